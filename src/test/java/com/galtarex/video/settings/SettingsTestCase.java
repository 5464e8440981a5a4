package com.galtarex.video.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account and settings tests: the 我 tab, and following the screens the app starts. */
abstract class SettingsTestCase extends AppTestCase {

    @After
    public void resetStatics() {
        Constants.loadingUrl = "";
        Constants.PAY_OPRATION = "";
    }

    /** Starts the app and opens its 我 tab, as a user does. */
    protected MainActivity startAtMeTab() {
        MainActivity main = startApp();
        ViewGroup tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (visibleTexts(tabs.getChildAt(i)).contains("我")) {
                tabs.getChildAt(i).performClick();
            }
        }
        idle();
        return main;
    }

    /** Skips the app's other starts up to the next start of cls, and returns its intent. */
    static Intent started(Class<? extends Activity> cls) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    /** The screen the app started next of that class, opened with the app's intent. */
    static <T extends Activity> T opened(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, started(cls)).setup().get();
        idle();
        return activity;
    }

    /** Opens a screen with the plain intent its startAction uses. */
    static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle();
        return activity;
    }

    /** Taps a view, then lets the tap's debounce end. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The page the app opened in its web screen; the app keeps the same URL as the loading URL. */
    static String webPage() {
        String url = started(AgentWebActivity.class).getStringExtra("url");
        assertEquals(url, Constants.loadingUrl);
        return url;
    }

    /** A backend call as the signed-in user makes it (for what happens outside the app). */
    static String callAsUser(String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setRequestProperty("accesstoken", sp("accesstoken"));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Recharges coins outside the app and has the payment go through; returns the order. */
    static String paidRecharge(int amount) throws IOException {
        String order = JSON.parseObject(callAsUser("v2/vip/userTopUpGoldCoin?total_fee=" + amount
                + "&source=videoApp&payType=weChatPay")).getString("orderId");
        assertTrue(server.completeOrder(order));
        return order;
    }

    static String sp(String key) {
        return SPUtils.getSharedStringData(RuntimeEnvironment.getApplication(), key);
    }
}
