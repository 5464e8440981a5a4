// Stand-in for com.aspsine.irecyclerview.OnLoadMoreListener (IRecyclerView library, not served by any registry).
package com.aspsine.irecyclerview;

import android.view.View;

public interface OnLoadMoreListener {
    void onLoadMore(View loadMoreView);
}
