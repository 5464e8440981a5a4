/*
 * Gathers app-wide keys, default values and mutable global state as static fields, plus one helper
 * that picks a background color from the current theme. Fields marked final are fixed keys and
 * values; the many non-final ones act as shared settings that any code may reassign, so readers
 * see whichever value was stored last, with no synchronization. Two fields are computed during
 * class initialization: one reads HttpConstants, whose own initializer reads this class, and one
 * calls DESHelper, so loading this class also loads both of those.
 */
package com.galtarex.video.constant;

import android.graphics.Color;

import com.galtarex.video.utils.DESHelper;

/**
 * 系统常量
 */
public class Constants {
    public static final String DEBUG_TAG = "logger";

    /**
     * Debug switch stored as the text "false" rather than a boolean, so checks must compare
     * strings, for example "true".equals(IS_DEBUG).
     */
    public static String IS_DEBUG = "false";
    public static final String MY_PKG_NAME = "com.galtarex.video";
    public static final String SAVE_DIR = "GaltarexImage"; // 照片的保存文件夹名
    public static String APP_INDEX = "19"; //app类型

    public static String UMENG = "Umeng";
    public static String theme = "UmengDefault";

    public static String WX_APP_ID = "";

    public static String ALI_APP_ID = "";

    public static String UMENG_APPKEY = "";

    public static final String UMENG_SECRET = "";

    public static final String MCH_ID = "YOUR_MCH_ID";

    public static final String APP_SECRET = "";

    public static final String API_KEY = "";

    public static final String APPID_TAG = "appid";

    /**
     * Non-final Integer beside a final key string of the same name; the same pairing of a mutable
     * value with a key constant recurs below for the lottery, login, binding-phone and draw-time
     * settings.
     */
    public static Integer SHOWTYPE = 1;
    public static final String SHOWTYPETAG = "SHOWTYPE";

    /**
     * Each lottery appears in three parallel forms: an Integer code (1, 2), a string code ("1",
     * "2") and a display name with its own key tag, and nothing here keeps those forms in step
     * when one is edited.
     */
    public static Integer LOTTERY1 = 1;
    public static Integer LOTTERY2 = 2;
    public static final String LOTTERYNAMETAG1 = "LOTTERY_NAME_1";
    public static final String LOTTERYNAMETAG2 = "LOTTERY_NAME_2";
    public static String LOTTERYSTR1 = "1";
    public static String LOTTERYSTR2 = "2";

    public static String LOTTERYNAME1 = "七星彩";
    public static String LOTTERYNAME2 = "排列五";

    public static String LANGUAGEHN = "海南话";

    /**
     * Language ids are the strings "1", "2" and "3", while SELECTLANGUAGEID below is an int
     * starting at 0, so comparing the two needs a conversion such as Integer.parseInt.
     */
    public static String LANGUAGEHNID = "1";

    public static String LANGUAGEPTID = "2";

    public static String LANGUAGELZID = "3";

    public static int SELECTLANGUAGEID = 0;

    /**
     * Both order-type selections start at 0 and are plain ints, so they never hold null.
     */
    public static int SELECTORDERTYPEID_ALL = 0;

    public static int SELECTORDERTYPEID_FOLLOW = 0;

    public static String API_FIRE_TOKEN = "";

    public static String APP_FIRE_ID = "";

    public static final String AGE        = "age"; //年龄
    public static final String NO         = "no";
    public static final String FROM       = "from";
    public static final String INTENT_FROM = "INTENT_FROM";
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String SYSTEMSET       = "systemSet";//配置
    public static final String DISC_LINK_CONFIG ="discLinkConfig";
    public static final String DISC_MIDDLE_LINK_CONFIG = "discMiddleLinkConfig";
    public static final String OPEN_TITLE_STR = "open_title_str";
    public static final String DISC_LOTTERY_LINK_CONFIG = "discLotteryLinkConfig";   //人气刮奖池链接
    public static final String VIP_CONFIG_INFO        = "vipConfigInfo";
    public static final String VIP_CONFIG_INFO_LOADTIME        = "vipConfigInfoLoadTime";
    public static final String CONFIG_VERSION       = "configVersion";
    public static final String EXPIRED_VERSION = "expiredVersion";
    public static final String ALLENABLE = "allenable";

    public static final String TAG_ADVERTISEMENT_CONFIG_INFO2 = "advertisementConfigInfo2";
    public static final String TAG_ADVERTISEMENT_CONFIG_INFO3 = "advertisementConfigInfo3";
    public static final String TAG_ADVERTISEMENT_CONFIG_INFO4 = "advertisementConfigInfo4";
    public static final String TAG_ADVERTISEMENT_CONFIG_INFO5 = "advertisementConfigInfo5";
    public static final String TAG_ADVERTISEMENT_CONFIG_INFO6 = "advertisementConfigInfo6";
    public static final String TAG_ADVERTISEMENT_CONFIG_INFO7 = "advertisementConfigInfo7";
    public static final String TAG_ADVERTISEMENT_CONFIG_INFO8 = "advertisementConfigInfo8";

    /**
     * Non-final float, so it can be changed at runtime, and any int arithmetic combined with it is
     * promoted to float.
     */
    public static float  BITMAP_BYTES_LIMIT = 1024;//压缩比例

    public static final String TABSHOWFORLIVECOUNTTIME       = "showForliveCountTime";

    public static final String TAG_CALL_WEB_PAY       = "callWebPay";
    public static final String AK       = "ak";
    public static final String UPDATESETTING       = "updateSetting";//app更新设置
    public static final String VERSIONINFO       = "versionInfo";

    public static final String TABCHUKARSERVICEURL = "TAB_GALTAREX_SERVICE_URL"; //畅打服务地址离线缓存TAG
    public static String TAG_LOTTERY = "LOTTERY";
    public static String LOTTERY = "2"; //刮刮乐类型id
    public static final String TABWEBSERVERURLDEFAULT = "TAB_WEB_SERVER_URL_DEFAULT"; //h5地址离线缓存TAG
    public static final String TABWEBSHAREURLDEFAULT = "TAB_WEB_SHARE_URL_DEFAULT"; //h5地址离线缓存TAG
    public static final String TABWEBSERVERSTATICURLDEFAULT = "TAB_WEB_SERVER_STATIC_URL_DEFAULT"; //h5地址离线缓存TAG
    public static final String TABQRCODEURL = "qrCodeUrl";
    public static final String TABHOMEDOWNLOADURL = "homeDownloadUrl";
    public static final String TABHOMEWEBURL = "homeWebUrl";
    public static final String TABKJZBURL = "kjzbUrl";
    public static final String TABGLJBURL = "gljbUrl";
    public static final String TABGLAPPDOWNLOADURL = "glappDownloadUrl";
    public static final String TABBEIANGOVURL = "beiAnGovUrl";
    public static final String TABLANGUAGESELECTSET = "languageSelectSet";
    public static final String TAGGETBROADCASTLOTTERY1 =  "TAG_GET_BROADCAST_LOTTERY1"; //广播获取彩票的信息 1
    public static final String TAGGETBROADCASTLOTTERY2 =  "TAG_GET_BROADCAST_LOTTERY2"; //广播获取彩票的信息 2
    public static final String TAGGETBROADCASTVIDEO =  "TAG_GET_BROADCAST_VIDEO"; //广播获取视频的信息

    /**
     * The four serial slots and the four title slots all start with the same text, and the
     * positions start at -1, outside any 0-based list index, until code stores real values.
     */
    public static String lastSerial1 = "lastSerial";
    public static String lastSerial2 = "lastSerial";
    public static String lastSerial3 = "lastSerial";
    public static String lastSerial4 = "lastSerial";
    public static String lastTitle1 = "lastTitle";
    public static String lastTitle2 = "lastTitle";
    public static String lastTitle3 = "lastTitle";
    public static String lastTitle4 = "lastTitle";
    /**
     * Boxed Integer counters start at concrete numbers, but as objects they may also be set to
     * null, and unboxing null in arithmetic or a comparison throws NullPointerException.
     */
    public static Integer lastDataSize = 0;
    public static Integer lastPosition1 = -1;
    public static Integer lastPosition2 = -1;
    public static Integer lastPosition3 = -1;
    public static Integer lastPosition4 = -1;
    public static String qxcNextSerial = "";
    public static String plwNextSerial = "";
    /**
     * Request method text defaults to "POST" and is non-final, so any code may switch it for every
     * later reader.
     */
    public static String _method = "POST";
    public static boolean instructorDataFlag = false;

    public static String TAG_LOGIN_PAGE_CONFIG = "loginPageConfig";
    public static String LOGIN_PAGE_CONFIG = "1";
    public static String TAG_BINDING_PHONE_CONFIG = "bindingPhoneConfig";
    public static String BINDING_PHONE_CONFIG = "1";
    public static String ONE_LOGIN_TYPE = "1"; //登陆页面类型为1
    public static String SET_PASSWORD = ""; //设置密码
    public static String SET_AFFIRM_PSAAWORD = ""; //确认密码
    public static int SET_PASSWORD_CHECK_LEVEL = 1; //配置密码等级
    public static String TAG_BINDING_PHONE_H5_URL = ""; //绑定手机电话
    /**
     * Built once while Constants initializes, by appending the hash route "/#/bindingPhoneNumber"
     * to HttpConstants.WEB_SERVER_URL_DEFAULT; later changes to that base do not reach this field.
     * HttpConstants in turn reads WX_APP_ID while initializing, so whichever class loads first,
     * each sees assigned values only because WX_APP_ID is declared above this line and
     * WEB_SERVER_URL_DEFAULT above HttpConstants' query prefixes.
     */
    public static String BINDING_PHONE_H5_URL = HttpConstants.WEB_SERVER_URL_DEFAULT+"/#/bindingPhoneNumber"; //绑定手机电话路径
    public static String TAG_BINDING_PHONE_MINI_GRAM_CONFIG = "bindingPhoneMiniGramConfig"; //绑定手机电话小程序配置
    public static String BINDING_PHONE_MINI_GRAM_USERNAME = ""; //绑定手机电话小程序username
    public static String BINDING_PHONE_MINI_GRAM_PATH = "/pages/phoneNumber/phoneNumber"; //绑定手机电话小程序path

    public static final String TABWEBPOLICYURLDEFAULT = "TAB_WEB_POLICY_URL_DEFAULT"; //h5地址离线缓存TAG

    public static final String TAG_APKVERSION = "apkVersion";
    public static final String TAG_APKURL = "apkUrl";
    public static final String TAG_APKVERSIONSHORT = "apkVersionShort";

    public static final String TAG_UPDATE = "update";
    public static final String TAG_UPDATETITLE = "updateTitle";
    public static final String TAG_UPDATECONTENT = "updateContent";
    /**
     * Holds the same text, "versionUpdateType", as VERSION_UPDATE_TYPE below, so the two constants
     * are interchangeable as keys.
     */
    public static final String TAG_VERSIONUPDATETYPE = "versionUpdateType";

    public static String umeng_uniqueKey = "";

    /**
     * Boolean wrappers that start true; because they are objects they can be set to null, and
     * using null directly in a condition throws NullPointerException on unboxing.
     */
    public static Boolean VIDEOISFINISHTAB1 = true;
    public static Boolean VIDEOISFINISHTAB2 = true;
    public static Boolean VIDEOISFINISHTAB3 = true;
    public static Boolean VIDEOISFINISHTAB4 = true;

    public static Boolean INSTRUCTORISFINISHTAB1 = true;
    public static Boolean INSTRUCTORISFINISHTAB2 = true;

    public static final String VERSIONCODE = "versionCode"; //户用版本号
    public static final String VERSIONNAME = "versionName"; //用户版本别名
    public static final String VERSIONSUMMARY = "versionSummary"; //户用版本概述

    public static final String WXSESSION = "wxsession";

    public static final String USER_INFO = "user_info"; // 用户信息
    public static final String TIME_STAMP = "time_stamp"; // 时间戳
    public static final String SOURCE = "source";
    public static final String SOURCE_UID = "source_uid";
    public static final String VERSION_UPDATE_TYPE = "versionUpdateType";//版本更新类型
    public static final String VERSION = "version"; // 版本
    public static String WECHAT_AUTION_USE = "wechat_aution_use"; //微信授权功能开启

    public static final String WX_APP_SUCCESS = "WX_APP_SUCCESS"; // 微信支付成功
    public static final String ALI_APP_SUCCESS = "ALI_APP_SUCCESS"; // 阿里支付成功

    public static final String GAOLAT_PAY_SUCCESS = "GAOLAT_PAY_SUCCESS";
    public static final String ACTION_PAY_SUCCESS = "PAY_SUCCESS";

    public static final String IMBROADCAST_EXTRALOTTERY = "kaijinag_lottery";
    /**
     * Shares the text "message" with TAG_MESSAGE above, so both address the same extra or entry
     * wherever they are used as keys.
     */
    public static final String IMBROADCAST_EXTRANAME     = "message";

    public static final String LAST_SHOW_USER_WHEEL_SURF_TIME = "lastShowUserWheelSurfTime";

    /**
     * Flag kept as the text "true" rather than a boolean; its related key TABSHOWFORLIVECOUNTTIME
     * is a different string, "showForliveCountTime".
     */
    public static String SHOWFORLIVECOUNTTIME = "true";

    public static final String APKPATH = "apkPath";

    public static final String ICON_URL = "icon_url"; // 头像url
    public static final String OPENID   = "openid"; // 微信用户唯一ID
    public static final String UNIONID   = "unionid"; // 微信用户联合ID
    public static final String TAG_TYPE   = "type";
    public static final String TAG_POSITION   = "position";
    public static final String TAG_MESSAGE   = "message";
    public static final String TAG_MESSAGE_STATE   = "messageState";
    public static final String TAG_MESSAGE_GOLD   = "messageGold";
    public static final String TAG_MESSAGE_TITLE   = "messageTitle";
    public static final String TAG_MESSAGE_THIS_TIME   = "messageThisTime";
    public static final String TAG_RESULT    = "result";
    public static final String TAG_RESULT_CODE    = "resultCode";
    public static final String TAG_RESULT_MSG    = "errCodeDes";

    // 微信
    public static final String WXUNIONID = "wxunionid"; // 微信unionid
    public static final String HEADIMGURL = "headimgurl"; // 微信头像
    public static final String NICKNAME = "nickname"; // 微信昵称

    public static final String TAG_USER     = "user";
    public static final String TAG_COUNT     = "count";
    public static final String TAG_FEED     = "feed";
    public static final String TAG_PAY_TO_USER     = "payToUser";   //如果是赏别人（打赏各种类型）传入打赏对象
    public static final String TAG_PAY_TO_USER_ID     = "payToUserId";   //如果是赏别人（打赏各种类型）传入打赏对象的userid
    public static final String TAG_FEEDID     = "feedId";
    public static final String TAG_PAY_COINS     = "payCoins";
    public static final String TAG_PAY_MONEY     = "payMoney";
    public static final String TAG_PAY_CONFIG     = "payConfig";
    public static final String TAG_REFETCH_CONFIG     = "refetchConfig";
    public static final String TAG_USERNAME     = "userName";
    public static final String TAG_USERID     = "userId";
    public static final String TAG_ROLE_ID = "tag_role_id";
    public static final String TAG_ROLE_COVER_TYPE_ID = "tag_role_cover_type_id";
    public static final String ORDER_ROLEID = "order_role_id";
    public static final String ORDER_MONTH_COUNT = "order_month_count";

    public static final String TAG_TO_USER     = "TO_USER"; //打赏用户
    public static final String TAG_TO_USER_NAME     = "TO_USER_NAME"; //打赏用户NAME
    public static final String TAG_TO_USER_ID     = "TO_USER_ID"; //打赏用户ID
    public static final String TAG_REWARD_TYPE     = "REWARD_TYPE"; // 打赏类型
    /**
     * name
     */
    public static final String NAME       = "name";

    /**
     * sex
     */
    public static final String SEX        = "sex";

    /**
     * phoneNumber
     */
    public static final String PHONE_NUMBER       = "phoneNumber";

    /**
     * 性别
     */
    public final static String GENDER = "gender";
    /**
     * Final Integer codes 1, 2 and 3 give three distinct reward kinds; comparing them with equals
     * is dependable, while == on boxed values relies on Integer caching small numbers.
     */
    public final static Integer REWARD_FEED = 1;
    public final static Integer REWARD_USER = 2;
    public final static Integer REWARD_GAOLAT = 3;
    /**
     * The only non-final field of the payment-operation group; each success constant is its
     * operation name with "_SUCCESS" appended, for example PAY_OPRATION_REWARD becomes
     * PAY_OPRATION_REWARD_SUCCESS.
     */
    public static String PAY_OPRATION = ""; //支付操作
    public static final String PAY_OPRATION_BUY_COIN = "PAY_OPRATION_BUY_COIN";  //购买币
    public static final String PAY_OPRATION_BUY_FEED = "PAY_OPRATION_BUY_FEED";  //打赏作品
    public static final String PAY_OPRATION_BUY_COIN_SUCCESS = "PAY_OPRATION_BUY_COIN_SUCCESS";
    public static final String PAY_OPRATION_BUY_FEED_SUCCESS = "PAY_OPRATION_BUY_FEED_SUCCESS";
    public static final String PAY_OPRATION_BUY_VIP = "PAY_OPRATION_BUY_VIP";
    public static final String PAY_OPRATION_MASTER_MONTHLY = "PAY_OPRATION_MASTER_MONTHLY";
    public static final String PAY_OPRATION_BUY_VIP_SUCCESS = "PAY_OPRATION_BUY_VIP_SUCCESS";
    public static final String PAY_OPRATION_MASTER_MONTHLY_SUCCESS = "PAY_OPRATION_MASTER_MONTHLY_SUCCESS";
    public static final String PAY_OPRATION_REWARD = "PAY_OPRATION_REWARD";  //打赏作品
    public static final String PAY_OPRATION_REWARD_SUCCESS = "PAY_OPRATION_REWARD_SUCCESS";  //打赏作品成功

    public static final String Channel_Id_LOT = "COMGAOLATLOTTERY";  //通知渠道
    /**
     * Computed at class load by calling DESHelper.decrypt and appending "通知"; if that call throws,
     * Constants fails to initialize and later accesses to the class throw NoClassDefFoundError.
     */
    public static final String Chanael_Name_LOT = DESHelper.decrypt("") + "通知";

    public static final String PLWRANKINGNOTICE = "PLW_RANKING_NOTICE";  //排列五排行个人排行榜
    public static final String QXCRANKINGNOTICE = "QXC_RANKING_NOTICE";  //七星彩排行个人排行榜
    public static final String INSTRUCTORNOTICECONFIG = "instructor_notice_config";  //关注教练更新
    public static final String ENCRYPTED_DATA  = "encrypted_data";
    /**
     * Times are "HH:mm:ss" strings: the peak window from 21:00:00 to 22:20:00 contains the
     * 21:30:00 draw time, starting 30 minutes before it and ending 50 minutes after, and all three
     * are non-final, each beside a TAG_ key.
     */
    public static       String TAG_LOTTERYOPENTIME  = "lotteryOpenTime";  //开奖时间
    public static       String LOTTERYOPENTIME  = "21:30:00";  //开奖时间
    public static       String TAG_FASTIGIUMSTARTTIME  = "fastigiumStartTime";  //高峰期开始时间
    public static       String FASTIGIUMSTARTTIME  = "21:00:00";  //高峰期开始时间
    public static       String TAG_FASTIGIUMENDTIME  = "fastigiumEndTime";  //高峰期结束时间
    public static       String FASTIGIUMENDTIME  = "22:20:00";  //高峰期结束时间

    /**
     * Keys and display names pair by prefix, each X with an X_NAME label; the two follow entries
     * share the label "关注" while their keys differ, "follow" against "video_follow".
     */
    public static String IFOLLOW = "follow";  //彩票我关注的
    public static String IALL = "all";  //彩票所有
    public static String VFOLLOW = "video_follow";  //视频我关注的
    public static String WINNING = "video_winning";  //视频红榜
    public static String VRANK = "video_rank";  //视频热门
    public static String VALL = "video_all";  //视频最新
    public static String IFOLLOW_NAME = "关注";  //彩票我关注的
    public static String IALL_NAME = "全部";  //彩票所有
    public static String VFOLLOW_NAME = "关注";  //视频我关注的
    public static String WINNING_NAME = "红榜";  //视频红榜
    public static String VRANK_NAME = "热门";  //视频热门
    public static String VALL_NAME = "最新";  //视频最新

    public static String loadingUrl = "";

    /**
     * Non-final boxed Integers holding 0 through 9; any of them can be reassigned, so the name
     * NUMn matches its value only while no code changes it.
     */
    public static Integer NUM0 = 0;
    public static Integer NUM1 = 1;
    public static Integer NUM2 = 2;
    public static Integer NUM3 = 3;
    public static Integer NUM4 = 4;
    public static Integer NUM5 = 5;
    public static Integer NUM6 = 6;
    public static Integer NUM7 = 7;
    public static Integer NUM8 = 8;
    public static Integer NUM9 = 9;

    /**
     * MY_WALLET, WEI_XIN and ZHI_FU_BAO take 0, 1 and 2, the same positions as "coinPay",
     * "weChatPay" and "aliPay" in payTypes; POSTER_SHARE and POSTER_LINK reuse 0 and 1 as a
     * separate set.
     */
    public static int MY_WALLET = 0;    //我的钱包
    public static int WEI_XIN = 1;    //微信
    public static int ZHI_FU_BAO = 2;    //支付宝
    public static int POSTER_SHARE = 0;    //海报分享
    public static int POSTER_LINK = 1;    //海报连接
    public static String PAY_TYPE = "payType"; // 支付类型
    /**
     * Evaluated left to right: 1000 * 60 gives 60,000 as an int, then times 60L gives 3,600,000
     * milliseconds as a long, one hour, boxed into a final Long.
     */
    public static final Long VIP_CONFIG_INFO_CACHETIME = 1000 * 60 * 60L; // 一小时
    /**
     * Both the array reference and its slots can be changed; index 3, "webPay", has no matching
     * int constant above.
     */
    public static String[] payTypes = {"coinPay", "weChatPay", "aliPay", "webPay"};

    public static String TAG_SAVE_DIR = "tagSaveDir";

    public static int BROWSER_ICON_INDEX = 1;
    /**
     * Start at 480 by 640 and are non-final, so readers get whatever size was last stored.
     */
    public static int SCREEN_WIDTH  = 480;
    public static int SCREEN_HEIGHT = 640;

    public static float SCREEN_HEIGHT_POSITION = 0F;

    /**
     * Returns Color.BLACK only when theme equals "NightTheme" exactly; calling equals on the
     * literal keeps a null theme from throwing, so null, the default "UmengDefault" or any other
     * name gives Color.WHITE.
     */
    public static int getBgColorByTheme2() {
        if ("NightTheme".equals(Constants.theme)) {
            return Color.BLACK;
        } else {
            return Color.WHITE;
        }
    }

}
