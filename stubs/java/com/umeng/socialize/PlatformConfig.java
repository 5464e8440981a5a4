package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig. It records the WeChat app id and secret.
 */
public class PlatformConfig {

    public static String weixinAppId;
    public static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
