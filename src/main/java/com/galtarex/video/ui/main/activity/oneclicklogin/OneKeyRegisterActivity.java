/*
 * Runs one-click phone registration. onCreate builds the Umeng verify helper with a token
 * listener, hands it to the auth-page config chosen by the "theme" extra, then requests a token
 * while a spinner shows. A 600000 token is posted with the app key to the community SDK. An
 * access_token reply is saved through OneKeyLoginActivity.saveLogin, and getUserInfo then fetches
 * and stores the profile, may broadcast a login change, and closes. The helper, config and dialog
 * are instance state shared by these callbacks.
 */
package com.galtarex.video.ui.main.activity.oneclicklogin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.LoginListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.oneclicklogin.config.AuthPageConfig;
import com.galtarex.video.ui.main.activity.oneclicklogin.config.BaseUIConfig;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ToastUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

/**
 * Opens the one-click auth page from onCreate. It finishes once the token's sign-in is stored
 * (code 600000) or the sign-in or the token request fails.
 */
public class OneKeyRegisterActivity extends Activity {
    /**
     * Used only by the token-failure log; the other logs use the literal tag "TAG".
     */
    private static final String TAG = OneKeyRegisterActivity.class.getSimpleName();
    /**
     * Assigned in sdkInit and again in oneKeyLogin, both times with mTokenResultListener;
     * BaseUIConfig.init receives the instance set by sdkInit.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;
    private UMTokenResultListener mTokenResultListener;
    private ProgressDialog mProgressDialog;
    private AuthPageConfig mUIConfig;
    /**
     * Read from the "theme" extra; null when the extra is absent.
     */
    private Constant.UI_TYPE mUIType;
    /**
     * Static, so it holds the application context rather than this activity; it is rewritten on
     * every onCreate.
     */
    protected static Context baseContext;
    protected CommunitySDK mCommunitySDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUIType = (Constant.UI_TYPE) getIntent().getSerializableExtra("theme");
        mCommunitySDK = CommunityFactory.getCommSDK(this.getApplicationContext());
        baseContext = this.getApplicationContext();
        setContentView(R.layout.activity_login);

        // Order matters: sdkInit must run before BaseUIConfig.init, which is handed the helper,
        // and init must run before oneKeyLogin, which calls configAuthPage on its result.
        sdkInit();
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper);
        oneKeyLogin();
    }

    public void sdkInit() {
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // Both token callbacks hide the spinner, so it closes as soon as the auth page
                // reports 600001, not only when a token arrives.
                hideLoadingDialog();
                try {
                    // A parse failure lands in the catch below, which only prints it; the activity
                    // stays open.
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);

                    }
                    // Only 600000 carries the token. getResultWithToken signs in in the
                    // background, so release() runs at once.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功：" + tokenRet.getCode());
                        getResultWithToken(tokenRet.getToken());
                        mUIConfig.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                ToastUtils.showLong(OneKeyRegisterActivity.this, "获取token失败！");
                hideLoadingDialog();
                finish();
            }
        };

        // setAuthSDKInfo registers the key before oneKeyLogin makes any getLoginToken call.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(OneKeyRegisterActivity.this, mTokenResultListener);
        mPhoneNumberAuthHelper.setAuthSDKInfo(Constants.umeng_uniqueKey);
    }

    private void oneKeyLogin() {
        // 初始化SDK
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // 配置授权页
        mUIConfig.configAuthPage();
        // 启动授权页
        getLoginToken(5000);
    }

    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(OneKeyRegisterActivity.this, timeOut);
        // The spinner is shown after the request is issued and stays up until the first token
        // callback hides it.
        showLoadingDialog("加载中...");
    }

    /**
     * Signs the number in with the token as OneKeyLoginActivity does; the backend registers a
     * number it doesn't know. An error shows the backend's message and closes.
     */
    public void getResultWithToken(String resultToken) {
        // The payload carries the one-click token plus the Umeng app key as "ak".
        JSONObject param = new JSONObject();
        param.put("token", resultToken);
        param.put("ak", Constants.UMENG_APPKEY);
        mCommunitySDK.getPhoneNumberVerify(getApplicationContext(), param, new LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, final JSONObject resultJson) {
                // The UI work is posted to the main thread, so it does not depend on the thread
                // the callback arrives on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The auth page is closed first, so it goes away on success and on error
                        // alike.
                        mPhoneNumberAuthHelper.quitLoginPage();
                        // Success is judged by the access_token key, not by stCode, which is
                        // ignored.
                        if (resultJson.containsKey("access_token")) {
                            // Marks the session as one-key login before saveLogin runs.
                            SPUtils.setSharedStringData(getApplicationContext(), "login_type", "login_type_one_key");
                            OneKeyLoginActivity.saveLogin(getApplicationContext(), resultJson);
                            Toast.makeText(getApplicationContext(), "注册成功!!", Toast.LENGTH_SHORT).show();
                            getUserInfo(1);
                        } else {
                            Toast.makeText(getApplicationContext(), resultJson.getString("err_msg"), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests the profile with an empty payload; type only decides whether a login broadcast may
     * be sent, and the one caller here passes 1.
     */
    public void getUserInfo(int type) {
        JSONObject param = new JSONObject();
        mCommunitySDK.getUserInfo(getApplicationContext(), param, new LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, final JSONObject resultJson) {
                // The try covers only the posting of the runnable; exceptions thrown inside run
                // are not caught here.
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With a null result nothing is stored and the activity is not
                            // finished.
                            if (resultJson != null) {
                                // The raw "data" string is cached under "loginUserDatas" before
                                // any parsing.
                                String loginUserDatas = resultJson.getString("data");
                                SPUtils.setSharedStringData(OneKeyRegisterActivity.this.getApplicationContext(), "loginUserDatas", loginUserDatas);
                                boolean isLogin = false;
                                // The stored SHOWTYPE falls back to the constant
                                // Constants.SHOWTYPE when none is saved.
                                Integer showType = SPUtils.getSharedIntData(MyApplication.getContext(), "SHOWTYPE", com.galtarex.video.constant.Constants.SHOWTYPE.intValue());
                                // The quality-user check runs only when the built-in SHOWTYPE
                                // equals NUM3 and the stored one equals NUM2; Integer.equals
                                // compares values.
                                if (com.galtarex.video.constant.Constants.NUM3.equals(com.galtarex.video.constant.Constants.SHOWTYPE) && com.galtarex.video.constant.Constants.NUM2.equals(showType)) {
                                    JSONObject loginUserDatasJson = JSONObject.parseObject(loginUserDatas);
                                    // A quality user gets resetSystemSet and no login broadcast;
                                    // containsKey keeps getBoolean from meeting a missing key.
                                    if (loginUserDatasJson.containsKey("isQualityUser") && loginUserDatasJson.getBoolean("isQualityUser")) {
                                        isLogin = true;
                                        MyUtils.resetSystemSet(getApplicationContext());
                                    }
                                }
                                if (!isLogin && type == 1) {
                                    Log.d("PhoneLoginActivity", "###########发布登录状态变更广播");
                                    Intent intentb = new Intent();
                                    // Sent through LocalBroadcastManager, so only receivers in
                                    // this process see it.
                                    intentb.setAction("community.login.success");
                                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
                                }
                                // Closes whether or not the broadcast was sent.
                                finishAfterTransition();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1002 is handled: any resultCode other than 1 closes the activity, and other
        // requests are ignored.
        if (requestCode == 1002) {
            if (resultCode != 1) {
                finish();
            }
        }
    }

    public void showLoadingDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(message);
        // Cancelable, so Back dismisses the spinner; nothing here cancels the token request.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to the auth-page config; mUIConfig is set in onCreate, which runs
        // first.
        mUIConfig.onResume();
    }
}
