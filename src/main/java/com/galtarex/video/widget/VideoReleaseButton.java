/*
 * Draws a draggable floating button: a translucent black circle with a square icon centred on it.
 * While dragging, the view follows the finger using raw screen coordinates. On release it snaps to
 * a fixed X near the right edge and records its Y in a shared static. A release within 5 pixels of
 * the press on both axes also fires performClick. Each redraw alternates between two icon
 * drawables through a static index that all instances share.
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

public class VideoReleaseButton extends View {
    private Drawable mIcon;
    private Paint mBackgroundPaint;
    /**
     * Raw screen position of the finger at ACTION_DOWN. Later events measure travel from it.
     */
    private float mLastTouchX;
    private float mLastTouchY;
    /**
     * View position at ACTION_DOWN, the base that drag offsets are added to.
     */
    private float mStartX;
    private float mStartY;
    private Drawable mIcon1;
    private Drawable mIcon2;
    private Drawable mIconAll;
    int iconWidth1;
    int rightMagin1;
    int screenW;
    int screenH;

    /**
     * width sets both sides of the icon and, together with rightMagin and screenW1, the X the
     * button snaps to on release.
     */
    public VideoReleaseButton(Context context, AttributeSet attrs ,int width,int rightMagin,int screenW1) {
        super(context, attrs);
        iconWidth1 = width;
        rightMagin1 = rightMagin;
        screenW = screenW1;
        init();
    }

    private void init() {
        mIcon = getResources().getDrawable(R.drawable.publishing_icon);
        mIcon1 = getResources().getDrawable(R.drawable.publishing_icon);
        mIcon2 = getResources().getDrawable(R.drawable.publishing_icon);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(Color.parseColor("#1F000000")); // 设置背景颜色
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Every draw flips the static Constants.BROWSER_ICON_INDEX between 1 and 2 and picks
        // mIcon1 or mIcon2 to match. Any value other than 1 picks mIcon2 and stores 1. Both
        // drawables load the same resource.
        if(Constants.BROWSER_ICON_INDEX == 1) {
            mIcon = mIcon1;
            Constants.BROWSER_ICON_INDEX = 2;
        }else{
            mIcon = mIcon2;
            Constants.BROWSER_ICON_INDEX = 1;
        }

        // 画圆形背景
        canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, mBackgroundPaint);

        // 计算图标的尺寸
        int iconWidth = iconWidth1;
        int iconHeight = iconWidth1;
        // The icon is a square of iconWidth1 centred in the view. For example, a 120 view with a
        // 60 icon gives bounds from 30,30 to 90,90.
        int left = (width - iconWidth) / 2;
        int top = (height - iconHeight) / 2;
        int right = left + iconWidth;
        int bottom = top + iconHeight;

        // 绘制图标
        mIcon.setBounds(left, top, right, bottom);
        mIcon.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates stay stable while the view moves under the finger, whereas
        // view-relative ones would shift with each setX and setY.
        float x = event.getRawX();
        float y = event.getRawY();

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
                // Position is the start position plus the raw travel since the press.
                setX(mStartX + dx);
                setY(mStartY + dy);
                break;
            case MotionEvent.ACTION_UP:
                dx = x - mLastTouchX;
                dy = y - mLastTouchY;
                // Both horizontal and vertical travel are checked, so a drag in either direction
                // does not count as a click.
                if (Math.abs(dx) < 5 && Math.abs(dy) < 5) {
                    // 如果水平和垂直拖拽距离都小于5像素，认为是点击事件
                    performClick();
                }
                // Snaps X to screenW minus icon width minus margin; for example, 1080 - 60 - 40
                // gives 980. Y stays where the button was dropped and is stored in the shared
                // Constants.SCREEN_HEIGHT_POSITION.
                float endX = screenW-iconWidth1-rightMagin1;
                setX(endX);
                Constants.SCREEN_HEIGHT_POSITION =  mStartY + dy;
                break;
        }
        // Consumes every event so that the move and up events keep arriving after the press.
        return true;
    }
}
