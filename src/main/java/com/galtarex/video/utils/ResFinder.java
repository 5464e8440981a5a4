package com.galtarex.video.utils;

import android.content.Context;

/**
 * Holds the application context for code without one of its own, and finds resource ids by name.
 */
public class ResFinder {

    private static Context sContext;

    public static void initContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return sContext;
    }

    /**
     * The id resource with the given name, 0 when there is none.
     */
    public static int getId(String name) {
        return sContext.getResources().getIdentifier(name, "id", sContext.getPackageName());
    }
}
