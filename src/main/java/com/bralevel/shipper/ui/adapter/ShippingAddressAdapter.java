package com.bralevel.shipper.ui.adapter;

import android.view.View;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.ShippingAddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One receiving address a row: name and phone, the 默认 mark, the address, and 编辑 (an item-child
 * click the list screen handles).
 */
public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressBean.ResultBean.RecordsBean, BaseViewHolder> {
    public ShippingAddressAdapter() {
        super(R.layout.item_shipping_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddressBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.receivingName + "  " + item.phone);
        helper.setText(R.id.tv_address, item.location + item.streetAddress);
        helper.getView(R.id.tv_moren).setVisibility("1".equals(item.isDefault) ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.tv_bianji);
    }
}
