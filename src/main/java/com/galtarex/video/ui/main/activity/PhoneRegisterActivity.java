/*
 * Runs the SMS sign-up screen. The user enters a phone number, a nickname, a password twice and an
 * SMS code, and the form is checked locally before either of two requests goes through the
 * community SDK. Tapping the code button sends the phone number and nickname. Tapping register
 * sends the whole form; an err_code of 200 swaps the form panel for a success panel and saves the
 * phone number, a first-login flag and any claim values to shared preferences. Text watchers keep
 * a strength label and a mismatch hint current while typing. Other buttons open one-key
 * registration, password reset or login.
 */
package com.galtarex.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.R2;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyRegisterActivity;
import com.galtarex.video.utils.CheckStrengthUtils;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.widget.ShowTimeTextView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

/**
 * 短信注册
 */
public class PhoneRegisterActivity extends BaseActivity {

    @BindView(R2.id.webRegisterInfo)
    LinearLayout webRegisterInfo;

    /**
     * 后退
     */
    @BindView(R2.id.backBtn)
    LinearLayout backBtn;
    /**
     * 注册 电话号码
     */
    @BindView(R2.id.registerPhoneNumber)
    EditText registerPhoneNumber;
    /**
     * 注册 昵称
     */
    @BindView(R2.id.registerUserName)
    EditText registerUserName;
    /**
     * 注册 密码
     */
    @BindView(R2.id.registerPassWord)
    EditText registerPassWord;
    /**
     * 密码强度
     */
    @BindView(R2.id.strength)
    TextView strength;
    /**
     * 注册 确认密码
     */
    @BindView(R2.id.registerAffirmPassWord)
    EditText registerAffirmPassWord;

    /**
     * 提示信息 布局
     */
    @BindView(R2.id.confirmDCStateRegisterLayout)
    LinearLayout confirmDCStateRegisterLayout;
    @BindView(R2.id.confirmDCStateRegister)
    TextView confirmDCStateRegister;

    /**
     * 错误提示 布局
     */
    @BindView(R2.id.errorMessageLayout)
    LinearLayout errorMessageLayout;
    @BindView(R2.id.errorMessage)
    TextView errorMessage;
    /**
     * 注册电话验证码
     */
    @BindView(R2.id.registerPhoneVerifiCode)
    EditText registerPhoneVerifiCode;
    /**
     * 短信验证码 按钮
     */
    @BindView(R2.id.getPhoneVerifiCode)
    ShowTimeTextView getPhoneVerifiCode;

    /**
     * 用户注册
     */
    @BindView(R2.id.userRegister)
    TextView userRegister;

    /**
     * 跳转 至重置密码界面
     */
    @BindView(R2.id.gotoRetrievePd)
    TextView gotoRetrievePd;
    /**
     * 跳转 至登入界面
     */
    @BindView(R2.id.gotoLogin)
    TextView gotoLogin;

    /**
     * 注册成功提示布局
     */
    @BindView(R2.id.webRegisterSuccess)
    LinearLayout webRegisterSuccess;

    @BindView(R2.id.gotoLogin2)
    TextView gotoLogin2;

    /**
     * Set in onCreate after view binding; both click handlers send their requests through it, so
     * it must be assigned before either can run.
     */
    protected CommunitySDK mCommunitySDK;


    /**
     * 启动当前布局
     *
     * @param mContext mContext
     */
    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, PhoneRegisterActivity.class);
        mContext.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        // The form panel starts visible and the success panel hidden; only a successful register
        // reply swaps them.
        webRegisterInfo.setVisibility(View.VISIBLE);
        webRegisterSuccess.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gaolat_comm_phone_register;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // finishAfterTransition lets an exit transition play before closing; an exception is only
        // printed, and the screen then stays open.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finishAfterTransition();
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        });

        //密码监听
        registerPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Re-rates on every keystroke; checkPwStrong returns the level and also rewrites
                // the strength label, so the label follows the first password field only.
                checkPwStrong(registerPassWord.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //确认密码监听
        registerAffirmPassWord.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Runs only after edits to the confirmation field. Editing the first password
                // field afterwards does not re-run this comparison, so the hint can be stale until
                // the confirmation changes again or checkParam runs.
                checkPwdConfirm(registerPassWord.getText().toString(), registerAffirmPassWord.getText().toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * 获取短信验证码
     */
    @OnClick(R2.id.getPhoneVerifiCode)
    public void onGetPhoneVerifiCodeClick() {
        // checkParam(0) requires a valid phone number, matching passwords of allowed length and
        // strength, and a nickname, but no SMS code. The isEnabled test ignores taps while
        // onStart's disabled state is in effect.
        if (getPhoneVerifiCode.isEnabled() && checkParam(0)) {
            JSONObject mjson = new JSONObject();
            mjson.put("phoneNumber", registerPhoneNumber.getText().toString());
            mjson.put("name", registerUserName.getText().toString());
            mjson.put("oprType", 0);

            mCommunitySDK.getPhoneVerifiCode(mContext, mjson, new SdkListener() {
                @Override
                public void onComplete(int stCode, final JSONObject resultJson) {
                    try {
                        LotteryUtil.dismissLoadingDialog();
                        // Calling equals on the boxed 200 means a missing err_code gives
                        // equals(null), which is false, so that reply takes the failure branch
                        // instead of throwing.
                        if (Integer.valueOf(200).equals(resultJson.getInteger("err_code"))) {
                            // View changes go through runOnUiThread so they run on the thread that
                            // owns the views, whichever thread delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //移除错误提示
                                    errorMessageLayout.setVisibility(View.GONE);
                                    // On success the button stays disabled from onStart, and 120
                                    // is handed to its timer, which is then started. Only the
                                    // failure branch re-enables the button here.
                                    getPhoneVerifiCode.setTime(120);
                                    getPhoneVerifiCode.beginRun();
                                    ToastUtils.showShort(PhoneRegisterActivity.this, "短信已发送");
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //按钮启用
                                    getPhoneVerifiCode.setEnabled(true);
                                    //设置提示信息
                                    errorMessageLayout.setVisibility(View.VISIBLE);
                                    errorMessage.setText(resultJson.getString("err_msg"));
                                    ToastUtils.showShort(PhoneRegisterActivity.this, resultJson.getString("err_msg"));
                                }
                            });
                        }

                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    //按钮禁用
                    getPhoneVerifiCode.setEnabled(false);
                    //移除错误提示
                    errorMessageLayout.setVisibility(View.GONE);
                    LotteryUtil.popLoadingDialog(PhoneRegisterActivity.this,
                            getString(R.string.ssdk_get_phone_verifi_code), "获取中。。。");
                }
            });
        }
    }

    /**
     * 注册
     */
    @OnClick(R2.id.userRegister)
    public void onUserRegisterClick() {
        // checkParam(1) applies every rule used for the code request plus a non-empty SMS code.
        if (userRegister.isEnabled() && checkParam(1)) {
            JSONObject mjson = new JSONObject();
            mjson.put("phoneNumber", registerPhoneNumber.getText().toString());
            mjson.put("name", registerUserName.getText().toString());
            mjson.put("phoneVerifiCode", registerPhoneVerifiCode.getText().toString());
            // The confirmation field is sent as the password; checkParam has already required it
            // to equal the first password field.
            mjson.put("password", registerAffirmPassWord.getText().toString());
            mjson.put("oprType", 0);
            mjson.put("source", "videoApp");//渠道来源
            mCommunitySDK.userPhoneRegister(mContext, mjson, new SdkListener() {
                @Override
                public void onComplete(int stCode, final JSONObject resultJson) {
                    try {
                        LotteryUtil.dismissLoadingDialog();
                        if (Integer.valueOf(200).equals(resultJson.getInteger("err_code"))) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webRegisterInfo.setVisibility(View.GONE);
                                    webRegisterSuccess.setVisibility(View.VISIBLE);
                                    //保存 手机号码
                                    SPUtils.setSharedStringData(getApplicationContext(), "loginphonenumber", registerPhoneNumber.getText().toString());
                                    //首次登入默认为 true
                                    SPUtils.setSharedBooleanData(getApplicationContext(), "isNewUserFirstLogin", true);
                                    //保存claimFlag
                                    if (resultJson.containsKey("claimFlag")) {
                                        SPUtils.setSharedStringData(getApplicationContext(), "claimFlag", resultJson.getString("claimFlag"));
                                    }
                                    //保存claimExpirationTime
                                    if (resultJson.containsKey("claimExpirationTime")) {
                                        SPUtils.setSharedStringData(getApplicationContext(), "claimExpirationTime", resultJson.getString("claimExpirationTime"));
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showLong(PhoneRegisterActivity.this, resultJson.getString("err_msg"));
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                    // Runs after either branch and after a caught exception, so the register
                    // button is usable again whatever the reply.
                    userRegister.setEnabled(true);
                }

                @Override
                public void onStart() {
                    userRegister.setEnabled(false);
                    LotteryUtil.popLoadingDialog(PhoneRegisterActivity.this,
                            getString(R.string.ssdk_get_phone_verifi_code), "获取中。。。");
                }
            });
        }
    }


    /**
     * 一键注册
     */
    @OnClick(R2.id.oneClickRegister)
    public void oneClickRegister() {
        Intent pIntent = new Intent(MyApplication.getContext(), OneKeyRegisterActivity.class);
        // values()[4] selects the theme by ordinal, so reordering the UI_TYPE constants changes
        // which theme the one-key screen gets. This screen then closes.
        pIntent.putExtra("theme", Constant.UI_TYPE.values()[4]);
        startActivity(pIntent);
        finish();
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, showing a toast and
     * returning false. oprType 0 is the code request; 1 is registration, which also needs the SMS
     * code. For example, a 12-character password fails the length rule even when both fields
     * match, and the nickname is never checked in that case.
     */
    private boolean checkParam(Integer oprType) {
        String registerPhoneNumberStr = registerPhoneNumber.getText().toString();
        String registerPassWordStr = registerPassWord.getText().toString();
        String registerAffirmPassWordStr = registerAffirmPassWord.getText().toString();
        String registerUserNameStr = registerUserName.getText().toString();
        String registerPhoneVerifiCodeStr = registerPhoneVerifiCode.getText().toString();
        if (!MyUtils.isMobileNo(registerPhoneNumberStr)) {
            ToastUtils.showShort(this, "请录入正确的手机号！");
            return false;
        }

        // A mismatch also shows the inline hint, in addition to the toast.
        if (!registerPassWordStr.equals(registerAffirmPassWordStr)) {
            confirmDCStateRegisterLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort(this, "请确认录入的密码要一致!");
            return false;
        }

        // Length is measured on the confirmation text, which equals the password by now. Both
        // bounds are inclusive, so 6 and 10 characters pass and 5 or 11 fail.
        if (registerAffirmPassWordStr.length() < 6 || registerAffirmPassWordStr.length() > 10) {
            ToastUtils.showShort(this, "密码长度错误，须6到10位！");
            return false;
        }

        // Level 2 or higher passes. Calling checkPwStrong here also refreshes the strength label.
        Integer pwdStrength = checkPwStrong(registerAffirmPassWordStr);
        if (pwdStrength.intValue() < 2) {
            ToastUtils.showShort(this, "密码强度不足，需要包含数字和字母！");
            return false;
        }

        if (TextUtils.isEmpty(registerUserNameStr)) {
            ToastUtils.showShort(this, "请录入昵称！");
            return false;
        }

        // Only registration requires the code; for oprType 0 an empty code field is accepted.
        if (oprType.intValue() == 1 && TextUtils.isEmpty(registerPhoneVerifiCodeStr)) {
            ToastUtils.showShort(this, "请录入短信验证码！");
            return false;
        }

        return true;
    }

    /**
     * 跳转到重置界面
     */
    @OnClick(R2.id.gotoRetrievePd)
    public void onGotoRetrievePdClick() {
        Intent intent = new Intent(mContext, PhoneRetrievePswActivity.class);
        // The reset screen is started before this one closes, so the back stack returns past this
        // screen.
        mContext.startActivity(intent);
        finish();
    }


    /**
     * 返回 登入界面
     */
    @OnClick(R2.id.gotoLogin)
    public void onGotoLoginClick() {
        // Only closes this screen, returning to the activity that started it.
        finish();
    }

    @OnClick(R2.id.gotoLogin2)
    public void onGotoLogin2Click() {
        // finish() only marks this activity to close, so the login screen is still started on the
        // next lines.
        finish();
        Intent intent = new Intent(mContext, PhoneLoginActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 密码强度检查，并显示强度
     */
    private Integer checkPwStrong(String password) {
        // Maps the utility's level to a label: 1 or below shows the weak label, exactly 2 medium,
        // 3 and above strong. For example, level 2 shows the medium label and also meets
        // checkParam's minimum of 2.
        Integer level = CheckStrengthUtils.checkPasswordStrength(password);
        if (level <= 1) {
            strength.setText("弱");
        } else if (level <= 2) {
            strength.setText("中");
        } else {
            strength.setText("强");
        }

        return level;
    }

    /**
     * 密码和确认密码的检查，若不一致显示 提示
     *
     * @param password        密码
     * @param affirmPassword  确认密码
     */
    private void checkPwdConfirm(String password, String affirmPassword) {
        // If either value is null the hint is hidden rather than shown. Two empty strings count as
        // equal and also hide it.
        if (null != password && null != affirmPassword) {
            if (!password.equals(affirmPassword)) {
                confirmDCStateRegisterLayout.setVisibility(View.VISIBLE);
            } else {
                confirmDCStateRegisterLayout.setVisibility(View.GONE);
            }
        } else {
            confirmDCStateRegisterLayout.setVisibility(View.GONE);
        }
    }
}
