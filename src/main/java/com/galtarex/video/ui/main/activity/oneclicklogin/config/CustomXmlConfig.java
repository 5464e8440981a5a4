/*
 * Sets up the one-click login authorization page by clearing earlier custom registrations,
 * registering an XML layout with its own buttons, and then applying the page-wide UI settings
 * through mAuthHelper. The layout delegate fills the two fields below once the layout is inflated,
 * shows or hides them from Constants.LOGIN_PAGE_CONFIG, and wires their clicks. Each click starts
 * another login screen from mActivity and then closes the authorization page. configAuthPage must
 * run before the page is shown, because it only stores configuration on the helper.
 */
package com.galtarex.video.ui.main.activity.oneclicklogin.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.main.activity.PhoneLoginActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 *授权页UI
 */
public class CustomXmlConfig extends BaseUIConfig {

    /**
     * Null until onViewCreated runs for the custom layout; it is set there and only used there.
     */
    private TextView tv_switch_phone;//切换手机号登录
    private LinearLayout tv_switch_weixin_layout;//微信登录

    public CustomXmlConfig(Activity activity, UMVerifyHelper umVerifyHelper) {
        super(activity, umVerifyHelper);
    }

    /**
     * Configuration happens in a fixed order: remove the old registrations, pick the orientation,
     * register the layout, then set the UI config.
     */
    @Override
    public void configAuthPage() {
        //=================================自定义控件===============================================

        /**
         * 授权页控件生命周期回调{@link UMAbstractPnsViewDelegate}
         */
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Clearing both kinds of registration first means a later call on the same helper, from
        // this class or a sibling config, replaces the custom views rather than adding to them.
        mAuthHelper.removeAuthRegisterViewConfig();

        //自定义布局的实现
        int authPageScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;     //授权页的显示类型
        //Android 8.0系统的特殊处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Only API level 26 gets SCREEN_ORIENTATION_BEHIND; for example SDK_INT 26 gives
            // BEHIND, while 25 or 27 keep SENSOR_PORTRAIT.
            authPageScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // The delegate is called once the custom_full_port layout has been inflated into the page,
        // so findViewById only finds its views inside onViewCreated.
        mAuthHelper.addAuthRegisterXmlConfig(
                new UMAuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.custom_full_port, new UMAbstractPnsViewDelegate() {
                            @Override
                            public void onViewCreated(View view) {
                                //在该回调中可以使用findViewById方法，注册自定义控件的点击事件
                                tv_switch_weixin_layout = (LinearLayout) findViewById(R.id.tv_switch_weixin_layout);
                                tv_switch_phone = (TextView) findViewById(R.id.tv_switch_phone);

                                // Only the exact string "1" shows both switch controls; null or
                                // any other value hides both. If an exception is thrown, it is
                                // printed and the views keep the visibility set in the layout.
                                try {
                                    String oneLoginType = Constants.LOGIN_PAGE_CONFIG;
                                    if (oneLoginType != null && oneLoginType.equals("1")) {

                                        tv_switch_weixin_layout.setVisibility(View.VISIBLE);
                                        tv_switch_phone.setVisibility(View.VISIBLE);

                                    } else {
                                        tv_switch_weixin_layout.setVisibility(View.GONE);
                                        tv_switch_phone.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The click listener is still registered when the view is hidden,
                                // so it only fires in the "1" case.
                                findViewById(R.id.tv_switch_phone).setOnClickListener(new View.OnClickListener() {

                                    public void onClick(View v) {

                                        Intent pIntent = new Intent(mActivity, PhoneLoginActivity.class);
                                        // The result comes back to mActivity's onActivityResult
                                        // with request code 1002, and then the authorization page
                                        // is closed.
                                        mActivity.startActivityForResult(pIntent, 1002);
                                        mAuthHelper.quitLoginPage();

                                    }

                                });

                                // This is the same 1002 request code as the phone path, so the
                                // caller has to tell the two results apart by the returned data,
                                // not by the code. The extra "type" is set to 0.
                                findViewById(R.id.tv_switch_weixin).setOnClickListener(new View.OnClickListener() {

                                    public void onClick(View v) {

                                        Intent intent = new Intent(ReflectionUtils.getActivity(), UserLoginActivity.class);
                                        intent.putExtra("type", 0);
                                        mActivity.startActivityForResult(intent, 1002);
                                        mAuthHelper.quitLoginPage();

                                    }
                                });
                            }
                        }).build());

        String address;
        // The agreement link is the default web server URL, then a "#/videoNoticeDetails" route,
        // then the base link parameters, then a fixed id and level=1.
        address = HttpConstants.WEB_SERVER_URL_DEFAULT + "/" + "#" + "/" + "videoNoticeDetails" + HttpConstants.WEB_LINK_BASE_PARAM + "&id=a0a02bb3-4f54-4b8f-ad2f-758ec78aa17b&level=1";
        // Navigation bar, logo, slogan and switch-account entry are hidden. The privacy checkbox
        // is shown and starts checked, the status bar is transparent (color 0), and the layout
        // extends under it.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                //协议一
                .setAppPrivacyOne("《用户协议》", address)
                //协议颜色（隐私条款主题文字颜色，协议名称颜色）
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#4593ef"))
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(true)
                .setCheckboxHidden(false)
                .setLightColor(true)
                //隐私条款前的文字，如果协议过多，示例：我已阅读并且同意《协议一》，《协议二》
                .setPrivacyBefore("我已阅读并同意")
                //title背景色 为0时背景色为透明
                .setStatusBarColor(0)
                //布局延伸至状态栏区域
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(25)
                .setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity", "out_activity")//in_activity、out_activity分别为进入授权页动画和退出授权页动画资源文件名（写在anim文件夹下）
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(authPageScreenOrientation)
                .create());
    }

}
