/*
 * Drives the instructor tab of the running app under Robolectric, signing in as different accounts
 * and checking the followed and all lists, their sort orders, the follow button on each row with
 * its confirm dialog, the notice dialog after a follow, and the screens a row opens. Each test
 * first calls openInstructorsTab, which fills the activity and main fields that the other helpers
 * read. list, names, row and texts find views by walking only visible views, so a row is found
 * only once it is laid out. Follow state is checked three ways: the row's flag text and icon, the
 * server's follow set, and the stored followInstructorIdList preference.
 */
package com.galtarex.video.instructors;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.irecyclerview.IRecyclerView;
import com.galtarex.video.AppTestCase;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.main.fragment.InstructorMainFragment;
import com.galtarex.video.ui.subs.activity.InstructorHomeActivity;
import com.galtarex.video.ui.subs.activity.VideoDetailActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 讲师 tab from the app's start: the followed and all lists, their sort orders, following from a
 * row, the notice choice after a follow, and the screens a row opens.
 */
public class InstructorsTest extends AppTestCase {

    /**
     * Set by openInstructorsTab; the intents a row starts are read from its shadow.
     */
    private MainActivity activity;
    /**
     * The instructor fragment, found by its tag; showTab, sortBy and list search inside its view
     * and its child fragments, so they need openInstructorsTab to have run first.
     */
    private InstructorMainFragment main;

    @Before
    public void openTabFlags() {
        // Robolectric keeps app statics across tests: a list request cut off by an earlier test's end
        // would leave its tab refusing to load.
        Constants.INSTRUCTORISFINISHTAB1 = true;
        Constants.INSTRUCTORISFINISHTAB2 = true;
    }

    /**
     * This account has three follows, so the test waits for exactly three names before checking
     * their order.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void browseFollowedAndAllInstructorsWithRefreshAndLoadMore() throws Exception {
        signIn("13800000002", "pass1234");
        openInstructorsTab();
        waitFor(() -> names(Constants.IFOLLOW).size() == 3);
        // latest follow first
        assertEquals(Arrays.asList("陈老师", "李老师", "王老师"), names(Constants.IFOLLOW));

        // unfollowed elsewhere: a pull on the list shows it
        callAsUser("DELETE", "v2/user/follow?fuid=i2004");
        // The unfollow goes straight to the server, so the list changes only after a pull-down
        // refresh asks for it again.
        pullDown(list(Constants.IFOLLOW).findViewById(R.id.irc));
        waitFor(() -> names(Constants.IFOLLOW).equals(Arrays.asList("李老师", "王老师")));
        // Puts the follow back so the server holds the same three follows as at the start.
        callAsUser("POST", "v2/user/follow?fuid=i2004");

        showTab("全部");
        assertEquals(Arrays.asList("王老师", "李老师"), names(Constants.IALL).subList(0, 2));
        // In the default order the letter index stays hidden; it appears only for the pinyin
        // order.
        assertEquals(View.GONE, list(Constants.IALL).findViewById(R.id.main_side).getVisibility());
        IRecyclerView irc = list(Constants.IALL).findViewById(R.id.irc);
        // One large jump first, then each poll of waitFor scrolls 500 more, so load-more keeps
        // firing until the list shows its end text.
        irc.scrollBy(0, 5000);
        waitFor(() -> {
            irc.scrollBy(0, 500);
            return visibleTexts(irc).contains("没有更多了");
        });
        // The end text shows only after load-more has nothing left, and by then the name checked
        // here is among the rows.
        assertTrue(names(Constants.IALL).contains("黄老师"));
    }

    /**
     * The tall screen lets every row be laid out at once, because texts and names see only the
     * rows the recycler has created. The default order lists all six instructors with no letter
     * headers.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void sortListsThroughTheOrderSheet() {
        signIn("13800000002", "pass1234");
        openInstructorsTab();
        showTab("全部");
        assertEquals(Arrays.asList("王老师", "李老师", "张老师", "陈老师", "刘老师", "黄老师"), names(Constants.IALL));
        assertEquals(Collections.emptyList(), texts(list(Constants.IALL), R.id.letter));

        sortBy(R.id.order_type_layout_all, "拼音");
        waitFor(() -> names(Constants.IALL).equals(Arrays.asList("陈老师", "黄老师", "李老师", "刘老师", "王老师", "张老师")));
        // Six names give five letter headers because two of them fall under L.
        assertEquals(Arrays.asList("C", "H", "L", "W", "Z"), texts(list(Constants.IALL), R.id.letter));
        assertEquals("拼音", text(main.getView(), R.id.order_type_text_all));
        // the index: "*" then one entry per letter; touching the second shows "C"
        View side = list(Constants.IALL).findViewById(R.id.main_side);
        assertEquals(View.VISIBLE, side.getVisibility());
        // The index holds six equal slots, "*" and the five letters. 1.5 slot heights is the
        // middle of the second slot: for a 600 px index, y = 150, which is inside 100 to 200 and
        // selects C.
        float y = side.getHeight() / 6f * 1.5f;
        side.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // The touched letter is echoed in the list's main_text view.
        assertEquals("C", text(list(Constants.IALL), R.id.main_text));

        showTab("关注");
        assertEquals(Arrays.asList("陈老师", "李老师", "王老师"), names(Constants.IFOLLOW));
        // Each sort choice requests the followed list again, so the test waits for the new order
        // instead of reading it at once.
        sortBy(R.id.order_type_layout_follow, "推荐");
        waitFor(() -> names(Constants.IFOLLOW).equals(Arrays.asList("王老师", "李老师", "陈老师")));
        sortBy(R.id.order_type_layout_follow, "拼音");
        waitFor(() -> texts(list(Constants.IFOLLOW), R.id.letter).equals(Arrays.asList("C", "L", "W")));
    }

    /**
     * This account starts out following one instructor, whose row shows flag "1" and the ygzpc
     * icon.
     */
    @Test
    public void followAndUnfollowFromARow() {
        signIn("13800000001", "pass1234");
        openInstructorsTab();
        showTab("全部");
        View wang = row(Constants.IALL, "王老师");
        assertEquals("1", relation(wang));
        assertIcon(wang, com.jaydenxiao.common.R.drawable.ygzpc);

        // Answering the question confirms the unfollow. The row, the server, the empty-list view
        // and the stored id list all change, and the stored list becomes the empty string.
        assertEquals("确定不再关注该讲师？", confirmFollowButton(wang));
        waitFor(() -> relation(wang).equals("0"));
        assertIcon(wang, com.jaydenxiao.common.R.drawable.jgzpc);
        assertEquals(Collections.emptySet(), server.followsOf("u1001"));
        // With no follow left, the followed list replaces its rows with the no_follow view.
        waitFor(() -> list(Constants.IFOLLOW).findViewById(R.id.umeng_comm_no_follow).getVisibility() == View.VISIBLE);
        assertEquals("", sp("followInstructorIdList"));

        // Following again asks the opposite question. Afterwards the stored list holds the id
        // followed by a comma, and the followed list shows just that row.
        assertEquals("确定关注该讲师？", confirmFollowButton(wang));
        waitFor(() -> relation(wang).equals("1"));
        assertIcon(wang, com.jaydenxiao.common.R.drawable.ygzpc);
        assertEquals(Collections.singleton("i2001"), server.followsOf("u1001"));
        waitFor(() -> names(Constants.IFOLLOW).equals(Collections.singletonList("王老师")));
        assertEquals("i2001,", sp("followInstructorIdList"));
    }

    /**
     * Scrolling far down and back makes the recycler bind the row again, so the row is looked up
     * afresh and must still show the followed icon and ask the unfollow question.
     */
    @Test
    public void aFollowedRowKeepsItsStateWhenDrawnAgain() {
        signIn("13800000001", "pass1234");
        openInstructorsTab();
        showTab("全部");
        confirmFollowButton(row(Constants.IALL, "李老师"));
        waitFor(() -> relation(row(Constants.IALL, "李老师")).equals("1"));
        IRecyclerView irc = list(Constants.IALL).findViewById(R.id.irc);
        irc.scrollBy(0, 5000);
        irc.scrollBy(0, -5000);
        idle();
        // The earlier row view may have been recycled for another instructor, so the row is found
        // again by name.
        View li = row(Constants.IALL, "李老师");
        assertIcon(li, com.jaydenxiao.common.R.drawable.ygzpc);
        assertEquals("确定不再关注该讲师？", confirmFollowButton(li));
        // The account starts with one follow; following and then unfollowing this row must leave
        // exactly that one.
        waitFor(() -> server.followsOf("u1001").equals(Collections.singleton("i2001")));
    }

    /**
     * For this account the row asks the follow question, but confirming sends no follow call, so
     * the flag stays "0" and the server's set lacks the id.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void blackedInstructorCannotBeFollowed() {
        signIn("13800000003", "pass1234");
        openInstructorsTab();
        showTab("全部");
        View zhang = row(Constants.IALL, "张老师");
        assertEquals("确定关注该讲师？", confirmFollowButton(zhang));
        // no follow call: its progress dialog never opened
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("0", relation(zhang));
        assertFalse(server.followsOf("u1003").contains("i2003"));
    }

    /**
     * Signed in as the instructor's own account, the server refuses the follow and its message
     * shows as a toast. The row flag and the stored id list stay unchanged.
     */
    @Test
    public void aFollowTheServerRefusesLeavesTheRowAsItWas() {
        signIn("13900000001", "teach1234");
        openInstructorsTab();
        showTab("全部");
        View wang = row(Constants.IALL, "王老师");
        assertEquals("0", relation(wang));
        assertEquals("确定关注该讲师？", confirmFollowButton(wang));
        waitFor(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", relation(wang));
        assertFalse(sp("followInstructorIdList").contains("i2001"));
    }

    /**
     * After a follow, the notice dialog lists four rows, each a label with an off and an on
     * choice.
     */
    @Test
    public void noticeChoiceAfterAFollow() throws Exception {
        signIn("13800000003", "pass1234");
        openInstructorsTab();
        showTab("全部");
        confirmFollowButton(row(Constants.IALL, "王老师"));
        waitFor(() -> names(Constants.IFOLLOW).contains("王老师"));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout rows = notice.findViewById(R.id.my_message_layout);
        assertEquals(Arrays.asList("七星彩海南话", "关", "开", "七星彩普通话", "关", "开",
                "排列五海南话", "关", "开", "排列五普通话", "关", "开"), visibleTexts(rows));

        // every row needs an answer
        notice.findViewById(R.id.make_sure_cancel1).performClick();
        assertEquals("请选择是否接收七星彩海南话通知", ShadowToast.getTextOfLatestToast());
        // Row 0 is switched on and every other row off; the dialog stays open until it is
        // confirmed again.
        for (int i = 0; i < rows.getChildCount(); i++) {
            viewWithText(rows.getChildAt(i), i == 0 ? "开" : "关").performClick();
        }
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.make_sure_cancel1).performClick();
        assertFalse(notice.isShowing());

        // Row i maps to lottery i / 2 + 1 and language i % 2 + 1, so row 0 (lottery 1, language 1)
        // is the only entry with isOpenNotice 1.
        JSONArray sent = JSON.parseArray("[{\"lottery\":1,\"language\":1,\"isOpenNotice\":1},{\"lottery\":1,\"language\":2,\"isOpenNotice\":0},"
                + "{\"lottery\":2,\"language\":1,\"isOpenNotice\":0},{\"lottery\":2,\"language\":2,\"isOpenNotice\":0}]");
        // The choices are stored under the instructor's key inside the instructor_notice_config
        // JSON preference. The server returns the same array, as a string, in userReceiveNotice of
        // the followed list.
        waitFor(() -> sent.equals(JSON.parseObject(sp("instructor_notice_config")).getJSONArray("instructor:i2001")));
        JSONObject followed = JSON.parseObject(callAsUser("GET", "v2/user/getFollowInstructorList?orderType=0&start=0&count=50"));
        JSONObject creator = followed.getJSONArray("items").getJSONObject(0).getJSONArray("instructorInfoList").getJSONObject(0).getJSONObject("creator");
        assertEquals(sent, JSON.parseArray(creator.getString("userReceiveNotice")));
    }

    /**
     * Runs logged out. getNextStartedActivity removes each intent it returns, so every click is
     * checked against the intent it started.
     */
    @Test
    public void rowOpensHomeVideoAndTeamPage() {
        openInstructorsTab();
        showTab("全部");
        View wang = row(Constants.IALL, "王老师");

        wang.findViewById(R.id.instructor_component).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstructorHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("i2001", home.getStringExtra("instructor_id"));

        wang.findViewById(R.id.instructor_qxcReleaseId_yfb).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("f3129", video.getStringExtra("video_detail"));

        TextView gold = wang.findViewById(R.id.instructor_groupName_name);
        assertEquals("金牌讲师", gold.getText().toString());
        gold.performClick();
        Intent team = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), team.getComponent().getClassName());
        // The group tag opens the team page, with the group id and name appended after the base
        // link parameters.
        assertEquals(HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMastreTeamCentre" + HttpConstants.WEB_LINK_BASE_PARAM
                + "&groupId=g01&groupName=金牌战队", team.getStringExtra("url"));
    }

    /**
     * When logged out, both the followed list's login button and a row's follow icon open the
     * one-tap login page instead of a dialog.
     */
    @Test
    public void loggedOutFollowListAsksForLoginAndListScrollsToTop() {
        openInstructorsTab();
        View follow = list(Constants.IFOLLOW);
        assertEquals(View.VISIBLE, follow.findViewById(R.id.umeng_comm_no_login).getVisibility());
        follow.findViewById(R.id.umeng_comm_tologin).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        showTab("全部");
        row(Constants.IALL, "王老师").findViewById(R.id.instructor_relation).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        IRecyclerView irc = list(Constants.IALL).findViewById(R.id.irc);
        irc.scrollBy(0, 300);
        assertFalse(atTop(irc));
        // The fab1 button scrolls the list back to the first row.
        main.getView().findViewById(R.id.fab1).performClick();
        // the list scrolls smoothly, frame by frame
        for (int i = 0; i < 50 && !atTop(irc); i++) {
            // Allows up to 50 steps of 100 ms, five seconds of looper time, for the smooth scroll
            // to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(atTop(irc));
    }

    // ---- helpers --------------------------------------------------------------------------------

    /** Starts the app, taps the 讲师 tab and waits for the lists' first load. */
    private void openInstructorsTab() {
        // The activity and the fragment are kept in fields for the other helpers.
        activity = clickTab(startApp(), "讲师");
        main = (InstructorMainFragment) activity.getSupportFragmentManager().findFragmentByTag("instructorMainFragment");
        // Waits until both list flags are set and the all list shows at least one name.
        waitFor(() -> Constants.INSTRUCTORISFINISHTAB1 && Constants.INSTRUCTORISFINISHTAB2 && !names(Constants.IALL).isEmpty());
    }

    private void showTab(String title) {
        TabLayout tabs = main.getView().findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // getText returns a CharSequence, so contentEquals compares by text; every tab whose
            // title matches is clicked.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        // Runs queued main-looper work so the tab switch has happened before the caller reads the
        // list.
        idle();
    }

    /** The view of the list with the given INSTRUCTOR_TYPE. */
    private View list(String type) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            // Each list fragment carries its type in the INSTRUCTOR_TYPE argument.
            if (type.equals(f.getArguments().getString("INSTRUCTOR_TYPE"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no list " + type);
    }

    private List<String> names(String type) {
        return texts(list(type), R.id.instructor_name);
    }

    /** Texts of the shown views with the id, top to bottom. */
    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // Only views reached through visible parents count, so rows in a hidden part are skipped.
        for (View v : shown(root, id, new ArrayList<>())) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    private static List<View> shown(View view, int id, List<View> found) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not searched.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        // Searches depth-first in child order, appending matches to found, which is returned to
        // the caller.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }

    /** The row of the named instructor. */
    private View row(String type, String name) {
        for (View v : shown(list(type), R.id.instructor_name, new ArrayList<>())) {
            if (name.contentEquals(((TextView) v).getText())) {
                View row = v;
                // Climbs from the name view to the first view whose subtree holds the relation
                // flag, which is the row itself; findViewById searches the view and its
                // descendants.
                while (row.findViewById(R.id.instructor_relation_flag) == null) {
                    row = (View) row.getParent();
                }
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The list shows its start: its first row is laid out at the top. */
    private static boolean atTop(IRecyclerView irc) {
        // Checks only laid-out children; if position 0 is not among them, the list is not at its
        // start and false is returned.
        for (int i = 0; i < irc.getChildCount(); i++) {
            if (irc.getChildAdapterPosition(irc.getChildAt(i)) == 0) {
                // Scrolling down gives the first row a negative top, so top >= 0 means none of it
                // is cut off above.
                return irc.getChildAt(i).getTop() >= 0;
            }
        }
        return false;
    }

    private static String relation(View row) {
        return text(row, R.id.instructor_relation_flag);
    }

    private void assertIcon(View row, int drawable) {
        ImageView icon = row.findViewById(R.id.instructor_relation);
        // getDrawable returns a new drawable each time, so the test compares ConstantState objects
        // to tell which resource the icon shows.
        assertSame(activity.getResources().getDrawable(drawable).getConstantState(), icon.getDrawable().getConstantState());
    }

    /** Taps the row's follow button and confirms; returns the question asked. */
    private static String confirmFollowButton(View row) {
        row.findViewById(R.id.instructor_relation).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The question is read before the positive button closes the dialog.
        String question = shadowOf(dialog).getMessage().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the follow request and its callbacks run before the caller checks the row.
        idle();
        return question;
    }

    private void sortBy(int orderLayout, String order) {
        main.getView().findViewById(orderLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's choice is found by its text in the latest dialog's window.
        viewWithText(sheet.getWindow().getDecorView(), order).performClick();
        idle();
    }
}
