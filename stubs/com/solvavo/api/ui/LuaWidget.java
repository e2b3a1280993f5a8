/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.api.ui;

import android.view.View;

import com.solvavo.vm.LuaTable;

/**
 * A widget made from JS: its properties are its table, its native view is made by createView()
 * when first asked for, released by cleanup() and made again when next asked for.
 */
public class LuaWidget extends LuaTable {

    /** Attach state: 0 while the widget has no native view in use, 1 once it has. */
    public int щщщ0449щщщ;

    private LuaWidget parent;

    private LuaWidget container;

    private Object jsObject;

    private View view;

    /** The sizes are hints for the host's own tables; the stand-in's table needs none. */
    public LuaWidget(int arraySize, int hashSize, float loadFactor, boolean isWidget) {
    }

    public void setParent(LuaWidget parent) {
        this.parent = parent;
    }

    /** Sets the widget that shows this one on screen. */
    public void Ѣ046204620462ѢѢ04620462(LuaWidget container) {
        this.container = container;
    }

    public View getWidget() {
        if (view == null) {
            view = createView();
        }
        return view;
    }

    protected View createView() {
        return null;
    }

    public void cleanup() {
        view = null;
    }

    /** The widget's JS-side object, set by the host when it creates the widget from JS. */
    public Object getJSObject() {
        return jsObject;
    }

    public void setJSObject(Object jsObject) {
        this.jsObject = jsObject;
    }
}
