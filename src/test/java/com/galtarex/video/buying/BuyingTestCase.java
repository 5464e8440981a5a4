package com.galtarex.video.buying;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.galtarex.video.AppTestCase;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.wxapi.WXPayEntryActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the buying tests share: the app started and signed in, screens opened as the app opens them. */
public abstract class BuyingTestCase extends AppTestCase {

    @Before
    public void resetPayState() {
        Constants.PAY_OPRATION = "";
        Constants.loadingUrl = "";
    }

    /** Starts the app, then signs in through its phone login. */
    protected MainActivity startSignedIn(String phone) {
        MainActivity main = startApp();
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "isLogin", false);
        signIn(phone, "pass1234");
        return main;
    }

    protected static void waitForText(Activity activity, String text) {
        waitFor(() -> visibleTexts(activity).contains(text));
    }

    /** Waits for an alert dialog with that message and returns it. */
    protected static AlertDialog dialog(String message) {
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps a dialog's button (AlertDialog.BUTTON_*). */
    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /** The order id the app handed to WeChat pay with its prepay. */
    protected static String lastWeChatOrderId() {
        return ((PayReq) WXAPIFactory.getLastReq()).extData;
    }

    /** WeChat's answer as it reaches the app's pay result screen. */
    protected static void weChatAnswers(String orderId, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = orderId;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        idle();
        assertEquals(true, entry.isFinishing());
    }

    /** The screen that shows the app's answer to an unpaid WeChat pay: the stand-in's delivery. */
    protected static void weChatDelivers() {
        Robolectric.buildActivity(WXPayEntryActivity.class, started(WXPayEntryActivity.class)).setup();
        idle();
    }
}
