/*
 * Login-choice screen with three routes. Account login opens UserLoginActivity with type 0 and
 * closes this screen. Phone login hands off to CustomLoginThreeActivity with "2" and closes.
 * One-key login opens OneKeyLoginActivity with the second UI_TYPE constant and leaves this screen
 * open. A Handler debounces the account button and dispatches message codes that show or dismiss a
 * loading dialog or re-run initView.
 */
package com.galtarex.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.LotteryUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.lang.reflect.Field;

public class CustomLoginOneActivity extends BaseActivity {
    protected CommunitySDK mCommunitySDK;
    /**
     * Static, and it holds the context passed to startAction as is, whereas
     * CodeBandingPhoneActivity keeps the application context. onGotoPhoneLogin reads it.
     */
    protected static Context baseContext;
    private int barAlpha = 0;
    //事件类型常量
    static final int POPLOADING = 1;
    /**
     * These are the msg.what values handled by handler. AWARD and LOGINSUCCESSPHONE fall through
     * to its default branch.
     */
    static final int CANCELLOADING = 2;
    static final int AWARD = 3;
    static final int RESETVIEW = 4;
    static final int LOGINSUCCESSSNS = 5;
    static final int LOGINSUCCESSPHONE = 6;
    static final int LOGOUT = 7;

    @BindView(R.id.gaolat_login_layout)
    TextView gaolatLoginLayout;

    public static void startAction(Context mContext) {
        baseContext = mContext;
        Intent intent =new Intent(mContext,CustomLoginOneActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        changeStatusBarTextImgColor(getWindow(), false);
        // Obtained for this screen, though none of the login routes below call it.
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
    }

    @Override
    public int getLayoutId(){ return R.layout.custom_login_condition_one;}

    @Override
    public void initPresenter(){}

    @Override
    public void initView(){

    }

    /**
     * 用户登录
     */
    @OnClick({R.id.gaolat_login_layout})
    public void onLoginClick() {
        // The button stops taking clicks for 1000 ms to swallow repeat taps. The re-enable is
        // posted to handler even though finish() follows right after the next screen starts.
        gaolatLoginLayout.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gaolatLoginLayout.setClickable(true);
            }
        }, 1000);
        // The intent is built from ReflectionUtils.getActivity() rather than this, and carries
        // type 0 as an extra.
        Intent intent = new Intent(ReflectionUtils.getActivity(), UserLoginActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
        finish();
    }

    /**
     * 手机号用户登录
     */
    @OnClick({R.id.tv_switch_phone})
    public void onGotoPhoneLogin() {
        // Starts the next screen from the context saved in startAction, or from this activity when
        // none is saved.
        CustomLoginThreeActivity.startAction(baseContext != null ? baseContext : this, "2");
        finish();
    }
    /**
     * 一键登录
     */
    @OnClick({R.id.tv_switch_onekey})
    public void onGotoOnekryLogin(){
        // This route does not call finish, so returning from OneKeyLoginActivity shows this screen
        // again. values()[1] selects the second declared UI_TYPE constant.
        Intent pIntent = new Intent(MyApplication.getContext(), OneKeyLoginActivity.class);
        pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
        startActivity(pIntent);
    }

    /**
     * Built with the no-argument Handler constructor while the fields are initialised, so it uses
     * the Looper of the thread creating the activity. Field initialisers run before onCreate, so
     * onLoginClick can always post to it.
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
                // RESETVIEW and LOGINSUCCESSSNS share an initView call wrapped in try/catch, while
                // LOGOUT calls it without one.
                case RESETVIEW:
                case LOGINSUCCESSSNS:
                    try {
                        initView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case LOGOUT:
                    initView();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 设置Flyme状态栏字体样式，深色或者亮色
     * @param window 需要设置的窗口
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     * @return  boolean 成功执行返回true
     *
     */
    public static boolean changeStatusBarTextImgColor(Window window, boolean dark) {
        // Same routine as in CodeBandingPhoneActivity: it sets or clears the dark-icon bit by
        // reflection and returns false when the fields cannot be found or set.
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
