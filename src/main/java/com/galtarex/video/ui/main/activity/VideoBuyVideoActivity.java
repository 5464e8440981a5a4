/*
 * Runs the purchase screen for one paid video and works out what the user still owes after a VIP
 * discount, at most one coupon and their coin balance, then charges the rest in-app or through an
 * external payment page. onCreate reads the video and the logged-in user, then fires several
 * asynchronous SDK requests. Their callbacks hop to the UI thread and write shared fields such as
 * amount, margin and payFromUserCoupon. Every change to those fields ends in computePayInfo, which
 * rebuilds needToPay and the summary rows, while checkChanges keeps payWay, the tick images and
 * the commit label in step. Payment results come back through local broadcasts that are registered
 * in onCreate and removed in onDestroy.
 */
package com.galtarex.video.ui.main.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.subs.activity.VideoOpenVipActivity;
import com.galtarex.video.utils.AliPayUtils;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.EquipmentUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResourcesUtils;
import com.galtarex.video.utils.SerUtils;
import com.galtarex.video.utils.WXpayUtils;
import com.galtarex.video.widget.PayWayDialog;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds the whole purchase state in instance fields. The SDK callbacks may finish in any order, so
 * each one recomputes the totals instead of relying on another having run first.
 */
public class VideoBuyVideoActivity extends BaseActivity {
    /**
     * Assigned only when the login flag is set. Every network request goes through it, so no
     * request method may run before onCreate has assigned it.
     */
    protected CommunitySDK mCommunitySDK;

    /**
     * Id of the video being bought, from the "feedId" extra. It is sent as feed_id and copied into
     * the success broadcasts.
     */
    protected String feedId;

    /**
     * Read from the "userId" extra and only checked for emptiness before a purchase is sent.
     */
    protected String toUserId;

    /**
     * Read from the "userName" extra; it appears inside the quotation marks of the header text
     * built by setVideoInfo.
     */
    protected String toUserName;

    /**
     * Parsed from the "feed" extra JSON. It supplies videoAmount for the price, plus is_charge_fee
     * and describes for the header.
     */
    protected JSONObject videoDetailData;

    /**
     * Rebuilt from the "loginUserInfo" JSON saved in shared preferences. Its id is the user_id
     * sent with the account request.
     */
    protected User loginUser;

    /**
     * Background of the use-balance toggle while it is selected; umengCommMembersYqNo below is the
     * unselected one.
     */
    protected Drawable umengCommMembersYqYes;

    protected Drawable umengCommMembersYqNo;

    /**
     * Tick image for the chosen payment row; paymentDuigouNo below marks the rows that are not
     * chosen.
     */
    protected Drawable paymentDuigouYes;

    protected Drawable paymentDuigouNo;

    private TextView buy_feed_info;

    /**
     * Shows the undiscounted list price as soon as onCreate has parsed it.
     */
    private TextView payCoinsStrBase;

    /**
     * Visible only after getMyPermissions finds an active role with a permissions list; it is the
     * counterpart of noVipUserLayout.
     */
    private LinearLayout vipUserLayout;

    /**
     * Row of payment methods. computePayInfo shows it only while something remains to pay and
     * payShowType is non-empty.
     */
    private LinearLayout videoPayment;

    private TextView vipUserInfo;

    private LinearLayout noVipUserLayout;

    private TextView noVipUserInfo;

    private TextView payCoinsDiscountPriceStr;

    /**
     * Promotional banner filled by getFavourableActivityConfigInfo; it is hidden when the server
     * returns no activity config.
     */
    private ImageView user_gaolat_huodong_hf;

    /**
     * Displays amount, the combined coin and bean balance.
     */
    private TextView myColdCoinAmount;

    private TextView payCoinsFromUserAccount;

    private TextView userAccountCoinsLeft;

    /**
     * A TextView used as a checkbox. Its selected state is the only switch deciding whether
     * computePayInfo draws on the balance.
     */
    private TextView checkPayFromAccount;

    private TextView coupon_account;

    private TextView all_pay_acount;

    private TextView all_coin_acount;

    private TextView all_coupon_acount;

    private TextView all_need_pay;

    /**
     * Container that initUserCoupon clears and refills with rows of coupon tiles, or with a
     * placeholder text when there are none.
     */
    private LinearLayout userCouponLayout;

    private RelativeLayout userCouponRelativeLayout;

    /**
     * Hint shown only when setUserAccountInfo auto-selected a coupon; any manual coupon click
     * hides it again.
     */
    private TextView recommendCoupon;

    /**
     * One tile per coupon, whose view id is the coupon id and whose tag is its amount. It is
     * replaced, not appended to, each time initUserCoupon runs.
     */
    private List<RelativeLayout> couponImageList;

    /**
     * Label tracks the payment method and needToPay via checkChanges and computePayInfo. It is
     * disabled while a purchase request is in flight.
     */
    private Button payCommitButton;

    String pageFlag = "gmtzPage";

    //用户账户金币余额
    private BigDecimal amount = BigDecimal.ZERO;

    /**
     * Set in onCreate before any request is sent, so every callback that multiplies it can rely on
     * it being present.
     */
    private BigDecimal payCoins; //付费的金额

    /**
     * Coins to deduct from the balance. Only computePayInfo sets it, and it is sent as
     * goldCoinFee.
     */
    private BigDecimal payFromUserGold = BigDecimal.ZERO;

    /**
     * Face value of the currently selected coupon, or zero when none is selected. computePayInfo
     * subtracts it after the VIP discount.
     */
    private BigDecimal payFromUserCoupon = BigDecimal.ZERO;

    /**
     * Starts at the list price, then after each computePayInfo holds the remainder after discount,
     * coupon and coins, clamped so it is never negative.
     */
    private BigDecimal needToPay;//需要付款的金额

    /**
     * Holds at most one coupon id as text, or "" when no coupon is selected. It is passed
     * unchanged as coupon_id_list.
     */
    private String couponIdList = "";

    /**
     * True when the video is not marked chargeable. The commit button then shows a warning instead
     * of buying.
     */
    private boolean isBuy = false;

    private boolean isVipUser = false;

    /**
     * Highest qualifying role id seen so far, null until one qualifies. It decides which role's
     * discount wins.
     */
    private Integer userVipRoleId = null;

    /**
     * Price multiplier, where 1 means no discount. With 0.80 a price of 10.00 becomes 8.00; only
     * getMyPermissions lowers it.
     */
    private BigDecimal margin = BigDecimal.ONE;

    /**
     * Taken from the purchase response and forwarded in the success broadcast. It is forced to 1
     * when no coins were used.
     */
    private Integer cashBackConfigStatus = null;

    /**
     * Order id from the purchase response. It is kept so the PAY_SUCCESS receiver can forward it
     * after an in-app payment completes.
     */
    private String orderId = null;

    /**
     * Comes from the cached pay config. Containing "1", "2" or "3" enables the matching method
     * row; empty or null leaves only the recharge path.
     */
    private String payShowType = null;

    /**
     * The list order must match payWay minus one: index 0 is payWay 1, index 1 is payWay 2, index
     * 2 is payWay 3. checkChanges indexes it that way.
     */
    @BindViews({R.id.recharge_wechat_cb, R.id.recharge_zhifubao_cb, R.id.recharge_web_cb})
    List<ImageView> checks;

    /**
     * Same order as checks, so getPayConfigInfo hides row i-1 when digit i is missing from
     * payShowType.
     */
    @BindViews({R.id.dialog_wechat, R.id.dialog_zhifubao, R.id.dialog_web})
    List<LinearLayout> payTypes;

    /**
     * The toolbar itself acts as the back control; clicking anywhere on it closes the screen.
     */
    private Toolbar button_return;

    Animation animation;//渐变动画

    @Override
    public int getLayoutId() {
        return R.layout.fra_buy_home;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Receivers are registered before the login check, so they exist even when the screen closes
     * at once; onDestroy always removes them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBroadcast();
        // Without the stored login flag, nothing is loaded and the user is sent to a login page
        // instead.
        boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if(isLogin){
            mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
            try {
                // getExtras returns null when the intent carries no extras. The resulting
                // exception lands in the catch below and shows the error dialog.
                feedId = this.getIntent().getExtras().getString("feedId");
                toUserId = this.getIntent().getExtras().getString("userId");
                toUserName = this.getIntent().getExtras().getString("userName");
                videoDetailData = JSONObject.parseObject(this.getIntent().getExtras().getString("feed"));
                // A missing or non-numeric videoAmount throws here, which skips every later
                // request. The setText also relies on initView having found the views by now.
                payCoins = needToPay = new BigDecimal(videoDetailData.getString("videoAmount"));
                payCoinsStrBase.setText(payCoins.toString());
                String loginUserInfoStr = (String) SPUtils.getSharedStringData(mContext, "loginUserInfo");
                JSONObject jsonObject = JSONObject.parseObject(loginUserInfoStr);
                loginUser = LoginConstants.copyValueFromJson(jsonObject);
                // Each request below runs independently, and each callback recomputes the totals,
                // so their response order does not matter.
                setVideoInfo();
                setUserAccountInfo();
                getFavourableActivityConfigInfo();
                getMyPermissions();
                getVipConfigInfo();
                getPayConfigInfo();
            } catch (Exception e) {
                e.printStackTrace();
                showError(e);
            }
        }else{
            gotoLogin();
            finish();
        }
    }

    /**
     * Picks the user's best current VIP role, applies the first discount margin found in its
     * permissions, shows the discounted price and recomputes the totals. Without a qualifying role
     * it shows the upsell layout instead.
     */
    private void getMyPermissions() {
        JSONObject param = new JSONObject();
        mCommunitySDK.getMyPermissions(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() { }

            @Override
            public void onComplete(final int stCode, final JSONObject userRoleInfo) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Tracks the JSON of the role that currently wins the comparison
                            // below; it stays null if none qualifies.
                            JSONObject vipInfo = null;
                            if (userRoleInfo.containsKey("userRoleList")) {
                                JSONArray vipInfoList = userRoleInfo.getJSONArray("userRoleList");
                                for (int index = 0; index < vipInfoList.size(); index++) {
                                    JSONObject thisVipInfo = vipInfoList.getJSONObject(index);
                                    if (thisVipInfo.containsKey("roleId")) {
                                        Integer roleId = thisVipInfo.getInteger("roleId");
                                        Date startTime = SerUtils.string2Date(thisVipInfo.getString("startTime"), "yyyy-MM-dd");
                                        Date endTime = SerUtils.string2Date(thisVipInfo.getString("endTime"), "yyyy-MM-dd");
                                        Date now = Calendar.getInstance().getTime();
                                        // A role counts only if its id is at most 4, higher than
                                        // any earlier winner, and today lies between its start and
                                        // end dates. With current roles 2 and 3 the loop keeps 3.
                                        if (roleId <= 4
                                                && (userVipRoleId == null || (userVipRoleId < roleId))
                                                && startTime.compareTo(now) <= 0
                                                && endTime.compareTo(now) >= 0) {
                                            userVipRoleId = roleId;
                                            vipInfo = thisVipInfo;
                                            isVipUser = true;
                                        }
                                    }
                                }
                            }
                            if (isVipUser) {
                                // isVipUser is only ever set together with vipInfo, so this guard
                                // stops the permission parsing if that pairing does not hold.
                                if (vipInfo == null) {
                                    return;
                                }
                                try {
                                    // A role without permissionsList gets no discount text, but
                                    // computePayInfo below still runs with the unchanged margin.
                                    if (vipInfo.containsKey("permissionsList")) {
                                        String vipRoleName = vipInfo.getString("roleName");
                                        JSONArray permissionsList = vipInfo.getJSONArray("permissionsList");
                                        String vipPermissionsName = null;
                                        for (int pindex = 0; pindex < permissionsList.size(); pindex++) {
                                            JSONObject permissionsJson = permissionsList.getJSONObject(pindex);
                                            try {
                                                // The description field is itself a JSON string, so
                                                // it is parsed a second time. A malformed one is
                                                // logged and the loop moves on.
                                                JSONObject description = JSONObject.parseObject(permissionsJson.getString("description"));
                                                if (description.containsKey("margin")) {
                                                    // Stops at the first margin lower than the current
                                                    // one, so later and possibly lower margins in the
                                                    // list are never compared.
                                                    if (margin.compareTo(description.getBigDecimal("margin")) > 0) {
                                                        margin = description.getBigDecimal("margin");
                                                        vipPermissionsName = permissionsJson.getString("permissionsName");
                                                        break;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Log.e("VideoBuyVideoActivity", "配置异常！" + permissionsJson.toString());
                                            }
                                        }
                                        // ROUND_DOWN truncates to cents: 9.99 times 0.85 gives
                                        // 8.4915, which is shown as 8.49.
                                        BigDecimal payCoinsDiscountPrice = payCoins.multiply(margin).setScale(2, BigDecimal.ROUND_DOWN);
                                        String vipUserInfoText = vipRoleName + vipPermissionsName + ",折后价";
                                        vipUserLayout.setVisibility(View.VISIBLE);
                                        noVipUserLayout.setVisibility(View.GONE);
                                        vipUserInfo.setText(vipUserInfoText);
                                        payCoinsDiscountPriceStr.setText(payCoinsDiscountPrice.toString());
                                    }
                                    // Reapplies the totals so needToPay and the summary rows use
                                    // the margin just set.
                                    computePayInfo();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Non-VIP users see the upsell row, whose click handler is
                                // vipInfoLayout.
                                vipUserLayout.setVisibility(View.GONE);
                                noVipUserLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the upsell sentence from the last entry of the VIP config list: that role's name plus
     * what this video would cost at its first discount margin. The user's actual price is not
     * touched.
     */
    private void getVipConfigInfo() {
        JSONObject param = new JSONObject();
        mCommunitySDK.getVipConfigInfo(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(final int stCode, JSONObject vipConfigInfo) {
                try {
                    // Read outside the runnable, so a null response throws here and is caught
                    // below, leaving the upsell text unchanged.
                    final JSONArray vipConfigList = vipConfigInfo.getJSONArray("vipConfigList");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // An empty vipConfigList makes the index -1 and throws; the catch
                                // leaves the upsell text as it was.
                                JSONObject vipConfigJson = vipConfigList.getJSONObject(vipConfigList.size() - 1);
                                String roleName = vipConfigJson.getString("roleName");
                                // Local copy that shadows the field, so the preview discount never
                                // changes the price the user actually pays.
                                BigDecimal margin = BigDecimal.ONE;
                                JSONArray permissionsList = vipConfigJson.getJSONArray("permissionsList");
                                for (int pindex = 0; pindex < permissionsList.size(); pindex++) {
                                    JSONObject permissionsJson = permissionsList.getJSONObject(pindex);
                                    try {
                                        JSONObject description = JSONObject.parseObject(permissionsJson.getString("description"));
                                        if (description.containsKey("margin")) {
                                            if (margin.compareTo(description.getBigDecimal("margin")) > 0) {
                                                margin = description.getBigDecimal("margin");
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("VideoBuyVideoActivity", "配置异常！" + permissionsJson.toString());
                                    }
                                }
                                // Same truncation as the real price: 20 coins at a margin of 0.75
                                // reads 15.00 in the sentence.
                                BigDecimal payCoinsDiscountPrice = payCoins.multiply(margin).setScale(2, BigDecimal.ROUND_DOWN);
                                String onVipUserInfoText = "开通" + roleName + "会员再购买视频只需" + payCoinsDiscountPrice.toString() + "金币哟";
                                noVipUserInfo.setText(onVipUserInfoText);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the cached pay config to decide which payment rows are shown and which one starts
     * chosen. A stored choice that is now hidden falls forward to another visible method.
     */
    private void getPayConfigInfo() {
        String payConfigStr = (String) SPUtils.getSharedStringData(mContext, "payConfig");
        if(!TextUtils.isEmpty(payConfigStr)){
            JSONObject payConfig = JSONObject.parseObject(payConfigStr);
            payShowType = payConfig.getString("payShowType");
            // With no method list, every row and the method panel are hidden, and payWay becomes 3
            // so the commit button takes the external recharge path.
            if(TextUtils.isEmpty(payShowType)){
                videoPayment.setVisibility(View.GONE);
                payTypes.get(0).setVisibility(View.GONE);
                payTypes.get(1).setVisibility(View.GONE);
                payTypes.get(2).setVisibility(View.GONE);
                payWay = 3;
            }else{
                // A method saved earlier under PAY_TYPE wins; payTypeDefualt is used only when
                // nothing was saved.
                payWay = (int) SPUtils.getSharedIntData(mContext, Constants.PAY_TYPE, payConfig.getInteger("payTypeDefualt"));
                // Fallback trace: with payShowType "1" and a stored 2, row 2 is hidden so payWay
                // becomes 3; row 3 is hidden and "1" is present, so payWay ends at 1.
                if(payShowType.contains("1")){
                    payTypes.get(0).setVisibility(View.VISIBLE);
                }else{
                    payTypes.get(0).setVisibility(View.GONE);
                    if(payWay == 1){
                        payWay = 2;
                    }
                }
                if(payShowType.contains("2")){
                    payTypes.get(1).setVisibility(View.VISIBLE);
                }else{
                    payTypes.get(1).setVisibility(View.GONE);
                    if(payWay == 2){
                        payWay = 3;
                    }
                }
                if(payShowType.contains("3")){
                    payTypes.get(2).setVisibility(View.VISIBLE);
                }else{
                    payTypes.get(2).setVisibility(View.GONE);
                    if(payWay == 3 && payShowType.contains("1")){
                        payWay = 1;
                    }else if(payWay == 3 && payShowType.contains("2")){
                        payWay = 2;
                    }
                }
            }
        }

        // Runs even when no pay config is cached, applying the payWay that initView read from
        // preferences.
        checkChanges(payWay);
    }

    /**
     * Loads the promotional banner image and, when a link config exists, makes a click open an
     * in-app screen, the external browser or an in-app web page.
     */
    private void getFavourableActivityConfigInfo() {
        final JSONObject param = new JSONObject();
        mCommunitySDK.getFavourableActivityConfigInfo(getApplicationContext(), param, new VideoSdkListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(final int stCode, final JSONObject configInfo) {
                try {
                    // With no config at all the banner is hidden and nothing else is set up.
                    if (configInfo == null) {
                        user_gaolat_huodong_hf.setVisibility(View.GONE);
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final JSONObject activityConfig = configInfo.getJSONObject("activityConfig");
                            if (activityConfig == null) {
                                user_gaolat_huodong_hf.setVisibility(View.GONE);
                                return;
                            }
                            user_gaolat_huodong_hf.setVisibility(View.VISIBLE);
                            String imageUrl = activityConfig.getString("activityConfigTwo");
                            if(!imageUrl.startsWith("http")){
                                imageUrl = "http:"+imageUrl;
                            }
                            ImageLoaderUtils.display(VideoBuyVideoActivity.this,user_gaolat_huodong_hf, imageUrl);
                            try {
                                // The click handler is attached only when a link config is
                                // present. That config is parsed again on every click rather than
                                // once here.
                                if(!TextUtils.isEmpty(activityConfig.getString("activityConfigThree"))){
                                    user_gaolat_huodong_hf.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            JSONObject linkConfig = JSONObject.parseObject(activityConfig.getString("activityConfigThree"));
                                            // For "activity", linkTo is a class name resolved
                                            // inside this app's package. This screen closes after
                                            // starting it.
                                            if("activity".equals(linkConfig.getString("linkType"))){
                                                Intent intent = new Intent();
                                                intent.setClassName(mContext, linkConfig.getString("linkTo"));
                                                startActivity(intent);
                                                finish();
                                            }else if("browser".equals(linkConfig.getString("linkType"))) {
                                                MyUtils.openBrowser(mContext, linkConfig.getString("linkTo"));
                                            }else if("web".equals(linkConfig.getString("linkType"))){
                                                Intent intent = new Intent(MyApplication.getContext(), AgentWebActivity.class);
                                                String url = linkConfig.getString("linkTo");
                                                // Chooses between the two base-parameter constants
                                                // depending on whether the link already carries a
                                                // query string, then adds the lottery and user id
                                                // parameters.
                                                if(url.contains("?")){
                                                    url = url + HttpConstants.WEB_LINK_BASE_PARAM2 + "&lottery=" + Constants.LOTTERY;
                                                }else{
                                                    url = url + HttpConstants.WEB_LINK_BASE_PARAM + "&lottery=" + Constants.LOTTERY;
                                                }
                                                url = url + "&userId=" + SPUtils.getSharedStringData(MyApplication.getContext(), "loginUserId");
                                                intent.putExtra("url", url);
                                                // Also stores the final address in the shared static
                                                // Constants.loadingUrl before the web screen starts.
                                                Constants.loadingUrl = url;
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    showError(e);
                }
            }

            // Errors are ignored, so the banner keeps whatever visibility the layout gave it.
            @Override
            public void _onError(String message) {


            }
        });
    }

    /**
     * Finds every view, wires the toolbar, balance toggle and commit button, loads the toggle and
     * tick drawables, and sets the initial tick images.
     */
    @Override
    public void initView() {
        // Defaults to 1 when nothing has been saved; getPayConfigInfo may replace this choice once
        // onCreate runs.
        payWay = (int) SPUtils.getSharedIntData(mContext, Constants.PAY_TYPE, 1);
        button_return = (Toolbar) findViewById(R.id.toolbar);
        animation = AnimationUtils.loadAnimation(mContext, R.anim.alpha_button);
        button_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buy_feed_info = (TextView)findViewById(R.id.buy_feed_info);
        payCoinsStrBase = (TextView)findViewById(R.id.pay_coins_str_base);
        vipUserLayout = (LinearLayout) findViewById(R.id.vip_user_layout);
        videoPayment = (LinearLayout) findViewById(R.id.video_payment);
        noVipUserLayout = (LinearLayout) findViewById(R.id.no_vip_user_layout);
        vipUserInfo = (TextView) findViewById(R.id.vip_user_info);
        noVipUserInfo = (TextView) findViewById(R.id.no_vip_user_info);
        payCoinsDiscountPriceStr = (TextView)findViewById(R.id.pay_coins_discount_price_str);
        user_gaolat_huodong_hf = (ImageView)findViewById(R.id.user_gaolat_huodong_hf);
        myColdCoinAmount = (TextView)findViewById(R.id.gold_coin_amount);
        payCoinsFromUserAccount = (TextView)findViewById(R.id.pay_coins_from_user_account);
        userAccountCoinsLeft = (TextView)findViewById(R.id.user_account_coins_left);
        checkPayFromAccount = (TextView)findViewById(R.id.check_pay_from_account);
        checkPayFromAccount.setOnClickListener(checkPayFromAccountOnClick);
        userCouponLayout = (LinearLayout)findViewById(R.id.user_coupon_layout);
        userCouponRelativeLayout = (RelativeLayout)findViewById(R.id.userCouponRelativeLayout);
        recommendCoupon = (TextView)findViewById(R.id.recommend_coupon);
        coupon_account = (TextView)findViewById(R.id.coupon_account);
        all_pay_acount = (TextView)findViewById(R.id.all_pay_acount);
        all_coin_acount = (TextView)findViewById(R.id.all_coin_acount);
        all_coupon_acount = (TextView)findViewById(R.id.all_coupon_acount);
        all_need_pay = (TextView)findViewById(R.id.all_need_pay);

        payCommitButton = (Button) findViewById(R.id.pay_commit_button);
        payCommitButton.setOnClickListener(payCommitOnClick);


        umengCommMembersYqYes = this.getResources().getDrawable(R.drawable.umeng_comm_members_yq_yes);
        umengCommMembersYqNo = this.getResources().getDrawable(R.drawable.umeng_comm_members_yq_no);

        paymentDuigouYes = this.getResources().getDrawable(R.drawable.payment_duigou_yes);
        paymentDuigouNo = this.getResources().getDrawable(R.drawable.payment_duigou_no);
        //默认微信支付显示选中，其它不显示
        if (payWay==1){
            checks.get(0).setImageDrawable(paymentDuigouYes);
            checks.get(1).setImageDrawable(paymentDuigouNo);
        }else if (payWay==2){
            checks.get(0).setImageDrawable(paymentDuigouNo);
            checks.get(1).setImageDrawable(paymentDuigouYes);
        }else {
            checks.get(0).setImageDrawable(paymentDuigouYes);
            checks.get(1).setImageDrawable(paymentDuigouNo);
        }

    }


    /**
     * Sets the header text from the video data and marks the video as already bought when it is
     * not flagged chargeable.
     */
    private void setVideoInfo() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                if(videoDetailData != null){
                    // Only the exact value "1" counts as still to be paid. A missing or any other
                    // value sets isBuy, which blocks purchase in the commit handler.
                    if("1".equals(videoDetailData.getString("is_charge_fee"))){
                        buy_feed_info.setText("“"+toUserName+"”的" + videoDetailData.getString("describes"));
                    }else{
                        isBuy = true;
                        buy_feed_info.setText("您已经购买“"+toUserName+"”的" + videoDetailData.getString("describes"));
                    }
                }else{
                    buy_feed_info.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Greys the whole text, then applies the emphasis style to each "from,to" range. "0,4" styles
     * characters 0 to 3, since the end index is exclusive. A malformed entry stops the loop and
     * returns what was styled so far.
     */
    public SpannableString makeformatString(String text, List<String> stringStyleList) {
        SpannableString formatString = new SpannableString(text);
        try {
            formatString.setSpan(new ForegroundColorSpan(Color.GRAY), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            for (String s : stringStyleList) {
                String[] fromTo = s.split(",");
                int from = Integer.parseInt(fromTo[0]);
                int to = Integer.parseInt(fromTo[1]);
                formatString.setSpan(new TextAppearanceSpan(getApplicationContext(), R.style.order_remark_emphasize), from, to, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return formatString;
    }
    /**
     * Loads the user's balance and coupons. It turns on the balance toggle, builds the coupon
     * tiles, auto-selects the best coupon and recomputes the totals. Without account data, payment
     * is impossible and a dialog closes the screen.
     */
    private void setUserAccountInfo() {
        JSONObject param = new JSONObject();
        param.put("user_id", loginUser.getId());
        param.put("pageFlag", "buyVideoPage");
        mCommunitySDK.getUserAccountInfo(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() { }

            @Override
            public void onComplete(final int stCode, final JSONObject userAccountInfo) {
                try {
                    // A null response leaves no balance to pay from, so the only way out of the
                    // dialog is closing the screen.
                    if (userAccountInfo == null) {
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                AlertDialog dialog = new AlertDialog.Builder(VideoBuyVideoActivity.this,AlertDialog.THEME_HOLO_LIGHT).setMessage("获取用户账户失败，无法进行支付!").setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                    @Override public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                }).create();
                                dialog.show();
                            }
                        });
                        return;
                    }
                    // A missing balance key throws on doubleValue and lands in the catch below.
                    // valueOf keeps the decimal form, so 12.5 stays 12.5.
                    BigDecimal goldCoinAmount = BigDecimal.valueOf(userAccountInfo.getDouble("gold_coin_amount").doubleValue());
                    BigDecimal goldBeanAmount = BigDecimal.valueOf(userAccountInfo.getDouble("gold_bean_amount").doubleValue());
                    // Coins and beans are pooled into one spendable balance.
                    amount = goldCoinAmount.add(goldBeanAmount);
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            myColdCoinAmount.setText(amount.toString());
                            all_pay_acount.setText(payCoins.setScale(2, BigDecimal.ROUND_DOWN) + "");
                            // The toggle starts unselected, so this first click turns balance use
                            // on and, through its listener, recomputes the totals.
                            checkPayFromAccount.performClick();
                        }
                    });
                    // Its runnable is queued before the auto-pick runnable below, so
                    // couponImageList is filled by the time the auto-pick runs.
                    initUserCoupon(userAccountInfo);
                    //自动打开可用的最优代金卷
                    try {
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                if (couponImageList != null && couponImageList.size() > 0) {
                                    RelativeLayout chooseCoupon = null;
                                    for (RelativeLayout coupon : couponImageList) {
                                        BigDecimal couponAmount = new BigDecimal(coupon.getTag().toString());
                                        // A coupon qualifies only if it is strictly below the list
                                        // price, and the largest one wins. With coupons 5, 8 and
                                        // 10 on a price of 10, the 8 is chosen.
                                        if (couponAmount.compareTo(payCoins) < 0) {
                                            if(chooseCoupon==null || new BigDecimal(chooseCoupon.getTag().toString()).compareTo(couponAmount) < 0) {
                                                chooseCoupon = coupon;
                                            }
                                        }
                                    }
                                    if (chooseCoupon != null) {
                                        // The click goes through couponImageOnClick, which hides
                                        // the hint, so the hint is made visible only after the
                                        // click.
                                        chooseCoupon.performClick();
                                        recommendCoupon.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    computePayInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    showError(e);
                }
            }
        });
    }

    /**
     * Rebuilds the coupon area from the coupon_id_list JSON array, laying coupons out three to a
     * row. Each tile carries its coupon id and amount, or the area shows a placeholder text when
     * there are no coupons.
     */
    private void initUserCoupon(final JSONObject userAccountInfo) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                try {
                    Context mContext = getApplicationContext();
                    //获得窗口服务
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    int screenWidth = wm.getDefaultDisplay().getWidth();
                    //获得用户代金卷
                    String couponIdList = userAccountInfo.getString("coupon_id_list");
                    couponImageList = new ArrayList<RelativeLayout>();
                    //每行显示的代金卷为3个
                    userCouponLayout.setVisibility(View.VISIBLE);
                    userCouponLayout.removeAllViews();
                    // Both an empty value and the literal "[]" count as having no coupons.
                    if (!TextUtils.isEmpty(couponIdList) && !"[]".equals(couponIdList)) {
                        userCouponRelativeLayout.setVisibility(View.VISIBLE);
                        JSONArray couponList = JSONArray.parseArray(couponIdList);
                        if (couponList.size() >= 2 && couponList.size() <= 3) {
                            couponList.size();
                        }
                        // Each tile is a third of the screen width minus a 20dp margin, with a
                        // 5:11 height ratio. A 1080px screen at 3x density gives (1080-60)/3 = 340
                        // wide and 154 high.
                        int couponWidth = (screenWidth - CommonUtils.dip2px(mContext, 20)) / 3;
                        int couponHeight = couponWidth * 5 / 11;
                        for (int index = 0; index < couponList.size(); index++) {
                            LinearLayout couponLineLayout = new LinearLayout(mContext);
                            RelativeLayout.LayoutParams couponLineParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            couponLineParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            couponLineLayout.setOrientation(LinearLayout.HORIZONTAL);
                            couponLineLayout.setLayoutParams(couponLineParams);
                            int paddingTop = 0;
                            // Only the first row gets top padding; every row gets the same bottom
                            // padding.
                            if (index == 0) {
                                paddingTop = CommonUtils.dip2px(mContext, 15);
                            }
                            int paddingBottom = CommonUtils.dip2px(mContext, 15);
                            couponLineLayout.setPadding(0, paddingTop, 0, paddingBottom);
                            int i = 0;
                            // Fills up to three tiles per row starting at index. With 7 coupons,
                            // rows start at 0, 3 and 6 and hold 3, 3 and 1 tiles.
                            while (index + i < couponList.size() && i < 3) {
                                ImageView couponImage = null;
                                JSONObject coupon = couponList.getJSONObject(index + i);
                                Integer couponId = coupon.getInteger("id");
                                Integer amount = coupon.getInteger("amount");
                                RelativeLayout couponLayout = new RelativeLayout(mContext);
                                RelativeLayout.LayoutParams couponParams = new RelativeLayout.LayoutParams(couponWidth, couponHeight);
                                couponLayout.setLayoutParams(couponParams);
                                couponLayout.setGravity(Gravity.CENTER);
                                // The view id and tag carry the coupon id and amount;
                                // setCouponImageSelected and the auto-pick read them back from the
                                // tile.
                                couponLayout.setId(couponId);
                                couponLayout.setTag(amount);
                                couponLayout.setSelected(false);
                                couponImage = new ImageView(mContext);
                                LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(couponWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                                couponImage.setLayoutParams(ivParams);
                                // The remainder picks one of six background drawables, named by
                                // the prefix plus 0 to 5. setCouponImageSelected repeats this so
                                // the selected variant matches.
                                int id = couponId % 6;
                                couponImage.setImageDrawable(ResourcesUtils.getDrawableByName("djq_bg_no" + id));
                                couponImage.setId(couponId);
                                couponImage.setTag(amount);
                                couponLayout.addView(couponImage);

                                // The label size is two fifths of the tile height run through
                                // px2dip, and the label sits at the bottom over 100/220 of the
                                // tile width.
                                Integer size = CommonUtils.px2dip(mContext, couponHeight * 2 / 5);
                                Integer bottom = couponHeight * 1 / 4;
                                Integer textWidth = couponWidth * 100 / 220;
                                TextView couponTextView = new TextView(mContext);
                                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(textWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                                textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                couponTextView.setLayoutParams(textParams);
                                couponTextView.setPadding(0, 0, 0, bottom);
                                couponTextView.setGravity(Gravity.CENTER);
                                couponTextView.setTextColor(Color.WHITE);
                                couponTextView.setTextSize(size);
                                couponTextView.setText(amount.toString());
                                couponLayout.addView(couponTextView);

                                couponLayout.setOnClickListener(couponImageOnClick);
                                couponImageList.add(couponLayout);
                                couponLineLayout.addView(couponLayout);
                                i++;
                            }
                            // Moves index back to the last tile placed, so the loop's increment
                            // lands on the first coupon of the next row.
                            index = index + i - 1;
                            userCouponLayout.addView(couponLineLayout);
                        }
                    } else {
                        //没有可以使用的代金卷
                        userCouponRelativeLayout.setVisibility(View.GONE);
                        // Placeholder shown instead of tiles when the user has no usable coupons.
                        TextView noneCouponText = new TextView(mContext);
                        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        noneCouponText.setLayoutParams(textParams);
                        noneCouponText.setGravity(Gravity.CENTER);
                        noneCouponText.setTextColor(Color.parseColor("#DFD7D7"));
                        noneCouponText.setTextSize(28);
                        noneCouponText.setText("暂无可用代金券");
                        userCouponLayout.addView(noneCouponText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showError(e);
                }
            }
        });
    }

    /**
     * Recomputes every amount in a fixed order: list price times margin truncated to cents, minus
     * the coupon, clamped at zero, then covered from the balance if the toggle is on. Example:
     * price 10, margin 0.85, coupon 3 and balance 4 give 5.50, then 4 coins, leaving 1.50.
     */
    public void computePayInfo() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                needToPay = payCoins.multiply(margin).setScale(2, BigDecimal.ROUND_DOWN).subtract(payFromUserCoupon);
                // A coupon worth more than the discounted price leaves nothing to pay rather than
                // a negative amount.
                if (needToPay.compareTo(BigDecimal.ZERO) < 0) {
                    needToPay = BigDecimal.ZERO;
                }
                if (checkPayFromAccount.isSelected()) {
                    // A balance that covers the remainder pays all of it. With a balance of 10
                    // against 5.50, the screen shows 5.50 used, 4.50 left and 0 to pay.
                    if (amount.compareTo(needToPay) >= 0) {
                        payCoinsFromUserAccount.setText(needToPay.toString());
                        userAccountCoinsLeft.setText(amount.subtract(needToPay).toString());
                        payFromUserGold = needToPay;
                        needToPay = BigDecimal.ZERO;
                    } else {
                        payCoinsFromUserAccount.setText(amount.toString());
                        userAccountCoinsLeft.setText(BigDecimal.ZERO.toString());
                        payFromUserGold = amount;
                        needToPay = needToPay.subtract(amount);
                    }
                } else {
                    // With the toggle off, no coins are used and the full balance is shown as
                    // remaining.
                    payFromUserGold = BigDecimal.ZERO;
                    payCoinsFromUserAccount.setText(BigDecimal.ZERO.toString());
                    userAccountCoinsLeft.setText(amount.toString());
                }
                all_pay_acount.setText(payCoins.multiply(margin).setScale(2 , BigDecimal.ROUND_DOWN).toString());
                coupon_account.setText("优惠 " + payFromUserCoupon.setScale(2, BigDecimal.ROUND_DOWN).toString());
                // Coin and coupon deductions are shown as negative values, for example -4.00 and
                // -3.00.
                all_coin_acount.setText(payFromUserGold.multiply(new BigDecimal(-1)).setScale(2, BigDecimal.ROUND_DOWN).toString());
                all_coupon_acount.setText(payFromUserCoupon.multiply(new BigDecimal(-1)).setScale(2, BigDecimal.ROUND_DOWN).toString());
                all_need_pay.setText(needToPay.setScale(2, BigDecimal.ROUND_DOWN).toString());
                // The method panel appears only when money remains and payment methods are
                // configured.
                if(needToPay.compareTo(BigDecimal.ZERO) > 0 && !TextUtils.isEmpty(payShowType)) {
                    videoPayment.setVisibility(View.VISIBLE);
                }else{
                    videoPayment.setVisibility(View.GONE);
                }
                // checkChanges refreshes the method label with the new amount. With nothing left,
                // the label becomes a confirm text showing the zero amount.
                if(needToPay.compareTo(BigDecimal.ZERO) > 0){
                    checkChanges(payWay);
                }else{
                    payCommitButton.setText("确认支付 ￥" + needToPay.toString());
                }
            }
        });
    }

    /**
     * Flips the toggle's selected state, check mark and background, then recomputes the totals so
     * the balance is added or removed.
     */
    private View.OnClickListener checkPayFromAccountOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (checkPayFromAccount.isSelected()) {
                    checkPayFromAccount.setSelected(false);
                    checkPayFromAccount.setText("");
                    checkPayFromAccount.setBackgroundDrawable(umengCommMembersYqNo);
                } else {
                    checkPayFromAccount.setSelected(true);
                    checkPayFromAccount.setText("✓");
                    checkPayFromAccount.setBackgroundDrawable(umengCommMembersYqYes);
                }
                computePayInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Swaps a tile between its unselected and selected background of the same style index.
     * Selecting also records the tile's amount and id as the chosen coupon; deselecting leaves
     * those fields to the caller.
     */
    private void setCouponImageSelected(RelativeLayout checkCoupon, boolean selected) {
        //计算是第几种样式
        Integer couponId = checkCoupon.getId();
        int id = couponId % 6;
        ImageView couponImage = (ImageView) checkCoupon.getChildAt(0);
        if (!selected) {
            couponImage.setImageDrawable(ResourcesUtils.getDrawableByName("djq_bg_no" + id));
        } else {
            couponImage.setImageDrawable(ResourcesUtils.getDrawableByName("djq_bg_yes" + id));
            payFromUserCoupon = new BigDecimal(checkCoupon.getTag().toString());
            couponIdList = checkCoupon.getId() + "";
        }
        checkCoupon.setSelected(selected);
    }

    /**
     * Keeps at most one coupon selected. Clicking a selected tile clears it and zeroes the coupon
     * value; clicking another selects it and deselects all the rest.
     */
    private View.OnClickListener couponImageOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            recommendCoupon.setVisibility(View.GONE);
            // Cleared first so deselecting the current coupon leaves no id behind; selecting a
            // tile sets it again inside setCouponImageSelected.
            couponIdList = "";
            RelativeLayout checkCoupon = (RelativeLayout) v;
            if (checkCoupon.isSelected()) {
                setCouponImageSelected(checkCoupon, false);
                payFromUserCoupon = BigDecimal.ZERO;
            } else {
                setCouponImageSelected(checkCoupon, true);
                // Deselecting the other tiles does not touch payFromUserCoupon, so the value just
                // set survives this loop.
                for(RelativeLayout couponImage : couponImageList){
                    if (!checkCoupon.equals(couponImage)) {
                        setCouponImageSelected(couponImage, false);
                    }
                }
            }
            computePayInfo();
        }
    };

    /**
     * Sends the user to the configured external payment page with a fresh login code. Without a
     * cached pay config it only closes the screen.
     */
    private void callWebPay(){
        String payConfigStr = (String) SPUtils.getSharedStringData(mContext, "payConfig");
        if(!TextUtils.isEmpty(payConfigStr)){
            JSONObject param = new JSONObject();
            mCommunitySDK.getVideoUserDefaultLoginCode(mContext, param, new SdkListener() {
                @Override
                public void onStart() { }

                @Override
                public void onComplete(int stCode, final JSONObject resultJson) {
                    // The login code is fetched each time, and any line breaks are stripped before
                    // it goes into the query string.
                    String loginCode = resultJson.getString("loginCode");
                    JSONObject payConfig = JSONObject.parseObject(payConfigStr);
                    String browserType = payConfig.getString("browserType");
                    String browserPayLink = payConfig.getString("browserPayLink");
                    browserPayLink = browserPayLink + "?client=videoAppPay&loginCode=" + loginCode.replace("\n", "");
                    // "outSide" opens the system browser and closes this screen; "inSide" opens
                    // the in-app web view and keeps this screen open.
                    if("outSide".equals(browserType)){
                        MyUtils.openBrowser(VideoBuyVideoActivity.this, browserPayLink);
                        finish();//关闭掉本页
                    }else if("inSide".equals(browserType)){
                        Intent intent = new Intent(VideoBuyVideoActivity.this.mContext, AgentWebActivity.class);
                        intent.putExtra("url", browserPayLink);
                        Constants.loadingUrl = browserPayLink;
                        startActivity(intent);
                    }else if("miniProgram".equals(browserType)){
                        String appId = Constants.WX_APP_ID;//微信APP_ID
                        IWXAPI api = WXAPIFactory.createWXAPI(VideoBuyVideoActivity.this.getApplicationContext(), appId);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = payConfig.getString("miniGramUsername"); // 填写微信小程序原始id
                        req.path = payConfig.getString("miniGramPath");                      //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }
                }
            });
        }else{
            finish();//关闭掉本页
        }
    }

    /**
     * Packs the purchase request: video id, selected coupon, coins to deduct, a fixed source value
     * and a filtered terminal description. It saves the chosen method and sends the request.
     */
    private void callBuyVideoPage(String feedId, String couponIdList, BigDecimal payFromUserGold, User loginUser, Button payCommitButton) {
        JSONObject param = new JSONObject();
        param.put("feed_id", feedId);
        param.put("coupon_id_list", couponIdList);
        param.put("goldCoinFee", payFromUserGold.toString());
        param.put("source", "videoApp");
        param.put("terminalInfo", EquipmentUtil.getTerminalInfo().replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5.，,。？“”：]",""));
        SPUtils.setSharedIntData(mContext, Constants.PAY_TYPE, payWay);
        callUserBuyThePaidFeed(param, payWay);
    }

    /**
     * Maps the three payment rows to payWay 1, 2 and 3 in the same order as checks.
     */
    @OnClick({R.id.dialog_zhifubao, R.id.dialog_wechat, R.id.dialog_web})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_wechat:
                checkChanges(1);
                break;
            case R.id.dialog_zhifubao:
                checkChanges(2);
                break;
            case R.id.dialog_web:
                checkChanges(3);
                break;
        }
    }
    /**
     * index must be 1 to 3, or checks.get(index - 1) throws. The method un-ticks the other rows,
     * sets payWay and the button label, ticks the chosen row and saves the choice.
     */
    private void checkChanges(int index) {
        for (int i = 0; i < checks.size(); i++) {
            if(i != index - 1){
                checks.get(i).setImageDrawable(paymentDuigouNo);
            }
        }
        payWay = index;
        if(payWay == 1){
            // The label embeds needToPay as it stands, so it reflects the last computePayInfo run,
            // or the list price before any recomputation.
            payCommitButton.setText("微信支付 ￥" + needToPay);
        }else if(payWay == 2){
            payCommitButton.setText("支付宝支付 ￥" + needToPay);
        }else if(payWay == 3){
            payCommitButton.setText("去充值");
        }
        checks.get(index - 1).setImageDrawable(paymentDuigouYes);
        // Saved so initView and getPayConfigInfo start from this method next time.
        SPUtils.setSharedIntData(mContext, Constants.PAY_TYPE, payWay);
    }

    //1 微信支付，2 支付宝支付，3 去充值
    private int payWay = 0;//用户购买的支付方式

    /**
     * Decides how to buy. Owned videos get a warning, and a remainder with payWay 3 goes to
     * external payment. If neither coins nor coupon are used, the purchase is sent directly;
     * otherwise a confirm dialog comes first.
     */
    private View.OnClickListener payCommitOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (isBuy){
                    AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVideoActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alertDialog.setMessage("视频已经购买过了，请勿重复购买！");
                    alertDialog.show();
                }else {
                    String messageStr = "";
                    boolean confirmInfoFlag = false;
                    // The confirm text depends on which of coins and coupon will be spent. Only
                    // when neither is used is the confirm dialog skipped.
                    if (payFromUserGold.compareTo(BigDecimal.ZERO) > 0 && payFromUserCoupon.compareTo(BigDecimal.ZERO) > 0) {
                        messageStr = "即将使用代金券以及扣除金币，确定查看？";
                    } else if (payFromUserGold.compareTo(BigDecimal.ZERO) > 0) {
                        messageStr = "即将扣除金币，确定查看？";
                    } else if (payFromUserCoupon.compareTo(BigDecimal.ZERO) > 0) {
                        messageStr = "即将使用代金券，确定查看？";
                    } else {
                        //尝试进行支付
                        messageStr = "即将调用支付，确定查看？";
                        confirmInfoFlag = true;
                    }
                    // The recharge path applies only while money remains. With payWay 3 and
                    // nothing left, the code falls through to the normal purchase request.
                    if(payWay == 3 && needToPay.compareTo(BigDecimal.ZERO) > 0){
                        // Without configured methods, the user first sees a notice that payment
                        // happens outside the app; otherwise the external page opens at once.
                        if(TextUtils.isEmpty(payShowType)){
                            AlertDialog.Builder builder = new AlertDialog.Builder(VideoBuyVideoActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                            builder.setTitle("外部充值");
                            builder.setMessage("由于app支付限制，需要跳转到app外部充值，多谢支持！");
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    callWebPay();
                                }
                            });
                            builder.show();
                        }else{
                            callWebPay();
                        }
                    }else{
                        if(confirmInfoFlag){
                            // Both the seller id and the video id must be present before a
                            // purchase is sent.
                            if(TextUtils.isEmpty(toUserId) || TextUtils.isEmpty(feedId)){
                                AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVideoActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                                alertDialog.setMessage("找不到用户或者视频信息！");
                                alertDialog.show();
                            }else{
                                callBuyVideoPage(feedId, couponIdList, payFromUserGold, loginUser, payCommitButton);
                            }
                        }else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(VideoBuyVideoActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                            builder.setTitle("购买视频");
                            builder.setMessage(messageStr);
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if(TextUtils.isEmpty(toUserId) || TextUtils.isEmpty(feedId)){
                                        AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVideoActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                                        alertDialog.setMessage("找不到用户或者视频信息！");
                                        alertDialog.show();
                                    }else{
                                        callBuyVideoPage(feedId, couponIdList, payFromUserGold, loginUser, payCommitButton);
                                    }
                                }
                            });
                            builder.show();
                        }
                    }
                }
            } catch (Exception e) {
                showError(e);
            }
        }
    };

    /**
     * Shows the exception message in a dialog and also prints the stack trace.
     */
    private void showError(Exception e){
        AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVideoActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
        alertDialog.setMessage("购买视频出现异常，" + e.getMessage());
        alertDialog.show();
        e.printStackTrace();
    }

    PayWayDialog payWayDialog = null;

    /**
     * Sends the purchase with the method code found at index payWay in Constants.payTypes, so that
     * array needs an entry there. The result code decides what follows: full success broadcasts
     * and closes, an app-payment code hands off to the payment SDK, anything else shows an error.
     */
    private void callUserBuyThePaidFeed(JSONObject param, int payWay){
        param.put("payType", Constants.payTypes[payWay]);
        mCommunitySDK.userBuyThePaidFeed(getApplicationContext(), param, new VideoSdkListener() {
            @Override
            public void onStart() {
                // Disables the button so a second tap cannot send a duplicate request while this
                // one is running.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payCommitButton.setText("购买中");
                        payCommitButton.setEnabled(false);
                    }
                });
            }
            @Override
            public void onComplete(int stCode,final JSONObject resultJson ) {
                Log.d("",resultJson.toString());
                try {
                    // This code means the server settled the whole purchase, so success is
                    // broadcast right away and the screen closes.
                    if ("GAOLAT_PAY_SUCCESS".equals(resultJson.getString("resultCode"))) {
                        orderId = resultJson.getString("orderId");
                        cashBackConfigStatus = resultJson.getInteger("cashBackConfigStatus");
                        // No coins spent means cashBackConfigStatus is sent as 1, whatever the
                        // server returned.
                        if(payFromUserGold.compareTo(BigDecimal.ZERO) <= 0){
                            cashBackConfigStatus = 1;
                        }
                        Intent intentb = new Intent();
                        intentb.setAction(BuyVideoSuccess);
                        intentb.putExtra("feedId", feedId);
                        intentb.putExtra("orderId", orderId);
                        intentb.putExtra("cashBackConfigStatus", cashBackConfigStatus);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
                        finish();
                    } else if ("WX_APP_SUCCESS".equals(resultJson.getString("resultCode"))) {
                        Log.d("appUserTopUpGoldCoin1",resultJson.toString());
                        orderId = resultJson.getString("orderId");
                        cashBackConfigStatus = resultJson.getInteger("cashBackConfigStatus");
                        // The payment helpers take org.json objects, so the fastjson result is
                        // converted through its string form.
                        org.json.JSONObject resultJsonParam = new org.json.JSONObject(resultJson.toString());
                        // This shared marker lets both receivers tell that the pending payment was
                        // started by this screen.
                        Constants.PAY_OPRATION = "PAY_OPRATION_BUY_FEED";
                        WXpayUtils.payByPrepay(VideoBuyVideoActivity.this, resultJsonParam);//将统一下单的参数传入，拉起微信支付
                    } else if ("ALI_APP_SUCCESS".equals(resultJson.getString("resultCode"))) { //走支付宝支付流程
                        Log.d("appUserTopUpGoldCoin2",resultJson.toString());
                        orderId = resultJson.getString("orderId");
                        cashBackConfigStatus = resultJson.getInteger("cashBackConfigStatus");
                        org.json.JSONObject resultJsonParam = new org.json.JSONObject(resultJson.toString());
                        Constants.PAY_OPRATION = "PAY_OPRATION_BUY_FEED";
                        AliPayUtils.payByPrepay(VideoBuyVideoActivity.this, resultJsonParam);//将统一下单的参数传入，拉起支付宝支付
                    } else {
                        // Any other result code shows the server's err_msg and re-enables the
                        // button.
                        final String errCodeDes = resultJson.getString("err_msg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog alertDialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_LIGHT).create();
                                alertDialog.setMessage("购买发生错误" + 1 + "！" + errCodeDes + "，请稍后再试");
                                alertDialog.show();
                                payCommitButton.setEnabled(true);
                                payCommitButton.setText("确认支付");
                                if(payWayDialog != null){
                                    payWayDialog.dismiss();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every outcome, so the button is always re-enabled, even while an app
                // payment is still pending.
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        payCommitButton.setEnabled(true);
                        payCommitButton.setText("确认支付");
                        if(payWayDialog != null){
                            payWayDialog.dismiss();
                        }
                    }
                });
            }
            // Transport errors re-enable the button and post a "toastShow" broadcast with type 0
            // and the message, instead of showing a dialog here.
            @Override
            public void _onError(final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payCommitButton.setEnabled(true);
                        payCommitButton.setText("确认支付");
                        if(payWayDialog != null){
                            payWayDialog.dismiss();
                        }
                    }
                });
                Intent intentb = new Intent();
                intentb.putExtra("type", 0);
                intentb.putExtra("message", "购买发生错误" + 2 + "！" + message + "，请稍后再试");
                intentb.setAction("toastShow");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
            }
        });
    }

    /**
     * Removes both receivers registered in onCreate so they do not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBroadcast();
    }

    /**
     * Action of the success broadcast this screen sends out with feedId, orderId and
     * cashBackConfigStatus.
     */
    private final static String BuyVideoSuccess = "buy.video.success";
    /**
     * Listens for "PAY_SUCCESS" from an app payment. If the marker says it was a video purchase,
     * it re-sends success with the stored order details and closes the screen.
     */
    private final BroadcastReceiver buyVideoSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "广播监听到：VideoBuyVideoActivity-mReceiver 购买视频成功");
            if("PAY_OPRATION_BUY_FEED".equals(Constants.PAY_OPRATION)){
                Intent intentb = new Intent();
                intentb.setAction(BuyVideoSuccess);
                intentb.putExtra("feedId", feedId);
                intentb.putExtra("orderId", orderId);
                intentb.putExtra("cashBackConfigStatus", cashBackConfigStatus);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
                finish();
            }
        }
    };

    private final static String CALL_WEB_PAY = "callWebPay";
    /**
     * Listens for "callWebPay". For a video purchase with a cached pay config, it shows the
     * sender's message and offers to continue through callWebPay.
     */
    private final BroadcastReceiver mCallWebPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("PAY_OPRATION_BUY_FEED".equals(Constants.PAY_OPRATION)){
                System.out.println("VideoBuyVideoActivity-监听到调用网页充值广播!");
                try {
                    String payConfigStr = (String) SPUtils.getSharedStringData(getApplicationContext(), "payConfig");
                    if (!TextUtils.isEmpty(payConfigStr)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(VideoBuyVideoActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                        builder.setTitle("支付异常");
                        String message = intent.getStringExtra("message");
                        builder.setMessage(message);
                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                callWebPay();
                            }
                        });
                        builder.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Uses the local broadcast manager, so only broadcasts sent inside this app reach these
     * receivers.
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(buyVideoSuccessReceiver, filter);
        IntentFilter filter7 = new IntentFilter();
        filter7.addAction(CALL_WEB_PAY);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mCallWebPayReceiver, filter7);
    }

    private void unRegisterBroadcast() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(buyVideoSuccessReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mCallWebPayReceiver);
    }

    /**
     * Click on the upsell row: a logged-in user opens the VIP screen, anyone else is sent to the
     * login page picked by LOGIN_PAGE_CONFIG. Unlike gotoLogin, this screen stays open.
     */
    @OnClick(R.id.no_vip_user_layout)
    public void vipInfoLayout() {
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if(isLogin){
            VideoOpenVipActivity.startAction(mContext);
        }else{
            String type = com.galtarex.video.constant.Constants.LOGIN_PAGE_CONFIG;
            // Values "1" to "5" pick a login screen, and anything else falls back to
            // UserLoginActivity with type 1. A null config would throw in this switch.
            switch (type){
                case "1":
                    Intent pIntent = new Intent(mContext, OneKeyLoginActivity.class);
                    pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                    startActivity(pIntent);
                    break;
                case "2":
                    CustomLoginThreeActivity.startAction(mContext,"1");
                    break;
                case "3":
                    CustomLoginOneActivity.startAction(mContext);
                    break;
                case "4":
                    CustomLoginTwoActivity.startAction(mContext);
                    break;
                case "5":
                    Intent intent = new Intent(mContext,UserLoginActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                    break;
                default:
                    Intent intent1 = new Intent(mContext,UserLoginActivity.class);
                    intent1.putExtra("type",1);
                    startActivity(intent1);
            }
        }
    }

    /**
     * 没有登录时的跳转
     */
    private void gotoLogin() {
        // Same login-page choice as vipInfoLayout, after which this screen closes.
        String type = com.galtarex.video.constant.Constants.LOGIN_PAGE_CONFIG;
        switch (type) {
            case "1":
                Intent pIntent = new Intent(mContext, OneKeyLoginActivity.class);
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                startActivity(pIntent);
                break;
            case "2":
                CustomLoginThreeActivity.startAction(mContext, "1");
                break;
            case "3":
                CustomLoginOneActivity.startAction(mContext);
                break;
            case "4":
                CustomLoginTwoActivity.startAction(mContext);
                break;
            case "5":
                Intent intent = new Intent(mContext, UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                Intent intent1 = new Intent(mContext, UserLoginActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
        }
        finish();
    }
}
