package com.bralevel.shipper.ui.fragment;

import com.bralevel.shipper.R;
import com.bralevel.shipper.ui.fragment.base.BaseFragment;

/**
 * Placeholder tab of MainActivity; its own issue replaces this file.
 */
public class HuoYuanFragment extends BaseFragment {
    @Override
    public int provideLayoutId() {
        return R.layout.fragment_placeholder;
    }

    @Override
    public Object createPresenter() {
        return null;
    }
}
