/*
 * Drives VIP purchases through the UI against the test server, from the open-VIP screen reached by
 * OpenVipTest.openVipFromMeTab to VideoBuyVipActivity and on to WeChat pay. One case leaves WeChat
 * pay unanswered, follows the web-pay offer to AgentWebActivity and checks that no coins were
 * spent. The other completes the order on the server before feeding WeChat's success reply, then
 * reopens the VIP screen to see both roles held.
 */
package com.galtarex.video.buying;

import android.app.AlertDialog;
import android.view.View;

import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.VideoBuyVipActivity;
import com.galtarex.video.ui.subs.activity.VideoOpenVipActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BuyVipTest extends BuyingTestCase {

    @Test
    public void buyVipLeftUnpaidByWeChatOffersWebPay() {
        MainActivity main = startSignedIn("13800000001");
        VideoOpenVipActivity vip = OpenVipTest.openVipFromMeTab(main);
        waitForText(vip, "开通钻石会员");
        click(vip, R.id.goto_buy_vip_button);
        VideoBuyVipActivity buy = opened(VideoBuyVipActivity.class);
        // The payable total is the yearly diamond price less the recommended coupon and the coins:
        // 672.00 − 10.00 − 110.00 = 552.00. Waiting for it means both the coupon reply and the
        // account reply have been applied.
        waitFor(() -> "552.00".equals(text(buy, R.id.all_need_pay)));
        assertTrue(visibleTexts(buy).containsAll(Arrays.asList("开通钻石会员", "包年会员", "110.0", "已为您选择推荐代金券",
                "672.00", "-10.00", "-110.00", "微信支付", "支付宝支付", "微信支付 ￥552.00")));
        assertEquals(View.GONE, buy.findViewById(R.id.dialog_web).getVisibility());

        // The agreement box starts accepted, so this first tap clears it and the next pay is
        // stopped by the agreement prompt. The second tap accepts it again, so the pay goes on to
        // WeChat.
        click(buy, R.id.acceptance_agreement_select);
        click(buy, R.id.pay_commit_button);
        dialog("充值前请您务必阅读并且同意《增值服务协议》").dismiss();
        click(buy, R.id.acceptance_agreement_select);
        click(buy, R.id.pay_commit_button);
        // The pay entry screen is built with no payment answer, which the app reports as a
        // cancelled WeChat pay. The neutral button of that prompt takes the web-pay route.
        weChatDelivers();
        press(dialog("微信支付已取消，是否前往网页支付？"), AlertDialog.BUTTON_NEUTRAL);
        String link = started(AgentWebActivity.class).getStringExtra("url");
        assertTrue(link, link.matches("https://web\\.videoapp\\.example/pay\\?client=videoAppPay&loginCode=\\S+"));
        // Nothing was paid, so the server balance stays at 100.00.
        assertEquals(new BigDecimal("100.00"), server.coinsOf("u1001"));
    }

    @Test
    public void weChatPaidFromTestCodeCompletesTheDowngradeRenewal() {
        MainActivity main = startSignedIn("13800000002");
        VideoOpenVipActivity vip = OpenVipTest.openVipFromMeTab(main);
        waitForText(vip, "升级为钻石会员");
        OpenVipTest.roleTab(vip, "白银").performClick();
        click(vip, R.id.video_vip_cover_month);
        click(vip, R.id.goto_buy_vip_button);
        VideoBuyVipActivity buy = opened(VideoBuyVipActivity.class);
        // Downgrading to a month of silver adds 30 days to the gold end date: 2099-12-31 plus 30
        // days is 2100-01-30.
        waitFor(() -> "25.00".equals(text(buy, R.id.all_need_pay))
                && "降级续费为白银后权限将于2100-01-30到期".equals(text(buy, R.id.expire_time_str)));
        click(buy, R.id.pay_commit_button);
        started(com.galtarex.video.wxapi.WXPayEntryActivity.class);

        String orderId = lastWeChatOrderId();
        // The order is completed on the server first, so it is already paid when WeChat's success
        // reply (errCode 0) reaches the app.
        assertTrue(server.completeOrder(orderId));
        weChatAnswers(orderId, 0);
        waitFor(() -> buy.isFinishing() && vip.isFinishing());
        assertEquals("购买完成，感谢您的支持！", ShadowToast.getTextOfLatestToast());
        VideoOpenVipActivity again = OpenVipTest.openVipFromMeTab(main);
        waitForText(again, "2100-01-30到期");
        assertTrue(visibleTexts(again).containsAll(Arrays.asList("黄金", "2099-12-31到期", "白银")));
    }
}
