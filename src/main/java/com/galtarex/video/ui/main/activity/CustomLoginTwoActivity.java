/*
 * Shows a login-choice screen. Tapping the account-login view opens UserLoginActivity, and the
 * phone-login link opens CustomLoginThreeActivity. Both paths finish this screen, so Back does not
 * return to it.
 */
package com.galtarex.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtarex.video.R;
import com.jaydenxiao.common.base.BaseActivity;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

/**
 * Login choice screen offering account login and phone login.
 */
public class CustomLoginTwoActivity extends BaseActivity {
    /**
     * startAction sets this to the application context, which outlives the caller. It stays null
     * if the screen is started any other way.
     */
    protected static Context baseContext;
    private final Handler handler = new Handler();

    @BindView(R.id.gaolat_login_layout)
    TextView gaolatLoginLayout;

    /**
     * Stores the application context in the static baseContext and starts this screen.
     */
    public static void startAction(Context mContext) {
        baseContext = mContext.getApplicationContext();
        Intent intent = new Intent(mContext, CustomLoginTwoActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status-bar styling comes from CustomLoginOneActivity's static helper, so both login
        // screens share it.
        CustomLoginOneActivity.changeStatusBarTextImgColor(getWindow(), false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_login_condition_two;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
    }

    /**
     * 用户登录
     */
    @OnClick({R.id.gaolat_login_layout})
    public void onLoginClick() {
        // The view is disabled for one second to absorb a double tap; the handler's delayed task
        // enables it again.
        gaolatLoginLayout.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gaolatLoginLayout.setClickable(true);
            }
        }, 1000);
        // The intent's context is the one ReflectionUtils.getActivity() returns, not this
        // activity, and it carries type 0 as an extra.
        Intent intent = new Intent(ReflectionUtils.getActivity(), UserLoginActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
        // Finishing after starting the next screen takes this one out of the back stack.
        finish();
    }

    /**
     * 手机号用户登录
     */
    @OnClick({R.id.tv_switch_phone})
    public void onGotoPhoneLogin() {
        // Passes "2" as the second argument of CustomLoginThreeActivity.startAction, then closes
        // this screen in the same way as the account path.
        CustomLoginThreeActivity.startAction(this, "2");
        finish();
    }
}
