/*
 * Buys a paid video through VideoBuyVideoActivity with a suggested coupon plus coins, checks the
 * price breakdown, the buy.video.success broadcast and the coin balance, then buys it again. The
 * second purchase is refused by the backend and leaves coins untouched.
 */
package com.galtarex.video.buying;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.VideoBuyVideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BuyVideoTest extends BuyingTestCase {

    /** Opens the buy page as the video detail page does: with the detail the backend gave it. */
    static VideoBuyVideoActivity openBuyVideo(MainActivity main, String feedId) {
        // Fetches the feed through the SDK's videoDetail and passes its creator id and name plus
        // the whole feed JSON as extras, matching what the detail page hands over.
        JSONObject param = new JSONObject();
        param.put("feed_id", feedId);
        Answer detail = new Answer();
        Context app = RuntimeEnvironment.getApplication();
        CommunityFactory.getCommSDK(app).videoDetail(app, param, detail);
        JSONObject feed = detail.await().result;
        JSONObject creator = feed.getJSONObject("creator");
        Intent intent = new Intent(main, VideoBuyVideoActivity.class);
        intent.putExtra("feedId", feedId);
        intent.putExtra("userId", creator.getString("id"));
        intent.putExtra("userName", creator.getString("name"));
        intent.putExtra("feed", feed.toJSONString());
        main.startActivity(intent);
        return opened(VideoBuyVideoActivity.class);
    }

    @Test
    public void buyPaidVideoWithCouponAndCoinsThenItIsRefused() {
        MainActivity main = startSignedIn("13800000001");
        List<Intent> bought = broadcasts("buy.video.success");

        VideoBuyVideoActivity buy = openBuyVideo(main, "f3103");
        // The 6.60 price minus the 5.00 coupon and 1.60 coins leaves 0, so the button reads ￥0
        // once the coupon is chosen.
        waitFor(() -> "确认支付 ￥0".equals(text(buy, R.id.pay_commit_button)));
        assertTrue(visibleTexts(buy).containsAll(Arrays.asList("“张老师”的排列五第24095期 张老师精讲", "6.60",
                "开通钻石会员再购买视频只需4.62金币哟", "已为您选择推荐代金券", "优惠 5.00", "1.60", "-5.00", "-1.60", "0.00")));
        click(buy, R.id.pay_commit_button);
        // The neutral button of the confirm dialog is the one that goes ahead with the purchase.
        press(dialog("即将使用代金券以及扣除金币，确定查看？"), AlertDialog.BUTTON_NEUTRAL);
        waitFor(() -> buy.isFinishing() && !bought.isEmpty());
        assertEquals("f3103", bought.get(0).getStringExtra("feedId"));
        assertTrue(bought.get(0).getStringExtra("orderId").startsWith("o"));
        // 100.00 − 1.60 in coins = 98.40; the coupon covers the rest.
        assertEquals(new BigDecimal("98.40"), server.coinsOf("u1001"));

        // Opening the same video again: the confirm dialog now mentions only coins, and the
        // backend reports the video as already bought.
        VideoBuyVideoActivity again = openBuyVideo(main, "f3103");
        waitFor(() -> "确认支付 ￥0".equals(text(again, R.id.pay_commit_button)));
        click(again, R.id.pay_commit_button);
        press(dialog("即将扣除金币，确定查看？"), AlertDialog.BUTTON_NEUTRAL);
        dialog("购买发生错误1！已购买该视频，请稍后再试");
        // The refused purchase leaves the balance at 98.40.
        assertEquals(new BigDecimal("98.40"), server.coinsOf("u1001"));
    }
}
