package com.umeng.uverify.config;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Stand-in for the Umeng verify DeviceUtils: screen size in pixels.
 */
public class DeviceUtils {

    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
