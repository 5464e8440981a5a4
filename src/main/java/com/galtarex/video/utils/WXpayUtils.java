/*
 * Sends requests to WeChat through its open SDK: a pay request filled from a backend prepay JSON
 * object, or a picture share to a chat or Moments. Nothing here waits for a result.
 */
package com.galtarex.video.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.galtarex.video.constant.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * WeChat pay and picture sharing. The results come back to the app's wxapi activities.
 */
public class WXpayUtils {

    private static IWXAPI api(Context context) {
        // A new handle per call, made on the application context and registered with the app id
        // before any request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
        return api;
    }

    /**
     * Starts WeChat pay with the prepay order the backend made.
     */
    public static void payByPrepay(Context context, JSONObject prepay) {
        PayReq req = new PayReq();
        // optString yields an empty string for a missing key, so an absent field is sent empty
        // instead of failing here.
        req.appId = prepay.optString("appid");
        req.partnerId = prepay.optString("partnerid");
        req.prepayId = prepay.optString("prepayid");
        req.packageValue = prepay.optString("package");
        req.nonceStr = prepay.optString("noncestr");
        req.timeStamp = prepay.optString("timestamp");
        req.sign = prepay.optString("sign");
        // orderId travels in extData, which WeChat returns with the pay response.
        req.extData = prepay.optString("orderId");
        api(context).sendReq(req);
    }

    /**
     * Sends a picture to a chat (type 0) or to Moments (type 1).
     */
    public static void sharePicture(Context context, Bitmap bitmap, int type) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 120px wide with the height kept in proportion, so 1080 by 1920 gives
        // 120 by 213. Math.max avoids dividing by a zero width.
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120 * bitmap.getHeight() / Math.max(bitmap.getWidth(), 1), true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Any type other than 1, not just 0, goes to a chat.
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api(context).sendReq(req);
    }
}
