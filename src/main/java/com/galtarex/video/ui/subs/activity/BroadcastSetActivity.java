/*
 * Settings screen for five on/off notification switches, each backed by a boolean stored through
 * SPUtils. onCreate tints the status bar on API 23 and above, inflates broadcast_set and calls
 * initView. initView finds the switches, sets each from its stored key and only then attaches
 * listeners; missing keys read as true, so everything starts enabled. Each listener flips its
 * stored key and sets its switch to match, so the stored value rather than the click's isChecked
 * decides the new state. The back button closes the screen.
 */
package com.galtarex.video.ui.subs.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.galtarex.video.R;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.jaeger.library.StatusBarUtil;
import com.jaydenxiao.common.commonutils.SPUtils;

/**
 * 开奖通知设置
 */

public class BroadcastSetActivity extends Activity {

    /**
     * Passed as the alpha argument to StatusBarUtil.setColor together with white.
     */
    private int barAlpha = 0;
    /**
     * Static, so it outlives a single instance and holds the application context; it is reassigned
     * on every onCreate.
     */
    protected static Context baseContext;
    /**
     * Obtained from CommunityFactory in onCreate using the application context.
     */
    protected CommunitySDK mCommunitySDK;
    ImageView backBtn;
    Switch broadcastSetLottery1;
    Switch broadcastSetLottery2;
    Switch rankingSetLottery1;
    Switch rankingSetLottery2;
    Switch broadcastSetVideo;

    /**
     * Launches this screen from any Context with no extras, since every switch state comes from
     * stored preferences.
     */
    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, BroadcastSetActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so the dark status bar text
        // and the white bar colour are applied only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            changeStatusBarTextImgColor(true);
            StatusBarUtil.setColor(this, Color.WHITE, barAlpha);
        }
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        baseContext = getApplicationContext();
        // setContentView must come before initView, because initView's findViewById calls search
        // this layout and would return null without it.
        setContentView(R.layout.broadcast_set);
        initView();
    }
    /**
     * Order matters: each switch gets its stored state before any listener is attached, so these
     * initial setChecked calls do not trigger writes back to preferences.
     */
    public void initView(){
        //返回
        backBtn = findViewById(R.id.backBtn);
        broadcastSetLottery1 = findViewById(R.id.broadcast_set_lottery1);
        broadcastSetLottery2 = findViewById(R.id.broadcast_set_lottery2);
        //七星彩 开奖通知
        rankingSetLottery1 = findViewById(R.id.ranking_set_lottery1);;
        //排列五开奖通知
        rankingSetLottery2 = findViewById(R.id.ranking_set_lottery2);
        //视频播放
        broadcastSetVideo = findViewById(R.id.broadcast_set_video);
        // Default true: a key that was never written counts as enabled, so a fresh install shows
        // all five switches on.
        boolean getbroadcastlottery1 = SPUtils.getSharedBooleanData(getApplicationContext(), "TAG_GET_BROADCAST_LOTTERY1", true);
        if(getbroadcastlottery1){
            broadcastSetLottery1.setChecked(true);
        }else {
            broadcastSetLottery1.setChecked(false);
        }
        boolean getbroadcastlottery2 = SPUtils.getSharedBooleanData(getApplicationContext(), "TAG_GET_BROADCAST_LOTTERY2", true);
        if(getbroadcastlottery2){
            broadcastSetLottery2.setChecked(true);
        }else {
            broadcastSetLottery2.setChecked(false);
        }
        boolean qxcrankingnotice = SPUtils.getSharedBooleanData(getApplicationContext(), "QXC_RANKING_NOTICE", true);
        if(qxcrankingnotice){
            rankingSetLottery1.setChecked(true);
        }else {
            rankingSetLottery1.setChecked(false);
        }
        boolean plwrankingnotice = SPUtils.getSharedBooleanData(getApplicationContext(), "PLW_RANKING_NOTICE", true);
        if(plwrankingnotice){
            rankingSetLottery2.setChecked(true);
        }else {
            rankingSetLottery2.setChecked(false);
        }
        boolean getbroadcastSetVideo = SPUtils.getSharedBooleanData(getApplicationContext(), "TAG_GET_BROADCAST_VIDEO", true);
        if(getbroadcastSetVideo){
            broadcastSetVideo.setChecked(true);
        }else {
            broadcastSetVideo.setChecked(false);
        }
        // The back button closes the screen through finishAfterTransition; exceptions are printed
        // and swallowed.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finishAfterTransition();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Toggle pattern shared by all five switches: read the stored value and write its
        // opposite. Trace: stored true, the user turns the switch off, isChecked is false; the
        // stored-true branch calls setChecked(false), which matches the current state and so does
        // not fire the listener again, then stores false.
        broadcastSetLottery1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                try {
                    boolean getbroadcastlottery1 = SPUtils.getSharedBooleanData(getApplicationContext(), "TAG_GET_BROADCAST_LOTTERY1", true);
                    if(getbroadcastlottery1){
                        broadcastSetLottery1.setChecked(false);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"TAG_GET_BROADCAST_LOTTERY1", false);
                    }else {
                        broadcastSetLottery1.setChecked(true);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"TAG_GET_BROADCAST_LOTTERY1", true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Same toggle as above, on key TAG_GET_BROADCAST_LOTTERY2.
        broadcastSetLottery2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                try {
                    boolean getbroadcastlottery2 = SPUtils.getSharedBooleanData(getApplicationContext(), "TAG_GET_BROADCAST_LOTTERY2", true);
                    if(getbroadcastlottery2){
                        broadcastSetLottery2.setChecked(false);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"TAG_GET_BROADCAST_LOTTERY2", false);
                    }else {
                        broadcastSetLottery2.setChecked(true);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"TAG_GET_BROADCAST_LOTTERY2", true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Same toggle on QXC_RANKING_NOTICE, the key loaded into rankingSetLottery1 above.
        rankingSetLottery1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                try {
                    boolean getbroadcastlottery1 = SPUtils.getSharedBooleanData(getApplicationContext(), "QXC_RANKING_NOTICE", true);
                    if(getbroadcastlottery1){
                        rankingSetLottery1.setChecked(false);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"QXC_RANKING_NOTICE", false);
                    }else {
                        rankingSetLottery1.setChecked(true);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"QXC_RANKING_NOTICE", true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Same toggle on PLW_RANKING_NOTICE.
        rankingSetLottery2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                try {
                    boolean getbroadcastlottery2 = SPUtils.getSharedBooleanData(getApplicationContext(), "PLW_RANKING_NOTICE", true);
                    if(getbroadcastlottery2){
                        rankingSetLottery2.setChecked(false);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"PLW_RANKING_NOTICE", false);
                    }else {
                        rankingSetLottery2.setChecked(true);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"PLW_RANKING_NOTICE", true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Same toggle on TAG_GET_BROADCAST_VIDEO, which backs the video playback switch.
        broadcastSetVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                try {
                    boolean getbroadcastSetVideo = SPUtils.getSharedBooleanData(getApplicationContext(), "TAG_GET_BROADCAST_VIDEO", true);
                    if(getbroadcastSetVideo){
                        broadcastSetVideo.setChecked(false);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"TAG_GET_BROADCAST_VIDEO", false);
                    }else {
                        broadcastSetVideo.setChecked(true);
                        SPUtils.setSharedBooleanData(getApplicationContext(),"TAG_GET_BROADCAST_VIDEO", true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    /*状态栏字体颜色*/
    public void changeStatusBarTextImgColor(boolean isBlack) {
        // setSystemUiVisibility replaces the whole flag set. True leaves only the light-status-bar
        // flag, giving dark text and icons; false clears every flag, restoring light content.
        if (isBlack) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);//恢复状态栏白色字体
        }
    }
}
