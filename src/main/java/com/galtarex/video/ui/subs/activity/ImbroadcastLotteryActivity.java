/*
 * Shows one lottery draw result delivered by intent. initView sets up the texts, the hidden share
 * checkbox and mSettings. Once per delivered intent, onResume splits the "message" extra of the
 * form serial#numbers and shows both parts. Depending on the number_notification setting it then
 * either animates the numbers or plays them as audio. The NumbersPlayer is created in onStart,
 * stopped in onPause and released in onStop, so each visible period gets a new one. onNewIntent
 * re-arms onResume for a fresh message, and Back goes to MainActivity.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.utils.DESHelper;
import com.galtarex.video.widget.NumbersPlayer;
import com.galtarex.video.widget.Text_Rubbler;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImbroadcastLotteryActivity extends BaseActivity {


    private CheckBox checkBox_share;
    private NumbersPlayer mNumbersPlayer;
    private String serial;
    private String numbers;
    /**
     * Read from preferences in onResume: 1 animates the numbers, 2 plays them as audio, and any
     * other value does neither.
     */
    private int numbers_notifiction_setting = 1;
    TextView mSerialTextView;
    Text_Rubbler mNumbers;

    SharedPreferences mSettings;
    String mMessage;
    /**
     * Lets onResume parse the intent only once per intent; onNewIntent sets it back to true.
     */
    boolean isJustStart = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getLayoutId() {
        return R.layout.imbroad_lottery;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        TextView textView1 = findViewById(R.id.imbroad_tip1);
        String temp_str1 = "仅供参考，不做兑"+DESHelper.decrypt("")+"依据，以官方信息为准!";
        textView1.setText(temp_str1);
        TextView titleTextView = findViewById(R.id.topbar_title);
        if (titleTextView != null) {
            String title = DESHelper.decrypt("") + "通知";
            titleTextView.setText(title);
        }
        String temp_str = DESHelper.decrypt("");
        TextView textView = findViewById(R.id.notification_tip);
        textView.setText(temp_str);
        // mSettings is assigned here and later read by onResume, readTheNumbers and Task, so
        // initView must have run before them.
        mSettings = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance());
        boolean checkBox_share_value = mSettings.getBoolean("share_option", true);
        Toolbar button_return = findViewById(R.id.toolbar);
        button_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ImbroadcastLotteryActivity.this.finish();
            }
        });
        mSerialTextView = findViewById(R.id.serial);
        mNumbers = findViewById(R.id.numbers);
        checkBox_share = findViewById(R.id.checkBox_share);
        // The share checkbox is hidden but still loaded from share_option and writes it back on
        // change; commit writes synchronously.
        checkBox_share.setVisibility(View.GONE);
        checkBox_share.setChecked(checkBox_share_value);
        checkBox_share.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editor = mSettings.edit();
                editor.putBoolean("share_option", isChecked);
                editor.commit();
            }
        });
        Button shareto_bt = findViewById(R.id.shareto_bt);
        shareto_bt.setVisibility(View.GONE);
    }
    /*停掉播放器*/
    @Override
    protected void onPause() {
        super.onPause();
        if (mNumbersPlayer != null) {
            mNumbersPlayer.stop();
        }


    }
    /*音频初始化*/
    @Override
    protected void onStart() {
        super.onStart();
        /* Numbers Player 音频播放*/
        mNumbersPlayer = new NumbersPlayer(this);
        // A player is initialised on every start, because onStop releases the previous one.
        mNumbersPlayer.initNumbersPlayer();
    }
    /*读取位数音频*/
    private void readTheNumbers() {
        // sound_setting 1 (also the default) or 2 starts playback; 3 or any other value stays
        // silent.
        int _soundConfigValue = mSettings.getInt("sound_setting", 1);
        switch (_soundConfigValue) {
            case 1:
            case 2: {
                startNumbersPlayer();
            }
            case 3:
            default:
        }
    }
    /*开始播放位数音频*/
    private void startNumbersPlayer() {
        List<Integer> _playerSequence = new ArrayList<Integer>();
        // Fewer than four characters plays nothing. Each of the first four characters becomes a
        // digit by subtracting '0', so numbers "4567" gives [4, 5, 6, 7]; any characters after the
        // fourth are ignored.
        if (numbers.length() < 4) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            char _charNumber = numbers.charAt(i);
            int _intValue = _charNumber - '0';
            _playerSequence.add(_intValue);
        }

        mNumbersPlayer.setmPlayerSequence(_playerSequence);
        mNumbersPlayer.start();
    }
    @Override
    protected void onStop() {
        if (mNumbersPlayer != null)
            mNumbersPlayer.release();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isJustStart == false)
            return;
        isJustStart = false;
        /* 开始初始化开奖通知信息 */
        Intent intent = getIntent();
        mMessage = intent.getStringExtra("message");
        // The extra defaults to 1. The title is rewritten only for 1 or 2; other values keep the
        // title set in initView.
        int lottery = intent.getIntExtra("kaijinag_lottery",1);
        TextView _titleTextView =  findViewById(R.id.topbar_title);
        if(lottery == 1){
            _titleTextView.setText(DESHelper.decrypt("")+ DESHelper.decrypt("")+"通知");
        }else if(lottery == 2){
            _titleTextView.setText(DESHelper.decrypt("")+DESHelper.decrypt("")+"通知");
        }
        //设置开奖页面
        if(mMessage != null){
            // Without a message extra the method returns here and leaves the serial and number
            // views unfilled.
            processMessageForLottery(mMessage);
        }else {
            return;
        }


        // Defaults to 1, so an unset preference uses the animation.
        numbers_notifiction_setting = mSettings.getInt("number_notification", 1);
        mSerialTextView.setText("期数：" + serial);
        mNumbers.setText(numbers);
        mNumbers.setTextColor(Color.RED);
        if (numbers_notifiction_setting == 1) {
            mNumbers.beginRubbler(Color.WHITE, 10, 1.0f);
        } else if (numbers_notifiction_setting == 2) {
            readTheNumbers();
        }

    }
    //消息格式：期数#号码
    private void processMessageForLottery(String message) {
        // Splits at the first '#': "123#4567" gives serial "123" and numbers "4567". With no '#',
        // indexOf returns -1 and substring(0, -1) throws.
        this.serial = message.substring(0, message.indexOf('#'));
        this.numbers = message.substring(message.indexOf('#') + 1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the new intent the one getIntent returns in the next onResume; with
        // isJustStart true, that resume shows the new draw.
        setIntent(intent);
        isJustStart = true;


    }
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A back press starts MainActivity and finishes this screen, then still passes the event
        // on to super.
        if ((event.getAction() == android.view.KeyEvent.ACTION_DOWN)
                && (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK)) {

            jumpToActivity(MainActivity.class, null);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The bundle is optional; null starts clz with no extras.
     */
    protected void jumpToActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(ImbroadcastLotteryActivity.this,clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    private class Task extends AsyncTask<Context, Void, Void> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

        }

        /**
         * Runs off the UI thread and posts only when share_option (default true) is set, using
         * params[0], so execute must be given a Context.
         */
        @Override
        protected Void doInBackground(Context... params) {
            boolean share_option_value = mSettings.getBoolean("share_option", true);
            if (share_option_value) {
                postLotteryNotifyInfoToSns(params[0]);
            }
            return null;
        }
    }

    private void postLotteryNotifyInfoToSns(Context pContext) {

    }
}
