/*
 * Drives the draw-result screen end to end. Each test pushes one result through DrawResults and
 * opens the activity from the intent saved in the notification that push posted. It then checks
 * what the screen shows or plays. The scratch test draws the numbers view into a bitmap and counts
 * strongly red pixels before and after a simulated drag, which needs native graphics mode. The
 * sound test depends on the @Before hooks: every MediaPlayer the app creates is recorded in
 * players and reports a 100 ms duration, so the test can step the main looper one clip at a time.
 */
package com.galtarex.video.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.subs.activity.ImbroadcastLotteryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The draw-result screen, opened from the notification of a draw-result push. */
public class DrawResultScreenTest extends AppTestCase {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Filled in creation order by the create listener set in clipsPlay; JUnit builds a new test
     * instance per test, so each test starts with an empty list.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    /** The host's media: every sound clip plays for 100 ms. */
    @Before
    public void clipsPlay() {
        // A fixed 100 ms duration for any source means a playing clip completes within one 100 ms
        // idle step of the sound test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Registered before any screen opens, so every player the activity creates during setup is
        // captured.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private ImbroadcastLotteryActivity openDrawResult() {
        DrawResults.push("pl5", "24100", "3,0,5,1,8", "2024-04-12 20:30:00");
        // The intent comes from the posted notification, so the screen reads the extras the push
        // handler wrote rather than ones built here; setup() runs the lifecycle up to resume.
        ImbroadcastLotteryActivity screen = Robolectric.buildActivity(ImbroadcastLotteryActivity.class, DrawResults.tapLatest()).setup().get();
        idle();
        return screen;
    }

    /** Red pixels of the view as drawn: the numbers' text that shows. */
    private static int redPixels(View view) {
        // Uses the laid-out size, so the view must already have a nonzero width and height, or
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int red = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel counts only when it is nearly opaque and strongly red: alpha and red
                // above 200, green and blue below 80. Pure red 0xFFFF0000 passes, while white or
                // grey pixels fail on green and blue.
                if (Color.alpha(pixel) > 200 && Color.red(pixel) > 200 && Color.green(pixel) < 80 && Color.blue(pixel) < 80) {
                    red++;
                }
            }
        }
        return red;
    }

    private static void swipeAcross(View view) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, y, 0));
        // Moves go in 4 px steps with event time down+x. For a 200 px wide view that is moves at
        // x=4, 8, …, 196 and then an UP at x=200.
        for (int x = 4; x < view.getWidth(); x += 4) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + view.getWidth(), MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheDrawUnderAScratchCoverAndBackGoesToMain() {
        ImbroadcastLotteryActivity screen = openDrawResult();
        assertEquals("期数：24100", text(screen, R.id.serial));
        TextView numbers = screen.findViewById(R.id.numbers);
        assertEquals("30518", numbers.getText().toString());
        // Zero red pixels before the drag means the cover hides every digit pixel.
        assertEquals(0, redPixels(numbers));
        swipeAcross(numbers);
        assertTrue(redPixels(numbers) > 0);

        // The back key goes straight to onKeyDown, so whatever that override does on back is what
        // decides the next screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void readsTheFirstFourDigitsAloudWhenSetToSound() {
        // Uses commit rather than apply so both values are written before the screen opens and
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("number_notification", 2).putInt("sound_setting", 2).commit();
        openDrawResult();
        // the players in use: the prefix clip, then the clips of 0 to 9
        List<MediaPlayer> clips = players.subList(players.size() - 11, players.size());
        assertTrue(clips.get(0).isPlaying());
        List<Integer> spoken = new ArrayList<>();
        // Each 100 ms step ends the clip that is playing; the digit players found playing after
        // each step give the order spoken. Only four digits are expected over five steps, so one
        // step finds no digit playing and the fifth digit, 8, is never recorded.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int digit = 0; digit < 10; digit++) {
                if (clips.get(1 + digit).isPlaying()) {
                    spoken.add(digit);
                }
            }
        }
        assertEquals(List.of(3, 0, 5, 1), spoken);
    }
}
