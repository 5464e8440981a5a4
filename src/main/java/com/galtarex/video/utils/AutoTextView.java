package com.galtarex.video.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One-line notice that rolls upwards: call next() and then setText(), and the old line slides out
 * at the top while the new one comes in from the bottom. android:textSize and android:textColor
 * from the layout are applied to both lines.
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final int[] TEXT_ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private float mTextSize = 14;
    private int mTextSizeUnit = TypedValue.COMPLEX_UNIT_SP;
    private int mTextColor = Color.parseColor("#333333");
    private Animation mInUp;
    private Animation mOutUp;

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        if (a.hasValue(0)) {
            mTextSize = a.getDimensionPixelSize(0, 0);
            mTextSizeUnit = TypedValue.COMPLEX_UNIT_PX;
        }
        mTextColor = a.getColor(1, mTextColor);
        a.recycle();
        mInUp = createAnim(1f, 0f, 0f, 1f);
        mOutUp = createAnim(0f, -1f, 1f, 0f);
        setFactory(this);
    }

    private Animation createAnim(float fromY, float toY, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(500);
        return set;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextSize(mTextSizeUnit, mTextSize);
        t.setTextColor(mTextColor);
        return t;
    }

    /**
     * Puts the text on the line not shown and shows it. The line is picked by getDisplayedChild(),
     * which every host keeps (getNextView() reads a field that Robolectric's ViewAnimator leaves at 0).
     */
    @Override
    public void setText(CharSequence text) {
        ((TextView) getChildAt(getDisplayedChild() == 0 ? 1 : 0)).setText(text);
        showNext();
    }

    /**
     * 向上滚动：下一次 setText 时旧文字从上方移出，新文字从下方移入
     */
    public void next() {
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
        }
        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
        }
    }
}
