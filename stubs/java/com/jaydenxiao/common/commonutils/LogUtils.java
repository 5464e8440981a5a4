// Stands in for com.jaydenxiao.common.commonutils.LogUtils (common library): its logging switch.
package com.jaydenxiao.common.commonutils;

public class LogUtils {
    public static boolean DEBUG_ENABLE = false;

    public static void logInit(boolean debug) {
        DEBUG_ENABLE = debug;
    }
}
