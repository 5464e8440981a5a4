// Stand-in for com.aspsine.irecyclerview.OnRefreshListener (IRecyclerView library, not served by any registry).
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
