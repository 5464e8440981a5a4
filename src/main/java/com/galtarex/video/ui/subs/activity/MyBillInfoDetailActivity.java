/*
 * Shows one bill. startAction stores the bill JSON in a static field and launches the screen.
 * onCreate fills the order name, the signed and coloured fee and an icon for the order type from
 * that JSON. initView loads the logged-in user, wires the back button and asks CommunitySDK for
 * the bill's detail list. The SDK callback then adds one key/value row per entry under
 * user_bill_list_layout on the UI thread. The bill reaches the screen only through the static
 * field, not through the Intent.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

public class MyBillInfoDetailActivity extends BaseActivity {
    protected CommunitySDK mCommunitySDK;
    protected User mUser;
    public int mCurrentFragmentId;
    private LinearLayout button_return;
    private Boolean isLogin = false;
    /**
     * Shared by all instances of the screen. Only startAction sets it, and nothing here resets it,
     * so it keeps the last bill passed in.
     */
    private static JSONObject userBillData;
    @BindView(R.id.order_name)
    TextView order_name;
    @BindView(R.id.total_fee)
    TextView total_fee;
    @BindView(R.id.order_type_icon)
    ImageView orderTypeIcon;
    @BindView(R.id.user_bill_list_layout)
    LinearLayout user_bill_list_layout;//账单详情layout
    /**
     * A null argument leaves the previously stored bill in place, so the screen then shows that
     * earlier bill.
     */
    public static void startAction(Context mContext, JSONObject jsonObjectData) {
        Intent intent = new Intent(mContext, MyBillInfoDetailActivity.class);
        if (jsonObjectData != null) {
            userBillData = jsonObjectData;
        }
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view in place, so it follows super.onCreate. It must run
        // before the bound TextViews and ImageView are used below.
        ButterKnife.bind(this);
        if (userBillData != null){
            // getInteger yields an Integer; if "order_type" is absent, unboxing it to int throws
            // NullPointerException. The same holds for the getDouble comparison below when
            // "total_fee" is missing.
            int orderType = userBillData.getInteger("order_type");
            order_name.setText(userBillData.getString("order_name"));
            // A positive fee gets a "+" prefix in orange, and zero or negative fees are shown
            // as-is in black. For example, 12.5 shows as "+12.5", -3.0 as "-3.0" and 0 as "0.0".
            if(userBillData.getDouble("total_fee")>0){
                total_fee.setTextColor(Color.parseColor("#f3ad0f"));
                total_fee.setText("+"+userBillData.getDouble("total_fee"));
            }else{
                total_fee.setTextColor(Color.parseColor("#000000"));
                total_fee.setText(String.valueOf(userBillData.getDouble("total_fee")));
            }
            // Type 1 and any unlisted type share the same icon, type 2 has its own, and types 5,
            // 13 and 15 share a third.
            if(orderType==1){
                orderTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.gljb_jb_icon));
            }else if(orderType==2){
                orderTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.gljb_jb_gm_icon));
            }else if (orderType==5||orderType==13||orderType==15){
                orderTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.gljb_jb_cz_icon));
            }else{
                orderTypeIcon.setImageDrawable(getResources().getDrawable(R.drawable.gljb_jb_icon));
            }
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.umeng_comm_wdzd_details_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        // The logged-in user comes from the "loginUserInfo" JSON string in shared preferences,
        // converted into a User.
        String loginUserInfo = SPUtils.getSharedStringData(mContext, "loginUserInfo");
        JSONObject userJson = JSONObject.parseObject(loginUserInfo);
        mUser = LoginConstants.copyValueFromJson(userJson);
        button_return=(LinearLayout)this.findViewById(R.id.button_return);
        button_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The detail request is sent only when a bill was stored, using that bill's "id" value.
        if(userBillData !=null){
         //    获取账单详情
         getUserBillDetailById(userBillData.getString("id"));
        }
    }
    private void getUserBillDetailById(String billId){
        try {
            JSONObject jsonObject = new JSONObject();
            // The request body carries the bill id under the key "billId".
            jsonObject.put("billId", billId);
            mCommunitySDK.getUserBillDetailById(mContext,jsonObject,new SdkListener() {
                @Override
                public void onStart() {
                }
                @Override
                public void onComplete(int stCode, final JSONObject jsonObject) {//获取账单详情回调
                    // A null response adds no rows, leaving only the header fields filled in
                    // onCreate.
                    if (jsonObject != null) {
                        isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                        // The rows change the view hierarchy, so they are built inside
                        // runOnUiThread.
                        MyBillInfoDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JSONArray userBillList = jsonObject.getJSONArray("userBillList");
                                // Without a "userBillList" array, the detail area stays empty.
                                if (userBillList == null) {
                                    return;
                                }
                                // Each list entry becomes one row. An outer wrapper with 38-pixel
                                // side padding holds a 68-pixel-high horizontal line. That line
                                // shows the grey key on the left and the grey value 56 pixels
                                // further right, both at text size 15. Rows are appended, so a
                                // second response would add a second copy of the list.
                                for(int i=0;i<userBillList.size();i++){
                                    JSONObject jsonObject = userBillList.getJSONObject(i);
                                    String key = jsonObject.getString("key");
                                    String value = jsonObject.getString("value");
                                    //创建对象
                                    LinearLayout layout1 = new LinearLayout(getApplicationContext());
                                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.FILL_PARENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    layout1.setLayoutParams(layoutParams1);
                                    layout1.setPadding(38,0,38,0);
                                    //子layout
                                    LinearLayout childLayout = new LinearLayout(getApplicationContext());
                                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.FILL_PARENT,
                                            68);
                                    childLayout.setLayoutParams(layoutParams2);
                                    childLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    //左边显示textView   >>>
                                    TextView tx1 = new TextView(getApplicationContext());
                                    RelativeLayout.LayoutParams tx1Param = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.FILL_PARENT);
                                    tx1.setLayoutParams(tx1Param);
                                    tx1.setTextSize(15);
                                    tx1.setGravity(Gravity.CENTER);
                                    tx1.setText(key);
                                    tx1.setTextColor(Color.parseColor("#999999"));
                                    childLayout.addView(tx1);
                                    //创建右边TextView  >>>>
                                    TextView tx2 = new TextView(getApplicationContext());
                                    RelativeLayout.LayoutParams tx2Param = new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.FILL_PARENT);
                                    tx2.setLayoutParams(tx2Param);
                                    tx2.setPadding(56,0,0,0);
                                    tx2.setTextSize(15);
                                    tx2.setGravity(Gravity.CENTER_VERTICAL);
                                    tx2.setTextColor(Color.parseColor("#999999"));
                                    tx2.setText(value);
                                    childLayout.addView(tx2);
                                    //childLayout 加进父layout
                                    layout1.addView(childLayout);
                                    user_bill_list_layout.addView(layout1);
                                }
                            }
                        });

                    }
                }
            });
        } catch (Exception e) {
            // Any exception from building or sending the request is printed and otherwise ignored,
            // and the screen keeps its header values.
            e.printStackTrace();
        }

    }
    /**
     * 获取SDK版本号
     */
    public static int getSDKVersionNumber() {
        int sdkVersion;
        try {
            // Build.VERSION.SDK is a string; if it does not parse as a number, 0 is returned.
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
