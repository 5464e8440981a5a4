/*
 * Screen for linking a phone number to the account. On creation it registers two local broadcast
 * receivers and launches the one-key phone binding screen on top of itself. It also offers a
 * button that starts a WeChat authorization request. A "binding_complete" broadcast closes the
 * screen. onResume also closes it once preferences show a logged-in user with a valid mobile
 * number, which covers returning from the one-key screen.
 */
package com.galtarex.video.ui.main.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyBindingPhoneActivity;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.jaeger.library.StatusBarUtil;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BindPhoneActivity extends Activity {

    LinearLayout backBtn;
    private TextView goto_bind_phone;
    private IWXAPI api;
    private int barAlpha = 0;
    // 广播接收器
    private BroadcastReceiver mBINDING = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "CareMainFragment-广播监听到用户登录状态变更!");
            LotteryUtil.popLoadingDialog(BindPhoneActivity.this, getString(R.string.ssdk_instapaper_binding), "请稍候。。。");
        }
    };
    // 广播接收器
    private BroadcastReceiver mBINDING_COMPLETE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "CareMainFragment-广播监听到用户登录状态变更!");
            LotteryUtil.dismissLoadingDialog();
            Toast.makeText(BindPhoneActivity.this, "绑定微信成功！", Toast.LENGTH_LONG).show();
            finish();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // LIGHT_STATUS_BAR needs API 23, so dark status icons on a white bar are applied only on M
        // and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            changeStatusBarTextImgColor(true);
            StatusBarUtil.setColor(this, Color.WHITE, barAlpha);
        }
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        setContentView(R.layout.gaolat_bind_phone);
        // Registered before initView starts the child screen, so broadcasts sent while that screen
        // is in front still reach this activity.
        registerInitSuccessBroadcast();
        initView();
    }

    private void initView() {
        backBtn = findViewById(R.id.backBtn);
        goto_bind_phone = findViewById(R.id.goto_bind_phone);
        // The value "1" selects the one-key branch. It starts OneKeyBindingPhoneActivity without
        // finishing this one, which stays underneath and runs onResume on return.
        String codeindicator= "1";
        switch (codeindicator){
            case "1": //一键绑定
                Intent pIntent = new Intent(MyApplication.getContext(), OneKeyBindingPhoneActivity.class);
                // The theme is picked by position as the fourth UI_TYPE constant, so reordering
                // that enum changes the theme sent.
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[3]);
                startActivity(pIntent);
                break;
            case "2": //验证码绑定
                Intent intent = new Intent(MyApplication.getContext(), CodeBandingPhoneActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
                break;
        }
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        goto_bind_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is a shared static field, so it stays "use_binding" for every later reader
                // until something overwrites it.
                Constants.WECHAT_AUTION_USE = "use_binding";
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                api.sendReq(req);
            }
        });
    }

    public void changeStatusBarTextImgColor(boolean dark) {
        if (dark) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//白底黑字
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }

    }
    @Override
    public void onDestroy() {
        // Both receivers must be removed here. Otherwise the local manager keeps references to
        // this finished activity and still calls it.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mBINDING);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mBINDING_COMPLETE);
        super.onDestroy();
    }
    /**
     * 注册广播接收器
     */
    private void registerInitSuccessBroadcast() {
        // 注册接收器以便即使更新界面
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("binding");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mBINDING, mIntentFilter);
        // 注册接收器以便即使更新界面
        IntentFilter mIntentFilterComplete = new IntentFilter();
        mIntentFilterComplete.addAction("binding_complete");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mBINDING_COMPLETE, mIntentFilterComplete);
    }

    @Override
    public void onResume() {
        Log.i("BindPhoneActivity","onResume");
        super.onResume();
        String loginphonenumber = SPUtils.getSharedStringData(MyApplication.getContext(), "loginphonenumber");
        Boolean isLogin = SPUtils.getSharedBooleanData(MyApplication.getContext(), "isLogin");
        // Example: with isLogin true and a stored number that passes isMobileNo, the screen closes
        // at once. An empty number or isLogin false keeps it open.
        if (isLogin && !TextUtils.isEmpty(loginphonenumber) && MyUtils.isMobileNo(loginphonenumber)){
            finish();
        }
   }
}
