/* Stands in for the host runtime (com.solvavo.*), which is not in this repo: only what the plug-in calls. */
package com.solvavo.api.ui.flex;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a flex container widget. */
public class KonyFlexLayout extends FrameLayout {

    private boolean template;

    private boolean fromBottomSheet;

    public KonyFlexLayout(Context context) {
        super(context);
    }

    public void setAsTemplate(boolean template) {
        this.template = template;
    }

    public void setIsFromBottomSheet(boolean fromBottomSheet) {
        this.fromBottomSheet = fromBottomSheet;
    }
}
