package com.bralevel.shipper.ui.activity;

/**
 * The order screens' address picker: the same region and street picker as CitySelectActivity,
 * returning the same result 20201.
 */
public class SelectAddressActivity extends CitySelectActivity {
}
