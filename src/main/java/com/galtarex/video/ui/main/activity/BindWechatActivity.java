/*
 * Screen for linking a WeChat account to a logged-in user. Its one button sets the shared static
 * flag to "use_binding" and sends a WeChat SendAuth request. Local broadcasts report progress:
 * "binding" raises a loading dialog, and "binding_complete" dismisses it, shows a toast and
 * finishes. onResume also closes the screen when stored login data holds a valid mobile number
 * that differs from the stored union id.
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
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.jaeger.library.StatusBarUtil;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BindWechatActivity extends Activity {

    LinearLayout backBtn;
    private TextView goto_bind_wechat;
    private IWXAPI api;
    private int barAlpha = 0;
    // 广播接收器
    private BroadcastReceiver mBINDING = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "CareMainFragment-广播监听到用户登录状态变更!");
            LotteryUtil.popLoadingDialog(BindWechatActivity.this, getString(R.string.ssdk_instapaper_binding), "请稍候。。。");
        }
    };
    // 广播接收器
    private BroadcastReceiver mBINDING_COMPLETE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "CareMainFragment-广播监听到用户登录状态变更!");
            LotteryUtil.dismissLoadingDialog();
            Toast.makeText(BindWechatActivity.this, "绑定微信成功！", Toast.LENGTH_LONG).show();
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Styled before setContentView. On releases older than M, neither the light flag nor the
        // white color is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            changeStatusBarTextImgColor(true);
            StatusBarUtil.setColor(this, Color.WHITE, barAlpha);
        }
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        setContentView(R.layout.gaolat_bind_wechat);
        registerInitSuccessBroadcast();
        initView();
    }

    private void initView() {
        backBtn = findViewById(R.id.backBtn);
        goto_bind_wechat = findViewById(R.id.goto_bind_wechat);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        goto_bind_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.WECHAT_AUTION_USE = "use_binding";
                SendAuth.Req req = new SendAuth.Req();
                // Scope snsapi_userinfo requests user-info authorization, and state is sent as the
                // fixed string "none".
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
            // 0 clears every system UI flag on the decor view, not only the light status bar flag.
            getWindow().getDecorView().setSystemUiVisibility(0);
        }

    }
    @Override
    public void onDestroy() {
        // Pairs with registerInitSuccessBroadcast. Both use the application context's
        // LocalBroadcastManager, so unregistering reaches the same instance.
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
        Log.i("BindWechatActivity","onResume");
        // Runs on every return to the screen, including coming back from WeChat, so an already
        // satisfied login closes it without any broadcast.
        super.onResume();
        String loginphonenumber = SPUtils.getSharedStringData(MyApplication.getContext(), "loginphonenumber");
        String loginunionid = SPUtils.getSharedStringData(MyApplication.getContext(), "loginunionid");
        Boolean isLogin = SPUtils.getSharedBooleanData(MyApplication.getContext(), "isLogin");
        // Example: if isLogin is true and both stored strings hold the same valid-looking number,
        // the equality test fails and the screen stays open. A different union id lets it finish.
        if (isLogin && !TextUtils.isEmpty(loginphonenumber) && MyUtils.isMobileNo(loginphonenumber) && !loginphonenumber.equals(loginunionid)){
            finish();
        }
    }
}
