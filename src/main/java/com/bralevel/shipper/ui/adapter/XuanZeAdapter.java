package com.bralevel.shipper.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.shipper.R;

/**
 * The rows of a picker list: each item shown by its toString(), the chosen one marked selected.
 */
public class XuanZeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public T selected;

    public XuanZeAdapter() {
        super(R.layout.item_xuanze);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_name, String.valueOf(item));
        helper.itemView.setSelected(item == selected);
    }

    public void select(T item) {
        selected = item;
        notifyDataSetChanged();
    }
}
