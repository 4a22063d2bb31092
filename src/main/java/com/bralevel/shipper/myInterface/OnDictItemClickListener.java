package com.bralevel.shipper.myInterface;

/**
 * Passes a code and a name as two separate strings, in that order.
 */
public interface OnDictItemClickListener {
    void onDictItemClick(String itemCode, String itemName);
}
