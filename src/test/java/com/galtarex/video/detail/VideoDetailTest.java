/*
 * Checks VideoDetailActivity as opened from a video card through DetailTestCase.openFromCard, for
 * signed-out, buying, VIP and instructor users. It covers paid, bought, free and own videos,
 * playing and the play count, the watermark timing, likes, follows with their notice choices, and
 * the buy bar. It also covers the reload after a buy with the cash-back wheel, VIP prices,
 * sharing, gifting, season tabs, draw results and related videos. The test server's records of
 * plays, likes, follows and notices are read back to confirm what the screen sent. Local
 * broadcasts take the part of the player and the buy page.
 */
package com.galtarex.video.detail;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.VideoBuyVideoActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.subs.activity.VideoDetailActivity;
import com.galtarex.video.ui.subs.activity.VideoOpenVipActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video detail, reached from a video's card in the videos tab. */
public class VideoDetailTest extends DetailTestCase {

    /**
     * Tag key under which image views carry the URL of the image they load. The cover and
     * watermark checks read that URL through it.
     */
    private static final int IMAGE_URL = com.jaydenxiao.common.R.id.image_url;

    @Test
    public void showsAPaidVideoWithItsPlayerInstructorCountsHitsAndRelatedVideos() {
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        // User 13800000001 has not bought f3118, so the detail shows the paid, locked view.
        VideoDetailActivity detail = openFromCard(main, "f3118", 2);

        JCVideoPlayerStandard player = detail.findViewById(R.id.videoplayer);
        // An unbought paid video gets no play URL, only its cover image.
        assertEquals("", player.url);
        assertEquals(server.baseUrl() + "static/covers/f3118.jpg", player.thumbImageView.getTag(IMAGE_URL));
        assertEquals("@李老师", text(detail, R.id.video_user_name));
        assertEquals("排列五第24098期 李老师精讲", text(detail, R.id.video_describes));
        assertEquals("466", text(detail, R.id.video_list_play));
        assertEquals("26", text(detail, R.id.video_likes_count));
        assertTrue(visibleTexts(detail).contains("组选命中"));
        assertTrue(visibleTexts(detail.findViewById(R.id.irc)).contains("排列五第24098期 黄老师精讲"));
        // The purchase bar shows the 19.90 price, and the free/bought label stays hidden.
        assertTrue(shown(detail, R.id.video_purchase_now));
        assertEquals("19.90", text(detail, R.id.video_videoAmount));
        assertFalse(shown(detail, R.id.video_videoAmount_forFree_ly));

        // Not bought, so nothing to play: no play is counted.
        player.startButton.performClick();
        idle();
        // video_mzsm_state shows after a tap on an unbought video, whereas the playing test finds
        // it hidden.
        assertTrue(shown(detail, R.id.video_mzsm_state));
    }

    @Test
    public void boughtFreeAndOwnVideosPlayAndSaySo() {
        MainActivity main = startApp();
        signIn("13800000002", "pass1234");
        // 13800000002 has bought f3106, so the player gets its video URL and the purchase bar is
        // gone.
        VideoDetailActivity bought = openFromCard(main, "f3106", 2);
        assertEquals("已购买", text(bought, R.id.video_videoAmount_forFree));
        assertEquals(server.baseUrl() + "static/videos/f3106.mp4", ((JCVideoPlayerStandard) bought.findViewById(R.id.videoplayer)).url);
        assertFalse(shown(bought, R.id.video_purchase_now));

        VideoDetailActivity free = openFromCard(main, "f3105", 2);
        assertEquals("免费播放", text(free, R.id.video_videoAmount_forFree));

        // Signing in as the instructor who posted f3101 shows that video as their own and
        // playable, with no follow button.
        signIn("13900000001", "teach1234");
        VideoDetailActivity own = openFromCard(main, "f3101", 2);
        assertEquals("我的视频", text(own, R.id.video_videoAmount_forFree));
        assertEquals(server.baseUrl() + "static/videos/f3101.mp4", ((JCVideoPlayerStandard) own.findViewById(R.id.videoplayer)).url);
        assertFalse(shown(own, R.id.video_follow));
    }

    @Test
    public void playingCountsThePlayAndTheWatermarkFollowsTheLogoConfig() {
        MainActivity main = startApp();
        // Signed out, the free f3105 plays. The play count is read before the tap, so the wait
        // below checks for an increase of exactly one.
        VideoDetailActivity detail = openFromCard(main, "f3105", 2);
        int plays = server.playsOf("f3105");

        ((JCVideoPlayerStandard) detail.findViewById(R.id.videoplayer)).startButton.performClick();
        waitFor(() -> server.playsOf("f3105") == plays + 1);
        assertFalse(shown(detail, R.id.video_mzsm_state));

        ImageView mark = detail.findViewById(R.id.zhegu_video_watermark);
        assertEquals(server.baseUrl() + "static/logo/watermark.png", mark.getTag(IMAGE_URL));
        // the logo config: the first and the last 5 seconds
        assertEquals(View.VISIBLE, watermarkAt(mark, 4000, 60000));
        // 30000 is more than 5000 from both ends of 60000, so the mark hides. 56000 is 4000 from
        // the end, so the mark shows again.
        assertEquals(View.GONE, watermarkAt(mark, 30000, 60000));
        assertEquals(View.VISIBLE, watermarkAt(mark, 56000, 60000));
    }

    /** The player reports its position as it plays. */
    private static int watermarkAt(ImageView mark, int position, int duration) {
        // Sends the position and duration on the playVideoTime local broadcast, then idles the
        // main looper so the screen's receiver has applied them before the visibility is read.
        Intent time = new Intent("playVideoTime");
        time.putExtra("videoPositionTime", position);
        time.putExtra("videoDurationTime", duration);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(time);
        idle();
        return mark.getVisibility();
    }

    @Test
    public void likeAndUnlikeChangeTheCountAndAreRecorded() {
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        VideoDetailActivity detail = openFromCard(main, "f3105", 2);
        // f3105 starts at 15 likes. Each tap toggles the like, and the server's like set is
        // checked to move with the count.
        assertEquals("15", text(detail, R.id.video_likes_count));

        click(detail, R.id.video_liked);
        waitFor(() -> "16".equals(text(detail, R.id.video_likes_count)));
        assertTrue(server.likesOf("f3105").contains("u1001"));

        click(detail, R.id.video_liked);
        waitFor(() -> "15".equals(text(detail, R.id.video_likes_count)));
        assertFalse(server.likesOf("f3105").contains("u1001"));
    }

    @Test
    public void followingTheInstructorAsksWhichNoticesToReceive() {
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        VideoDetailActivity detail = openFromCard(main, "f3102", 2);
        assertTrue(shown(detail, R.id.video_follow));

        click(detail, R.id.video_follow);
        // Following asks for confirmation first. Once confirmed, the follow button hides and i2002
        // is stored with a trailing comma in the followInstructorIdList preference.
        confirm();
        waitFor(() -> !shown(detail, R.id.video_follow));
        assertTrue(server.followsOf("u1001").contains("i2002"));
        assertTrue(SPUtils.getSharedStringData(detail, "followInstructorIdList").contains("i2002,"));

        LinearLayout rows = inDialog(R.id.my_message_layout);
        assertEquals(3, rows.getChildCount());
        // The first row gets its second button checked and the other rows their first. The
        // server's isOpenNotice of 1 and then 0 shows that the second button means on.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((RadioButton) radios(rows, i).getChildAt(i == 0 ? 1 : 0)).setChecked(true);
        }
        // Confirming saves the choices locally under instructor_notice_config and sends all three
        // rows to the server.
        inDialog(R.id.make_sure_cancel1).performClick();
        waitFor(() -> SPUtils.getSharedStringData(detail, "instructor_notice_config").contains("instructor:i2002"));
        JSONArray sent = JSONArray.parseArray(server.noticeOf("u1001", "i2002"));
        assertEquals(3, sent.size());
        assertEquals(1, sent.getJSONObject(0).getIntValue("isOpenNotice"));
        assertEquals(0, sent.getJSONObject(1).getIntValue("isOpenNotice"));
    }

    @Test
    public void buyBarSignsInFirstThenOpensTheBuyPageWithTheVideo() {
        MainActivity main = startApp();
        VideoDetailActivity signedOut = openFromCard(main, "f3113", 2);
        // Signed out, the buy bar opens the one-key login instead of the buy page.
        click(signedOut, R.id.video_playNub);
        started(OneKeyLoginActivity.class);

        signIn("13800000001", "pass1234");
        VideoDetailActivity detail = openFromCard(main, "f3113", 2);
        click(detail, R.id.video_playNub);
        // Signed in, the buy page intent carries the video id, its instructor's id and name, and
        // the whole feed JSON.
        Intent buy = started(VideoBuyVideoActivity.class);
        assertEquals("f3113", buy.getStringExtra("feedId"));
        assertEquals("i2003", buy.getStringExtra("userId"));
        assertEquals("张老师", buy.getStringExtra("userName"));
        assertEquals("f3113", JSONObject.parseObject(buy.getStringExtra("feed")).getString("id"));
    }

    @Test
    public void afterABuyTheDetailReloadsAndTheCashBackWheelDraws() {
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        VideoDetailActivity detail = openFromCard(main, "f3101", 2);
        // The coin purchase goes straight to the server, and then the buy page's success broadcast
        // is sent by hand. The detail reloads as bought with a play URL and shows the wheel for
        // the order's cash-back status.
        announceBought("f3101", buyWithCoins(main, "f3101", "9.90"));
        waitFor(() -> "已购买".equals(text(detail, R.id.video_videoAmount_forFree)));
        assertEquals(server.baseUrl() + "static/videos/f3101.mp4", ((JCVideoPlayerStandard) detail.findViewById(R.id.videoplayer)).url);
        assertEquals("恭喜您获得返现", spinTheWheel(R.id.jjgq_popup_bg2, R.id.cashBackWinTitle1));
        assertEquals("1.98", ((TextView) inDialog(R.id.cashBackWinGold)).getText().toString());

        // The f3103 order draws the try-again panel instead of a cash-back win.
        openFromCard(main, "f3103", 2);
        announceBought("f3103", buyWithCoins(main, "f3103", "6.60"));
        assertEquals("下次再来", spinTheWheel(R.id.jjgq_popup_bg3, R.id.comeAgainNextTime));
    }

    /** Pays a video with coins, as the buy page does. */
    private static JSONObject buyWithCoins(MainActivity main, String feedId, String price) {
        // Calls the SDK's paid-feed buy with coins as the pay type and fails the test unless the
        // result code reports success. It returns the reply JSON, including orderId and
        // cashBackConfigStatus.
        JSONObject param = new JSONObject();
        param.put("feed_id", feedId);
        param.put("goldCoinFee", price);
        param.put("source", "videoApp");
        param.put("payType", "coinPay");
        Answer reply = new Answer();
        CommunityFactory.getCommSDK(main).userBuyThePaidFeed(main, param, reply);
        assertEquals("GAOLAT_PAY_SUCCESS", reply.await().result.getString("resultCode"));
        return reply.result;
    }

    /** What the buy page announces once the video is paid. */
    private static void announceBought(String feedId, JSONObject order) {
        // Broadcasts buy.video.success locally with the ids and the cash-back status, then idles
        // so the detail's receiver has run.
        Intent bought = new Intent("buy.video.success");
        bought.putExtra("feedId", feedId);
        bought.putExtra("orderId", order.getString("orderId"));
        bought.putExtra("cashBackConfigStatus", order.getIntValue("cashBackConfigStatus"));
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(bought);
        idle();
    }

    /** Starts the wheel and lets it turn; the text of the panel the draw shows. */
    private static String spinTheWheel(int panel, int textId) {
        // Starts the wheel, then advances the main looper's clock by six seconds so the spin's
        // delayed steps run. The draw hides the start panel jjgq_popup_bg1 and shows the given
        // result panel.
        inDialog(R.id.id_start_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> inDialog(panel).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, inDialog(R.id.jjgq_popup_bg1).getVisibility());
        return ((TextView) inDialog(textId)).getText().toString();
    }

    @Test
    public void vipPriceCardAndMorePopupOpenTheVipPage() {
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        VideoDetailActivity detail = openFromCard(main, "f3119", 2);
        // Both the VIP price card and the more popup open the VIP page.
        click(detail, R.id.video_vip_amount_layout);
        started(VideoOpenVipActivity.class);

        click(detail, R.id.video_vip_more);
        LinearLayout prices = inDialog(R.id.vip_more_list);
        // The popup lists four price rows, and the first is headed with the original price.
        assertEquals(4, prices.getChildCount());
        assertTrue(visibleTexts(prices.getChildAt(0)).contains("原价"));
        prices.performClick();
        started(VideoOpenVipActivity.class);
    }

    @Test
    public void sharingMakesAPosterToSaveOrSendToWeChat() {
        // Storage permission is granted up front so that saving the poster can succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        VideoDetailActivity detail = openFromCard(main, "f3105", 2);

        click(detail, R.id.video_share);
        // The poster dialog draws a generated code image and the instructor's name.
        assertTrue(((ImageView) inDialog(R.id.scan_code)).getDrawable() instanceof BitmapDrawable);
        assertEquals("@王老师", ((TextView) inDialog(R.id.video_user_name)).getText().toString());
        inDialog(R.id.scan_save_img).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("保存成功"));

        click(detail, R.id.video_share);
        // Sending to WeChat friends passes the poster as an image message and closes the dialog.
        inDialog(R.id.share_wechat_friends).performClick();
        SendMessageToWX.Req sent = (SendMessageToWX.Req) WXAPIFactory.getLastReq();
        assertTrue(sent.message.mediaObject instanceof WXImageObject);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBoughtVideoCanBeGivenToAFriend() {
        MainActivity main = startApp();
        signIn("13800000002", "pass1234");
        VideoDetailActivity detail = openFromCard(main, "f3106", 2);
        // For a bought video the give-to-friend option shows. The gift dialog names the giver as
        // 黄金会员 and draws a code image, which is then sent to WeChat as an image.
        assertTrue(shown(detail, R.id.shareFriendStatus2));

        click(detail, R.id.go_to_give);
        assertEquals("黄金会员", ((TextView) inDialog(R.id.present_user_name)).getText().toString());
        assertTrue(((ImageView) inDialog(R.id.scan_code)).getDrawable() instanceof BitmapDrawable);
        inDialog(R.id.share_wechat_friends).performClick();
        assertTrue(((SendMessageToWX.Req) WXAPIFactory.getLastReq()).message.mediaObject instanceof WXImageObject);
    }

    @Test
    public void theSeasonTabsLoadTheOtherSection() {
        MainActivity main = startApp();
        VideoDetailActivity detail = openFromCard(main, "f3117", 2);
        // Orange #f55c02 text marks the selected season tab. Tapping the second tab loads that
        // section's video and moves the highlight.
        assertEquals(Color.parseColor("#f55c02"), ((TextView) detail.findViewById(R.id.video_indexSeq_one)).getCurrentTextColor());

        click(detail, R.id.video_indexSeq_two);
        waitFor(() -> "排列五第24098期 王老师补充分析".equals(text(detail, R.id.video_describes)));
        assertEquals(Color.parseColor("#f55c02"), ((TextView) detail.findViewById(R.id.video_indexSeq_two)).getCurrentTextColor());
    }

    @Test
    public void theDrawResultShowsWhenAllowedAndOpensLarge() {
        MainActivity main = startApp();
        signIn("13800000001", "pass1234");
        VideoDetailActivity free = openFromCard(main, "f3105", 2);
        // Free f3105 shows its draw result, split into the front digits 0835 and the back digit 6,
        // and tapping it opens the image full size.
        assertTrue(shown(free, R.id.video_videoResultBg));
        assertEquals("0835", text(free, R.id.video_kjhm_front));
        assertEquals("6", text(free, R.id.video_kjhm_behind));
        click(free, R.id.video_videoResultUrl);
        Intent large = started(BigImagePagerActivity.class);
        assertEquals(server.baseUrl() + "static/results/f3105.jpg", large.getStringArrayListExtra("imgurls").get(0));

        // The result stays hidden for f3112, which has not been bought.
        VideoDetailActivity unbought = openFromCard(main, "f3112", 2);
        assertFalse(shown(unbought, R.id.video_videoResultBg));
    }

    @Test
    public void wheelPromptBannerRelatedVideosAndTheInstructorsHome() {
        MainActivity main = startApp();
        signIn("13800000003", "pass1234");
        // Waits until the ad config is stored before opening, so the detail opens with the wheel
        // prompt and activity banner that the rest of the test taps.
        waitFor(() -> !SPUtils.getSharedStringData(main, "advertisementConfigInfo2").isEmpty());
        VideoDetailActivity detail = openFromCard(main, "f3107", 2);

        // The wheel prompt's button opens the WheelSurf web page.
        inDialog(R.id.make_sure_cancel).performClick();
        assertTrue(started(AgentWebActivity.class).getStringExtra("url").contains("/#/WheelSurf"));

        assertTrue(shown(detail, R.id.preferential_activities_layout));
        click(detail, R.id.preferential_activities_layout);
        assertTrue(started(AgentWebActivity.class).getStringExtra("url").startsWith("https://web.videoapp.example/#/activity?"));

        ViewGroup related = detail.findViewById(R.id.irc);
        View card = null;
        // Takes the first related item that contains a video card, skipping any rows that hold
        // none.
        for (int i = 0; card == null && i < related.getChildCount(); i++) {
            card = related.getChildAt(i).findViewById(R.id.gaolat_item_flow_videos);
        }
        String describes = text(card, R.id.gaolat_describes);
        card.performClick();
        // Tapping a related card closes this detail and starts a new one that shows that card's
        // description.
        assertTrue(detail.isFinishing());
        assertEquals(describes, text(startedDetail(), R.id.video_describes));
    }
}
