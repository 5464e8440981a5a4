package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's API handle (see WXAPIFactory for what the stand-in answers).
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Turns a response delivered to a wxapi activity back into a BaseResp for handler.onResp. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
