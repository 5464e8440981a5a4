/*
 * Runs a two-step password reset by phone: the user enters a phone number, a new password twice
 * and an SMS code, first requests the code, then submits the reset through CommunitySDK. Both
 * requests must pass checkParam first, so the phone number and the new password have to be valid
 * before a code can even be requested. Text watchers keep a strength label and a mismatch notice
 * current while typing. A successful reset swaps the input panel for the success panel and
 * remembers the phone number in shared preferences.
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
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.utils.CheckStrengthUtils;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.widget.ShowTimeTextView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

public class PhoneRetrievePswActivity extends BaseActivity {
    @BindView(R2.id.backBtn)
    LinearLayout backBtn;
    @BindView(R2.id.webRetrievePdInfo)
    LinearLayout webRetrievePdInfo;
    @BindView(R2.id.webRetrievePdSuccess)
    LinearLayout webRetrievePdSuccess;
    @BindView(R2.id.retrievePdPhoneNumber)
    EditText retrievePdPhoneNumber;
    @BindView(R2.id.retrievePdPassWord)
    EditText retrievePdPassWord;
    @BindView(R2.id.strength)
    TextView strength;
    @BindView(R2.id.retrievePdAffirmPassWord)
    EditText retrievePdAffirmPassWord;
    @BindView(R2.id.confirmDCStateRetrievePdLayout)
    LinearLayout confirmDCStateRetrievePdLayout;
    @BindView(R2.id.confirmDCStateRetrievePd)
    TextView confirmDCStateRetrievePd;
    @BindView(R2.id.retrievePdPhoneVerifiCode)
    EditText retrievePdPhoneVerifiCode;
    @BindView(R2.id.getPhoneVerifiCode)
    ShowTimeTextView getPhoneVerifiCode;
    @BindView(R2.id.userRetrievePd)
    TextView userRetrievePd;
    @BindView(R2.id.gotoLogin)
    TextView gotoLogin;

    /**
     * Obtained in onCreate; both request handlers send their JSON through it.
     */
    protected CommunitySDK mCommunitySDK;

    /**
     * Starts the screen with no extras; nothing is read from the Intent.
     */
    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, PhoneRetrievePswActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        // The screen opens on the input panel; the success panel is shown only after a successful
        // reset.
        webRetrievePdInfo.setVisibility(View.VISIBLE);
        webRetrievePdSuccess.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gaolat_comm_phone_retrieve_psw;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If the transition finish throws, the trace is printed and the screen stays
                    // open.
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        retrievePdPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-rates the first password on every change; only the label update matters here,
                // the returned score is ignored.
                checkPwStrong(retrievePdPassWord.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        retrievePdAffirmPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only on edits to the confirmation field, so changing the first password
                // afterwards leaves the notice as it was until the next edit here or a checkParam
                // call.
                checkPwdConfirm(retrievePdPassWord.getText().toString(),retrievePdAffirmPassWord.getText().toString());
            }
        });
    }


    @OnClick(R2.id.getPhoneVerifiCode)
    public void onGetPhoneVerifiCodeClick() {
        // The isEnabled test blocks a new request while one is pending; mode 0 skips only the SMS
        // code check, so phone and password rules still apply.
        if (getPhoneVerifiCode.isEnabled() && checkParam(0)) {
            JSONObject param = new JSONObject();
            param.put("phoneNumber", retrievePdPhoneNumber.getText().toString());
            // oprType 1 marks a code request; the reset request in onUserRetrievePdClick sends 2.
            param.put("oprType", 1);
            mCommunitySDK.getPhoneVerifiCode(mContext, param, new SdkListener() {
                @Override
                public void onComplete(final int stCode, final JSONObject resultJson) {
                    try {
                        LotteryUtil.dismissLoadingDialog();
                        // Comparing from the Integer side means a missing err_code gives false and
                        // falls to the error branch instead of throwing.
                        if (Integer.valueOf(200).equals(resultJson.getInteger("err_code"))) {
                            // On success the button stays disabled here and the countdown is
                            // started with 120.
                            getPhoneVerifiCode.setTime(120);
                            getPhoneVerifiCode.beginRun();
                            ToastUtils.showShort(PhoneRetrievePswActivity.this, "短信已发送");
                        } else {
                            ToastUtils.showLong(PhoneRetrievePswActivity.this, resultJson.getString("err_msg"));
                            // Re-enabling is posted to the UI thread so the user can retry after a
                            // failed send.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getPhoneVerifiCode.setEnabled(true);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    // Disabling before the result arrives is what lets the isEnabled check reject
                    // repeated taps.
                    getPhoneVerifiCode.setEnabled(false);
                    LotteryUtil.popLoadingDialog(PhoneRetrievePswActivity.this, getString(R.string.ssdk_get_phone_verifi_code), "获取中。。。");
                }
            });
        }
    }

    @OnClick(R2.id.userRetrievePd)
    public void onUserRetrievePdClick() {
        // Mode 1 runs every check, including a non-empty SMS code.
        if (userRetrievePd.isEnabled() && checkParam(1)) {
            JSONObject param = new JSONObject();
            param.put("phoneNumber", retrievePdPhoneNumber.getText().toString());
            param.put("phoneVerifiCode", retrievePdPhoneVerifiCode.getText().toString());
            // The confirmation text is sent; checkParam has already required it to equal the first
            // password.
            param.put("password", retrievePdAffirmPassWord.getText().toString());
            param.put("oprType", 2);
            mCommunitySDK.userPhoneRetrievePd(mContext,param,new SdkListener() {
                @Override
                public void onComplete(final int stCode, final JSONObject resultJson) {
                    try {
                        LotteryUtil.dismissLoadingDialog();
                        if (Integer.valueOf(200).equals(resultJson.getInteger("err_code"))) {
                            // The panel swap and the save of the phone number under
                            // loginphonenumber happen on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    webRetrievePdInfo.setVisibility(View.GONE);
                                    webRetrievePdSuccess.setVisibility(View.VISIBLE);
                                    SPUtils.setSharedStringData(getApplicationContext(),"loginphonenumber",retrievePdPhoneNumber.getText().toString());
                                }
                            });
                        } else {
                            ToastUtils.showLong(PhoneRetrievePswActivity.this, resultJson.getString("err_msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sits after the try block, so it runs on success, on a server error and after
                    // a caught exception alike.
                    userRetrievePd.setEnabled(true);
                }

                @Override
                public void onStart() {
                    userRetrievePd.setEnabled(false);
                    LotteryUtil.popLoadingDialog(PhoneRetrievePswActivity.this, "重置密码", "重置中。。。");
                }
            });
        }
    }

    @OnClick(R2.id.gotoLogin)
    public void onGotoLoginClick() {
        // Just closes this screen, returning to whatever started it.
        finish();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone format,
     * password match, length 6 to 10, strength score at least 2, then the SMS code when
     * operationType is 1. Example: "abc12" with a matching confirmation fails on length (5) before
     * its strength is looked at.
     */
    private boolean checkParam(Integer operationType) {
        String retrievePdPhoneNumberStr = retrievePdPhoneNumber.getText().toString();
        String retrievePdPassWordStr = retrievePdPassWord.getText().toString();
        String retrievePdAffirmPassWordStr = retrievePdAffirmPassWord.getText().toString();
        String retrievePdPhoneVerifiCodeStr = retrievePdPhoneVerifiCode.getText().toString();
        if (!MyUtils.isMobileNo(retrievePdPhoneNumberStr)) {
            ToastUtils.showShort(PhoneRetrievePswActivity.this, "请录入正确的手机号！");
            return false;
        }
        if (!retrievePdPassWordStr.equals(retrievePdAffirmPassWordStr)) {
            // A mismatch also shows the notice layout, the same one checkPwdConfirm toggles while
            // typing.
            confirmDCStateRetrievePdLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort(this, "请确认录入的密码要一致!");
            return false;
        }

        if (retrievePdAffirmPassWordStr.length() < 6 || retrievePdAffirmPassWordStr.length() > 10) {
            ToastUtils.showShort(this, "密码长度错误，须6到10位！");
            return false;
        }

        // checkPwStrong also refreshes the strength label as a side effect.
        if (checkPwStrong(retrievePdAffirmPassWordStr) < 2) {
            ToastUtils.showShort(this, "密码强度不足，需要包含数字和字母！");
            return false;
        }
        //重置密码时须录入短信验证码
        if (operationType == 1 && TextUtils.isEmpty(retrievePdPhoneVerifiCodeStr)) {
            ToastUtils.showShort(PhoneRetrievePswActivity.this, "请录入短信验证码！");
            return false;
        }
        return true;
    }

    /**
     * Maps the score from CheckStrengthUtils to a label: 1 or below is weak, exactly 2 is medium,
     * anything higher is strong. The raw score is returned so checkParam can apply its own
     * threshold.
     */
    private Integer checkPwStrong(String pwd) {
        Integer pwdDC = CheckStrengthUtils.checkPasswordStrength(pwd);
        if (pwdDC <= 1) {
            strength.setText("弱");
        } else if (pwdDC <= 2) {
            strength.setText("中");
        } else {
            strength.setText("强");
        }
        return pwdDC;
    }

    /**
     * Shows the mismatch notice only when both strings are present and differ, and hides it if
     * either is null; an empty confirmation against a non-empty password counts as a mismatch.
     */
    private void checkPwdConfirm(String pwd,String confirmPwd) {
        if (pwd != null && confirmPwd != null) {
            if (!pwd.equals(confirmPwd)) {
                confirmDCStateRetrievePdLayout.setVisibility(View.VISIBLE);
            } else {
                confirmDCStateRetrievePdLayout.setVisibility(View.GONE);
            }
        } else {
            confirmDCStateRetrievePdLayout.setVisibility(View.GONE);
        }
    }
}
