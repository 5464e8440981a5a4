package com.galtarex.video.start;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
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

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start (issue 5): MainActivity's tabs, config refresh, policy gate, updates and popups. */
public class MainActivityTest extends AppTestCase {

    private static final String[] FRAGMENTS = {"videoMainFragment", "instructorMainFragment", "discoveryMainFragment", "careMainFragment"};
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);

    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** Starts the app as startApp() does, keeping the screen to close it after the test. */
    private ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        idle();
        return controller;
    }

    /** Closes the screens, so their receivers on the process-wide LocalBroadcastManager go too. */
    @After
    public void closeScreens() {
        for (ActivityController<MainActivity> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    private static List<String> tabTitles(MainActivity activity) {
        ViewGroup tabs = activity.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    private static void clickTab(MainActivity activity, String title) {
        ViewGroup tabs = activity.findViewById(R.id.tabLayout);
        tabs.getChildAt(tabTitles(activity).indexOf(title)).performClick();
        idle();
    }

    /** The one fragment of the four that is not hidden. */
    private static String shownFragment(MainActivity activity) {
        String shown = null;
        for (String tag : FRAGMENTS) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (!fragment.isHidden()) {
                assertNull(shown);
                shown = tag;
            }
        }
        return shown;
    }

    /** Waits until the config fetches the start sent have been answered and stored. */
    private void settle() {
        waitFor(() -> !SPUtils.getSharedStringData(app, "discLotteryLinkConfig").isEmpty()
                && "5".equals(SPUtils.getSharedStringData(app, "configVersion")));
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    private AtomicInteger countReloads() {
        AtomicInteger reloads = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reloads.incrementAndGet();
            }
        }, new IntentFilter("reload.config.success"));
        return reloads;
    }

    private void agreePolicy() {
        settings.edit().putBoolean("pravatepolicy", true).commit();
    }

    private void storeUpdateSetting(int version) {
        SPUtils.setSharedStringData(app, "updateSetting", "{\"version\":" + version + ",\"name\":\"v" + version
                + "\",\"installUrl\":\"http://down.example/app-" + version + ".apk\",\"versionUpdateType\":\"0\","
                + "\"changelog\":\"修复已知问题\",\"versionShort\":\"1.1." + version + "\",\"allenable\":true}");
    }

    @Test
    public void opensWithFourTabsAndSwitches() {
        MainActivity activity = launch().get();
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

        settle();
        SPUtils.setSharedIntData(app, "SHOWTYPE", 2);
        activity.initView();
        assertEquals(List.of("视频", "讲师", "我"), tabTitles(activity));
        clickTab(activity, "我");
        assertEquals("careMainFragment", shownFragment(activity));
    }

    @Test
    public void configRefreshStoresTheItemsAndRepeatsAfterTenMinutes() {
        AtomicInteger reloads = countReloads();
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        settle();
        assertTrue(reloads.get() > 0);
        assertEquals(1, SPUtils.getSharedIntData(app, "SHOWTYPE", 0));
        assertEquals("七星彩", SPUtils.getSharedStringData(app, "LOTTERY_NAME_1"));
        assertEquals("http://web.videoapp.example/redirect/policy.html", SPUtils.getSharedStringData(app, "TAB_WEB_POLICY_URL_DEFAULT"));
        assertEquals("http://web.videoapp2.example/static/images/appQrCode.png", SPUtils.getSharedStringData(app, "qrCodeUrl"));
        assertEquals("20:30:00", SPUtils.getSharedStringData(app, "lotteryOpenTime"));
        assertTrue(SPUtils.getSharedStringData(app, "payConfig").contains("\"payShowType\":\"12\""));
        assertEquals(1, MyApplication.getLastVersion().getVersionCode());

        long refreshed = SPUtils.getSharedlongData(app, "configUpdateTime");
        clickTab(activity, "讲师");
        assertEquals(refreshed, SPUtils.getSharedlongData(app, "configUpdateTime"));

        int before = reloads.get();
        SPUtils.setSharedlongData(app, "configUpdateTime", System.currentTimeMillis() - 11 * 60 * 1000);
        SPUtils.setSharedStringData(app, "configVersion", "4");
        clickTab(activity, "我");
        waitFor(() -> reloads.get() > before);

        int beforeResume = reloads.get();
        SPUtils.setSharedlongData(app, "configUpdateTime", System.currentTimeMillis() - 11 * 60 * 1000);
        SPUtils.setSharedStringData(app, "configVersion", "4");
        controller.pause().resume();
        waitFor(() -> reloads.get() > beforeResume);
    }

    @Test
    public void policyDialogUntilAgreed() {
        MainActivity activity = launch().get();
        activity.onWindowFocusChanged(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.text_all)).getText().toString().contains("《隐私政策》"));
        dialog.findViewById(R.id.succsebtn).performClick();
        assertTrue(settings.getBoolean("pravatepolicy", false));
        assertFalse(dialog.isShowing());

        int shown = ShadowDialog.getShownDialogs().size();
        activity.onWindowFocusChanged(true);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void updateRulesExpiredEqualNewer() {
        agreePolicy();
        MainActivity main = launch().get();
        settle();

        storeUpdateSetting(27);
        SPUtils.setSharedStringData(app, "expiredVersion", "28");
        main.onWindowFocusChanged(true);
        AlertDialog expired = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(expired).getMessage().toString().contains("已经过期"));
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(OnlineUpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SPUtils.setSharedStringData(app, "expiredVersion", "0");
        DownloadInfo before = AppUpdateUtils.getInstance().getDownloadInfo();
        main.onWindowFocusChanged(true);
        assertSame(before, AppUpdateUtils.getInstance().getDownloadInfo());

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
        launch().get();
        settle();
        OnlineUpdateActivity update = Robolectric.buildActivity(OnlineUpdateActivity.class).setup().get();
        assertEquals("当前程序版本：1.1.27", ((TextView) update.findViewById(R.id.setting_curversion)).getText().toString());
        update.findViewById(R.id.setting_update_layout).performClick();
        assertFalse(settings.getBoolean("checkupdate_auto", true));
        update.findViewById(R.id.setting_update_layout).performClick();
        assertTrue(settings.getBoolean("checkupdate_auto", false));

        SPUtils.setSharedStringData(app, "updateSetting", "");
        int toasts = ShadowToast.shownToastCount();
        update.findViewById(R.id.setting_update_check).performClick();
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());

        for (int version : new int[]{26, 27}) {
            storeUpdateSetting(version);
            update.findViewById(R.id.setting_update_check).performClick();
            idle();
            assertEquals("版本已是最新", ShadowToast.getTextOfLatestToast());
            assertFalse(update.isFinishing());
        }
    }

    private void push(String json) {
        Intent intent = new Intent("notification_clicked");
        intent.putExtra("EXTRA_BUNDLE", json);
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        idle();
    }

    private PopupWindow latestPopup() {
        return shadowOf((android.app.Application) app).getLatestPopupWindow();
    }

    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void pushedPopupsOpenFromTheirJson() {
        agreePolicy();
        MainActivity main = launch().get();
        settle();

        push("{\"messageType\":\"10\",\"title\":\"开奖直播\",\"text\":\"今晚八点半\",\"url\":\"http://web.videoapp.example/live\"}");
        PopupWindow window = latestPopup();
        assertTrue(window.isShowing());
        assertEquals("开奖直播", text(window.getContentView(), R.id.window_title).getText().toString());
        ViewGroup container = window.getContentView().findViewById(R.id.container);
        WebView web = (WebView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals("http://web.videoapp.example/live", shadowOf(web).getLastLoadedUrl());
        window.getContentView().findViewById(R.id.close_poupwindow).performClick();

        push("{\"messageType\":\"6\",\"title\":\"恭喜中奖\",\"introduction\":\"王老师本期命中\",\"lottery\":\"2\"}");
        PopupWindow winner = latestPopup();
        assertTrue(winner.isShowing());
        assertEquals("王老师本期命中", text(winner.getContentView(), R.id.introduction).getText().toString());
        winner.getContentView().findViewById(R.id.to_winner_list).performClick();
        idle();
        assertFalse(winner.isShowing());
        assertEquals("videoMainFragment", shownFragment(main));

        push("{\"messageType\":\"1\",\"userId\":\"u1001\",\"validEndTimeStr\":\"2099-12-31 23:59:59\",\"coupunOverdueType\":1,\"remakText\":\"代金券即将过期\"}");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.jjgq_popup_amount1) != null);
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertEquals("15", text(coupon.getWindow().getDecorView(), R.id.jjgq_popup_amount1).getText().toString());
        assertEquals(View.GONE, coupon.findViewById(R.id.jjgq_popup_bg2).getVisibility());
    }

    @Test
    public void promptsOnResumeWhenSignedIn() {
        signIn("13800000001", "pass1234");
        agreePolicy();
        SPUtils.setSharedStringData(app, "loginunionid", "13800000001");
        MainActivity main = launch().get();
        waitFor(() -> latestPopup() != null);
        PopupWindow newUser = latestPopup();
        assertEquals("新人礼包待领取", text(newUser.getContentView(), R.id.window_title).getText().toString());

        Dialog bindWechat = ShadowDialog.getLatestDialog();
        bindWechat.findViewById(R.id.goto_binding_wechat).performClick();
        assertEquals(BindWechatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
