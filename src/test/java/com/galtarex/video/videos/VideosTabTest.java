package com.galtarex.video.videos;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.subs.activity.InstructorHomeActivity;
import com.galtarex.video.ui.subs.activity.VideoDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 视频 tab as MainActivity shows it: its channel lists, lottery and language filters, and what they open. */
public class VideosTabTest extends AppTestCase {

    /** Texts seen by the last scrollThrough. */
    private final Set<String> seen = new LinkedHashSet<>();

    /** What of the app outlives each test's app: the language filter and the per-tab in-flight flags. */
    @Before
    @After
    public void resetAppState() {
        Constants.SELECTLANGUAGEID = 0;
        Constants.VIDEOISFINISHTAB1 = Constants.VIDEOISFINISHTAB2 = Constants.VIDEOISFINISHTAB3 = Constants.VIDEOISFINISHTAB4 = true;
    }

    @Test
    public void browseChannelsGroupedBySerialWithPriceLabels() {
        signIn("13800000002", "pass1234");
        MainActivity activity = startApp();

        // 关注: the videos of the instructors this user follows
        scrollThrough(openChannel(activity, "关注"));
        assertTrue(seen.containsAll(Arrays.asList("@王老师", "@李老师", "@陈老师")));
        assertFalse(seen.contains("@张老师"));

        // 最新: newest serial first, each under its draw title, then the next page, then the end footer
        View all = openChannel(activity, "最新");
        assertEquals(Arrays.asList("排列五 第24098期 待开奖", "排列五 第24097期 6291 4", "排列五 第24096期 0835 6",
                "排列五 第24095期 4172 9"), scrollThrough(all));
        assertTrue(seen.containsAll(Arrays.asList("免费", "¥ 6.60", "已购买", "#海南话", "#雷州话", "没有更多了")));

        // pulled down at the top it loads again; nothing is new, so it says so
        RecyclerView list = all.findViewById(R.id.irc);
        list.scrollToPosition(0);
        idle();
        pullDown(list);
        waitFor(() -> isShown(all, R.id.alreadyLast));
        assertEquals("排列五 第24098期 待开奖", shownTitles(all).get(0));

        // 热门 and 红榜 (the instructors who hit the last draw, with their next video's state)
        assertEquals("排列五 第24098期 待开奖", scrollThrough(openChannel(activity, "热门")).get(0));
        assertEquals(Arrays.asList("排列五 第24097期 6291 4"), scrollThrough(openChannel(activity, "红榜")));
        assertTrue(seen.containsAll(Arrays.asList("王老师", "李老师", "陈老师", "24098期", "已发布")));
    }

    @Test
    public void switchingLotteryReloadsTheLists() {
        MainActivity activity = startApp();
        View all = openChannel(activity, "最新");
        assertEquals("排列五 第24098期 待开奖", shownTitles(all).get(0));

        videosTab(activity).findViewById(R.id.qxc_disc_tv_bt).performClick();
        settle();
        assertEquals(Arrays.asList("七星彩 第24041期 待开奖", "七星彩 第24040期 509274 1"), scrollThrough(all));
    }

    @Test
    public void languageFilterReloadsWithThatLanguageOnly() {
        MainActivity activity = startApp();
        View all = openChannel(activity, "最新");

        videosTab(activity).findViewById(R.id.select_language_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        viewWithText(dialog.getWindow().getDecorView(), "海南话").performClick();
        settle();

        assertEquals("海南话", text(videosTab(activity), R.id.select_language));
        scrollThrough(all);
        assertTrue(seen.contains("#海南话"));
        assertFalse(seen.contains("#普通话"));
        assertFalse(seen.contains("#雷州话"));
    }

    @Test
    public void followTabAsksToLogInThenToFollow() {
        MainActivity activity = startApp();
        View follow = openChannel(activity, "关注");
        assertEquals(View.VISIBLE, follow.findViewById(R.id.umeng_comm_no_login).getVisibility());
        follow.findViewById(R.id.umeng_comm_tologin).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Constant.UI_TYPE.values()[1], login.getSerializableExtra("theme"));

        // signed in without follows: the go-follow panel, whose button switches to the instructors tab
        signIn("13800000003", "pass1234");
        waitFor(() -> isShown(follow, R.id.umeng_comm_no_follow));
        assertEquals(View.GONE, follow.findViewById(R.id.umeng_comm_no_login).getVisibility());
        assertEquals(View.VISIBLE, follow.findViewById(R.id.umeng_comm_no_follow).getVisibility());
        follow.findViewById(R.id.umeng_comm_tofollow).performClick();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("videoMainFragment").isHidden());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("instructorMainFragment").isHidden());
    }

    @Test
    public void floatingButtonScrollsTheListToTop() {
        MainActivity activity = startApp();
        View all = openChannel(activity, "最新");
        RecyclerView list = all.findViewById(R.id.irc);
        list.scrollToPosition(4);
        idle();
        assertEquals(4, topRow(list));

        videosTab(activity).findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, topRow(list));
    }

    @Test
    public void cardOpensTheVideoAndAvatarItsInstructor() {
        MainActivity activity = startApp();
        View all = openChannel(activity, "最新");
        View card = all.findViewById(R.id.gaolat_item_flow_videos);

        card.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("f3123", detail.getStringExtra("video_detail"));

        card.findViewById(R.id.gaolat_icon_url).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstructorHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("i2001", home.getStringExtra("instructor_id"));
    }

    @Test
    public void myVideosButtonShowsForInstructorsAndOpensTheirPage() {
        signIn("13900000001", "teach1234");
        MainActivity activity = startApp();
        View button = videosTab(activity).findViewById(R.id.pop_img_icon);
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertTrue(url, url.startsWith("http://web.videoapp.example/#/myVideos"));
        assertTrue(url, url.contains("&userId=i2001&loginUserDatas={"));
        assertTrue(url, url.contains("\"userId\":\"i2001\""));
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** The 视频 tab's view (the other tabs' views are in the same window). */
    private static View videosTab(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("videoMainFragment").getView();
    }

    /**
     * Selects the channel tab with this title and returns its page once its list has loaded. The
     * first start's config replies rebuild the tab's pages, so it first waits until they stay put.
     */
    private View openChannel(MainActivity activity, String title) {
        ViewPager pager = videosTab(activity).findViewById(R.id.viewpager);
        Object[] adapter = {pager.getAdapter()};
        long[] changed = {System.currentTimeMillis()};
        waitFor(() -> {
            if (pager.getAdapter() != adapter[0]) {
                adapter[0] = pager.getAdapter();
                changed[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - changed[0] > 1000;
        });
        TabLayout tabs = videosTab(activity).findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        View page = ((BaseFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.irc);
        // loaded: cards beyond the list's two header rows and footer row, or one of the empty panels
        waitFor(() -> list.getAdapter().getItemCount() > 3 || isShown(page, R.id.umeng_comm_no_login)
                || isShown(page, R.id.umeng_comm_no_follow) || isShown(page, R.id.umeng_comm_no_video));
        settle();
        return page;
    }

    private static boolean isShown(View page, int id) {
        return page.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits until no channel list has a request in flight (the app's own per-tab flags). */
    private static void settle() {
        waitFor(() -> Constants.VIDEOISFINISHTAB1 && Constants.VIDEOISFINISHTAB2
                && Constants.VIDEOISFINISHTAB3 && Constants.VIDEOISFINISHTAB4);
    }

    /**
     * Scrolls a channel's list from where it is to its end as a user would, letting each next
     * page load; returns the card titles shown on the way and keeps every text seen in `seen`.
     */
    private List<String> scrollThrough(View channel) {
        RecyclerView list = channel.findViewById(R.id.irc);
        Set<String> titles = new LinkedHashSet<>();
        seen.clear();
        for (int step = 0; step < 100; step++) {
            seen.addAll(visibleTexts(list));
            collectTitles(list, titles);
            boolean more = list.canScrollVertically(1);
            list.scrollBy(0, list.getHeight() / 2);
            idle();
            settle();
            if (!more && !list.canScrollVertically(1)) {
                break;
            }
        }
        seen.addAll(visibleTexts(list));
        collectTitles(list, titles);
        return new ArrayList<>(titles);
    }

    /** The card titles the list shows now. */
    private static List<String> shownTitles(View channel) {
        Set<String> titles = new LinkedHashSet<>();
        collectTitles(channel.findViewById(R.id.irc), titles);
        return new ArrayList<>(titles);
    }

    /** The adapter position of the list's topmost row on screen. */
    private static int topRow(RecyclerView list) {
        int top = Integer.MAX_VALUE;
        for (int i = 0; i < list.getChildCount(); i++) {
            top = Math.min(top, list.getChildAdapterPosition(list.getChildAt(i)));
        }
        return top;
    }

    private static void collectTitles(View view, Set<String> titles) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == R.id.videos_title) {
            titles.add(String.join(" ", visibleTexts(view)).replace("第 ", "第").replace(" 期", "期"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
