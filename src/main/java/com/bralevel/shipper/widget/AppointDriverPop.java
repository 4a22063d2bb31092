/*
 * A centered popup built from a fleet's details and the order's truck counts; onCreate fills the
 * layout and wires four buttons. num is the only mutable state. Minus and plus keep it within
 * 1..left and mirror it in tv_num. Confirm copies num together with the identity fields into a new
 * DriverInfoBean for the listener.
 */
package com.bralevel.shipper.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.DriverInfoBean;
import com.bralevel.shipper.myInterface.OnAppointDriverConfirmListener;

/**
 * Chooses how many of the order's trucks a fleet takes: from 1 up to what is left of the demand
 * (demandTrainNumber - currentNum). 确定 hands the fleet with that count to the listener; both
 * buttons close it.
 */
public class AppointDriverPop extends CenterPopupView {
    private final String driverId, driverName, motorcadeName, phone;
    /**
     * The trucks still open; for example, a demand of 5 with 3 taken gives 2. If left is 1 or
     * less, plus never raises num above 1.
     */
    private final int left;
    private final OnAppointDriverConfirmListener listener;
    /**
     * Starts at 1, and minus never takes it below 1.
     */
    private int num = 1;

    public AppointDriverPop(Context context, String driverId, String driverName, String motorcadeName, String phone,
                            int demandTrainNumber, int currentNum, OnAppointDriverConfirmListener listener) {
        super(context);
        this.driverId = driverId;
        this.driverName = driverName;
        this.motorcadeName = motorcadeName;
        this.phone = phone;
        this.left = demandTrainNumber - currentNum;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_appoint_driver;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_motorcade)).setText(motorcadeName);
        ((TextView) findViewById(R.id.tv_left)).setText("可指派：" + left + "车");
        final TextView tvNum = findViewById(R.id.tv_num);
        tvNum.setText(String.valueOf(num));
        findViewById(R.id.tv_sub).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre-decrement, so the text shows the new value.
                if (num > 1) tvNum.setText(String.valueOf(--num));
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With left 2, one tap from 1 gives 2, and further taps do nothing.
                if (num < left) tvNum.setText(String.valueOf(++num));
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DriverInfoBean bean = new DriverInfoBean();
                bean.driverId = driverId;
                bean.driverName = driverName;
                bean.motorcadeName = motorcadeName;
                bean.phone = phone;
                bean.trainNum = num;
                // The listener runs before the popup closes.
                listener.onAppointDriverConfirm(bean);
                dismiss();
            }
        });
    }
}
