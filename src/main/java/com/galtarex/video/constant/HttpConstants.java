/*
 * Holds the app's base service and web addresses as static strings, mostly non-final so they can
 * be replaced at runtime, plus two final query prefixes built from Constants.WX_APP_ID.
 */
package com.galtarex.video.constant;

/**
 * http 地址
 */
public class HttpConstants {

    /**
     * The service base ends with a slash while the web defaults do not, so paths appended to each
     * must match; Constants adds "/#/bindingPhoneNumber" to WEB_SERVER_URL_DEFAULT.
     */
    public static String GALTAREX_SERVICE_URL = "https://be.videoapi.example/";

    public static String WEB_SERVER_URL_DEFAULT = "http://web.videoapp.example";

    public static String WEB_SERVER_STATIC_URL_DEFAULT = "http://web.videoapp.example";

    public static String WEB_SHARE_URL_DEFAULT = "http://re.sharesite.example/redirect/redirectGaolatMobile/appShare.html"; // app分享链接

    public static String WEB_POLICY_URL_DEFAULT = "http://web.videoapp.example/redirect/policy.html"; // 用户协议链接

    public static String QR_CODE_URL = "http://web.videoapp2.example/static/images/appQrCode.png"; // app二维码连接

    public static String HOME_DOWNLOAD_URL = "http://web.videoapp.example";

    public static String HOME_WEB_URL = "http://web.videoapp.example";

    public static String KJZB_URL = "https://m.lottery.gov.cn/kjzb/";

    public static String GLJB_URL = "https://jb.sharesite2.example?client=videoApp&shareUserId=source_user_id_video_app";

    public static String GLAPP_DOWNLOAD_URL = "http://down.videoapp2.example/mobileSaomaDownload2.html";

    public static String BEIAN_GOV_URL = "https://beian.miit.gov.cn/";

    public static final String LOTTERY_CONFIG_SERVER_BASEURL_DEFAULT = "http://config.videoconfig.example/Config/";

    public static final String URLSTR = "url";

    /**
     * Fixed at class initialization, so later changes to WX_APP_ID are not reflected; this form
     * starts a query with "?", the next with "&".
     */
    public static final String WEB_LINK_BASE_PARAM = "?client=videoApp&appId=" + Constants.WX_APP_ID;  //基准参数
    public static final String WEB_LINK_BASE_PARAM2 = "&client=videoApp&appId=" + Constants.WX_APP_ID;  //基准参数2

}
