/*
 * Exercises one-tap login, phone binding and registration. Each OneKey activity opens a
 * UMAuthPageActivity and finishes itself, and the tests act on that page.
 * UMVerifyHelper.setPhoneNumber sets the number the verifier reports; an empty number makes login
 * fall back to the chooser. The oneTap helper starts a one-tap screen directly with its theme
 * extra and idles, so the page it opens can be found with opened.
 */
package com.galtarex.video.signin;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.BindPhoneActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.PhoneLoginActivity;
import com.galtarex.video.ui.main.activity.PhoneRegisterActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyBindingPhoneActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyRegisterActivity;
import com.umeng.umverify.UMAuthPageActivity;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Carrier one-tap login, phone binding and registration through the one-tap stand-in. */
public class OneTapTest extends SignInTestCase {

    @Test
    public void grantedOneTapSignsIn() {
        // The number is set before the screen opens, so the page shows it masked as 138****0002.
        UMVerifyHelper.setPhoneNumber("13800000002");
        // The broadcast collector is registered before login so the success broadcast cannot be
        // missed.
        List<Intent> loggedIn = broadcasts("community.login.success");
        MainActivity main = startAtMeTab();
        main.findViewById(R.id.gaolat_one_login_layout).performClick();
        OneKeyLoginActivity oneKey = opened(OneKeyLoginActivity.class);
        UMAuthPageActivity page = opened(UMAuthPageActivity.class);
        // The launching activity finishes as soon as the auth page is up, so everything after this
        // happens on the page.
        assertFinishing(oneKey);
        assertTrue(visibleTexts(page).contains("138****0002"));

        button(page, "本机号码一键登录").performClick();
        // The stored phone, the user data and the broadcast all arrive asynchronously, so the test
        // waits for all three together.
        waitFor(() -> "13800000002".equals(sp("loginphonenumber")) && !sp("loginUserDatas").isEmpty() && !loggedIn.isEmpty());
        assertTrue(isLogin());
        assertEquals("u1002", sp("loginUserId"));
        assertEquals("login_type_one_key", sp("login_type"));
        assertFinishing(page);
    }

    @Test
    public void cancelClosesAndFailureFallsBackToTheChooser() {
        OneKeyLoginActivity oneKey = oneTap(OneKeyLoginActivity.class, Constant.UI_TYPE.CUSTOM_XML);
        UMAuthPageActivity page = opened(UMAuthPageActivity.class);
        // Backing out of the page closes both screens and leaves the user signed out.
        page.onBackPressed();
        idle();
        assertFinishing(page);
        assertFinishing(oneKey);
        assertFalse(isLogin());

        // With no number, the one-tap screen starts the chooser with type 1 and finishes itself
        // without opening an auth page.
        UMVerifyHelper.setPhoneNumber("");
        OneKeyLoginActivity noSim = oneTap(OneKeyLoginActivity.class, Constant.UI_TYPE.CUSTOM_XML);
        assertEquals(1, started(UserLoginActivity.class).getIntExtra("type", -1));
        assertFinishing(noSim);
    }

    @Test
    public void switchLinksOpenPhoneLoginAndWechat() {
        oneTap(OneKeyLoginActivity.class, Constant.UI_TYPE.CUSTOM_XML);
        UMAuthPageActivity page = opened(UMAuthPageActivity.class);
        // The WeChat switch is shown on this page. Its link opens the chooser with type 0, while
        // the no-number fallback uses type 1.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_switch_weixin_layout).getVisibility());
        click(page, R.id.tv_switch_phone);
        started(PhoneLoginActivity.class);
        assertFinishing(page);

        oneTap(OneKeyLoginActivity.class, Constant.UI_TYPE.CUSTOM_XML);
        UMAuthPageActivity again = opened(UMAuthPageActivity.class);
        click(again, R.id.tv_switch_weixin);
        assertEquals(0, started(UserLoginActivity.class).getIntExtra("type", -1));
        assertFinishing(again);
    }

    @Test
    public void bindPhoneChecksThePasswordThenStoresTheNumber() {
        // Binding needs a signed-in account without a phone, so a WeChat sign-in comes first. The
        // number set next is the one that gets bound.
        signInWithWechat("wxunion-u1004");
        UMVerifyHelper.setPhoneNumber("13800000099");
        // Nothing in the app starts BindPhoneActivity; it is opened as its manifest entry allows.
        ActivityController<BindPhoneActivity> bindPhone = Robolectric.buildActivity(BindPhoneActivity.class).setup();
        OneKeyBindingPhoneActivity oneKey = opened(OneKeyBindingPhoneActivity.class);
        UMAuthPageActivity page = opened(UMAuthPageActivity.class);
        Button bind = button(page, "一键绑定");

        // The checks run in order: an empty password, then mismatched entries, then strength. Each
        // failure shows a toast and keeps the page open.
        bind.performClick();
        assertEquals("请设置手机号登录密码！", toast());
        type(page, R.id.bingding_ph_password, "abc123");
        type(page, R.id.affirm_bingding_ph_password, "abc124");
        bind.performClick();
        assertEquals("两次录入密码必须一致！", toast());
        type(page, R.id.bingding_ph_password, "abcdef");
        type(page, R.id.affirm_bingding_ph_password, "abcdef");
        // The letters-only "abcdef" leaves passwordView1 hidden, while "abc123" on the SMS binding
        // screen shows it.
        assertEquals(View.GONE, page.findViewById(R.id.passwordView1).getVisibility());
        bind.performClick();
        assertEquals("密码强度不足，须包含数字和字母，至少6个字符！", toast());

        type(page, R.id.bingding_ph_password, "abc123");
        type(page, R.id.affirm_bingding_ph_password, "abc123");
        bind.performClick();
        waitFor(() -> "13800000099".equals(sp("loginphonenumber")));
        assertFinishing(page);
        assertFinishing(oneKey);
        // BindPhoneActivity is paused and resumed so that it notices the bound number and
        // finishes.
        bindPhone.pause().resume();
        assertFinishing(bindPhone.get());
    }

    @Test
    public void oneTapRegisterFromTheRegisterScreenSignsTheNewNumberIn() {
        UMVerifyHelper.setPhoneNumber("13800000088");
        MainActivity main = startAtMeTab();
        // The main screen is started first, so its name field can show the new account after
        // registration.
        PhoneRegisterActivity register = open(PhoneRegisterActivity.class);
        click(register, R.id.oneClickRegister);
        assertFinishing(register);
        OneKeyRegisterActivity oneKey = opened(OneKeyRegisterActivity.class);
        UMAuthPageActivity page = opened(UMAuthPageActivity.class);
        assertTrue(visibleTexts(page).contains("本机号码一键注册"));
        button(page, "一键注册").performClick();
        // The new account's name is 用户 followed by the last four digits of 13800000088, giving
        // 用户0088.
        waitFor(() -> "用户0088".equals(text(main, R.id.care_main_name)) && oneKey.isFinishing());
        assertEquals("注册成功!!", toast());
        assertFinishing(page);
    }

    /** Opens a one-tap screen with the "theme" extra, as the app's links do. */
    private static <T extends android.app.Activity> T oneTap(Class<T> cls, Constant.UI_TYPE theme) {
        // The theme is passed as a serializable Constant.UI_TYPE. idle runs work posted during
        // setup, so the auth page has been started before the helper returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("theme", theme);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }
}
