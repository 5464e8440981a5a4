/*
 * Covers WeChat sign-in started from the 我 tab's login chooser, and the silent re-login that
 * follows a phone sign-in when the shown and stored show types differ. Both tests check the stored
 * sign-in through sp and isLogin; the @After method puts the static Constants.SHOWTYPE back to 1
 * because the re-login test changes it.
 */
package com.galtarex.video.signin;

import android.content.Intent;
import android.view.View;

import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.PhoneLoginActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.wxapi.WXEntryActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat sign-in through WXEntryActivity, and the silent re-login. */
public class WechatTest extends SignInTestCase {

    @After
    public void resetShowType() {
        // A static field keeps its value between tests, so without this reset later tests would
        // start with show type 3.
        Constants.SHOWTYPE = 1;
    }

    @Test
    public void wechatLoginFromTheChooser() {
        WXAPIFactory.setUnionId("wxunion-u1004");
        // The list is registered before the app starts, so the login-success broadcast cannot
        // arrive before the test listens.
        List<Intent> loggedIn = broadcasts("community.login.success");
        MainActivity main = startAtMeTab();
        main.findViewById(R.id.gaolat_login_layout).performClick();
        UserLoginActivity chooser = opened(UserLoginActivity.class);
        // On this path the chooser hides its phone option and starts WeChat authorization by
        // itself: it marks the use as login and closes without any click.
        assertEquals(View.GONE, chooser.findViewById(R.id.phone_platform_btn).getVisibility());
        assertEquals("use_login", Constants.WECHAT_AUTION_USE);
        assertFinishing(chooser);

        WXEntryActivity entry = opened(WXEntryActivity.class);
        assertFinishing(entry);
        // Sign-in finishes in the background, so the test waits for both the stored user data and
        // the broadcast before checking the keys.
        waitFor(() -> !sp("loginUserDatas").isEmpty() && !loggedIn.isEmpty());
        assertTrue(isLogin());
        assertEquals("u1004", sp("loginUserId"));
        assertEquals("wxunion-u1004", sp("loginunionid"));
    }

    @Test
    public void reloadTokenSignsInAgainSilently() {
        startAppWithConfig();
        // A quality user seen while the app shows type 3 with type 2 stored: the app resets its
        // system set and asks MainActivity to sign in again (reload.token).
        Constants.SHOWTYPE = 3;
        SPUtils.setSharedIntData(RuntimeEnvironment.getApplication(), "SHOWTYPE", 2);
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        type(login, R.id.loginPhoneNumber, "13800000002");
        type(login, R.id.loginPassword, "pass1234");
        click(login, R.id.userLogin);
        // userId is a key apart from loginUserId; the test waits on it as the value the silent
        // re-login writes, then checks that loginUserInfo holds the login message.
        waitFor(() -> "u1002".equals(sp("userId")));
        assertTrue(isLogin());
        assertEquals("u1002", sp("loginUserId"));
        assertTrue(sp("loginUserInfo").contains("登录成功"));
    }
}
