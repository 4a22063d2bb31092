/*
 * Feeds an Android spinner from a plain list: getCount and getItem read the public data list, and
 * getView fills one row with the text of its item. The list can be swapped through the public
 * field; a null list counts as empty.
 */
package com.bralevel.shipper.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Items of a spinner, each shown by its toString() in the row layout given (a TextView).
 */
public class SpinnerAdapter<T> extends android.widget.BaseAdapter {
    public List<T> data;
    private final Context context;
    private final int layoutRes;

    public SpinnerAdapter(Context context, int layoutRes, List<T> data) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given; the root of the row layout must be a
        // TextView, or the cast throws.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutRes, parent, false));
        view.setText(String.valueOf(getItem(position)));
        return view;
    }
}
