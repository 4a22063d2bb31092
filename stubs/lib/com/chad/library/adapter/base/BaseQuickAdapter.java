// Stand-in for BRVAH 2.x's com.chad.library.adapter.base.BaseQuickAdapter, which no registry
// serves: a RecyclerView.Adapter over a list of items with one row layout, item and child clicks,
// an empty view, a footer view and load-more requests.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** K must be BaseViewHolder (the adapter makes its holders as BaseViewHolder). */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 0x333;
    private static final int TYPE_EMPTY = 0x555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private View emptyView;
    private View footerView;
    private boolean footerAsFlow;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean loadMoreEnded;
    /** Set by disableLoadMoreIfNotFullPage: the next request first checks that the rows fill the list. */
    private boolean onlyIfFullPage;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Replaces the list; load-more starts again (if a listener is set). */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loading = false;
        loadMoreEnded = false;
        loadMoreEnabled = loadMoreListener != null;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        boolean wasEmpty = data.isEmpty();
        data.add(item);
        changed(wasEmpty, data.size() - 1, 1, true);
    }

    public void addData(Collection<? extends T> items) {
        boolean wasEmpty = data.isEmpty();
        data.addAll(items);
        changed(wasEmpty, data.size() - items.size(), items.size(), true);
    }

    public void setData(int index, T item) {
        data.set(index, item);
        notifyItemChanged(index);
    }

    public void remove(int position) {
        data.remove(position);
        changed(false, position, 1, false);
    }

    private void changed(boolean wasEmpty, int from, int count, boolean inserted) {
        if (emptyView != null && (wasEmpty || data.isEmpty())) {
            notifyDataSetChanged();
        } else if (inserted) {
            notifyItemRangeInserted(from, count);
        } else {
            notifyItemRemoved(from);
            notifyItemRangeChanged(from, data.size() - from);
        }
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** The view viewId in the row now showing data position position, or null if it isn't laid out. */
    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) return null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    /** Shown in place of the rows while the list is empty. */
    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        notifyDataSetChanged();
    }

    /** One view after the rows. */
    public void setFooterView(View footer) {
        footerView = footer;
        notifyDataSetChanged();
    }

    /** true: in a grid the footer takes one cell like a row; false: it spans the whole width. */
    public void setFooterViewAsFlow(boolean flow) {
        footerAsFlow = flow;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    void childClick(View view, int position) {
        if (itemChildClickListener != null) itemChildClickListener.onItemChildClick(this, view, position);
    }

    /** Calls listener when the last row is shown, until loadMoreEnd or until setNewData starts over. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loading = false;
        loadMoreEnded = false;
        if (this.recyclerView == null) this.recyclerView = recyclerView;
    }

    /** The requested page has been added; the next last-row showing asks again. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** The requested page failed: the next showing of the last row asks again. */
    public void loadMoreFail() {
        loading = false;
    }

    /** No more pages: no further requests until setNewData. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnded = true;
    }

    /** If the rows don't fill the list, load-more is turned off instead of requested. */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        if (this.recyclerView == null) this.recyclerView = recyclerView;
        onlyIfFullPage = true;
    }

    private boolean showsEmpty() {
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) return 1;
        return data.size() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) return TYPE_EMPTY;
        return position < data.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        } else {
            view = viewType == TYPE_EMPTY ? emptyView : footerView;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        }
        final BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == TYPE_ITEM) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getBindingAdapterPosition();
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) != TYPE_ITEM) return;
        convert(holder, data.get(position));
        if (position == data.size() - 1 && loadMoreListener != null && loadMoreEnabled && !loading && !loadMoreEnded) {
            loading = true;
            // Asked after the layout pass that bound this row, not during it.
            Runnable request = new Runnable() {
                @Override
                public void run() {
                    if (onlyIfFullPage) {
                        onlyIfFullPage = false;
                        if (recyclerView != null && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                            loading = false;
                            loadMoreEnabled = false;
                            return;
                        }
                    }
                    if (loading && loadMoreListener != null) loadMoreListener.onLoadMoreRequested();
                }
            };
            if (recyclerView != null) recyclerView.post(request);
            else holder.itemView.post(request);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    boolean full = type == TYPE_EMPTY || (type == TYPE_FOOTER && !footerAsFlow);
                    return full ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
