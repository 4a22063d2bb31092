/*
 * The chosen levels are kept in path, and path drives the list. Each tap appends to path, updates
 * the shown name and asks the presenter for the next level's list, until a county is chosen.
 * chongxuan() resets path and reloads the provinces, both at start and when the shown name is
 * tapped. queding() then reads path to build the result.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.ShengShiXianBean;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.XuanZePresenter;
import com.bralevel.shipper.ui.activity.base.XuanZeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a region: province, then city, then county, and an optional street. 确定 returns result
 * 20201 with addressCode (the county's code), addressName (province, city and county) and
 * streetName. Tapping the chosen path starts again from the provinces.
 */
public class CitySelectActivity extends XuanZeActivity<ShengShiXianBean, ShengShiXianBean.ResultBean> {
    @BindView(R.id.tv_diqu)
    TextView tv_diqu;
    @BindView(R.id.et_jiedao)
    EditText et_jiedao;

    // The chosen province, city and county, in that order.
    private final List<ShengShiXianBean.ResultBean> path = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city_select;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择地区";
    }

    @Override
    public XuanZePresenter<ShengShiXianBean> createPresenter() {
        return new XuanZePresenter<>(ShengShiXianBean.class);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        chongxuan();
    }

    @Override
    public void initListeners() {
        // path's size after the tap decides the next step. At 1 the presenter is asked for the
        // province's cities, at 2 for the city's counties, and at 3 the county is only marked in
        // the list. For example, province, city, county, then another county gives sizes 1, 2, 3
        // and 3.
        adapter.setOnItemClickListener((a, v, position) -> {
            ShengShiXianBean.ResultBean item = adapter.getItem(position);
            // Another county of the same city replaces the chosen one.
            if (path.size() == 3) path.remove(2);
            path.add(item);
            tv_diqu.setText(diqu());
            if (path.size() == 1) {
                presenter.getData(Const.GETCITYLIST, "provinceCode", item.code);
            } else if (path.size() == 2) {
                presenter.getData(Const.GETCOUNTYLIST, "cityCode", item.code);
            } else {
                adapter.select(item);
            }
        });
    }

    /**
     * Concatenates the names with no separator, so names A, B and C give "ABC", and an empty path
     * gives "".
     */
    private String diqu() {
        StringBuilder name = new StringBuilder();
        for (ShengShiXianBean.ResultBean item : path) name.append(item.name);
        return name.toString();
    }

    @OnClick(R.id.tv_diqu)
    public void chongxuan() {
        path.clear();
        tv_diqu.setText("请选择");
        presenter.getData(Const.SHENGSHIXIAN);
    }

    @OnClick(R.id.tv_queding)
    public void queding() {
        // With fewer than three levels there is no county code to return.
        if (path.size() < 3) {
            toast("请选择省市县");
            return;
        }
        // The street is trimmed and may be empty; only the county is required.
        setResult(20201, new Intent()
                .putExtra("addressCode", path.get(2).code)
                .putExtra("addressName", diqu())
                .putExtra("streetName", et_jiedao.getText().toString().trim()));
        finish();
    }
}
