package com.galtarex.video.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.subs.activity.VideoDetailActivity;
import com.galtarex.video.utils.ScanningDialog;
import com.galtarex.video.utils.ScanningDialogCom;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * How the video detail is reached: a card of the videos tab holds the video's list JSON and hands
 * it to VideoDetailActivity.startAction; the host then starts the activity asked for.
 */
public abstract class DetailTestCase extends AppTestCase {

    @After
    public void resetStatics() {
        Constants._method = "POST";
        ScanningDialog.shareWay = Constants.POSTER_SHARE;
        ScanningDialogCom.shareWay = Constants.POSTER_SHARE;
    }

    /** The video as a card of the videos tab holds it (the "最新" list of its lottery). */
    protected static JSONObject listItem(MainActivity from, String feedId, int lottery) {
        JSONObject param = new JSONObject();
        param.put("feedType", 4);
        param.put("lottery", lottery);
        param.put("start", 0);
        param.put("count", 50);
        Answer page = new Answer();
        CommunityFactory.getCommSDK(from).videoList(from, param, Constants.VALL, page);
        for (Object o : page.await().result.getJSONArray("items")) {
            if (feedId.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(feedId + " is not listed");
    }

    /** Opens the detail as a tap on the video's card does. */
    protected static VideoDetailActivity openFromCard(MainActivity main, String feedId, int lottery) {
        VideoDetailActivity.startAction(main, listItem(main, feedId, lottery));
        return startedDetail();
    }

    /** Builds the detail the last startAction asked for and waits until its detail reply is shown. */
    protected static VideoDetailActivity startedDetail() {
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, started(VideoDetailActivity.class)).setup().get();
        waitFor(() -> text(detail, R.id.video_create_time).length() > 0);
        return detail;
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    /** A view of the dialog shown last. */
    protected static <T extends View> T inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    /** Presses OK on the alert shown last. */
    protected static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** The on/off radio group of a row of the notice dialog that follows a follow. */
    protected static RadioGroup radios(LinearLayout rows, int row) {
        RelativeLayout line = (RelativeLayout) ((LinearLayout) rows.getChildAt(row)).getChildAt(0);
        return (RadioGroup) ((LinearLayout) line.getChildAt(1)).getChildAt(0);
    }
}
