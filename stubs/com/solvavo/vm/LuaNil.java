/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.vm;

/** The JS runtime's nil: what a table gives for a missing key. */
public final class LuaNil {

    public static final LuaNil nil = new LuaNil();

    private LuaNil() {
    }
}
