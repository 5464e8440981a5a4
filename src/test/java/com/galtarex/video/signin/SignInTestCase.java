package com.galtarex.video.signin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.PhoneLoginActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.wxapi.WXEntryActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.umverify.UMAuthPageActivity;
import com.umeng.umverify.UMVerifyHelper;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Helpers of the sign-in tests: following the screens the app starts, and the stored sign-in. */
abstract class SignInTestCase extends AppTestCase {

    @After
    public void resetSignInStatics() {
        Constants.LOGIN_PAGE_CONFIG = "1";
        Constants.BINDING_PHONE_CONFIG = "1";
        Constants.WECHAT_AUTION_USE = "wechat_aution_use";
        UMVerifyHelper.setPhoneNumber("13800000001");
        WXAPIFactory.setUnionId("wx-union-1");
    }

    /** Starts the app and opens its "我" tab, once the app's config has arrived. */
    protected MainActivity startAtMeTab() {
        MainActivity main = startApp();
        waitFor(() -> !sp(Constants.TAG_LOGIN_PAGE_CONFIG).isEmpty());
        return clickTab(main, "我");
    }

    /** Sets a page switch of the app's config (loginPageConfig, bindingPhoneConfig) as the config server would. */
    static void pageConfig(String key, String value) {
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), key, value);
        if (Constants.TAG_LOGIN_PAGE_CONFIG.equals(key)) {
            Constants.LOGIN_PAGE_CONFIG = value;
        } else {
            Constants.BINDING_PHONE_CONFIG = value;
        }
    }

    /** Signs in with a WeChat account through the login chooser, as a user does. */
    static void signInWithWechat(String unionId) {
        WXAPIFactory.setUnionId(unionId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLoginActivity.class).putExtra("type", 1);
        UserLoginActivity chooser = Robolectric.buildActivity(UserLoginActivity.class, intent).setup().get();
        chooser.findViewById(R.id.weixin_platform_btn).performClick();
        opened(WXEntryActivity.class);
        waitFor(() -> unionId.equals(sp("loginunionid")) && !sp("loginUserDatas").isEmpty());
    }

    /** Signs in with the carrier one-tap page, opened from the phone login's one-tap link. */
    static void signInOneTap(String phone) {
        UMVerifyHelper.setPhoneNumber(phone);
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        click(login, R.id.tv_switch_onekey);
        opened(OneKeyLoginActivity.class);
        UMAuthPageActivity page = opened(UMAuthPageActivity.class);
        button(page, "本机号码一键登录").performClick();
        waitFor(() -> phone.equals(sp("loginphonenumber")) && !sp("loginUserDatas").isEmpty());
    }

    static boolean flag(String key) {
        return SPUtils.getSharedBooleanData(RuntimeEnvironment.getApplication(), key);
    }

    static boolean isLogin() {
        return flag("isLogin");
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text (the app may show it from a background call). */
    static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The button of the one-tap auth page with that label. */
    static Button button(Activity page, String label) {
        List<View> found = new ArrayList<>();
        collect(page.getWindow().getDecorView(), found);
        for (View view : found) {
            if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
                return (Button) view;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static void collect(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static void assertFinishing(Activity activity) {
        assertTrue(activity.getClass().getSimpleName() + " should close", activity.isFinishing());
    }
}
