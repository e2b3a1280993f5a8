/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.libintf;

/** A library the host loads: its methods are called from JS as namespace.method(args). */
public abstract class JSLibrary {

    public abstract String[] getMethods();

    public abstract String getNameSpace();

    public abstract Object[] execute(String methodName, Object[] args);
}
