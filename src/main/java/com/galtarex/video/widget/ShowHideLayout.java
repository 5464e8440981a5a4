/*
 * A layout that stays visible while a one-second countdown runs and hides itself when the count
 * reaches zero. The loop reposts itself through the view's message queue.
 */
package com.galtarex.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ShowHideLayout extends LinearLayout implements Runnable {

    public ShowHideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowHideLayout(Context context) {
        super(context);
    }

    private boolean run = false; // 是否要发送延时消息
    private int time; // 一共要计时的秒数

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isRun() {
        return run;
    }

    public void beginRun() {
        setEnabled(false);
        run = true;
        // The first tick runs at once, so setTime must come first. With time 3, the layout hides
        // after two further ticks, about 2 s.
        run();
    }

    public void stopRun() {
        run = false;
    }

    public void run() {

        if (run) {
            try {
                this.setVisibility(View.VISIBLE);
                computeTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            postDelayed(this, 1000);
        } else {
            // The tick still queued after the count ends lands here and stops the loop.
            removeCallbacks(this);
        }
    }

    private void computeTime() {
        if (--time <= 0) {
            stopRun();
            try {
                this.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
