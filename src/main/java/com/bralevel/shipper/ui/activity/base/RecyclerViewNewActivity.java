/*
 * Base screen for a paged list. During initThings it asks the subclass for a layout manager and an
 * adapter, attaches both to the bound RecyclerView, and registers itself as the item click
 * listener. With a LinearLayoutManager it also watches scrolling and calls loadMore when the list
 * can scroll no further down. Subclasses pass each page of results to bd, and forward hasMore and
 * noMore straight to the adapter.
 */
package com.bralevel.shipper.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.presenter.RecyclerViewNewPresenter;
import com.bralevel.shipper.ui.adapter.base.BaseAdapter;
import com.bralevel.shipper.ui.view.base.LoadMoreView;
import com.bralevel.shipper.widget.OnItemClickListener;

import java.util.List;

public abstract class RecyclerViewNewActivity<P extends RecyclerViewNewPresenter, A extends BaseAdapter, M> extends ToolBarActivity<P> implements OnItemClickListener<M>,LoadMoreView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public A adapter;//适配器
    public int page = 1;//初始化页数
    public int count = 10;//每次请求数量

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The layout manager is kept in a field so the instanceof check below can decide whether
        // to watch scrolling; a GridLayoutManager, being a LinearLayoutManager subclass, also
        // passes that check.
        layoutManager = provideLayoutManager();//RecyclerView 的布局管理器
        recyclerView.setLayoutManager(layoutManager);
        adapter = provideAdapter();//RecyclerView 的适配器
        recyclerView.setAdapter(adapter);
        // This must come after setAdapter has assigned adapter; run any earlier, it would hit a
        // null adapter.
        adapter.setOnItemClickListener(this);
        //监听滑动到底部事件
        if(layoutManager instanceof LinearLayoutManager){
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The subclass hook runs on every scroll callback, before the bottom check.
                    onscroll(recyclerView, dx, dy);
                    // Direction 1 asks whether the list can still scroll down. False means the end
                    // is reached, so loadMore can be called on each onScrolled callback that ends
                    // at the bottom.
                    if (!canScrollDown(recyclerView)) {
                        loadMore();
                    }
                }
            });
        }

    }

    //是否还能向下滑动，不能则已到底部
    private boolean canScrollDown(RecyclerView recyclerView) {
       return ViewCompat.canScrollVertically(recyclerView, 1);
    }

    public void onscroll(RecyclerView recyclerView, int dx, int dy){}

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();
    //显示数据
    public void bd(List<M> list) {
        // Page 1 means a fresh load, so earlier rows are replaced through addDatas; any other
        // value, e.g. 2, appends through addMore.
        if (page == 1) {
            adapter.addDatas(list);
        } else {
            adapter.addMore(list);
        }
    }
    @Override
    public void hasMore() {
        adapter.hasMore();
    }

    @Override
    public void noMore() {
        adapter.noMore();
    }
    /**
     * 加载更多
     */
    @Override
    public void loadMore() {

    }
}
