/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.android;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import com.solvavo.api.ui.LuaWidget;

import java.util.function.Consumer;

/** The host's activity: it shows the current form and runs JS work and callbacks. */
public class KonyMain extends Activity {

    public static int mSDKVersion = Build.VERSION.SDK_INT;

    private static KonyMain actContext;

    private static Handler luaHandler;

    private LuaWidget currentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actContext = this;
    }

    public static KonyMain getActContext() {
        return actContext;
    }

    /**
     * The handler that runs JS work and callbacks. A JS callback is a Consumer of its arguments:
     * a message with what 1 runs the callback in obj, with the data's key0 as argument when present.
     */
    @SuppressWarnings("unchecked")
    public static Handler getLuaHandler() {
        if (luaHandler == null) {
            luaHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        Bundle data = msg.getData();
                        Object[] args = data.containsKey("key0") ? new Object[] {data.get("key0")} : new Object[0];
                        ((Consumer<Object[]>) msg.obj).accept(args);
                    }
                }
            };
        }
        return luaHandler;
    }

    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void closeVKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /** The form the host shows: its table holds its child widgets by id. */
    public LuaWidget getCurrentForm() {
        return currentForm;
    }

    public void setCurrentForm(LuaWidget form) {
        currentForm = form;
    }
}
