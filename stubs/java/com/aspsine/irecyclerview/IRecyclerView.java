// Stand-in for com.aspsine.irecyclerview.IRecyclerView (IRecyclerView library, not served by any registry):
// a RecyclerView with pull-to-refresh and load-more. The adapter given to setAdapter is wrapped between a
// refresh header row (position 0), an empty header row (position 1; callers such as SideBar count on the
// data starting at position 2) and a load-more footer row. Built in code, no resources.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

public class IRecyclerView extends RecyclerView {
    private static final int PULL_TO_REFRESH_DP = 64;
    private static final int HEADER_ROWS = 2;

    private final ProgressBar mRefreshHeaderView;
    private final LoadMoreFooterView mLoadMoreFooterView;
    private final FixedRowAdapter mRefreshHeaderRow;
    private final FixedRowAdapter mHeaderRow;
    private final FixedRowAdapter mLoadMoreFooterRow;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private float mPullStartY = -1;

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeaderView = new ProgressBar(context);
        mRefreshHeaderView.setVisibility(GONE);
        mLoadMoreFooterView = new LoadMoreFooterView(context);
        mRefreshHeaderRow = new FixedRowAdapter(mRefreshHeaderView);
        mHeaderRow = new FixedRowAdapter(null);
        mLoadMoreFooterRow = new FixedRowAdapter(mLoadMoreFooterView);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    loadMoreIfAtEnd();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    loadMoreIfAtEnd();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new ConcatAdapter(mRefreshHeaderRow, mHeaderRow, adapter, mLoadMoreFooterRow));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    /** Turning refreshing on shows the header and calls the refresh listener; off hides the header. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        mRefreshHeaderView.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) {
            scrollToPosition(0);
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh();
            }
        }
    }

    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        mLoadMoreFooterView.setStatus(status);
    }

    /** A drag down by PULL_TO_REFRESH_DP while the list is at its top starts a refresh (once a listener is set). */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPullStartY = isAtTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPullStartY < 0 && isAtTop()) {
                    mPullStartY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                float pulled = mPullStartY < 0 ? 0 : ev.getY() - mPullStartY;
                mPullStartY = -1;
                if (mRefreshEnabled && mOnRefreshListener != null && pulled > PULL_TO_REFRESH_DP * getResources().getDisplayMetrics().density) {
                    setRefreshing(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mPullStartY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The list shows its start: the topmost row is a header or the first item, fully shown. */
    private boolean isAtTop() {
        View top = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (top == null || getChildAdapterPosition(child) < getChildAdapterPosition(top)) {
                top = child;
            }
        }
        return top == null || (getChildAdapterPosition(top) <= HEADER_ROWS && top.getTop() >= getPaddingTop());
    }

    /**
     * Calls the load-more listener once the list is scrolled to its end (its last item shows) and the footer
     * allows another page.
     */
    private void loadMoreIfAtEnd() {
        if (!mLoadMoreEnabled || mOnLoadMoreListener == null || mRefreshing || !mLoadMoreFooterView.canLoadMore()) {
            return;
        }
        int lastShown = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            lastShown = Math.max(lastShown, getChildAdapterPosition(getChildAt(i)));
        }
        // the last item sits just before the footer row
        if (lastShown != NO_POSITION && lastShown >= getAdapter().getItemCount() - 2) {
            mOnLoadMoreListener.onLoadMore(mLoadMoreFooterView);
        }
    }

    /** One full-width row holding a fixed view (or nothing). */
    private class FixedRowAdapter extends Adapter<ViewHolder> {
        private final FrameLayout mRow;

        FixedRowAdapter(View content) {
            mRow = new FrameLayout(getContext());
            if (content != null) {
                mRow.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (mRow.getParent() != null) {
                ((ViewGroup) mRow.getParent()).removeView(mRow);
            }
            return new ViewHolder(mRow) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setFullSpan(true);
                holder.itemView.setLayoutParams(lp);
            } else {
                holder.itemView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
