/*
 * Checks MainActivity from start-up: the tab bar and which of its fragments is shown, the timed
 * config refresh, the privacy-policy dialog, the version update rules with OnlineUpdateActivity,
 * pushed popups and the prompts for a signed-in user. Each test writes the stored settings the app
 * reads, through SPUtils or the default SharedPreferences, then acts through Robolectric and reads
 * results back from those stores, the shadow dialog, toast and popup records, or the next started
 * activity. Tests that check other dialogs call agreePolicy first, so the policy dialog is not
 * shown.
 */
package com.galtarex.video.start;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.ui.main.activity.BindWechatActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.OnlineUpdateActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: MainActivity's tabs, config refresh, policy gate, updates and popups. */
public class MainActivityTest extends AppTestCase {

    /**
     * Fragment tags in tab order; shownFragment looks up every tag, so each must match a fragment
     * MainActivity has added, even when fewer tabs are shown.
     */
    private static final String[] FRAGMENTS = {"videoMainFragment", "instructorMainFragment", "discoveryMainFragment", "careMainFragment"};
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The policy agreement and the auto-update switch are read from the default SharedPreferences
     * rather than through SPUtils.
     */
    private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);

    private static List<String> tabTitles(MainActivity activity) {
        ViewGroup tabs = activity.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each tab is expected to be a ViewGroup whose child at index 1 is the TextView
            // holding its title.
            titles.add(((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    /** The one fragment of the four that is not hidden. */
    private static String shownFragment(MainActivity activity) {
        String shown = null;
        for (String tag : FRAGMENTS) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            // assertNull before the assignment fails the test if a second fragment is also
            // visible; a tag with no fragment would throw NullPointerException at isHidden.
            if (!fragment.isHidden()) {
                assertNull(shown);
                shown = tag;
            }
        }
        return shown;
    }

    private void agreePolicy() {
        // commit writes synchronously, so the flag is stored before the activity reads it.
        settings.edit().putBoolean("pravatepolicy", true).commit();
    }

    private void storeUpdateSetting(int version) {
        // Builds the stored update setting for one version: 27 gives name v27, versionShort 1.1.27
        // and an apk URL ending app-27.apk, with allenable true.
        SPUtils.setSharedStringData(app, "updateSetting", "{\"version\":" + version + ",\"name\":\"v" + version
                + "\",\"installUrl\":\"http://down.example/app-" + version + ".apk\",\"versionUpdateType\":\"0\","
                + "\"changelog\":\"修复已知问题\",\"versionShort\":\"1.1." + version + "\",\"allenable\":true}");
    }

    @Test
    public void opensWithFourTabsAndSwitches() {
        MainActivity activity = startAppWithConfig();
        assertEquals(List.of("视频", "讲师", "发现", "我"), tabTitles(activity));
        for (String tag : FRAGMENTS) {
            assertTrue(tag, activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        }
        clickTab(activity, "讲师");
        assertEquals("instructorMainFragment", shownFragment(activity));
        clickTab(activity, "发现");
        assertEquals("discoveryMainFragment", shownFragment(activity));
        clickTab(activity, "我");
        assertEquals("careMainFragment", shownFragment(activity));
        clickTab(activity, "视频");
        assertEquals("videoMainFragment", shownFragment(activity));

        // With SHOWTYPE 2 and initView run again the 发现 tab is gone; 我 is now the third tab yet
        // still shows careMainFragment, so tabs are not matched to fragments by position.
        SPUtils.setSharedIntData(app, "SHOWTYPE", 2);
        activity.initView();
        assertEquals(List.of("视频", "讲师", "我"), tabTitles(activity));
        clickTab(activity, "我");
        assertEquals("careMainFragment", shownFragment(activity));
    }

    @Test
    public void configRefreshStoresTheItemsAndRepeatsAfterTenMinutes() {
        // Registered before the activity is built, so the first refresh's broadcast is caught.
        List<Intent> reloads = broadcasts("reload.config.success");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> !reloads.isEmpty());
        assertTrue(reloads.size() > 0);
        // Each value below is one the first refresh is expected to store, from the show type to
        // the last version, whose code is 1.
        assertEquals(1, SPUtils.getSharedIntData(app, "SHOWTYPE", 0));
        assertEquals("七星彩", SPUtils.getSharedStringData(app, "LOTTERY_NAME_1"));
        assertEquals("http://web.videoapp.example/redirect/policy.html", SPUtils.getSharedStringData(app, "TAB_WEB_POLICY_URL_DEFAULT"));
        assertEquals("http://web.videoapp2.example/static/images/appQrCode.png", SPUtils.getSharedStringData(app, "qrCodeUrl"));
        assertEquals("20:30:00", SPUtils.getSharedStringData(app, "lotteryOpenTime"));
        assertTrue(SPUtils.getSharedStringData(app, "payConfig").contains("\"payShowType\":\"12\""));
        assertEquals(1, MyApplication.getLastVersion().getVersionCode());

        // A tab switch right after a refresh leaves configUpdateTime unchanged, so no refresh runs
        // within the interval.
        long refreshed = SPUtils.getSharedlongData(app, "configUpdateTime");
        clickTab(activity, "讲师");
        assertEquals(refreshed, SPUtils.getSharedlongData(app, "configUpdateTime"));

        int before = reloads.size();
        // Now minus 660000 ms lies past the ten-minute (600000 ms) interval, so the next tab
        // switch is expected to refresh again; configVersion is rewritten before each expected
        // refresh.
        SPUtils.setSharedlongData(app, "configUpdateTime", System.currentTimeMillis() - 11 * 60 * 1000);
        SPUtils.setSharedStringData(app, "configVersion", "4");
        clickTab(activity, "我");
        waitFor(() -> reloads.size() > before);

        int beforeResume = reloads.size();
        SPUtils.setSharedlongData(app, "configUpdateTime", System.currentTimeMillis() - 11 * 60 * 1000);
        SPUtils.setSharedStringData(app, "configVersion", "4");
        // The same aged time is checked on a pause and resume, which is expected to refresh as
        // well.
        controller.pause().resume();
        waitFor(() -> reloads.size() > beforeResume);
    }

    @Test
    public void policyDialogUntilAgreed() {
        MainActivity activity = startApp();
        // The policy check is reached through a window focus change, which the test triggers by
        // hand.
        activity.onWindowFocusChanged(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.text_all).contains("《隐私政策》"));
        // Agreeing stores pravatepolicy and closes the dialog.
        dialog.findViewById(R.id.succsebtn).performClick();
        assertTrue(settings.getBoolean("pravatepolicy", false));
        assertFalse(dialog.isShowing());

        // A second focus change after agreement must add no shown dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        activity.onWindowFocusChanged(true);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void updateRulesExpiredEqualNewer() {
        agreePolicy();
        MainActivity main = startAppWithConfig();

        // Installed version 1.1.27 with expiredVersion 28 counts as expired: the focus change
        // shows the expired alert, and its positive button starts OnlineUpdateActivity once idle
        // runs.
        storeUpdateSetting(27);
        SPUtils.setSharedStringData(app, "expiredVersion", "28");
        main.onWindowFocusChanged(true);
        AlertDialog expired = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(expired).getMessage().toString().contains("已经过期"));
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(OnlineUpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With expiredVersion 0 and a stored setting equal to the installed 27, the focus change
        // leaves the download info as it was.
        SPUtils.setSharedStringData(app, "expiredVersion", "0");
        DownloadInfo before = AppUpdateUtils.getInstance().getDownloadInfo();
        main.onWindowFocusChanged(true);
        assertSame(before, AppUpdateUtils.getInstance().getDownloadInfo());

        // A setting for 28, newer than the installed 27, makes a manual check set new download
        // info with that version and URL and close the update screen.
        storeUpdateSetting(28);
        OnlineUpdateActivity update = Robolectric.buildActivity(OnlineUpdateActivity.class).setup().get();
        update.findViewById(R.id.setting_update_check).performClick();
        idle();
        DownloadInfo info = AppUpdateUtils.getInstance().getDownloadInfo();
        assertNotSame(before, info);
        assertEquals(28, info.getProdVersionCode());
        assertEquals("http://down.example/app-28.apk", info.getApkUrl());
        assertTrue(update.isFinishing());
    }

    @Test
    public void onlineUpdateScreen() {
        agreePolicy();
        startAppWithConfig();
        OnlineUpdateActivity update = Robolectric.buildActivity(OnlineUpdateActivity.class).setup().get();
        assertEquals("当前程序版本：1.1.27", text(update, R.id.setting_curversion));
        // The first click must store false, which the default true read proves; the second click
        // sets it back to true.
        update.findViewById(R.id.setting_update_layout).performClick();
        assertFalse(settings.getBoolean("checkupdate_auto", true));
        update.findViewById(R.id.setting_update_layout).performClick();
        assertTrue(settings.getBoolean("checkupdate_auto", false));

        // An empty update setting makes the check show no toast at all.
        SPUtils.setSharedStringData(app, "updateSetting", "");
        int toasts = ShadowToast.shownToastCount();
        update.findViewById(R.id.setting_update_check).performClick();
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());

        // A setting equal to the installed 27 gives the latest-version toast and keeps the screen
        // open.
        storeUpdateSetting(27);
        update.findViewById(R.id.setting_update_check).performClick();
        idle();
        assertEquals("版本已是最新", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
    }

    /**
     * Sends the pushed JSON as the notification_clicked local broadcast, then idles so its
     * receiver runs before the test asserts.
     */
    private void push(String json) {
        Intent intent = new Intent("notification_clicked");
        intent.putExtra("EXTRA_BUNDLE", json);
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        idle();
    }

    private PopupWindow latestPopup() {
        // Returns null when no popup has been shown, which the failed-popup test relies on.
        return shadowOf((android.app.Application) app).getLatestPopupWindow();
    }

    @Test
    public void pushedWebPopupOpensItsLink() {
        agreePolicy();
        startAppWithConfig();

        // A messageType 10 push with a url is expected to show a titled popup whose WebView loads
        // that url.
        push("{\"messageType\":\"10\",\"title\":\"开奖直播\",\"text\":\"今晚八点半\",\"url\":\"http://web.videoapp.example/live\"}");
        PopupWindow window = latestPopup();
        assertTrue(window.isShowing());
        assertEquals("开奖直播", text(window.getContentView(), R.id.window_title));
        ViewGroup container = window.getContentView().findViewById(R.id.container);
        // The WebView is expected as the first child of the container's first child.
        WebView web = (WebView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals("http://web.videoapp.example/live", shadowOf(web).getLastLoadedUrl());
        window.getContentView().findViewById(R.id.close_poupwindow).performClick();
        assertFalse(window.isShowing());
    }

    @Test
    public void popupThatFailsToBuildLetsTheNextPushedPopupShow() {
        agreePolicy();
        startAppWithConfig();

        // With textColor orange no popup is recorded; the next push with a #RRGGBB color still
        // shows, so one failed build does not block later popups.
        push("{\"messageType\":\"10\",\"title\":\"开奖直播\",\"text\":\"今晚八点半\",\"textColor\":\"orange\"}");
        assertNull(latestPopup());
        push("{\"messageType\":\"10\",\"title\":\"中奖名单\",\"text\":\"本期中奖名单已公布\",\"textColor\":\"#EC292D\"}");
        PopupWindow window = latestPopup();
        assertTrue(window != null && window.isShowing());
        assertEquals("中奖名单", text(window.getContentView(), R.id.window_title));
    }

    @Test
    public void promptsOnResumeWhenSignedIn() {
        signIn("13800000001", "pass1234");
        agreePolicy();
        // The union id is set to the phone number before the app starts; the test then expects
        // both the new-user popup and the WeChat bind dialog.
        SPUtils.setSharedStringData(app, "loginunionid", "13800000001");
        MainActivity main = startApp();
        // The popup comes after a background call, so the test waits for it.
        waitFor(() -> latestPopup() != null);
        PopupWindow newUser = latestPopup();
        assertEquals("新人礼包待领取", text(newUser.getContentView(), R.id.window_title));

        Dialog bindWechat = ShadowDialog.getLatestDialog();
        bindWechat.findViewById(R.id.goto_binding_wechat).performClick();
        assertEquals(BindWechatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
