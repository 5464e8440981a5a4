package com.tencent.mm.opensdk.constants;

/**
 * Stand-in for the WeChat SDK's command types, as returned by BaseReq/BaseResp.getType().
 */
public final class ConstantsAPI {

    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 5;
    public static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
}
