/*
 * Screen for binding a phone number together with a login password. The user enters the number,
 * requests an SMS code, types the password twice and confirms. Text watchers copy both password
 * fields into shared static Constants values, and checkPassWord grades the first field; the grade
 * drives two strength bars and the stored level. checkParam validates against those Constants
 * copies, and both the code request (oprType 2) and the binding request (oprType 3) pass through
 * it. Each CommunitySDK call reports back through an SdkListener: onStart shows a loading dialog,
 * and onComplete hands UI work to runOnUiThread.
 */
package com.galtarex.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.widget.ShowTimeTextTwoView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.lang.reflect.Field;

/**
 * ButterKnife.bind in onCreate injects the annotated views. The two eye icons are not injected and
 * are looked up in initView instead.
 */
public class CodeBandingPhoneActivity extends BaseActivity {

    /**
     * Obtained in onCreate from CommunityFactory and used for both network requests, so neither
     * request handler can run before onCreate.
     */
    protected CommunitySDK mCommunitySDK;
    private int barAlpha = 0;
    /**
     * Static, so every instance shares it and it outlives the screen. Within this class it is only
     * written, by startAction.
     */
    protected static Context baseContext;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.phone_number)
    EditText phone_number;
    @BindView(R.id.bingding_ph_password)
    EditText bingding_ph_password;
    @BindView(R.id.affirm_bingding_ph_password)
    EditText affirm_bingding_ph_password;
    @BindView(R.id.phone_code)
    EditText phone_code;
    @BindView(R.id.confirmBinding)
    TextView confirmBinding;
    @BindView(R.id.getPhoneVerifiCode)
    ShowTimeTextTwoView getPhoneVerifiCode;

    /**
     * 密码强度显示布局
     */
    @BindView(R.id.password_check)
    LinearLayout passwordCheck;

    /**
     * 密码强度显示布局
     */
    @BindView(R.id.passwordView1)
    View passView1;

    /**
     * 密码强度显示布局
     */
    @BindView(R.id.passwordView2)
    View passView2;

    /**
     * 密码显示图片 1
     */
    private ImageView passWordImageView1;

    /**
     * 密码显示图片 2
     */
    private ImageView passWordImageView2;

    /**
     * 第一个密码框是否隐藏密码
     */
    private boolean isHideFirst1 = true;

    /**
     * 第二个密码框是否隐藏密码
     */
    private boolean isHideFirst2 = true;
    /**
     * Stores the caller's application context in the static baseContext before starting this screen.
     */
    public static void startAction(Context mContext) {
        baseContext = mContext.getApplicationContext();
        Intent intent =new Intent(mContext,CodeBandingPhoneActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the @OnClick handler. Every view access below
        // depends on this having run.
        ButterKnife.bind(this);
        changeStatusBarTextImgColor(getWindow(), false);
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        // The password values live in static Constants fields shared across screens, so they are
        // reset here. Without the reset, text left by an earlier screen could pass checkParam's
        // non-empty and equality checks. Level 1 is the failing level, so a fresh screen cannot
        // bind until a stronger password is typed.
        Constants.SET_PASSWORD = "";
        Constants.SET_AFFIRM_PSAAWORD = "";
        Constants.SET_PASSWORD_CHECK_LEVEL = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.banding_phone_number;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The eye icons are found by id here rather than injected. If the layout lacks either id,
        // findViewById returns null and the setOnClickListener calls below throw.
        passWordImageView1 = (ImageView) findViewById(R.id.tv_password_tb1);
        passWordImageView2 = (ImageView) findViewById(R.id.tv_password_tb2);
        // Each tap flips between plain text (HideReturnsTransformationMethod) and masked dots
        // (PasswordTransformationMethod) and swaps the icon. isHideFirst1 starts true, so the
        // first tap reveals the password.
        passWordImageView1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (isHideFirst1) {
                    passWordImageView1.setImageResource(R.drawable.password_yes);
                    TransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    bingding_ph_password.setTransformationMethod(method);
                    isHideFirst1 =false;
                } else{
                    passWordImageView1.setImageResource(R.drawable.password_no);
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    bingding_ph_password.setTransformationMethod(method);
                    isHideFirst1 =true;
                }
            }
        });
        // Same toggle for the confirmation field. It has its own flag, so the two fields reveal
        // and hide independently.
        passWordImageView2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if (isHideFirst2) {
                    passWordImageView2.setImageResource(R.drawable.password_yes);
                    TransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    affirm_bingding_ph_password.setTransformationMethod(method);
                    isHideFirst2 =false;
                } else{
                    passWordImageView2.setImageResource(R.drawable.password_no);
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    affirm_bingding_ph_password.setTransformationMethod(method);
                    isHideFirst2 =true;
                }
            }
        });
        // All three callbacks copy the field into Constants.SET_PASSWORD. The copy in
        // afterTextChanged reflects the finished edit, and checkParam reads this copy rather than
        // the EditText.
        bingding_ph_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Constants.SET_PASSWORD = bingding_ph_password.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Constants.SET_PASSWORD = bingding_ph_password.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Constants.SET_PASSWORD = bingding_ph_password.getText().toString();
                // The strength row appears when the text reaches exactly one character and is
                // hidden when the field is emptied. Grading runs on every non-empty edit.
                if(s.toString().length() > 0){
                    if(s.toString().length() == 1){
                        passwordCheck.setVisibility(View.VISIBLE);
                    }
                    // Level 1 hides both bars, level 2 shows the first bar and level 3 shows
                    // both. checkParam rejects the stored level when it is 1 or lower.
                    switch (checkPassWord(s.toString())){
                        case  1:
                            passView1.setVisibility(View.GONE);
                            passView2.setVisibility(View.GONE);
                            Constants.SET_PASSWORD_CHECK_LEVEL = 1;
                            break;
                        case  2:
                            passView1.setVisibility(View.VISIBLE);
                            passView2.setVisibility(View.GONE);
                            Constants.SET_PASSWORD_CHECK_LEVEL = 2;
                            break;
                        case  3:
                            passView1.setVisibility(View.VISIBLE);
                            passView2.setVisibility(View.VISIBLE);
                            Constants.SET_PASSWORD_CHECK_LEVEL = 3;
                            break;
                        default:
                            break;
                    }
                }else{
                    passwordCheck.setVisibility(View.GONE);
                }
            }
        });
        // Keeps Constants.SET_AFFIRM_PSAAWORD in step with the confirmation field. checkParam
        // compares it to SET_PASSWORD with equals, so case and spaces must match exactly.
        affirm_bingding_ph_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Constants.SET_AFFIRM_PSAAWORD = affirm_bingding_ph_password.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Constants.SET_AFFIRM_PSAAWORD = affirm_bingding_ph_password.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                Constants.SET_AFFIRM_PSAAWORD = affirm_bingding_ph_password.getText().toString();
            }
        });
        // Any Exception from finishAfterTransition is printed and swallowed, which leaves the
        // screen open.
        backBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                try{
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Confirm goes through bindingPhoneNumber, which validates the inputs before sending
        // anything.
        confirmBinding.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                bindingPhoneNumber();
            }
        });
    }

    /**
     * 校验密码强度，返回强度等级
     */
    private int checkPassWord(String passwordStr)
    {
        // String.matches must cover the whole string, and the checks run in order with the first
        // hit winning. A null value, fewer than 6 characters, or one character class alone (all
        // digits, all ASCII letters, all non-word) gives 1. Two classes give 2. Because \w counts
        // the underscore, "abc12_" matches \w* and gets 2, "abc!!!" gets 2 through \D*, and
        // "abc12!" fails all three two-class patterns and reaches 3.
        String regexZ = "\\d*";
        String regexS = "[a-zA-Z]+";
        String regexT = "\\W+$";
        String regexZT = "\\D*";
        String regexST = "[\\d\\W]*";
        String regexZS = "\\w*";
        String regexZST = "[\\w\\W]*";
        int pass = 0;
        if (passwordStr == null)
        {
            return 1;
        }
        // 密码不能小于6位
        if (passwordStr.length() < 6){
            return 1;
        }
        // 密码不能为纯数字
        if (passwordStr.matches(regexZ)){
            return 1;
        }
        // 密码不能为纯字母
        if (passwordStr.matches(regexS)){
            return 1;
        }
        // 密码不能为纯特殊字符
        if(passwordStr.matches(regexT)){
            return 1;
        }
        //密码为字母，特殊字符（不含数字）组成
        if(passwordStr.matches(regexZT)){
            return 2;
        }
        //密码为数字，特殊字符（不含字母）组成
        if(passwordStr.matches(regexST)){
            return 2;
        }
        //密码为字母，数字字（不含特殊字符）组成
        if(passwordStr.matches(regexZS)){
            return 2;
        }
        // [\w\W] matches any character, so every string that gets this far returns 3.
        if(passwordStr.matches(regexZST))
        {
            return 3;
        }
        return pass;
    }

    /**
     * 绑定手机号
     */
    public void bindingPhoneNumber(){
        // oprType 3 goes to the server with the binding request; the code request sends 2 instead.
        Integer oprType = 3;
        // checkParam(1) adds the SMS-code check on top of the phone-number and password checks.
        if(!checkParam(1)) return;
        JSONObject param = new JSONObject();
        String registerPhoneNumberStr = phone_number.getText().toString();
        String registerPhoneVerifiCodeStr = phone_code.getText().toString();
        // The password sent is read from the field itself, while checkParam validated the
        // Constants copy. The text watcher keeps the two equal.
        String bingding_ph_passwordStr = bingding_ph_password.getText().toString();
        affirm_bingding_ph_password.getText().toString();
        param.put("phoneNumber", registerPhoneNumberStr);
        param.put("phoneVerifiCode", registerPhoneVerifiCodeStr);
        param.put("password", bingding_ph_passwordStr);
        param.put("oprType", oprType);
        mCommunitySDK.bindingPhoneNumber(mContext, param, new SdkListener() {
            @Override
            public void onComplete(int stCode, final JSONObject resultJson) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Integer.valueOf(200).equals means a missing err_code counts as
                            // failure instead of throwing. On success, data holds a JSON string
                            // that is parsed again, and its phoneNumber is saved under the
                            // loginphonenumber preference key before the screen closes.
                            if(!Integer.valueOf(200).equals(resultJson.getInteger("err_code"))){
                                ToastUtils.showLong(CodeBandingPhoneActivity.this, resultJson.getString("err_msg"));
                            }else{
                                JSONObject userJson = JSONObject.parseObject(resultJson.getString("data"));
                                ToastUtils.showLong(CodeBandingPhoneActivity.this, userJson.toString());
                                SPUtils.setSharedStringData(getApplicationContext(), "loginphonenumber", userJson.getString("phoneNumber"));
                                finish();
                            }
                        }
                    });
                    // Called right after the Runnable is queued, not inside it, so dismissal does
                    // not wait for the result handling above.
                    LotteryUtil.dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onStart() {
                // Shows the loading dialog that onComplete dismisses.
                LotteryUtil.popLoadingDialog(CodeBandingPhoneActivity.this, getString(R.string.ssdk_instapaper_binding), "请稍候。。。");
            }
        });
    }

    /**
     * Stops at the first failure, which shows a toast and returns false. Order: number format via
     * MyUtils.isMobileNo, SMS code only when oprType is 1, non-blank password, equal confirmation,
     * then strength level above 1. Any other oprType (the code request passes 0) skips only the
     * code check. The password fields must therefore already be filled, matching and strong before
     * a code can be requested.
     */
    private boolean checkParam(Integer oprType) {
        String registerPhoneNumberStr = phone_number.getText().toString();
        String registerPhoneVerifiCodeStr = phone_code.getText().toString();
        if(!MyUtils.isMobileNo(registerPhoneNumberStr)){
            ToastUtils.showShort(this,"请录入正确的手机号！");
            return false;
        }
        if(oprType == 1 && TextUtils.isEmpty(registerPhoneVerifiCodeStr)){
            ToastUtils.showShort(this,"请录入短信验证码！");
            return false;
        }
        // trim affects only this emptiness test. The untrimmed value is compared and sent, so
        // surrounding spaces become part of the password.
        if(TextUtils.isEmpty(Constants.SET_PASSWORD.trim())){
            ToastUtils.showLong(this,"请设置手机号登录密码！");
            return false;
        }
        if(!Constants.SET_PASSWORD.equals(Constants.SET_AFFIRM_PSAAWORD)){
            ToastUtils.showLong(this,"两次录入密码必须一致！");
            return false;
        }
        if(Constants.SET_PASSWORD_CHECK_LEVEL <= 1){
            ToastUtils.showLong(this,"密码强度不足，须包含数字和字母，至少6个字符！");
            return false;
        }

        return true;
    }

    /**
     * 获取短信验证码
     */
    @OnClick({R.id.getPhoneVerifiCode})
    public void onGetPhoneVerifiCodeClick() {
        Integer oprType = 2;
        // The isEnabled test comes first, so a tap after onStart has disabled the button sends
        // nothing.
        if(getPhoneVerifiCode.isEnabled() && checkParam(0)){
            JSONObject param = new JSONObject();
            param.put("phoneNumber", phone_number.getText().toString());
            param.put("oprType", oprType);
            mCommunitySDK.getPhoneVerifiCode(mContext, param, new SdkListener() {
                @Override
                public void onComplete(int stCode, final JSONObject resultJson) {
                    try {
                        LotteryUtil.dismissLoadingDialog();
                        // After an error reply the button is re-enabled so the user can retry.
                        // After success it stays disabled here, and the widget is given
                        // setTime(120) followed by beginRun.
                        if(!Integer.valueOf(200).equals(resultJson.getInteger("err_code"))){
                            ToastUtils.showLong(CodeBandingPhoneActivity.this, resultJson.getString("err_msg"));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getPhoneVerifiCode.setEnabled(true);
                                }
                            });
                        }else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getPhoneVerifiCode.setTime(120);
                                    getPhoneVerifiCode.beginRun();
                                    ToastUtils.showShort(CodeBandingPhoneActivity.this, "验证码已发送");
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onStart() {
                    // Disabling the button before the reply arrives is what makes the isEnabled
                    // guard block repeat requests.
                    getPhoneVerifiCode.setEnabled(false);
                    LotteryUtil.popLoadingDialog(CodeBandingPhoneActivity.this, getString(R.string.ssdk_get_phone_verifi_code), "获取中。。。");
                }
            });
        }
    }

    /**
     * 设置Flyme状态栏字体样式，深色或者亮色
     * @param window 需要设置的窗口
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return  boolean 成功执行返回true
     *
     */
    public static boolean changeStatusBarTextImgColor(Window window, boolean dark) {
        // Reads a static bit mask and the window's flag field by reflection, sets the bit for dark
        // or clears it for light, and writes the attributes back. Example: flags 0b1010 with bit
        // 0b0010 and dark false give 0b1000. Where these fields do not exist, getDeclaredField
        // throws, the empty catch keeps result false, and so false means the flags were not
        // changed.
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
                // getInt(null) reads a static field, so no instance is needed.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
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

}
