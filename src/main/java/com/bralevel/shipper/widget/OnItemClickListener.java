package com.bralevel.shipper.widget;

/**
 * Click on one row of a BaseAdapter list.
 */
public interface OnItemClickListener<M> {
    void onItemClick(int position, M item);
}
