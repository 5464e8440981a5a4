package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's UMConfigure (common SDK init). It records the app key and channel it is
 * started with; it sends nothing and loads no native library.
 */
public class UMConfigure {

    public static String appKey;
    public static String channel;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
