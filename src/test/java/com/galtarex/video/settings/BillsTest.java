/*
 * Drives the bill screens the way a user would and checks what they show. The list and detail data
 * arrive asynchronously, so each test waits with waitFor before it asserts anything. The helper
 * rows collects the bill row views in on-screen order, and names reads each row's order_name from
 * those rows. The month test also depends on paidRecharge from the shared base class, which
 * creates a completed recharge for the signed-in account.
 */
package com.galtarex.video.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.galtarex.video.R;
import com.galtarex.video.ui.subs.activity.MyBillInfoActivity;
import com.galtarex.video.ui.subs.activity.MyBillInfoDetailActivity;
import com.galtarex.video.ui.subs.activity.MyUserAccountInfoActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的账单: the bill list from my coins, a bill's details, the month choice. */
public class BillsTest extends SettingsTestCase {

    @Test
    public void billListFromMyCoinsAndABillsDetails() {
        signIn("13800000001", "pass1234");
        startAtMeTab().findViewById(R.id.layout_goldCoinAmount).performClick();
        MyUserAccountInfoActivity coins = opened(MyUserAccountInfoActivity.class);
        click(coins, R.id.user_bill_link);
        MyBillInfoActivity bills = opened(MyBillInfoActivity.class);
        // The list fills after its request answers, so the test waits until both of this account's
        // bills are present before reading any row.
        waitFor(() -> rows(bills).size() == 2);
        // newest first
        assertEquals(Arrays.asList("打赏讲师王老师", "金币打赏", "2024-04-05 21:30:00", "-8.8"), visibleTexts(rows(bills).get(0)));
        assertEquals(Arrays.asList("金币充值", "微信支付充值100金币", "2024-04-01 10:00:00", "+100.0"), visibleTexts(rows(bills).get(1)));

        // Row 1 is the older recharge. The row's own name and fee show at once, and the detail
        // lines load into user_bill_list_layout afterwards.
        rows(bills).get(1).performClick();
        MyBillInfoDetailActivity detail = opened(MyBillInfoDetailActivity.class);
        assertEquals("金币充值", text(detail, R.id.order_name));
        assertEquals("+100.0", text(detail, R.id.total_fee));
        ViewGroup details = detail.findViewById(R.id.user_bill_list_layout);
        // The nine children hold the label and value lines of the order. The test waits for all
        // nine before reading any text.
        waitFor(() -> details.getChildCount() == 9);
        List<String> texts = visibleTexts(details);
        // The first six texts are three label/value pairs in a fixed order. The rest are checked
        // with containsAll because their order is not asserted.
        assertEquals(Arrays.asList("订单名称", "金币充值", "订单编号", "o9001", "交易时间", "2024-04-01 10:00:00"), texts.subList(0, 6));
        assertTrue(texts.containsAll(Arrays.asList("现金", "100", "说明", "微信支付充值100金币")));
    }

    @Test
    public void aBillTheServerNoLongerKnowsOpensWithoutDetails() {
        signIn("13800000001", "pass1234");
        MyBillInfoActivity bills = open(MyBillInfoActivity.class);
        waitFor(() -> rows(bills).size() == 2);
        // another account signs in on this phone while the list still shows the first one's bills
        signIn("13800000002", "pass1234");
        waitFor(() -> "u1002".equals(sp("loginUserId")));
        rows(bills).get(1).performClick();
        MyBillInfoDetailActivity detail = opened(MyBillInfoDetailActivity.class);
        assertEquals("金币充值", text(detail, R.id.order_name));
        // The test waits until no request is being answered and then idles the looper, so any late
        // UI update has run before the empty detail layout is counted.
        waitFor(() -> !answering());
        idle();
        // The detail screen keeps the row's name, adds no detail lines and stays open rather than
        // closing.
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.user_bill_list_layout)).getChildCount());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aRefusedBillRequestStopsTheLoadingTip() {
        // No sign-in happens, so the list request is refused. The loading tip must still hide, and
        // no rows appear.
        MyBillInfoActivity bills = open(MyBillInfoActivity.class);
        waitFor(() -> bills.findViewById(R.id.loadedTip).getVisibility() == View.GONE);
        assertEquals(Collections.emptyList(), rows(bills));
    }

    @Test
    public void aChosenMonthShowsThatMonthsBills() throws Exception {
        signIn("13800000002", "pass1234");
        // A completed 30-coin recharge gives u1002 exactly one bill in the current month.
        paidRecharge(30);
        MyBillInfoActivity bills = open(MyBillInfoActivity.class);
        waitFor(() -> names(bills).equals(Collections.singletonList("金币充值")));

        Spinner months = bills.findViewById(R.id.my_bill_time_select);
        // There are 13 entries: "全部时间" at position 0, the current month at 1, then earlier months.
        // Position 2 is therefore last month.
        assertEquals(13, months.getCount());
        assertEquals("全部时间", months.getItemAtPosition(0));
        Calendar month = Calendar.getInstance();
        // The expected label is computed when the test runs, so it changes with the calendar
        // month.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(month.getTime()), months.getItemAtPosition(1));

        // last month: nothing
        months.setSelection(2);
        // An empty month is signalled by load_message becoming visible, not by a row count, so the
        // test waits on that view.
        waitFor(() -> bills.findViewById(R.id.load_message).getVisibility() == View.VISIBLE);
        assertEquals(Collections.emptyList(), names(bills));
        assertEquals("暂无账单记录", text(bills, R.id.load_message));

        // this month: the recharge
        months.setSelection(1);
        // Selecting position 1 again reloads the list, and the message hides once the recharge row
        // is back.
        waitFor(() -> names(bills).equals(Collections.singletonList("金币充值")));
        assertEquals(View.GONE, bills.findViewById(R.id.load_message).getVisibility());
        assertTrue(visibleTexts(rows(bills).get(0)).contains("+30.0"));
    }

    /** The bill rows shown, in order. */
    private static List<View> rows(MyBillInfoActivity bills) {
        // Each child of subs_irc is searched for a bill_to_details view. Children without one are
        // skipped, so the result holds only bill rows, in child order.
        ViewGroup list = bills.findViewById(R.id.subs_irc);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.bill_to_details);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Builds the list of names in the same order as rows.
     */
    private static List<String> names(MyBillInfoActivity bills) {
        List<String> names = new ArrayList<>();
        for (View row : rows(bills)) {
            names.add(text(row, R.id.order_name));
        }
        return names;
    }
}
