/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.vmintf;

import com.solvavo.vm.LuaTable;

public class KonyJSVM {

    /** Reads a property of a widget's JS-side object (in the stand-in, a table of its model properties). */
    public static Object getModelProperty(Object jsObject, String name) {
        return ((LuaTable) jsObject).getTable(name);
    }
}
