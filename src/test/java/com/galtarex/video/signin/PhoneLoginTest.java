/*
 * Checks the login chooser, phone and password login, and how Constants.TAG_LOGIN_PAGE_CONFIG
 * picks the login screen reached from the 我 tab. pageConfig sets the value before the entry is
 * clicked, and started then reads the intent that was launched. Successful logins are confirmed
 * through stored preferences and the community.login.success broadcast. Extras are checked too:
 * the chooser's type (1 from the entry, 0 from the WeChat links) and the one-tap screen's
 * CUSTOM_XML theme.
 */
package com.galtarex.video.signin;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.CustomLoginOneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginThreeActivity;
import com.galtarex.video.ui.main.activity.CustomLoginTwoActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.PhoneLoginActivity;
import com.galtarex.video.ui.main.activity.PhoneRegisterActivity;
import com.galtarex.video.ui.main.activity.PhoneRetrievePswActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login chooser, phone + password login and the login page variants. */
public class PhoneLoginTest extends SignInTestCase {

    @Test
    public void chooserOffersWechatAndPhoneAndItsPrivacyLink() {
        MainActivity main = startAtMeTab();
        // With config "5", the entry opens the chooser.
        pageConfig(Constants.TAG_LOGIN_PAGE_CONFIG, "5");
        main.findViewById(R.id.gaolat_one_login_layout).performClick();
        UserLoginActivity chooser = opened(UserLoginActivity.class);
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.weixin_platform_btn).getVisibility());
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.phone_platform_btn).getVisibility());

        click(chooser, R.id.link_privacy_policy);
        // The privacy link opens a dialog, which is read through the latest dialog Robolectric
        // recorded.
        TextView policy = ShadowDialog.getLatestDialog().findViewById(R.id.text_all);
        assertTrue(policy.getText().toString().contains("《隐私政策》"));

        click(chooser, R.id.phone_platform_btn);
        started(PhoneLoginActivity.class);
        assertFinishing(chooser);
    }

    @Test
    public void rightPasswordSignsIn() {
        // The collector is registered before login so the success broadcast is captured.
        List<Intent> loggedIn = broadcasts("community.login.success");
        MainActivity main = startAtMeTab();
        main.findViewById(R.id.gaolat_phone_login_layout).performClick();
        PhoneLoginActivity login = opened(PhoneLoginActivity.class);
        type(login, R.id.loginPhoneNumber, "13800000001");
        type(login, R.id.loginPassword, "pass1234");
        click(login, R.id.userLogin);

        waitFor(() -> !sp("loginUserDatas").isEmpty() && !loggedIn.isEmpty());
        assertTrue(isLogin());
        assertEquals("u1001", sp("loginUserId"));
        // A successful login stores an access token, user info containing the user's id, and the
        // old-user first-login flag, then closes the login screen.
        assertFalse(sp("accesstoken").isEmpty());
        assertTrue(sp("loginUserInfo").contains("\"id\":\"u1001\""));
        assertTrue(flag("isOldUserFirstLogin"));
        assertFinishing(login);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        type(login, R.id.loginPhoneNumber, "13800000001");
        type(login, R.id.loginPassword, "wrong123");
        click(login, R.id.userLogin);
        // The server's refusal text is shown as a toast. The user stays signed out and the screen
        // stays open.
        waitForToast("手机号或密码错误");
        assertFalse(isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordShowsAndHidesAndTheLinksOpenTheirScreens() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        EditText password = login.findViewById(R.id.loginPassword);
        // The first click shows the password as plain text, and the second click masks it again.
        click(login, R.id.tv_password_tb);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login, R.id.tv_password_tb);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(login, R.id.gotoRegister);
        started(PhoneRegisterActivity.class);
        click(login, R.id.gotoRetrievePd);
        started(PhoneRetrievePswActivity.class);
        click(login, R.id.tv_switch_onekey);
        // The one-tap link passes the CUSTOM_XML theme and closes the login screen.
        assertEquals(Constant.UI_TYPE.CUSTOM_XML, started(OneKeyLoginActivity.class).getSerializableExtra("theme"));
        assertFinishing(login);
    }

    @Test
    public void customLoginThreeSignsInWithItsOtherWays() {
        MainActivity main = startAtMeTab();
        pageConfig(Constants.TAG_LOGIN_PAGE_CONFIG, "2");
        main.findViewById(R.id.gaolat_one_login_layout).performClick();
        CustomLoginThreeActivity login = opened(CustomLoginThreeActivity.class);
        // With config "2", the third layout shows both the other-ways area and the one-tap link.
        assertEquals(View.VISIBLE, login.findViewById(R.id.to_ather_Layout).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_switch_onekey).getVisibility());

        type(login, R.id.loginPhoneNumber, "13800000002");
        type(login, R.id.loginPassword, "pass1234");
        click(login, R.id.userLogin);
        waitFor(() -> "u1002".equals(sp("loginUserId")) && !sp("loginUserDatas").isEmpty());
        assertTrue(isLogin());
        // The screen closes asynchronously after login, so the test waits for it to finish.
        waitFor(login::isFinishing);
    }

    @Test
    public void loginPageConfigChoosesTheLoginScreen() {
        MainActivity main = startAtMeTab();
        View entry = main.findViewById(R.id.gaolat_one_login_layout);
        // Each value is paired with the screen at the same index. For example, "1" opens
        // OneKeyLoginActivity, "2" and "6" open CustomLoginThreeActivity, and "5" or any unknown
        // value such as "other" opens the chooser.
        String[] values = {"1", "2", "3", "4", "5", "6", "other"};
        Class<?>[] screens = {OneKeyLoginActivity.class, CustomLoginThreeActivity.class, CustomLoginOneActivity.class,
                CustomLoginTwoActivity.class, UserLoginActivity.class, CustomLoginThreeActivity.class, UserLoginActivity.class};
        for (int i = 0; i < values.length; i++) {
            pageConfig(Constants.TAG_LOGIN_PAGE_CONFIG, values[i]);
            entry.performClick();
            // Idling lets the click's start run before the started intent is read.
            idle();
            @SuppressWarnings("unchecked")
            Intent intent = started((Class<? extends android.app.Activity>) screens[i]);
            // From this entry the chooser always gets type 1, and the one-tap screen gets the
            // CUSTOM_XML theme.
            if (screens[i] == UserLoginActivity.class) {
                assertEquals(1, intent.getIntExtra("type", -1));
            }
            if (screens[i] == OneKeyLoginActivity.class) {
                assertEquals(Constant.UI_TYPE.CUSTOM_XML, intent.getSerializableExtra("theme"));
            }
        }
        // "6" is the phone login without the one-tap link.
        pageConfig(Constants.TAG_LOGIN_PAGE_CONFIG, "6");
        // Config "6" opens the same screen as "2" but hides its one-tap link.
        CustomLoginThreeActivity three = open(CustomLoginThreeActivity.class);
        assertEquals(View.GONE, three.findViewById(R.id.tv_switch_onekey).getVisibility());
    }

    @Test
    public void customLoginOneAndTwoLeadToWechatPhoneAndOneTap() {
        MainActivity main = startAtMeTab();
        pageConfig(Constants.TAG_LOGIN_PAGE_CONFIG, "3");
        main.findViewById(R.id.gaolat_one_login_layout).performClick();
        CustomLoginOneActivity one = opened(CustomLoginOneActivity.class);
        click(one, R.id.tv_switch_onekey);
        assertEquals(Constant.UI_TYPE.CUSTOM_XML, started(OneKeyLoginActivity.class).getSerializableExtra("theme"));
        click(one, R.id.tv_switch_phone);
        CustomLoginThreeActivity three = opened(CustomLoginThreeActivity.class);
        // When reached from layout one, the phone screen hides its other-ways area, unlike the
        // config "2" case above.
        assertEquals(View.GONE, three.findViewById(R.id.to_ather_Layout).getVisibility());
        assertFinishing(one);

        pageConfig(Constants.TAG_LOGIN_PAGE_CONFIG, "4");
        main.findViewById(R.id.gaolat_one_login_layout).performClick();
        CustomLoginTwoActivity two = opened(CustomLoginTwoActivity.class);
        click(two, R.id.gaolat_login_layout);
        // Layout two's login entry opens the chooser with type 0 and closes itself.
        assertEquals(0, started(UserLoginActivity.class).getIntExtra("type", -1));
        assertFinishing(two);
    }
}
