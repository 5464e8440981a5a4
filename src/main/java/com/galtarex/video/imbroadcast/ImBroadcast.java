/*
 * Turns a push payload into a draw-result notification. processBroadcastMessage parses the JSON
 * into a Lotterynumbers and picks that lottery's switch key and last-notified-time key. It passes
 * the result on only when the switch is on and the draw time is newer than the stored one.
 * sendLotteryNotification then builds the notification, with a tap intent and an optional voice
 * sound, and hands it to ImNotificationBroadcast. The per-lottery last-notified time kept through
 * SPUtils is the state shared across calls.
 */
package com.galtarex.video.imbroadcast;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.bean.Lotterynumbers;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.LotteryNumbersConstants;
import com.galtarex.video.constant.LotterySettingConstant;
import com.galtarex.video.ui.subs.activity.ImbroadcastLotteryActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

/**
 * 开奖广播: a push message without extras carries a draw result in its custom payload, a JSON
 * object keyed by the LotteryNumbersConstants columns, e.g.
 * {"lottery":"qxc","serial":"24001","opencode":"1,2,3,4,5,6,7","opentime":"2024-01-02 20:30:00"}.
 */
public class ImBroadcast {

    /**
     * Base notification id. Each lottery adds its type value to it, so a newer result replaces the
     * earlier notification of the same lottery while the two lotteries keep separate ones.
     */
    private static int imBroadcastLotteryNotificationId = "imBroadcastLotteryNotificationId".hashCode();

    /**
     * Announces a 七星彩 or 排列五 result once (a draw not newer than the last one announced for that
     * lottery is dropped), while that lottery's switch in BroadcastSetActivity is on: a notification
     * that opens ImbroadcastLotteryActivity with "期数#号码".
     *
     * @param custom 友盟推送消息的custom内容
     * @param source 消息来源
     */
    public static void processBroadcastMessage(String custom, String source) {
        Log.d("ImBroadcast", source + ": " + custom);
        try {
            JSONObject json = JSONObject.parseObject(custom);
            Lotterynumbers lotterynumbers = new Lotterynumbers();
            String lotteryStr = json.getString(LotteryNumbersConstants.lottery);
            String switchTag;
            String notifiedTimeTag;
            if (LotteryNumbersConstants.LotteryType_qxc_str.equals(lotteryStr)) {
                lotterynumbers.setLottery(LotteryNumbersConstants.LotteryType_qxc);
                switchTag = Constants.TAGGETBROADCASTLOTTERY1;
                notifiedTimeTag = MyApplication.NUMBERS_NOTIFIED_TIME_QXC;
            } else if (LotteryNumbersConstants.LotteryType_plw_str.equals(lotteryStr)) {
                lotterynumbers.setLottery(LotteryNumbersConstants.LotteryType_plw);
                switchTag = Constants.TAGGETBROADCASTLOTTERY2;
                notifiedTimeTag = MyApplication.NUMBERS_NOTIFIED_TIME_PLW;
            } else {
                // Any lottery value other than the two handled here is ignored and gives no
                // notification.
                return;
            }
            lotterynumbers.setSerial(json.getString(LotteryNumbersConstants.SERIAL));
            // opencode is split on commas into the numbers. A missing opencode throws here and
            // ends in the catch below.
            lotterynumbers.setNumbers(json.getString(LotteryNumbersConstants.opencode).split(","));
            // A missing opentime gives null, which fails at getTime below and is swallowed by the
            // catch.
            lotterynumbers.setOpentime(json.getDate(LotteryNumbersConstants.opentime));

            //开奖通知开关
            if (!SPUtils.getSharedBooleanData(MyApplication.getContext(), switchTag, true)) {
                return;
            }
            //同一期只通知一次
            long opentime = lotterynumbers.getOpentime().getTime();
            // An equal or older opentime means this draw, or a later one, was already announced,
            // for example when the same draw is pushed twice.
            if (opentime <= SPUtils.getSharedlongData(MyApplication.getContext(), notifiedTimeTag)) {
                return;
            }
            // The time is recorded before the notification is built, so a failure while sending
            // still counts the draw as announced.
            SPUtils.setSharedlongData(MyApplication.getContext(), notifiedTimeTag, opentime);

            sendLotteryNotification(lotterynumbers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void sendLotteryNotification(Lotterynumbers lotterynumbers) {
        // Only the two lottery types get past processBroadcastMessage, so any type other than qxc
        // is shown under the second lottery name.
        String lotteryName = lotterynumbers.getLottery() == LotteryNumbersConstants.LotteryType_qxc
                ? Constants.LOTTERYNAME1 : Constants.LOTTERYNAME2;

        Intent intent = new Intent(MyApplication.getContext(), ImbroadcastLotteryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //消息格式：期数#号码
        intent.putExtra(Constants.IMBROADCAST_EXTRANAME, lotterynumbers.getSerial() + "#" + lotterynumbers.getNumbersString());
        intent.putExtra(Constants.IMBROADCAST_EXTRALOTTERY, lotterynumbers.getLottery());
        // Also serves as the PendingIntent request code. With FLAG_UPDATE_CURRENT, each lottery
        // keeps one pending intent, and the newest result overwrites its extras.
        int notificationId = imBroadcastLotteryNotificationId + lotterynumbers.getLottery();
        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag on a PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(MyApplication.getContext(), notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(MyApplication.getContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification.Builder builder;
        // From Android 8.0 a notification needs a channel; older versions build it without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(MyApplication.instance(), Constants.Channel_Id_LOT);
        } else {
            builder = new Notification.Builder(MyApplication.instance());
        }
        String title = lotteryName + "第" + lotterynumbers.getSerial() + "期开奖";
        builder.setSmallIcon(R.mipmap.logo24)
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(lotterynumbers.getOpencode())
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Replaces the flags the builder set, so the notification clears when tapped and requests
        // the light.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;

        //语音播报：普通话、海南话，其他不出声
        int soundSetting = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance())
                .getInt(LotterySettingConstant.PRE_SOUND_SETTING, LotterySettingConstant.DEFAULTSOUNDSETTING);
        // The setting is read from the default shared preferences, falling back to
        // DEFAULTSOUNDSETTING. Only the two voice settings set a sound URI.
        if (soundSetting == LotterySettingConstant.MANDARIN) {
            notification.sound = Uri.parse(LotterySettingConstant.NEWNUMNOTIF_SOUND_MAN);
        } else if (soundSetting == LotterySettingConstant.HAINANNESE) {
            notification.sound = Uri.parse(LotterySettingConstant.NEWNUMNOTIF_SOUND_HN);
        }

        ImNotificationBroadcast.sendNumbersNOtification(notificationId, notification);
    }
}
