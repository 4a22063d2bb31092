/*
 * Shows one status tab of coupons as a list paged 10 records at a time, with pull-to-refresh and
 * load-more. On each resume and each pull-to-refresh the page counter goes back to 1.
 * CouponPresenter is then asked for page 1 with this tab's status, and the host activity's
 * presenter is asked for the coupon count. Results come back through success, refresh, loadMore or
 * failed. The page field is shared by all of these paths, so a request and its answer must agree
 * on it.
 */
package com.bralevel.shipper.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.CouponListBean;
import com.bralevel.shipper.bean.MyCouponCountBean;
import com.bralevel.shipper.presenter.CouponPresenter;
import com.bralevel.shipper.ui.activity.MyCouponActivity;
import com.bralevel.shipper.ui.adapter.MyCouponAdapter;
import com.bralevel.shipper.ui.fragment.base.BaseFragment;
import com.bralevel.shipper.ui.view.CouponView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyCouponFragment extends BaseFragment<CouponPresenter> implements CouponView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    MyCouponAdapter adapter;

    LinearLayoutManager linearLayoutManager;

    /**
     * Filter sent with every page request. It is read from the "status" argument in initThings, so
     * the fragment must be created with that argument set.
     */
    int status = 0;

    /**
     * Next page to request, starting at 1. It is raised before each load-more request and lowered
     * again when one fails.
     */
    int page = 1;
    MyCouponActivity activity;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The last argument tells the presenter which caller this is: 2 here, 1 from
                // onResume and 3 from load-more.
                presenter.getData(page, 10, status, 2);
                // The count request goes through the host activity's presenter, not this
                // fragment's.
                activity.presenter.getCouponCount();
            }
        });
    }

    @Override
    protected void initThings(View view) {
        status = getArguments().getInt("status");
        // The cast requires the host to be MyCouponActivity, since onResume and pull-to-refresh
        // call its presenter.
        activity = (MyCouponActivity) getActivity();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    public void success(CouponListBean bean) {
        // Each call builds a fresh adapter and binds it again, so the listeners are reattached
        // every time. loadMore and refresh rely on this field being set.
        adapter = new MyCouponAdapter(bean.result.records);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.coupon_empty_layout, recyclerView);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page = page + 1;
                presenter.getData(page, 10, status, 3);
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView iv_more = (ImageView) adapter.getViewByPosition(position, R.id.iv_more);
                LinearLayout ll_remark = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_remark);
                // Shows or hides the tapped row's remark panel, turning its arrow to 180 degrees
                // while open and back to 0 when closed.
                if (ll_remark.getVisibility() == View.GONE) {
                    ll_remark.setVisibility(View.VISIBLE);
                    iv_more.setRotation(180);
                } else {
                    ll_remark.setVisibility(View.GONE);
                    iv_more.setRotation(0);
                }
            }
        });
        // A page shorter than 10 is the last one. For example, 7 records ends load-more at once,
        // while exactly 10 leaves it on and asks for the next page.
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void loadMore(CouponListBean bean) {
        adapter.addData(bean.result.records);
        adapter.loadMoreComplete();
        if (bean.result.records.size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void failed(String error) {
        // Stops the pull-to-refresh spinner on any failure, whichever request caused it. A failed
        // load-more gives its page back, so the next one asks for it again.
        refreshLayout.finishRefresh();
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        toast(error);
    }

    @Override
    public void refresh(CouponListBean bean) {
        refreshLayout.finishRefresh();
        // After a failed first load there is no adapter yet: the refreshed page builds the list.
        if (adapter == null) {
            success(bean);
            return;
        }
        adapter.setNewData(bean.result.records);
        // Load-more is turned off again when the refreshed page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    @Override
    public void getCountSuccess(MyCouponCountBean bean) {

    }

    @Override
    public void getCountFailed(String error) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen restarts from page 1, so the list and the count are reloaded
        // even if they were already shown.
        page = 1;
        presenter.getData(page, 10, status, 1);
        activity.presenter.getCouponCount();
    }
}
