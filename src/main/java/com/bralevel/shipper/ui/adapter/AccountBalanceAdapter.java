/*
 * Shows each company entry of an account balance response as one item_account_balance row, with
 * the company name and the amount set inside a fixed balance label and currency suffix.
 */
package com.bralevel.shipper.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.AccountBalanceBean;

public class AccountBalanceAdapter extends BaseQuickAdapter<AccountBalanceBean.ResultDTO.AccountAmountVOListDTO, BaseViewHolder> {
    public AccountBalanceAdapter() {
        super(R.layout.item_account_balance);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBalanceBean.ResultDTO.AccountAmountVOListDTO item) {

        helper.setText(R.id.tv_company_name,item.companyName);
        helper.setText(R.id.tv_account_balance,"账户余额："+item.amount+"元");


    }
}
