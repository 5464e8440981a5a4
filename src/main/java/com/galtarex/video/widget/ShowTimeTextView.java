/*
 * A text view that, once started, disables itself, turns its background grey and counts down once
 * a second, showing "等待(n)". When the count runs out it is enabled again with the "获取验证码" label
 * and a new background colour.
 */
package com.galtarex.video.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShowTimeTextView extends AppCompatTextView implements Runnable {

    public ShowTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowTimeTextView(Context context) {
        super(context);
    }

    private boolean run = false; // 是否要发送延时消息更新TextView
    private int time; // 一共要计时的秒数

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isRun() {
        return run;
    }

    public void beginRun() {
        setEnabled(false);
        setBackgroundColor(Color.GRAY);
        run = true;
        // setTime must come first, because this runs the first tick immediately.
        run();
    }

    public void stopRun() {
        run = false;
    }

    public void run() {

        if (run) {
            try {
                // Shows the count before decrementing it. Time 3 shows 3, 2, 1, and on the tick
                // that reaches 0 the label is restored in the same call.
                this.setText("等待(" + time + ")");
                ComputeTime();
            } catch (Exception e) {
            }
            postDelayed(this, 1000);
        } else {
            // The tick still queued after the count ends lands here and stops the loop.
            removeCallbacks(this);
        }
    }

    private void ComputeTime() {
        if (--time <= 0) {
            stopRun();
            try {
                this.setEnabled(true);
                setBackgroundColor(Color.parseColor("#1E90FF"));
                this.setText("获取验证码");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
