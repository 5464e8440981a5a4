// Stands in for com.jaydenxiao.common.commonwidget.WaveView (common library): a moving wave along
// the bottom of the view. Each frame it tells the listener the wave's height above the bottom edge
// at the middle of the view.
package com.jaydenxiao.common.commonwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    public interface OnWaveAnimationListener {
        void OnWaveAnimation(float y);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mPhase;
    private OnWaveAnimationListener mListener;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x99FFFFFF);
    }

    public void setOnWaveAnimationListener(OnWaveAnimationListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float amplitude = h / 6f;
        float level = h / 2f;
        mPath.reset();
        mPath.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            mPath.lineTo(x, waveY(x, w, level, amplitude));
        }
        mPath.lineTo(w, h);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        if (mListener != null) {
            mListener.OnWaveAnimation(h - waveY(w / 2f, w, level, amplitude));
        }
        mPhase += 0.1f;
        postInvalidateOnAnimation();
    }

    private float waveY(float x, int w, float level, float amplitude) {
        return level + amplitude * (float) Math.sin(2 * Math.PI * x / w + mPhase);
    }
}
