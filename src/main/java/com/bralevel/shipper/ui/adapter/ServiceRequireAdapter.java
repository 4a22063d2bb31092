package com.bralevel.shipper.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.FaHuoDictBean;

/**
 * The chosen service requirements of the order form, one chip each; the form removes a chip on tap.
 */
public class ServiceRequireAdapter extends BaseQuickAdapter<FaHuoDictBean.ResultBean.ServiceRequireBean, BaseViewHolder> {
    public ServiceRequireAdapter() {
        super(R.layout.item_service_require);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaHuoDictBean.ResultBean.ServiceRequireBean item) {
        helper.setText(R.id.tv_name, item.name);
    }
}
