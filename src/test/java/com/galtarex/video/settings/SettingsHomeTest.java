/*
 * Checks the settings screen and the app download screen, both reached from the 我 tab. In-app web
 * pages are checked through webPage, which reads the url extra of the started AgentWebActivity and
 * requires it to equal Constants.loadingUrl. The filing-record link leaves the app, so it is
 * checked as the next intent the application started. Which profile editor opens depends on the
 * signed-in account: an ordinary user versus an instructor.
 */
package com.galtarex.video.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.subs.activity.AppDownloadrActivity;
import com.galtarex.video.ui.subs.activity.BroadcastSetActivity;
import com.galtarex.video.ui.subs.activity.SetHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 设置 (settings) and 软件下载 (app download), from the 我 tab. */
public class SettingsHomeTest extends SettingsTestCase {

    @Test
    public void settingsOpenProfileNoticesPasswordChangeAndRecordSite() {
        signIn("13800000001", "pass1234");
        startAtMeTab().findViewById(R.id.ll_setPage).performClick();
        SetHomeActivity settings = opened(SetHomeActivity.class);
        // For an ordinary account the entry reads 编辑个人资料. The instructor test expects 编辑讲师资料, and
        // the same click leads to a different page.
        assertEquals("编辑个人资料", text(settings, R.id.edit_profile_info_text));
        // a password is stored: change it, not set one
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_change_psw).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.ll_set_psw).getVisibility());

        click(settings, R.id.ll_edit_profile_info);
        // Concatenating the parsed JSONObject uses fastjson's toString. The expected value is
        // therefore the stored user data re-serialized by fastjson, not the raw stored string.
        assertEquals(HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoEditProfileHome" + HttpConstants.WEB_LINK_BASE_PARAM
                + "&loginUserDatas=" + JSONObject.parseObject(sp("loginUserDatas")), webPage());

        // The notice settings open a native screen, not a web page.
        click(settings, R.id.ll_notice_set);
        opened(BroadcastSetActivity.class);

        click(settings, R.id.ll_change_psw);
        assertEquals(HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoUpdatePassword" + HttpConstants.WEB_LINK_BASE_PARAM, webPage());

        click(settings, R.id.link_record_information);
        // getNextStartedActivity returns the next intent started from the application. Here that
        // is an ACTION_VIEW on BEIAN_GOV_URL, handed to a browser.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(HttpConstants.BEIAN_GOV_URL), browser.getData());

        // The toolbar acts as the back control and finishes the screen.
        click(settings, R.id.toolbar);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void anInstructorEditsTheInstructorProfile() {
        signIn("13900000001", "teach1234");
        SetHomeActivity settings = open(SetHomeActivity.class);
        assertEquals("编辑讲师资料", text(settings, R.id.edit_profile_info_text));
        click(settings, R.id.ll_edit_profile_info);
        // Only the route prefix up to "?" is checked. The instructor page's query is not asserted.
        assertTrue(webPage().startsWith(HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoBecomeMaster?"));
    }

    @Test
    public void appDownloadShowsTheQrCodeAndTheTips() {
        // No sign-in is needed to reach the download screen.
        startAtMeTab().findViewById(R.id.ll_app_download).performClick();
        AppDownloadrActivity download = opened(AppDownloadrActivity.class);
        ImageView qr = download.findViewById(R.id.qr_code_url);
        // The QR code is checked through the URL stored as a tag under the common library's
        // image_url id, not through the loaded image.
        assertEquals("http://web.videoapp2.example/static/images/appQrCode.png", qr.getTag(com.jaydenxiao.common.R.id.image_url));
        assertEquals("浏览器登录视频官网", text(download, R.id.downapp_tips11));
        assertEquals("http://web.videoapp.example", text(download, R.id.downapp_tips12));
        assertTrue(text(download, R.id.downapp_tips21).contains("在搜索框下输入'视频'搜索，点击网址是"));
        // The text is trimmed before comparing, so surrounding whitespace in tips22 does not
        // affect the result.
        assertEquals("http://web.videoapp.example", text(download, R.id.downapp_tips22).trim());

        click(download, R.id.instructor_back);
        assertTrue(download.isFinishing());
    }
}
