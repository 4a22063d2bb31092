/*
 * Runs the parts shop screen as a paged list. Each request carries the page, a size of 10, the
 * sort field, the sort order, the search text and a kind (1 new list, 2 pull refresh, 3 next
 * page), and the matching ShopView callbacks fill the adapter. Sort and search taps reset to page
 * 1 and read the search box, while load-more keeps the search text of the list already shown.
 * Separately, a location lookup feeds the presenter's merchant query, whose answer is drawn as
 * text rows above the list; a missing permission or position shows a message there instead.
 */
package com.bralevel.shipper.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.MapMerchantListBean;
import com.bralevel.shipper.bean.ShopListBean;
import com.bralevel.shipper.presenter.ShopPresenter;
import com.bralevel.shipper.ui.activity.ShopDetailActivity;
import com.bralevel.shipper.ui.adapter.ShopAdapter;
import com.bralevel.shipper.ui.fragment.base.BaseFragment;
import com.bralevel.shipper.ui.view.ShopView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The 商城 tab: parts 10 a page, sorted (综合 / 销量 / 价格, a second tap turns the order round)
 * and searched, refreshed by pulling and extended by load-more; a row opens the part's detail and
 * its button adds one to the cart. Above the list, the merchants nearest the device's last known
 * position, asked for whenever the tab is shown.
 */
public class ShopFragment extends BaseFragment<ShopPresenter> implements ShopView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_zonghe)
    TextView tvZonghe;
    @BindView(R.id.tv_xiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.tv_fujin)
    TextView tvFujin;
    @BindView(R.id.ll_merchant)
    LinearLayout llMerchant;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    ShopAdapter adapter;
    /**
     * The page last requested; load resets it to 1, and load-more raises it before asking.
     */
    int page = 1;
    /** 0 综合 (as stored), 1 price, 2 sales volume; sortord 1 ascending, 2 descending. */
    int sortField = 0;
    int sortord = 1;
    /** The search text of the list shown, which load-more goes on with. */
    String searchCriteria = "";

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    protected void initThings(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        showSort();
        // The first page loads as soon as the views exist; merchants are asked for now only when
        // the tab is visible, because showing it later calls onHiddenChanged.
        load(1);
        if (!isHidden()) loadMerchants();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab is shown: the merchants around where the device is now.
        if (!hidden) loadMerchants();
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(refreshLayout -> load(2));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page = page + 1;
                // Uses the saved searchCriteria rather than the box, so text typed but not yet
                // searched does not mix into later pages.
                presenter.getData(page, 10, sortField, sortord, searchCriteria, 3);
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", ShopFragment.this.adapter.getItem(position).id);
                startActivity(new Intent(getContext(), ShopDetailActivity.class).putExtra("data", bundle));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cart request body is JSON holding the part's id and a quantity of one.
                Map<String, Object> map = new HashMap<>();
                map.put("partsId", ShopFragment.this.adapter.getItem(position).id);
                map.put("number", 1);
                presenter.addShoppingCart(GsonUtils.toJson(map));
            }
        });
    }

    /** First page again with the sort and search text on screen; type 1 new list, 2 pull-to-refresh. */
    private void load(int type) {
        page = 1;
        // Saved here so that later pages match the first one.
        searchCriteria = etSearch.getText().toString().trim();
        presenter.getData(page, 10, sortField, sortord, searchCriteria, type);
    }

    @OnClick(R.id.tv_search)
    void searchClick() {
        load(1);
    }

    @OnClick({R.id.tv_zonghe, R.id.tv_xiaoliang, R.id.tv_jiage})
    void sortClick(View view) {
        // Maps the tapped view to a field code: price 1, sales 2, anything else 综合 0. Starting
        // from 综合, tapping 价格 gives order 1; tapping it again gives 3 − 1 = 2; tapping 销量 then
        // gives field 2 with order 2.
        int field = view.getId() == R.id.tv_jiage ? 1 : view.getId() == R.id.tv_xiaoliang ? 2 : 0;
        // A second tap on the chosen field turns its order round; price starts cheapest first,
        // sales best-selling first.
        sortord = field == sortField ? 3 - sortord : (field == 2 ? 2 : 1);
        sortField = field;
        showSort();
        load(1);
    }

    private void showSort() {
        // The chosen field gets the highlight colour, and the others get the plain text colour.
        tvZonghe.setTextColor(sortField == 0 ? Color.parseColor("#1677FF") : Color.parseColor("#333333"));
        tvXiaoliang.setTextColor(sortField == 2 ? Color.parseColor("#1677FF") : Color.parseColor("#333333"));
        tvJiage.setTextColor(sortField == 1 ? Color.parseColor("#1677FF") : Color.parseColor("#333333"));
        // The arrows show the order: 销量 points up only for ascending sales, and 价格 points down
        // only for descending price; an unselected field shows its default arrow.
        tvXiaoliang.setText(sortField == 2 && sortord == 1 ? "销量↑" : "销量↓");
        tvJiage.setText(sortField == 1 && sortord == 2 ? "价格↓" : "价格↑");
    }

    /** Asks for the merchants around the newest last known position of any enabled provider. */
    private void loadMerchants() {
        // Without fine location permission, it asks for fine and coarse location and stops;
        // onRequestPermissionsResult calls back in when permission is granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // Among the enabled providers, the fix with the latest time wins; providers with no stored
        // fix are skipped.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) last = location;
        }
        // With no fix at all, a message replaces the merchant heading and no request is sent.
        if (last == null) {
            tvFujin.setText("附近商家：未获取到位置");
            return;
        }
        presenter.getMapData(String.valueOf(last.getLatitude()), String.valueOf(last.getLongitude()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Decides on the first result, which is fine location; a refusal, or a dialog closed with
        // no results, shows the permission message.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMerchants();
        } else {
            tvFujin.setText("附近商家：未获得定位权限");
        }
    }

    @Override
    public void success(ShopListBean bean) {
        // Fresh loads and refreshes replace all rows.
        adapter.setNewData(bean.result.records);
        // A page shorter than the 10 asked for is the last one.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void refresh(ShopListBean bean) {
        refreshLayout.finishRefresh();
        success(bean);
    }

    @Override
    public void loadMore(ShopListBean bean) {
        // Appends the page and clears the loading state, then ends load-more when the page was
        // short.
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String error) {
        // Only the refresh spinner is stopped here.
        refreshLayout.finishRefresh();
        toast(error);
    }

    @Override
    public void addSuccess(String msg) {
        toast(msg);
    }

    @Override
    public void addError(String error) {
        toast(error);
    }

    @Override
    public void getMapDataSuccess(MapMerchantListBean bean) {
        // Restores the heading that a missing position or permission message may have replaced.
        tvFujin.setText("附近商家");
        // Old rows are removed first, because this runs each time the tab is shown.
        llMerchant.removeAllViews();
        for (MapMerchantListBean.ResultBean merchant : bean.result) {
            TextView tv = new TextView(getContext());
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setPadding(0, 8, 0, 8);
            // Each merchant becomes one plain text row: its name and distance in km, then its
            // address on a second line.
            tv.setText(merchant.merchantName + "  " + merchant.distance + "km\n" + merchant.address);
            llMerchant.addView(tv);
        }
    }

    @Override
    public void getMapDataError(String error) {
        toast(error);
    }
}
