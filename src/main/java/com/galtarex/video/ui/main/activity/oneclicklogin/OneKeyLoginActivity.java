/*
 * Runs one-tap phone-number login. onCreate sets up the verify helper with a token listener,
 * configures the auth page and requests a token with a 5000 ms timeout. A token is sent with the
 * app key to getPhoneNumberVerify; a reply carrying access_token is saved by saveLogin, and
 * getUserInfo(1) then stores the profile, may broadcast login success and finishes. On token
 * failure, the cancel code simply finishes, and any other code opens UserLoginActivity with type
 * 1. saveLogin is static and shared by other login paths, and it writes every login key to
 * SharedPreferences.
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
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.config.AuthPageConfig;
import com.galtarex.video.ui.main.activity.oneclicklogin.config.BaseUIConfig;
import com.galtarex.video.utils.MyUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

/**
 * 一键登录跳转
 */
public class OneKeyLoginActivity extends Activity {

    /**
     * Set to the application context in each onCreate; static, so the latest instance wins.
     */
    protected static Context baseContext;
    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();
    //服务初始化
    protected CommunitySDK mCommunitySDK;
    /**
     * Created in sdkInit with this activity, then replaced in oneKeyLogin with the application
     * context and the same listener.
     */
    private UMVerifyHelper mPhoneNumberAuthHelper;
    private AuthPageConfig mUIConfig;
    /**
     * Taken from the "theme" extra; null when the extra is missing.
     */
    private Constant.UI_TYPE mUIType;
    /**
     * Stored so oneKeyLogin can reuse the same listener.
     */
    private UMTokenResultListener mTokenResultListener;
    private ProgressDialog mProgressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUIType = (Constant.UI_TYPE) getIntent().getSerializableExtra("theme");
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        baseContext = getApplicationContext();
        setContentView(R.layout.activity_login);
        // sdkInit must run first because BaseUIConfig.init takes the helper, and oneKeyLogin needs
        // mUIConfig.
        sdkInit();//初始化sdk
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper);
        oneKeyLogin();
    }

    /**
     * 初始化sdk及token监听事件
     */
    public void sdkInit() {
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener=new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // The spinner is hidden on every success callback, before the code is parsed.
                OneKeyLoginActivity.this.hideLoadingDialog();
                try {
                    final UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Per the existing comment, the auth page is showing; this activity finishes.
                    if ("600001".equals(tokenRet.getCode())) {
                        // 唤起授权页成功
                        Log.i("TAG", "唤起授权页成功：" + s);
                        finish();
                    }
                    // The verify request is started and the page configuration released without
                    // waiting for the server reply.
                    if ("600000".equals(tokenRet.getCode())) {
                        // token 获取成功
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
                // The spinner and auth page are both closed before the failure code is inspected.
                OneKeyLoginActivity.this.hideLoadingDialog();
                //退出授权页面
                mPhoneNumberAuthHelper.quitLoginPage();
                try {
                    final UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // The cancel code only finishes; any other failure falls back to
                    // UserLoginActivity with type 1, launched from the context returned by
                    // ReflectionUtils.getActivity().
                    if ("700000".equals(tokenRet.getCode())) {
                        // 取消登录
                        finish();
                    }else{
                        Intent intent = new Intent(ReflectionUtils.getActivity(), UserLoginActivity.class);
                        intent.putExtra("type",1);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Outside the try, so the configuration is released even when parsing the failure
                // JSON throws.
                mUIConfig.release();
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
        mUIConfig.configAuthPage();
        // 5000 ms is the timeout given to the token request.
        getLoginToken(5000);
    }

    /**
     * 获取取号的token
     *
     * @param timeOut 超时时间单位是ms
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("加载中...");
    }

    /** token验证通过后获取手机号认证
     *
     * @param token
     */
    public void getResultWithToken(String token) {
        //开始请求
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        // Only the token and app key are sent; no user id or password is needed for login.
        param.put("token", token);
        param.put("ak", Constants.UMENG_APPKEY);
        mCommunitySDK.getPhoneNumberVerify(getApplicationContext(),param, new LoginListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final com.alibaba.fastjson.JSONObject resultJson) {
                try{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //退出授权页面
                            mPhoneNumberAuthHelper.quitLoginPage();
                            // Success depends only on an access_token key being present.
                            // login_type is recorded, then saveLogin runs, then getUserInfo(1)
                            // finishes the activity. On failure only a toast is shown and the
                            // activity stays open.
                            if (resultJson.containsKey("access_token")) {
                                SPUtils.setSharedStringData(OneKeyLoginActivity.this.getApplicationContext(), "login_type", "login_type_one_key");
                                saveLogin(OneKeyLoginActivity.this.getApplicationContext(), resultJson);
                                getUserInfo(1);// 获取用户信息
                            } else {
                                Toast.makeText(OneKeyLoginActivity.this.getApplicationContext(), "登录失败!!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /** 保存登录结果（一键注册、微信登录同样使用）
     *
     * @param resultJson 登录接口的返回（getPhoneNumberVerify、loginSelfAccount）
     */
    public static void saveLogin(Context context, com.alibaba.fastjson.JSONObject resultJson) {
        // Fields are read with getString, so a missing key gives null for that preference.
        SPUtils.setSharedBooleanData(context, "isLogin", true);
        SPUtils.setSharedStringData(context, "loginUserInfo", resultJson.toJSONString());
        SPUtils.setSharedStringData(context, "accesstoken", resultJson.getString("access_token"));
        SPUtils.setSharedStringData(context, "loginUserId", resultJson.getString("id"));
        SPUtils.setSharedStringData(context, "loginphonenumber", resultJson.getString("phoneNumber"));
        SPUtils.setSharedStringData(context, "loginunionid", resultJson.getString("unionId"));
        SPUtils.setSharedStringData(context, "loginpassword", resultJson.getString("password"));
        // The optional claim keys are written only when present; otherwise any earlier stored
        // value is kept.
        if (resultJson.containsKey("claimFlag")) {
            SPUtils.setSharedStringData(context, "claimFlag", resultJson.getString("claimFlag"));
        }
        if (resultJson.containsKey("claimExpirationTime")) {
            SPUtils.setSharedStringData(context, "claimExpirationTime", resultJson.getString("claimExpirationTime"));
        }
        // Exactly one first-login flag is written per call, and the others keep their old values.
        // For example, registered "0" with appUserFirstLogin "1" sets isNewUserFirstLogin. A
        // missing registered key with no appUserFirstLogin sets isRegisterNewUser to false.
        if (resultJson.containsKey("registered") && "0".equals(resultJson.getString("registered"))) {
            if (resultJson.containsKey("appUserFirstLogin") && "1".equals(resultJson.getString("appUserFirstLogin"))) {
                SPUtils.setSharedBooleanData(context, "isNewUserFirstLogin", true);
            } else {
                SPUtils.setSharedBooleanData(context, "isRegisterNewUser", true);
            }
        } else {
            if (resultJson.containsKey("appUserFirstLogin") && "1".equals(resultJson.getString("appUserFirstLogin"))) {
                SPUtils.setSharedBooleanData(context, "isOldUserFirstLogin", true);
            } else {
                SPUtils.setSharedBooleanData(context, "isRegisterNewUser", false);
            }
        }
    }

    /**
     * Stores the profile "data" string. When both SHOWTYPE conditions hold and the user is flagged
     * isQualityUser, system settings are reset and no broadcast is sent. Otherwise a type of 1
     * broadcasts community.login.success. The activity finishes only when the result is not null.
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
                                SPUtils.setSharedStringData(OneKeyLoginActivity.this.getApplicationContext(), "loginUserDatas", loginUserString);
                                boolean sendBroadcast = false;
                                // The stored SHOWTYPE defaults to the compiled Constants.SHOWTYPE.
                                Integer showType = SPUtils.getSharedIntData(MyApplication.getContext(), "SHOWTYPE", Constants.SHOWTYPE);
                                if (Constants.NUM3.equals(Constants.SHOWTYPE) && Constants.NUM2.equals(showType)) {
                                    com.alibaba.fastjson.JSONObject loginUserDatasJson = com.alibaba.fastjson.JSONObject.parseObject(loginUserString);
                                    if (loginUserDatasJson.containsKey("isQualityUser") && loginUserDatasJson.getBoolean("isQualityUser")) {
                                        sendBroadcast = true;
                                        MyUtils.resetSystemSet(OneKeyLoginActivity.this.getApplicationContext());
                                    }

                                }
                                if (!sendBroadcast && type == 1) {
                                    Log.d("PhoneLoginActivity", "###########发布登录状态变更广播");
                                    Intent intentb = new Intent();
                                    intentb.setAction("community.login.success");
                                    LocalBroadcastManager.getInstance(OneKeyLoginActivity.this.getApplicationContext()).sendBroadcast(intentb);
                                }
                                OneKeyLoginActivity.this.finishAfterTransition();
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
        // Request code 1002 finishes this activity unless the result code is 1.
        if (requestCode == 1002 && resultCode != 1) {
            finish();
        }
    }

    /**
     * One dialog instance is reused, and only its message changes between calls.
     */
    public void showLoadingDialog(String message){
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        // Safe to call before any dialog exists, because of the null check.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume event to the page configuration built in onCreate.
        mUIConfig.onResume();
    }

}
