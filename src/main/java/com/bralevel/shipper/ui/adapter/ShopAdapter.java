package com.bralevel.shipper.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.ShopListBean;

import java.util.List;

/**
 * Rows of the shop tab: a part's name, brand and model, price and sales, and its add-to-cart
 * button (an item-child click).
 */
public class ShopAdapter extends BaseQuickAdapter<ShopListBean.ResultBean.RecordsBean, BaseViewHolder> {
    public ShopAdapter(List<ShopListBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.partsName)
                .setText(R.id.tv_guige, item.brand + "  " + item.specificationModel)
                .setText(R.id.tv_price, "¥" + item.price)
                .setText(R.id.tv_yishou, "已售" + item.salesVolume);
        helper.addOnClickListener(R.id.tv_add_cart);
    }
}
