/*
 * Exercises three settings screens: about, notice switches and become-instructor. The about screen
 * is reached from the me tab and checked for its version text, home link and toolbar close.
 * SWITCHES and KEYS are parallel arrays: the switch at index i stores its state under the key at
 * index i, and every switch starts on. The switch tests flip switches by click and by drag, then
 * read SPUtils with a default of true, so reading false proves the key was written.
 */
package com.galtarex.video.settings;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Switch;

import com.galtarex.video.R;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.subs.activity.AboutWeActivity;
import com.galtarex.video.ui.subs.activity.BecomeInstructorActivity;
import com.galtarex.video.ui.subs.activity.BroadcastSetActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The about screen, the notice switches and the become-instructor page. */
public class AboutNoticeInstructorTest extends SettingsTestCase {

    /**
     * Same order as KEYS; adding a switch means adding its key at the same index.
     */
    private static final int[] SWITCHES = {R.id.broadcast_set_lottery1, R.id.broadcast_set_lottery2,
            R.id.ranking_set_lottery1, R.id.ranking_set_lottery2, R.id.broadcast_set_video};
    private static final String[] KEYS = {"TAG_GET_BROADCAST_LOTTERY1", "TAG_GET_BROADCAST_LOTTERY2",
            "QXC_RANKING_NOTICE", "PLW_RANKING_NOTICE", "TAG_GET_BROADCAST_VIDEO"};

    @Test
    public void aboutShowsVersionAndTextAndBackCloses() {
        startAtMeTab().findViewById(R.id.ll_about_we).performClick();
        AboutWeActivity about = opened(AboutWeActivity.class);
        assertEquals("版本号:1.1.27", text(about, R.id.version_info));
        assertTrue(text(about, R.id.app_info).contains("(" + HttpConstants.HOME_WEB_URL + ")是最专业的视频分析平台"));
        assertEquals(HttpConstants.HOME_WEB_URL, text(about, R.id.video_about_link).trim());

        click(about, R.id.toolbar);
        assertTrue(about.isFinishing());
    }

    @Test
    public void noticeSwitchesFlipAndKeepTheirState() {
        BroadcastSetActivity notices = open(BroadcastSetActivity.class);
        for (int i = 0; i < SWITCHES.length; i++) {
            Switch notice = notices.findViewById(SWITCHES[i]);
            assertTrue(KEYS[i], notice.isChecked());
            notice.performClick();
            assertFalse(KEYS[i], notice.isChecked());
            // A default of true makes a missing key fail, so this proves the click wrote false.
            assertFalse(KEYS[i], SPUtils.getSharedBooleanData(RuntimeEnvironment.getApplication(), KEYS[i], true));
        }
        // turned back on, the first one only
        ((Switch) notices.findViewById(SWITCHES[0])).performClick();

        // A fresh activity reads the states back from preferences: only index 0, clicked back on,
        // should be checked.
        BroadcastSetActivity reopened = open(BroadcastSetActivity.class);
        for (int i = 0; i < SWITCHES.length; i++) {
            assertEquals(KEYS[i], i == 0, ((Switch) reopened.findViewById(SWITCHES[i])).isChecked());
        }
        click(reopened, R.id.backBtn);
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void aNoticeSwitchDraggedOffIsKeptOff() {
        BroadcastSetActivity notices = open(BroadcastSetActivity.class);
        Switch notice = notices.findViewById(SWITCHES[0]);
        int y = notice.getHeight() / 2;
        // Touches 10 px inside the right padding, where a checked switch's thumb sits.
        int thumb = notice.getWidth() - notice.getPaddingRight() - 10;
        long t = SystemClock.uptimeMillis();
        // Drags the thumb 120 px to the left over 100 ms, so the change comes from the drag path
        // rather than a click.
        notice.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, thumb, y, 0));
        notice.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, thumb - 60, y, 0));
        notice.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, thumb - 120, y, 0));
        // Runs posted work so any state saved after the drag is written before the asserts.
        idle();
        assertFalse(notice.isChecked());
        assertFalse(SPUtils.getSharedBooleanData(RuntimeEnvironment.getApplication(), KEYS[0], true));
    }

    @Test
    public void becomeInstructorOpensAndBackCloses() {
        BecomeInstructorActivity page = open(BecomeInstructorActivity.class);
        assertTrue(visibleTexts(page).contains("成为讲师"));
        click(page, R.id.toolbar);
        assertTrue(page.isFinishing());
    }
}
