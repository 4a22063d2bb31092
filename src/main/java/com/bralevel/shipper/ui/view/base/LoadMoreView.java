package com.bralevel.shipper.ui.view.base;

/**
 * A list screen that pages: asks for the next page and is told whether more pages follow.
 */
public interface LoadMoreView {
    void loadMore();

    void hasMore();

    void noMore();
}
