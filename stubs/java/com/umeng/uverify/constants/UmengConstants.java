package com.umeng.uverify.constants;

/**
 * Stand-in for the Umeng verify helper constants. DEVICE_ID is filled by
 * DeviceInfoHelper.initDeviceInfo; empty until then.
 */
public class UmengConstants {

    public static String DEVICE_ID = "";
}
