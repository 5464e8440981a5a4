/*
 * Sets up an alternate one-click login page that registers custom_full_port_two and wires only its
 * tv_switch_weixin control. Clicking it opens UserLoginActivity for a result with request code
 * 1002 and then closes the authorization page. No configuration value gates visibility, so the
 * control shows as the layout defines it. The rest of the page settings match the other login
 * variant, and configAuthPage must be called on the helper before the page opens.
 */
package com.galtarex.video.ui.main.activity.oneclicklogin.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.galtarex.video.R;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 * mActivity and mAuthHelper come from BaseUIConfig and are set by the constructor below.
 */
public class CustomXmlConfigTwo extends BaseUIConfig {

    public CustomXmlConfigTwo(Activity activity, UMVerifyHelper umVerifyHelper) {
        super(activity, umVerifyHelper);
    }

    @Override
    public void configAuthPage() {
        //=================================自定义控件===============================================
        /**
         * 授权页控件生命周期回调{@link UMAbstractPnsViewDelegate}
         */
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Both removals run before the new layout is added, so registrations from an earlier
        // configuration do not stay on the shared helper.
        mAuthHelper.removeAuthRegisterViewConfig();

        //自定义布局的实现
        int authPageScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;     //授权页的显示类型
        //Android 8.0系统的特殊处理
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // On API level 26 only, the orientation switches to BEHIND; all other levels use
            // sensor portrait.
            authPageScreenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        mAuthHelper.addAuthRegisterXmlConfig(
                new UMAuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.custom_full_port_two, new UMAbstractPnsViewDelegate() {
                            // This runs after custom_full_port_two is inflated, which is the first
                            // point where findViewById can resolve the button.
                            @Override
                            public void onViewCreated(View view) {
                                //在该回调中可以使用findViewById方法，注册自定义控件的点击事件

                                findViewById(R.id.tv_switch_weixin).setOnClickListener(new View.OnClickListener() {

                                    public void onClick(View v) {

                                        // The intent's context comes from
                                        // ReflectionUtils.getActivity(), while the launch goes
                                        // through mActivity. The extra "type" is set to 0.
                                        Intent intent = new Intent(ReflectionUtils.getActivity(), UserLoginActivity.class);
                                        intent.putExtra("type", 0);
                                        mActivity.startActivityForResult(intent, 1002);
                                        // The result is delivered to mActivity with code 1002,
                                        // after which the authorization page is closed.
                                        mAuthHelper.quitLoginPage();

                                    }
                                });
                            }
                        }).build());
        String address;
        address = HttpConstants.WEB_SERVER_URL_DEFAULT + "/" + "#" + "/" + "videoNoticeDetails" + HttpConstants.WEB_LINK_BASE_PARAM + "&id=a0a02bb3-4f54-4b8f-ad2f-758ec78aa17b&level=1";
        // The privacy checkbox is visible and pre-checked. Navigation, logo, slogan and
        // switch-account are hidden, and the page draws under a transparent status bar.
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
