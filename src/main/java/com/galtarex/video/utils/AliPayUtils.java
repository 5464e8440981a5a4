package com.galtarex.video.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;

import org.json.JSONObject;

import java.util.Map;

/**
 * Alipay: pays the order string the backend made. A paid order ends in the "PAY_SUCCESS"
 * broadcast, any other result in "callWebPay" with Alipay's message, so the screen can offer web
 * pay instead.
 */
public class AliPayUtils {

    private static final String RESULT_PAID = "9000";

    public static void payByPrepay(final Activity activity, final JSONObject prepay) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(prepay.optString("orderStr"), true);
                Intent intent;
                if (RESULT_PAID.equals(result.get("resultStatus"))) {
                    intent = new Intent("PAY_SUCCESS");
                } else {
                    intent = new Intent("callWebPay");
                    intent.putExtra("message", "支付宝支付未完成：" + result.get("memo"));
                }
                LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(intent);
            }
        }).start();
    }
}
