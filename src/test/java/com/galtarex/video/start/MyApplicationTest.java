/*
 * Checks two static rules of MyApplication that read SPUtils settings: whether an update follows
 * the stored update setting, and how the last version is parsed from the stored version info.
 * Neither test starts the app; Robolectric only provides the application context.
 */
package com.galtarex.video.start;

import android.content.Context;

import com.galtarex.video.app.MyApplication;
import com.galtarex.video.utils.VersionCheck;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The application's stored-setting rules; AppStartTest starts it. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void updateFromSettingFollowsTheStoredSetting() {
        // Cases traced here: nothing stored, the text no, and allenable as the string false give
        // false; allenable true and text that is not JSON both give true.
        assertFalse(MyApplication.isUpdateFromSetting(context));
        SPUtils.setSharedStringData(context, "updateSetting", "no");
        assertFalse(MyApplication.isUpdateFromSetting(context));
        SPUtils.setSharedStringData(context, "updateSetting", "{\"version\":28,\"allenable\":\"false\"}");
        assertFalse(MyApplication.isUpdateFromSetting(context));
        SPUtils.setSharedStringData(context, "updateSetting", "{\"version\":28,\"allenable\":true}");
        assertTrue(MyApplication.isUpdateFromSetting(context));
        SPUtils.setSharedStringData(context, "updateSetting", "not json");
        assertTrue(MyApplication.isUpdateFromSetting(context));
    }

    @Test
    public void lastVersionIsParsedFromTheStoredVersionInfo() {
        // Clearing the cached version makes getLastVersion parse versionInfo, which is not yet
        // stored, so it returns null; the later call parses the stored JSON.
        MyApplication.setLastVersion(null);
        assertNull(MyApplication.getLastVersion());
        SPUtils.setSharedStringData(context, "versionInfo",
                "{\"versionCode\":28,\"versionName\":\"1.1.28\",\"versionSummary\":\"修复问题\",\"apkPath\":\"http://down.example/app.apk\"}");
        VersionCheck version = MyApplication.getLastVersion();
        assertEquals(28, version.getVersionCode());
        assertEquals("1.1.28", version.getVersionName());
        assertEquals("http://down.example/app.apk", version.getApkPath());
        // Cleared again so later tests do not see version 28.
        MyApplication.setLastVersion(null);
    }
}
