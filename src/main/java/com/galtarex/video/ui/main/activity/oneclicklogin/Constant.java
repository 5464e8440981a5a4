package com.galtarex.video.ui.main.activity.oneclicklogin;

/**
 * Constants of the one-tap sign-in pages.
 */
public class Constant {

    /**
     * The auth page to show, passed as the "theme" extra and handed to BaseUIConfig.init. Callers
     * pick it by index, which matches the config classes' numbering: 1 login (CustomXmlConfig),
     * 2 WeChat-only login (CustomXmlConfigTwo), 3 bind phone, 4 register (CustomXmlConfigFour).
     * Index 0 is the plain login page.
     */
    public enum UI_TYPE {
        LOGIN,
        CUSTOM_XML,
        CUSTOM_XML_TWO,
        CUSTOM_BINDING_PHONE_XML,
        CUSTOM_XML_FOUR
    }
}
