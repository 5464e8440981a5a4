/*
 * Shows a phone-number and password login screen and carries a successful login through to saved
 * session state. startAction records the caller's source id in a static field and opens the
 * screen. onCreate sets up the password-visibility toggle and which alternative-login links
 * appear, and initView prefills the last phone number and hooks the login button to
 * phoneNumberLogin. A successful login stores the token and user flags through SPUtils, then
 * getUserInfo fetches and stores the profile, may send a login broadcast, and closes the page.
 * Other buttons open UserLoginActivity, one-key login, registration or password recovery.
 */
package com.galtarex.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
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
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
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
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.lang.reflect.Field;

public class CustomLoginThreeActivity extends BaseActivity {

    /**
     * Set only by startAction and shared by all instances. onCreate shows to_ather_Layout only
     * when this equals "1", so a launch that skips startAction sees the last value or null, and
     * null hides the layout.
     */
    protected static String sourceId;
    //定义第三方登陆SDK核心服务类
    protected CommunitySDK mCommunitySDK;
    protected static Context baseContext;
    private int barAlpha = 0;
    /**
     * Message codes for handler. AWARD and LOGINSUCCESSPHONE match no case in handleMessage, so a
     * message with either code does nothing.
     */
    static final int POPLOADING = 1;
    static final int CANCELLOADING = 2;
    static final int AWARD = 3;
    static final int RESETVIEW = 4;
    static final int LOGINSUCCESSSNS = 5;
    static final int LOGINSUCCESSPHONE = 6;
    static final int LOGOUT = 7;

    /**
     * 启动Activity
     */
    public static void startAction(Context mContext, String id) {
        // The source id is recorded before launch because onCreate reads sourceId rather than an
        // intent extra.
        baseContext = mContext.getApplicationContext();
        sourceId = id;
        Intent intent = new Intent(mContext, CustomLoginThreeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Filled by ButterKnife.bind in onCreate through CustomLoginThreeActivity_ViewBinding;
     * gaolatLoginLayout is the ImageView with id tv_switch_weixin.
     */
    @BindView(R.id.to_ather_Layout)
    LinearLayout to_ather_Layout;
    @BindView(R.id.gotoRegister)
    TextView gotoRegister;
    @BindView(R.id.tv_switch_weixin)
    ImageView gaolatLoginLayout;
    @BindView(R.id.loginPhoneNumber)
    EditText loginPhoneNumber;
    @BindView(R.id.loginPassword)
    EditText loginPassword;
    @BindView(R.id.userLogin)
    TextView userLogin;
    @BindView(R.id.tv_switch_onekey)
    TextView tvSwitchOnekey;
    private ImageView passWordImageView;
    /**
     * True while the password is masked; each tap on passWordImageView flips it, and it starts out
     * masked.
     */
    private boolean isHideFirst = true;
    private EditText editText;

    @Override
    public int getLayoutId() {
        return R.layout.custom_login_condition_three;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        changeStatusBarTextImgColor(getWindow(), false);
        passWordImageView = findViewById(R.id.tv_password_tb);
        editText = findViewById(R.id.loginPassword);
        passWordImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: on the first tap isHideFirst is true, so the open-eye drawable is
                // shown, HideReturnsTransformationMethod makes the text readable, and the flag
                // becomes false. The next tap restores PasswordTransformationMethod masking.
                if (isHideFirst) {
                    passWordImageView.setImageResource(R.drawable.password_yes);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    editText.setTransformationMethod(method);
                    isHideFirst = false;
                } else {
                    passWordImageView.setImageResource(R.drawable.password_no);
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    editText.setTransformationMethod(method);
                    isHideFirst = true;
                }
            }
        });
        if ("1".equals(sourceId)){
            to_ather_Layout.setVisibility(View.VISIBLE);
        }else {
            to_ather_Layout.setVisibility(View.GONE);
        }

        // The one-key link is hidden only when the configured login page is "6"; any other value
        // shows it.
        if (Constants.LOGIN_PAGE_CONFIG.equals("6")){
            tvSwitchOnekey.setVisibility(View.GONE);
        }else {
            tvSwitchOnekey.setVisibility(View.VISIBLE);
        }

        passWordImageView.setImageResource(R.drawable.password_no);
        // mCommunitySDK must be set here before phoneNumberLogin or getUserInfo run, because both
        // call it directly.
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
    }

    @Override
    public void initView() {
        //读取SharedPreferences缓存的登录手机号
        String phoneNumber = SPUtils.getSharedStringData(getApplicationContext(), "loginphonenumber");
        // The number saved under loginphonenumber after the last successful login prefills the
        // field; an empty or missing value leaves the field as the layout set it.
        if (!TextUtils.isEmpty(phoneNumber)){
            //设置到输入框显示
            loginPhoneNumber.setText(phoneNumber);
        }
        userLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneStr = String.valueOf(loginPhoneNumber.getText());
                String pwdStr = String.valueOf(loginPassword.getText());
                phoneNumberLogin(phoneStr,pwdStr);
            }
        });
    }

    /**
     * Created by the no-argument constructor while the activity is being built, so it runs on that
     * thread's looper. It also runs the delayed re-enable posted by onLoginClick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case POPLOADING:
                    LotteryUtil.popLoadingDialog(ReflectionUtils.getActivity(), getString(R.string.ssdk_instapaper_logining), "请稍候。。。");
                    break;
                case CANCELLOADING:
                    LotteryUtil.dismissLoadingDialog();
                    break;
                case RESETVIEW:
                // RESETVIEW and LOGINSUCCESSSNS share one branch that re-runs initView and
                // swallows any exception; LOGOUT re-runs it without that guard.
                case LOGINSUCCESSSNS:
                    try {
                        initView();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case LOGOUT:
                    initView();
                    break;
            }

        }
    };

    @OnClick(R.id.tv_switch_weixin)
    public void onLoginClick() {
        // Disabling the view for 1000 ms through handler blocks a second launch from rapid taps,
        // on top of the debouncing listener in the binding class.
        gaolatLoginLayout.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gaolatLoginLayout.setClickable(true);
            }
        }, 1000);
        Intent intent = new Intent(ReflectionUtils.getActivity(), UserLoginActivity.class);
        intent.putExtra("type",0);
        startActivity(intent);
        finish();
    }

    public void phoneNumberLogin(String phoneStr, String pwdStr){
        JSONObject param = new JSONObject();
        // Validation happens before anything is sent. A number that MyUtils.isMobileNo rejects, or
        // a password outside 6 to 15 characters, shows a toast and returns. For example, a
        // 5-character password fails the length test, and so does a 16-character one.
        if(!MyUtils.isMobileNo(phoneStr)){
            ToastUtils.showShort(CustomLoginThreeActivity.this,"请录入正确的手机号！");
            return;
        }
        if (pwdStr.length()<6 || pwdStr.length()>15){
            ToastUtils.showShort(CustomLoginThreeActivity.this,"密码长度错误，须6到10位！");
            return;
        }
        param.put("phoneNumber", phoneStr);//手机号码
        param.put("password", pwdStr);//登录密码
        param.put("source", "videoApp");//区分入口来源
        //登录类型：账号密码登录
        param.put("oprType", 1);
        // The SDK calls onStart, which shows the loading dialog, and then onComplete with the
        // server's JSON result.
        mCommunitySDK.phoneNumberLogin(mContext, param, new LoginListener() {
            @Override
            public void onStart() {
                LotteryUtil.popLoadingDialog(CustomLoginThreeActivity.this, getString(R.string.ssdk_instapaper_logining), "请稍候。。。");
            }

            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                try {
                    LotteryUtil.dismissLoadingDialog();
                    // Success requires err_code to be exactly 200. A missing err_code gives null
                    // and takes the failure branch, which shows err_msg and stores isLogin false.
                    // A null resultJson throws inside the try and is only printed, after the
                    // dialog is already dismissed. On success the branch ends by calling
                    // getUserInfo(1).
                    if (!Integer.valueOf(200).equals(resultJson.getInteger("err_code"))) {
                        //登录失败
                        ToastUtils.showLong(CustomLoginThreeActivity.this, resultJson.getString("err_msg"));
                        SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", false);
                    } else {
                        //登录成功 将登录状态保存sp
                        SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", true);
                        //保存登录用户基础信息(token，userid,unionid,phonenumber)到sp
                        SPUtils.setSharedStringData(getApplicationContext(), "loginUserInfo", resultJson.getString("data"));
                        // The data object is stored whole under loginUserInfo and also parsed, so
                        // that access_token, id, unionId and password can be stored under their
                        // own keys along with the phone number the user typed.
                        JSONObject userDataJson = JSONObject.parseObject(resultJson.getString("data"));
                        SPUtils.setSharedStringData(getApplicationContext(), "accesstoken", userDataJson.getString("access_token"));
                        SPUtils.setSharedStringData(getApplicationContext(),"loginUserId",userDataJson.getString("id"));
                        SPUtils.setSharedStringData(getApplicationContext(), "loginphonenumber", phoneStr);
                        SPUtils.setSharedStringData(getApplicationContext(), "loginunionid", userDataJson.getString("unionId"));
                        SPUtils.setSharedStringData(getApplicationContext(), "loginpassword", userDataJson.getString("password"));
                        //领取标记和领取过期时间
                        if (userDataJson.containsKey("claimFlag")) {
                            SPUtils.setSharedStringData(getApplicationContext(), "claimFlag", userDataJson.getString("claimFlag"));
                        }
                        if (userDataJson.containsKey("claimExpirationTime")) {
                            SPUtils.setSharedStringData(getApplicationContext(), "claimExpirationTime", userDataJson.getString("claimExpirationTime"));
                        }
                        //标记是否是新注册用户
                        if(userDataJson.containsKey("registered") && "0".equals(userDataJson.getString("registered"))){
                            // There are four outcomes. Registered "0" with appUserFirstLogin "1"
                            // sets isNewUserFirstLogin. Registered "0" otherwise sets
                            // isRegisterNewUser true. Any other registered value with
                            // appUserFirstLogin "1" sets isOldUserFirstLogin. Anything else sets
                            // isRegisterNewUser false. Only the key of the chosen branch is
                            // written.
                            if(userDataJson.containsKey("appUserFirstLogin") && "1".equals(userDataJson.getString("appUserFirstLogin"))){
                                SPUtils.setSharedBooleanData(getApplicationContext(), "isNewUserFirstLogin", true);
                            } else {
                                SPUtils.setSharedBooleanData(getApplicationContext(), "isRegisterNewUser", true);
                            }
                        } else{
                            //老用户第一次登陆和不是第一次登录的区分
                            if(userDataJson.containsKey("appUserFirstLogin") && "1".equals(userDataJson.getString("appUserFirstLogin"))){
                                SPUtils.setSharedBooleanData(getApplicationContext(), "isOldUserFirstLogin", true);
                            } else {
                                SPUtils.setSharedBooleanData(getApplicationContext(), "isRegisterNewUser", false);
                            }
                        }
                        //获取并保存登录用户信息到sp
                        getUserInfo(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the logged-in user's profile with an empty parameter object and stores its data
     * string under loginUserDatas. type 1, as passed after a phone login, is the only value that
     * lets the login broadcast go out.
     */
    public void getUserInfo(int type) {
        JSONObject param = new JSONObject();
        mCommunitySDK.getUserInfo(mContext, param, new LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                if(resultJson != null){
                    try {
                        //保存用户信息
                        String logUserDatas = resultJson.getString("data");
                        SPUtils.setSharedStringData(getApplicationContext(), "loginUserDatas", logUserDatas);
                        boolean isTrue = false;
                        Integer loginShowType = SPUtils.getSharedIntData(MyApplication.getContext(), "SHOWTYPE", Constants.SHOWTYPE.intValue());
                        // The quality-user check applies only when Constants.SHOWTYPE equals
                        // Constants.NUM3 and the stored SHOWTYPE, which defaults to
                        // Constants.SHOWTYPE, equals Constants.NUM2. In that case isQualityUser
                        // true resets system settings and suppresses the broadcast.
                        if (Constants.NUM3.equals(Constants.SHOWTYPE) && Constants.NUM2.equals(loginShowType)){
                            JSONObject resultDatas = JSONObject.parseObject(logUserDatas);
                            if (resultDatas.containsKey("isQualityUser") && resultDatas.getBoolean("isQualityUser")){
                                MyUtils.resetSystemSet(getApplicationContext());
                                isTrue = true;
                            }
                        }
                        // Listeners registered with LocalBroadcastManager in this process for
                        // community.login.success hear of the login only here. The page closes
                        // afterwards whether or not the broadcast was sent, and a null result
                        // leaves it open.
                        if (!isTrue && type == 1){
                            //发送登录状态变更广播
                            Log.d("CustomLoginThreeActivity","###########发布登录状态变更广播");
                            Intent intentb = new Intent();
                            intentb.setAction("community.login.success");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
                        }
                        //关闭当前页面
                        CustomLoginThreeActivity.this.finishAfterTransition();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @OnClick(R.id.gotoRetrievePd)
    public void onGotoRetrievePdClick() {

        // Unlike the login switches, the recovery and registration launches do not call finish on
        // this screen.
        Intent intent = new Intent(mContext, PhoneRetrievePswActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.gotoRegister)
    public void onGotoRegisterClick() {
        //跳转至注册页面
        Intent intent = new Intent(mContext, PhoneRegisterActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.tv_switch_onekey)
    public void onGotoOnekryLogin() {
        Intent pIntent = new Intent(MyApplication.getContext(), OneKeyLoginActivity.class);
        // values()[1] passes the enum's second constant as the theme extra, so the enum's
        // declaration order decides the theme.
        pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
        startActivity(pIntent);
        finish();
    }


    /**
     * Tries to switch the status-bar icon colour through hidden fields of
     * WindowManager.LayoutParams found by reflection. It returns true only when both fields exist
     * and the new flags were applied. Where getDeclaredField throws, the exception is swallowed
     * and false comes back with the window unchanged.
     */
    public static boolean changeStatusBarTextImgColor(Window window, boolean blackFont) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null instance; the flags field
                // is read from this window's own layout params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only that bit is set or cleared. With value 0b1010 and bit 0b0010, blackFont
                // true keeps 0b1010, and false gives 0b1000.
                if (blackFont) {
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
