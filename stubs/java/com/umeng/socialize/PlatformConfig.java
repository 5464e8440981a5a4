package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig. The WeChat app id and secret it is given are not
 * needed: the share stand-in sends nothing.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
