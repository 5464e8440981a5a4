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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.AliPayUtils;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResourcesUtils;
import com.galtarex.video.utils.SerUtils;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.utils.WXpayUtils;
import com.galtarex.video.widget.PayWayDialog;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

/**
 * Most SDK callbacks here post their view updates to the UI thread with runOnUiThread, because the
 * listeners are not assumed to run on it.
 */
public class VideoBuyVipActivity extends BaseActivity {

    /**
     * Opens this screen from the given context with a plain intent and no extras.
     */
    public static void startAction(Context mContext) {
        Intent pIntent = new Intent(mContext, VideoBuyVipActivity.class);
        mContext.startActivity(pIntent);
    }

    String pageFlag = "vipPage";
    /**
     * The chained assignment sets roleId to 1 first and then copies it into roleCoverTypeId, so
     * both start at 1 until onCreate reads the intent extras.
     */
    Integer roleId, roleCoverTypeId = roleId = 1;
    /**
     * roleName is replaced by the server's role name in initVipRoleListInfo, and titleStr by the
     * open_title_str extra; both appear in dialogs and expiry text.
     */
    String roleName = "青铜会员", titleStr = "购买会员";
    /**
     * Start date for the expiry text. checkUserIsVip moves it to today, to the end of the current
     * VIP, or to the end of the role being renewed, depending on the case it picks.
     */
    Date beginTime = new Date(System.currentTimeMillis());
    /**
     * Holds 99 until initVipRoleListInfo replaces it with the server price for the chosen term;
     * every total is derived from this value.
     */
    private BigDecimal payCoins = new BigDecimal(99);
    private BigDecimal allPayCoins = new BigDecimal(99);   //实际需要支付的金额
    /**
     * Amount still owed through an external payment after deduction, coupon, discount and account
     * coins; computePayInfo clamps it at zero.
     */
    private BigDecimal needToPay = BigDecimal.ZERO;
    /**
     * Spendable balance, set in initUserAccountInfo as gold_coin_amount plus gold_bean_amount.
     */
    private BigDecimal amount = BigDecimal.ZERO;
    /**
     * Months bought: 12, 6, 3 or 1 from the cover type, or the minimum month count found by the
     * upgrade loops in checkUserIsVip. It is sent as roleBuyMonthCount.
     */
    private BigDecimal monthCountAll = new BigDecimal(1);
    /**
     * Part of the price paid from the account balance; computePayInfo sets it, and it is sent as
     * goldCoinFee.
     */
    private BigDecimal payFromUserGold = BigDecimal.ZERO;
    /**
     * Face value of the selected coupon, or zero when none is selected.
     */
    private BigDecimal payFromUserCoupon = BigDecimal.ZERO;
    /**
     * Credit for the remaining time on an existing membership, taken from offsetTotalFee in
     * getBuyVipOffsetTotalFee; zero for new purchases and renewals.
     */
    private BigDecimal deductionAccount = BigDecimal.ZERO;
    /**
     * Extra discount subtracted from the price in computePayInfo after the coupon.
     */
    private BigDecimal allCoinDiscount = BigDecimal.ZERO;
    /**
     * Id of the selected coupon as a string, or empty when none is selected; sent as
     * coupon_id_list.
     */
    private String couponIdList = "";
    /**
     * Price sets keyed as "role" plus the role id, each holding the term prices and the role
     * description.
     */
    JSONObject saleAmountSet = new JSONObject(); //套餐价格和对应时间
    /**
     * hasVipRoleId is the role reported by checkUserIsVip. hasLastVipRoleId is the last active
     * role with an id of 4 or less found in getMyPermissions.
     */
    Integer hasVipRoleId = null, hasLastVipRoleId = null;
    /**
     * Purchase case code sent to the server: 0 new, 1 renew, 2 downgrade renewal, 3 upgrade of the
     * only role, 4 renew the second role, 5 buy the current role again beyond the second, 6
     * upgrade across two roles.
     */
    Integer chooseKthyType = 0;
    /**
     * renewVip and upgradeVip pick the expiry text and whether a deduction is fetched. Payment is
     * refused while getDeductionAccount is false.
     */
    boolean renewVip = false, upgradeVip = false, getDeductionAccount = true;
    String hasVipRoleName = null;  //已经购买的vip
    /**
     * Starts at 1 and is raised one month at a time in the upgrade loops until the new term
     * reaches the end of the membership being replaced.
     */
    BigDecimal minMonthcount = BigDecimal.ONE;
    private TextView payCoinsFromUserAccount, myColdCoinAmount;   //我的金币
    private TextView userAccountCoinsLeft, all_coin_discount;   //我的余额
    private TextView coupon_account;   //代金券账户
    private TextView checkPayFromAccount;
    private LinearLayout checkPayFromAccountLayout;
    private TextView all_coupon_acount, all_need_pay;
    private LinearLayout userCouponLayout;
    private RelativeLayout userCouponRelativeLayout;
    private LinearLayout videoPayment;
    private TextView recommendCoupon;
    private TextView role_cover_type_name;
    private TextView expire_time_str, aready_has_expire_time_str;
    private TextView upgrade_info;
    private LinearLayout upgrade_info_layout;
    private LinearLayout upgrade_info_layout_line;
    private LinearLayout all_deduction_acount_layout;
    private TextView all_deduction_acount, all_coin_acount;
    private TextView deduction_rule;
    private TextView acceptance_agreement_select;
    private TextView deduction_account, all_pay_acount;
    private TextView agreement_link;
    private Button payCommitButton;
    /**
     * One RelativeLayout per coupon, built in initUserAccountInfo. It stays null until then, and
     * selectRecommendCoupon checks for that.
     */
    private List<RelativeLayout> couponImageList;
    /**
     * vipRoleInfo stays null until the price list arrives, and payment is refused until then;
     * discountConfig is parsed from a JSON string inside it.
     */
    private JSONObject vipRoleInfo, discountConfig;
    /**
     * Raw account reply. The commit button refuses to pay while it is null.
     */
    private JSONObject userAccountInfo;

    private TextView title;
    private LinearLayout button_return;


    @Override
    public int getLayoutId() {
        return R.layout.fra_buy_vip_home;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The broadcast receivers are registered before the login check. A redirect that calls
        // finish still reaches onDestroy, so unRegisterBroadcast always has matching
        // registrations.
        super.onCreate(savedInstanceState);
        registerBroadcast();
        // Without a stored login flag, the login page opens and this screen closes. The early
        // return means no SDK request is sent.
        boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (!isLogin) {
            gotoLogin();
            finish();
            return;
        }
        // All requests below use this SDK instance, so it must be set before the calls after the
        // switch.
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        try {
            // Any exception while reading extras or setting up views and requests is caught and
            // reported through showError instead of ending the activity.
            roleId = getIntent().getExtras().getInt("tag_role_id");
            roleCoverTypeId = getIntent().getExtras().getInt("tag_role_cover_type_id");
            titleStr = getIntent().getExtras().getString("open_title_str");
            // The cover type sets the term length and its label. Any value other than 1 to 3 is
            // treated as monthly.
            switch (roleCoverTypeId) {
                case 1://包年会员
                    monthCountAll = new BigDecimal(12);
                    role_cover_type_name.setText("包年会员");
                    break;
                case 2://包半年会员
                    monthCountAll = new BigDecimal(6);
                    role_cover_type_name.setText("包半年会员");
                    break;
                case 3://包季会员
                    monthCountAll = new BigDecimal(3);
                    role_cover_type_name.setText("包季会员");
                    break;
                case 4://包月会员
                    monthCountAll = new BigDecimal(1);
                    role_cover_type_name.setText("包月会员");
                    break;
                default://包月会员
                    monthCountAll = new BigDecimal(1);
                    role_cover_type_name.setText("包月会员");
                    break;
            }
            // Only a zero argument does any work in updateMonthCount, so this call refreshes the
            // price and expiry text without changing the month count.
            updateMonthCount(BigDecimal.ZERO);
            initView();
            // The requests run in parallel: initVipRoleListInfo leads to the account and coupons,
            // getMyPermissions to the VIP check, and getPayConfigInfo applies the pay method at
            // once from stored config.
            initVipRoleListInfo();
            getMyPermissions();
            getPayConfigInfo();
        } catch (Exception e) {
            e.printStackTrace();
            showError(e);
        }
    }


    @Override
    public void initView() {
        // Last pay method saved by checkChanges, defaulting to 1; getPayConfigInfo may still
        // change it to fit the methods on offer.
        payWay = SPUtils.getSharedIntData(mContext, Constants.PAY_TYPE, 1);

        // Loaded once here and reused by checkChanges, the account toggle and the pay-method
        // images.
        umengCommMembersYqYes = getResources().getDrawable(R.drawable.umeng_comm_members_yq_yes);
        umengCommMembersYqNo = getResources().getDrawable(R.drawable.umeng_comm_members_yq_no);
        paymentDuigouYes = getResources().getDrawable(R.drawable.payment_duigou_yes);
        paymentDuigouNo = getResources().getDrawable(R.drawable.payment_duigou_no);

        title = findViewById(R.id.title);
        title.setText(titleStr);
        button_return = findViewById(R.id.button_return);
        button_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        aready_has_expire_time_str = (TextView) findViewById(R.id.aready_has_expire_time_str);
        expire_time_str = (TextView) findViewById(R.id.expire_time_str);
        role_cover_type_name = (TextView) findViewById(R.id.role_cover_type_name);
        myColdCoinAmount = (TextView) findViewById(R.id.gold_coin_amount);
        payCoinsFromUserAccount = (TextView) findViewById(R.id.pay_coins_from_user_account);
        userAccountCoinsLeft = (TextView) findViewById(R.id.user_account_coins_left);
        checkPayFromAccountLayout = (LinearLayout) findViewById(R.id.check_pay_from_account_layout);
        checkPayFromAccountLayout.setOnClickListener(payFromAccountOnClick);
        checkPayFromAccount = (TextView) findViewById(R.id.check_pay_from_account);
        // Paying from the account starts ticked, so the first computePayInfo already spends the
        // balance.
        checkPayFromAccount.setSelected(true);
        userCouponLayout = (LinearLayout) findViewById(R.id.user_coupon_layout);
        videoPayment = (LinearLayout) findViewById(R.id.video_payment);
        userCouponRelativeLayout = (RelativeLayout) findViewById(R.id.userCouponRelativeLayout);
        recommendCoupon = (TextView) findViewById(R.id.recommend_coupon);
        acceptance_agreement_select = (TextView) findViewById(R.id.acceptance_agreement_select);
        // The agreement starts accepted; payCommitOnClick refuses to pay once it is unticked.
        acceptance_agreement_select.setSelected(true);
        acceptance_agreement_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAgreeSelected(v);
            }
        });
        agreement_link = (TextView) findViewById(R.id.agreement_link);
        agreement_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The linked page is given the logged-in user id as a query parameter. The URL is
                // also stored in Constants.loadingUrl before the web activity starts.
                String userId = SPUtils.getSharedStringData(getApplicationContext(), "loginUserId");
                Intent intent = new Intent(getApplicationContext(), AgentWebActivity.class);
                String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyConsumption"
                        + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;
                intent.putExtra("url", url);
                Constants.loadingUrl = url;
                startActivity(intent); //启动
            }
        });
        payCommitButton = (Button) findViewById(R.id.pay_commit_button);
        payCommitButton.setOnClickListener(payCommitOnClick);

        upgrade_info_layout = (LinearLayout) findViewById(R.id.upgrade_info_layout);
        upgrade_info_layout_line = (LinearLayout) findViewById(R.id.upgrade_info_layout_line);
        upgrade_info = (TextView) findViewById(R.id.upgrade_info);
        deduction_rule = (TextView) findViewById(R.id.deduction_rule);
        deduction_rule.setOnClickListener(deductionRuleOnClick);
        deduction_account = (TextView) findViewById(R.id.deduction_account);
        coupon_account = (TextView) findViewById(R.id.coupon_account);
        all_pay_acount = (TextView) findViewById(R.id.all_pay_acount);
        all_deduction_acount_layout = (LinearLayout) findViewById(R.id.all_deduction_acount_layout);
        all_deduction_acount = (TextView) findViewById(R.id.all_deduction_acount);
        all_coin_discount = (TextView) findViewById(R.id.all_coin_discount);
        all_coin_acount = (TextView) findViewById(R.id.all_coin_acount);
        all_coupon_acount = (TextView) findViewById(R.id.all_coupon_acount);
        all_need_pay = (TextView) findViewById(R.id.all_need_pay);

        // Shows the initial tick for the saved method. A value other than 1 or 2 ticks the first
        // row here, and checkChanges at the end of getPayConfigInfo applies the final state.
        if (payWay == 1) {
            checks.get(0).setImageDrawable(paymentDuigouYes);
            checks.get(1).setImageDrawable(paymentDuigouNo);
        } else if (payWay == 2) {
            checks.get(0).setImageDrawable(paymentDuigouNo);
            checks.get(1).setImageDrawable(paymentDuigouYes);
        } else {
            checks.get(0).setImageDrawable(paymentDuigouYes);
            checks.get(1).setImageDrawable(paymentDuigouNo);
        }
    }

    /**
     * Shows the deduction rule (coins credited equal one day's membership price times the
     * remaining days) as text only; the amount itself comes from the server in
     * getBuyVipOffsetTotalFee.
     */
    private View.OnClickListener deductionRuleOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT);
            String message = "抵扣金币 = 一天的会员单价 × 会员剩余天数";
            builder.setMessage(message);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
    };


    /**
     * The id order fixes list positions 0 WeChat, 1 Alipay and 2 web, which is payWay minus one in
     * checkChanges and getPayConfigInfo.
     */
    @BindViews({R.id.dialog_wechat, R.id.dialog_zhifubao, R.id.dialog_web})
    List<LinearLayout> payTypes;
    @BindViews({R.id.recharge_wechat_cb, R.id.recharge_zhifubao_cb, R.id.recharge_web_cb})
    List<ImageView> checks;


    /**
     * Pay methods on offer, taken from the stored payConfig. Null or empty means no in-app methods
     * are shown and only the web route is left.
     */
    private String payShowType = null;

    /**
     * Maps the tapped pay row to payWay 1, 2 or 3.
     */
    @OnClick({R.id.dialog_wechat, R.id.dialog_zhifubao, R.id.dialog_web})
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
     * index must be 1 to 3, because index minus one picks the check image. Every other image is
     * cleared first, and the chosen one is ticked last.
     */
    private void checkChanges(int index) {
        for (int i = 0; i < checks.size(); i++) {
            if (i != index - 1) {
                checks.get(i).setImageDrawable(paymentDuigouNo);
            }
        }
        // Stored so the commit button and computePayInfo use the method the user just chose.
        payWay = index;
        if (index == 1) {
            // The label shows needToPay. computePayInfo calls this method only when something is
            // owed; otherwise it writes its own confirm label.
            payCommitButton.setText("微信支付 ￥" + needToPay);
        } else if (index == 2) {
            payCommitButton.setText("支付宝支付 ￥" + needToPay);
        } else if (index == 3) {
            payCommitButton.setText("去充值");
        }
        checks.get(index - 1).setImageDrawable(paymentDuigouYes);
        // Saved so the next visit starts on the same method.
        SPUtils.setSharedIntData(mContext, Constants.PAY_TYPE, payWay);
    }

    /**
     * Flips the pay-from-account tick. Text, background and selected state change together, and
     * computePayInfo reads only isSelected to decide whether the balance is spent.
     */
    private View.OnClickListener payFromAccountOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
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
     * Fetches the user's roles. With no active roles, the expiry text is for a new purchase;
     * otherwise it lists each active role's end date and passes on to checkUserIsVip.
     */
    private void getMyPermissions() {
        JSONObject param = new JSONObject();
        mCommunitySDK.getMyPermissions(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final JSONObject userRoleInfo) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Date today = new Date(System.currentTimeMillis());
                            // A reply without userRoleList is treated like an empty list: no
                            // upgrade row and no deduction row.
                            if (userRoleInfo.containsKey("userRoleList")) {
                                JSONArray vipInfoList = userRoleInfo.getJSONArray("userRoleList");
                                StringBuffer vipStr = new StringBuffer();
                                JSONObject roleInfo = null;
                                if (vipInfoList.size() > 0) {
                                    for (int index = 0; index < vipInfoList.size(); index++) {
                                        roleInfo = vipInfoList.getJSONObject(index);
                                        // This local roleId shadows the field; the field still
                                        // holds the role being bought.
                                        int roleId = roleInfo.getInteger("roleId");
                                        // Only roles with an id of 4 or less and status 0 count.
                                        // Each match appends a line, and the last match wins
                                        // hasLastVipRoleId and hasVipRoleName.
                                        if (roleId <= 4) {
                                            Integer status = roleInfo.getInteger("status");
                                            if (status == 0) {
                                                if (vipStr.length() > 0) {
                                                    vipStr.append("\n");
                                                }
                                                hasLastVipRoleId = roleId;
                                                hasVipRoleName = roleInfo.getString("roleName");
                                                String endTimeStr = roleInfo.getString("endTime");
                                                vipStr.append(hasVipRoleName + "将于" + endTimeStr + "到期");
                                            }
                                        }
                                    }
                                    // After the loop, roleInfo holds the final list entry. That
                                    // entry is passed on with hasLastVipRoleId and read for its
                                    // start and end times.
                                    aready_has_expire_time_str.setVisibility(View.VISIBLE);
                                    aready_has_expire_time_str.setText(vipStr.toString());
                                    checkUserIsVip(hasLastVipRoleId, roleInfo);
                                } else {
                                    aready_has_expire_time_str.setVisibility(View.GONE);
                                    // Expiry is today plus months times 30 days; a yearly term of
                                    // 12 months gives 360 days.
                                    String validEndTime = SerUtils.date2string(SerUtils.updateDay(today, monthCountAll.multiply(new BigDecimal(30)).intValue()), "yyyy-MM-dd");
                                    expire_time_str.setText("开通会员后权限将于" + validEndTime + "到期");
                                    upgrade_info_layout.setVisibility(View.GONE);
                                    upgrade_info_layout_line.setVisibility(View.GONE);
                                    all_deduction_acount_layout.setVisibility(View.GONE);  //没有抵扣金币累计行
                                }
                            } else {
                                aready_has_expire_time_str.setVisibility(View.GONE);
                                String validEndTime = SerUtils.date2string(SerUtils.updateDay(today, monthCountAll.multiply(new BigDecimal(30)).intValue()), "yyyy-MM-dd");
                                expire_time_str.setText("开通会员后权限将于" + validEndTime + "到期");
                                upgrade_info_layout.setVisibility(View.GONE);
                                upgrade_info_layout_line.setVisibility(View.GONE);
                                all_deduction_acount_layout.setVisibility(View.GONE);  //没有抵扣金币累计行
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
     * Reads the stored payConfig and hides pay methods not on offer. If the saved method is
     * hidden, it moves to one that is shown, then applies the result with checkChanges.
     */
    private void getPayConfigInfo() {
        String payConfigStr = SPUtils.getSharedStringData(getApplicationContext(), "payConfig");
        if (!TextUtils.isEmpty(payConfigStr)) {
            JSONObject payConfig = JSONObject.parseObject(payConfigStr);
            // Empty payShowType hides the whole payment section and forces the web route, payWay
            // 3.
            if (TextUtils.isEmpty(payShowType = payConfig.getString("payShowType"))
            ) {
                videoPayment.setVisibility(View.GONE);
                payTypes.get(0).setVisibility(View.GONE);
                payTypes.get(1).setVisibility(View.GONE);
                payTypes.get(2).setVisibility(View.GONE);
                payWay = 3;
            } else {
                // The saved choice wins over the config default payTypeDefualt.
                payWay = SPUtils.getSharedIntData(mContext, Constants.PAY_TYPE, payConfig.getInteger("payTypeDefualt"));
                // The three checks form a cascade. With "2" and a saved 1: 1 is missing, so 2.
                // With "3" and a saved 1: 1 becomes 2, and 2 becomes 3. With "12" and a saved 3: 3
                // is missing, so 1.
                if (payShowType.contains("1")) {
                    payTypes.get(0).setVisibility(View.VISIBLE);
                } else {
                    payTypes.get(0).setVisibility(View.GONE);
                    if (payWay == 1) {
                        payWay = 2;
                    }
                }
                if (payShowType.contains("2")) {
                    payTypes.get(1).setVisibility(View.VISIBLE);
                } else {
                    payTypes.get(1).setVisibility(View.GONE);
                    if (payWay == 2) {
                        payWay = 3;
                    }
                }
                if (payShowType.contains("3")) {
                    payTypes.get(2).setVisibility(View.VISIBLE);
                } else {
                    payTypes.get(2).setVisibility(View.GONE);
                    if (payWay == 3 && payShowType.contains("1")) {
                        payWay = 1;
                    } else if (payWay == 3 && payShowType.contains("2")) {
                        payWay = 2;
                    }
                }
            }
        }
        // Runs even without stored config, so the label and ticks match payWay either way.
        checkChanges(payWay);
    }

    /**
     * Compares the role reported as the current VIP with the last active role from
     * getMyPermissions and the role being bought. It picks renew, upgrade or new purchase, sets
     * chooseKthyType, beginTime and monthCountAll, and updates the expiry text.
     */
    private void checkUserIsVip(Integer hasLastVipRoleId, JSONObject hasLastVipRoleInfo) {
        JSONObject param = new JSONObject();
        mCommunitySDK.checkUserIsVip(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final JSONObject roleInfo) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Date today = new Date(System.currentTimeMillis());
                            // Default renewal start is today, replaced by the renewed role's end
                            // date in the renew cases.
                            String endTime = SerUtils.date2string(today, "yyyy-MM-dd");
                            StringBuilder upgradeInfo = new StringBuilder();
                            // When isVipUser is false, neither flag is set here, and the code
                            // falls through to the new-purchase branch below.
                            if (roleInfo.getBoolean("isVipUser")) {
                                //当前用户是vip用户
                                Date roleInfoStartTime = SerUtils.string2Date(roleInfo.getString("vipStartTime"), "yyyy-MM-dd");
                                Date roleInfoEndTime = SerUtils.string2Date(roleInfo.getString("vipEndTime"), "yyyy-MM-dd");
                                hasVipRoleId = roleInfo.getInteger("vipRoleId");
                                hasVipRoleName = roleInfo.getString("vipRoleName");
                                // The current VIP is also the last active role, so only one role
                                // is held.
                                if (hasVipRoleId.compareTo(hasLastVipRoleId) == 0) {
                                    //续费lastVipRole
                                    if (roleId.compareTo(hasLastVipRoleId) <= 0) {
                                        chooseKthyType = 1;
                                        endTime = hasLastVipRoleInfo.getString("endTime");
                                        renewVip = true;
                                    } else if (roleId.compareTo(hasLastVipRoleId) > 0) {
                                        upgradeVip = true;
                                        chooseKthyType = 3;
                                        beginTime = today;
                                        Date end = SerUtils.updateDay(beginTime, minMonthcount.multiply(new BigDecimal(31)).intValue());
                                        // With an old end 70 days away, 1 block gives 31 days and
                                        // 2 give 62, both short; 3 give 93 days, so monthCountAll
                                        // becomes 3.
                                        while (end.compareTo(roleInfoEndTime) < 0) {
                                            minMonthcount = minMonthcount.add(BigDecimal.ONE);
                                            end = SerUtils.updateDay(beginTime, minMonthcount.multiply(new BigDecimal(31)).intValue());
                                        }
                                        monthCountAll = minMonthcount;
                                        upgradeInfo.append("将" + SerUtils.date2string(roleInfoStartTime, "yyyy-MM-dd") + "至" + SerUtils.date2string(roleInfoEndTime, "yyyy-MM-dd") + "的" + hasVipRoleName + "会员升级为" + roleName + "会员，折算抵扣金币");
                                    }
                                } else {
                                    // Two different roles are held here; buying the second one
                                    // again is a renewal (code 4) starting at its end date.
                                    if (roleId.compareTo(hasLastVipRoleId) == 0) {
                                        //续费lastVipRole
                                        chooseKthyType = 4;
                                        endTime = hasLastVipRoleInfo.getString("endTime");
                                        renewVip = true;
                                    } else if (roleId.compareTo(hasVipRoleId) == 0) {
                                        String lastRoleInfoStartTime = hasLastVipRoleInfo.getString("startTime");
                                        beginTime = roleInfoEndTime;
                                        Date roleInfoEndTime1 = SerUtils.string2Date(hasLastVipRoleInfo.getString("endTime"), "yyyy-MM-dd");
                                        String lastVipRoleName = hasLastVipRoleInfo.getString("roleName");
                                        upgradeVip = true;
                                        chooseKthyType = 5;
                                        Date end = SerUtils.updateDay(beginTime, minMonthcount.multiply(new BigDecimal(31)).intValue());
                                        while (end.compareTo(roleInfoEndTime1) < 0) {
                                            minMonthcount = minMonthcount.add(BigDecimal.ONE);
                                            end = SerUtils.updateDay(beginTime, minMonthcount.multiply(new BigDecimal(31)).intValue());
                                        }
                                        monthCountAll = minMonthcount;
                                        upgradeInfo.append("将" + (lastRoleInfoStartTime) + "至" + hasLastVipRoleInfo.getString("endTime") + "的" + lastVipRoleName + "会员升级为" + roleName + "，折算抵扣金币");
                                    } else {
                                        //非法权限
                                        if (roleId.compareTo(hasVipRoleId) <= 0) {
                                            AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                                            alertDialog.setMessage("同时最多只能购买两种VIP权限，不支持购买" + roleName + "会员");
                                            alertDialog.show();
                                            return;
                                        }
                                        // A role above both held roles is an upgrade from today
                                        // (code 6), sized to reach the second role's end date.
                                        upgradeVip = true;
                                        chooseKthyType = 6;
                                        beginTime = today;
                                        Date roleInfoEndTime1 = SerUtils.string2Date(hasLastVipRoleInfo.getString("endTime"), "yyyy-MM-dd");
                                        Date end = SerUtils.updateDay(beginTime, minMonthcount.multiply(new BigDecimal(31)).intValue());
                                        while (end.compareTo(roleInfoEndTime1) < 0) {
                                            minMonthcount = minMonthcount.add(BigDecimal.ONE);
                                            end = SerUtils.updateDay(beginTime, minMonthcount.multiply(new BigDecimal(31)).intValue());
                                        }
                                        monthCountAll = minMonthcount;
                                        String lastRoleInfoStartTime = hasLastVipRoleInfo.getString("startTime");
                                        String lastRoleInfoEndTime = hasLastVipRoleInfo.getString("endTime");
                                        String lastVipRoleName = roleInfo.getString("roleName");
                                        upgradeInfo.append("将" + (roleInfo.getString("vipStartTime") + "至" + roleInfo.getString("vipEndTime") + "的" + hasVipRoleName + "会员升级为" + roleName + "会员，将" + lastRoleInfoStartTime + "至" + lastRoleInfoEndTime + "的" + hasVipRoleName + "会员升级为" + lastVipRoleName + "，折算抵扣金币"));
                                    }
                                }
                            }
                            // For a renewal, a role lower than the current VIP becomes a downgrade
                            // renewal, code 2, with its own label.
                            if (renewVip) {
                                String opration = "续费" + roleName;
                                if (roleId.compareTo(hasVipRoleId) < 0) {
                                    chooseKthyType = 2;
                                    opration = "降级续费为" + roleName;
                                }
                                // The term starts at the chosen end date and runs months times 30
                                // days; renewals get no deduction row.
                                beginTime = SerUtils.string2Date(endTime, "yyyy-MM-dd");
                                String validEndTime = SerUtils.date2string(SerUtils.updateDay(beginTime, monthCountAll.multiply(new BigDecimal(30)).intValue()), "yyyy-MM-dd");
                                expire_time_str.setText(opration + "后权限将于" + validEndTime + "到期");
                                upgrade_info_layout.setVisibility(View.GONE);
                                upgrade_info_layout_line.setVisibility(View.GONE);
                                all_deduction_acount_layout.setVisibility(View.GONE);  //没有抵扣金币累计行
                            } else if (upgradeVip) {
                                // Upgrades fetch the server deduction, which then shows the
                                // upgrade rows and recomputes totals.
                                getBuyVipOffsetTotalFee(chooseKthyType, upgradeInfo.toString());
                                String validEndTime = SerUtils.date2string(SerUtils.updateDay(beginTime, monthCountAll.multiply(new BigDecimal(30)).intValue()), "yyyy-MM-dd");
                                expire_time_str.setText("升级" + roleName + "后" + roleName + "权限将于" + validEndTime + "到期");
                            } else {
                                // New purchases start today.
                                beginTime = today;
                                String validEndTime = SerUtils.date2string(SerUtils.updateDay(beginTime, monthCountAll.multiply(new BigDecimal(30)).intValue()), "yyyy-MM-dd");
                                expire_time_str.setText("开通会员后权限将于" + validEndTime + "到期");
                                upgrade_info_layout.setVisibility(View.GONE);
                                upgrade_info_layout_line.setVisibility(View.GONE);
                                all_deduction_acount_layout.setVisibility(View.GONE);  //没有抵扣金币累计行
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
     * Asks the server for the credit owed for the remaining membership in this upgrade case. It
     * shows the upgrade rows, stores deductionAccount and re-runs coupon selection so the totals
     * include the credit.
     */
    private void getBuyVipOffsetTotalFee(Integer chooseKthyType, String upgradeInfo) {
        JSONObject param = new JSONObject();
        param.put("roleId", roleId);
        param.put("chooseKthyType", chooseKthyType);
        param.put("roleCoverTypeId", roleCoverTypeId);
        mCommunitySDK.getBuyVipOffsetTotalFee(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final JSONObject deductionInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            upgrade_info_layout.setVisibility(View.VISIBLE);
                            upgrade_info_layout_line.setVisibility(View.VISIBLE);
                            all_deduction_acount_layout.setVisibility(View.VISIBLE);
                            upgrade_info.setText(upgradeInfo);
                            // offsetTotalFee is parsed from its string form; a missing or
                            // non-numeric value throws, and the catch below logs it.
                            deductionAccount = new BigDecimal(deductionInfo.getString("offsetTotalFee"));
                            // Shown truncated to two decimals; the full value stays in
                            // deductionAccount for the arithmetic.
                            deduction_account.setText(deductionAccount.setScale(2, BigDecimal.ROUND_DOWN).toString());
                            getDeductionAccount = true;
                            // The coupon limit is the price minus the deduction, so the
                            // recommended coupon has to be picked again now.
                            selectRecommendCoupon();
                            // When the credit exceeds the price, the user confirms. Cancel closes
                            // the screen and OK keeps it, with needToPay held at zero by
                            // computePayInfo.
                            if (deductionAccount.compareTo(payCoins) > 0) {
                                AlertDialog dialog = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                                        .setMessage("之前购买的" + hasVipRoleName + "会员剩余时间折算抵扣金额大于本次购买" + roleName + "需要支付的金额，是否确认仍然要购买!")
                                        .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                finish();
                                            }
                                        }).setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        }).create();
                                dialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Toggles the agreement tick; the commit button reads only isSelected.
     */
    private void setAgreeSelected(View view) {
        TextView checkView = (TextView) view;
        if (checkView.isSelected()) {
            checkView.setSelected(false);
            checkView.setText("");
        } else {
            checkView.setSelected(true);
            checkView.setText("✓");
        }
    }

    /**
     * Only a zero argument is handled: it refreshes the price and writes the expiry text with a
     * year-month-day format, then re-picks the coupon.
     */
    private void updateMonthCount(BigDecimal updateCount) {
        if (updateCount.compareTo(BigDecimal.ZERO) == 0) {
            allPayCoins = payCoins.setScale(2, BigDecimal.ROUND_DOWN);
            all_pay_acount.setText("" + allPayCoins.toString());
            String validEndTime = SerUtils.date2string(SerUtils.updateDay(beginTime, monthCountAll.multiply(new BigDecimal(30)).intValue()), "yyyy年MM月dd日");
            String s = "续费" + roleName;
            String opration;
            // Same label rules as checkUserIsVip: downgrade renewal when buying below the current
            // VIP, otherwise renew, upgrade or open.
            if (renewVip) {
                if (roleId.compareTo(hasVipRoleId) < 0) {
                    opration = "降级续费为";
                } else {
                    opration = "续费";
                }
            } else if (upgradeVip) {
                opration = "升级";
            } else {
                opration = "开通";
            }
            expire_time_str.setText(opration + roleName + "后权限将于" + validEndTime + "到期");
            selectRecommendCoupon();
        }
    }

    /**
     * Loads the price table for roleId, stores it in saleAmountSet and vipRoleInfo, sets payCoins
     * for the chosen term, then loads the account.
     */
    private void initVipRoleListInfo() {
        JSONObject param = new JSONObject();
        param.put("roleId", roleId);
        mCommunitySDK.getVipRoleList(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final JSONObject vipRoleInfoJson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            vipRoleInfo = vipRoleInfoJson;
                            JSONObject vipRoleJson = vipRoleInfo.getJSONObject("vipRoleJson");
                            roleName = vipRoleJson.getString("roleName");
                            // discountConfig and its saleAmountSet arrive as JSON strings and are
                            // parsed one level at a time.
                            discountConfig = JSONObject.parseObject(vipRoleJson.getString("discountConfig"));
                            JSONObject saleAmountSetJson = JSONObject.parseObject(discountConfig.getString("saleAmountSet"));
                            saleAmountSetJson.put("description", vipRoleJson.getString("description"));
                            // Keyed as "role" plus the id, for example "role2".
                            saleAmountSet.put("role" + vipRoleJson.getInteger("roleId"), saleAmountSetJson);
                            BigDecimal purchaseAmount = BigDecimal.ZERO;
                            // Same cover-type mapping as onCreate; unknown types use the monthly
                            // price.
                            switch (roleCoverTypeId) {
                                case 1:
                                    purchaseAmount = saleAmountSetJson.getBigDecimal("coverYearAllgold");
                                    break;
                                case 2:
                                    purchaseAmount = saleAmountSetJson.getBigDecimal("coverHalfyearAllgold");
                                    break;
                                case 3:
                                    purchaseAmount = saleAmountSetJson.getBigDecimal("coverSeasonAllgold");
                                    break;
                                case 4:
                                    purchaseAmount = saleAmountSetJson.getBigDecimal("coverMonthAllgold");
                                    break;
                                default:
                                    purchaseAmount = saleAmountSetJson.getBigDecimal("coverMonthAllgold");
                                    break;
                            }
                            payCoins = purchaseAmount;
                            allPayCoins = payCoins.setScale(2, BigDecimal.ROUND_DOWN);
                            all_pay_acount.setText(allPayCoins.toString() + "");
                            // The account request waits for the price, so the first totals are
                            // computed against the real price.
                            initUserAccountInfo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the coin balances and coupon list. It computes totals, then builds the coupon grid
     * three per row and picks a recommended coupon.
     */
    private void initUserAccountInfo() {
        JSONObject param = new JSONObject();
        // user_id is sent only when mUser is set.
        if (mUser != null) {
            param.put("user_id", mUser.getId());
        }
        param.put("pageFlag", "buyVipPage");
        mCommunitySDK.getUserAccountInfo(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, JSONObject userAccountInfoJson) {
                try {
                    // Without account data no payment is possible; closing the dialog closes the
                    // screen.
                    if (userAccountInfoJson == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog dialog = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                                        .setMessage("获取用户账户失败，无法进行支付!")
                                        .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                finish();
                                            }
                                        }).create();
                                dialog.show();
                            }
                        });
                        return;
                    }
                    userAccountInfo = userAccountInfoJson;
                    // Both balances are added; 12.5 coins plus 3 beans give an amount of 15.5.
                    BigDecimal goldCoinAmount = BigDecimal.valueOf(userAccountInfo.getDouble("gold_coin_amount"));
                    BigDecimal goldBeanAmount = BigDecimal.valueOf(userAccountInfo.getDouble("gold_bean_amount"));
                    amount = goldCoinAmount.add(goldBeanAmount);
                    // Runs before the coupon grid exists, so this first total has no coupon;
                    // computePayInfo posts itself to the UI thread.
                    computePayInfo();
                    Context mContext = getApplicationContext();
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    // Screen width in pixels, captured here for sizing the coupons in the UI
                    // block.
                    final int screenWidth = wm.getDefaultDisplay().getWidth();
                    // This local shadows the couponIdList field; it is the raw JSON array text of
                    // the user's coupons.
                    final String couponIdList = userAccountInfo.getString("coupon_id_list");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            myColdCoinAmount.setText(amount.toString());
                            try {
                                couponImageList = new ArrayList<>();
                                userCouponLayout.setVisibility(View.VISIBLE);
                                userCouponLayout.removeAllViews();
                                // Empty text or an empty JSON array shows a placeholder. The early
                                // return skips selectRecommendCoupon, and couponImageList stays an
                                // empty list.
                                if (TextUtils.isEmpty(couponIdList) || "[]".equals(couponIdList)) {
                                    //没有可用代金券
                                    userCouponRelativeLayout.setVisibility(View.GONE);
                                    TextView noneCouponText = new TextView(getApplicationContext());
                                    RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                    textParams.addRule(
                                            RelativeLayout.CENTER_IN_PARENT);
                                    noneCouponText.setLayoutParams(textParams);
                                    noneCouponText.setGravity(Gravity.CENTER);
                                    noneCouponText.setTextColor(Color.parseColor("#DFD7D7"));
                                    noneCouponText.setTextSize(28);
                                    noneCouponText.setText("暂无可用代金券");
                                    userCouponLayout.addView(noneCouponText);
                                    return;
                                }
                                userCouponRelativeLayout.setVisibility(View.VISIBLE);
                                try {
                                    org.json.JSONArray couponList = new org.json.JSONArray(couponIdList);
                                    // 每行三张代金券
                                    int couponWidth = (screenWidth - CommonUtils.dip2px(mContext, 20)) / 3;
                                    int couponHeight = couponWidth * 5 / 11;
                                    // The row loop advances by the number of coupons placed; 7
                                    // coupons give rows of 3, 3 and 1.
                                    for (int couponStart = 0; couponStart < couponList.length(); ) {
                                        LinearLayout couponLineLayout = new LinearLayout(mContext);
                                        RelativeLayout.LayoutParams couponLineParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                        couponLineParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                        couponLineLayout.setOrientation(LinearLayout.HORIZONTAL);
                                        couponLineLayout.setLayoutParams(couponLineParams);
                                        Integer paddingTop = 0, paddingBottom = 0;
                                        // Only the first row gets top padding; every row gets 15dp
                                        // below.
                                        if (couponStart == 0) {
                                            paddingTop = CommonUtils.dip2px(mContext, 15);
                                        }
                                        paddingBottom = CommonUtils.dip2px(mContext, 15);
                                        couponLineLayout.setPadding(0, paddingTop, 0, paddingBottom);
                                        int i = 0;
                                        for (; (couponStart + i) < couponList.length() && i < 3; i++) {
                                            org.json.JSONObject coupon = couponList.getJSONObject(couponStart + i);
                                            Integer couponId = coupon.getInt("id");
                                            // This local amount shadows the account-balance field
                                            // within the loop.
                                            Integer amount = coupon.getInt("amount");

                                            RelativeLayout couponLayout = new RelativeLayout(mContext);
                                            RelativeLayout.LayoutParams couponParams = new RelativeLayout.LayoutParams(couponWidth, couponHeight);
                                            couponLayout.setLayoutParams(couponParams);
                                            couponLayout.setGravity(Gravity.CENTER);
                                            // The view id and tag carry the coupon id and amount;
                                            // setCouponImageSelected and selectRecommendCoupon
                                            // read them back from the view.
                                            couponLayout.setId(couponId);
                                            couponLayout.setTag(amount);
                                            couponLayout.setSelected(false);
                                            ImageView couponImage = new ImageView(mContext);
                                            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(couponWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                                            couponImage.setLayoutParams(ivParams);
                                            // The coupon id modulo 6 picks one of six backgrounds,
                                            // so id 13 uses the "1" images.
                                            int id = couponId % 6;
                                            couponImage.setImageDrawable(ResourcesUtils.getDrawableByName("djq_bg_no" + id));
                                            couponImage.setId(couponId);
                                            couponImage.setTag(amount);
                                            // The image must be the first child, because
                                            // setCouponImageSelected finds it with getChildAt(0).
                                            couponLayout.addView(couponImage);
                                            // Text height is two-fifths of the coupon height (61px
                                            // for a height of 154), and the bottom padding is a
                                            // quarter (38px).
                                            Integer size = CommonUtils.px2dip(mContext, couponHeight * 2 / 5);
                                            Integer bottom = couponHeight / 4;
                                            Integer textWidth = couponWidth * 100 / 220;
                                            TextView couponTextView = new TextView(mContext);
                                            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(textWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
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
                                        }
                                        couponStart = couponStart + i;
                                        userCouponLayout.addView(couponLineLayout);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Once the grid exists, the best coupon is picked and totals are
                                // recomputed.
                                selectRecommendCoupon();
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
     * Picks the largest coupon below the price minus the deduction and selects it by simulating a
     * tap. If none fits, it hides the recommend label and recomputes totals.
     */
    public void selectRecommendCoupon() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //选择默认的代金券
                    allPayCoins = payCoins.setScale(2, BigDecimal.ROUND_DOWN);
                    all_pay_acount.setText("" + allPayCoins.toString());
                    if (couponImageList == null || couponImageList.size() <= 0) {
                        computePayInfo();
                        return;
                    }
                    RelativeLayout chooseCoupon = null;
                    // Cleared before the loop; the coupon chosen below sets it again through the
                    // tap.
                    payFromUserCoupon = BigDecimal.ZERO;
                    for (RelativeLayout coupon : couponImageList) {
                        BigDecimal couponAmount = new BigDecimal(coupon.getTag().toString());
                        // The limit is strict. With a price of 99 and a deduction of 20 the limit
                        // is 79, and coupons of 10, 50 and 80 give 50. Among equal amounts the
                        // first one stays.
                        if (couponAmount.compareTo(allPayCoins.subtract(deductionAccount)) < 0) {
                            if (chooseCoupon == null || new BigDecimal(chooseCoupon.getTag().toString()).compareTo(couponAmount) < 0) {
                                chooseCoupon = coupon;
                            }
                        }
                        //初始化为未选中
                        setCouponImageSelected(coupon, false);
                    }
                    if (chooseCoupon != null) {
                        // performClick runs couponImageOnClick, which selects the coupon, clears
                        // the others and calls computePayInfo.
                        chooseCoupon.performClick();
                        recommendCoupon.setVisibility(View.VISIBLE);
                    } else {
                        recommendCoupon.setVisibility(View.GONE);
                        computePayInfo();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tap on a selected coupon deselects it and zeroes the coupon amount. A tap on another
     * coupon selects it and clears the rest, so at most one coupon is used.
     */
    private View.OnClickListener couponImageOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            recommendCoupon.setVisibility(View.GONE);
            // Reset on every tap; only a select sets it again, so after a deselect no coupon id is
            // sent.
            couponIdList = "";
            RelativeLayout checkCoupon = (RelativeLayout) v;
            if (checkCoupon.isSelected()) {
                setCouponImageSelected(checkCoupon, false);
                payFromUserCoupon = BigDecimal.ZERO;
            } else {
                setCouponImageSelected(checkCoupon, true);
                for (RelativeLayout couponImage : couponImageList) {
                    if (!checkCoupon.equals(couponImage)) {
                        setCouponImageSelected(couponImage, false);
                    }
                }
            }
            computePayInfo();
        }
    };


    /**
     * Switches between the plain and selected images for the coupon's background. Selecting also
     * records the amount and id, while deselecting leaves payFromUserCoupon to the caller.
     */
    private void setCouponImageSelected(RelativeLayout checkCoupon, boolean selected) {
        Integer couponId = checkCoupon.getId();
        int id = couponId % 6;
        ImageView couponImage = (ImageView) checkCoupon.getChildAt(0);
        if (!selected) {
            couponImage.setImageDrawable(ResourcesUtils.getDrawableByName("djq_bg_no" + id));
        } else {
            couponImage.setImageDrawable(ResourcesUtils.getDrawableByName("djq_bg_yes" + id));
            payFromUserCoupon = new BigDecimal(checkCoupon.getTag().toString());
            couponIdList = "" + checkCoupon.getId();
        }
        checkCoupon.setSelected(selected);
    }

    PayWayDialog payWayDialog = null;
    /**
     * 1 WeChat, 2 Alipay, 3 web pay; the same numbers index checks minus one and
     * Constants.payTypes.
     */
    private int payWay = Constants.WEI_XIN;

    /**
     * Checks agreement, account data, price data and deduction in that order, and shows the first
     * failure in a dialog. Otherwise it sends the order with the current coupon, coin share and
     * term.
     */
    private View.OnClickListener payCommitOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (!acceptance_agreement_select.isSelected()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alertDialog.setMessage("充值前请您务必阅读并且同意《增值服务协议》");
                    alertDialog.show();
                    return;
                }
                if (userAccountInfo == null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alertDialog.setMessage("获取用户账户失败，无法进行支付!");
                    alertDialog.show();
                    return;
                }
                if (vipRoleInfo == null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alertDialog.setMessage("获取VIP配置信息失败，无法进行支付!");
                    alertDialog.show();
                    return;
                }
                if (!getDeductionAccount) {
                    AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                    alertDialog.setMessage("获取抵扣金额失败，无法进行支付!");
                    alertDialog.show();
                    return;
                }

                JSONObject param = new JSONObject();
                param.put("coupon_id_list", couponIdList);
                // payFromUserGold is the share computePayInfo took from the balance; the server
                // gets it, not needToPay.
                param.put("goldCoinFee", payFromUserGold);
                param.put("vipRoleId", roleId);
                param.put("roleCoverTypeId", roleCoverTypeId);
                param.put("roleBuyMonthCount", monthCountAll);
                param.put("chooseKthyType", chooseKthyType);
                param.put("source", "videoApp");
                param.put("pageFlag", "buyVipPage");
                // The chosen method is saved even if the payment later fails.
                SPUtils.setSharedIntData(mContext, Constants.PAY_TYPE, payWay);
                callUserBuyThePaidFeed(param, payWay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Total: price truncated to two decimals, minus deduction, coupon and discount, clamped at
     * zero. If ticked, the balance covers all of it or as much as it can. With 99 - 20 - 10 = 69
     * and a balance of 50, 50 comes from coins and 19 is owed.
     */
    private void computePayInfo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                allPayCoins = payCoins.setScale(2, BigDecimal.ROUND_DOWN);
                BigDecimal allPayCoinsTotal = allPayCoins.subtract(deductionAccount);
                needToPay = allPayCoinsTotal.subtract(payFromUserCoupon).subtract(allCoinDiscount);
                if (needToPay.compareTo(BigDecimal.ZERO) < 0) {
                    needToPay = BigDecimal.ZERO;
                }
                // With a balance of 100 instead, 69 comes from coins, 31 is left and nothing is
                // owed.
                if (checkPayFromAccount.isSelected()) {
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
                    payFromUserGold = BigDecimal.ZERO;
                    payCoinsFromUserAccount.setText(BigDecimal.ZERO.toString());
                    userAccountCoinsLeft.setText(amount.toString());
                }
                all_pay_acount.setText("" + allPayCoins.toString());
                coupon_account.setText("优惠 " + payFromUserCoupon.setScale(2, BigDecimal.ROUND_DOWN).toString());
                // Deductions are shown as negative amounts truncated to two decimals; 20 shows as
                // -20.00.
                all_deduction_acount.setText(deductionAccount.multiply(new BigDecimal(-1)).setScale(2, BigDecimal.ROUND_DOWN).toString());
                all_coin_acount.setText(payFromUserGold.multiply(new BigDecimal(-1)).setScale(2, BigDecimal.ROUND_DOWN).toString());
                all_coupon_acount.setText(payFromUserCoupon.multiply(new BigDecimal(-1)).setScale(2, BigDecimal.ROUND_DOWN).toString());
                all_need_pay.setText(needToPay.setScale(2, BigDecimal.ROUND_DOWN).toString());
                // The pay-method section appears only when something is owed and in-app methods
                // are configured.
                if (needToPay.compareTo(BigDecimal.ZERO) > 0 && !TextUtils.isEmpty(payShowType)) {
                    videoPayment.setVisibility(View.VISIBLE);
                } else {
                    videoPayment.setVisibility(View.GONE);
                }
                // With money owed, checkChanges sets the method-specific label; otherwise the
                // confirm label shows the zero amount.
                if (needToPay.compareTo(BigDecimal.ZERO) > 0) {
                    checkChanges(payWay);
                } else {
                    payCommitButton.setText("确认支付 ￥" + needToPay.toString());
                }
            }
        });
    }

    /**
     * Needs stored payConfig. It fetches a login code and opens the configured pay link with that
     * code, in the outside browser or in the in-app web view; with no config it just closes.
     */
    private void callWebPay() {
        String payConfigStr = SPUtils.getSharedStringData(getApplicationContext(), "payConfig");
        if (!TextUtils.isEmpty(payConfigStr)) {
            JSONObject param = new JSONObject();
            mCommunitySDK.getVideoUserDefaultLoginCode(getApplicationContext(), param, new SdkListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete(int stCode, JSONObject resultJson) {
                    // Newlines are stripped from the login code before it is added to the query
                    // string.
                    String loginCode = resultJson.getString("loginCode");
                    JSONObject payConfig = JSONObject.parseObject(payConfigStr);
                    String browserType = payConfig.getString("browserType");
                    String browserPayLink = payConfig.getString("browserPayLink");
                    browserPayLink += "?client=videoAppPay&loginCode=" + loginCode.replace("\n", "");
                    // The outside browser takes over, so this screen closes; the in-app web view
                    // keeps it open behind.
                    if ("outSide".equals(browserType)) {
                        MyUtils.openBrowser(VideoBuyVipActivity.this, browserPayLink);
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, AgentWebActivity.class);
                        intent.putExtra("url", browserPayLink);
                        Constants.loadingUrl = browserPayLink;
                        startActivity(intent); //启动
                    }

                }
            });
        } else {
            finish();
        }
    }

    /**
     * Web pay with money owed leaves the app; every other case, including the web method with
     * nothing owed, goes to appUserBuyVip.
     */
    private void callUserBuyThePaidFeed(JSONObject param, int payWay) {
        if (payWay == 3 && needToPay.compareTo(BigDecimal.ZERO)>0) {
            // Without in-app methods the user first confirms the jump outside; with them, the web
            // page opens directly.
            if (TextUtils.isEmpty(payShowType)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                builder.setTitle("外部充值");
                String message = "由于app支付限制，需要跳转到app外部充值，多谢支持！";
                builder.setMessage(message);
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //call jumpOutside!
                        callWebPay();
                    }
                });
                builder.show();

            } else {
                callWebPay();

            }
            return;
        }
        // payWay indexes Constants.payTypes directly, so it must be a valid index there.
        param.put("payType", Constants.payTypes[payWay]);
        mCommunitySDK.appUserBuyVip(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {
                // The button is disabled while the request runs, so it cannot be tapped twice.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payCommitButton.setText("购买中");
                        payCommitButton.setEnabled(false);
                    }
                });
            }

            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            payCommitButton.setEnabled(true);
                            payCommitButton.setText("确认支付");
                            if (payWayDialog != null) {
                                payWayDialog.dismiss();
                            }
                        }
                    });
                    // The result code picks the path: done with no external payment, start the
                    // WeChat SDK, start the Alipay SDK, or show the server error.
                    if ("GAOLAT_PAY_SUCCESS".equals(resultJson.getString("resultCode"))) {
                        Intent i = new Intent();
                        // Other screens learn of the purchase through this local broadcast.
                        i.setAction("PAY_OPRATION_BUY_VIP_SUCCESS");
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(i); //发送广播
                        finish();
                    } else if ("WX_APP_SUCCESS".equals(resultJson.getString("resultCode"))) {
                        // Marks the pending payment as a VIP purchase; both receivers below act
                        // only when this marker is set.
                        Constants.PAY_OPRATION = "PAY_OPRATION_BUY_VIP";
                        Log.d("appUserTopUpGoldCoin", resultJson.toString());
                        // fastjson's JSONObject is a Map, so the org.json constructor copies its
                        // entries for the pay helper.
                        org.json.JSONObject jsonObject = new org.json.JSONObject(resultJson);
                        WXpayUtils.payByPrepay(VideoBuyVipActivity.this, jsonObject);
                    } else if ("ALI_APP_SUCCESS".equals(resultJson.getString("resultCode"))) {
                        Constants.PAY_OPRATION = "PAY_OPRATION_BUY_VIP";
                        Log.d("appUserTopUpGoldCoin", resultJson.toString());
                        org.json.JSONObject jsonObject = new org.json.JSONObject(resultJson);
                        AliPayUtils.payByPrepay(VideoBuyVipActivity.this, jsonObject);
                    } else {
                        // This callback runs off the UI thread, so the dialog is shown on the
                        // UI thread.
                        final String errCodeDes = resultJson.getString("err_msg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                                alertDialog.setMessage("购买发生错误！" + errCodeDes + "，请稍后再试");
                                alertDialog.show();
                                payCommitButton.setEnabled(true);
                                payCommitButton.setText("确认支付");
                                if (payWayDialog != null) {
                                    payWayDialog.dismiss();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected CommunitySDK mCommunitySDK;
    protected User mUser;
    protected Drawable umengCommMembersYqYes;
    protected Drawable umengCommMembersYqNo;
    protected Drawable paymentDuigouYes;
    protected Drawable paymentDuigouNo;

    @Override
    protected void onDestroy() {
        // Pairs with registerBroadcast in onCreate.
        super.onDestroy();
        unRegisterBroadcast();
    }

    /**
     * Shows the exception message in a dialog and logs the stack trace.
     */
    private void showError(Exception e) {
        AlertDialog alertDialog = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
        alertDialog.setMessage("购买VIP出现异常，" + e.getMessage());
        alertDialog.show();
        e.printStackTrace();
    }

    /**
     * Listens for PAY_SUCCESS, sent when an external payment completes, and callWebPay, sent when
     * the in-app payment needs the web fallback.
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(buyVipSuccessReceiver, filter);
        IntentFilter filter7 = new IntentFilter();
        filter7.addAction("callWebPay");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mCallWebPayReceiver, filter7);
    }

    private void unRegisterBroadcast() {
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(buyVipSuccessReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mCallWebPayReceiver);
    }

    /**
     * Acts only when the pending operation is a VIP purchase. It re-sends the incoming intent as
     * PAY_OPRATION_BUY_VIP_SUCCESS, closes the screen and shows a thank-you toast.
     */
    private BroadcastReceiver buyVipSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "广播监听到：VideoBuyVipActivity-mReceiver 购买VIP成功时的广播");
            if ("PAY_OPRATION_BUY_VIP".equals(Constants.PAY_OPRATION)) {
                intent.setAction("PAY_OPRATION_BUY_VIP_SUCCESS");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                finish();
                ToastUtils.showShort(VideoBuyVipActivity.this, "购买完成，感谢您的支持！");
            }
        }
    };

    /**
     * When a VIP payment needs the web route, shows the broadcast's message and offers to open web
     * pay; it does nothing without stored payConfig.
     */
    private final BroadcastReceiver mCallWebPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("PAY_OPRATION_BUY_VIP".equals(Constants.PAY_OPRATION)) {
                System.out.println("VideoBuyVipActivity-监听到调用网页充值广播!");
                try {
                    String payConfigStr = SPUtils.getSharedStringData(getApplicationContext(), "payConfig");
                    if (!TextUtils.isEmpty(payConfigStr)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(VideoBuyVipActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                        builder.setTitle("支付异常");
                        String message = intent.getStringExtra("message");
                        builder.setMessage(message);
                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //call jumpOutside!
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
     * 跳转登录
     */
    private void gotoLogin() {
        // Opens the login page chosen by Constants.LOGIN_PAGE_CONFIG; "5" and any unknown value
        // open UserLoginActivity with type 1.
        switch (Constants.LOGIN_PAGE_CONFIG) {
            case "1":
                Intent pIntent = new Intent(mContext, OneKeyLoginActivity.class);
                // Passes the second UI_TYPE constant as the theme.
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
                break;
        }
    }
}
