/*
 * Shared base for the one-tap auth page configs. It keeps the activity and the UMVerifyHelper for
 * its subclasses, maps a Constant.UI_TYPE to a concrete config in init, and undoes the helper's
 * listener and XML registration in release.
 */
package com.galtarex.video.ui.main.activity.oneclicklogin.config;

import android.app.Activity;

import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.umeng.umverify.UMVerifyHelper;

/**
 * Base of the auth page configs: holds the activity and the one-tap helper, and picks the config
 * for a page type.
 */
public abstract class BaseUIConfig implements AuthPageConfig {

    protected Activity mActivity;
    protected UMVerifyHelper mAuthHelper;

    public BaseUIConfig(Activity activity, UMVerifyHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    /**
     * A null type throws NullPointerException at the switch.
     */
    public static BaseUIConfig init(Constant.UI_TYPE type, Activity activity, UMVerifyHelper authHelper) {
        switch (type) {
            case CUSTOM_XML_TWO:
                return new CustomXmlConfigTwo(activity, authHelper);
            case CUSTOM_BINDING_PHONE_XML:
                return new CustomBindingPhoneXmlConfig(activity, authHelper);
            case CUSTOM_XML_FOUR:
                return new CustomXmlConfigFour(activity, authHelper);
            // LOGIN and CUSTOM_XML both land here and get CustomXmlConfig.
            default:
                return new CustomXmlConfig(activity, authHelper);
        }
    }

    @Override
    public void release() {
        // Drops the auth listener and the registered custom XML views, so the helper no longer
        // calls back into this page's config.
        mAuthHelper.setAuthListener(null);
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

    /**
     * Empty default, so a subclass overrides it only when it has work to do on resume.
     */
    @Override
    public void onResume() {
    }
}
