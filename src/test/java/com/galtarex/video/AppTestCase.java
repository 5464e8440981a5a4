package com.galtarex.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.sdk.LoginListener;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.PhoneLoginActivity;
import com.galtarex.video.ui.main.fragment.DiscoveryMainFragment;
import com.galtarex.video.utils.ToastUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh backend stand-in per test class, the app pointed at it as a
 * user would point it (the stored service URL, and the JVM proxy for the fixed config URL), and
 * helpers to start the app and wait for its background calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = BackendServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * What a new app process would give each test: each test runs in a new application, but
     * LocalBroadcastManager keeps one instance per process, and with it the receivers of earlier
     * tests' screens, as ToastUtils keeps its shared toast; the discovery tab's countdown threads
     * never end; and a popup shown from a background thread keeps that thread in its own
     * Looper.loop(), which Robolectric's reset after the test would wait on. The backend answers still on their way are let land first:
     * one that builds its popup while the reset runs, and then ends without looping, would leave
     * the reset waiting for ever.
     */
    @Before
    @After
    @SuppressWarnings("deprecation")
    public void endAppProcess() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof DiscoveryMainFragment.TimeThread) {
                thread.stop();
            }
        }
        long end = System.currentTimeMillis() + 5000;
        do {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper()) {
                    try {
                        looper.quit();
                    } catch (NullPointerException stillPreparing) {
                        // its Looper.prepare() is not done yet: quit on the next pass
                    }
                }
            }
            Thread.sleep(20);
        } while (answering() && System.currentTimeMillis() < end);
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field toast = ToastUtils.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
    }

    /** Whether a backend call's thread (a plain thread the SDK starts) is still running. */
    protected static boolean answering() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass() == Thread.class && thread.getName().startsWith("Thread-")) {
                return true;
            }
        }
        return false;
    }

    @Before
    public void pointAppAtServer() {
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), "TAB_GALTAREX_SERVICE_URL", server.baseUrl());
        HttpConstants.GALTAREX_SERVICE_URL = server.baseUrl();
    }

    /** Starts the app at its launcher activity, as the host does. */
    protected MainActivity startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Starts the app and waits until the config its start fetched is stored (updateConfig then broadcasts reload.config.success). */
    protected MainActivity startAppWithConfig() {
        List<Intent> reloads = broadcasts("reload.config.success");
        MainActivity activity = startApp();
        waitFor(() -> !reloads.isEmpty());
        return activity;
    }

    /** Signs in through the app's own phone login screen and waits until it is stored. */
    protected static void signIn(String phone, String password) {
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginPhoneNumber)).setText(phone);
        ((EditText) login.findViewById(R.id.loginPassword)).setText(password);
        login.findViewById(R.id.userLogin).performClick();
        waitFor(() -> SPUtils.getSharedBooleanData(RuntimeEnvironment.getApplication(), "isLogin")
                && !SPUtils.getSharedStringData(RuntimeEnvironment.getApplication(), "loginUserDatas").isEmpty());
    }

    /** Taps the bottom tab with that title. */
    protected static MainActivity clickTab(MainActivity main, String title) {
        ViewGroup tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (visibleTexts(tabs.getChildAt(i)).contains(title)) {
                tabs.getChildAt(i).performClick();
            }
        }
        idle();
        return main;
    }

    /** The app's next start of that activity (its other starts meanwhile are passed over). */
    protected static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Builds the activity the app started next of that class, with the app's intent. */
    protected static <T extends Activity> T opened(Class<T> type) {
        T activity = Robolectric.buildActivity(type, started(type)).setup().get();
        idle();
        return activity;
    }

    /** Opens a screen with the plain intent its startAction uses. */
    protected static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
        return activity;
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String sp(String key) {
        return SPUtils.getSharedStringData(RuntimeEnvironment.getApplication(), key);
    }

    /** The app's local broadcasts of one action, from now on. */
    protected static List<Intent> broadcasts(String action) {
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        return received;
    }

    /** What a backend call hands its listener: the reply, or the error message. */
    public static class Answer implements VideoSdkListener, LoginListener {
        public volatile JSONObject result;
        public volatile String error;

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete(int state, JSONObject result) {
            this.result = result;
        }

        @Override
        public void _onError(String err) {
            error = err;
        }

        public Answer await() {
            waitFor(() -> result != null || error != null);
            return this;
        }
    }

    /** A backend call with the signed-in user's token, made outside the app (another device). */
    protected static String callAsUser(String method, String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        c.setRequestProperty("accesstoken", sp("accesstoken"));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A finger pulling a list down from its top. */
    protected static void pullDown(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 300, 0));
        idle();
    }

    /** The first text view under a view that reads that text. */
    protected static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the popup shown last shows that text, and returns it. */
    protected static PopupWindow waitForPopup(String title) {
        waitFor(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && visibleTexts(popup.getContentView()).contains(title);
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Runs what the main thread has queued. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's background calls finish: runs the main thread until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible text views under a view, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
