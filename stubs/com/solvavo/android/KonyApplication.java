/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.android;

import android.util.Log;

public class KonyApplication {

    private static final KonyLogger logger = new KonyLogger();

    public static KonyLogger getKonyLoggerInstance() {
        return logger;
    }

    /** Writes the host's log lines to the Android log. */
    public static class KonyLogger {

        public void ь044C044C044C044Cь044Cь(int level, String tag, String message) {
            Log.d(tag, message);
        }
    }
}
