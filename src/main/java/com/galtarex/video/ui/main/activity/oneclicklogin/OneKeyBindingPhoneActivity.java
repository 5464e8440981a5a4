/*
 * Runs a one-tap flow that binds a phone number and a password to the account already logged in on
 * this device. onCreate sets up the verify helper with a token listener, builds the auth page
 * configuration, then asks for a token with a 5000 ms timeout while a spinner shows. When a token
 * arrives, the listener checks the password fields that onCreate reset in the static Constants. If
 * they pass, getResultWithToken sends the token, app key, password and stored user id to the
 * community SDK. On success the returned phone number is saved and both the auth page and this
 * activity close.
 */
package com.galtarex.video.ui.main.activity.oneclicklogin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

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
 * 一键登录并绑定手机功能
 */
public class OneKeyBindingPhoneActivity extends Activity {

    /**
     * Set to the application context in every onCreate; being static, it is shared by all
     * instances and overwritten by the latest one.
     */
    protected static Context baseContext;
    private static final String TAG = OneKeyBindingPhoneActivity.class.getSimpleName();
    //服务初始化
    protected CommunitySDK mCommunitySDK;
    /**
     * Assigned in sdkInit with this activity and a new listener, then reassigned in oneKeyLogin
     * with the application context and the same listener.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;
    private AuthPageConfig mUIConfig;
    /**
     * Theme read from the "theme" intent extra; null when the extra is absent, and passed to
     * BaseUIConfig.init as is.
     */
    private Constant.UI_TYPE mUIType;
    /**
     * Kept in a field so oneKeyLogin can hand the same listener to the helper a second time.
     */
    private UMTokenResultListener mTokenResultListener;
    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    private ProgressDialog mProgressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUIType = (Constant.UI_TYPE) getIntent().getSerializableExtra("theme");
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        baseContext = getApplicationContext();
        setContentView(R.layout.activity_login);
        // Order matters: sdkInit must set mPhoneNumberAuthHelper before BaseUIConfig.init receives
        // it, and mUIConfig must exist before oneKeyLogin calls configAuthPage.
        sdkInit();//初始化sdk
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper);
        oneKeyLogin();
        // Clears the shared password state so values from an earlier attempt cannot pass the
        // checks in onTokenSuccess; level 1 is a value those checks reject.
        Constants.SET_PASSWORD = "";
        Constants.SET_AFFIRM_PSAAWORD = "";
        Constants.SET_PASSWORD_CHECK_LEVEL = 1;
    }

    /**
     * 注意和一键登录的区别，主要在于token监听事件
     */
    public void sdkInit() {
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener=new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    final UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Per the existing comment, this code means the auth page came up; the spinner
                    // is hidden and this host activity finishes.
                    if ("600001".equals(tokenRet.getCode())) {
                        // 唤起授权页成功
                        Log.i("TAG", "唤起授权页成功：" + s);
                        OneKeyBindingPhoneActivity.this.hideLoadingDialog();
                        finish();
                    }
                    // Token obtained: the checks run in order and stop at the first failure, which
                    // shows a toast and hides the page's loading state so the user can retry. For
                    // example, "abc123" typed twice at level 1 passes the first two checks and
                    // fails the strength check. The empty check trims, the equality check compares
                    // untrimmed strings, and the trimmed value is what gets sent.
                    if ("600000".equals(tokenRet.getCode())) {
                        if(TextUtils.isEmpty(Constants.SET_PASSWORD.trim())){
                            ToastUtils.showLong(OneKeyBindingPhoneActivity.this,"请设置手机号登录密码！");
                            mPhoneNumberAuthHelper.hideLoginLoading();
                        }else if(!Constants.SET_PASSWORD.equals(Constants.SET_AFFIRM_PSAAWORD)){
                            ToastUtils.showLong(OneKeyBindingPhoneActivity.this,"两次录入密码必须一致！");
                            mPhoneNumberAuthHelper.hideLoginLoading();
                        }else if(Constants.SET_PASSWORD_CHECK_LEVEL<=1){
                            ToastUtils.showLong(OneKeyBindingPhoneActivity.this,"密码强度不足，须包含数字和字母，至少6个字符！");
                            mPhoneNumberAuthHelper.hideLoginLoading();
                        }else{
                            getResultWithToken(tokenRet.getToken(),Constants.SET_PASSWORD.trim());
                            // Released as soon as the request is issued, not when its result comes
                            // back.
                            mUIConfig.release();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                OneKeyBindingPhoneActivity.this.hideLoadingDialog();
                finish();
            }
        });
        //设置认证SDK秘钥信息
        mPhoneNumberAuthHelper.setAuthSDKInfo(Constants.umeng_uniqueKey);
    }

    /**
     * 一键登录
     */
    private void oneKeyLogin(){
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // The page is configured before the token request so the request uses this configuration.
        mUIConfig.configAuthPage();
        getLoginToken(5000);
    }

    /**
     * 获取取号的token
     *
     * @param timeOut 超时时间单位是ms
     */
    public void getLoginToken(int timeOut) {
        // The spinner is shown after the request is issued; the token listener hides it.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("加载中...");
    }

    /** token验证通过后绑定手机号
     *
     * @param token
     */
    public void getResultWithToken(String token,String password) {
        //开始请求
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("token", token);
        param.put("ak", Constants.UMENG_APPKEY);
        param.put("password", password);
        //当前参数需要从本地参数拿到
        String loginUserId = SPUtils.getSharedStringData(MyApplication.getContext(), "loginUserId");
        if(TextUtils.isEmpty(loginUserId)){
            SPUtils.setSharedBooleanData(MyApplication.getContext(), "isLogin",false);
            ToastUtils.showLong(OneKeyBindingPhoneActivity.this,"请先登录！");
            mPhoneNumberAuthHelper.hideLoginLoading();
            return ;
        }
        param.put("uid", loginUserId);
        mCommunitySDK.bindingPhoneNumberByToken(getApplicationContext(),param, new LoginListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final com.alibaba.fastjson.JSONObject resultJson) {
                try{
                    // The SDK callback thread is unspecified, so toasts and page changes are
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("onComplete","bindingPhoneNumberByToken"+resultJson.toString());
                            // Only a result exactly equal to "failse" is treated as failure; any
                            // other value, including an absent one, takes the success branch.
                            if("failse".equals(resultJson.getString("result"))){
                                ToastUtils.showLong(OneKeyBindingPhoneActivity.this, resultJson.getString("message"));
                                //退出loading
                                mPhoneNumberAuthHelper.hideLoginLoading();
                            }else{
                                // On success the returned phone number replaces the stored one,
                                // then the auth page is quit and this activity finishes.
                                SPUtils.setSharedStringData(OneKeyBindingPhoneActivity.this.getApplicationContext(), "loginphonenumber", resultJson.getString("phoneNumber"));
                                    //退出授权页面
                                    mPhoneNumberAuthHelper.quitLoginPage();
                                    //关闭页面
                                finish();
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the profile with empty params and stores its "data" string. A quality user under
     * the SHOWTYPE condition resets system settings instead of broadcasting. Otherwise type 1
     * sends the login-success broadcast. A null result does nothing, so the activity stays open.
     */
    public void getUserInfo(int type){
        //开始请求
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        mCommunitySDK.getUserInfo(getApplicationContext(),param, new LoginListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final com.alibaba.fastjson.JSONObject resultJson) {
                try{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resultJson != null) {
                                String loginUserString = resultJson.getString("data");
                                SPUtils.setSharedStringData(OneKeyBindingPhoneActivity.this.getApplicationContext(), "loginUserDatas", loginUserString);
                                boolean sendBroadcast = false;
                                // Falls back to Constants.SHOWTYPE when no value is stored.
                                Integer showType = SPUtils.getSharedIntData(MyApplication.getContext(), "SHOWTYPE", Constants.SHOWTYPE);
                                // Parses the profile only when the compiled SHOWTYPE equals NUM3
                                // and the stored one equals NUM2.
                                if (Constants.NUM3.equals(Constants.SHOWTYPE) && Constants.NUM2.equals(showType)) {
                                    com.alibaba.fastjson.JSONObject loginUserDatasJson = com.alibaba.fastjson.JSONObject.parseObject(loginUserString);
                                    if (loginUserDatasJson.containsKey("isQualityUser") && loginUserDatasJson.getBoolean("isQualityUser")) {
                                        sendBroadcast = true;
                                        MyUtils.resetSystemSet(OneKeyBindingPhoneActivity.this.getApplicationContext());
                                    }

                                }
                                if (!sendBroadcast && type == 1) {
                                    Log.d("PhoneLoginActivity", "###########发布登录状态变更广播");
                                    Intent intentb = new Intent();
                                    intentb.setAction("community.login.success");
                                    LocalBroadcastManager.getInstance(OneKeyBindingPhoneActivity.this.getApplicationContext()).sendBroadcast(intentb);
                                }
                                OneKeyBindingPhoneActivity.this.finishAfterTransition();
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes for request code 1002 with any result code other than 1; other request codes
        // are ignored.
        if (requestCode == 1002 && resultCode != 1) {
            finish();
        }
    }

    public void showLoadingDialog(String message){
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(message);
        // Cancelable, so the back key can dismiss the spinner before the token callback arrives.
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        // The null guard covers calls made before any dialog was created.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mUIConfig is always set in onCreate before onResume runs.
        mUIConfig.onResume();
    }

}
