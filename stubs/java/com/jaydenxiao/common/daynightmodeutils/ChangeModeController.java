// Stands in for com.jaydenxiao.common.daynightmodeutils.ChangeModeController (common library).
// The app never switches to night mode, and day mode is the layouts' own colours, so init() has
// nothing to apply; onDestory() drops the controller.
package com.jaydenxiao.common.daynightmodeutils;

import android.app.Activity;

public class ChangeModeController {
    private static ChangeModeController sController;

    public static ChangeModeController getInstance() {
        if (sController == null) {
            sController = new ChangeModeController();
        }
        return sController;
    }

    public ChangeModeController init(Activity activity, Class<?> attrClass) {
        return this;
    }

    public static void onDestory() {
        sController = null;
    }
}
