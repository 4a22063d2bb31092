package com.bralevel.shipper.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.SpecialExpensesBean;

import java.math.BigDecimal;

/**
 * The special-fee rows of the order form: type, 扣/补, amount, and a button that adds a row on the
 * last row and removes the row elsewhere (the form handles the clicks).
 */
public class SpecialFeeAdapter extends BaseQuickAdapter<SpecialExpensesBean, BaseViewHolder> {
    public SpecialFeeAdapter() {
        super(R.layout.item_special_fee);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SpecialExpensesBean item) {
        helper.setText(R.id.tv_type, item.costType == null ? "" : item.costType);
        helper.setText(R.id.tv_money_type, item.incomeExpenses == 1 ? "补" : "扣");
        helper.setText(R.id.iv_add, getData().indexOf(item) == getData().size() - 1 ? "添加" : "删除");
        helper.addOnClickListener(R.id.iv_add, R.id.tv_money_type, R.id.tv_type);
        // The typed amount is kept in the row's bean, so rebinding a row (notifyDataSetChanged)
        // shows it again instead of another row's text.
        EditText price = helper.getView(R.id.price);
        if (price.getTag() instanceof TextWatcher) price.removeTextChangedListener((TextWatcher) price.getTag());
        price.setText(item.cost == null ? "" : new BigDecimal(String.valueOf(item.cost)).stripTrailingZeros().toPlainString());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    item.cost = s.length() == 0 ? null : Double.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    item.cost = null;
                }
            }
        };
        price.addTextChangedListener(watcher);
        price.setTag(watcher);
    }
}
