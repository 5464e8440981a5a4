package com.umeng.umverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng's carrier one-tap sign-in helper. There is no carrier here, so it grants:
 * getLoginToken shows UMAuthPageActivity (built from the registered UI config and xml layouts),
 * reports "600001" when the page is up, and on its login button answers "600000" with the token
 * "onetap:&lt;phone&gt;", which the backend stand-in resolves. The phone number (the SIM's) is
 * 13800000001 unless setPhoneNumber names another. Leaving the page with back answers "700000"
 * through onTokenFailed. With no phone number (setPhoneNumber("")) there is no SIM to sign in
 * with: getLoginToken shows no page and answers "600007" through onTokenFailed.
 */
public class UMVerifyHelper {

    static final String CODE_SUCCESS = "600000";
    static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    static final String CODE_USER_CANCEL = "700000";
    static final String CODE_NO_SIM = "600007";

    private static UMVerifyHelper sInstance;
    private static String sPhoneNumber = "13800000001";

    private UMTokenResultListener tokenListener;
    UMAuthUIConfig authUIConfig = new UMAuthUIConfig.Builder().create();
    final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    /** The auth page while it is shown. */
    UMAuthPageActivity page;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new UMVerifyHelper();
        }
        sInstance.tokenListener = listener;
        return sInstance;
    }

    static UMVerifyHelper getInstance() {
        return sInstance;
    }

    /** The phone number the granted token names. */
    public static void setPhoneNumber(String phoneNumber) {
        sPhoneNumber = phoneNumber;
    }

    static String getPhoneNumber() {
        return sPhoneNumber;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** The stand-in takes no custom view registrations, so there is nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    /** The timeout is not used: the stand-in page is local and answers at once. */
    public void getLoginToken(Context context, int timeout) {
        if (sPhoneNumber == null || sPhoneNumber.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (tokenListener != null) {
                        tokenListener.onTokenFailed(new UMTokenRet(CODE_NO_SIM, "未检测到sim卡", "").toJsonString());
                    }
                }
            });
            return;
        }
        Intent intent = new Intent(context, UMAuthPageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void hideLoginLoading() {
        if (page != null) {
            page.hideLoading();
        }
    }

    public void quitLoginPage() {
        if (page != null) {
            page.finish();
        }
    }

    void onPageShown() {
        if (tokenListener != null) {
            tokenListener.onTokenSuccess(new UMTokenRet(CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", "").toJsonString());
        }
    }

    void onLoginClicked() {
        if (tokenListener != null) {
            tokenListener.onTokenSuccess(new UMTokenRet(CODE_SUCCESS, "获取token成功", "onetap:" + sPhoneNumber).toJsonString());
        }
    }

    void onPageCancelled() {
        if (tokenListener != null) {
            tokenListener.onTokenFailed(new UMTokenRet(CODE_USER_CANCEL, "用户取消操作", "").toJsonString());
        }
    }
}
