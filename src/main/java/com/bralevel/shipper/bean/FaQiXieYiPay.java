package com.bralevel.shipper.bean;

import java.util.List;

/**
 * The terms of an agreement sent to be calculated (ntocc/tmsTransportNote/transportCalculate): the
 * waybill id, quantity, settlement mode (radioValue 1 total, 2 by quantity), price and the parts paid
 * ahead, with the special fees (incomeExpenses 0 扣, 1 补) or null when there are none.
 */
public class FaQiXieYiPay {
    public String id;
    public double agreementWeight;
    public double cashAdvance;
    public double oilCardOnline;
    public double receiptPaymentAmount;
    public double univalentShould;
    public int radioValue;
    public List<SpecialExpensesDTOListBean> specialExpensesDTOList;

    public static class SpecialExpensesDTOListBean {
        public double cost;
        public String costType;
        public String costTypeId;
        public double incomeExpenses;
    }
}
