// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout, which no
// registry serves: what a refresh listener gets to end the refresh.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the refresh; the header closes after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);
}
