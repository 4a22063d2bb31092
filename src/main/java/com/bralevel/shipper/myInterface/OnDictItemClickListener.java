package com.bralevel.shipper.myInterface;

/**
 * Passes a name and a code as two separate strings, in that order.
 */
public interface OnDictItemClickListener {
    void onDictItemClick(String itemName, String itemCode);
}
