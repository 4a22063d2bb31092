/*
 * Two XuanZeAdapter lists share one presenter call. The categories from Const.QUERYCARGOTYPELIST
 * fill the left list, and each category tap marks that category selected and fills the right list
 * with its children. A tap on the right reads the left adapter's selection to build the result, so
 * the names shown always belong to the category in selected.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.ClassificationBean;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.XuanZePresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.XuanZeAdapter;
import com.bralevel.shipper.ui.view.XuanZeView;

/**
 * Picks the goods: a category on the left shows its names on the right; a name returns result
 * 30201 with goodsNameId, goodsName, goodsNameIdDa and goodsNameDa (the category's id and name).
 */
public class ClassificationActivity extends ToolBarActivity<XuanZePresenter<ClassificationBean>> implements XuanZeView<ClassificationBean> {
    @BindView(R.id.rv_dalei)
    RecyclerView rv_dalei;
    @BindView(R.id.rv_xiaolei)
    RecyclerView rv_xiaolei;

    /**
     * The left adapter's selected field is the state that both click handlers share.
     */
    private final XuanZeAdapter<ClassificationBean.ResultBean> daleiAdapter = new XuanZeAdapter<>();
    private final XuanZeAdapter<ClassificationBean.ResultBean> xiaoleiAdapter = new XuanZeAdapter<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_classification;
    }

    @Override
    protected CharSequence provideTitle() {
        return "货物名称";
    }

    @Override
    public XuanZePresenter<ClassificationBean> createPresenter() {
        return new XuanZePresenter<>(ClassificationBean.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        rv_dalei.setLayoutManager(new LinearLayoutManager(this));
        daleiAdapter.bindToRecyclerView(rv_dalei);
        rv_xiaolei.setLayoutManager(new LinearLayoutManager(this));
        xiaoleiAdapter.bindToRecyclerView(rv_xiaolei);
        presenter.getData(Const.QUERYCARGOTYPELIST);
    }

    @Override
    public void initListeners() {
        daleiAdapter.setOnItemClickListener((a, v, position) -> {
            daleiAdapter.select(daleiAdapter.getItem(position));
            // Replacing the data, rather than adding to it, drops the previous category's names.
            xiaoleiAdapter.setNewData(daleiAdapter.selected.children);
        });
        xiaoleiAdapter.setOnItemClickListener((a, v, position) -> {
            // selected is set here, because names only appear after a category tap has selected
            // one.
            ClassificationBean.ResultBean da = daleiAdapter.selected, item = xiaoleiAdapter.getItem(position);
            setResult(30201, new Intent()
                    .putExtra("goodsNameId", item.id)
                    .putExtra("goodsName", item.name)
                    .putExtra("goodsNameIdDa", da.id)
                    .putExtra("goodsNameDa", da.name));
            finish();
        });
    }

    @Override
    public void getDataSuccess(ClassificationBean bean) {
        // Only the categories are filled; the names list stays empty until a category is tapped.
        daleiAdapter.setNewData(bean.result);
    }

    @Override
    public void getDataFailed(String msg) {
        // A failed load leaves both lists empty and shows only the message.
        toast(msg);
    }
}
