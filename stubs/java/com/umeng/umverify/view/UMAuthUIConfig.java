/*
 * Each setter writes straight into one config object held by the Builder, and create hands back
 * that same object rather than a copy, so setter calls made on the Builder after create still
 * change the config already returned.
 */
package com.umeng.umverify.view;

import android.content.pm.ActivityInfo;
import android.graphics.Color;

/**
 * Stand-in for Umeng one-tap sign-in's auth page UI config. The stand-in page draws a masked
 * number, a login button and a privacy checkbox, so it keeps the settings for those, the page and
 * status bar colours and the orientation. The other setters are accepted and have no effect: the
 * page has no nav bar, logo, slogan, switch link or carrier terms, and no animations.
 */
public class UMAuthUIConfig {

    private String logBtnText = "本机号码一键登录";
    private String logBtnBackgroundPath;
    private int numberColor = Color.BLACK;
    private int numberSizeDp = 17;
    private String privacyBefore = "";
    private String appPrivacyOneName = "";
    private int privacyBaseColor = Color.GRAY;
    private int privacyLinkColor = Color.BLUE;
    private boolean privacyState;
    private boolean checkboxHidden;
    private Integer statusBarColor;
    private String pageBackgroundPath;
    private int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public String getLogBtnText() {
        return logBtnText;
    }

    public String getLogBtnBackgroundPath() {
        return logBtnBackgroundPath;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNumberSizeDp() {
        return numberSizeDp;
    }

    public String getPrivacyBefore() {
        return privacyBefore;
    }

    public String getAppPrivacyOneName() {
        return appPrivacyOneName;
    }

    public int getPrivacyBaseColor() {
        return privacyBaseColor;
    }

    public int getPrivacyLinkColor() {
        return privacyLinkColor;
    }

    public boolean isPrivacyState() {
        return privacyState;
    }

    public boolean isCheckboxHidden() {
        return checkboxHidden;
    }

    public Integer getStatusBarColor() {
        return statusBarColor;
    }

    public String getPageBackgroundPath() {
        return pageBackgroundPath;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public static class Builder {
        private final UMAuthUIConfig config = new UMAuthUIConfig();

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String name) {
            config.logBtnBackgroundPath = name;
            return this;
        }

        public Builder setNumberColor(int color) {
            config.numberColor = color;
            return this;
        }

        public Builder setNumberSizeDp(int size) {
            config.numberSizeDp = size;
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            config.privacyBefore = text;
            return this;
        }

        /**
         * The url argument is dropped, so only the link's name reaches the page. The Umeng class
         * keeps the URL as the page that the privacy link opens.
         */
        public Builder setAppPrivacyOne(String name, String url) {
            config.appPrivacyOneName = name;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            config.privacyBaseColor = baseColor;
            config.privacyLinkColor = linkColor;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public Builder setCheckboxHidden(boolean hidden) {
            config.checkboxHidden = hidden;
            return this;
        }

        public Builder setStatusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public Builder setPageBackgroundPath(String name) {
            config.pageBackgroundPath = name;
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            config.screenOrientation = orientation;
            return this;
        }

        public Builder setNavHidden(boolean hidden) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return this;
        }

        public Builder setLightColor(boolean light) {
            return this;
        }

        public Builder setStatusBarUIFlag(int flag) {
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            return this;
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return this;
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return this;
        }

        public Builder setLogoImgPath(String name) {
            return this;
        }

        public UMAuthUIConfig create() {
            return config;
        }
    }
}
