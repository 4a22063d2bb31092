package com.bralevel.shipper.bean;

import java.util.List;

/**
 * One special-fee row of the agreement form: its kinds (type) and chosen kind, 扣/补 (shouzhi) and
 * the chosen one, the price typed, and whether the row is the last one (shows the add icon).
 */
public class YingShou {
    public String price;
    public List<String> type;
    public String typestr;
    public List<String> shouzhi;
    public String shouzhistr;
    public boolean isAdd;
}
