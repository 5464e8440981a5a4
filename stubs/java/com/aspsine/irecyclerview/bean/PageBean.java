// Stand-in for the paging state of the IRecyclerView library's adapters (not served by any registry):
// whether the next result replaces the list (refresh) or is appended to it (load more).
package com.aspsine.irecyclerview.bean;

public class PageBean {
    private boolean refresh = true;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
