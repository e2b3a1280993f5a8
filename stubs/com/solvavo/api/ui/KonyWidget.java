/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.api.ui;

/** Marks the host's native widgets. */
public interface KonyWidget {
}
