package com.galtarex.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 刮刮卡文字: after beginRubbler the text is hidden under a layer of one colour, and a finger
 * dragged over the view scratches that layer away along its path to show the text beneath.
 */
public class Text_Rubbler extends AppCompatTextView {

    private boolean isRubbler = false;
    private int rubblerColor;
    private float accuracy;
    /** The cover, made at the view's size on the first draw after beginRubbler. */
    private Bitmap coverBitmap;
    private Canvas coverCanvas;
    private final Path path = new Path();
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public Text_Rubbler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始刮奖
     *
     * @param bgColor          colour of the cover
     * @param paintStrokeWidth width of the scratch line, in dp
     * @param accuracy         how far (px) a finger must move before the line follows it
     */
    public void beginRubbler(int bgColor, int paintStrokeWidth, float accuracy) {
        this.rubblerColor = bgColor;
        this.accuracy = accuracy;
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(paintStrokeWidth * getResources().getDisplayMetrics().density);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        path.reset();
        // A new cover is laid on the next draw, hiding whatever was scratched before.
        coverBitmap = null;
        isRubbler = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        coverBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isRubbler || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        if (coverBitmap == null) {
            coverBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(coverBitmap);
            coverCanvas.drawColor(rubblerColor);
        }
        coverCanvas.drawPath(path, erasePaint);
        canvas.drawBitmap(coverBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isRubbler) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - lastX) >= accuracy || Math.abs(y - lastY) >= accuracy) {
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                break;
        }
        invalidate();
        return true;
    }
}
