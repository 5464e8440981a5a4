/*
 * Checks the open-VIP flow for a user who holds no role yet. The VIP screen lists the roles and
 * packages, a gold month is bought entirely with a coupon and coins, and the new role then shows
 * on the VIP screen and in the permission records. The static helpers openVipFromMeTab and roleTab
 * are also used by BuyVipTest and VipRulesTest to reach the screen and pick a role tab.
 */
package com.galtarex.video.buying;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.VideoBuyVipActivity;
import com.galtarex.video.ui.subs.activity.VideoOpenVipActivity;
import com.galtarex.video.ui.subs.activity.VideoVipPermissionsActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OpenVipTest extends BuyingTestCase {

    /** The role tab on the open-VIP screen that reads roleName. */
    static View roleTab(VideoOpenVipActivity vip, String roleName) {
        // Compares the tab text exactly against each child of the tab list, and every child must
        // be a TextView for the cast to hold. A name with no matching tab fails the test with an
        // AssertionError instead of returning null.
        ViewGroup tabs = vip.findViewById(R.id.vip_role_name_list);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (roleName.equals(((TextView) tabs.getChildAt(i)).getText().toString())) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + roleName);
    }

    static VideoOpenVipActivity openVipFromMeTab(MainActivity main) {
        // Switches to the tab at index 3, which holds vip_info_layout, and idles so that view is
        // laid out before the tap.
        main.changeCurrentTab(3, null);
        idle();
        main.findViewById(R.id.vip_info_layout).performClick();
        return opened(VideoOpenVipActivity.class);
    }

    @Test
    public void openVipChooseRoleAndDurationThenBuyWithCouponAndCoins() {
        MainActivity main = startSignedIn("13800000001");
        VideoOpenVipActivity vip = openVipFromMeTab(main);
        waitForText(vip, "开通钻石会员");
        assertTrue(visibleTexts(vip).containsAll(Arrays.asList("测试用户一", "白银", "黄金", "钻石", "钻石套餐",
                "包年", "￥ 672.00", "￥960.00", "￥56.00元/月", "注:包年指的是钻石会员权限360(30*12)天!", "钻石会员：付费视频7折")));

        roleTab(vip, "黄金").performClick();
        click(vip, R.id.video_vip_cover_month);
        assertEquals("开通黄金会员", text(vip, R.id.goto_buy_vip_button));
        assertEquals("￥ 50.00", text(vip, R.id.cover_month_allgold));
        assertEquals("注:包月指的是黄金会员权限30天!", text(vip, R.id.cover_explanatory_note));

        click(vip, R.id.goto_buy_vip_button);
        VideoBuyVipActivity buy = opened(VideoBuyVipActivity.class);
        // A gold month costs 50.00. The 10.00 coupon leaves 40.00, which the coins cover: 50.00 −
        // 10.00 − 40.00 = 0.00. So the button asks to confirm paying 0 and no pay way is needed.
        waitFor(() -> "确认支付 ￥0".equals(text(buy, R.id.pay_commit_button)));
        assertTrue(visibleTexts(buy).containsAll(Arrays.asList("开通黄金会员", "包月会员", "已为您选择推荐代金券",
                "50.00", "-10.00", "-40.00", "0.00")));
        click(buy, R.id.pay_commit_button);
        waitFor(() -> buy.isFinishing() && vip.isFinishing());
        // The 40.00 paid in coins leaves the server balance at 60.00.
        assertEquals(new BigDecimal("60.00"), server.coinsOf("u1001"));

        // A gold month lasts 30 days from today, so the role ends on today plus 30 days and its
        // record starts today.
        String end = LocalDate.now().plusDays(30).toString();
        VideoOpenVipActivity again = openVipFromMeTab(main);
        waitForText(again, "升级为钻石会员");
        assertTrue(visibleTexts(again).containsAll(Arrays.asList("黄金", end + "到期")));
        click(again, R.id.video_vip_permissions);
        VideoVipPermissionsActivity records = opened(VideoVipPermissionsActivity.class);
        waitForText(records, end);
        assertTrue(visibleTexts(records).containsAll(Arrays.asList("黄金", LocalDate.now().toString())));
    }
}
