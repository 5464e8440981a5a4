// Stand-in for com.aspsine.irecyclerview.widget.LoadMoreFooterView (IRecyclerView library, not served by any
// registry): the list's last row, showing the load-more status. Built in code, no resources.
package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadMoreFooterView extends LinearLayout {

    public enum Status {
        GONE, LOADING, THE_END, ERROR
    }

    private final ProgressBar mProgressBar;
    private final TextView mTextView;
    private Status mStatus;

    public LoadMoreFooterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(mProgressBar);
        mTextView = new TextView(context);
        mTextView.setPadding(padding, 0, 0, 0);
        addView(mTextView);
        setStatus(Status.GONE);
    }

    public void setStatus(Status status) {
        mStatus = status;
        setVisibility(status == Status.GONE ? GONE : VISIBLE);
        mProgressBar.setVisibility(status == Status.LOADING ? VISIBLE : GONE);
        switch (status) {
            case LOADING:
                mTextView.setText("正在加载...");
                break;
            case THE_END:
                mTextView.setText("没有更多了");
                break;
            case ERROR:
                mTextView.setText("加载失败");
                break;
            default:
                mTextView.setText("");
                break;
        }
    }

    /** A new page may be asked for unless one is loading or the end was reached. */
    public boolean canLoadMore() {
        return mStatus == Status.GONE || mStatus == Status.ERROR;
    }
}
