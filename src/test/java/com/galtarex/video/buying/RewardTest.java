/*
 * Covers rewarding from the reward entry on the tab at index 3. Preset and custom amounts are set
 * against the coin balance. A shortfall goes through PayWayDialog to WeChat and then to the
 * web-pay prompt, while an amount within the balance is paid from coins after a confirmation. A
 * second case points the service URL at an offline path so the account read fails and the screen
 * closes.
 */
package com.galtarex.video.buying;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.galtarex.video.R;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.RewardUserFeedActivity;
import com.galtarex.video.widget.PayWayDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RewardTest extends BuyingTestCase {

    @Test
    public void rewardFromMeTabPaidFromBalanceOrThroughThePayWayDialog() {
        MainActivity main = startSignedIn("13800000001");
        main.changeCurrentTab(3, null);
        idle();
        main.findViewById(R.id.ll_rewardUserPay).performClick();
        RewardUserFeedActivity reward = opened(RewardUserFeedActivity.class);
        // The coins shown are what remains after the preset 8.88, so 110.00 is available: 101.12 +
        // 8.88.
        waitFor(() -> "101.12".equals(text(reward, R.id.user_account_coins_left)));
        assertEquals("8.88", text(reward, R.id.reward_amount));

        click(reward, R.id.rewardAmount5);
        assertEquals("18.88", text(reward, R.id.reward_amount));
        assertEquals("一帆风顺，八方来财", text(reward, R.id.reward_mean));
        // 18.88 taken from the same 110.00 leaves 91.12.
        assertEquals("91.12", text(reward, R.id.user_account_coins_left));

        click(reward, R.id.rewardAmount9);
        assertEquals(View.VISIBLE, reward.findViewById(R.id.reward_amount_input_layout).getVisibility());
        EditText custom = reward.findViewById(R.id.reward_amount_input);
        custom.setText("120");
        idle();
        // A custom 120 is more than the 110.00 available, so 120 − 110 = 10.0 must be paid another
        // way.
        assertEquals("10.0", text(reward, R.id.need_to_pay));
        click(reward, R.id.reward_pay_button);
        Dialog payWay = ShadowDialog.getLatestDialog();
        assertTrue(payWay instanceof PayWayDialog);
        assertTrue(visibleTexts(payWay.getWindow().getDecorView()).contains("微信支付 ￥ 10.0"));
        payWay.findViewById(R.id.dialog_confirm_pay).performClick();
        weChatDelivers();
        // Dismissing the web-pay prompt keeps the reward screen open, so the next amount can be
        // tried.
        dialog("微信支付已取消，是否前往网页支付？").dismiss();

        custom.setText("50");
        idle();
        // 50 is within the balance, so no shortfall row shows and paying needs only the confirm
        // prompt.
        assertEquals(View.GONE, reward.findViewById(R.id.need_to_pay_layout).getVisibility());
        click(reward, R.id.reward_pay_button);
        press(dialog("确定进行打赏？"), AlertDialog.BUTTON_NEUTRAL);
        waitFor(reward::isFinishing);
        assertEquals("打赏完成，感谢您对系统的支持!", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("50.00"), server.coinsOf("u1001"));
    }

    @Test
    public void anAccountThatCannotBeReadStopsTheRewardWithAMessage() {
        MainActivity main = startSignedIn("13800000001");
        main.changeCurrentTab(3, null);
        idle();
        // This is set after the tab is shown and before the reward screen opens. The screen's
        // account read then goes to the offline path and fails, and the negative button of the
        // error prompt closes the screen.
        HttpConstants.GALTAREX_SERVICE_URL = server.baseUrl() + "offline/";
        main.findViewById(R.id.ll_rewardUserPay).performClick();
        RewardUserFeedActivity reward = opened(RewardUserFeedActivity.class);
        press(dialog("获取用户账户失败，无法进行支付!"), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(reward.isFinishing());
    }
}
