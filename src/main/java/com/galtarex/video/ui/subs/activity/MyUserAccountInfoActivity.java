/*
 * Shows the signed-in user's wallet: the total coins, the earned beans and a pie chart of the
 * split, plus links to the bill, recharge, coupon, coin-rules and customer-service pages. initView
 * binds the views, creates mCommunitySDK and restores mUser from the stored "loginUserInfo" JSON.
 * It then fires two SDK requests whose callbacks post view updates to the UI thread.
 * setUserAccountInfo fills in the balances, and getFavourableActivityConfigInfo shows a promotion
 * banner only while the current time is inside the configured window. A local receiver registered
 * in onCreate and removed in onDestroy reruns setUserAccountInfo after a coin purchase, so the
 * balances refresh.
 */
package com.galtarex.video.ui.subs.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.galtarex.video.utils.CakeSurfaceView;
import com.galtarex.video.utils.CakeValue;
import com.galtarex.video.utils.SerUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的钱包主页
 */
public class MyUserAccountInfoActivity extends BaseActivity {

    LinearLayout button_return;
    TextView user_bill_link;
    CakeSurfaceView user_coin_bean_view;
    TextView user_coin_bean_account;
    TextView user_bean_account;
    Button coin_recharge;
    Button cash_withdrawal;
    LinearLayout preferential_activities_layout;
    private ImageView user_gaolat_huodong_hf;
    LinearLayout user_coupon_layout;
    TextView coin_system_explain;
    TextView wdzcService;
    /**
     * Set by startAction to the caller's application context rather than the caller itself; being
     * static, it is shared by all instances of this screen.
     */
    protected static Context baseContext;
    protected User mUser;
    /**
     * Holds the latest account response; it is assigned in the setUserAccountInfo callback each
     * time that request completes.
     */
    private JSONObject userAccountInfo;
    /**
     * Null until initView assigns it; both request methods dereference it, so they can only run
     * after that assignment.
     */
    protected CommunitySDK mCommunitySDK ;
    /**
     * 启动Activity
     *
     * @param mContext
     */
    public static void startAction(Context mContext) {
        Intent intent;
        baseContext = mContext.getApplicationContext();
        intent = new Intent(mContext, MyUserAccountInfoActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册充值成功时的广播;
        registerBuyCoinSuccessBroadcast();

    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }
    @Override
    public int getLayoutId() {
        return R.layout.umeng_comm_wdzc_home_layout;
    }
    @Override
    public void initPresenter() {

    }
    @Override
    public void initView() {
        // Must come before the setUserAccountInfo and getFavourableActivityConfigInfo calls at the
        // end of this method, which both use mCommunitySDK.
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        //返回
        button_return = (LinearLayout)findViewById(R.id.button_return);
        button_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        user_bill_link = (TextView)findViewById(R.id.user_bill_link);
        user_bill_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyBillInfoActivity.startAction(mContext);
            }
        });
        user_coin_bean_view =(CakeSurfaceView)findViewById(R.id.user_coin_bean_view);
        user_coin_bean_account = (TextView)findViewById(R.id.user_coin_bean_account);
        user_bean_account = findViewById(R.id.user_bean_account);
        coin_recharge = (Button)findViewById(R.id.coin_recharge);
        coin_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuyCoinActivity.startAction(mContext);
            }
        });

        cash_withdrawal = (Button)findViewById(R.id.cash_withdrawal);
        cash_withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Withdrawal opens no screen; the button only shows a notice dialog.
                android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(MyUserAccountInfoActivity.this, android.app.AlertDialog.THEME_HOLO_LIGHT).create();
                alertDialog.setMessage("该功能暂不开放，多谢支持！");
                alertDialog.show();
            }
        });

        preferential_activities_layout = (LinearLayout)findViewById(R.id.preferential_activities_layout);
        user_gaolat_huodong_hf = (ImageView)findViewById(R.id.user_gaolat_huodong_hf);
        user_coupon_layout = (LinearLayout)findViewById(R.id.user_coupon_layout);
        user_coupon_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupon page is the only web link here that carries the user id, which is
                // read from the stored "loginUserId" and appended after the base query parameters.
                String userId = SPUtils.getSharedStringData(mContext,"loginUserId");
                Intent intent = new Intent(mContext, AgentWebActivity.class);
                String url = HttpConstants.WEB_SERVER_URL_DEFAULT+"/#/videoMyCoupons"+HttpConstants.WEB_LINK_BASE_PARAM+"&userId="+userId;
                intent.putExtra("url", url);
                // Each web link passes the URL as the "url" extra and also copies it into the
                // shared Constants.loadingUrl before starting AgentWebActivity.
                Constants.loadingUrl = url;
                startActivity(intent);
            }
        });
        coin_system_explain = (TextView)findViewById(R.id.coin_system_explain);
        // Html.fromHtml renders the font tag, so only the bracketed title is blue; the whole
        // TextView is still the click target set below.
        coin_system_explain.setText(Html.fromHtml("2、金豆是非充值获得的金币，属于用户的收益<font color='#0a8ddf'>《金币说明》</font>"));// 使用font color标出说明链接

        coin_system_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AgentWebActivity.class);
                String url = HttpConstants.WEB_SERVER_URL_DEFAULT+"/#/goldCoinState"+HttpConstants.WEB_LINK_BASE_PARAM;
                intent.putExtra("url", url);
                Constants.loadingUrl = url;
                startActivity(intent);
            }
        });

        wdzcService = (TextView) findViewById(R.id.wdzc_Service);
        wdzcService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AgentWebActivity.class);
                String url = HttpConstants.WEB_SERVER_URL_DEFAULT+"/#/contactCustomerService"+HttpConstants.WEB_LINK_BASE_PARAM;
                intent.putExtra("url", url);
                Constants.loadingUrl = url;
                startActivity(intent);
            }
        });
        String loginUserInfoStr = SPUtils.getSharedStringData(mContext,"loginUserInfo");
        // setUserAccountInfo reads the id from mUser and omits user_id from its request when mUser
        // is null.
        mUser = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
        setUserAccountInfo();
        getFavourableActivityConfigInfo();
    }
    /**
     * Sends an empty parameter object; if the result is null or the error callback fires, nothing
     * runs and the banner is left as it is.
     */
    public void getFavourableActivityConfigInfo(){
        try {
            JSONObject param = new JSONObject();
            //获取优惠活动信息
            mCommunitySDK.getFavourableActivityConfigInfo(getApplicationContext(), param, new VideoSdkListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(int eCode, final JSONObject result) {
                    Log.d("", String.valueOf(result));

                    if(result==null){
                        return ;
                    }
                    //更新活动入口
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            try{
                                // Hidden first, so a time outside the window or any exception
                                // below leaves the banner hidden; it becomes visible only after
                                // the window check passes.
                                preferential_activities_layout.setVisibility(View.GONE);
                                if(result!=null) {
                                    JSONObject activityConfig = result.getJSONObject("activityConfig");
                                    if(activityConfig!=null) {

                                        String activityStartTime = activityConfig.getString("activityStartTime");
                                        String activityEndTime = activityConfig.getString("activityEndTime");

                                        Calendar calendar = Calendar.getInstance();
                                        final String nowTime = SerUtils.date2string(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
                                        // Times are compared as strings, which orders them
                                        // correctly only because "yyyy-MM-dd HH:mm:ss" is
                                        // fixed-width and zero-padded and the server values use
                                        // the same format; both bounds are inclusive. A null start
                                        // or end time makes compareTo throw, and the catch logs it
                                        // with the banner still hidden.
                                        if (nowTime.compareTo(activityStartTime) >= 0 && nowTime.compareTo(activityEndTime) <= 0) {
                                            preferential_activities_layout.setVisibility(View.VISIBLE);
                                            String imageUrl =  activityConfig.getString("activityConfigTwo") ;
                                            if(!imageUrl.startsWith("http")){
                                                imageUrl = "http:"+imageUrl;
                                            }
                                            ImageLoaderUtils.display(MyUserAccountInfoActivity.this,user_gaolat_huodong_hf,imageUrl);
                                            // The config travels on the view's tag so that
                                            // activityJump can read it back from the clicked view.
                                            preferential_activities_layout.setTag(activityConfig);
                                            preferential_activities_layout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    activityJump(v);
                                                }
                                            });
                                        }
                                    }
                                }
                            }catch (Exception e){
                                Log.e("获取优惠活动配置信息","获取优惠活动配置信息失败");
                            }

                        }

                    });

                }

                @Override
                public void _onError(String message) {
                }

            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the config from the tag set in the promotion callback; activityType "1" and every
     * other value both open BuyCoinActivity. A view without that tag makes the lookup throw, and
     * the exception is only printed.
     */
    public void activityJump(View v){
        try{
            JSONObject activityConfig = (JSONObject) v.getTag();
            String activityType = null ;
            if(activityConfig.getString("activityType")!=null){
                activityType = activityConfig.getString("activityType") ;
            }

            //充值活动
            if("1".equals(activityType)){
                BuyCoinActivity.startAction(mContext);
            }else{
                //其他活动
                BuyCoinActivity.startAction(mContext);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Requests the balances for mUser with pageFlag "buyVideoPage". mReceiver also reruns it after
     * a purchase, and each completed call replaces the displayed values.
     */
    public void setUserAccountInfo(){
        try{
            JSONObject param = new JSONObject();
            if(mUser != null){
                param.put("user_id",mUser.getId());
            }
            param.put("pageFlag","buyVideoPage");
            //获取用户账户信息
            mCommunitySDK.getUserAccountInfo(getApplicationContext(), param, new SdkListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(int eCode, final JSONObject accountInfo) {
                    Log.d("", String.valueOf(accountInfo));

                    if(accountInfo==null){
                        return ;
                    }
                    try{

                        userAccountInfo = accountInfo ;
                        if(userAccountInfo !=null){
                            // BigDecimal.valueOf goes through Double.toString, so 12.5 stays
                            // exactly 12.5 instead of the binary double expansion. With
                            // gold_coin_amount 12.5 and gold_bean_amount 3.25, the total shown is
                            // 15.75.
                            BigDecimal goldCoinAmount = BigDecimal.valueOf(userAccountInfo.getDouble("gold_coin_amount"));//金币(充值)的
                            BigDecimal goldBeanAmount = BigDecimal.valueOf(userAccountInfo.getDouble("gold_bean_amount"));//金币(非充值)
                            final BigDecimal amount  = goldCoinAmount.add(goldBeanAmount);//(充值(金币)+非充值获得金币)=总金币
                            //更新TextView
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted through runOnUiThread so the views are set on the
                                    // main thread, whichever thread delivers the SDK callback.
                                    user_coin_bean_account.setText(amount.toString());
                                    user_bean_account.setText(goldBeanAmount.toString());
                                    List<CakeValue> itemBeanList = new ArrayList<CakeValue>();
                                    // Pie slices take hundredths as ints and drop any further
                                    // decimals: 12.5 becomes 1250 and 3.25 becomes 325, while
                                    // 0.129 would become 12.
                                    itemBeanList.add(new CakeValue("金币",goldCoinAmount.multiply(new BigDecimal(100)).intValue(),"#EF4F4F"));//充值
                                    itemBeanList.add(new CakeValue("金豆",goldBeanAmount.multiply(new BigDecimal(100)).intValue()   ,"#FFFF00"));//非充值
                                    user_coin_bean_view.setData(itemBeanList);
                                    }
                            });
                        }else{
                            AlertDialog dialog = new AlertDialog.Builder(MyUserAccountInfoActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                                    .setMessage("获取用户账户失败!")

                                    // 关闭Dialog
                                    .setNegativeButton("关闭", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).create();
                            dialog.show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 充值成功后进行广播，更新金币信息
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The intent itself is not read. The refresh depends only on the shared
            // Constants.PAY_OPRATION holding "PAY_OPRATION_BUY_COIN" when a "PAY_SUCCESS"
            // broadcast arrives, so other payment kinds sending the same action do not trigger it.
            if("PAY_OPRATION_BUY_COIN".equals(Constants.PAY_OPRATION)){

                Log.d("onReceive","充值金币成功时的广播");
                setUserAccountInfo();
            }

        }

    };
    /**
     * Uses LocalBroadcastManager, so only broadcasts sent through the same in-app manager reach
     * mReceiver; it is called from onCreate and paired with the unregister in onDestroy.
     */
    public void registerBuyCoinSuccessBroadcast(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("PAY_SUCCESS");  // 只有持有相同的action的接受者才能接收此广播
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mReceiver, filter);
    }
    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that a later purchase broadcast cannot call
        // setUserAccountInfo on a destroyed screen.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

}
