/*
 * Defines event-name strings as constants so every caller reporting an event uses one shared
 * spelling; the class has no logic.
 */
package com.galtarex.video.constant;

public class MobclickAgentConstant {
    public final static String EVENT_SIGNIN = "signin";
    public final static String EVENT_WEBVIEW_LOAD = "event_webview_load";
    //gaolat
    public final static String EVENT_GAOLATWEBVIEW_LOAD = "event_gaolatwebview_load";

    public final static String EVENT_WIDGET = "widget";
    public final static String EVENT_STATISTIC = "statistic";
    public final static String EVENT_SOUMA = "souma";
    /**
     * Notify-numbers events are split by the path that raised the notification, each with its own
     * name, alongside the general EVENT_NOTIFYNUMBERS.
     */
    public final static String EVENT_NOTIFYNUMBERS_BAIDU = "notify_baidu";
    public final static String EVENT_NOTIFYNUMBERS_UMENG_PUSH = "notify_umeng_push";
    public final static String EVENT_NOTIFYNUMBERS_UMENG_UPDATESERVICE = "notify_umeng_updateservice";
    //gaolat
    public final static String EVENT_NOTIFYNUMBERS_GAOLAT_NUMBERACTIVITY = "notify_gaolat_numberactivity";
    public final static String EVENT_NOTIFYNUMBERS_GAOLAT_UPDATESERVICE = "notify_gaolat_updateservice";
    public final static String EVENT_NOTIFYNUMBERS = "notifynumbers";
    public final static String EVENT_NOTIFYPAPERMSG = "notifypapermsg";
    public final static String EVENT_PREDICTIONLIST_LOAD = "event_prediction_load";

}
