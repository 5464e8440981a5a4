// Stands in for com.jaydenxiao.common.commonwidget.LoadingTip (common library): a tip over a list
// that shows a spinner with "loading", an error message, or nothing once loading has finished.
package com.jaydenxiao.common.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaydenxiao.common.R;

public class LoadingTip extends LinearLayout {

    public enum LoadStatus {
        loading, finish, error
    }

    private final ProgressBar mProgress;
    private final TextView mTips;

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTips = new TextView(context);
        mTips.setGravity(Gravity.CENTER);
        addView(mTips, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLoadingTip(LoadStatus.finish);
    }

    public void setLoadingTip(LoadStatus status) {
        switch (status) {
            case loading:
                setVisibility(VISIBLE);
                mProgress.setVisibility(VISIBLE);
                mTips.setText(R.string.loading);
                break;
            case error:
                setVisibility(VISIBLE);
                mProgress.setVisibility(GONE);
                break;
            case finish:
                setVisibility(GONE);
                break;
        }
    }

    public void setTips(String tips) {
        mTips.setText(tips);
    }
}
