/*
 * Buys VIP roles first as a user holding gold until 2099-12-31 and then as one holding two roles.
 * Along the way it checks the buy screen's renewal date, the upgrade credit and the refusal
 * prompts.
 */
package com.galtarex.video.buying;

import android.view.View;
import android.view.ViewGroup;

import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.VideoBuyVipActivity;
import com.galtarex.video.ui.subs.activity.VideoOpenVipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.jaydenxiao.common.commonutils.SPUtils;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** Renew, upgrade and downgrade against the roles held; at most two roles at once. */
public class VipRulesTest extends BuyingTestCase {

    /**
     * Opens the buy screen for a role with whatever package the VIP screen has selected, which for
     * these users is the default yearly one.
     */
    private static VideoBuyVipActivity buy(VideoOpenVipActivity vip, String roleName) {
        OpenVipTest.roleTab(vip, roleName).performClick();
        click(vip, R.id.goto_buy_vip_button);
        VideoBuyVipActivity buy = opened(VideoBuyVipActivity.class);
        // the price is final once the account answer, which comes after the role's price, has laid out the coupons
        waitFor(() -> ((ViewGroup) buy.findViewById(R.id.user_coupon_layout)).getChildCount() > 0);
        return buy;
    }

    @Test
    public void theHeldRolesDecideRenewUpgradeOrRefusal() {
        MainActivity main = startSignedIn("13800000002");
        VideoOpenVipActivity vip = OpenVipTest.openVipFromMeTab(main);
        waitForText(vip, "升级为钻石会员");
        OpenVipTest.roleTab(vip, "黄金").performClick();
        // Holding gold, the gold tab offers a renewal and the silver tab a downgrade renewal.
        assertEquals("续费黄金会员", text(vip, R.id.goto_buy_vip_button));
        OpenVipTest.roleTab(vip, "白银").performClick();
        assertEquals("降级续费为白银会员", text(vip, R.id.goto_buy_vip_button));

        VideoBuyVipActivity renew = buy(vip, "黄金");
        // The default yearly package adds 360 days to the current gold end date of 2099-12-31.
        String renewedTo = LocalDate.parse("2099-12-31").plusDays(360).toString();
        waitFor(() -> ("续费黄金后权限将于" + renewedTo + "到期").equals(text(renew, R.id.expire_time_str)));
        assertEquals(View.GONE, renew.findViewById(R.id.upgrade_info_layout).getVisibility());
        assertEquals("415.00", text(renew, R.id.all_need_pay));

        VideoBuyVipActivity upgrade = buy(vip, "钻石");
        // The credit for the remaining gold time is larger than the diamond price, so a warning
        // shows and 0.00 is due.
        dialog("之前购买的黄金会员剩余时间折算抵扣金额大于本次购买钻石需要支付的金额，是否确认仍然要购买!");
        assertEquals("将2024-01-01至2099-12-31的黄金会员升级为钻石会员，折算抵扣金币", text(upgrade, R.id.upgrade_info));
        assertEquals("0.00", text(upgrade, R.id.all_need_pay));

        // Clearing the login flag before signing in again switches to 13800000007, who already
        // holds two roles, one of them ending 2100-01-30.
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "isLogin", false);
        signIn("13800000007", "pass1234");
        VideoOpenVipActivity twoRoles = OpenVipTest.openVipFromMeTab(main);
        waitForText(twoRoles, "2100-01-30到期");
        VideoBuyVipActivity third = buy(twoRoles, "黄金");
        // The buy screen refuses a third role as soon as it opens. Dismissing that prompt still
        // leaves the pay button usable.
        dialog("同时最多只能购买两种VIP权限，不支持购买黄金会员").dismiss();
        // Paying anyway: the backend refuses too.
        click(third, R.id.pay_commit_button);
        dialog("购买发生错误！同时最多只能购买两种VIP权限，请稍后再试");
    }
}
