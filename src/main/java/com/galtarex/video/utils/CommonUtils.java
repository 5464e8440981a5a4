/*
 * Converts dp to pixels and back using the display density, rounded to whole numbers.
 */
package com.galtarex.video.utils;

import android.content.Context;

/**
 * Converts between dp and pixels.
 */
public class CommonUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // At density 2.625, 10dp gives 26.25 + 0.5, which truncates to 26.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
