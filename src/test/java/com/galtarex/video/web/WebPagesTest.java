/*
 * Drives the app's in-app web pages under Robolectric as their page script or user would, and
 * checks what each action starts, broadcasts, shares or saves. Tests open AgentWebActivity
 * (through openAgentWeb) or WebViewActivity on one fixed URL, reach the WebView, then either call
 * methods of the "webPageCall" JavaScript interface by reflection through call, click the floating
 * menu, long-press an image, or ask the chrome client for a file chooser. Each call is followed by
 * idle, so work the app posts to the main looper has run before anything is asserted.
 */
package com.galtarex.video.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.WebViewActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.subs.activity.BroadcastSetActivity;
import com.galtarex.video.ui.subs.activity.VideoDetailActivity;
import com.galtarex.video.ui.subs.activity.VideoOpenVipActivity;
import com.galtarex.video.widget.DraggableFloatingActionButton;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-app web pages: AgentWebActivity and WebViewActivity, their JavaScript bridge, menu, image save and file chooser. */
public class WebPagesTest extends AppTestCase {

    /**
     * The URL every opened page starts on; the refresh and share checks compare against this exact
     * string.
     */
    private static final String PAGE = "http://web.videoapp.example/#/videoMyCoupons";
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup runs the activity through create, start and resume with the url extra; the idle after
     * it lets the work posted during loading finish before a test reaches into the view tree.
     */
    private AgentWebActivity openAgentWeb() {
        AgentWebActivity web = Robolectric.buildActivity(AgentWebActivity.class,
                new Intent(app, AgentWebActivity.class).putExtra("url", PAGE)).setup().get();
        idle();
        return web;
    }

    private static WebView agentWebView(AgentWebActivity web) {
        // The WebView is taken as the first child of the container's first child, so a different
        // nesting inside R.id.container fails here with a ClassCastException.
        ViewGroup container = web.findViewById(R.id.container);
        return (WebView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    /** Calls a method of the object the page added as "webPageCall", as the page's script would. */
    private static void call(WebView page, String name, Object... args) throws Exception {
        // Picks the first declared method matching by name and argument count only, not by
        // parameter types; setAccessible lets non-public bridge methods be called, and an
        // exception inside the method surfaces as InvocationTargetException through the throws
        // clause.
        Object bridge = shadowOf(page).getJavascriptInterface("webPageCall");
        for (Method method : bridge.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                method.invoke(bridge, args);
                idle();
                return;
            }
        }
        // A renamed or removed bridge method fails the test here instead of the call silently
        // doing nothing.
        throw new AssertionError("no bridge method " + name);
    }

    @Test
    public void myConsumptionOpensTheWebPageAndItsBridgeAnswers() throws Exception {
        // Signing in first is what makes toCallWxpay below reach the pay request rather than a
        // login screen, as the signed-out test shows.
        signIn("13800000001", "pass1234");
        MainActivity main = startApp();
        clickTab(main, "我");
        main.findViewById(R.id.ll_my_consumption).performClick();
        AgentWebActivity web = opened(AgentWebActivity.class);
        WebView page = agentWebView(web);
        // Only the prefix is checked, because further query parameters follow client=videoApp.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://web.videoapp.example/#/videoMyConsumption?client=videoApp"));

        call(page, "openBrowser", "http://web.videoapp.example/help");
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://web.videoapp.example/help", browser.getDataString());

        // The JSON carries just prepayid; the check is that this one field reaches the PayReq.
        call(page, "toCallWxpay", "{\"prepayid\":\"wx201\"}");
        assertEquals("wx201", ((PayReq) WXAPIFactory.getLastReq()).prepayId);
        call(page, "toSharePage", "http://web.videoapp.example/share/c1", "我的消费", "明细");
        assertEquals("http://web.videoapp.example/share/c1", ShareAction.getLastShare().getMedia().toUrl());
        assertEquals("我的消费", ShareAction.getLastShare().getMedia().getTitle());

        // The receiver list is registered before toLogout so it records exactly the one
        // login-change broadcast that the logout sends.
        List<Intent> loginChanges = broadcasts("community.login.success");
        call(page, "toLogout");
        assertFalse(SPUtils.getSharedBooleanData(app, "isLogin"));
        assertEquals(1, loginChanges.size());
        assertTrue(web.isFinishing());
    }

    @Test
    public void agentWebBridgeSignedOutLogsInFirstAndCloses() throws Exception {
        // Signed out, toCallWxpay sends the user to UserLoginActivity with type 1 and leaves the
        // page open, while toLogin below opens the same screen and also finishes the page.
        AgentWebActivity web = openAgentWeb();
        call(agentWebView(web), "toCallWxpay", "{\"prepayid\":\"wx201\"}");
        Intent login = shadowOf(web).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));
        assertFalse(web.isFinishing());

        call(agentWebView(web), "toLogin");
        assertEquals(UserLoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());

        List<Intent> cancelled = broadcasts("action_cancellation");
        // A fresh page is needed because the previous one is already finishing after toLogin.
        AgentWebActivity cancel = openAgentWeb();
        call(agentWebView(cancel), "toCancellation");
        assertEquals(1, cancelled.size());
        assertTrue(cancel.isFinishing());

        // Each closing call gets its own page, since a page finished by "back" could not show that
        // "toCallWxpaySuccess" also finishes it.
        for (String closing : new String[]{"back", "toCallWxpaySuccess"}) {
            AgentWebActivity page = openAgentWeb();
            call(agentWebView(page), closing);
            assertTrue(closing, page.isFinishing());
        }
    }

    @Test
    public void webViewPageSharesOpensVipAndSettingsAndSwitchesTheMainTab() throws Exception {
        MainActivity main = startApp();
        // Moving to the 我 tab first means the later toMainActivity call has a switch to make,
        // which the fragment checks at the end observe.
        clickTab(main, "我");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtra(WebViewActivity.URLSTR, PAGE)).setup().get();
        WebView page = web.findViewById(R.id.my_webview);
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());

        call(page, "toSharePage", "http://web.videoapp.example/share/f3101", "排列五精选", "王老师本期推荐");
        UMWeb shared = ShareAction.getLastShare().getMedia();
        assertEquals("http://web.videoapp.example/share/f3101", shared.toUrl());
        assertEquals("排列五精选", shared.getTitle());
        assertEquals("王老师本期推荐", shared.getDescription());

        // The two ints reach VideoOpenVipActivity as order_month_count 3 and order_role_id 2;
        // goVipJurisdiction opens the same screen without a role id.
        call(page, "goOpenVip", 3, 2);
        Intent vip = started(VideoOpenVipActivity.class);
        assertEquals(3, vip.getIntExtra("order_month_count", 0));
        assertEquals(2, vip.getIntExtra("order_role_id", 0));
        call(page, "goVipJurisdiction");
        assertFalse(started(VideoOpenVipActivity.class).hasExtra("order_role_id"));
        call(page, "toCallBroadcastSet");
        started(BroadcastSetActivity.class);

        // The feed id passed to toCallWxpaySuccess comes back as the feedId extra of the purchase
        // broadcast.
        List<Intent> bought = broadcasts("buy.video.success");
        call(page, "toCallWxpaySuccess", "f3101");
        assertEquals("f3101", bought.get(0).getStringExtra("feedId"));

        // This test never signs in, so in WebViewActivity the pay call leads to
        // OneKeyLoginActivity, whereas AgentWebActivity sends a signed-out user to
        // UserLoginActivity.
        call(page, "toCallWxpay", "{\"prepayid\":\"wx201\"}");
        started(OneKeyLoginActivity.class);

        call(page, "toVideoDetail", "f3101");
        assertEquals("f3101", started(VideoDetailActivity.class).getStringExtra("video_detail"));

        call(page, "toMainActivity");
        idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("videoMainFragment").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("careMainFragment").isHidden());
        assertTrue(web.isFinishing());
    }

    @Test
    public void floatingMenuRefreshesSharesAndCloses() {
        AgentWebActivity web = openAgentWeb();
        WebView page = agentWebView(web);
        ViewGroup layer = web.findViewById(R.id.webview_text_lay);
        View button = layer.getChildAt(layer.getChildCount() - 1);
        assertTrue(button instanceof DraggableFloatingActionButton);

        // Loading another URL first shows that the menu's refresh reloads the page's starting URL,
        // not whatever is shown now, since the last loaded URL afterwards is PAGE again.
        page.loadUrl("http://web.videoapp.example/#/other");
        button.performClick();
        // The same PopupWindow object serves all three button clicks below, so this one reference
        // is checked for each.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.pop_refresh).performClick();
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
        assertFalse(menu.isShowing());

        button.performClick();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.pop_share).performClick();
        assertFalse(menu.isShowing());
        UMWeb shared = ShareAction.getLastShare().getMedia();
        assertEquals(PAGE, shared.toUrl());
        // The share uses the WebView's current title as its title and the starting URL as its
        // link.
        assertEquals(page.getTitle(), shared.getTitle());
        assertFalse(web.isFinishing());

        button.performClick();
        menu.getContentView().findViewById(R.id.pop_close).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void longPressedImageIsSaved() throws Exception {
        AgentWebActivity web = openAgentWeb();
        WebView page = agentWebView(web);
        // The page is reported finished before the long press, as a loaded page would be.
        shadowOf(page).getWebViewClient().onPageFinished(page, PAGE);
        // The saved file must hold exactly these bytes and end in .png, so the data URL's base64
        // part is decoded and written unchanged.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                "data:image/png;base64," + Base64.getEncoder().encodeToString(image)));
        assertTrue(shadowOf(page).getOnLongClickListener().onLongClick(page));

        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.item_longclicked_saveImage).performClick();
        // The save is awaited through its toast, after which exactly one file is expected in the
        // Galtarex pictures folder.
        waitFor(() -> "图片已保存至：Galtarex".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Galtarex").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertArrayEquals(image, Files.readAllBytes(saved[0].toPath()));

        // With no image under the press the listener returns false, leaving the long press
        // unconsumed.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        assertFalse(shadowOf(page).getOnLongClickListener().onLongClick(page));
    }

    @Test
    public void fileChooserOffersImagesWithCameraAndVideos() {
        AgentWebActivity web = openAgentWeb();
        WebChromeClient chrome = shadowOf(agentWebView(web)).getWebChromeClient();
        List<Uri[]> chosen = new ArrayList<>();
        // Each answer from the chooser is appended, so index 0 is the image result and index 1 the
        // video result.
        ValueCallback<Uri[]> callback = chosen::add;

        chrome.onShowFileChooser(agentWebView(web), callback, accepting("image/*"));
        ShadowActivity.IntentForResult images = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, images.intent.getAction());
        Intent pick = images.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The camera capture is offered as the first extra choice next to the gallery pick.
        Intent camera = (Intent) images.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Delivering the result for the same intent routes it to the activity, and RESULT_OK with
        // data yields a one-element array holding that URI.
        shadowOf(web).receiveResult(images.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertArrayEquals(new Uri[]{photo}, chosen.get(0));

        chrome.onShowFileChooser(agentWebView(web), callback, accepting("video/*"));
        ShadowActivity.IntentForResult videos = shadowOf(web).getNextStartedActivityForResult();
        Intent content = videos.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("video/*", content.getType());
        // A cancelled pick still answers the callback, with null, rather than leaving it
        // unanswered.
        shadowOf(web).receiveResult(videos.intent, Activity.RESULT_CANCELED, null);
        assertNull(chosen.get(1));
    }

    /**
     * Minimal params: one accept type, single-file open mode, no capture, no title or hint;
     * createIntent returns null, so the chooser intents checked above are built from the accept
     * type alone.
     */
    private static WebChromeClient.FileChooserParams accepting(String type) {
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{type};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }
}
