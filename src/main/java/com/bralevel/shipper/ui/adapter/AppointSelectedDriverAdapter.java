/*
 * Lists the chosen drivers, one row each. A row shows the driver name when no fleet name is set,
 * and otherwise the fleet name and trainNum followed by a vehicle suffix; taps on the close icon
 * go out through the child click callback.
 */
package com.bralevel.shipper.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.DriverInfoBean;

public class AppointSelectedDriverAdapter extends BaseQuickAdapter<DriverInfoBean, BaseViewHolder> {
    public AppointSelectedDriverAdapter() {
        super(R.layout.item_appoint_selected_driver);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverInfoBean item) {


        if(StringUtils.isEmpty(item.motorcadeName)){
            helper.setText(R.id.tv_content,item.driverName);
        }else {
            helper.setText(R.id.tv_content,item.motorcadeName+"  "+item.trainNum+"车");
        }

        helper.addOnClickListener(R.id.iv_close);


    }
}
