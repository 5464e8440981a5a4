/*
 * Drives WeChat binding end to end: each test signs in, opens a binding screen, sets the union id
 * that the WeChat entry screen will report through WXAPIFactory, clicks the bind button and
 * follows WXEntryActivity. Results are read from the stored sign-in through sp, the latest toast,
 * the progress dialog and whether the binding screen finishes. The union id and
 * Constants.WECHAT_AUTION_USE are static, and SignInTestCase resets both after every test, so each
 * test may set them freely.
 */
package com.galtarex.video.signin;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.BindPhoneActivity;
import com.galtarex.video.ui.main.activity.BindWechatActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Binding a WeChat account through WXEntryActivity, from both binding screens. */
public class WechatBindingTest extends SignInTestCase {

    @Test
    public void bindWechatToAPhoneAccount() {
        // A phone-and-password account is signed in first, and the WeChat bind entry is then
        // expected to be visible on the 我 tab.
        signIn("13800000005", "pass1234");
        MainActivity main = startAtMeTab();
        View entry = main.findViewById(R.id.bind_wechat_layout);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        BindWechatActivity bind = opened(BindWechatActivity.class);
        assertFalse(bind.isFinishing());

        // Set before the click, so the WeChat entry screen that the click opens reports this new
        // union id.
        WXAPIFactory.setUnionId("wx-union-new5");
        click(bind, R.id.goto_bind_wechat);
        // The click marks the WeChat authorization as a binding; WechatTest checks that the
        // chooser path marks it as a login instead.
        assertEquals("use_binding", Constants.WECHAT_AUTION_USE);
        opened(WXEntryActivity.class);
        // The progress dialog is captured right after the entry screen opens, so the check after
        // the wait can show it was dismissed once binding ended.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        waitFor(bind::isFinishing);
        assertFalse(loading.isShowing());
        assertEquals("绑定微信成功！", toast());
        // The "我" tab signs out after a binding and opens the login page; WeChat now signs in here.
        assertFalse(isLogin());
        started(OneKeyLoginActivity.class);
        signInWithWechat("wx-union-new5");
        // Signing in with the newly bound union id gives u1005, the user this test expects for the
        // account signed in at the start, so WeChat now belongs to that account.
        assertEquals("u1005", sp("loginUserId"));
    }

    @Test
    public void wechatAnotherAccountHoldsIsRefused() {
        signIn("13800000005", "pass1234");
        // The union id the first account holds is kept and later offered while a second account is
        // signed in, which the server should refuse.
        String held = sp("loginunionid");
        signInOneTap("13800000006");
        MainActivity main = startAtMeTab();
        main.findViewById(R.id.bind_wechat_layout).performClick();
        BindWechatActivity bind = opened(BindWechatActivity.class);
        WXAPIFactory.setUnionId(held);
        click(bind, R.id.goto_bind_wechat);
        opened(WXEntryActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        // No finish is awaited here: the dismissed dialog marks the end of the call, and the
        // binding screen must stay open after the refusal.
        waitFor(() -> !loading.isShowing());
        assertEquals("该微信已绑定其他账号", toast());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void aWechatCodeTheServerRejectsEndsTheBinding() {
        signInOneTap("13800000006");
        MainActivity main = startAtMeTab();
        main.findViewById(R.id.bind_wechat_layout).performClick();
        BindWechatActivity bind = opened(BindWechatActivity.class);
        // With an empty union id the server's answer is the missing-authorization toast; the
        // binding screen stays open and, unlike a successful binding, the user stays signed in.
        WXAPIFactory.setUnionId("");
        click(bind, R.id.goto_bind_wechat);
        opened(WXEntryActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        waitForToast("缺少微信授权信息");
        assertFalse(loading.isShowing());
        assertFalse(bind.isFinishing());
        assertTrue(isLogin());
    }

    @Test
    public void bindWechatFromTheBindPhoneScreenMergesThatAccount() {
        signInWithWechat("oWxTestAccount000000000000u9");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        String myId = sp("loginUserId");
        // wxunion-u1004 is the union id that signs in as u1004 in WechatTest, so binding it from a
        // WeChat-only account merges that existing account.
        WXAPIFactory.setUnionId("wxunion-u1004");
        click(bind, R.id.goto_bind_phone);
        opened(WXEntryActivity.class);
        waitFor(bind::isFinishing);
        assertEquals("wxunion-u1004", sp("loginunionid"));
        // compareTo is used because BigDecimal.equals also compares scale, so 20.00 and 20 would
        // count as different; the merged user's coins should total 20.00.
        assertEquals(0, new BigDecimal("20.00").compareTo(server.coinsOf(myId)));
    }
}
