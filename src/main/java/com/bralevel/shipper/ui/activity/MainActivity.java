package com.bralevel.shipper.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.TabEntity;
import com.bralevel.shipper.ui.activity.base.BaseActivity;
import com.bralevel.shipper.ui.fragment.HuoYuanFragment;
import com.bralevel.shipper.ui.fragment.MyFragment;
import com.bralevel.shipper.ui.fragment.ShopFragment;
import com.bralevel.shipper.ui.fragment.YunDanFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * The main screen: the bottom tabs 0 货源, 1 运单, 2 商城, 3 我的, each a fragment that is
 * shown while its tab is selected and hidden otherwise.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    private final String[] titles = {"货源", "运单", "商城", "我的"};
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // After a re-creation the fragment manager has brought the tabs back already.
            Fragment fragment = fm.findFragmentByTag(titles[i]);
            if (fragment == null) {
                fragment = i == 0 ? new HuoYuanFragment() : i == 1 ? new YunDanFragment() : i == 2 ? new ShopFragment() : new MyFragment();
                ft.add(R.id.fl_content, fragment, titles[i]);
            }
            // The first tab starts shown: showing it after adding it hidden would load it twice.
            if (i != 0) ft.hide(fragment);
            fragments.add(fragment);
            tabs.add(new TabEntity(titles[i], R.drawable.tab_selected, R.drawable.tab_unselected));
        }
        ft.commit();
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        showTab(0);
    }

    private void showTab(int tab) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == tab) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commit();
        tabLayout.setCurrentTab(tab);
    }

    /**
     * Shows tab `tab`; for the waybill tab (1) also its sub-tab `index`
     * (0 待处理, 1 待签收, 2 运输中, 3 待支付).
     */
    public void clickEvent(int tab, int index) {
        // The sub-tab first: the waybill tab then loads it once, as it is shown.
        if (tab == 1) {
            ((YunDanFragment) fragments.get(1)).showTab(index);
        }
        showTab(tab);
    }
}
