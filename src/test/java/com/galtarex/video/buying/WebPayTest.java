/*
 * Exercises the web and mini-program pay ways for coin top-ups and video buys, where the pay
 * config written to shared preferences selects the way. If WeChat pay is left unpaid, the web-pay
 * prompt opens AgentWebActivity with a login-code link. The in-app browser config opens that link
 * straight from the pay button. The mini-program config sends a WXLaunchMiniProgram request
 * carrying the configured user name and path.
 */
package com.galtarex.video.buying;

import android.app.AlertDialog;

import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.VideoBuyVideoActivity;
import com.galtarex.video.ui.subs.activity.BuyCoinActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paying on the web: the app asks the backend for a login code and opens the pay link with it. */
public class WebPayTest extends BuyingTestCase {

    /** The pay config as the config server would send it. */
    private static void payConfig(String json) {
        // Written under the payConfig preference key. Each test writes it before opening the pay
        // screen.
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), "payConfig", json);
    }

    @Test
    public void coinsLeftUnpaidByWeChatOpenThePayLinkWithTheLoginCode() {
        MainActivity main = startSignedIn("13800000001");
        BuyCoinActivity.startAction(main);
        BuyCoinActivity coin = opened(BuyCoinActivity.class);
        click(coin, R.id.pay_commit_button);
        weChatDelivers();
        press(dialog("微信支付已取消，是否前往网页支付？"), AlertDialog.BUTTON_NEUTRAL);
        String link = started(AgentWebActivity.class).getStringExtra("url");
        // The link must carry the backend's login code as a non-empty run of non-space characters
        // after loginCode=.
        assertTrue(link, link.matches("https://web\\.videoapp\\.example/pay\\?client=videoAppPay&loginCode=\\S+"));
    }

    @Test
    public void coinsPaidOnTheWebLeaveTheSubmitButtonEnabledToPayAgain() {
        MainActivity main = startSignedIn("13800000001");
        payConfig("{\"payShowType\":\"123\",\"payTypeDefualt\":1,\"browserType\":\"inSide\","
                + "\"browserPayLink\":\"https://web.videoapp.example/pay\"}");
        BuyCoinActivity.startAction(main);
        BuyCoinActivity coin = opened(BuyCoinActivity.class);
        // Choosing the web way relabels the pay button 去充值, and a tap opens the pay link without
        // going through WeChat.
        click(coin, R.id.dialog_web);
        assertEquals("去充值", text(coin, R.id.pay_commit_button));
        click(coin, R.id.pay_commit_button);
        String link = started(AgentWebActivity.class).getStringExtra("url");
        assertTrue(link, link.startsWith("https://web.videoapp.example/pay?client=videoAppPay&loginCode="));
        // The button is left enabled after the link opens, so the user can pay again after coming
        // back.
        assertTrue(coin.findViewById(R.id.pay_commit_button).isEnabled());
    }

    @Test
    public void theMiniProgramWayLaunchesThroughWeChat() {
        MainActivity main = startSignedIn("13800000001");
        payConfig("{\"payShowType\":\"3\",\"payTypeDefualt\":3,\"browserType\":\"miniProgram\","
                + "\"browserPayLink\":\"https://web.videoapp.example/pay\",\"miniGramUsername\":\"gh_example\","
                + "\"miniGramPath\":\"/pages/pay/pay\"}");
        VideoBuyVideoActivity buy = BuyVideoTest.openBuyVideo(main, "f3103");
        // f3103 is fully covered by the coupon and the coins. Unticking coins leaves 1.60 due,
        // which brings back the pay button, labelled 去充值 under this config.
        waitFor(() -> "0.00".equals(text(buy, R.id.all_need_pay)));
        click(buy, R.id.check_pay_from_account);
        assertEquals("去充值", text(buy, R.id.pay_commit_button));
        click(buy, R.id.pay_commit_button);
        waitFor(() -> WXAPIFactory.getLastReq() instanceof WXLaunchMiniProgram.Req);
        // The request's userName and path are taken from miniGramUsername and miniGramPath in the
        // config.
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) WXAPIFactory.getLastReq();
        assertEquals("gh_example", req.userName);
        assertEquals("/pages/pay/pay", req.path);
    }
}
