/*
 * Lets the shipper pick a vehicle type and a length from two four-column grids that one request
 * fills, or type an occupied length instead. Each grid has its own XuanZeAdapter that tracks one
 * selected item, and tapping a cell selects it in that adapter. 确定 checks that a type is chosen
 * and that a length is either picked or typed, then returns the result and closes.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.CheXingCheChangBean;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.XuanZePresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.XuanZeAdapter;
import com.bralevel.shipper.ui.view.XuanZeView;

/**
 * Picks the vehicle: a type, and a length or the length the goods occupy. 确定 returns result
 * 30202 with carType, carTypeName, carLength and carLengthName ("" when no length was chosen) and
 * occupyConductor.
 */
public class CheXingCheChangActivity extends ToolBarActivity<XuanZePresenter<CheXingCheChangBean>> implements XuanZeView<CheXingCheChangBean> {
    @BindView(R.id.rv_chexing)
    RecyclerView rv_chexing;
    @BindView(R.id.rv_chechang)
    RecyclerView rv_chechang;
    @BindView(R.id.et_zhanyongchechang)
    EditText et_zhanyongchechang;

    /**
     * Two separate adapters keep the type and length selections independent, and queding reads
     * each one's selected field.
     */
    private final XuanZeAdapter<CheXingCheChangBean.ResultBean.ItemBean> chexingAdapter = new XuanZeAdapter<>();
    private final XuanZeAdapter<CheXingCheChangBean.ResultBean.ItemBean> chechangAdapter = new XuanZeAdapter<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_chexingchechang;
    }

    @Override
    protected CharSequence provideTitle() {
        return "车型车长";
    }

    @Override
    public XuanZePresenter<CheXingCheChangBean> createPresenter() {
        return new XuanZePresenter<>(CheXingCheChangBean.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Each grid gets its layout manager before its adapter is bound to it.
        rv_chexing.setLayoutManager(new GridLayoutManager(this, 4));
        chexingAdapter.bindToRecyclerView(rv_chexing);
        rv_chechang.setLayoutManager(new GridLayoutManager(this, 4));
        chechangAdapter.bindToRecyclerView(rv_chechang);
        // One request returns both lists, and getDataSuccess splits them between the grids.
        presenter.getData(Const.CARTYPELENGTH);
    }

    @Override
    public void initListeners() {
        // Tapping a cell makes its item the adapter's selected value, which is what queding later
        // reads.
        chexingAdapter.setOnItemClickListener((a, v, position) -> chexingAdapter.select(chexingAdapter.getItem(position)));
        chechangAdapter.setOnItemClickListener((a, v, position) -> chechangAdapter.select(chechangAdapter.getItem(position)));
    }

    @OnClick(R.id.tv_queding)
    public void queding() {
        CheXingCheChangBean.ResultBean.ItemBean chexing = chexingAdapter.selected, chechang = chechangAdapter.selected;
        // Trimmed, so a field that holds only spaces counts as empty.
        String zhanyong = et_zhanyongchechang.getText().toString().trim();
        if (chexing == null) {
            toast("请选择车型");
            return;
        }
        // Either source of length is enough: a picked length with a blank field passes, and so
        // does no pick with text typed in; only both missing stops here.
        if (chechang == null && zhanyong.isEmpty()) {
            toast("请选择车长或填写占用车长");
            return;
        }
        // occupyConductor is the trimmed text and is empty when only a length was picked, so the
        // caller may receive both values or just one.
        setResult(30202, new Intent()
                .putExtra("carType", chexing.code)
                .putExtra("carTypeName", chexing.name)
                .putExtra("carLength", chechang == null ? "" : chechang.code)
                .putExtra("carLengthName", chechang == null ? "" : chechang.name)
                .putExtra("occupyConductor", zhanyong));
        finish();
    }

    @Override
    public void getDataSuccess(CheXingCheChangBean bean) {
        // carType fills the type grid and carLength fills the length grid.
        chexingAdapter.setNewData(bean.result.carType);
        chechangAdapter.setNewData(bean.result.carLength);
    }

    @Override
    public void getDataFailed(String msg) {
        // A failed load leaves the grids unfilled and only shows the message.
        toast(msg);
    }
}
