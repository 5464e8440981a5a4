/*
 * Starts the app against the stub backend and checks that MainActivity is not finishing.
 */
package com.galtarex.video;

import com.galtarex.video.ui.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class AppStartTest extends AppTestCase {

    @Test
    public void appStartsAtMainActivity() {
        MainActivity activity = startApp();
        assertFalse(activity.isFinishing());
    }
}
