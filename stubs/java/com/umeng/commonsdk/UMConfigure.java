package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's UMConfigure (common SDK init). It only records the settings and init
 * arguments it is given; it sends nothing and loads no native library.
 */
public class UMConfigure {

    public static boolean logEnabled;
    public static boolean encryptEnabled;
    public static String appKey;
    public static String channel;
    public static int deviceType;
    public static String pushSecret;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        init(context, deviceType, pushSecret);
    }
}
