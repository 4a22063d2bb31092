package com.bralevel.shipper.bean;

import java.io.Serializable;

/**
 * One special-fee row of an order (tmsSpecialExpensesList). Serializable because the order map
 * travels in a Bundle to AppointDriverActivity.
 */
public class SpecialExpensesBean implements Serializable {
    //金额, null until typed
    public Double cost;
    //0:扣、1:补
    public int incomeExpenses;
    public String costTypeId;
    public String costType;
}
