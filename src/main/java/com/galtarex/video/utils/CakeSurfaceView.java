package com.galtarex.video.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.galtarex.video.R;

import java.util.List;

/**
 * 饼图 (ring chart). Each item with a value above 0 gets a share of the ring in its own colour,
 * clockwise from the top; with no such item the whole ring takes defaultColor. Sizes from the
 * layout (ringWidth, solidWidth, fineTuningWidth, pieRadius, areaRadus) are in dp.
 */
public class CakeSurfaceView extends View {

    private boolean isDrawByAnim = true;
    private boolean isSolid = true;
    private int duration = 2000;
    private String defaultColor = "#FABD3B";
    private float ringWidth;
    private float solidWidth;
    private float fineTuningWidth;
    private float pieRadius;
    private float areaRadus;

    /** Angle of each item and its colour, in drawing order. */
    private float[] itemAngles;
    private int[] itemColors;
    /** How much of the ring is drawn so far, 0 to 360; the animation moves it. */
    private float curAngle = 360f;
    private ValueAnimator cakeValueAnimator;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CakeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int ringWidthDp = 20;
        int solidWidthDp = 5;
        int fineTuningWidthDp = 10;
        int pieRadiusDp = 0;
        int areaRadusDp = 0;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CakeSurfaceView);
        isDrawByAnim = typedArray.getBoolean(R.styleable.CakeSurfaceView_isDrawByAnim, isDrawByAnim);
        isSolid = typedArray.getBoolean(R.styleable.CakeSurfaceView_isSolid, isSolid);
        duration = typedArray.getInt(R.styleable.CakeSurfaceView_duration, duration);
        String color = typedArray.getString(R.styleable.CakeSurfaceView_defaultColor);
        if (color != null) {
            defaultColor = color;
        }
        ringWidthDp = typedArray.getInt(R.styleable.CakeSurfaceView_ringWidth, ringWidthDp);
        solidWidthDp = typedArray.getInt(R.styleable.CakeSurfaceView_solidWidth, solidWidthDp);
        fineTuningWidthDp = typedArray.getInt(R.styleable.CakeSurfaceView_fineTuningWidth, fineTuningWidthDp);
        pieRadiusDp = typedArray.getInt(R.styleable.CakeSurfaceView_pieRadius, pieRadiusDp);
        areaRadusDp = typedArray.getInt(R.styleable.CakeSurfaceView_areaRadus, areaRadusDp);
        typedArray.recycle();
        float density = context.getResources().getDisplayMetrics().density;
        ringWidth = ringWidthDp * density;
        solidWidth = solidWidthDp * density;
        fineTuningWidth = fineTuningWidthDp * density;
        pieRadius = pieRadiusDp * density;
        areaRadus = areaRadusDp * density;
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Replaces the items and redraws, swept in from the top when isDrawByAnim is on. Shares are
     * taken from the values' sum, so 1234 and 2468 fill a third and two thirds of the ring.
     */
    public void setData(List<CakeValue> cakes) {
        long sum = 0;
        int count = 0;
        for (CakeValue cake : cakes) {
            if (cake.getItemValue() > 0) {
                sum += cake.getItemValue();
                count++;
            }
        }
        if (count == 0) {
            itemAngles = new float[]{360f};
            itemColors = new int[]{Color.parseColor(defaultColor)};
        } else {
            itemAngles = new float[count];
            itemColors = new int[count];
            int i = 0;
            for (CakeValue cake : cakes) {
                if (cake.getItemValue() > 0) {
                    itemAngles[i] = cake.getItemValue() * 360f / sum;
                    itemColors[i] = Color.parseColor(cake.getColors());
                    i++;
                }
            }
        }
        if (cakeValueAnimator != null) {
            cakeValueAnimator.cancel();
        }
        if (isDrawByAnim) {
            cakeValueAnimator = ValueAnimator.ofFloat(0f, 360f);
            cakeValueAnimator.setDuration(duration);
            cakeValueAnimator.setInterpolator(new DecelerateInterpolator());
            cakeValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    curAngle = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            curAngle = 0f;
            cakeValueAnimator.start();
        } else {
            curAngle = 360f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemAngles == null) {
            return;
        }
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom() - fineTuningWidth;
        float outer = pieRadius > 0 ? pieRadius : Math.min(contentWidth, contentHeight) / 2f;
        float inner = areaRadus > 0 ? areaRadus : Math.max(outer - ringWidth, 0f);
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + fineTuningWidth + contentHeight / 2f;

        // Each share is a stroke along the middle of the ring, as wide as the ring.
        setOval(cx, cy, (outer + inner) / 2f);
        paint.setStrokeWidth(outer - inner);
        float start = -90f;
        float drawn = 0f;
        for (int i = 0; i < itemAngles.length && drawn < curAngle; i++) {
            float sweep = Math.min(itemAngles[i], curAngle - drawn);
            paint.setColor(itemColors[i]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
            drawn += sweep;
        }

        if (isSolid && inner > 0) {
            float band = Math.min(solidWidth, outer - inner);
            setOval(cx, cy, inner + band / 2f);
            paint.setStrokeWidth(band);
            paint.setColor(Color.parseColor("#66FFFFFF"));
            canvas.drawArc(oval, -90f, curAngle, false, paint);
        }
    }

    private void setOval(float cx, float cy, float radius) {
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDetachedFromWindow() {
        // end() jumps to the full ring, so a view shown again is not left half drawn.
        if (cakeValueAnimator != null) {
            cakeValueAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
