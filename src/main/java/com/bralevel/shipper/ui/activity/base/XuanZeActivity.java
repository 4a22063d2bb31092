package com.bralevel.shipper.ui.activity.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.presenter.XuanZePresenter;
import com.bralevel.shipper.ui.adapter.XuanZeAdapter;
import com.bralevel.shipper.ui.view.XuanZeView;

import java.util.List;

/**
 * Base of a picker that is one list read from the server (B's result, rows of M): subclasses ask
 * for it with presenter.getData and handle the row clicks on adapter.
 */
public abstract class XuanZeActivity<B extends Res<List<M>>, M> extends ToolBarActivity<XuanZePresenter<B>> implements XuanZeView<B> {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    protected final XuanZeAdapter<M> adapter = new XuanZeAdapter<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xuanze;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recycler_view);
    }

    @Override
    public void getDataSuccess(B bean) {
        adapter.setNewData(bean.result);
    }

    @Override
    public void getDataFailed(String msg) {
        toast(msg);
    }
}
