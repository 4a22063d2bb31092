/*
 * Edits a list of YingShou rows, each with a type choice, a shouzhi choice, a price, and an add or
 * remove button, and keeps the user's input in data as it changes. bindData fills both spinners
 * from the row's own option lists and preselects the stored strings. It then wires listeners that
 * write selections and focused price edits back to the row at the holder's current position. Only
 * the last row adds a new row, reusing the option lists with their first entries selected; every
 * other row removes itself, and either change refreshes the whole list.
 */
package com.bralevel.shipper.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.YingShou;
import com.bralevel.shipper.presenter.FaQiXieYiPresenter;
import com.bralevel.shipper.ui.adapter.base.BaseAdapter;
import com.rey.material.widget.Spinner;

public class BuChongXieYiAdapter extends BaseAdapter<BuChongXieYiAdapter.VHolder,
        YingShou, FaQiXieYiPresenter> {
    public BuChongXieYiAdapter(Context context, FaQiXieYiPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View itemView) {
        return new VHolder(itemView);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        YingShou yingShou = data.get(position);
        // Each bind builds new spinner adapters from the row's own lists, so different rows can
        // carry different options.
        SpinnerAdapter<String> typeAdapter = new SpinnerAdapter<>(context,
                R.layout.row_spn_dropdown,
                yingShou.type);
        holder.fspinner.setAdapter(typeAdapter);
        SpinnerAdapter<String> shouzhiAdapter = new SpinnerAdapter<>(context,
                R.layout.row_spn_dropdown,
                yingShou.shouzhi);
        holder.sspinner.setAdapter(shouzhiAdapter);
        holder.price.setText(yingShou.price);
        // The loop has no break, so if typestr appears twice the last match is selected; if it is
        // absent, setSelection is never called.
        for(int i=0;i<yingShou.type.size();i++){
            if(yingShou.type.get(i).equals(yingShou.typestr)){
                holder.fspinner.setSelection(i);
            }
        }
        for(int i=0;i<yingShou.shouzhi.size();i++){
            if(yingShou.shouzhi.get(i).equals(yingShou.shouzhistr)){
                holder.sspinner.setSelection(i);
            }
        }
        // isAdd is recomputed on every bind. With 3 rows, for example, position 2 shows the add
        // icon and positions 0 and 1 show the remove icon.
        if(data.size()-1==position){
            holder.addorsub.setImageResource(R.drawable.add_icon);
            yingShou.isAdd=true;
        }else {
            holder.addorsub.setImageResource(R.drawable.sub_icon);
            yingShou.isAdd=false;
        }
        // Selections are written back into data as the selected item's text, into the row the
        // holder shows now (not the one it showed when bound).
        holder.fspinner.setOnItemSelectedListener((parent, view, position1, id) -> data.get(holder.getAdapterPosition()).typestr=holder.fspinner.getSelectedItem().toString());
        holder.sspinner.setOnItemSelectedListener((parent, view, position1, id) -> data.get(holder.getAdapterPosition()).shouzhistr=holder.sspinner.getSelectedItem().toString());
        // The handler uses the yingShou and position captured at bind time; notifyDataSetChanged
        // after either branch rebinds every row, which recomputes isAdd and those captures.
        holder.addorsub.setOnClickListener(v -> {
            if (yingShou.isAdd) {
                YingShou newRow=new YingShou();
                // The new row holds the same list objects, not copies. get(0) needs both lists to
                // be non-empty, or it throws IndexOutOfBoundsException.
                newRow.type=yingShou.type;
                newRow.typestr=yingShou.type.get(0);
                newRow.shouzhi=yingShou.shouzhi;
                newRow.shouzhistr=yingShou.shouzhi.get(0);
                data.add(newRow);
                notifyDataSetChanged();
            }else {
                data.remove(position);
                notifyDataSetChanged();
            }
        });
        // Dropping any focus a recycled field still holds means the hasFocus check below ignores
        // text changes until the user focuses the field again.
        holder.price.clearFocus();
        holder.price.setTag(position);
        holder.price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus are stored, so text set during binding
                // is not copied back into data. Each bind adds a watcher to the holder's field; all
                // of them write into the row the holder shows now.
                if(holder.price.hasFocus()) {
                    data.get(holder.getAdapterPosition()).price = s.toString();
                }
            }
        });
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_yingshouluru_item;
    }

    class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fspinner)
        Spinner fspinner;
        @BindView(R.id.sspinner)
        Spinner sspinner;
        @BindView(R.id.price)
        EditText price;
        @BindView(R.id.addorsub)
        ImageView addorsub;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
