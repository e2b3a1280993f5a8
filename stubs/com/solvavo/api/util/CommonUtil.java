/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.api.util;

import android.app.Dialog;

public class CommonUtil {

    /** Converts a JS number to a Double; null when the value is not a number. */
    public static Double ѡ0461ѡѡ0461ѡѡѡ(Object value, int type) {
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    /** Converts a JS boolean to a Boolean; null when the value is not a boolean. */
    public static Boolean ѡѡѡѡѡ0461ѡѡ(Object value) {
        return value instanceof Boolean ? (Boolean) value : null;
    }

    /** Called before a dialog shows; the stand-in has nothing to prepare. */
    public static void ѡѡѡѡѡѡ0461ѡ(Dialog dialog) {
    }
}
