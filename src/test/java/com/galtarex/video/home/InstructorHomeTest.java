/*
 * Robolectric tests for InstructorHomeActivity, opened from the avatar on a video detail page.
 * `openHome` opens a feed's detail via `openFromCard`, clicks the avatar and builds the home from
 * the intent that click started. It then waits until the card row and its video grid are bound.
 * `card` finds the instructor card among the `subs_irc` rows on every call, and `grid`,
 * `videoCount`, `cardText` and `tap` all reach their views through it. The tests cover the card's
 * content, grid filters and paging, the follow and notice dialogs, reward and share, and a
 * SHOWTYPE of 2.
 */
package com.galtarex.video.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.aspsine.irecyclerview.IRecyclerView;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.detail.DetailTestCase;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.RewardUserFeedActivity;
import com.galtarex.video.ui.subs.activity.InstructorHomeActivity;
import com.galtarex.video.ui.subs.activity.VideoDetailActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An instructor's home, reached from the instructor's avatar on a video of the videos tab. */
public class InstructorHomeTest extends DetailTestCase {

    /** Opens the video from its card, then its instructor's home from the avatar; waits for the card and its videos. */
    private InstructorHomeActivity openHome(MainActivity main, String feedId) {
        VideoDetailActivity detail = openFromCard(main, feedId, 2);
        click(detail, R.id.video_user_img);
        // The home is built from the intent the avatar click started, so its extras come from the
        // detail page.
        InstructorHomeActivity home = Robolectric.buildActivity(InstructorHomeActivity.class, started(InstructorHomeActivity.class)).setup().get();
        // Waits until the card is bound and its grid holds at least one video.
        waitFor(() -> card(home) != null && videoCount(home) > 0);
        return home;
    }

    /** The instructor's card, the one row of the home's list. */
    private static View card(InstructorHomeActivity home) {
        RecyclerView list = home.findViewById(R.id.subs_irc);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by the `instructor_relative` view; the method returns null while no
            // bound row has it.
            if (list.getChildAt(i).findViewById(R.id.instructor_relative) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static IRecyclerView grid(InstructorHomeActivity home) {
        return card(home).findViewById(R.id.irc);
    }

    /** Videos in the grid (its adapter also holds a refresh header, a header and a footer row). */
    private static int videoCount(InstructorHomeActivity home) {
        // Subtracting 3 drops the non-video rows: with 9 videos the adapter reports 12.
        return grid(home).getAdapter().getItemCount() - 3;
    }

    private static String cardText(InstructorHomeActivity home, int id) {
        return text(card(home), id);
    }

    private static void tap(InstructorHomeActivity home, int id) {
        // Looks the id up inside the card, so this `tap` only reaches the card's own views.
        card(home).findViewById(id).performClick();
        idle();
    }

    @Test
    public void headerAndCardShowTheInstructorAndTheGoldBadgeOpensTheTeam() {
        MainActivity main = startApp();
        InstructorHomeActivity home = openHome(main, "f3101");

        assertEquals("王老师", cardText(home, R.id.video_instructor_name));
        assertEquals("男", cardText(home, R.id.instructor_gender));
        assertEquals("12.5W", cardText(home, R.id.instructor_virtualPlayCount));
        assertEquals("0", cardText(home, R.id.instructor_following_count));
        assertEquals("王老师：专注七星彩、排列五分析，十年经验。", cardText(home, R.id.instructor_introduce));
        assertFalse(card(home).findViewById(R.id.instructor_leaveStatus).isShown());
        assertEquals("中2期(第24097期)", cardText(home, R.id.instructor_plwHitInfoContent));
        // No 七星彩 hits: no 七星彩 row.
        assertFalse(card(home).findViewById(R.id.instructor_qxcHitInfoQS_layout).isShown());
        assertFalse(shown(home, R.id.rl_root));

        assertEquals("金牌讲师", cardText(home, R.id.video_groupName_name));
        tap(home, R.id.video_groupName_img);
        // The gold badge opens the team page with group id and name in the query; `endsWith`
        // leaves the server part of the url unfixed.
        assertTrue(started(AgentWebActivity.class).getStringExtra("url").endsWith("/#/videoMastreTeamCentre?client=videoApp&appId="
                + Constants.WX_APP_ID + "&groupId=g01&groupName=金牌战队"));
    }

    @Test
    public void aTrialInstructorOnLeaveShowsBothAndTheBadgeOpensNothing() {
        MainActivity main = startApp();
        InstructorHomeActivity onLeave = openHome(main, "f3104");
        // The leave text joins the status and its period in brackets.
        assertEquals("已请假 （2024-04-10 00:00:00 至 2024-04-20 00:00:00）", cardText(onLeave, R.id.instructor_leaveStatus));

        InstructorHomeActivity trial = openHome(main, "f3109");
        assertEquals("试用期讲师", cardText(trial, R.id.video_groupName_name));
        tap(trial, R.id.video_groupName_img);
        // A trial instructor's badge starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theVideoGridFiltersByLotteryRefreshesLoadsMoreAndOpensAVideo() throws Exception {
        MainActivity main = startApp();
        InstructorHomeActivity home = openHome(main, "f3101");
        // With no filter the grid holds 9 videos; the lottery filters reload it with 4 qxc and
        // then 5 plw videos.
        assertEquals(9, videoCount(home));

        tap(home, R.id.video_qxc);
        waitFor(() -> videoCount(home) == 4);
        tap(home, R.id.video_plw);
        waitFor(() -> videoCount(home) == 5);
        assertTrue(visibleTexts(grid(home)).contains("¥ 9.90"));

        IRecyclerView list = home.findViewById(R.id.subs_irc);
        // The private refreshing flag is read by reflection so the wait can see when the refresh
        // has finished.
        Field refreshing = IRecyclerView.class.getDeclaredField("mRefreshing");
        refreshing.setAccessible(true);
        // Starts a pull-refresh as if the user had dragged the list.
        list.setRefreshing(true);
        // on until the refresh is answered: a load-more sent before would race it
        waitFor(() -> !refreshing.getBoolean(list) && videoCount(home) == 5
                && !card(home).findViewById(R.id.video_new_data_state).isShown());
        // Scrolling far past the end asks for more videos. `video_new_data_state` turns visible
        // when no more come, and the count stays at 5.
        list.scrollBy(0, 5000);
        waitFor(() -> card(home).findViewById(R.id.video_new_data_state).getVisibility() == View.VISIBLE);
        list.scrollToPosition(0);
        idle();
        assertEquals(5, videoCount(home));

        View first = null;
        // Grid children include header rows, so the loop takes the first child that holds a video
        // item.
        for (int i = 0; first == null; i++) {
            first = grid(home).getChildAt(i).findViewById(R.id.gaolat_item_flow_videos);
        }
        String describes = text(first, R.id.gaolat_describes);
        first.performClick();
        // Opening the video must show the same description on its detail page.
        assertEquals(describes, text(startedDetail(), R.id.video_describes));
    }

    @Test
    public void followingAsksForNoticesAndUnfollowingUndoesIt() {
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        // Each follow or unfollow is expected to add one broadcast to this list.
        List<Intent> announced = broadcasts("action.instructor.follow");
        InstructorHomeActivity home = openHome(main, "f3102");
        assertEquals("加关注", cardText(home, R.id.instructor_follow));

        tap(home, R.id.instructor_follow);
        assertTrue(visibleTexts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("确定关注该讲师？"));
        confirm();
        waitFor(() -> "取消关注".equals(cardText(home, R.id.instructor_follow)));
        assertTrue(server.followsOf("u1001").contains("i2002"));
        // Ids are stored each followed by a comma, so the check matches i2002 but not an id such
        // as i20021.
        assertTrue(SPUtils.getSharedStringData(home, "followInstructorIdList").contains("i2002,"));
        assertEquals(1, announced.size());

        // After following, the notice dialog lists three rows, and child 1 of each row's radio
        // group is chosen.
        LinearLayout rows = inDialog(R.id.my_message_layout);
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((RadioButton) radios(rows, i).getChildAt(1)).setChecked(true);
        }
        inDialog(R.id.make_sure_cancel1).performClick();
        // The server then holds three notice settings for this user and instructor.
        waitFor(() -> JSONArray.parseArray(server.noticeOf("u1001", "i2002")).size() == 3);
        waitFor(() -> card(home) != null && card(home).findViewById(R.id.instructor_notice).isShown());

        tap(home, R.id.instructor_follow);
        assertTrue(visibleTexts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("确定不再关注该讲师？"));
        confirm();
        waitFor(() -> "加关注".equals(cardText(home, R.id.instructor_follow)));
        assertFalse(server.followsOf("u1001").contains("i2002"));
        assertFalse(SPUtils.getSharedStringData(home, "followInstructorIdList").contains("i2002,"));
        // Unfollowing also removes the instructor's entry from the stored notice config.
        assertFalse(SPUtils.getSharedStringData(home, "instructor_notice_config").contains("instructor:i2002"));
        assertFalse(card(home).findViewById(R.id.instructor_notice).isShown());
        // Two broadcasts in all: one for the follow, one for the unfollow.
        assertEquals(2, announced.size());
    }

    @Test
    public void aBlackedUserCannotFollow() {
        MainActivity main = startApp();
        signIn("13800000003", "pass1234");
        InstructorHomeActivity home = openHome(main, "f3103");

        // For this user, confirming the follow changes neither the button nor the server.
        tap(home, R.id.instructor_follow);
        confirm();
        idle();
        assertEquals("加关注", cardText(home, R.id.instructor_follow));
        assertFalse(server.followsOf("u1003").contains("i2003"));
    }

    @Test
    public void noticeSwitchesAreSentOnlyForUsersTakingVideoNotices() throws Exception {
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        InstructorHomeActivity home = openHome(main, "f3101");
        // For u1001 the notice dialog shows four switches, and all four settings reach the server.
        assertEquals(4, sendFirstNoticeOn(home));
        waitFor(() -> JSONArray.parseArray(server.noticeOf("u1001", "i2001")).size() == 4);
        // The first setting arrives turned on, with isOpenNotice 1.
        assertEquals(1, JSONArray.parseArray(server.noticeOf("u1001", "i2001")).getJSONObject(0).getIntValue("isOpenNotice"));

        signIn("13800000003", "pass1234");
        InstructorHomeActivity other = openHome(main, "f3101");
        tap(other, R.id.instructor_follow);
        confirm();
        waitFor(() -> "取消关注".equals(cardText(other, R.id.instructor_follow)));
        LinearLayout rows = inDialog(R.id.my_message_layout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((RadioButton) radios(rows, i).getChildAt(0)).setChecked(true);
        }
        inDialog(R.id.make_sure_cancel1).performClick();
        // A listener on the notice button shows the follow flow has finished.
        waitFor(() -> card(other).findViewById(R.id.instructor_notice).hasOnClickListeners());
        String answered = server.noticeOf("u1003", "i2001");
        assertEquals(4, JSONArray.parseArray(answered).size());

        sendFirstNoticeOn(other);
        // The sleep and `idle` give any request time to reach the server; the stored answer must
        // stay unchanged, so this user's switch change is not sent.
        Thread.sleep(500);
        idle();
        assertEquals(answered, server.noticeOf("u1003", "i2001"));
    }

    /** Opens the notice settings, turns the first switch on and confirms; the number of switches shown. */
    private static int sendFirstNoticeOn(InstructorHomeActivity home) {
        tap(home, R.id.instructor_notice);
        LinearLayout rows = inDialog(R.id.my_message_layout);
        // The first row's first child is a RelativeLayout, and its second child holds the switch.
        RelativeLayout line = (RelativeLayout) ((LinearLayout) rows.getChildAt(0)).getChildAt(0);
        ((SwitchCompat) ((LinearLayout) line.getChildAt(1)).getChildAt(0)).setChecked(true);
        inDialog(R.id.make_sure_cancel).performClick();
        idle();
        // Row count read after the confirm; the caller uses it as the number of switches.
        return rows.getChildCount();
    }

    @Test
    public void rewardShareHitRecordsAndBackToTop() {
        // Granting storage write lets the save button store the screenshot without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        InstructorHomeActivity home = openHome(main, "f3101");

        tap(home, R.id.instructor_reward);
        Intent reward = started(RewardUserFeedActivity.class);
        // Reward type 2, with the instructor's id and name as the target.
        assertEquals(2, reward.getIntExtra("REWARD_TYPE", 0));
        assertEquals("i2001", reward.getStringExtra("TO_USER_ID"));
        assertEquals("王老师", reward.getStringExtra("TO_USER_NAME"));

        tap(home, R.id.instructor_share);
        // The share dialog shows the screenshot and the code image as bitmaps.
        assertTrue(((ImageView) inDialog(R.id.screenshot_img)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) inDialog(R.id.scan_code)).getDrawable() instanceof BitmapDrawable);
        inDialog(R.id.scan_save_img).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存成功"));
        tap(home, R.id.instructor_share);
        inDialog(R.id.share_wechat_moments).performClick();
        // Moments sharing sends an image message to the timeline scene, read back as the last
        // request.
        SendMessageToWX.Req sent = (SendMessageToWX.Req) WXAPIFactory.getLastReq();
        assertTrue(sent.message.mediaObject instanceof WXImageObject);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.scene);

        tap(home, R.id.plwMoreHitInfo);
        String records = started(AgentWebActivity.class).getStringExtra("url");
        // The plw records page carries the instructor's id both as userId and as InstructorId.
        assertTrue(records.contains("/#/videoUserRecord") && records.endsWith("&userId=i2001&InstructorId=i2001&selected=plwRecord"));

        IRecyclerView list = home.findViewById(R.id.subs_irc);
        list.scrollBy(0, 800);
        idle();
        // Scrolling 800 pixels moves the card's top to -800; fab2 scrolls back, and two seconds
        // let that scroll finish.
        assertEquals(-800, card(home).getTop());
        home.findViewById(R.id.fab2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, card(home).getTop());
    }

    @Test
    public void showType2HidesShareRewardAndNotice() {
        MainActivity main = startAppWithConfig();
        // SHOWTYPE is stored before the home opens, so it is already in place when the card is
        // bound.
        SPUtils.setSharedIntData(main, "SHOWTYPE", 2);
        InstructorHomeActivity home = openHome(main, "f3102");
        assertFalse(card(home).findViewById(R.id.instructor_share).isShown());
        assertFalse(card(home).findViewById(R.id.instructor_reward).isShown());
        assertFalse(card(home).findViewById(R.id.instructor_notice).isShown());
    }
}
