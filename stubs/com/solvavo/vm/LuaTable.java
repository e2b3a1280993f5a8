/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.vm;

import java.util.HashMap;

/** A table of values by key; writing nil removes the key. */
public class LuaTable {

    public HashMap<Object, Object> map = new HashMap<>();

    public Object getTable(Object key) {
        Object value = map.get(key);
        return value != null ? value : LuaNil.nil;
    }

    public void setTable(Object key, Object value) {
        if (value == null || value == LuaNil.nil) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }
}
