/*
 * Builds a three-tab coupon screen. initThings makes one tab entity and one fragment per title,
 * passes the title's index to the fragment as its "status" argument, and hands both lists to the
 * tab layout, which swaps the fragments into R.id.fl_content. When the count callback arrives,
 * getCountSuccess rewrites every tab title with its number. The CouponView list callbacks do
 * nothing here.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.CouponListBean;
import com.bralevel.shipper.bean.MyCouponCountBean;
import com.bralevel.shipper.bean.TabEntity;
import com.bralevel.shipper.presenter.CouponPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.fragment.MyCouponFragment;
import com.bralevel.shipper.ui.view.CouponView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * 我的优惠券: one MyCouponFragment tab per coupon status (the tab index is the status); the tab
 * titles carry the number of coupons of each status, loaded by presenter.getCouponCount().
 */
public class MyCouponActivity extends ToolBarActivity<CouponPresenter> implements CouponView {
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;

    /**
     * The order fixes the status numbers: 0 is unused, 1 used, 2 expired. getCountSuccess builds
     * its counts array in the same order.
     */
    String[] titles = {"未使用", "已使用", "已过期"};

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], 0, 0));
            MyCouponFragment fragment = new MyCouponFragment();
            Bundle bundle = new Bundle();
            // Index i becomes the fragment's status, so the 已过期 tab gets 2.
            bundle.putInt("status", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Given the activity and a container id, the tab layout switches the fragments itself when
        // a tab is tapped.
        tablayout.setTabData(tabEntities, this, R.id.fl_content, fragments);
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的优惠券";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    public void getCountSuccess(MyCouponCountBean bean) {
        // The counts are in the same order as titles, so with unusedCount 3, tab 0 reads 未使用(3).
        // Each call starts again from the unchanged base titles, so repeated calls don't stack
        // counts.
        int[] counts = {bean.result.unusedCount, bean.result.usedCount, bean.result.expiredCount};
        for (int i = 0; i < titles.length; i++) {
            tablayout.getTitleView(i).setText(titles[i] + "(" + counts[i] + ")");
        }
    }

    @Override
    public void getCountFailed(String error) {
        toast(error);
    }

    // The lists are loaded by the tabs' own presenters.
    @Override
    public void success(CouponListBean bean) {
    }

    @Override
    public void loadMore(CouponListBean bean) {
    }

    @Override
    public void refresh(CouponListBean bean) {
    }

    @Override
    public void failed(String error) {
    }
}
