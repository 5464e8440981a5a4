package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's factory. There is no WeChat app here, so the handles it makes
 * answer locally: WeChat counts as installed; a sign-in request is granted with the code
 * "wxcode:&lt;unionid&gt;" (unionid "wx-union-1" unless setUnionId names another); a pay request
 * always answers unpaid (ERR_USER_CANCEL); shares and mini-program launches are accepted as sent.
 * Answers go to the app's &lt;package&gt;.wxapi.WXEntryActivity (pay: WXPayEntryActivity) as
 * intent extras, which IWXAPI.handleIntent turns back into a response. The last request sent
 * through any handle is kept for tests (getLastReq).
 */
public class WXAPIFactory {

    static String sUnionId = "wx-union-1";
    static BaseReq sLastReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiImpl(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiImpl(context);
    }

    /** The unionid the granted sign-in code names. */
    public static void setUnionId(String unionId) {
        sUnionId = unionId;
    }

    public static BaseReq getLastReq() {
        return sLastReq;
    }
}
