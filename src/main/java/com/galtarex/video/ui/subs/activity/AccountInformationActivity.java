/*
 * Shows the signed-in user's gold coin, gold bean and coupon figures, and opens web pages for each
 * of them and for order lists filtered by status. initView creates the CommunitySDK, then
 * getUserInfo asks it for the user record; the callback fills the three TextViews and keeps the
 * raw record both in loginUserDatas and in shared preferences. Each click handler checks the
 * isLogin preference, builds a URL from HttpConstants, the stored loginUserId and, for orders, the
 * escaped record, then starts AgentWebActivity with it; logged-out taps go to gotoLogin instead.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.LoginListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.CustomLoginOneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginThreeActivity;
import com.galtarex.video.ui.main.activity.CustomLoginTwoActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.MyUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

/**
 * 账户信息
 */
public class AccountInformationActivity extends BaseActivity {
    /**
     * The user data getUserInfo stores, appended to the order URLs below with its query
     * characters escaped.
     */
    private String loginUserDatas = null;

    /**
     * ButterKnife fills these in onCreate; the three TextViews receive the figures from
     * getUserInfo and the three layouts double as tap targets for the detail pages.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.account_goldCoinAmount)
    TextView accountGoldCoinAmount;
    @BindView(R.id.account_goldBeanAmount)
    TextView accountGoldBeanAmount;
    @BindView(R.id.account_couponCount)
    TextView accountCouponCount;

    @BindView(R.id.layout_goldCoinAmount)
    LinearLayout layoutGoldCoinAmount;
    @BindView(R.id.layout_goldBeanAmount)
    LinearLayout layoutGoldBeanAmount;
    @BindView(R.id.layout_couponCount)
    LinearLayout layoutCouponCount;

    /**
     * Set in initView; getUserInfo calls through it, so getUserInfo must not run before initView.
     */
    protected CommunitySDK mCommunitySDK;

    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, AccountInformationActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding also attaches the @OnClick handlers below through the generated
        // AccountInformationActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fra_account_information;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        /**
         * 初始化控件
         */
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        // finish only asks for the activity to close; the code after it still runs, so the user
        // request and toolbar setup happen for a logged-out user too.
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (!isLogin) {
            finish();
        }
        getUserInfo();
        SetTranslanteBar();
        // The navigation icon closes the screen, playing the reverse entry transition if there was
        // one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });
        toolbar.setTitle(getString(R.string.galtarex_video_my_account));
        toolbar.setTitleTextColor(getResources().getColor(com.jaydenxiao.common.R.color.main_color));
    }

    /**
     * The request sends an empty JSON object; onStart does nothing and the status code in
     * onComplete is not read, so only a non-null result updates the screen.
     */
    public void getUserInfo() {
        JSONObject param = new JSONObject();
        mCommunitySDK.getUserInfo(mContext, param, new LoginListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                if (resultJson != null) {
                    try {
                        // The data value is kept as a raw string: the field serves this screen's
                        // order links, and the preference copy outlives it for escapedUserDatas on
                        // a later visit.
                        loginUserDatas = resultJson.getString("data"); //会员的信息
                        SPUtils.setSharedStringData(getApplicationContext(), "loginUserDatas", loginUserDatas);  //登陆返回的会员信息
                        JSONObject loginUserDatasJson = JSONObject.parseObject(loginUserDatas);
                        // getDouble gives null for a missing key, and the toString below then
                        // throws; the catch prints it and the TextViews not yet set keep their old
                        // text. A present value shows in Double form, e.g. 12 becomes "12.0".
                        Double goldCoinAmount = loginUserDatasJson.getDouble("goldCoinAmount");//金币
                        Double goldBeanAmount = loginUserDatasJson.getDouble("goldBeanAmount");//金豆
                        String couponCount = loginUserDatasJson.getString("couponCount");//优惠券
                        accountGoldCoinAmount.setText(goldCoinAmount.toString()); //金币
                        accountGoldBeanAmount.setText(goldBeanAmount.toString()); //金豆
                        accountCouponCount.setText(couponCount); //优惠券
                        // The reset path needs the configured Constants.SHOWTYPE to equal
                        // Constants.NUM3 and the stored SHOWTYPE preference, which defaults to
                        // that same constant, to equal Constants.NUM2; if either fails, the
                        // quality flag is never read.
                        Integer showType = SPUtils.getSharedIntData(getApplicationContext(), "SHOWTYPE", Constants.SHOWTYPE);
                        if (Constants.NUM3.equals(Constants.SHOWTYPE) && Constants.NUM2.equals(showType)) {
                            // containsKey skips records without the flag, so only a record
                            // carrying isQualityUser as true reaches MyUtils.resetSystemSet.
                            if (loginUserDatasJson.containsKey("isQualityUser")) {
                                Boolean isQualityUser = loginUserDatasJson.getBoolean("isQualityUser");//优质会员
                                if (isQualityUser) {
                                    MyUtils.resetSystemSet(getApplicationContext());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * 金币详情
     */
    @OnClick({R.id.layout_goldCoinAmount})
    public void layoutGoldCoinAmount() {
        // isLogin is read again at tap time rather than relying on the check in initView. The URL
        // is the web server base, the hash route, the shared base parameters and the stored user
        // id, e.g. base + "/#/videoMyGoldHome" + base params + "&userId=42"; it is also written to
        // the static Constants.loadingUrl before the web screen starts.
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyGoldHome" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;
            intent.putExtra("url", url);
            Constants.loadingUrl = url;
            startActivity(intent);
        } else {
            gotoLogin(); //去登录
        }
    }

    /**
     * 金豆详情
     */
    @OnClick({R.id.layout_goldBeanAmount})
    public void layoutGoldBeanAmount() {
        // Same flow as the gold coin handler, with the earnings route.
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyEarningsHome" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;
            intent.putExtra("url", url);
            Constants.loadingUrl = url;
            startActivity(intent);
        } else {
            gotoLogin(); //去登录
        }
    }

    /**
     * 优惠券详情
     */
    @OnClick({R.id.layout_couponCount})
    public void layoutCouponCount() {
        // Same flow again, with the coupons route.
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyCoupons" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;
            intent.putExtra("url", url);
            Constants.loadingUrl = url;
            startActivity(intent);
        } else {
            gotoLogin(); //去登录
        }
    }

    /**
     * 我的订单-全部订单
     */
    @OnClick({R.id.my_order_allOrder})
    public void myOrderAllOrder() {
        // Order links share the videoMyOrder route and add current plus the escaped user record;
        // the four order handlers differ only in the current value: allOrder, dfkOrder, yfkOrder
        // or yqxOrder.
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            // escapedUserDatas runs while the URL is built, so the link carries whichever record
            // is available at tap time.
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyOrder"
                    + HttpConstants.WEB_LINK_BASE_PARAM
                    + "&userId=" + userId
                    + "&current=allOrder&loginUserDatas=" + escapedUserDatas();
            intent.putExtra("url", url);
            Constants.loadingUrl = url;
            startActivity(intent);
        } else {
            gotoLogin(); //去登录
        }
    }

    /**
     * 我的订单-待付款
     */
    @OnClick({R.id.my_order_dfkOrder})
    public void myOrderDfkOrder() {
        // Same as the all-orders handler, with current=dfkOrder.
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyOrder"
                    + HttpConstants.WEB_LINK_BASE_PARAM
                    + "&userId=" + userId
                    + "&current=dfkOrder&loginUserDatas=" + escapedUserDatas();
            intent.putExtra("url", url);
            Constants.loadingUrl = url;
            startActivity(intent);
        } else {
            gotoLogin(); //去登录
        }
    }

    /**
     * 我的订单-已付款
     */
    @OnClick({R.id.my_order_yfkOrder})
    public void myOrderYfkOrder() {
        // Same as the all-orders handler, with current=yfkOrder.
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyOrder"
                    + HttpConstants.WEB_LINK_BASE_PARAM
                    + "&userId=" + userId
                    + "&current=yfkOrder&loginUserDatas=" + escapedUserDatas();
            intent.putExtra("url", url);
            Constants.loadingUrl = url;
            startActivity(intent);
        } else {
            gotoLogin(); //去登录
        }
    }

    /**
     * 我的订单-已取消
     */
    @OnClick({R.id.my_order_yqxOrder})
    public void myOrderYqxOrder() {
        // Same as the all-orders handler, with current=yqxOrder.
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyOrder"
                    + HttpConstants.WEB_LINK_BASE_PARAM
                    + "&userId=" + userId
                    + "&current=yqxOrder&loginUserDatas=" + escapedUserDatas();
            intent.putExtra("url", url);
            Constants.loadingUrl = url;
            startActivity(intent);
        } else {
            gotoLogin(); //去登录
        }
    }

    /**
     * Prefers the record from this screen's getUserInfo reply; before that reply arrives, it falls
     * back to the copy an earlier reply saved in preferences. With neither, it returns an empty
     * string, so the URL ends in "loginUserDatas=" with no value; otherwise the text goes through
     * MyUtils.escapeQueryValue before it is appended.
     */
    private String escapedUserDatas() {
        String datas = loginUserDatas != null ? loginUserDatas : SPUtils.getSharedStringData(mContext, "loginUserDatas");
        return datas == null ? "" : MyUtils.escapeQueryValue(datas);
    }

    // 去登录
    private void gotoLogin() {
        // Picks the login screen from the LOGIN_PAGE_CONFIG string: "1" opens the one-key login,
        // "2" to "4" open the custom login screens, and "5" or any unmatched value opens
        // UserLoginActivity with type 1.
        switch (com.galtarex.video.constant.Constants.LOGIN_PAGE_CONFIG) {
            case "1"://一键登录
                Intent pIntent = new Intent(mContext, OneKeyLoginActivity.class);
                // values()[1] picks the second declared UI_TYPE constant, so the enum needs at
                // least two constants or this throws ArrayIndexOutOfBoundsException.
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
