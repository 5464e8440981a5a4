/*
 * Turns a WeChat pay response into a local broadcast and closes. A non-zero errCode becomes
 * "callWebPay" carrying a message: ERR_USER_CANCEL gets the cancelled-payment question, any other
 * error gets "微信支付未完成：" followed by errStr.
 */
package com.galtarex.video.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtarex.video.constant.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay result. A paid order ends in the "PAY_SUCCESS" broadcast, any other result in
 * "callWebPay" with a message, so the paying screen can offer web pay instead.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two-argument form leaves the WeChat SDK's signature check at its default.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        // handleIntent returns false for an intent that is not a WeChat message; the screen closes
        // since no onResp will come.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored, and the screen is left open.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types send no broadcast and only close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                intent = new Intent("PAY_SUCCESS");
            } else {
                intent = new Intent("callWebPay");
                intent.putExtra("message", resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL
                        ? "微信支付已取消，是否前往网页支付？" : "微信支付未完成：" + resp.errStr);
            }
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
        finish();
    }
}
