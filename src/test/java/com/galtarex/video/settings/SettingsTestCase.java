package com.galtarex.video.settings;

import com.alibaba.fastjson.JSON;
import com.galtarex.video.AppTestCase;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;

import org.junit.After;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Helpers of the account and settings tests: the 我 tab, the web pages it opens, a paid recharge. */
abstract class SettingsTestCase extends AppTestCase {

    @After
    public void resetStatics() {
        Constants.loadingUrl = "";
        Constants.PAY_OPRATION = "";
    }

    /** Starts the app and opens its 我 tab, as a user does. */
    protected MainActivity startAtMeTab() {
        return clickTab(startApp(), "我");
    }

    /** The page the app opened in its web screen; the app keeps the same URL as the loading URL. */
    static String webPage() {
        String url = started(AgentWebActivity.class).getStringExtra("url");
        assertEquals(url, Constants.loadingUrl);
        return url;
    }

    /** Recharges coins outside the app and has the payment go through; returns the order. */
    static String paidRecharge(int amount) throws IOException {
        String order = JSON.parseObject(callAsUser("POST", "v2/vip/userTopUpGoldCoin?total_fee=" + amount
                + "&source=videoApp&payType=weChatPay")).getString("orderId");
        assertTrue(server.completeOrder(order));
        return order;
    }
}
