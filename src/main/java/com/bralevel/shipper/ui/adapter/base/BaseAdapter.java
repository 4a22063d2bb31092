/*
 * Gives the RecyclerView adapters a shared shape: onCreateViewHolder inflates the subclass's
 * single row layout and hands it to createVH, and onBindViewHolder lets bindData fill the row,
 * then wires the optional item click. Rows live in the public data list, which addDatas replaces
 * and addMore extends, each with a matching change notice.
 */
package com.bralevel.shipper.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the own list adapters: one row layout (provideItemLayoutId), rows made by createVH and
 * filled by bindData from data; status tells whether the list has more pages (Const.STATUS_*).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, T, P> extends RecyclerView.Adapter<VH> {
    public List<T> data = new ArrayList<>();
    public Context context;
    public P presenter;
    /**
     * Set only by hasMore and noMore here; it starts as more pages to come.
     */
    public int status = Const.STATUS_HASMORE;
    private OnItemClickListener<T> onItemClickListener;

    public BaseAdapter(Context context, P presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public abstract VH createVH(ViewGroup parent, int viewType, View itemView);

    public abstract void bindData(VH holder, int position);

    public abstract int provideItemLayoutId();

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(provideItemLayoutId(), parent, false);
        return createVH(parent, viewType, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindData(holder, position);
        // The row click is wired only when a listener was set before binding; rows bound earlier
        // get none until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time because the row may have moved since binding;
                // a row being removed reports NO_POSITION and its click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(adapterPosition, data.get(adapterPosition));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // First page: replaces the rows.
    public void addDatas(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    // Next page: appends the rows.
    public void addMore(List<T> list) {
        // The old size is where the new rows start: with 10 rows and 10 more added, rows 10 to 19
        // are announced as inserted.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void hasMore() {
        status = Const.STATUS_HASMORE;
    }

    public void noMore() {
        status = Const.STATUS_NOMORE;
    }
}
