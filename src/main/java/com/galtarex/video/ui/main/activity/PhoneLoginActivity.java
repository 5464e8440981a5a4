/*
 * Login screen for phone number and password. A tap on the login button validates the input, calls
 * the community SDK's phoneNumberLogin, and on err_code 200 saves the session data and onboarding
 * flags through SPUtils. It then calls getUserInfo, which saves the profile, may broadcast
 * "community.login.success", and closes the screen. The SDK handle is created in onCreate and is
 * needed by both calls. Other controls toggle password visibility or open retrieval, registration,
 * one-key login or the privacy dialog.
 */
package com.galtarex.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.R2;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.Privatepolicy;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.LoginListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ToastUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.lang.reflect.Field;

public class PhoneLoginActivity extends BaseActivity {

    /**
     * Filled by PhoneLoginActivity_ViewBinding, so these fields must stay non-private.
     */
    @BindView(R2.id.backBtn)
    LinearLayout backBtn;
    @BindView(R2.id.loginPhoneNumber)
    EditText loginPhoneNumber;
    @BindView(R2.id.loginPassword)
    EditText loginPassword;
    /**
     * True while the password field is masked; the eye icon flips it on each tap.
     */
    private boolean isHideFirst = true;

    /**
     * Created in onCreate; both phoneNumberLogin and getUserInfo depend on it.
     */
    protected CommunitySDK mCommunitySDK;

    @BindView(R2.id.userLogin)
    TextView userLogin;

    @BindView(R2.id.tv_switch_onekey)
    TextView tvSwitchOnekey;

    @BindView(R2.id.gotoRetrievePd)
    TextView gotoRetrievePd;

    @BindView(R2.id.gotoRegister)
    TextView gotoRegister;

    @BindView(R2.id.tv_password_tb)
    ImageView passWordImageView;


    private int barAlpha = 0;
    protected static Context baseContext;
    public static void startAction(Context mContext) {
        // Stores the application context, not the caller, in a static field before launching this
        // screen.
        baseContext = mContext.getApplicationContext();
        Intent intent = new Intent(mContext, PhoneLoginActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in this activity's window, so it has to run once the
        // layout is in place.
        ButterKnife.bind(this);
        // Passing false clears the dark-icon bit when the Meizu-specific fields exist; elsewhere
        // the call does nothing.
        PhoneLoginActivity.changeStatusBarTextImgColor(getWindow(),false);
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.gaolat_comm_phone_login;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Pre-fills the number saved by the last successful login.
        String lastPhoneNumber = SPUtils.getSharedStringData(getApplicationContext(),"loginphonenumber");
        if (!TextUtils.isEmpty(lastPhoneNumber)){
            loginPhoneNumber.setText(lastPhoneNumber);
        }
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        passWordImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HideReturnsTransformationMethod hideReturnsTransformationMethod;
                if (isHideFirst) {
                    passWordImageView.setImageResource(R.drawable.password_yes);
                    hideReturnsTransformationMethod = HideReturnsTransformationMethod.getInstance();
                    loginPassword.setTransformationMethod(hideReturnsTransformationMethod);
                    isHideFirst = false;
                } else {
                    passWordImageView.setImageResource(R.drawable.password_no);
                    PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    loginPassword.setTransformationMethod(passwordTransformationMethod);
                    isHideFirst = true;
                }
            }
        });
        userLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String user = String.valueOf(loginPhoneNumber.getText());
                String passWord = String.valueOf(loginPassword.getText());
                phoneNumberLogin(user,passWord);
            }
        });
        try {
            // getInt yields 0 when the key is absent, which hides the one-key link; a missing
            // extras bundle throws, and the exception is only printed.
            Integer isShowOne = getIntent().getExtras().getInt("is_show_one");
            if (isShowOne != null && isShowOne == 1) {
                tvSwitchOnekey.setVisibility(View.VISIBLE);
            } else {
                tvSwitchOnekey.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机号码用户登录
     */
    public void phoneNumberLogin(String phoneNumber, String pass) {
        JSONObject param = new JSONObject();
        // Rejects the input before any network call: the number must pass MyUtils.isMobileNo and
        // the password length must be 6 through 15 inclusive (5 is rejected, 15 accepted).
        boolean isMobile = MyUtils.isMobileNo(phoneNumber);
        if (!isMobile){
            ToastUtils.showShort(this,"请录入正确的手机号！");
            return;
        }
        if (pass.length() < 6 || pass.length() > 15 ){
            ToastUtils.showShort(this,"密码长度错误，须6到10位！");
            return;
        }
        param.put("phoneNumber",phoneNumber);
        param.put("password",pass);
        // Every request sends the fixed source "videoApp" and oprType 1.
        param.put("source","videoApp");
        param.put("oprType",1);
        mCommunitySDK.phoneNumberLogin(mContext,param, new LoginListener() {
            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                try {
                    // The loading dialog opened in onStart is dismissed before the result is
                    // inspected, so it closes on success and on failure.
                    LotteryUtil.dismissLoadingDialog();
                    // Comparing from the constant side means a missing err_code (null) is simply
                    // treated as failure.
                    if (Integer.valueOf(200).equals(resultJson.getInteger("err_code"))){
                        // 存储用户信息到本地
                        SPUtils.setSharedBooleanData(getApplicationContext(),"isLogin",true);
                        SPUtils.setSharedStringData(getApplicationContext(),"loginUserInfo",resultJson.getString("data"));
                        // The "data" payload is stored as raw text above and also parsed here for
                        // the token, user id, unionId and password saved below.
                        JSONObject dataObj = JSONObject.parseObject(resultJson.getString("data"));
                        //登录得来的accesstoken
                        String loginaccesstoken = dataObj.getString("access_token");
                        SPUtils.setSharedStringData(getApplicationContext(),"accesstoken",loginaccesstoken);
                        //登录的用户ID
                        String userId = dataObj.getString("id");
                        SPUtils.setSharedStringData(getApplicationContext(),"loginUserId",userId);
                        //登录的手机号
                        SPUtils.setSharedStringData(getApplicationContext(),"loginphonenumber",phoneNumber);
                        //登录的UnionId
                        String loginUnionId = dataObj.getString("unionId");
                        SPUtils.setSharedStringData(getApplicationContext(),"loginunionid",loginUnionId);
                        //登录的密码
                        SPUtils.setSharedStringData(getApplicationContext(),"loginpassword",dataObj.getString("password"));

                        // Claim fields are written only when present, so values from an earlier
                        // login stay otherwise.
                        if(dataObj.containsKey("claimFlag")){
                            SPUtils.setSharedStringData(getApplicationContext(),"claimFlag",dataObj.getString("claimFlag"));
                        }
                        if(dataObj.containsKey("claimExpirationTime")){
                            SPUtils.setSharedStringData(getApplicationContext(),"claimExpirationTime",dataObj.getString("claimExpirationTime"));
                        }


                        // Flag choice: registered "0" with appUserFirstLogin "1" sets
                        // isNewUserFirstLogin; registered "0" otherwise sets isRegisterNewUser
                        // true; appUserFirstLogin "1" without registered "0" sets
                        // isOldUserFirstLogin; any other case sets isRegisterNewUser false.
                        if (dataObj.containsKey("registered") && "0".equals(dataObj.getString("registered"))) {
                            if (dataObj.containsKey("appUserFirstLogin") && "1".equals(dataObj.getString("appUserFirstLogin"))) {
                                //新用户标志
                                SPUtils.setSharedBooleanData(getApplicationContext(),"isNewUserFirstLogin",true);
                            } else {
                                //新用户标志
                                SPUtils.setSharedBooleanData(getApplicationContext(),"isRegisterNewUser",true);
                            }
                        } else if (dataObj.containsKey("appUserFirstLogin") && "1".equals(dataObj.getString("appUserFirstLogin"))) {
                            //标记旧用户第一次登录
                            SPUtils.setSharedBooleanData(getApplicationContext(),"isOldUserFirstLogin",true);
                        } else {
                            SPUtils.setSharedBooleanData(getApplicationContext(),"isRegisterNewUser",false);
                        }
                        // Type 1 asks getUserInfo to send the login-success broadcast.
                        getUserInfo(1);
                    } else {
                        ToastUtils.showLong(PhoneLoginActivity.this,resultJson.getString("err_msg"));
                        //登录失败，将登录标志置成false
                        SPUtils.setSharedBooleanData(getApplicationContext(),"isLogin",false);
                    }
                } catch (Exception e) {
                    // Any exception in the handler, such as a null result or unparsable data, is
                    // only printed and the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStart() {
                LotteryUtil.popLoadingDialog(PhoneLoginActivity.this, PhoneLoginActivity.this.getString(R.string.ssdk_instapaper_logining), "请稍候。。。");
            }
        });
    }

    /**
     * Sends an empty parameter object; a null result leaves the screen open and stores nothing.
     */
    public void getUserInfo(int type) {
        JSONObject param = new JSONObject();
        mCommunitySDK.getUserInfo(mContext,param, new LoginListener() {
            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                if (resultJson != null){
                    try {
                        String loginUserString = resultJson.getString("data");
                        // 存储用户信息到本地
                        SPUtils.setSharedStringData(getApplicationContext(),"loginUserDatas", loginUserString);
                        boolean isBroadcast = false;
                        // The stored SHOWTYPE defaults to Constants.SHOWTYPE. The quality-user
                        // check runs only when that constant equals NUM3 and the stored value
                        // equals NUM2.
                        Integer SHOWTYPEVALUE = SPUtils.getSharedIntData(MyApplication.getContext(),"SHOWTYPE",Constants.SHOWTYPE);
                        if(Constants.NUM3.equals(Constants.SHOWTYPE) && Constants.NUM2.equals(SHOWTYPEVALUE)){
                            JSONObject loginUserStringObj = JSONObject.parseObject(loginUserString);
                            //判断用户是否是精选用户的标志
                            if (loginUserStringObj.containsKey("isQualityUser") && loginUserStringObj.getBoolean("isQualityUser")){
                                // For a quality user the system settings are reset, and the
                                // login-success broadcast below is skipped.
                                MyUtils.resetSystemSet(getApplicationContext());
                                isBroadcast = true;
                            }
                        }
                        // Broadcast only when the quality-user branch did not run and the call
                        // came from a login (type 1).
                        if (!isBroadcast && type == 1){
                            Log.d("PhoneLoginActivity", "###########发布登录状态变更广播");
                            Intent intent = new Intent();
                            intent.setAction("community.login.success");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        }
                        // Closes the screen after a successful save, whether or not the broadcast
                        // was sent.
                        finishAfterTransition();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    @OnClick(R2.id.gotoRetrievePd)
    public void onGotoRetrievePdClick() {
        Intent intent = new Intent(mContext,PhoneRetrievePswActivity.class);
        mContext.startActivity(intent);
    }




    @OnClick(R2.id.gotoRegister)
    public void onGotoRegisterClick() {
        Intent intent = new Intent(mContext,PhoneRegisterActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick(R2.id.tv_switch_onekey)
    public void onGotoOnekryLogin() {
        Intent pIntent = new Intent(MyApplication.getContext(), OneKeyLoginActivity.class);
        // Passes the second UI_TYPE constant as the theme, then finishes this screen so going back
        // does not return here.
        pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
        PhoneLoginActivity.this.startActivity(pIntent);
        PhoneLoginActivity.this.finish();
    }

    /**
     * Uses reflection on Meizu-only LayoutParams fields to set the dark-icon bit when
     * isFontColorDark is true and clear it otherwise. Returns true only after the updated
     * attributes are applied; a null window or any reflection failure returns false.
     */
    public static boolean changeStatusBarTextImgColor(Window window, boolean isFontColorDark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isFontColorDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    @OnClick(R2.id.link_privacy_policy)
    public void onGotoLinkPrivacyPolicy() {
        // Passes the app's default preferences to Privatepolicy.popPolicyDialog.
        SharedPreferences  mSettings = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance());
        Privatepolicy.popPolicyDialog(mSettings,this);
    }
}
