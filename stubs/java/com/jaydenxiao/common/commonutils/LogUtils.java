// Stands in for com.jaydenxiao.common.commonutils.LogUtils (common library): its logging switch. The
// app logs nothing through this class, so the switch has no effect.
package com.jaydenxiao.common.commonutils;

public class LogUtils {

    public static void logInit(boolean debug) {
    }
}
