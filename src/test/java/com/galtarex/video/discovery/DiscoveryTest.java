/*
 * Robolectric tests for the 发现 tab of MainActivity, run against the `server` that the base case
 * provides. Every test reaches the tab through `openDiscovery`, which stores the activity and the
 * fragment's root view in fields. The `text`, `tap`, `base` and `versioned` helpers read those
 * fields, so `openDiscovery` must run before any of them. `tap` clicks a view, lets pending work
 * run and pops the next started Intent. `assertWebPage` then checks that Intent as an in-app
 * AgentWebActivity page with a url extra, and `assertViewed` checks it as an ACTION_VIEW with
 * data. Tests that rewrite the stored config keep `launchDiscovery`'s controller, then pause and
 * resume so the tab rebuilds from the stored values.
 */
package com.galtarex.video.discovery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.daimajia.slider.library.SliderLayout;
import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.OnlineUpdateActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 发现 tab (DiscoveryMainFragment), reached from the app's start by its tab. */
public class DiscoveryTest extends AppTestCase {

    /**
     * Set by `openDiscovery`. `tap` reads started activities from this activity's shadow, and
     * `versioned` reads its version code, so both need `openDiscovery` to have run first.
     */
    private MainActivity activity;
    /**
     * Root view of the discovery fragment; `text(int)` and `tap(int)` look ids up only inside it.
     */
    private View page;

    /** Taps the 发现 tab of the started app and waits for its draw results and grid. */
    private void openDiscovery(MainActivity started) {
        // `clickTab` returns the activity shown after the tab click, and that activity replaces
        // the field's earlier value.
        activity = clickTab(started, "发现");
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("discoveryMainFragment");
        assertTrue(fragment.isVisible());
        page = fragment.getView();
        // The page counts as loaded once the qxc serial carries its 期 suffix and the first feature
        // grid row is shown, so both the draw results and the grid have been applied.
        waitFor(() -> text(R.id.discovery_serial_qxc).contains("期") && page.findViewById(R.id.video_found_pz_layout1).isShown());
    }

    /** Starts the app keeping its controller, so the test can leave the app and come back. */
    private ActivityController<MainActivity> launchDiscovery() {
        // `setup()` takes the activity through create, start and resume; keeping the controller
        // lets tests later pause and resume this same instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        openDiscovery(controller.get());
        return controller;
    }

    private String text(int id) {
        return text(page, id);
    }

    /** Taps a view and returns the activity it started, or null. */
    private Intent tap(View view) {
        // `performClick` runs the listener at once, and `idle` lets posted work follow.
        // `getNextStartedActivity` removes the intent from the queue, so each tap consumes at most
        // one started intent and returns null when nothing started.
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent tap(int id) {
        return tap(page.findViewById(id));
    }

    private void assertWebPage(String url, Intent started) {
        // The in-app web page takes its whole link, query included, from the url extra.
        assertEquals(AgentWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
    }

    private void assertViewed(String url, Intent started) {
        // Links opened outside the app are checked as ACTION_VIEW intents with the url as data.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    private String base() {
        // Query prefix expected on built links: the client name, then the WX_APP_ID constant.
        return "?client=videoApp&appId=" + Constants.WX_APP_ID;
    }

    private String versioned() {
        // Appends the app's version code as read through OnlineUpdateActivity, for the links that
        // expect it.
        return base() + "&appVersionCode=" + OnlineUpdateActivity.getAppVersionCode(activity);
    }

    @Test
    public void latestDrawsOfSixLotteriesAndLiveCountdown() {
        // Today's draw time has passed: each countdown runs to the next draw day.
        String drawTime = server.setConfig("lotteryOpenTime", "00:00:00");
        openDiscovery(startApp());

        // `containsAll` checks the qxc card's name, serial, date and dream line without fixing
        // their order on screen.
        List<String> texts = visibleTexts(page);
        assertTrue(texts.containsAll(Arrays.asList("七星彩", "第24040期", "04月12日", "梦见大海：3 8")));
        assertEquals("第24097期", text(R.id.discovery_serial_plw));
        assertEquals("第2024097期", text(R.id.discovery_serial_fcsd));
        assertEquals("第24039期", text(R.id.discovery_serial_dlt));
        assertEquals("第2024041期", text(R.id.discovery_serial_ssq));
        assertEquals("04月12日", text(R.id.discovery_monthday_qlc));
        // The seven qxc digits sit in separate views; joined in order they must read 5092741.
        assertEquals("5092741", text(R.id.discovery_qxcKjhm1) + text(R.id.discovery_qxcKjhm2) + text(R.id.discovery_qxcKjhm3)
                + text(R.id.discovery_qxcKjhm4) + text(R.id.discovery_qxcKjhm5) + text(R.id.discovery_qxcKjhm6) + text(R.id.discovery_qxcKjhm7));
        assertEquals("08", text(R.id.discovery_qlcKjhm8));
        // 排列五 draws every day: today's is over, its next is tomorrow.
        assertFalse(page.findViewById(R.id.draw_today_plw).isShown());

        // The config turns the countdown on; it ticks once a second.
        assertEquals("true", Constants.SHOWFORLIVECOUNTTIME);
        // With the flag at "true", the countdown row is expected to be shown.
        assertTrue(page.findViewById(R.id.liveCounttimeLayout).isShown());
        // The plw countdown text is filled on a tick, so the test waits for it before matching
        // formats.
        waitFor(() -> text(R.id.discovery_plwDjsDay).startsWith("排列五:"));
        // The day part is optional. With the draw time 00:00:00 already passed, a next draw less
        // than a day away reads like 七星彩:23时59分59秒.
        assertTrue(text(R.id.discovery_qxcDjsDay).matches("七星彩:(\\d+天)?\\d+时\\d+分\\d+秒"));
        assertTrue(text(R.id.discovery_plwDjsDay).matches("排列五:(\\d+天)?\\d+时\\d+分\\d+秒"));
        // Puts back the earlier draw time for the tests that follow.
        server.setConfig("lotteryOpenTime", drawTime);
    }

    @Test
    public void posterTapOpensItsLinkByShowType() {
        openDiscovery(startApp());
        SliderLayout slider = page.findViewById(R.id.slider);

        // Passing false jumps without animation, so `getCurrentSlider` is at once the poster at
        // that index.
        slider.setCurrentPosition(0, false);
        assertEquals("开奖直播", slider.getCurrentSlider().getDescription());
        assertEquals(server.baseUrl() + "static/posters/p1.jpg", slider.getCurrentSlider().getUrl());
        // Poster 0 opens in the app with the versioned query appended.
        assertWebPage("https://m.lottery.example/kjzb" + versioned(), tap(slider.getCurrentSlider().getView()));

        slider.setCurrentPosition(1, false);
        // Poster 1 starts no activity, so `tap` returns null.
        assertNull(tap(slider.getCurrentSlider().getView()));

        slider.setCurrentPosition(2, false);
        // Poster 2 opens outside the app with the versioned query; poster 3 opens its raw url with
        // no query added.
        assertViewed("https://web.videoapp.example/#/recruit" + versioned(), tap(slider.getCurrentSlider().getView()));

        slider.setCurrentPosition(3, false);
        assertViewed("https://web.videoapp.example/#/videos", tap(slider.getCurrentSlider().getView()));
    }

    @Test
    public void noticesTurnEveryThreeSecondsAndTapOpensTheOneShown() {
        openDiscovery(startApp());
        View notice = page.findViewById(R.id.autoTextView);
        // Advances the main looper three seconds at a time, up to three turns, until the qxc
        // notice is the one shown, since the starting notice is not fixed.
        for (int i = 0; i < 3 && !visibleTexts(notice).contains("七星彩第24041期今晚开奖"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertEquals(Arrays.asList("七星彩第24041期今晚开奖"), visibleTexts(notice));
        // The layout opens whichever notice is shown, here the first one with the versioned query.
        assertWebPage("https://m.lottery.example/kjzb" + versioned(), tap(R.id.activityConfigLayout));

        // One more three-second turn moves on to the next notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Arrays.asList("新用户注册送15元代金券"), visibleTexts(notice));
        // Without a showType the link opens in the app's web page with the base parameters only.
        assertWebPage("https://web.videoapp.example/#/newUser" + base(), tap(R.id.activityConfigLayout));
    }

    @Test
    public void featureGridLotteryRowsAndTextLinksFromTheStoredConfig() {
        // Signing in makes userId=u1001 appear on the links that carry a user.
        signIn("13800000001", "pass1234");
        openDiscovery(startApp());

        assertEquals("走势图", text(R.id.video_found_pz_name1));
        assertEquals("讲师排行", text(R.id.video_found_pz_name3));
        // The second grid row stays hidden with this stored config; a later test fills it with
        // eight features.
        assertFalse(page.findViewById(R.id.video_found_pz_layout2).isShown());
        // The lottery part uses Constants.LOTTERY and comes after the versioned query.
        String lottery = "&lottery=" + Constants.LOTTERY;
        assertWebPage("https://web.videoapp.example/#/trend" + versioned() + lottery, tap(R.id.video_found_pz1));
        assertWebPage("https://web.videoapp.example/#/rank" + versioned() + lottery + "&userId=u1001", tap(R.id.video_found_pz3));

        // Of the lottery rows, row 11 is shown and row 12 is hidden.
        assertTrue(page.findViewById(R.id.gaolat_found_layout11).isShown());
        assertFalse(page.findViewById(R.id.gaolat_found_layout12).isShown());
        assertEquals("七星彩走势", text(R.id.gaolat_found_mk11));
        assertEquals("排列五历史", text(R.id.gaolat_found_mk22));
        assertWebPage("https://web.videoapp.example/#/plw/history" + versioned() + lottery, tap(R.id.gaolat_found_mk22));

        ViewGroup links = page.findViewById(R.id.config_link_layout);
        assertEquals(Arrays.asList("直播", "开奖直播", "记录", "我的推荐记录"), visibleTexts(links));
        // Child 0 opens outside the app with its raw url. Child 2 opens in the app with the base
        // query, lottery and user id, but no version code.
        assertViewed("https://m.lottery.example/kjzb", tap(links.getChildAt(0)));
        assertWebPage("https://web.videoapp.example/#/record" + base() + lottery + "&userId=u1001", tap(links.getChildAt(2)));
    }

    @Test
    public void emptyLinkConfigAsksForARefetch() {
        ActivityController<MainActivity> controller = launchDiscovery();
        Context app = activity.getApplicationContext();
        // Collects every refetchConfig broadcast sent from now on into the returned list.
        List<Intent> asked = broadcasts("refetchConfig");
        // An empty stored link config is what makes the tab ask for a refetch on resume.
        SPUtils.setSharedStringData(app, "discMiddleLinkConfig", "");

        // The user leaves and comes back: the tab rebuilds its grid from the stored config.
        controller.pause().resume();
        idle();
        assertFalse(asked.isEmpty());
        // Waits until the refetch stores a non-empty config and the grid's second cell shows 开奖公告
        // from it.
        waitFor(() -> !SPUtils.getSharedStringData(app, "discMiddleLinkConfig").isEmpty());
        waitFor(() -> text(R.id.video_found_pz_name2).equals("开奖公告"));
    }

    @Test
    public void moreThanSevenFeaturesEndInAMoreCellOpeningTheDownloadLink() {
        ActivityController<MainActivity> controller = launchDiscovery();
        JSONArray features = new JSONArray();
        // Eight features, one more than the seven cells that show features.
        for (int i = 1; i <= 8; i++) {
            JSONObject feature = new JSONObject();
            feature.put("name", "功能" + i);
            feature.put("url", "https://web.videoapp.example/#/f" + i);
            features.add(feature);
        }
        // Written as JSON text under the key the tab reads on resume.
        SPUtils.setSharedStringData(activity, "discMiddleLinkConfig", features.toJSONString());

        controller.pause().resume();
        idle();
        // With eight features the second row is shown. Cell 7 keeps 功能7, and cell 8 becomes 更多
        // instead of 功能8.
        assertTrue(page.findViewById(R.id.video_found_pz_layout2).isShown());
        assertEquals("功能7", text(R.id.video_found_pz_name7));
        assertEquals("更多", text(R.id.video_found_pz_name8));
        assertViewed(HttpConstants.GLAPP_DOWNLOAD_URL, tap(R.id.video_found_pz8));
        // Without a showType the raw url opens in the app's web page.
        assertWebPage("https://web.videoapp.example/#/f7", tap(R.id.video_found_pz7));
    }

    @Test
    public void activityBannerFromTheStoredConfigWhileItsWindowIsOpen() {
        // The first launch stores advertisementConfigInfo4; waiting for it lets the second launch
        // read it from storage.
        startApp();
        Context app = RuntimeEnvironment.getApplication();
        waitFor(() -> !SPUtils.getSharedStringData(app, "advertisementConfigInfo4").isEmpty());

        // The next launch shows what the first one stored.
        openDiscovery(startApp());
        View banner = page.findViewById(R.id.preferential_activities_layout);
        assertTrue(banner.isShown());
        // The banner image url is read from the view's tag under the image_url id.
        assertEquals(server.baseUrl() + "static/activity/d4.jpg",
                page.findViewById(R.id.user_gaolat_huodong_hf).getTag(com.jaydenxiao.common.R.id.image_url));
        // No user is signed in here, so the userId parameter ends the link empty.
        assertWebPage("https://web.videoapp.example/#/activity?client=videoApp&appId=" + Constants.WX_APP_ID
                + "&lottery=" + Constants.LOTTERY + "&userId=", tap(banner));
    }

    @Test
    public void fixedLinksOpenHistoryDownloadLiveDrawAndTheGljbDialog() {
        openDiscovery(startApp());
        // History links use WEB_SERVER_URL_DEFAULT with the base query. The lottery parameter is 1
        // for the qxc history and 2 for the dlt one.
        String history = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/gljbPage" + base();
        assertWebPage(history + "&lottery=1", tap(R.id.discovery_qxc_history));
        assertWebPage(history + "&lottery=2", tap(R.id.discovery_dltKjhm));
        assertViewed("http://down.videoapp2.example/mobileSaomaDownload2.html", tap(R.id.gaolat_download_link));
        // `draw_today_plw`, hidden in the first test, still answers a click here.
        assertWebPage("https://video-portal.example/#/kjLivePage" + versioned() + "&lottery=" + Constants.LOTTERY,
                tap(R.id.draw_today_plw));

        // `gaolat_link` starts no activity; it shows a dialog instead, fetched as the latest one.
        assertNull(tap(R.id.gaolat_link));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertViewed("https://jb.sharesite2.example?client=videoApp", tap(dialog.findViewById(R.id.wsq_web_link)));
        // The cancel view closes the dialog.
        tap(dialog.findViewById(R.id.wsq_web_cancel));
        assertFalse(dialog.isShowing());
    }
}
