// Stand-in for com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport
// (IRecyclerView library, not served by any registry).
package com.aspsine.irecyclerview.universaladapter.recyclerview;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
