package com.bralevel.shipper.bean;

import java.util.List;

/**
 * An agreement to sign (supplementalAgreement or initiateProtocol): the terms as calculated, the
 * latest payment days, the loading and unloading times and the special fees (isSpecial "1") sent.
 */
public class BuChongXieYiRequest {
    public String id;
    public String advanceTime;
    public double agreementWeight;
    public double cashAdvance;
    public double oilCardOnline;
    public double receiptPaymentAmount;
    public double univalentShould;
    public int radioValue;
    public double freightAmount;
    public double freightGross;
    public double freightGrossShipper;
    public double nullifyFreightAmount;
    public double serviceCharge;
    public String isSpecial;
    public double specialExpenses;
    public int latestPayment;
    public String latestUnloading;
    public String expectedLoadingTime;
    public List<FaQiXieYiPay.SpecialExpensesDTOListBean> tmsSpecialExpensesList;
}
