package com.galtarex.video.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.subs.activity.VideoDetailActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

/**
 * How the video detail is reached: a card of the videos tab holds the video's list JSON and hands
 * it to VideoDetailActivity.startAction; the host then starts the activity asked for.
 */
public abstract class DetailTestCase extends AppTestCase {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Screens left open keep their receivers in the process-wide LocalBroadcastManager, where the
     * next test's broadcasts would reach them: each test closes what it opened.
     */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        idle();
    }

    /** Starts the app at its launcher activity, as startApp does, and closes it after the test. */
    protected MainActivity startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        idle();
        return main.get();
    }

    /** Builds the activity the app asked the host to start, as the host would, closing it after the test. */
    protected <T extends Activity> T build(Class<T> activity, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(activity, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The video as a card of the videos tab holds it (the "最新" list of its lottery). */
    protected static JSONObject listItem(Activity from, String feedId, int lottery) {
        AtomicReference<JSONObject> page = new AtomicReference<>();
        JSONObject param = new JSONObject();
        param.put("feedType", 4);
        param.put("lottery", lottery);
        param.put("start", 0);
        param.put("count", 50);
        CommunityFactory.getCommSDK(from).videoList(from, param, Constants.VALL, new VideoSdkListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int state, JSONObject result) {
                page.set(result);
            }

            @Override
            public void _onError(String err) {
            }
        });
        waitFor(() -> page.get() != null);
        for (Object o : page.get().getJSONArray("items")) {
            if (feedId.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(feedId + " is not listed");
    }

    /** Opens the detail as a tap on the video's card does. */
    protected VideoDetailActivity openFromCard(MainActivity main, String feedId, int lottery) {
        VideoDetailActivity.startAction(main, listItem(main, feedId, lottery));
        return startedDetail();
    }

    /** Builds the detail the last startAction asked for and waits until its detail reply is shown. */
    protected VideoDetailActivity startedDetail() {
        VideoDetailActivity detail = build(VideoDetailActivity.class, nextStarted(VideoDetailActivity.class));
        waitFor(() -> text(detail, R.id.video_create_time).length() > 0);
        return detail;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** A view of the dialog shown last. */
    protected static <T extends android.view.View> T inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    /** The next start of that activity the app asked the host for (earlier starts of others are passed over). */
    protected static Intent nextStarted(Class<? extends Activity> activity) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !activity.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }
}
