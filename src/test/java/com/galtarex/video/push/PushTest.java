/*
 * Checks how push messages reach the app. deliver fills a UMessage's extras, title and text,
 * passes it to the message handler registered on PushAgent, and drains the main looper. appShows
 * sets the ActivityManager shadow's process importance and top task, which the tests rely on to
 * switch between an in-app popup and a system notification. Results are read from the latest
 * PopupWindow, the NotificationManager shadow, intents saved in notification PendingIntents,
 * dialogs, toasts and SPUtils preferences. Tests that sign in wait for the unclaimed-coupon popup
 * first, so later popups come after it.
 */
package com.galtarex.video.push;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.subs.activity.ImbroadcastLotteryActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push: a message reaches the app through the handler MyApplication registers. */
public class PushTest extends AppTestCase {

    /** The popup the signed-in u1001 gets first (unclaimed coupon); the pushes wait for it, so it can't show over theirs. */
    private static final String UNCLAIMED = "新人礼包待领取";
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /** What the host tells the app about itself: in the foreground, with this screen on top, or not. */
    private void appShows(Class<?> top) {
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        // A screen given means foreground with that screen on top; null means a cached process
        // with an empty task list.
        process.importance = top != null ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(manager).setProcesses(List.of(process));
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (top != null) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = new ComponentName(app, top);
            tasks.add(task);
        }
        // The task list is replaced on every call, so after appShows(null) no earlier top activity
        // remains.
        shadowOf(manager).setTasks(tasks);
    }

    /** Delivers a custom message as the push service does, through the handler the app registered. */
    private void deliver(Map<String, String> extra, String title, String text) {
        // Unlike DrawResults.push, custom stays unset; the handler is expected to act on extra,
        // title and text.
        UMessage msg = new UMessage();
        msg.extra = extra;
        msg.title = title;
        msg.text = text;
        PushAgent.getInstance(app).getMessageHandler().dealWithCustomMessage(app, msg);
        // Popups and notifications created through posted main-thread work only exist after this
        // idle.
        idle();
    }

    /** The text of a view in the popup showing last, null when none shows. */
    private static String shown(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A dismissed popup can still be the latest one, so it only counts while isShowing; the
        // result is null with no popup, a hidden popup, or no view with that id.
        TextView view = popup != null && popup.isShowing() ? popup.getContentView().findViewById(id) : null;
        return view == null ? null : view.getText().toString();
    }

    private static Map<String, String> winners(String lottery) {
        // A messageType "6" ranking message for the given lottery code; the tests use "1" and "2".
        return Map.of("messageType", "6", "lottery", lottery, "title", "恭喜中奖", "introduction", "王老师本期命中");
    }

    @Test
    public void pushShowsItsPopupInTheForegroundAndANotificationThatOpensMainOtherwise() {
        signIn("13800000001", "pass1234");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting here keeps the winner popup from being shown before, and then covered by, the
        // coupon popup.
        waitForPopup(UNCLAIMED);
        appShows(MainActivity.class);
        // With the app in the foreground and MainActivity on top, the winner push shows a popup,
        // and the next assertion checks that no notification was posted.
        deliver(winners("2"), null, null);
        assertEquals("王老师本期命中", shown(R.id.introduction));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        PopupWindow winner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        winner.getContentView().findViewById(R.id.to_winner_list).performClick();
        idle();
        // Tapping to_winner_list must dismiss the popup.
        assertFalse(winner.isShowing());

        // With main destroyed and the process reported as cached, the next push has to become a
        // notification.
        main.pause().stop().destroy();
        appShows(null);
        deliver(Map.of("messageType", "1", "userId", "u1001", "validEndTimeStr", "2099-12-31 23:59:59",
                "coupunOverdueType", "1", "remakText", "代金券即将过期"), "代金券即将过期", "您有15元代金券即将过期");
        // The notification appears only after asynchronous work, so the test polls instead of
        // asserting right after idle.
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("您有15元代金券即将过期", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        // Starting MainActivity with the notification's own intent must open the coupon dialog
        // showing the amount from the push text (15), with the second background hidden.
        Robolectric.buildActivity(MainActivity.class, open).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.jjgq_popup_amount1) != null);
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertEquals("15", text(coupon.getWindow().getDecorView(), R.id.jjgq_popup_amount1));
        assertEquals(View.GONE, coupon.findViewById(R.id.jjgq_popup_bg2).getVisibility());
    }

    @Test
    public void couponExpiryPushWithNoCouponEndingThenPostsNothing() {
        signIn("13800000001", "pass1234");
        appShows(null);
        deliver(Map.of("messageType", "1", "userId", "u1001", "validEndTimeStr", "2030-06-30 23:59:59",
                "coupunOverdueType", "1", "remakText", "代金券即将过期"), "代金券即将过期", "您有0元代金券即将过期");
        // the coupon lookup answered: no backend call's thread still runs
        waitFor(() -> !answering());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void rankingPushNeedsSignInAndItsLotterysSwitch() {
        // Not signed in: the same ranking push that later shows a popup must not show one here.
        startApp();
        appShows(MainActivity.class);
        deliver(winners("2"), null, null);
        assertNotEquals("王老师本期命中", shown(R.id.introduction));

        signIn("13800000001", "pass1234");
        waitForPopup(UNCLAIMED);
        // With PLW_RANKING_NOTICE off, lottery "2" shows no popup while lottery "1" still does, so
        // the switch blocks only one lottery.
        SPUtils.setSharedBooleanData(app, "PLW_RANKING_NOTICE", false);
        deliver(winners("2"), null, null);
        assertNotEquals("王老师本期命中", shown(R.id.introduction));
        deliver(winners("1"), null, null);
        assertEquals("王老师本期命中", shown(R.id.introduction));
    }

    @Test
    public void followedInstructorPushNeedsItsNoticeSetting() {
        signIn("13800000001", "pass1234");
        startApp();
        // Waits until the followed-instructor list is stored, since the messageType "5" check
        // reads it.
        waitFor(() -> "i2001,".equals(SPUtils.getSharedStringData(app, "followInstructorIdList")));
        appShows(null);
        Map<String, String> released = Map.of("messageType", "5", "instructorId", "i2001", "lottery", "2", "language", "1",
                "title", "王老师发布了新视频", "introduction", "排列五第24100期预测");

        // No instructor_notice_config is stored yet, so even a followed instructor's push posts
        // nothing.
        deliver(released, null, null);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // Turns notices on for instructor i2001, lottery "2" and language "1" only.
        SPUtils.setSharedStringData(app, "instructor_notice_config",
                "{\"instructor:i2001\":[{\"isOpenNotice\":\"1\",\"lottery\":\"2\",\"language\":\"1\"}]}");
        // i2003 is not in the config, so nothing is posted; the next push for i2001 must post
        // using its title and introduction.
        deliver(Map.of("messageType", "5", "instructorId", "i2003", "lottery", "2", "language", "1"), null, null);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        deliver(released, null, null);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("王老师发布了新视频", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("排列五第24100期预测", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void drawResultPushNotifiesOncePerDrawWhileItsSwitchIsOn() {
        // No sign-in or foreground setup is needed; a draw result posts a notification on its own.
        DrawResults.push("pl5", "24100", "3,0,5,1,8", "2024-04-12 20:30:00");
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("排列五第24100期开奖", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("3,0,5,1,8", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The notification sound is a raw resource URI built from the package name and
        // R.raw.newnumbers_mand.
        assertEquals("android.resource://com.galtarex.video/" + R.raw.newnumbers_mand, posted.get(0).sound.toString());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(ImbroadcastLotteryActivity.class.getName(), open.getComponent().getClassName());
        // The message extra joins serial and opencode with '#', with the commas removed: "24100"
        // and "3,0,5,1,8" give "24100#30518".
        assertEquals("24100#30518", open.getStringExtra("message"));
        assertEquals(2, open.getIntExtra("kaijinag_lottery", 0));

        // After clearing, pushing 24100 again and then 24099 must post nothing: the same draw is
        // announced only once, and the earlier serial is not posted either.
        notifications.cancelAll();
        DrawResults.push("pl5", "24100", "3,0,5,1,8", "2024-04-12 20:30:00");
        DrawResults.push("pl5", "24099", "9,9,9,9,9", "2024-04-11 20:30:00");
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // TAG_GET_BROADCAST_LOTTERY1 gates the "qxc" result: off posts nothing, and the same push
        // posts again once the switch is back on.
        SPUtils.setSharedBooleanData(app, "TAG_GET_BROADCAST_LOTTERY1", false);
        DrawResults.push("qxc", "24050", "1,2,3,4,5,6,7", "2024-04-12 20:30:00");
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        SPUtils.setSharedBooleanData(app, "TAG_GET_BROADCAST_LOTTERY1", true);
        DrawResults.push("qxc", "24050", "1,2,3,4,5,6,7", "2024-04-12 20:30:00");
        assertEquals("七星彩第24050期开奖", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void customNotificationActionShowsItsPayload() {
        startApp();
        UMessage msg = new UMessage();
        msg.custom = "抵用券即将过期";
        // The click handler's custom action shows the message's custom text as a toast.
        PushAgent.getInstance(app).getNotificationClickHandler().dealWithCustomAction(app, msg);
        assertEquals("抵用券即将过期", ShadowToast.getTextOfLatestToast());
    }
}
