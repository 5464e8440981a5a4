/*
 * Shows the login choice screen: the WeChat button sends a WeChat authorization request through
 * the SDK handle made in onCreate, and the phone button opens PhoneLoginActivity, each then
 * closing this screen. onCreate must set the layout before ButterKnife.bind and initView, since
 * both look up views in it. An intent "type" of 0 hides the phone option and starts the WeChat
 * request at once.
 */
package com.galtarex.video.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.Privatepolicy;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class UserLoginActivity extends Activity {

    private int barAlpha = 0;

    LinearLayout backBtn;
    private ImageView weixinPlatformBtn;
    private ImageView phonePlatformBtn;
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light-status-bar flag exists only from API 23, so both status bar calls are skipped
        // on older versions.
        if (Build.VERSION.SDK_INT >= 23) {
            changeStatusBarTextImgColor(true);
            StatusBarUtil.setColor(this, Color.WHITE, barAlpha);
        }
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        setContentView(R.layout.gaolat_comm_login_dialog);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        backBtn = findViewById(R.id.backBtn);
        weixinPlatformBtn = findViewById(R.id.weixin_platform_btn);
        phonePlatformBtn = findViewById(R.id.phone_platform_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        weixinPlatformBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set in the shared Constants field before the request goes out, so any code
                // reading it after this tap sees "use_login".
                Constants.WECHAT_AUTION_USE = "use_login";
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                //微信登陆
                api.sendReq(req);
                finish();
            }
        });
        phonePlatformBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserLoginActivity.this, PhoneLoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        //判断从各哪个页面跳过来的
        try {
            // Bundle.getInt returns 0 when the key is absent, so extras without "type" take the
            // same path as type 0. With no extras at all, getExtras() is null, and the exception
            // is caught and printed, leaving button visibility as the layout set it.
            Integer type = getIntent().getExtras().getInt("type");
            if (type != null && type == 0) {
                phonePlatformBtn.setVisibility(View.GONE);
                // performClick runs the WeChat listener directly, so the request is sent and this
                // activity finishes while still in onCreate.
                weixinPlatformBtn.performClick();
            } else {
                phonePlatformBtn.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更改状态栏文字图片颜色
     */
    public void changeStatusBarTextImgColor(boolean dark) {
        if (dark) {//深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {//浅色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @OnClick(R.id.link_privacy_policy)
    public void onGotoLinkPrivacyPolicy() {
        // The link_privacy_policy click reaches this method through the binding's debounced
        // listener; preferences come from the application instance.
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance());
        Privatepolicy.popPolicyDialog(mSettings, this);
    }
}
