/*
 * A round, draggable button view. It paints a filled circle with an icon centred on it, follows
 * the finger while dragged, and on release snaps to a fixed x near the right screen edge. Drawing
 * and touch handling share state through static values in Constants: onDraw flips the icon index
 * there, and touch-up reads the screen width from there and writes the vertical resting position
 * back.
 */
package com.galtarex.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;

public class DraggableFloatingActionButton extends View {

    private float mLastTouchX;
    private float mLastTouchY;
    private float mStartX;
    private float mStartY;

    private Drawable mIcon;
    private Drawable mIconAll;
    private Drawable mIcon1;
    private Drawable mIcon2;
    private Paint mBackgroundPaint;
    int iconWidth1;
    int screenW, screenH;

    /**
     * The third argument is both the width and the height of the square icon, and it also sets how
     * far from the right edge the button docks on release.
     */
    public DraggableFloatingActionButton(Context context, AttributeSet attrs, int pIconWidth) {
        super(context, attrs);
        iconWidth1 = pIconWidth;
        init();
    }

    private void init() {
        mIcon = getResources().getDrawable(R.drawable.flick_button_icon);
        mIcon1 = getResources().getDrawable(R.drawable.flick_button_icon);
        mIcon2 = getResources().getDrawable(R.drawable.packup_button_icon);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(Color.parseColor("#1F000000"));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        //根据下标，设置浮窗按钮的图标
        if (Constants.BROWSER_ICON_INDEX == 1) {
            // Each draw flips the shared index between 1 and 2, so successive redraws alternate
            // the two icons, and any other reader of the index sees it change.
            mIcon = mIcon1;
            Constants.BROWSER_ICON_INDEX = 2;
        } else {
            mIcon = mIcon2;
            Constants.BROWSER_ICON_INDEX = 1;
        }
        // Half the shorter side keeps the circle inside the view bounds.
        int radius = Math.min(width, height) / 2;
        canvas.drawCircle(width / 2, height / 2, radius, mBackgroundPaint);

        int iconWidth = iconWidth1;
        int iconHeight = iconWidth1;
        // Centres the icon: a 200×200 view with a 120 px icon gives x = y = 40 and bounds 40..160.
        int x = (width - iconWidth) / 2;
        int y = (height - iconHeight) / 2;
        mIcon.setBounds(x, y, x + iconWidth, y + iconHeight);
        mIcon.draw(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates keep the delta steady, because coordinates relative to the view
        // would shift as the view itself moves during the drag.
        float x = event.getRawX();
        float y = event.getRawY();
        screenW = Constants.SCREEN_WIDTH;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = x;
                mLastTouchY = y;
                mStartX = getX();
                mStartY = getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastTouchX;
                float dy = y - mLastTouchY;
                // The position is where the view started plus the finger's total travel since the
                // press, not a per-event step.
                float newX = mStartX + dx;
                float newY = mStartY + dy;
                setX(newX);
                setY(newY);
                break;
            case MotionEvent.ACTION_UP:
                dx = x - mLastTouchX;
                dy = y - mLastTouchY;
                // A click is travel under 5 px both horizontally and vertically.
                if (Math.abs(dx) < 5 && Math.abs(dy) < 5) {
                    // Click event occurred
                    performClick();
                }
                //浮窗按钮靠边停靠
                newX = screenW - iconWidth1 - 20;
                //记录垂直位置
                Constants.SCREEN_HEIGHT_POSITION = mStartY + dy;
                // Only x snaps. A 1080 px screen with a 120 px icon docks the view at x = 940,
                // while y stays where the drag left it.
                setX(newX);
                break;
        }
        // Returning true for every action, including the press, keeps the move and release events
        // coming to this view.
        return true;
    }

}
