/*
 * Application subclass that stores itself and its application context in static fields during
 * onCreate, then sets up analytics, WeChat sharing and push messaging. Most static helpers read
 * values saved through SPUtils against that stored context, so they rely on onCreate having run or
 * on setContext. Custom push messages are posted to a main-thread Handler. There they are dropped
 * for some SHOWTYPE values, routed by their numeric messageType to ImNotificationBroadcast, or,
 * when they carry no extras, tracked as clicks and passed to ImBroadcast. getLastVersion parses
 * saved version JSON once and keeps the result.
 */
package com.galtarex.video.app;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.imbroadcast.ImBroadcast;
import com.galtarex.video.imbroadcast.ImNotificationBroadcast;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.utils.VersionCheck;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

public class MyApplication extends BaseApplication {

    //** The Constant NUMBERS_NOTIFIED_TIME_3D. */
    public static final String NUMBERS_NOTIFIED_TIME_3D = "numbers_update_time_3D";

    //** The Constant NUMBERS_NOTIFIED_TIME_PLW. */
    public static final String NUMBERS_NOTIFIED_TIME_PLW = "numbers_update_time_plw";

    //** The Constant NUMBERS_NOTIFIED_TIME_QXC. */
    public static final String NUMBERS_NOTIFIED_TIME_QXC = "numbers_update_time_qxc";

    //** The Constant NUMBERS_NOTIFIED_TIME_QLC. */
    public static final String NUMBERS_NOTIFIED_TIME_QLC = "numbers_update_time_Qlc";

    //** The Constant NUMBERS_NOTIFIED_TIME_SSQ. */
    public static final String NUMBERS_NOTIFIED_TIME_SSQ = "numbers_update_time_SSQ";

    //** The Constant NUMBERS_NOTIFIED_TIME_DLT. */
    public static final String NUMBERS_NOTIFIED_TIME_DLT = "numbers_update_time_dlt";

    //** The Constant NUMBERS_NOTIFIED_TIME_LHC. */
    public static final String NUMBERS_NOTIFIED_TIME_LHC = "numbers_update_time_hk6";

    /**
     * The Constant lottery_notification_sound.
     */
    public static final String NOTIFICATION_LOTTERY_SOUND_KEY = "lottery_notification_sound";
    /**
     * Application context assigned in onCreate; it stays null until then unless setContext
     * supplies one, and every SPUtils lookup in this class passes it.
     */
    private static Context context;
    /**
     * Created in handleUmengMessage before the message handler is registered, so custom-message
     * callbacks always find it set.
     */
    private Handler handler;
    /**
     * The last version.
     */
    private static VersionCheck lastVersion;
    /**
     * 应用实例
     */
    public static MyApplication sApp;
    protected CommunitySDK mCommunitySDK;
    /**
     * Default preferences, assigned before handleUmengMessage runs because the push runnable reads
     * the "notifsystemmsg" flag from it.
     */
    private SharedPreferences mSettings;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.logInit(true);
        // The instance and context are stored before any SDK setup, since push callbacks reach
        // preferences through getContext().
        sApp = this;
        mSettings = PreferenceManager.getDefaultSharedPreferences(this);
        MyApplication.context = getApplicationContext();

        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(true);// 数据采集加密参数设置
        UMConfigure.init(this, 1, "YOUR_UMENG_MESSAGE_SECRET");

        //初始化组件化基础库, 统计SDK/推送SDK/分享SDK都必须调用此初始化接口
        UMConfigure.init(this, Constants.UMENG_APPKEY, Constants.UMENG, 1, "YOUR_UMENG_MESSAGE_SECRET");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        handleUmengMessage();

        //微信分享就调用这些API
        PlatformConfig.setWeixin(Constants.WX_APP_ID, "YOUR_WEIXIN_APP_SECRET");
    }

    /**
     * Gets the single instance of MyApplication.
     *
     * @return single instance of MyApplication
     */
    public static MyApplication instance() {
        // Returns null if called before onCreate has run.
        return sApp;
    }

    /**
     * Get or Set application context in outside activiy or model
     */

    public static Context getContext() {
        return MyApplication.context;
    }

    /**
     * Sets the context.
     *
     * @param context the new context
     */
    public static void setContext(Context context) {
        // Replaces the context for every static helper here, including the preference reads in
        // push handling.
        MyApplication.context = context;
    }

    /**
     * Get or Set VersionCheck properties in outside activiy or model
     */
    public static VersionCheck getLastVersion() {
        // Lazy cache: once parsing succeeds, later calls return the same object without rereading
        // "versionInfo", until setLastVersion replaces it; an empty stored string returns null and
        // is checked again next time.
        if (lastVersion == null) {
            //如果服务器端时返回json格式的，必须判断
            String versionInfo = SPUtils.getSharedStringData(MyApplication.getContext(),
                    "versionInfo");
            if (!TextUtils.isEmpty(versionInfo)) {
                try {
                    // The object is cached before parsing; if parsing throws, the cache is cleared
                    // so later calls retry.
                    lastVersion = new VersionCheck();
                    // For example, stored text with versionCode 27 and versionName "1.1.27" yields
                    // a VersionCheck holding 27 and "1.1.27", plus the summary and the "apkPath"
                    // value; text that is not JSON throws here and is caught below.
                    JSONObject jsonObject = JSONObject.parseObject(versionInfo);

                    lastVersion.setVersionCode(jsonObject.getInteger("versionCode"));

                    lastVersion.setVersionName(jsonObject.getString("versionName"));
                    lastVersion.setVersionSummary(jsonObject.getString("versionSummary"));

                    String apkUrl = jsonObject.getString("apkPath");

                    lastVersion.setApkPath(apkUrl);
                    setLastVersion(lastVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                    lastVersion = null;
                }
            }
        }
        return lastVersion;
    }

    /**
     * Update the lastVersion field refer to the given VersionCheck value.
     *
     * @param lastVersion the new last version
     */
    public static void setLastVersion(VersionCheck lastVersion) {
        MyApplication.lastVersion = lastVersion;
    }

    /**
     * 获取升级设置数据
     *
     * @return String
     */
    public static String getUpdateSetting() {
        // Returns the raw stored text, which isUpdateFromSetting treats as either "no" or a JSON
        // object.
        return SPUtils.getSharedStringData(MyApplication.getContext(), "updateSetting");
    }

    /**
     * 根据是否获取服务升级信息
     *
     * @param context 上下文
     * @return boolean 是否获取
     */
    public static boolean isUpdateFromSetting(Context context) {
        // An empty value or "no" gives false; "{\"allenable\":false}" gives false; unparsable
        // text, or JSON without "allenable" (getBoolean yields null and booleanValue throws),
        // falls into the catch and gives true.
        String updatesetting = SPUtils.getSharedStringData(context, "updateSetting");
        if (TextUtils.isEmpty(updatesetting) || "no".equals(updatesetting))
            return false;
        try {
            JSONObject settingobj = JSONObject.parseObject(updatesetting);
            return settingobj.getBoolean("allenable").booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Null until onCreate has assigned it.
     */
    public SharedPreferences getmSettings() {
        return mSettings;
    }

    /**
     * Registers the Umeng push message handler, notification click handler and device registration callback.
     */
    public void handleUmengMessage() {
        PushAgent mPushAgent = PushAgent.getInstance(this);

        // Bound to the main looper so the dispatch below runs on the UI thread rather than on the
        // thread the push SDK calls back on.
        handler = new Handler(getMainLooper());

        mPushAgent.setNotificationPlaySound(0);

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        Log.d("dealWithCustomMessage回调", "msg.extra = " + msg.extra);
                        // Integer.equals compares values, so a stored SHOWTYPE equal to NUM2 or
                        // NUM3 discards the message before any tracking or dispatch.
                        Integer app_flag = SPUtils.getSharedIntData(MyApplication.getContext(), "SHOWTYPE", Constants.SHOWTYPE.intValue());
                        if (Constants.NUM2.equals(app_flag)) {
                            return;
                        } else if (Constants.NUM3.equals(app_flag)) {
                            return;
                        }
                        // Messages with extras are dispatched by type; only messages without
                        // extras are recorded as clicks and forwarded as their raw custom body.
                        if (msg.extra != null) {
                            try {
                                String messageType = msg.extra.get("messageType");
                                if (messageType != null) {
                                    // A non-numeric messageType throws NumberFormatException,
                                    // which the catch below absorbs, so the message is dropped.
                                    int messageTypeInt = Integer.parseInt(messageType);
                                    Boolean isAppForeground = ImNotificationBroadcast.isAppForeground(getApplicationContext());
                                    String runningActivity = null;
                                    if (isAppForeground.booleanValue()) {
                                        // The running task is queried only when the app is in the
                                        // foreground; otherwise runningActivity stays null for the
                                        // dispatchers.
                                        ActivityManager am = (ActivityManager) getSystemService(
                                                Context.ACTIVITY_SERVICE);
                                        // The first in the list of RunningTasks is always the foreground task.
                                        ActivityManager.RunningTaskInfo foregroundTaskInfo = am.getRunningTasks(1).get(0);
                                        runningActivity = foregroundTaskInfo.topActivity.getClassName();
                                    }
                                    Log.d("参数", "isAppForeground=" + isAppForeground + ",runningActivity=" + runningActivity);
                                    // The flag defaults to true; when it is off, nothing is
                                    // dispatched. For example, type "3" goes to
                                    // processBroadcastMessage, "10" to
                                    // processBroadcastMessageNormal, and "12" to neither.
                                    boolean notifcouponMsg = mSettings.getBoolean("notifsystemmsg", true);
                                    if (notifcouponMsg && messageTypeInt < 10) {
                                        ImNotificationBroadcast.processBroadcastMessage(messageTypeInt, msg, isAppForeground, runningActivity);
                                    } else if (notifcouponMsg && messageTypeInt == 10) {
                                        ImNotificationBroadcast.processBroadcastMessageNormal(messageTypeInt, msg, isAppForeground, runningActivity);
                                    }
                                }
                            } catch (Exception e) {
                                // Failures are only printed; the message is not retried or passed
                                // on to ImBroadcast.
                                e.printStackTrace();

                            }
                        } else {
                            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                            //处理广播消息
                            ImBroadcast.processBroadcastMessage(msg.custom, "notify_umeng_push");
                        }
                    }
                });

            }


            @Override
            public Notification getNotification(Context context, UMessage msg) {
                int builder_id = msg.builder_id;
                // Returns the SDK's default notification, so each builder id is rendered the same
                // way.
                return super.getNotification(context, msg);
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Clicking a notification with a custom action shows its custom text as a long
                // toast.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // Registration completes asynchronously; the device token is only logged and is not stored
        // here.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.d("GaltarexVideoApp", "device token: " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.d("GaltarexVideoApp", "register failed: " + s + " " + s1);
            }
        });
    }

    //alias
    public static void addAlias(Context context) {
        // Adds an alias only for a logged-in user: the saved "loginUserInfo" JSON becomes a User,
        // and its id is registered under the alias type "appUser".
        PushAgent mPushAgent = PushAgent.getInstance(context);
        Boolean isLogin = SPUtils.getSharedBooleanData(MyApplication.getContext(), "isLogin");
        if (isLogin) {
            String loginUserInfoStr = SPUtils.getSharedStringData(MyApplication.getContext(), "loginUserInfo");
            User loginedUser = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
            // Skips the alias when no user can be built or the id is empty, so an alias is never
            // registered with a blank id.
            if (loginedUser != null&&!TextUtils.isEmpty(loginedUser.getId()))
                mPushAgent.addAlias(loginedUser.getId(), "appUser", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.d("addAlias",b+s);
                    }
                });
        }


    }

}
