// Stands in for com.jaydenxiao.common.commonutils.SPUtils (common library): typed reads and writes
// of the app's settings in one SharedPreferences file. A null context falls back to the app context.
package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaydenxiao.common.baseapp.BaseApplication;

public class SPUtils {
    private static final String FILE_NAME = "config";

    private static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : BaseApplication.getAppContext();
        return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getSharedBooleanData(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static boolean getSharedBooleanData(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setSharedBooleanData(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getSharedIntData(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void setSharedIntData(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getSharedlongData(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static void setSharedlongData(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static String getSharedStringData(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getSharedStringData(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setSharedStringData(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
