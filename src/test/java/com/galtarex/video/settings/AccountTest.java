/*
 * Covers the account-information and my-coins screens for signed-in users. Each test waits for
 * balances loaded from the backend, then checks what the screens show and open. That includes the
 * web page URLs the account rows open, the pie ring's angles and colours read by reflection, the
 * promotion banner, and the recharge and withdrawal actions. The reload test raises the coin
 * balance outside the screen and then sends the paid-purchase broadcast, expecting the screen to
 * fetch the new total.
 */
package com.galtarex.video.settings;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.subs.activity.AccountInformationActivity;
import com.galtarex.video.ui.subs.activity.BuyCoinActivity;
import com.galtarex.video.ui.subs.activity.MyUserAccountInfoActivity;
import com.galtarex.video.utils.CakeSurfaceView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account information screen and 我的金币 (my coins). */
public class AccountTest extends SettingsTestCase {

    @Test
    public void accountInformationShowsBalancesAndOpensPagesWithTheStoredUserData() {
        signIn("13800000001", "pass1234");
        AccountInformationActivity account = open(AccountInformationActivity.class);
        waitFor(() -> text(account, R.id.account_couponCount).equals("2"));
        assertEquals("100.0", text(account, R.id.account_goldCoinAmount));
        assertEquals("10.0", text(account, R.id.account_goldBeanAmount));

        // Each page URL is the web base plus "/#/", the page name, the base parameters and
        // "&userId=u1001"; the pending-order row also appends current and the stored
        // loginUserDatas JSON.
        String page = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/";
        String user = HttpConstants.WEB_LINK_BASE_PARAM + "&userId=u1001";
        click(account, R.id.layout_goldCoinAmount);
        assertEquals(page + "videoMyGoldHome" + user, webPage());
        click(account, R.id.layout_goldBeanAmount);
        assertEquals(page + "videoMyEarningsHome" + user, webPage());
        click(account, R.id.layout_couponCount);
        assertEquals(page + "videoMyCoupons" + user, webPage());
        click(account, R.id.my_order_dfkOrder);
        assertEquals(page + "videoMyOrder" + user + "&current=dfkOrder&loginUserDatas=" + sp("loginUserDatas"), webPage());
        assertTrue(sp("loginUserDatas").contains("\"goldCoinAmount\""));
    }

    @Test
    public void myCoinsShowAmountsPieBannerRechargeAndWithdrawal() throws Exception {
        signIn("13800000001", "pass1234");
        startAtMeTab().findViewById(R.id.layout_goldCoinAmount).performClick();
        MyUserAccountInfoActivity coins = opened(MyUserAccountInfoActivity.class);
        // The total shown is coins plus beans: 100 + 10 = 110.0.
        waitFor(() -> text(coins, R.id.user_coin_bean_account).equals("110.0"));
        assertEquals("10.0", text(coins, R.id.user_bean_account));
        // 100 coins and 10 beans share the ring
        CakeSurfaceView pie = coins.findViewById(R.id.user_coin_bean_view);
        // Angles are proportional to each amount over the total: 360×100/110 = 327.27 and
        // 360×10/110 = 32.73, checked within 0.01.
        assertArrayEquals(new float[]{327.27f, 32.73f}, (float[]) field(pie, "itemAngles"), 0.01f);
        assertArrayEquals(new int[]{Color.parseColor("#EF4F4F"), Color.parseColor("#FFFF00")}, (int[]) field(pie, "itemColors"));

        // the recharge promotion runs now: its banner shows and leads to recharging
        waitFor(() -> coins.findViewById(R.id.preferential_activities_layout).getVisibility() == View.VISIBLE);
        ImageView banner = coins.findViewById(R.id.user_gaolat_huodong_hf);
        // The banner's image address is kept as a view tag under image_url, built from the backend
        // base URL and the activity's image path.
        assertEquals(server.baseUrl() + "static/activity/a1.jpg", banner.getTag(com.jaydenxiao.common.R.id.image_url));
        click(coins, R.id.preferential_activities_layout);
        started(BuyCoinActivity.class);

        click(coins, R.id.coin_recharge);
        started(BuyCoinActivity.class);

        click(coins, R.id.cash_withdrawal);
        assertEquals("该功能暂不开放，多谢支持！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void myCoinsReloadWhenACoinPurchaseIsPaid() throws Exception {
        // The second account starts with a total of 5.0, so the reload is visible as 5 + 30 =
        // 35.0.
        signIn("13800000002", "pass1234");
        startAtMeTab().findViewById(R.id.layout_goldCoinAmount).performClick();
        MyUserAccountInfoActivity coins = opened(MyUserAccountInfoActivity.class);
        waitFor(() -> text(coins, R.id.user_coin_bean_account).equals("5.0"));

        // a 30 coin recharge, paid outside the app; the payment's result reaches the app as PAY_SUCCESS
        paidRecharge(30);
        // Set before the broadcast so the PAY_SUCCESS receiver treats the payment as a coin
        // purchase.
        Constants.PAY_OPRATION = "PAY_OPRATION_BUY_COIN";
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("PAY_SUCCESS"));
        waitFor(() -> text(coins, R.id.user_coin_bean_account).equals("35.0"));
    }

    private static Object field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the exact runtime class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
