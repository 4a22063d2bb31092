/*
 * Holds one order as the order form needs it: switches as ints, and everything else as text,
 * prices, weights and counts included. Each choice comes as an id or code beside its shown name,
 * for example goodsTypeId with goodsType, carType with carTypeName, and orderAgentUserId with
 * orderAgentUserName. Both halves of each pair are needed to show a selection and to send it back.
 */
package com.bralevel.shipper.model;

/**
 * Answer of ntocc/tmsOrder/queryById (one order) and of ntocc/tmsOrder/echoTransportNote (the
 * shipper's last order, result null when there is none).
 */
public class QueryById {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public String id;
        public int waybillType;
        public int waybillMode;
        public int radioValue;
        public int isSpecial;
        public int isRoadLoss;
        public int roadLossMode;
        public int roadLossSettlementMethod;
        public int isFreightNullification;
        public int isLongOrder;
        /**
         * The unit price, freight, advance amounts, deposit, loss and goods value are strings. An
         * empty or non-numeric one makes Double.parseDouble throw, so parse with a guard.
         */
        public String transportationUnitPrice;
        //装卸货地区名称
        public String loadingName;
        public String unloadName;
        public String loadingAddress;
        public String unloadAddress;
        /**
         * The area ids sit beside loadingName and unloadName, so a region can be shown by name and
         * sent by id without a second lookup.
         */
        public String loadingAreaId;
        public String unloadAreaId;
        public String freighterName;
        public String dischargerName;
        public String loadingPhone;
        public String unloadPhone;
        public String goodsNameId;
        public String goodsName;
        public String goodsTypeId;
        public String goodsType;
        //货源量单位名称
        public String goodsUntis;
        public String goodsWeight;
        public String demandTrainNumber;
        public String singleVehicleWeight;
        public String carType;
        public String carLength;
        public String occupyConductor;
        public String carTypeName;
        public String deliveryFreight;
        public String orderAgentUserName;
        public String orderAgentUserId;
        public String serviceRequireId;
        public String remarks;
        public String highestPrice;
        public String latestBiddingTime;
        public String cashAdvance;
        public String receiptPaymentAmount;
        public String oilCardOnline;
        public String depositAmount;
        public String allowableLoss;
        public String goodsValue;
        //装货日期、发布时间、发布人（货主名称、电话）
        public String loadingDate;
        public String createTime;
        public String shipperName;
        public String shipperPhone;
    }
}
