/*
 * Drives coin buying for a signed-in user: amount limits, decimal trimming, agreement checkbox, a
 * cancelled Alipay payment, then WeChat pay. The test completes the WeChat order on the stub
 * backend and then sends WeChat's answer.
 */
package com.galtarex.video.buying;

import android.widget.EditText;

import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.subs.activity.BuyCoinActivity;

import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BuyCoinTest extends BuyingTestCase {

    /**
     * Waits until the pay button is enabled before clicking, because a click on a disabled button
     * would do nothing.
     */
    private static void submit(BuyCoinActivity coin) {
        waitFor(() -> coin.findViewById(R.id.pay_commit_button).isEnabled());
        click(coin, R.id.pay_commit_button);
    }

    @Test
    public void buyCoinsPresetOrTypedAmountLeftUnpaidThenPaidFromTestCode() {
        MainActivity main = startSignedIn("13800000001");
        BuyCoinActivity.startAction(main);
        BuyCoinActivity coin = opened(BuyCoinActivity.class);
        assertEquals("微信支付 ￥80", text(coin, R.id.pay_commit_button));
        // The promotion on the preset amount shows at once.
        waitFor(() -> "充80送8".equals(text(coin, R.id.preferential_activities_info1)));
        click(coin, R.id.buy_coin_count50);
        assertEquals("微信支付 ￥50", text(coin, R.id.pay_commit_button));

        EditText amount = coin.findViewById(R.id.buy_coin_account);
        amount.setText("20000");
        submit(coin);
        dialog("单次购买金币额不能大于10000").dismiss();
        amount.setText("0");
        submit(coin);
        dialog("请选择或者录入需要购买的金币数额").dismiss();
        amount.setText("12.345");
        // Input keeps at most two decimals, so 12.345 becomes 12.34.
        assertEquals("12.34", amount.getText().toString());
        // Unticks the agreement so the next submit is refused; it is ticked again afterwards.
        click(coin, R.id.acceptance_agreement_select);
        submit(coin);
        dialog("充值前请您务必阅读并且同意《充值服务协议》").dismiss();
        click(coin, R.id.acceptance_agreement_select);

        click(coin, R.id.dialog_zhifubao);
        assertEquals("支付宝支付 ￥12.34", text(coin, R.id.pay_commit_button));
        submit(coin);
        dialog("支付宝支付未完成：用户中途取消").dismiss();

        click(coin, R.id.dialog_wechat);
        submit(coin);
        started(com.galtarex.video.wxapi.WXPayEntryActivity.class);
        String orderId = lastWeChatOrderId();
        // Starting the WeChat order alone leaves the balance at 100.00.
        assertEquals(new BigDecimal("100.00"), server.coinsOf("u1001"));
        assertTrue(server.completeOrder(orderId));
        // errCode 0 is ERR_OK, so WXPayEntryActivity sends PAY_SUCCESS. The screen then closes and
        // the balance is 100.00 + 12.34 = 112.34.
        weChatAnswers(orderId, 0);
        waitFor(coin::isFinishing);
        assertEquals(new BigDecimal("112.34"), server.coinsOf("u1001"));
    }
}
