package com.umeng.uverify.config;

import android.content.Context;
import android.provider.Settings;

import com.umeng.uverify.constants.UmengConstants;

/**
 * Stand-in for the Umeng verify DeviceInfoHelper: takes the device id from the system's
 * ANDROID_ID (left empty where the system has none).
 */
public class DeviceInfoHelper {

    public static void initDeviceInfo(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        UmengConstants.DEVICE_ID = id == null ? "" : id;
    }
}
