/*
 * Shares web page links to WeChat through one lazily made instance that keeps a registered API
 * handle. isSupportWX reports whether the WeChat app is installed, and shareUrl sends a link with
 * a title, a description and an optional thumbnail.
 */
package com.galtarex.video.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.galtarex.video.constant.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares web links to WeChat. getInstance keeps the one instance in weChatShareUtils, which the
 * share dialogs read directly.
 */
public class WeChatShareUtils {

    public static WeChatShareUtils weChatShareUtils;

    private final IWXAPI api;

    private WeChatShareUtils(Context context) {
        // The application context keeps the shared instance from holding an activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
    }

    public static WeChatShareUtils getInstance(Context context) {
        // Only the first call's context is used; later contexts are ignored once the instance
        // exists.
        if (weChatShareUtils == null) {
            weChatShareUtils = new WeChatShareUtils(context);
        }
        return weChatShareUtils;
    }

    public boolean isSupportWX() {
        return api.isWXAppInstalled();
    }

    /**
     * scene 0 sends to a chat, 1 to Moments.
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // Scaled to a fixed 120 by 120, so a 240 by 120 image is squeezed to half its width.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than 1 goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Returns sendReq's result, so false means the request was not handed to WeChat.
        return api.sendReq(req);
    }
}
