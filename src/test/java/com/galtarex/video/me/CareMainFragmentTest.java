/*
 * Drives the 我 tab from the app's start through inherited AppTestCase helpers. It checks the
 * logged-out panel, the profile and balances, logout, the binding entries, the screens and web
 * pages each entry opens, the app poster, the post-login popups, the set-password prompt and what
 * show types 2 and 3 hide. Accounts sign in either through signIn or through oneTapSignIn, which
 * completes the login page the tab starts. State lives in shared preferences and reaches the tab
 * through local broadcasts, which refresh and reloadConfigWithShowType send. Started activities
 * are read from the application's shadow, and clickAndGetStarted empties that queue first so each
 * click is matched with its own intent.
 */
package com.galtarex.video.me;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.BindWechatActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.OnlineUpdateActivity;
import com.galtarex.video.ui.main.activity.PhoneSetPswActivity;
import com.galtarex.video.ui.main.activity.RewardUserFeedActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyBindingPhoneActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.ScanningDialogMyHome;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我 tab (CareMainFragment), reached from the app's start. */
public class CareMainFragmentTest extends AppTestCase {

    @After
    public void resetStatics() {
        // The poster's share way is a static that outlives a test, and the poster test switches it
        // to link form, so it is set back to the poster way for the next test.
        ScanningDialogMyHome.shareWay = Constants.POSTER_SHARE;
    }

    // ---- jobs

    @Test
    public void loggedOutPanelOpensTheLoginPages() {
        View me = openMeTab();
        assertEquals(View.VISIBLE, me.findViewById(R.id.gaolat_login_container_layout).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.gaolat_login_userinfo_layout).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.layout_amount).getVisibility());

        // The one-tap layout starts its login page with the CUSTOM_XML theme extra.
        Intent oneTap = clickAndGetStarted(me, R.id.gaolat_one_login_layout1);
        assertEquals(Constant.UI_TYPE.CUSTOM_XML, oneTap.getSerializableExtra("theme"));
        // an entry that needs a login sends a logged-out user to the login page
        assertStarted(OneKeyLoginActivity.class, clickAndGetStarted(me, R.id.vip_info_layout));
    }

    @Test
    public void loggedInShowsProfileVipBadgeAndBalances() {
        // openMeTabLoggedIn waits for the name and number fields, so the checks below read a
        // filled profile.
        signIn("13800000002", "pass1234");
        View me = openMeTabLoggedIn();

        assertEquals(View.GONE, me.findViewById(R.id.gaolat_login_container_layout).getVisibility());
        assertEquals("黄金会员", text(me, R.id.care_main_name));
        assertEquals("1002", text(me, R.id.care_seq));
        assertEquals("3 关注", text(me, R.id.care_followCount));
        assertEquals("黄金会员", text(me, R.id.vip_type_name));
        assertEquals("2099-12-31到期", text(me, R.id.vip_end_time));
        assertEquals("5.0", text(me, R.id.account_goldCoinAmount));
        assertEquals("0.0", text(me, R.id.account_goldBeanAmount));
        assertEquals("0", text(me, R.id.account_couponCount));
        assertEquals(View.VISIBLE, me.findViewById(R.id.layout_amount).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.layout_amount_unshow).getVisibility());
        Object avatar = me.findViewById(R.id.img_logo).getTag(com.jaydenxiao.common.R.id.image_url);
        // The avatar view holds its image url as a tag; only the end of the path is checked.
        assertTrue(String.valueOf(avatar), String.valueOf(avatar).endsWith("static/icons/u1002.png"));
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_videoBecomeMaster).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.ll_intr_center).getVisibility());

        // The copy button puts the user's number on the system clipboard.
        click(me, R.id.copy_care_seq);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1002", clipboard.getText().toString());
    }

    @Test
    public void logOutClearsTheLoginAndBringsBackThePanel() {
        signIn("13800000001", "pass1234");
        View me = openMeTabLoggedIn();
        // Broadcasts of this action are recorded from here on, so the list should end up holding
        // only the one that logout sends.
        List<Intent> loggedOut = broadcasts("community.login.success");
        // Logout clears isLogin and the stored number and union id. The tab goes back to the
        // logged-out panel with zeroed counts.
        click(me, R.id.gaolat_logout_layout);

        assertFalse(SPUtils.getSharedBooleanData(app(), "isLogin"));
        assertEquals("", SPUtils.getSharedStringData(app(), "loginphonenumber"));
        assertEquals("", SPUtils.getSharedStringData(app(), "loginunionid"));
        assertEquals(1, loggedOut.size());
        assertEquals(View.VISIBLE, me.findViewById(R.id.gaolat_login_container_layout).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.gaolat_login_userinfo_layout).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.gaolat_logout_container_layout).getVisibility());
        assertEquals("0 关注", text(me, R.id.care_followCount));
        assertEquals("0.0", text(me, R.id.account_goldCoinAmount));
    }

    @Test
    public void bindEntriesOpenTheBindingScreens() {
        View me = openMeTab();
        oneTapSignIn(me, "13800000006");
        // a phone account (its union id is its number) is offered the WeChat binding
        assertEquals(View.VISIBLE, me.findViewById(R.id.bind_wechat_layout).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.bind_phone_layout).getVisibility());
        Intent wechat = clickAndGetStarted(me, R.id.bind_wechat_layout);
        assertStarted(BindWechatActivity.class, wechat);
        // The WeChat binding page receives type 1.
        assertEquals(1, wechat.getIntExtra("type", -1));

        // a WeChat-only account (no number, a WeChat union id) is offered the phone binding
        SPUtils.setSharedStringData(app(), "loginphonenumber", "");
        SPUtils.setSharedStringData(app(), "loginunionid", "oWx1006abcdefghijklmnopqrstu");
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("community.login.success"));
        waitFor(() -> me.findViewById(R.id.bind_phone_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, me.findViewById(R.id.bind_wechat_layout).getVisibility());
        Intent oneKey = clickAndGetStarted(me, R.id.bind_phone_layout);
        assertStarted(OneKeyBindingPhoneActivity.class, oneKey);
        assertEquals(Constant.UI_TYPE.CUSTOM_BINDING_PHONE_XML, oneKey.getSerializableExtra("theme"));
    }

    @Test
    public void nativeEntriesOpenTheirScreens() {
        signIn("13800000001", "pass1234");
        View me = openMeTabLoggedIn();

        // Each entry is matched with the intent its own click started.
        assertStarted(OnlineUpdateActivity.class, clickAndGetStarted(me, R.id.ll_check_version));
        Intent reward = clickAndGetStarted(me, R.id.ll_rewardUserPay);
        assertStarted(RewardUserFeedActivity.class, reward);
        assertEquals(3, reward.getIntExtra("REWARD_TYPE", -1));
        assertEquals("gaolat_system_user_account_id", reward.getStringExtra("TO_USER_ID"));
        // The reward page is addressed to the system account and named after the app.
        assertEquals(app().getString(R.string.app_name), reward.getStringExtra("TO_USER_NAME"));
        Intent record = clickAndGetStarted(me, R.id.link_record_information);
        assertEquals(Intent.ACTION_VIEW, record.getAction());
        assertEquals(HttpConstants.BEIAN_GOV_URL, record.getDataString());

        // Comparing the latest dialog before and after the click shows that the click opened a new
        // dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        click(me, R.id.link_privacy_policy);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertNotSame(before, policy);
        assertTrue(policy.isShowing());
    }

    @Test
    public void webEntriesOpenAgentWebWithTheirUrls() {
        // Every web entry opens the web activity. Most urls add the user id to the base link
        // parameters; the service and notice pages use the base parameters alone.
        signIn("13800000001", "pass1234");
        View me = openMeTabLoggedIn();
        String base = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/";
        String params = HttpConstants.WEB_LINK_BASE_PARAM + "&userId=u1001";
        // The stored login data is appended to some urls as it is.
        String datas = SPUtils.getSharedStringData(app(), "loginUserDatas");

        assertWeb(me, R.id.ll_my_consumption, base + "videoMyConsumption" + params);
        assertWeb(me, R.id.ll_my_draw_everyDay, base + "WheelSurf" + params);
        assertWeb(me, R.id.ll_browsingHistory, base + "videoBrowsingHistory" + params);
        assertWeb(me, R.id.ll_my_invitationCode, base + "myInvitationCode" + params + "&invitationUserId=&invitationUserIsLate=false");
        assertWeb(me, R.id.ll_agency_centre, base + "videoAgencyCentre" + params + "&loginUserDatas=" + datas);
        // The follow count entry passes this account's counts: one following and no fans.
        assertWeb(me, R.id.care_followCount, base + "videoUserSocialGraph" + params + "&selected=follow&fansCount=0&followingCount=1");
        assertWeb(me, R.id.ll_myMessage, base + "videoMyMessage" + params);
        assertWeb(me, R.id.ll_service, base + "contactCustomerService" + HttpConstants.WEB_LINK_BASE_PARAM);
        assertWeb(me, R.id.ll_noticeDetails, base + "videoNoticeDetails" + HttpConstants.WEB_LINK_BASE_PARAM
                + "&id=a0a02bb3-4f54-4b8f-ad2f-758ec78aa17b&level=1");
        assertWeb(me, R.id.layout_goldBeanAmount, base + "videoMyEarningsHome" + params);
        assertWeb(me, R.id.layout_couponCount, base + "videoMyCoupons" + params);
        assertWeb(me, R.id.my_order_allOrder, base + "videoMyOrder" + params + "&current=allOrder&loginUserDatas=" + datas);
        assertWeb(me, R.id.my_order_dfkOrder, base + "videoMyOrder" + params + "&current=dfkOrder&loginUserDatas=" + datas);
        assertWeb(me, R.id.my_order_yfkOrder, base + "videoMyOrder" + params + "&current=yfkOrder&loginUserDatas=" + datas);
        assertWeb(me, R.id.my_order_yqxOrder, base + "videoMyOrder" + params + "&current=yqxOrder&loginUserDatas=" + datas);

        String master = clickAndGetStarted(me, R.id.ll_videoBecomeMaster).getStringExtra("url");
        // The become-master url carries login data built as JSON with the user's id and name, but
        // with no id key.
        assertTrue(master, master.startsWith(base + "videoBecomeMaster" + params + "&loginUserDatas={"));
        assertTrue(master, master.contains("\"userId\":\"u1001\"") && master.contains("\"userName\":\"测试用户一\""));
        assertFalse(master, master.contains("\"id\":"));
    }

    @Test
    public void appPosterIsSavedOrSharedToWechat() {
        signIn("13800000001", "pass1234");
        View me = openMeTabLoggedIn();
        // Saving the poster to public storage needs this permission granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        View poster = openPoster(me);
        assertTrue(visibleTexts(poster).contains("@测试用户一"));
        // Saving writes one non-empty .jpg into the app's folder under the public Pictures
        // directory and closes the poster dialog.
        click(poster, R.id.scan_save_img);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Galtarex");
        File[] saved = dir.listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(openPoster(me), R.id.share_wechat_friends);
        // The share is read from the last request handed to the WeChat API; picture mode sends an
        // image to a chat.
        SendMessageToWX.Req picture = (SendMessageToWX.Req) WXAPIFactory.getLastReq();
        assertEquals(SendMessageToWX.Req.WXSceneSession, picture.scene);
        assertTrue(picture.message.mediaObject instanceof WXImageObject);

        poster = openPoster(me);
        // poster_link switches the poster to link mode, so the moments share sends a web page
        // whose url carries the share source and the user id.
        click(poster, R.id.poster_link);
        click(poster, R.id.share_wechat_moments);
        SendMessageToWX.Req link = (SendMessageToWX.Req) WXAPIFactory.getLastReq();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, link.scene);
        String url = ((WXWebpageObject) link.message.mediaObject).webpageUrl;
        assertTrue(url, url.contains("routeParam=videoTabHome!shareSource,user_poster_videoMyHome;shareUserId,u1001&"));
    }

    @Test
    public void postLoginPopupsComeFromTheSystemConfig() {
        View me = openMeTab();
        // a new user signs in: the unclaimed coupon popup
        oneTapSignIn(me, "13800000099");
        PopupWindow claim = waitForPopup("新人礼包待领取");
        // within its hour a refresh shows it no more
        onPopupThread(claim, claim::dismiss);
        refresh();
        assertSame(claim, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // an hour later it is back; the user claims the coupon
        long shown = SPUtils.getSharedlongData(app(), "lastShowClaimTime");
        SPUtils.setSharedlongData(app(), "lastShowClaimTime", shown - Duration.ofMinutes(61).toMillis());
        refresh();
        PopupWindow again = waitForPopup("新人礼包待领取");
        assertNotSame(claim, again);
        // The popup's button opens the gift page in the web activity and closes the popup.
        onPopupThread(again, () -> again.getContentView().findViewById(R.id.window_button).performClick());
        waitFor(() -> nextStartedIs(AgentWebActivity.class));

        // signing in again after the claim: the new user's welcome popup
        click(me, R.id.gaolat_logout_layout);
        oneTapSignIn(me, "13800000099");
        PopupWindow welcome = waitForPopup("欢迎加入");
        onPopupThread(welcome, welcome::dismiss);

        // an existing user's first sign-in in the app: the old user popup
        click(me, R.id.gaolat_logout_layout);
        // A password sign-in of an existing account gets the returning-user popup.
        signIn("13800000003", "pass1234");
        waitForPopup("欢迎回来");
    }

    @Test
    public void oneTapLoginWithoutPasswordIsAskedToSetOne() {
        View me = openMeTab();
        oneTapSignIn(me, "13800000006");
        // The set-password prompt is the latest dialog that holds the goto_set_psw button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.goto_set_psw) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(prompt.getWindow().getDecorView()).contains("去设置"));
        prompt.findViewById(R.id.goto_set_psw).performClick();
        idle();
        assertStarted(PhoneSetPswActivity.class, nextStarted());
        assertFalse(prompt.isShowing());

        // at most once in 12 hours
        refresh();
        // After the refresh no new dialog has opened, so the latest dialog is still this prompt.
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void showTypesTwoAndThreeHideWhatTheCodeHides() {
        signIn("13800000001", "pass1234");
        View me = openMeTabLoggedIn();
        // a config reload stores the server's show type and tells the app
        reloadConfigWithShowType(2);
        // Show type 2 hides the message, reward, balance, order and first service entries, and
        // shows the second service entry.
        waitFor(() -> me.findViewById(R.id.my_message_layout).getVisibility() == View.GONE);
        assertEquals(View.GONE, me.findViewById(R.id.ll_rewardUserPay).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.layout_amount).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.layout_order).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.ll_service).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_service2).getVisibility());

        // Show type 3 brings back the message and reward entries; balances and orders stay hidden.
        reloadConfigWithShowType(3);
        waitFor(() -> me.findViewById(R.id.my_message_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_rewardUserPay).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.layout_amount).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.layout_order).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_service2).getVisibility());
    }

    // ---- rules

    @Test
    public void reconciliationMessageReplacesTheBalances() {
        // For this account the tab shows the reconciliation message in place of the balances.
        View me = openMeTab();
        oneTapSignIn(me, "13800000006");
        waitFor(() -> me.findViewById(R.id.layout_amount_unshow).getVisibility() == View.VISIBLE);
        assertEquals("账户对账中，余额稍后更新", text(me, R.id.reconciliation_processing_message));
        assertEquals(View.GONE, me.findViewById(R.id.layout_amount).getVisibility());
    }

    @Test
    public void instructorGetsTheMasterCentreInsteadOfBecomeMaster() {
        // An instructor account sees the master centre entry instead of the become-master entry,
        // and its url uses the instructor id as the user id.
        signIn("13900000001", "teach1234");
        View me = openMeTabLoggedIn();
        waitFor(() -> me.findViewById(R.id.ll_intr_center).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, me.findViewById(R.id.ll_videoBecomeMaster).getVisibility());
        String url = clickAndGetStarted(me, R.id.ll_intr_center).getStringExtra("url");
        assertTrue(url, url.startsWith(HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMasterCentre"
                + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=i2001&loginUserDatas={"));
    }

    // ---- helpers

    /** Starts the app and opens the 我 tab as the user does; returns the tab's view. */
    private View openMeTab() {
        // The fragment is found by its tag after the tab click.
        return clickTab(startApp(), "我").getSupportFragmentManager().findFragmentByTag("careMainFragment").getView();
    }

    private View openMeTabLoggedIn() {
        View me = openMeTab();
        // A filled name and number show that the profile has loaded.
        waitFor(() -> text(me, R.id.care_main_name).length() > 0 && text(me, R.id.care_seq).length() > 0);
        return me;
    }

    /**
     * Signs in through the one-tap login the 我 tab opens (LOGIN_PAGE_CONFIG 1): the carrier's
     * part (its auth page) grants the token the backend stand-in resolves to the number.
     */
    private void oneTapSignIn(View me, String phone) {
        // The tab's one-tap entry starts the login page; building the page from that intent gives
        // it the real extras.
        Intent login = clickAndGetStarted(me, R.id.gaolat_one_login_layout);
        OneKeyLoginActivity page = Robolectric.buildActivity(OneKeyLoginActivity.class, login).setup().get();
        // The token names the phone number. The wait holds until the number is stored, the login
        // data contains it and the tab shows a name.
        page.getResultWithToken("onetap:" + phone);
        waitFor(() -> phone.equals(SPUtils.getSharedStringData(app(), "loginphonenumber"))
                && SPUtils.getSharedStringData(app(), "loginUserDatas").contains(phone)
                && text(me, R.id.care_main_name).length() > 0);
    }

    /** What a login does: the tab refreshes on the broadcast (and asks the backend again). */
    private static void refresh() {
        // A login broadcast makes the tab load the account again.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("community.login.success"));
        // Then waits 1.5 s of wall-clock time (end = now + 1500 ms); waitFor polls until that time
        // has passed, which gives replies time to arrive.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** What MainActivity.updateConfig does with a systemSet of this show type. */
    private static void reloadConfigWithShowType(int showType) {
        // The tab reads the show type from this preference when the reload broadcast arrives.
        SPUtils.setSharedIntData(app(), "SHOWTYPE", showType);
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("reload.config.success"));
        idle();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private View openPoster(View me) {
        // Comparing the latest dialog before and after the click proves that the poster dialog is
        // a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(me, R.id.ll_app_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * The popup is shown from the thread that got the config answer (MainActivity.showWindow
     * gives it a looper), so the user's touches reach it there.
     */
    private static void onPopupThread(PopupWindow popup, Runnable action) {
        // post runs the action on the thread whose looper the content view uses. The wait ends
        // only once the popup is gone, so the action must close it.
        popup.getContentView().post(action);
        waitFor(() -> !popup.isShowing());
    }

    private static boolean nextStartedIs(Class<?> activity) {
        // Each call removes the intent it returns from the queue.
        Intent intent = nextStarted();
        return intent != null && activity.getName().equals(intent.getComponent().getClassName());
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent clickAndGetStarted(View root, int id) {
        // Each getNextStartedActivity call removes one intent, so the loop empties the queue and
        // the intent read after the click is the one that click started.
        while (nextStarted() != null) {
            // drop what was started before
        }
        click(root, id);
        Intent started = nextStarted();
        assertTrue("nothing started", started != null);
        return started;
    }

    private static void assertStarted(Class<?> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    private static void assertWeb(View root, int id, String url) {
        Intent intent = clickAndGetStarted(root, id);
        assertStarted(AgentWebActivity.class, intent);
        assertEquals(url, intent.getStringExtra("url"));
        // Also checks that the web url was stored in Constants.loadingUrl.
        assertEquals(url, Constants.loadingUrl);
    }
}
