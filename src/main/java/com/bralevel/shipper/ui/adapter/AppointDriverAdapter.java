/*
 * Renders each driver record as a row with the name and phone in one styled line and a fleet and
 * plate line below it; taps on the phone icon go out through the adapter's child click callback.
 */
package com.bralevel.shipper.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.AppointDriverListBean;

public class AppointDriverAdapter extends BaseQuickAdapter<AppointDriverListBean.ResultDTO.RecordsDTO, BaseViewHolder> {
    public AppointDriverAdapter() {
        super(R.layout.item_appoint_driver);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointDriverListBean.ResultDTO.RecordsDTO item) {

        // Inserts a gap of 20 between name and phone; setFontSize(12, true) applies to the phone,
        // the text appended last.
        helper.setText(R.id.tv_name,SpanUtils.with((TextView) helper.getView(R.id.tv_name))
                .append(item.driverName)
                .appendSpace(20)
                .append(item.phone)
                .setFontSize(12, true)
                .create());

        // Without motorcadeName the line shows only the plate; with one, e.g. fleet A and plate
        // B1, it reads "A  B1". A missing plate becomes a fixed placeholder in both cases.
        helper.setText(R.id.tv_car_number,StringUtils.isEmpty(item.motorcadeName)?
                StringUtils.isEmpty(item.vehicleLicenseNumber)?"暂无车牌":item.vehicleLicenseNumber:
                        item.motorcadeName+"  "+ (StringUtils.isEmpty(item.vehicleLicenseNumber)?"暂无车牌":item.vehicleLicenseNumber));

        helper.addOnClickListener(R.id.iv_phone);


    }
}
