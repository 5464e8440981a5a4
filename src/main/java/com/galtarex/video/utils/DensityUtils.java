/*
 * Reads the screen width, in pixels, from the context's display metrics.
 */
package com.galtarex.video.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class DensityUtils {

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
