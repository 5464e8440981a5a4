/*
 * Runs the gold-coin top-up screen: the user picks a preset amount or types one, picks a payment
 * way, accepts the service agreement and submits. The fields needToPay (amount) and payWay (1
 * WeChat, 2 Alipay, 3 web) are state shared by every handler, and each change rewrites the submit
 * button label from them. The stored pay config decides which ways are shown through payShowType.
 * On submit, WeChat or Alipay asks the SDK for a prepay order and passes it to the pay utilities,
 * while the web way builds a link carrying a login code and opens it. onCreate registers two local
 * broadcast receivers, which onDestroy unregisters, and loads promotion details that attach to
 * preset buttons through their view tags.
 */
package com.galtarex.video.ui.subs.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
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
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.CustomLoginOneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginThreeActivity;
import com.galtarex.video.ui.main.activity.CustomLoginTwoActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.AliPayUtils;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.WXpayUtils;
import com.galtarex.video.widget.PayWayDialog;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值金币
 */
public class BuyCoinActivity extends BaseActivity {

    private LinearLayout button_return;
    private TextView buy_coin_content;
    private EditText buy_coin_account;
    private LinearLayout buy_coin_count10;
    private LinearLayout buy_coin_count20;
    private LinearLayout buy_coin_count50;
    private LinearLayout buy_coin_count80;
    private LinearLayout buy_coin_count100;
    private LinearLayout buy_coin_count200;
    /**
     * Holds the six preset buttons in the same order as buyCoinCount, so list index i pays
     * buyCoinCount[i]; adding a button means adding to both in the same position.
     */
    private List<LinearLayout> buy_coin_count_list = new ArrayList<LinearLayout>();
    /**
     * Parallel to buy_coin_count_list; for example the fourth button (index 3) sets needToPay to
     * 80.
     */
    private int[] buyCoinCount = {10, 20, 50, 80, 100, 200};// 购买金币数额对应数组

    private TextView agreement_link;// 《充值服务协议》

    private LinearLayout preferential_activities_layout;// 优惠活动说明区域
    private TextView preferential_activities_info1;// 优惠活动明细
    private TextView preferential_activities_info2;// 优惠活动时间
    private TextView acceptance_agreement_select;// 同意条款是否打勾

    private Button payCommitButton;
    private Button payCommitButton2;

    protected CommunitySDK mCommunitySDK;
    protected User mUser;

    /**
     * List order is WeChat, Alipay, web, so index payWay - 1 is the check mark for a given way in
     * checkChanges.
     */
    @BindViews({R.id.recharge_wechat_cb, R.id.recharge_zhifubao_cb, R.id.recharge_web_cb})
    List<ImageView> checks;// 支付方式是否打勾

    /**
     * Same WeChat, Alipay, web order as checks; getPayConfigInfo hides rows by these indices.
     */
    @BindViews({R.id.dialog_wechat, R.id.dialog_zhifubao, R.id.dialog_web})
    List<LinearLayout> payTypes;// 支付方式区域

    private LinearLayout videoPayment;
    /**
     * Dismissed after a pay response whenever it is non-null.
     */
    PayWayDialog payWayDialog = null;
    /**
     * 1 is WeChat, 2 is Alipay and 3 is the web page; it is saved under Constants.PAY_TYPE on each
     * change and on submit.
     */
    private int payWay = Constants.WEI_XIN;//标记选中的支付方式
    /**
     * String of way digits from the stored pay config, tested with contains; when empty only the
     * web way exists, the payment rows stay hidden, and web pay asks for confirmation first.
     */
    private String payShowType = null;//需要展示的支付类型

    /**
     * Loaded in initView; the Yq pair styles the preset amount buttons and the Duigou pair the
     * payment check marks.
     */
    protected Drawable umengCommMembersYqYes;// 充值面值选中背景
    protected Drawable umengCommMembersYqNo;// 充值面值未选中背景
    protected Drawable paymentDuigouYes;// 支付方式前对钩选中背景
    protected Drawable paymentDuigouNo;// 支付方式前对钩未选中背景

    protected Drawable djqYbBgno;
    protected Drawable djqYsBgno;
    protected Drawable djqWsBgno;
    protected Drawable djqYbBgyes;
    protected Drawable djqYsBgyes;
    protected Drawable djqWsBgyes;

    /**
     * Uses the caller's context to start the screen; Android needs FLAG_ACTIVITY_NEW_TASK to start
     * from a non-Activity context, and this intent does not set it, so callers pass an Activity.
     */
    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, BuyCoinActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.umeng_comm_members_jbcz_layout;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Calls finish() when the stored isLogin flag is false, but finish() does not end the method,
     * so receivers are still registered and both config fetches still run; onDestroy later
     * balances the registration. The fetches use mCommunitySDK and views set in initView, so
     * initView must have run before them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //登录校验-没登录跳转登录
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin", false);
        if (!isLogin) {
            // Which login screen opens depends on Constants.LOGIN_PAGE_CONFIG.
            gotoLogin();
            finish();
        }
        registerBroadcast();
        getFavourableActivityConfigInfo();
        getPayConfigInfo();
    }

    /**
     * Binds views and sets the starting state: 80 coins selected, the agreement accepted, and
     * check marks and label from the saved payWay. getPayConfigInfo, run from onCreate, then
     * narrows the shown ways and calls checkChanges for the final state.
     */
    @Override
    public void initView() {
        //初始化SDK
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        // Falls back to 1 (WeChat) when no way was ever saved.
        this.payWay = SPUtils.getSharedIntData(mContext, com.galtarex.video.constant.Constants.PAY_TYPE, 1);//支付方式默认设置即可
        String loginUserInfoStr = SPUtils.getSharedStringData(mContext, "loginUserInfo");
        // Parses the stored loginUserInfo JSON into mUser.
        this.mUser = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
        umengCommMembersYqYes = this.getResources().getDrawable(R.drawable.umeng_comm_members_ds_yesbg);
        umengCommMembersYqNo = this.getResources().getDrawable(R.drawable.umeng_comm_members_ds_nobg1);
        paymentDuigouYes = this.getResources().getDrawable(R.drawable.payment_duigou_yes);
        paymentDuigouNo = this.getResources().getDrawable(R.drawable.payment_duigou_no);
        //返回键点击响应
        button_return = (LinearLayout) findViewById(R.id.button_return);
        button_return.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        //充值按钮
        payCommitButton = (Button) findViewById(R.id.pay_commit_button);
        //点击说明打开h5说明页面
        buy_coin_content = (TextView) findViewById(R.id.buy_coin_content);
        buy_coin_content.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AgentWebActivity.class);
                // The URL goes both into the intent extra and into the static
                // Constants.loadingUrl, the same way every in-app web page in this class is
                // opened.
                String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/goldCoinState" + HttpConstants.WEB_LINK_BASE_PARAM;
                intent.putExtra("url", url);
                Constants.loadingUrl = url;
                startActivity(intent);
            }
        });

        buy_coin_count10 = (LinearLayout) findViewById(R.id.buy_coin_count10);
        buy_coin_count20 = (LinearLayout) findViewById(R.id.buy_coin_count20);
        buy_coin_count50 = (LinearLayout) findViewById(R.id.buy_coin_count50);
        buy_coin_count80 = (LinearLayout) findViewById(R.id.buy_coin_count80);
        // Marks 80 as selected to match the needToPay default set below;
        // getFavourableActivityConfigInfo uses this selected flag to decide whether to fill the
        // promotion area.
        buy_coin_count80.setSelected(true);
        buy_coin_count100 = (LinearLayout) findViewById(R.id.buy_coin_count100);
        buy_coin_count200 = (LinearLayout) findViewById(R.id.buy_coin_count200);
        buy_coin_count_list.add(buy_coin_count10);
        buy_coin_count_list.add(buy_coin_count20);
        buy_coin_count_list.add(buy_coin_count50);
        buy_coin_count_list.add(buy_coin_count80);
        buy_coin_count_list.add(buy_coin_count100);
        buy_coin_count_list.add(buy_coin_count200);
        //充值金额选中事件
        for (LinearLayout button : buy_coin_count_list) {
            button.setOnClickListener(coinCountOnClickListener);
        }

        //支付方式区域
        videoPayment = (LinearLayout) findViewById(R.id.video_payment);
        // Must equal buyCoinCount[3] so the label and the selected button agree before any tap.
        needToPay = BigDecimal.valueOf(80);//默认充值金额
        if (payWay == 1) {
            checks.get(0).setImageDrawable(paymentDuigouYes);
            checks.get(1).setImageDrawable(paymentDuigouNo);
            payCommitButton.setText("微信支付 ￥" + needToPay);
        } else if (payWay == 2) {
            checks.get(0).setImageDrawable(paymentDuigouNo);
            checks.get(1).setImageDrawable(paymentDuigouYes);
            payCommitButton.setText("支付宝支付 ￥" + needToPay);
        } else {
            checks.get(0).setImageDrawable(paymentDuigouYes);
            checks.get(1).setImageDrawable(paymentDuigouNo);
            payCommitButton.setText("微信支付 ￥" + needToPay);
        }

        buy_coin_account = (EditText) findViewById(R.id.buy_coin_account);
        buy_coin_account.addTextChangedListener(coinAccountTextWatcher);//自定义金额输入框监听输入事件
        buy_coin_account.clearFocus();//默认软键盘不会自动跳出来
        //支付协议是否选中
        acceptance_agreement_select = (TextView) findViewById(R.id.acceptance_agreement_select);
        // The agreement starts accepted; setAgreeSelected toggles it, and submit reads only this
        // selected flag.
        acceptance_agreement_select.setSelected(true);
        acceptance_agreement_select.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setAgreeSelected(v);
            }
        });
        //点击《用户充值服务协议》打开h5说明页面
        agreement_link = (TextView) findViewById(R.id.agreement_link);
        agreement_link.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AgentWebActivity.class);
                String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/czProtocolBook" + HttpConstants.WEB_LINK_BASE_PARAM;
                intent.putExtra("url", url);
                Constants.loadingUrl = url;
                startActivity(intent);
            }
        });
        //点击提交充值
        payCommitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Disabled at once to block repeat taps while a request runs; each early
                    // return below, the web path in callAppRewardUser and the SDK callbacks enable
                    // it again.
                    payCommitButton.setEnabled(false);
                    // Checks run in this order: negative, above 10000, agreement, then positive.
                    // For example, 10000 passes the upper check and 10000.01 is rejected, while 0
                    // or a null amount falls through to the last else and asks the user to pick an
                    // amount.
                    if (needToPay!=null&&needToPay.compareTo(BigDecimal.ZERO) < 0) {
                        AlertDialog alertDialog = new AlertDialog.Builder(BuyCoinActivity.this, 3).create();
                        alertDialog.setMessage("购买金币额必须大于零");
                        alertDialog.show();
                        payCommitButton.setEnabled(true);
                        return;
                    }
                    if (needToPay!=null&&needToPay.compareTo(new BigDecimal(10000)) > 0) {
                        AlertDialog alertDialog = new AlertDialog.Builder(BuyCoinActivity.this, 3).create();
                        alertDialog.setMessage("单次购买金币额不能大于10000");
                        alertDialog.show();
                        payCommitButton.setEnabled(true);
                        return;
                    }
                    if (!acceptance_agreement_select.isSelected()) {
                        AlertDialog alertDialog = new AlertDialog.Builder(BuyCoinActivity.this, 3).create();
                        alertDialog.setMessage("充值前请您务必阅读并且同意《充值服务协议》");
                        alertDialog.show();
                        payCommitButton.setEnabled(true);
                        return;
                    }
                    if(needToPay!=null&&needToPay.compareTo(BigDecimal.ZERO)>0){
                        //提交购买数据
                        Constants.PAY_OPRATION = "PAY_OPRATION_BUY_COIN";//回调充值金币页面
                        // Saved so the next visit starts with the same way, read back in initView
                        // and getPayConfigInfo.
                        SPUtils.setSharedIntData(mContext, Constants.PAY_TYPE,payWay);//保存当前支付方式信息
                        JSONObject param = new JSONObject();
                        // Sent as a plain decimal string, for example "80" for a preset or "12.34"
                        // for typed input.
                        param.put("total_fee", needToPay.toString());
                        param.put("source", "videoApp");
                        callAppRewardUser(param, payWay);
                    }else{
                        AlertDialog alertDialog = new AlertDialog.Builder(BuyCoinActivity.this, 3).create();
                        alertDialog.setMessage("请选择或者录入需要购买的金币数额");
                        alertDialog.show();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                payCommitButton.setEnabled(true);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            payCommitButton.setEnabled(true);
                        }
                    });
                }
            }
        });
        //优惠活动区域
        preferential_activities_layout = (LinearLayout) findViewById(R.id.preferential_activities_layout);
        preferential_activities_info1 = (TextView) findViewById(R.id.preferential_activities_info1);
        preferential_activities_info2 = (TextView) findViewById(R.id.preferential_activities_info2);
    }

    /**
     * ButterKnife routes taps on the three payment rows here, and each row maps to its way number
     * for checkChanges.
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
            default:
                break;
        }
    }

    /**
     * 切换支付方式
     *
     * @param index 支付方式（1微信 2支付宝 3网页）
     */
    private void checkChanges(int index) {
        // Expects index 1 to 3; any other value makes checks.get(index - 1) throw. For index 2,
        // checks 0 and 2 are cleared, payWay becomes 2, the label reads the Alipay text with the
        // amount, and check 1 is marked. The choice is also saved to shared preferences at once.
        for (int i = 0; i < checks.size(); i++) {
            if (i != index - 1) {
                checks.get(i).setImageDrawable(paymentDuigouNo);
            }
        }
        payWay = index;
        if (index == 1) {
            payCommitButton.setText("微信支付 ￥" + needToPay);
        } else if (index == 2) {
            payCommitButton.setText("支付宝支付 ￥" + needToPay);
        } else if (index == 3) {
            // The web way shows no amount because the sum is entered on the web page.
            payCommitButton.setText("去充值");
        }
        checks.get(index - 1).setImageDrawable(paymentDuigouYes);
        SPUtils.setSharedIntData(mContext, com.galtarex.video.constant.Constants.PAY_TYPE,payWay);
    }

    /**
     * 点击支付方式后调用后台
     *
     * @param param 充值参数
     * @param payType 支付方式
     */
    private void callAppRewardUser(JSONObject param, int payType) {
        // The web way does not call the top-up API: it either asks first (no payShowType, meaning
        // web is the only way) or goes straight to callWebPay, then enables the button right away
        // because the flow leaves this screen.
        if (payType == 3) {
            if (TextUtils.isEmpty(payShowType)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, 3);
                builder.setTitle("外部充值");
                String message = "由于app支付限制，需要跳转到app外部充值，多谢支持！";
                builder.setMessage(message);
                builder.setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                dialog.cancel();
                            }
                        });
                builder.setNeutralButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                callWebPay();
                            }
                        });
                builder.show();
            } else {
                callWebPay();
            }
            payCommitButton.setEnabled(true);
            return;
        }
        // payType is used as an index into Constants.payTypes, so only 1 and 2 reach this line.
        param.put("payType", Constants.payTypes[payType]);
        mCommunitySDK.appUserTopUpGoldCoin(getApplicationContext(), param,
                new SdkListener() {
                    public void onStart() {
                    }

                    // All view changes below go through runOnUiThread, so they work whichever
                    // thread the SDK calls back on.
                    public void onComplete(int stCode, JSONObject response) {
                        if (response == null) {
                            return;
                        }
                        Log.d("", response.toString());
                        // The resultCode picks the branch: WX_APP_SUCCESS and ALI_APP_SUCCESS pass
                        // the whole response to the matching pay utility, and any other code shows
                        // err_msg.
                        JSONObject resultJson = response;
                        try {
                            String resultCode = resultJson.getString("resultCode");
                            if ("WX_APP_SUCCESS".equals(resultCode)) {
                                // 发起微信支付
                                WXpayUtils.payByPrepay(BuyCoinActivity.this,
                                        new org.json.JSONObject(resultJson));
                            } else if ("ALI_APP_SUCCESS".equals(resultCode)) {
                                // fastjson's JSONObject is a Map, so the org.json Map constructor
                                // turns the response into the type the pay utilities take.
                                AliPayUtils.payByPrepay(BuyCoinActivity.this,
                                        new org.json.JSONObject(resultJson));
                            } else {
                                // The dialog is shown on the main thread, and this branch
                                // re-enables the button itself as well.
                                final String errCodeDes = resultJson.getString("err_msg");
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        AlertDialog alertDialog = new AlertDialog.Builder(BuyCoinActivity.this, 3).create();
                                        alertDialog.setMessage("充值发生错误！" + errCodeDes + "，请稍后再试");
                                        alertDialog.show();
                                        payCommitButton.setEnabled(true);
                                        if (payWayDialog != null) {
                                            payWayDialog.dismiss();
                                        }
                                    }
                                });
                            }
                            // Runs after every branch above, including the error branch, so the
                            // button is enabled again and any pay dialog closed once the response
                            // is handled.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    payCommitButton.setEnabled(true);
                                    if (payWayDialog != null) {
                                        payWayDialog.dismiss();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            final String errMsg = e.getMessage();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    AlertDialog alertDialog = new AlertDialog.Builder(BuyCoinActivity.this, 3).create();
                                    alertDialog.setMessage("充值发生错误！" + errMsg);
                                    alertDialog.show();
                                    payCommitButton.setEnabled(true);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Builds the web pay link from the stored payConfig (browserPayLink and browserType) plus a
     * login code fetched through the SDK, then opens it. With no stored config there is no link to
     * open, so the screen just closes.
     */
    private void callWebPay() {
        final String payConfigStr = SPUtils.getSharedStringData(mContext, "payConfig");
        if (!TextUtils.isEmpty(payConfigStr)) {
            //去调用h5充值页面
            // 获取登录信息
            JSONObject param = new JSONObject();
            mCommunitySDK.getVideoUserDefaultLoginCode(mContext, param,
                    new SdkListener() {
                        public void onStart() {
                        }

                        public void onComplete(int stCode, JSONObject resultJson) {
                            // Newlines are removed from the login code, and it is appended with
                            // the client query, as the other pay screens do.
                            String loginCode = resultJson.getString("loginCode");
                            JSONObject payConfig = JSONObject.parseObject(payConfigStr);
                            String browserType = payConfig.getString("browserType");//跳转方式
                            String browserPayLink = payConfig.getString("browserPayLink");
                            browserPayLink += ("?client=videoAppPay&loginCode=" + loginCode.replace("\n", ""));

                            // Only the exact value "outSide" opens the system browser and closes
                            // this screen; any other or missing browserType opens the in-app web
                            // page and keeps this screen below it.
                            if ("outSide".equals(browserType)) {
                                MyUtils.openBrowser(BuyCoinActivity.this, browserPayLink);
                                finish();
                            } else {
                                Intent intent = new Intent(mContext, AgentWebActivity.class);
                                intent.putExtra("url", browserPayLink);
                                com.galtarex.video.constant.Constants.loadingUrl = browserPayLink;
                                startActivity(intent);
                            }
                        }
                    });
        } else {
            finish();
        }
    }

    // 购买 金币 数额选中事件
    private View.OnClickListener coinCountOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            LinearLayout thisButton = (LinearLayout) v;
            // Hidden first and shown again below only when the tapped button's tag holds promotion
            // details.
            preferential_activities_layout.setVisibility(View.GONE);
            for (int index = 0; index < buy_coin_count_list.size(); index++) {
                LinearLayout button = buy_coin_count_list.get(index);
                // Matches by view id, so the tapped view must be one of the listed buttons for any
                // amount to be set.
                if (thisButton.getId() == button.getId()) {
                    button.setBackgroundDrawable(umengCommMembersYqYes);
                    button.setSelected(true);
                    for (int x = 0; x < button.getChildCount(); x++) {
                        View myView = button.getChildAt(x);
                        if (myView instanceof TextView) {
                            TextView textView = (TextView) myView;
                            textView.setTextColor(Color.parseColor("#EC292D"));
                        } else if (myView instanceof RelativeLayout) {
                            RelativeLayout relativeLayout = (RelativeLayout) myView;
                            for (int y = 0; y < relativeLayout.getChildCount(); y++) {
                                View myView2 = relativeLayout.getChildAt(x);
                                if (myView2 instanceof TextView) {
                                    TextView textView = (TextView) myView2;
                                    textView.setTextColor(Color.parseColor("#EC292D"));
                                }
                            }
                        }
                    }
                    needToPay = BigDecimal.valueOf(buyCoinCount[index]);
                    // The payment-way area shows only for a positive amount and a configured
                    // payShowType; with no payShowType only the web way exists, so the choice is
                    // hidden.
                    if(needToPay.compareTo(BigDecimal.ZERO)>0&&!TextUtils.isEmpty(payShowType)){
                        videoPayment.setVisibility(View.VISIBLE);
                    }else{
                        videoPayment.setVisibility(View.GONE);
                    }
                    if (payWay == 1) {
                        payCommitButton.setText("微信支付 ￥" + needToPay);
                    } else if (payWay == 2) {
                        payCommitButton.setText("支付宝支付 ￥" + needToPay);
                    } else if (payWay == 3) {
                        payCommitButton.setText("去充值");
                    }

                    // setText("") fires coinAccountTextWatcher, but with empty text it changes
                    // nothing, so the preset amount set above is kept.
                    buy_coin_account.setText("");//清空自定义购买的数额
                    buy_coin_account.clearFocus();//默认软键盘不会自动跳出来
                    try {
                        // After getFavourableActivityConfigInfo matches this button the tag holds
                        // its promotion JSON; a tag of another type makes this cast throw, and the
                        // catch keeps the area hidden.
                        JSONObject activityConfigJson = (JSONObject) button.getTag();

                        if (activityConfigJson != null) {
                            preferential_activities_layout.setVisibility(View.VISIBLE);
                            preferential_activities_info1.setText(activityConfigJson.getString("activityConfigOne"));

                            // Keeps only the first ten characters of each time; a shorter string
                            // throws and the catch hides the area.
                            String activityStartTime = activityConfigJson.getString("activityStartTime").substring(0, 10);
                            String activityEndTime = activityConfigJson.getString("activityEndTime").substring(0, 10);
                            preferential_activities_info2.setText("活动时间（" + activityStartTime + "~" + activityEndTime + "）");
                        }
                    } catch (Exception e) {
                        preferential_activities_layout.setVisibility(View.GONE);
                    }
                } else {
                    // Unselected buttons get the plain background and grey text, and their
                    // selected flag is cleared so the promotion fill only targets the tapped one.
                    button.setBackgroundDrawable(umengCommMembersYqNo);
                    button.setSelected(false);
                    for (int x = 0; x < button.getChildCount(); x++) {
                        View myView = button.getChildAt(x);
                        if (myView instanceof TextView) {
                            TextView textView = (TextView) myView;
                            textView.setTextColor(Color.parseColor("#999999"));
                        } else if (myView instanceof RelativeLayout) {
                            RelativeLayout relativeLayout = (RelativeLayout) myView;
                            for (int y = 0; y < relativeLayout.getChildCount(); y++) {
                                View myView2 = relativeLayout.getChildAt(x);
                                if (myView2 instanceof TextView) {
                                    TextView textView = (TextView) myView2;
                                    textView.setTextColor(Color.parseColor("#000000"));
                                }
                            }
                        }
                    }
                }
            }
        }

    };

    private PopupWindow popupWindow;

    /**
     * Set while the popup is being built, so a second call during building does not inflate it
     * again; reset at the end.
     */
    private Boolean makePopupWindowing = false;

    /**
     * Inflates gift_scheme_popup into a new PopupWindow when none exists or the current one is not
     * showing, then sets it non-focusable, not closed by outside touches and touchable. Errors are
     * only printed.
     */
    public void showWindow(Integer topUpAmount) {
        try {
            WindowManager systemService = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            if (popupWindow == null || makePopupWindowing || !popupWindow.isShowing()) {
                if (!makePopupWindowing) {
                    makePopupWindowing = true;
                    LayoutInflater mLayoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
                    ViewGroup popupView = (ViewGroup) mLayoutInflater.inflate(R.layout.gift_scheme_popup, null, true);
                    RadioGroup group = (RadioGroup) popupView.findViewById(R.id.RadioGroup01);
                    popupWindow = new PopupWindow(this);
                    popupWindow.setContentView(popupView);
                }
            }
            popupWindow.setFocusable(false);
            // 设置触屏是否关闭popwindow
            popupWindow.setOutsideTouchable(false);
            // 是否能响应触摸事件
            popupWindow.setTouchable(true);
            makePopupWindowing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Amount to pay, shown after ￥ on the button; null until initView sets 80, then set by a
     * preset tap or the custom input, and read by submit.
     */
    private BigDecimal needToPay;

    // 自定义购买 金额输入框 监听文本变化
    private TextWatcher coinAccountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typed input replaces the preset amount: the text is parsed, cut to two decimals,
            // mirrored in the label and the payment area, and every preset button is
            // un-highlighted. Empty text changes nothing, which lets a preset tap clear the box
            // without losing its amount.
            try {
                String inputNum = String.valueOf(buy_coin_account.getText());
                // A trailing dot is padded so BigDecimal can parse it, for example "5." becomes
                // "5.0".
                if (TextUtils.isEmpty(inputNum) == false && inputNum.endsWith(".")) {
                    inputNum += "0";
                }
                if (TextUtils.isEmpty(inputNum) == false) {
                    // Text BigDecimal cannot parse throws here before assignment, so needToPay
                    // keeps its previous value and the catch only prints.
                    needToPay = new BigDecimal(inputNum);
                    // Extra decimals are cut, not rounded: "12.345" becomes 12.34.
                    needToPay = needToPay.setScale(2,BigDecimal.ROUND_DOWN);//保留两位小数
                    // compareTo ignores scale, so "5.0" against 5.00 counts as equal and the text
                    // is left alone; "12.345" differs, so the box is rewritten to "12.34", which
                    // runs this watcher once more and then matches.
                    if (needToPay.compareTo(new BigDecimal(inputNum))!=0) {
                        buy_coin_account.setText(needToPay.toString());
                    }

                    if(needToPay.compareTo(BigDecimal.ZERO)>0&&!TextUtils.isEmpty(payShowType)){
                        videoPayment.setVisibility(View.VISIBLE);
                    }else{
                        videoPayment.setVisibility(View.GONE);
                    }

                    if (payWay == 1) {
                        payCommitButton.setText("微信支付 ￥" + needToPay);
                    } else if (payWay == 2) {
                        payCommitButton.setText("支付宝支付 ￥" + needToPay);
                    } else if (payWay == 3) {
                        payCommitButton.setText("去充值");
                    }
                    // Only the style is reset here; the buttons' selected flags are left as they
                    // were.
                    for (LinearLayout button : buy_coin_count_list) {
                        button.setBackgroundDrawable(umengCommMembersYqNo);
                        for (int x = 0; x < button.getChildCount(); x++) {
                            View myView = button.getChildAt(x);
                            if (myView instanceof TextView) {
                                TextView textView = (TextView) myView;
                                textView.setTextColor(Color.parseColor("#999999"));
                            } else if (myView instanceof RelativeLayout) {
                                RelativeLayout relativeLayout = (RelativeLayout) myView;
                                for (int y = 0; y < relativeLayout.getChildCount(); y++) {
                                    View myView2 = relativeLayout.getChildAt(x);
                                    if (myView2 instanceof TextView) {
                                        TextView textView = (TextView) myView2;
                                        textView.setTextColor(Color.parseColor("#000000"));
                                    }
                                }
                            }
                        }
                    }
                } else if (TextUtils.isEmpty(inputNum) == false) {
                    buy_coin_account.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    // 同意条款选中事件
    private void setAgreeSelected(View view) {
        // Flips the selected flag that submit checks; the check mark text only mirrors it.
        TextView checkView = (TextView) view;
        if (checkView.isSelected()) {
            checkView.setSelected(false);
            checkView.setText("");
        } else {
            checkView.setSelected(true);
            checkView.setText("\u2713");
        }
    }

    // 广播接收者
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // Listens for PAY_SUCCESS and closes this screen only when Constants.PAY_OPRATION marks a
        // coin purchase started here.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("PAY_OPRATION_BUY_COIN".equals(com.galtarex.video.constant.Constants.PAY_OPRATION)) {
                System.out.println("广播监听到：BuyCoinActivity-mReceiver 充值金币成功时的广播");
                finish();
            }
        }
    };

    //注册广播
    private void registerBroadcast() {
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS");
        // Both receivers use the application context's LocalBroadcastManager, so only broadcasts
        // sent inside this app process reach them.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mReceiver, filter);
        //注册h5充值广播
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("callWebPay");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mCallWebPayReceiver, filter2);
    }

    //取消广播
    private void unRegisterBroadcast() {
        //取消广播
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mReceiver);
        //取消h5充值广播
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mCallWebPayReceiver);
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers that registerBroadcast added in onCreate, matching its one
        // registration per instance.
        super.onDestroy();
        unRegisterBroadcast();
    }

    // 广播接收者
    private final BroadcastReceiver mCallWebPayReceiver = new BroadcastReceiver() {
        // Listens for callWebPay while a coin purchase is marked, and offers the web page as a
        // fallback: a dialog shows the sender's message, and confirming calls callWebPay. Without
        // stored pay config nothing is shown.
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("PAY_OPRATION_BUY_COIN".equals(com.galtarex.video.constant.Constants.PAY_OPRATION)) {
                System.out.println("BuyCoinActivity-" + "监听到调用网页充值广播!");
                try {
                    String payConfigStr = SPUtils.getSharedStringData(getApplicationContext(), "payConfig");
                    if (!TextUtils.isEmpty(payConfigStr)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BuyCoinActivity.this, 3);
                        builder.setTitle("支付异常");
                        String message = intent.getStringExtra("message");
                        builder.setMessage(message);
                        builder.setPositiveButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        dialog.cancel();
                                    }
                                });
                        builder.setNeutralButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        // 去调用h5充值页面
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
     * 获取优惠活动配置信息
     */
    public void getFavourableActivityConfigInfo() {
        // Asks the SDK for promotion config and, on the UI thread, attaches each promotion entry
        // to the preset button whose tag text equals its activityConfigMoney, showing a badge on
        // that button.
        JSONObject param = new JSONObject();
        mCommunitySDK.getFavourableActivityConfigInfo(getApplicationContext(),
                param, new VideoSdkListener() {
                    public void onStart() {
                    }

                    public void onComplete(int stCode, JSONObject configInfof) {
                        if (configInfof == null) {
                            return;
                        }
                        Log.d("", configInfof.toString());
                        JSONObject resultJson = configInfof;
                        try {
                            final JSONObject configInfo = resultJson;
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // The badge text comes from the top-level activityConfig,
                                    // while the description area below uses each entry's own
                                    // activityConfigOne.
                                    String activityConfigOne = "";
                                    if (configInfo != null) {
                                        JSONObject activityConfig = configInfo.getJSONObject("activityConfig");
                                        if (activityConfig != null) {
                                            activityConfigOne = activityConfig.getString("activityConfigOne");
                                        }
                                    }

                                    if (configInfo != null) {
                                        JSONArray activityArray = configInfo.getJSONArray("activityDetailsConfig");
                                        if (activityArray != null) {
                                            for (int i = 0; i < activityArray.size(); i++) {
                                                JSONObject details = activityArray.getJSONObject(i);
                                                String activityConfigMoney = details.getString("activityConfigMoney");
                                                for (int index = 0; index < buy_coin_count_list.size(); index++) {
                                                    LinearLayout button = buy_coin_count_list.get(index);
                                                    try {
                                                        // Expects the layout's tag on each preset button to
                                                        // be its amount as a String; a tag of another type
                                                        // throws and the empty catch skips that button.
                                                        String money = (String) button.getTag();
                                                        if (activityConfigMoney.equals(money)) {
                                                            // Assumes the button's first child is a
                                                            // RelativeLayout whose second child is the badge
                                                            // TextView; any other layout throws and is skipped
                                                            // silently.
                                                            RelativeLayout relativeLayout = (RelativeLayout) button.getChildAt(0);
                                                            TextView textView = (TextView) relativeLayout.getChildAt(1);
                                                            textView.setVisibility(View.VISIBLE);
                                                            textView.setText(activityConfigOne);
                                                            // Replaces the amount string with the promotion
                                                            // JSON, which coinCountOnClickListener reads on
                                                            // later taps.
                                                            button.setTag(details);
                                                            // Fills the description area right away when this
                                                            // button is already selected, such as the default
                                                            // 80.
                                                            if (button.isSelected()) {
                                                                preferential_activities_layout.setVisibility(View.VISIBLE);
                                                                preferential_activities_info1.setText(details.getString("activityConfigOne"));

                                                                String activityStartTime = details.getString("activityStartTime").substring(0, 10);
                                                                String activityEndTime = details.getString("activityEndTime").substring(0, 10);
                                                                preferential_activities_info2.setText("活动时间（" + activityStartTime + "~" + activityEndTime + "）");
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("获取优惠活动配置信息", "获取优惠活动配置信息失败");
                        }
                    }

                    // Errors are ignored, so the buttons keep their layout look with no badges.
                    public void _onError(String message) {
                    }
                });
    }

    //获取支付配置信息（支付方式）参数
    private void getPayConfigInfo() {
        // Reads payShowType and the default way from the stored payConfig and chooses payWay among
        // the shown ways. Without stored config the rows keep their layout visibility and payWay
        // stays as initView read it; either way checkChanges applies the result.
        String payConfigStr = SPUtils.getSharedStringData(mContext, "payConfig");
        if (TextUtils.isEmpty(payConfigStr) == false) {
            JSONObject payConfig = JSONObject.parseObject(payConfigStr);
            this.payShowType = payConfig.getString("payShowType");
            // An empty payShowType leaves only the web way, so all three rows are hidden and
            // payWay is forced to 3.
            if (TextUtils.isEmpty(this.payShowType)) {
                payTypes.get(0).setVisibility(View.GONE);
                payTypes.get(1).setVisibility(View.GONE);
                payTypes.get(2).setVisibility(View.GONE);
                payWay = 3;
            } else {
                // A saved choice wins over the config's payTypeDefualt.
                payWay = SPUtils.getSharedIntData(mContext, com.galtarex.video.constant.Constants.PAY_TYPE,
                        payConfig.getInteger("payTypeDefualt"));//支付方式默认设置即可
                // Each missing way moves payWay to the next one: with payShowType "1" and a saved
                // 2, the missing "2" gives 3, then the missing "3" gives 1. With "3" and a saved
                // 1, the chain goes 1 to 2 to 3 and stays.
                if (payShowType.contains("1")) {
                    //微信支付
                    payTypes.get(0).setVisibility(View.VISIBLE);
                } else {
                    payTypes.get(0).setVisibility(View.GONE);
                    if (payWay == 1) {
                        payWay = 2;
                    }
                }
                if (payShowType.contains("2")) {
                    //支付宝支付
                    payTypes.get(1).setVisibility(View.VISIBLE);
                } else {
                    payTypes.get(1).setVisibility(View.GONE);
                    if (payWay == 2) {
                        payWay = 3;
                    }
                }

                if (payShowType.contains("3")) {
                    //网页支付
                    payTypes.get(2).setVisibility(View.VISIBLE);
                } else {
                    payTypes.get(2).setVisibility(View.GONE);
                    if (payWay == 3) {
                        if (payShowType.contains("1")) {
                            payWay = 1;
                        } else if (payShowType.contains("2")) {
                            payWay = 2;
                        }
                    }
                }
            }
        }
        // Runs in all cases, redrawing the check marks and label and saving payWay.
        checkChanges(payWay);
    }

    //去登录页
    private void gotoLogin() {
        String loginPageConfig = Constants.LOGIN_PAGE_CONFIG;
        // Values "1" to "5" pick a login screen; any other value opens UserLoginActivity with type
        // 1, the same as "5".
        switch (loginPageConfig) {
            case "1":
                //一键登录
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
                Intent intent2 = new Intent(mContext, UserLoginActivity.class);
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
        }
    }
}
