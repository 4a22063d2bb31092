/*
 * Maps one waybill's detail answer into five parts: the order's route and goods, the note's own
 * money terms, the driver and truck, the special-fee rows, and one status entry per fee. Money and
 * weights in the note, truck and fee parts are doubles, while the order part keeps goods and
 * weights as text, so arithmetic works directly only on the note, truck and fee values.
 */
package com.bralevel.shipper.bean;

import java.util.List;

/**
 * One waybill in detail (ntocc/tmsTransportNote/queryTransportNoteDetailMapById): its order, its
 * own terms, the driver and vehicle, the special fees and the state of each fee.
 */
public class OrderInfo {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public TmsOrderDetailVOBean tmsOrderDetailVO;
        public TmsTransportNoteDetailVOBean tmsTransportNoteDetailVO;
        public DriverVehicleVOBean driverVehicleVO;
        public List<TmsSpecialExpensesListBean> tmsSpecialExpensesList;
        public List<FeeStatusBean> feeStatus;

        public static class TmsOrderDetailVOBean {
            public String lineTitleLeft;
            public String lineTitleRight;
            public String loadingDate;
            public String unloadingData;
            public String loadingTime;
            public String unloadingTime;
            public String goodsType;
            public String goodsName;
            public String goodsUntis;
            public String goodsWeight;
            public String loadingAddress;
            public String unloadAddress;
        }

        public static class TmsTransportNoteDetailVOBean {
            public String transportationNumber;
            // 2 亏吨, 3 涨吨
            public int roadLossState;
            public double earnestMoney;
            public double agreementWeight;
            public double freightGross;
            public double univalentShould;
            public int radioValue;
            public double cashAdvance;
            public double oilCardOnline;
            public double freightAmount;
            public double receiptPaymentAmount;
            /**
             * latestPayment is a whole number, while expectedLoadingTime and latestUnloading are
             * text, the same types BuChongXieYiRequest uses, so they copy across unchanged.
             */
            public int latestPayment;
            public String expectedLoadingTime;
            public String latestUnloading;
            public int isUpperClient;
        }

        public static class DriverVehicleVOBean {
            public String driverAvatar;
            public String driverName;
            public String phone;
            public String vehicleLicenseNumber;
            /**
             * nuclearLoadWeight is a double but the order's goodsWeight is text, so comparing them
             * means parsing goodsWeight first.
             */
            public double nuclearLoadWeight;
            // 1 司机收款账户认证异常
            public int isNeedAuthorize;
        }

        public static class TmsSpecialExpensesListBean {
            public double cost;
            public String costType;
            /**
             * incomeExpenses is an int here but a double in FaQiXieYiPay's fee rows, so copying
             * from here into those rows widens on its own, while the reverse needs a cast.
             */
            public int incomeExpenses;
        }

        /**
         * One fee: buttonState 1 预付 2 运费 3 平台 4 线下卡 5 线下油 6 回单; isPay 0 待申请 1 待审核
         * 2 待支付 3 已拒绝 4 已支付.
         */
        public static class FeeStatusBean {
            public int buttonState;
            /**
             * isPay alone gives the fee's stage as listed above; auditStatus and
             * tonglianAuditStatus are separate ints, and the code derives neither from isPay.
             */
            public int isPay;
            public int auditStatus;
            public int tonglianAuditStatus;
            public double amount;
            /**
             * amount, totalFee and notPaidFee are three independent values, and none is computed
             * here from the others.
             */
            public double totalFee;
            public double notPaidFee;
            public String remark;
            public String refusalReasons;
        }
    }
}
