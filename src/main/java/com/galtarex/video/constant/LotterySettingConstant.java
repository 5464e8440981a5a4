/*
 * Gathers the app's shared settings vocabulary as static constants: numeric mode codes, defaults
 * with min/max bounds, preference key strings, notification sound URIs and default label colors.
 * Callers pair a key string with its default or code from here when reading and writing settings,
 * as Privatepolicy does with PRIVATE_POLICY. Most fields are compile-time constants that Java
 * inlines into callers. The sound URIs and colors are computed, so reading one of them runs this
 * class's static initializer, which calls MyApplication.instance().
 */
package com.galtarex.video.constant;

import android.graphics.Color;
import android.provider.Settings;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;

/**
 * Holds only static final fields, so there is no instance state to manage.
 */
public class LotterySettingConstant {
    /**
     * Sound mode codes: each lottery has its own trio, but every trio uses the same values 1, 2
     * and 3. A code stored for one lottery therefore compares equal to the same-named code of any
     * other.
     */
    public static final int YUYIN_DLT = 1;
    public static final int SYSTEMTONE_DLT = 2;
    public static final int NOSOUND_DLT = 3;

    public static final int YUYIN_3D = 1;
    public static final int SYSTEMTONE_3D = 2;
    public static final int NOSOUND_3D = 3;
    public static final int YUYIN_PLW = 1;
    public static final int SYSTEMTONE_PLW = 2;
    public static final int NOSOUND_PLW = 3;
    public static final int YUYIN_LHC = 1;
    public static final int SYSTEMTONE_LHC = 2;
    public static final int NOSOUND_LHC = 3;
    public static final int YUYIN_QLC = 1;
    public static final int SYSTEMTONE_QLC = 2;
    public static final int NOSOUND_QLC = 3;
    public static final int YUYIN_SSQ = 1;
    public static final int SYSTEMTONE_SSQ = 2;
    public static final int NOSOUND_SSQ = 3;
    public static final int YUYIN_QXC = 1;
    public static final int SYSTEMTONE_QXC = 2;
    public static final int NOSOUND_QXC = 3;
    /**
     * DLT, 3D, LHC, QLC and SSQ default to 0, which matches none of the 1–3 mode codes above and
     * equals NOTNOTIF. PLW defaults to SYSTEMTONE_PLW (2) and QXC to YUYIN_QXC (1).
     */
    public static final int DEFAULT_DLT = 0;  //大乐透
    public static final int DEFAULT_3D = 0;  //3d
    public static final int DEFAULT_PLW = SYSTEMTONE_PLW;  //排列五
    public static final int DEFAULT_LHC = 0;  //六合彩
    public static final int DEFAULT_QLC = 0;  //七乐彩
    public static final int DEFAULT_SSQ = 0;  //双色球
    public static final int DEFAULT_QXC = YUYIN_QXC;  //七星彩


    public static final int DEFAULT_LOTTERYNUMBERS_NOTIFICATION_SETTING = 1; //新号码提醒小开关


    /**
     * Where a key is used with SharedPreferences, the quoted text, not the constant name,
     * identifies the stored value, so changing the text leaves anything saved under the old
     * spelling unreachable.
     */
    public static final String PRE_SOUND_SETTING = "sound_setting";


    public static final String COINSYSTEMAWARDTYPELIST = "coinsystem_awardtypelist";
    public static final String COINSYSTEMPRIORLIST = "coinsystem_priorlist";
    public static final String COINSYSTEMPRIORTYPELIST = "coinsystem_priortypelist";
    public static final String COINSYSTEMUSER = "coinsystem_user";
    public static final String COINSETTINGVERSION = "coinsettingversion";
    public static final String COLUMNISTVERSION = "columnistversion";
    public static final String GETPRIORLISTTIME = "getpriorlisttime";
    public static final String LASTPAPERMSGSERIAL = "lastpapermsgserial";
    public static final String WALL_POINT_ONSERVER = "point_onserver";
    /**
     * Sentinel paired with WALL_POINT_ONSERVER; being negative, it stays distinct from a stored
     * zero.
     */
    public static final int WALL_POINT_ONSERVER_NOT_SYN = -1;


    public static final String SHOWDATE = "show_date";
    public static final String SHOWWEEK = "show_week";
    public static final String SHOWSERIAL = "show_serial";
    public static final String SHOWGENERALSERIAL = "show_general_serial";
    public static final String SHOWDESC = "show_desc";
    public static final String NOTIFYDUIJIANG = "notifyduijiang";
    public static final String SHOWDUIJIANGACTIVITY = "showduijiangactivity";
    public static final String NOTIFPAPERMSG = "notifpapermsg";
    public static final String NOTIFSYSTEMMSG = "notifsystemmsg";
    public static final String LASTLOGINTIME = "lastlogintime";
    public static final String TUYAZOOM = "tuyazoom";
    /**
     * Size bounds come in Default/Min/Max groups, and each default sits inside its range: width
     * 100 within 50–115, tail factor 0.8 within 0.5–1, text 30 within 20–50.
     */
    public static final int TuyaViewWidthtPX_Default = 100;
    public static final int TuyaViewWidthtPX_Min = 50;
    public static final int TuyaViewWidthtPX_Max = 115;
    /**
     * Two separate factor defaults hold the same 0.8, so changing one leaves the other as it is.
     */
    public static final float TuyaTailNumberSizeFactor_tuya_Default = 0.8f;
    public static final float TuyaTailNumberSizeFactor_Default = 0.8f;
    public static final float TuyaTailNumberSizeFactor_min = 0.5f;
    public static final float TuyaTailNumberSizeFactor_max = 1f;
    public static final int TuyaTextPX_Default = 30;
    public static final int TuyaTextPX_Min = 20;
    public static final int TuyaTextPX_Max = 50;

    /**
     * These codes reuse the numbers 1–3 of the sound trios, so an int alone cannot tell which set
     * it came from.
     */
    public static final int RUBBER = 1;
    public static final int SOUND = 2;
    public static final int NONE = 3;

    public static final String TUYATEXTSIZE = "tuyatextsize";
    public static final String NOTIFY_CAISHENDAY_TIME = "notify_caishenday_time";
    public static final String JBSETTINGNUMBERSIZE = "jiangbiaosetting_numbersize";

    /**
     * DIRCT (3) is numerically equal to NONE and to every NOSOUND_* code.
     */
    public static final int NOTNOTIF = 0; //不提醒
    public static final int DIRCT = 3;
    public static final String SIGNIN_TIME = "signin_time";
    public static final int MANDARIN = 1; //普通话
    public static final int HAINANNESE = 2; //海南话

    public static final String Shake_Lottery_Category = "Shakelotterycategory";
    public static final String Rubble_Lottery_Category = "rubblelotterycategory";
    public static final String Dream_Lottery_Category = "Dreamlotterycategory";
    public static final String LotteryNumber_Version = "LotteryNumber_Version";


    public static final String KEYWORDS = "keywords";
    //行距
    public static final String SPLITLINEHEIGHT = "splitlineheight";
    /**
     * Split line thickness bounds: default 2 within 1–10.
     */
    public static final int SplitLinePX_Default = 2;
    public static final int SplitLinePX_Min = 1;
    public static final int SplitLinePX_Max = 10;
    public static final String UPDATE_BASE_URL = "update_base_url";
    /**
     * Key that Privatepolicy writes and reads as the boolean acceptance flag. Its text is spelled
     * differently from the constant name, and the flag is found only under this exact text.
     */
    public static final String PRIVATE_POLICY = "pravatepolicy";
    public static final String LASTVERSION = "lastverion";
    // 版本更新
    public static final String PRE_CHECKUPDATE_AUTO = "checkupdate_auto";
    // 屏幕常亮
    public static final String KEEP_SCREEN_WAKE = "keep_screen_wake";
    public static final String SHAREOPTION = "share_option";


    public static final String DISC_GAOLAT_SHOP_URL_OLD ="disc_gaolatshop_url_old";

    public static final String DISC_GAOLAT_SOFTWARE_URL_OLD = "disc_gaolatsoftware_url_old";

    public static final String DISC_GAOLAT_SOFTWARE_NEWS_SLOGAN ="disc_show_gaolatsf_news";

    public static final String DISC_GAOLAT_SOFTWARE_NEW ="disc_gaolatsoftware_new";


    public static final String MACADDRESS = "macaddress";

    public static final String TIMEFORLOGINCHECK = "timeforlogincheck";
    public static final String LASTCHAPINGTIME = "lastchapingtime";
    public static final String TUYABASECIRCLE = "tuyabasecircle";
    public static final String TUYAPOINTMODE = "tuya_pointmode";
    public static final String TUYAMAGICMODE = "tuya_magicmode";
    public static final String TUYASINGLEMODE = "tuya_singleshowmode";
    public static final String TUYATailNUMBERSIZEFACTOR = "tailnumber_size_factor";
    public static final String TUYAINTELLGENCESERIALSPINNERINDEX = "serialspinnerindex";
    public static final String TUYAINTELLGENCENODETYPESPINNERINDEX = "tuyaintelligencenodetypeindex";
    public static final String TUYAINTELLGENCELINETYPESPINNERINDEX = "tuyaintelligencelinetypeindex";
    public static final String TUYAINTELLGENCESLITNUMSPINNERINDEX = "slitnumspinnerindex";
    public static final String TUYAINTELLGENCEFILLMODE = "tuyaintelligencefillmode";
    public static final String TUYAINTELLGENCELIANXIANG = "tuyaintelligencelianxiang";
    public static final String TUYAPENCOLOR = "tuya_pencolor";
    public static final String TUYAPAINTSTYLE = "tuyapaintstyle";
    public static final String TUYAPLAINPENTYPE = "tuya_plainpen_type";
    public static final String TUYAINTELLGENCETIPS = "tuyaintelligencetips";
    public static final String TUYAINTELLGENCETEXTCOLOR = "tuya_intelligencetextcolor";
    public static final boolean TUYAPOINTMODE_Default = false;
    public static final boolean TUYAMAGICMODE_Default = false;


    public static final String Push_Baidu_Version_Tag_State = "Push_Baidu_Version_Tag_State";
    public static final String Push_Umeng_Version_Tag_State = "Push_Umeng_Version_Tag_State";

    public static final String SHOW_CHAPING_AFTER_DAY = "showchapingafterday";


    //分享菜单开关
    public static final String MENU_SHOW_HIDE = "MENU_SHOW_HIDE";


    //没有Actionbar的标志
    public static final String NOACTIONBARMODE = "no_actionbar_mode";


    public static final String SOUNDSETTING_PRE_NAME = "sound_setting_pre_Name";

    /**
     * Per-lottery keys put a lottery prefix before the base text, e.g. "dlt_" plus
     * "number_notification".
     */
    public static final String PRE_LOTTERY_NUMBERS_NOTIFICATION_SETTING = "number_notification";
    public static final String PRE_LOTTERY_NUMBERS_NOTIFICATION_SETTING_DLT = "dlt_number_notification";
    public static final String PRE_LOTTERY_NUMBERS_NOTIFICATION_SETTING_3D = "3d_number_notification";
    public static final String PRE_LOTTERY_NUMBERS_NOTIFICATION_SETTING_PLW = "plw_number_notification";
    public static final String PRE_LOTTERY_NUMBERS_NOTIFICATION_SETTING_LHC = "lhc_number_notification";
    public static final String PRE_LOTTERY_NUMBERS_NOTIFICATION_SETTING_QLC = "qlc_number_notification";
    public static final String PRE_LOTTERY_NUMBERS_NOTIFICATION_SETTING_SSQ = "ssq_number_notification";
    public static final String PRE_LOTTERY_NUMBERS_NOTIFICATION_SETTING_QXC = "qxc_number_notification";

    /**
     * Every per-lottery alias equals NOTNOTIF (0), so changing NOTNOTIF changes all of them once
     * callers are recompiled.
     */
    public static final int NOTNOTIF_DLT = NOTNOTIF; //不提醒
    public static final int NOTNOTIF_3D = NOTNOTIF; //不提醒
    public static final int NOTNOTIF_PLW = NOTNOTIF; //不提醒
    public static final int NOTNOTIF_LHC = NOTNOTIF; //不提醒
    public static final int NOTNOTIF_QLC = NOTNOTIF; //不提醒
    public static final int NOTNOTIF_SSQ = NOTNOTIF; //不提醒
    public static final int NOTNOTIF_QXC = NOTNOTIF; //不提醒

    public static final String NEWNUMNOTIF_SOUND_HN = "android.resource://" + MyApplication.instance().getPackageName() + "/" + R.raw.newnumbers_hn;
    public static final String NEWNUMNOTIF_SOUND_MAN = "android.resource://" + MyApplication.instance().getPackageName() + "/" + R.raw.newnumbers_mand;
    /**
     * System default notification sound, kept as a string so all three sound choices share one
     * type.
     */
    public static final String NEWNUMNOTIF_SOUND_DEFAULT = Settings.System.DEFAULT_NOTIFICATION_URI.toString();

    public static final int DEFAULTSOUNDSETTING = 1;
    //奖标设置
    public static final String Jb_Setting_Color_bg1 = "Jb_Setting_Color_bg1";
    public static final String Jb_Setting_Color_bg2 = "Jb_Setting_Color_bg2";
    public static final String Jb_Setting_Color_serial = "Jb_Setting_Color_serial";
    public static final String Jb_Setting_Color_numbers = "Jb_Setting_Color_Numbers";
    public static final String Jb_Setting_Color_time = "Jb_Setting_Color_time";
    public static final String Jb_Setting_Color_Splitline = "Jb_Setting_Color_Splitline";
    public static final String Jb_Setting_Color_Splitline4 = "Jb_Setting_Color_Splitline4";
    public static final String Jb_Setting_Color_Outline = "Jb_Setting_Color_Outline";
    /**
     * Color.rgb packs an opaque ARGB int; e.g. rgb(205, 55, 0) gives 0xFFCD3700, the value that
     * the serial, splitline4 and outline defaults share.
     */
    public static final int Jb_Setting_Color_default_bg1 = Color.rgb(219, 238, 244);
    public static final int Jb_Setting_Color_default_bg2 = Color.rgb(255, 255, 255);

    public static final int Jb_Setting_Color_default_serial = Color.rgb(205, 55, 0);
    public static final int Jb_Setting_Color_default_numbers = Color.rgb(0, 0, 0);
    public static final int Jb_Setting_Color_default_time = Color.rgb(169, 169, 169);
    public static final int Jb_Setting_Color_default_splitline = Color.rgb(184, 184, 184);
    public static final int Jb_Setting_Color_default_splitline4 = Color.rgb(205, 55, 0);
    public static final int Jb_Setting_Color_default_outline = Color.rgb(205, 55, 0);

}
