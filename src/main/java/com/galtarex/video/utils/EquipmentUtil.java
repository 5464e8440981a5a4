package com.galtarex.video.utils;

import android.os.Build;

/**
 * Describes the device the app runs on.
 */
public class EquipmentUtil {

    /**
     * Maker, model and Android version, e.g. "Google Pixel Android 15".
     */
    public static String getTerminalInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
