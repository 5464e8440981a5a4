/*
 * Turns push messages into system notifications or in-app events, after checks that depend on the
 * message type. The two public entry points parse the message extras into a JSON object.
 * processBroadcastMessage sends types 1, 5 and 6 through a check first: a coupon query that runs
 * in a callback, a match against the cached ids of followed instructors, or a ranking preference
 * switch. Other types go straight to newImBroadcast. newImBroadcast picks a notification id and
 * then, based on foreground state and the running activity, either sends a local broadcast or
 * builds a notification that sendNumbersNOtification posts.
 */
package com.galtarex.video.imbroadcast;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.bean.InstructorData;
import com.galtarex.video.bean.InstructorInfoList;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.utils.ResFinder;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.umeng.message.entity.UMessage;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;

public class ImNotificationBroadcast {
    /**
     * Each id comes from String.hashCode of a fixed string, which is deterministic across runs. A
     * new notification of the same type therefore reuses the id and replaces the one already
     * shown.
     */
    private static int imBroadcastNotificationNormalId = "imBroadcastNotificationNormalId".hashCode();
    private static int imBroadcastNotificationId1 = "coupunOverdueNotificationId".hashCode();
    private static int imBroadcastNotificationId2 = "predictionValitateNotificationId".hashCode();
    private static int imBroadcastNotificationId3 = "getOnListNotificationId".hashCode();
    private static int imBroadcastNotificationId4 = "buyFeedHitNotificationId".hashCode();
    private static int imBroadcastNotificationId5 = "instReleaseVideoNotificationId".hashCode();

    /**
     * IM消息广播
     *
     * @param messageType     消息类型：1：红包过期  2：至少X注预测结果出炉
     * @param msg             友盟推送消息
     * @param isAppForeground app是否在前台
     * @param runningActivity activity名称
     */
    public static void processBroadcastMessage(int messageType, UMessage msg, Boolean isAppForeground, String runningActivity) {
        // Typed messages are handled only when the login flag is set and the stored user JSON
        // parses to a user with a non-empty id. A parse failure or other exception is printed and
        // the message is dropped.
        try {
            Boolean isLogin = SPUtils.getSharedBooleanData(MyApplication.getContext(), "isLogin");
            if (isLogin) {
                String loginUserInfoStr = SPUtils.getSharedStringData(MyApplication.getContext(), "loginUserInfo");
                User loginedUser = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
                if (loginedUser != null && !TextUtils.isEmpty(loginedUser.getId())) {
                    // The extras map becomes an org.json object that every handler receives.
                    // newImBroadcast later serializes it into the intent extra "EXTRA_BUNDLE".
                    org.json.JSONObject extraJson = new org.json.JSONObject(msg.extra);
                    // Type 1 is shown only after an asynchronous coupon query. Type 5 needs a
                    // followed instructor, and type 6 needs the ranking switch to be on. Every
                    // other type, including 2 to 4, is shown at once.
                    if (messageType == 1) {
                        checkCoupunOverdueNotification(messageType, extraJson, isAppForeground, runningActivity, msg);
                    } else if (messageType == 5) {
                        checkFollowInstReleaseVideo(messageType, extraJson, isAppForeground, runningActivity, msg);
                    } else if (messageType == 6) {
                        checkShowOnListBroadcast(messageType, extraJson, isAppForeground, runningActivity, msg);
                    } else {
                        newImBroadcast(messageType, isAppForeground, runningActivity, msg.ticker, msg.title, msg.text, extraJson);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 校验大神发布视频提醒
     */
    private static void checkFollowInstReleaseVideo(final int messageType, final org.json.JSONObject extraJson, final Boolean isAppForeground, final String runningActivity, final UMessage msg) {
        try {
            // If the extras have no "instructorId", getString throws and the outer catch ends the
            // check without any notification.
            String instructorId = extraJson.getString("instructorId");
            final String followInstructorIdList = SPUtils.getSharedStringData(MyApplication.getContext(), "followInstructorIdList", null);
            // On a cache miss the list is fetched asynchronously, and that callback does its own
            // matching and display. This call then continues with a null list, so the emptiness
            // test below fails and the message is not shown twice.
            if (null == followInstructorIdList) {
                getFollowInstructorIdList(messageType, extraJson, isAppForeground, runningActivity, msg);
            }

            // Matching is a whole-id test on the comma-terminated id list written by
            // getFollowInstructorIdList.
            if (!TextUtils.isEmpty(followInstructorIdList)
                    && ("," + followInstructorIdList).contains("," + instructorId + ",")) {
                // Example: with the cached list "7,12," the test ",7,12," contains ",12," matches
                // id 12, while id 2 fails because ",2," is not present.
                try {
                    String title = "", ticker = "", messagebody = "";

                    boolean checkNotice = false;
                    String lottery = extraJson.getString("lottery");
                    String language = extraJson.getString("language");

                    // The config is read as a JSON object keyed "instructor:<id>", each key
                    // holding an array of entries. The default "{}" has no such key, so
                    // checkNotice stays false and nothing is shown.
                    org.json.JSONObject instructorNoticeConfig = new org.json.JSONObject(SPUtils.getSharedStringData(MyApplication.getContext(), "instructor_notice_config", "{}"));
                    if (instructorNoticeConfig.has("instructor:" + instructorId)) {
                        JSONArray noticeArray = instructorNoticeConfig.getJSONArray("instructor:" + instructorId);
                        for (int j = 0; j < noticeArray.length(); j++) {
                            org.json.JSONObject noticeConfig = noticeArray.getJSONObject(j);
                            // The first entry with isOpenNotice "1" and the same lottery and
                            // language is enough. An entry that lacks one of these keys throws,
                            // which the inner catch absorbs and so ends the check silently.
                            if ("1".equals(noticeConfig.getString("isOpenNotice"))
                                    && lottery.equals(noticeConfig.getString("lottery"))
                                    && language.equals(noticeConfig.getString("language"))) {
                                checkNotice = true;
                                break;
                            }
                        }
                    }

                    if (checkNotice) {
                        // When a push field is empty, the code falls back to the extras: ticker
                        // and title fall back to "title", and the body falls back to
                        // "introduction".
                        ticker = TextUtils.isEmpty(msg.ticker) ? msg.extra.get("title") : msg.ticker;
                        title = TextUtils.isEmpty(msg.title) ? msg.extra.get("title") : msg.title;
                        messagebody = TextUtils.isEmpty(msg.text) ? msg.extra.get("introduction") : msg.text;

                        newImBroadcast(messageType, isAppForeground, runningActivity, ticker, title, messagebody, extraJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 校验上榜广播
     */
    private static void checkShowOnListBroadcast(int messageType, final org.json.JSONObject extraJson, Boolean isAppForeground, String runningActivity, UMessage msg) {
        try {
            String title = "", ticker = "", messagebody = "";
            String lottery = extraJson.getString("lottery");
            boolean checkNotice = false;

            // The LOTTERYSTR1 lottery reads one preference key and every other lottery reads the
            // second. Both default to true, so the notification appears unless the user has turned
            // it off.
            if (Constants.LOTTERYSTR1.equals(lottery)) {
                checkNotice = SPUtils.getSharedBooleanData(MyApplication.getContext(), "QXC_RANKING_NOTICE", true);
            } else {
                checkNotice = SPUtils.getSharedBooleanData(MyApplication.getContext(), "PLW_RANKING_NOTICE", true);
            }

            //通知开关是否打开
            if (checkNotice) {
                ticker = TextUtils.isEmpty(msg.ticker) ? msg.extra.get("title") : msg.ticker;
                title = TextUtils.isEmpty(msg.title) ? msg.extra.get("title") : msg.title;
                messagebody = TextUtils.isEmpty(msg.text) ? msg.extra.get("introduction") : msg.text;

                newImBroadcast(messageType, isAppForeground, runningActivity, ticker, title, messagebody, extraJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取已关注的大神信息
     */
    private static void getFollowInstructorIdList(final int messageType, final org.json.JSONObject extraJson, final Boolean isAppForeground, final String runningActivity, final UMessage msg) {
        // Only the first page of up to 100 followed instructors is requested, so ids beyond that
        // page never enter the cache.
        JSONObject param = new JSONObject();
        param.put("orderType", 0);
        param.put("start", 0);
        param.put("count", 100);

        CommunitySDK mCommunitySDK = CommunityFactory.getCommSDK(MyApplication.getContext());
        mCommunitySDK.getInstructorListInfo(MyApplication.getContext(), param, Constants.IFOLLOW, new VideoSdkListener() {
            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                try {
                    // Each item holds an instructor info list, and each creator id is appended
                    // with a trailing comma. For example, ids 7 and 12 give "7,12,", the format
                    // that both contains tests expect.
                    com.alibaba.fastjson.JSONArray list = resultJson.getJSONArray("items");
                    List<InstructorData> instructorDataList = com.alibaba.fastjson.JSONArray.parseArray(list.toJSONString(), InstructorData.class);

                    StringBuilder instructorIdList = new StringBuilder("");

                    for (InstructorData instructorData : instructorDataList) {
                        List<InstructorInfoList> instructorInfoListList = instructorData.getInstructorInfoList();
                        for (InstructorInfoList instructorInfoList : instructorInfoListList) {
                            instructorIdList.append(instructorInfoList.getCreator().getId()).append(",");
                        }
                    }

                    //记录关注的大神信息
                    SPUtils.setSharedStringData(MyApplication.getContext(), "followInstructorIdList", instructorIdList.toString());
                    // The update time is saved next to the list, but nothing in this class reads
                    // it.
                    SPUtils.setSharedlongData(MyApplication.getContext(), "followInstidListUpdateTime", System.currentTimeMillis());

                    String instructorId = extraJson.getString("instructorId");
                    // This fetch path does not check the per-instructor notice config and passes
                    // the push fields through without the extras fallbacks.
                    if (("," + instructorIdList).contains("," + instructorId + ",")) {
                        newImBroadcast(messageType, isAppForeground, runningActivity, msg.ticker, msg.title, msg.text, extraJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // onStart and _onError are empty. A failed fetch writes no cache and shows nothing, so
            // the next type-5 message tries the fetch again.
            @Override
            public void onStart() {

            }

            @Override
            public void _onError(String message) {
            }
        });
    }

    /**
     * 检查红包过期：查询用户红包后发送通知
     *
     * @param messageType     消息类型：1：红包过期  2：至少X注预测结果出炉
     * @param msg             友盟推送消息
     * @param isAppForeground app是否在前台
     * @param runningActivity activity名称
     * @param extraJson       App广播消息参数
     */
    private static void checkCoupunOverdueNotification(final int messageType, final org.json.JSONObject extraJson, final Boolean isAppForeground, final String runningActivity, final UMessage msg) {
        try {
            // The userId for the query comes from the message extras, not from the stored login
            // user.
            String userId = extraJson.getString("userId");
            final String validEndTimeStr = extraJson.getString("validEndTimeStr");

            CommunitySDK mCommunitySDK = CommunityFactory.getCommSDK(MyApplication.getContext());
            JSONObject param = new JSONObject();
            param.put("userId", userId);
            mCommunitySDK.getUserCouponList(MyApplication.getContext(), param, new SdkListener() {
                @Override
                public void onComplete(int stCode, JSONObject userUserCouponInfo) {
                    try {
                        // Amounts are summed for coupons whose valid_end_time string equals
                        // validEndTimeStr exactly. Example: coupons of 5 and 3 ending at T and 10
                        // ending at U, with T requested, give 8, so the notification is shown; no
                        // match leaves 0 and nothing is shown. BigDecimal keeps decimal amounts
                        // exact.
                        BigDecimal couponAmountTotal = BigDecimal.ZERO;
                        com.alibaba.fastjson.JSONArray zcCouponList = userUserCouponInfo.getJSONArray("zcCouponList");
                        if (zcCouponList != null && zcCouponList.size() > 0) {
                            for (int i = 0, l = zcCouponList.size(); i < l; i++) {
                                JSONObject map = (JSONObject) zcCouponList.get(i);
                                // A coupon without valid_end_time throws here, and the catch stops
                                // the whole sum, so no notification is shown.
                                if (map.getString("valid_end_time").equals(validEndTimeStr)) {
                                    couponAmountTotal = couponAmountTotal.add(new BigDecimal(map.getString("coupon_amount")));
                                }
                            }
                        }
                        if (couponAmountTotal.compareTo(BigDecimal.ZERO) > 0) {
                            newImBroadcast(messageType, isAppForeground, runningActivity, msg.ticker, msg.title, msg.text, extraJson);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onStart() {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * IM通用消息广播
     */

    public static void processBroadcastMessageNormal(int messageType, UMessage msg, Boolean isAppForeground, String runningActivity) {
        // No login check applies unless the extras carry "onlyLogin". When they do, only the value
        // 1 combined with a set login flag lets the message through, and any other value
        // suppresses it.
        try {
            org.json.JSONObject extraJson = new org.json.JSONObject(msg.extra);
            if (extraJson.has("onlyLogin")) {
                int onlyLogin = extraJson.getInt("onlyLogin");
                Boolean isLogin = SPUtils.getSharedBooleanData(MyApplication.getContext(), "isLogin");
                if (onlyLogin == 1 && isLogin) {
                    newImBroadcast(messageType, isAppForeground, runningActivity, msg.ticker, msg.title, msg.text, extraJson);
                }
            } else {
                newImBroadcast(messageType, isAppForeground, runningActivity, msg.ticker, msg.title, msg.text, extraJson);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void newImBroadcast(int messageType, Boolean isAppForeground, String runningActivity, String ticker, String title, String messagebody, org.json.JSONObject extra) {
        // 10001 is kept only when the type-3 branch throws before assigning, for example when the
        // extras lack "lottery" or "listType".
        int imBroadcastNotificationId = 10001;
        try {
            if (messageType == 1) {
                imBroadcastNotificationId = imBroadcastNotificationId1;
            } else if (messageType == 2) {
                imBroadcastNotificationId = imBroadcastNotificationId2;
            } else if (messageType == 3) {
                int lottery = extra.getInt("lottery");
                int listType = extra.getString("listType").hashCode();
                // Each lottery and listType pair gets its own slot, base3 + lottery +
                // hash(listType). For example, lottery 2 gives base3 + 2 + hash(listType).
                // Overflow of the int sum just wraps, which still yields a usable id.
                imBroadcastNotificationId = imBroadcastNotificationId3 + lottery + listType;
            } else if (messageType == 4) {
                imBroadcastNotificationId = imBroadcastNotificationId4;
            } else if (messageType == 5) {
                imBroadcastNotificationId = imBroadcastNotificationId5;
            } else {
                // Other types are offset from the normal base. For example, type 6 uses normalBase
                // + 6, so different generic types do not replace each other.
                imBroadcastNotificationId = imBroadcastNotificationNormalId + messageType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder builder;
        // From Android 8 on, the channel id must match the channel that sendNumbersNOtification
        // creates before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(MyApplication.instance(), "COMGAOLATLOTTERY");
        } else {
            builder = new Notification.Builder(MyApplication.instance());
        }

        Notification notification;


        //app打开时在前台
        if (isAppForeground && runningActivity.contains("MainActivity")) {
            // While MainActivity is running, no notification is posted. The extras go out as a
            // local "notification_clicked" broadcast, the default notification sound plays, and
            // the return skips notify.
            Intent intent = new Intent("notification_clicked");
            intent.putExtra("EXTRA_BUNDLE", extra.toString());

            LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intent);

            try {
                String uriString = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
                Ringtone r = RingtoneManager.getRingtone(MyApplication.instance(), Uri.parse(uriString));
                r.play();
            } catch (Exception e) {
                Log.w("Kaijiang_Ringtone_Err", e.getMessage());
            }
            return;
        } else if (isAppForeground && !runningActivity.contains("MainActivity")) {
            // The back stack is built from MainActivity. Request code 0 with FLAG_UPDATE_CURRENT
            // means every notification from this branch shares one PendingIntent whose extras the
            // latest message overwrites.
            Intent intent = new Intent(MyApplication.instance(), MainActivity.class);
            intent.putExtra("EXTRA_BUNDLE", extra.toString());
            intent.putExtra("INTENT_FROM", "notification");
            // Create the TaskStackBuilder and add the intent, which inflates the back stack
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(MyApplication.instance());
            stackBuilder.addNextIntent(intent);
            PendingIntent pendingIntent;
            // Android 12 and later require an explicit mutability flag on a PendingIntent, and
            // here it is made immutable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setSmallIcon(R.drawable.small)
                    .setLargeIcon(BitmapFactory.decodeResource(MyApplication.instance().getResources(), R.mipmap.logo))
                    .setTicker(ticker)
                    .setContentTitle(title)
                    .setContentText(messagebody)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent);
            notification = builder.build();
            // Assigning flags replaces any flags the builder set. Auto-cancel removes the
            // notification when it is tapped.
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;

        } else {//app被杀时或后台

            // The app counts as alive when one of the top 20 tasks has an activity from this
            // package on top.
            boolean isAppAlive = isAppAlive(MyApplication.getContext(), "com.galtarex.video");
            if (isAppAlive) {
                // getLaunchIntentForPackage opens the app's launcher activity. Using the
                // notification id as the request code keeps a separate PendingIntent, with its own
                // extras, for each notification slot.
                Intent msgIntent = MyApplication.getContext().getPackageManager()
                        .getLaunchIntentForPackage("com.galtarex.video");
                msgIntent.putExtra("EXTRA_BUNDLE", extra.toString());
                msgIntent.putExtra("INTENT_FROM", "notification");

                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(MyApplication.getContext(), imBroadcastNotificationId, msgIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    pendingIntent = PendingIntent.getActivity(MyApplication.getContext(), imBroadcastNotificationId, msgIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                builder.setSmallIcon(R.mipmap.logo24)
                        .setLargeIcon(BitmapFactory.decodeResource(MyApplication.instance().getResources(), R.mipmap.logo))
                        .setTicker(ticker)
                        .setContentTitle(title)
                        .setContentText(messagebody)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(pendingIntent);
                notification = builder.build();
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
            } else {

                // When the app is not alive, the notification is built exactly as in the alive
                // branch.
                Intent msgIntent = MyApplication.getContext().getPackageManager()
                        .getLaunchIntentForPackage("com.galtarex.video");
                msgIntent.putExtra("EXTRA_BUNDLE", extra.toString());
                msgIntent.putExtra("INTENT_FROM", "notification");

                PendingIntent pendingIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(MyApplication.getContext(), imBroadcastNotificationId, msgIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    pendingIntent = PendingIntent.getActivity(MyApplication.getContext(), imBroadcastNotificationId, msgIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                builder.setSmallIcon(R.mipmap.logo24)
                        .setLargeIcon(BitmapFactory.decodeResource(MyApplication.instance().getResources(), R.mipmap.logo))
                        .setTicker(ticker)
                        .setContentTitle(title)
                        .setContentText(messagebody)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(pendingIntent);
                notification = builder.build();
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
            }

        }
        // Every path except the MainActivity broadcast reaches this post.
        sendNumbersNOtification(imBroadcastNotificationId, notification);
    }


    /**
     * 发送通知栏通知（震动、呼吸灯）
     */
    static void sendNumbersNOtification(int id, Notification notif) {

        // Default vibration and default lights are added to the existing defaults. A blue LED
        // blinking one second on and one second off is also set, along with the legacy icon field.
        notif.defaults |= Notification.DEFAULT_VIBRATE;
        notif.ledARGB = Color.BLUE;
        notif.ledOnMS = 1000;
        notif.ledOffMS = 1000;
        notif.defaults |= Notification.DEFAULT_LIGHTS;
        notif.icon = R.mipmap.logo;

        NotificationManager mNotificationManager = (NotificationManager) MyApplication.instance().
                getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not duplicate it or reset its
            // importance, so calling this for every notification is harmless.
            NotificationChannel mChannel = new NotificationChannel("COMGAOLATLOTTERY", Constants.Chanael_Name_LOT, NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
            try {
                // This plays the notification's sound field manually, and only on Android 8 and
                // later. Any failure is logged as a warning and does not stop the post.
                Ringtone r = RingtoneManager.getRingtone(MyApplication.instance(), notif.sound);
                r.play();
            } catch (Exception e) {
                Log.w("Kaijiang_Ringtone_Err", e.getMessage());
            }
        }

        // Posting with an id already in use replaces the notification shown under that id.
        mNotificationManager.notify(id, notif);

    }


    /**
     * 检查app是否在前台
     */
    public static boolean isAppForeground(Context context) {
        // A null process list counts as not foreground.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();
        if (runningAppProcessInfoList == null) {
            Log.d("", "runningAppProcessInfoList is null!");
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
            // Only a process whose name equals the package name and whose importance is foreground
            // counts, so other processes of the app are ignored.
            if (processInfo.processName.equals(context.getPackageName())
                    && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }


    /**
     * app是否运行：检查前20个任务的顶部activity是否属于该包
     */
    public static boolean isAppAlive(Context context, String packageName) {
        boolean isAppRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getRunningAppProcesses();
        // On newer Android versions, getRunningTasks returns only the caller's own tasks. An empty
        // list yields false.
        List<ActivityManager.RunningTaskInfo> task_info = activityManager.getRunningTasks(20);

        for (int i = 0; i < task_info.size(); i++) {
            if (packageName.equals(task_info.get(i).topActivity.getPackageName())) {
                isAppRunning = true;
                break;
            }
        }

        return isAppRunning;
    }


}
