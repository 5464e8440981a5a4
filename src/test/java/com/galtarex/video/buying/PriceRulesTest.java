/*
 * Opens VideoBuyVideoActivity through BuyVideoTest.openBuyVideo and toggles the coin and coupon
 * choices, reading the total due and the pay button after each change.
 */
package com.galtarex.video.buying;

import android.view.View;

import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.VideoBuyVideoActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What is left to pay: VIP discount, then one coupon, then coins; never below zero. */
public class PriceRulesTest extends BuyingTestCase {

    @Test
    public void theRecommendedCouponIsTheLargestBelowThePriceAndCoinsCoverTheRest() {
        VideoBuyVideoActivity buy = BuyVideoTest.openBuyVideo(startSignedIn("13800000001"), "f3103");
        // f3103 costs 6.60. The recommended 5.00 coupon leaves 1.60, which the coins cover, so
        // 0.00 is due.
        waitFor(() -> "0.00".equals(text(buy, R.id.all_need_pay)));
        assertEquals("优惠 5.00", text(buy, R.id.coupon_account));

        // Unticking coins leaves 6.60 − 5.00 = 1.60 for WeChat, so the pay way row shows again.
        click(buy, R.id.check_pay_from_account);
        assertEquals("1.60", text(buy, R.id.all_need_pay));
        assertEquals(View.VISIBLE, buy.findViewById(R.id.video_payment).getVisibility());
        assertEquals("微信支付 ￥1.60", text(buy, R.id.pay_commit_button));

        // The coupon row with view id 12 covers the whole 6.60 on its own, so nothing is due and
        // the pay way row hides. Tapping it again deselects it, which leaves no discount and the
        // full 6.60 due.
        View coupon10 = buy.findViewById(R.id.user_coupon_layout).findViewById(12);
        coupon10.performClick();
        idle();
        assertEquals("0.00", text(buy, R.id.all_need_pay));
        assertEquals("确认支付 ￥0", text(buy, R.id.pay_commit_button));
        assertEquals(View.GONE, buy.findViewById(R.id.video_payment).getVisibility());

        coupon10.performClick();
        idle();
        assertEquals("优惠 0.00", text(buy, R.id.coupon_account));
        assertEquals("6.60", text(buy, R.id.all_need_pay));
    }

    @Test
    public void aVipPaysTheDiscountedPrice() {
        VideoBuyVideoActivity buy = BuyVideoTest.openBuyVideo(startSignedIn("13800000002"), "f3101");
        // 9.90 at eight-tenths is 7.92, and 7.92 − 5.00 = 2.92.
        waitFor(() -> "2.92".equals(text(buy, R.id.all_need_pay)));
        assertTrue(visibleTexts(buy).containsAll(Arrays.asList("9.90", "黄金视频8折,折后价", "7.92", "暂无可用代金券", "-5.00")));
    }
}
