/*
 * Shows the shipper's account balance and a list of per-organisation amounts, and leads to the
 * recharge, bank card and wallet screens. onResume and every pull-to-refresh make the same two
 * presenter calls. getData loads the amount list and is answered by getAccountBalanceSuccess or
 * getAccountBalanceerror. QueryShipperInfo loads the balance and is answered by successown or
 * errorown, which also close the dialog opened before the call. initListeners uses the adapter
 * that initThings creates and binds.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.AccountBalanceBean;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.presenter.AccountBalancePresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.AccountBalanceAdapter;
import com.bralevel.shipper.ui.view.AccountBalanceView;
import com.bralevel.shipper.utils.Bun;
import com.bralevel.shipper.utils.UserUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class AccountBalanceActivity extends ToolBarActivity<AccountBalancePresenter> implements AccountBalanceView {
    AccountBalanceAdapter accountBalanceAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Refilled from the adapter on each item click, so positions match the rows currently shown,
     * which may be only the first three.
     */
    List<AccountBalanceBean.ResultDTO.AccountAmountVOListDTO> list;
    Login login;
    @BindView(R.id.ll_chongzhi)
    LinearLayout ll_chongzhi;
    @BindView(R.id.ll_bangka)
    LinearLayout ll_bangka;
    @BindView(R.id.tv_zhanghuyue)
    TextView tv_zhanghuyue;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_show_all)
    LinearLayout llShowAll;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.iv_show_all)
    ImageView ivShowAll;
    //true 展开全部余额
    Boolean isShow = false;
    /**
     * Assigned in onResume and read by clickchongzhi through getOwn.
     */
    UserUtil userUtil;
    @OnClick(R.id.ll_chongzhi)
    public void clickchongzhi(){
        // Shipper type "2" is refused and told to recharge with the enterprise master account; any
        // other type opens the recharge screen.
        if (userUtil.getOwn().getResult().getShipperType().equals("2")){
            toast("请使用企业总账号进行充值");
        }else {
            startActivity(PlatformRechargeActivity.class);
        }
    }
    @OnClick(R.id.ll_show_all)
    public void shouAllclick(){
        // Both branches flip isShow and trigger a refresh, so the list is reloaded and
        // getAccountBalanceSuccess trims or expands it by the new value. The label and arrow
        // describe what the next tap will do.
        if (!isShow){
            tvShowAll.setText("收起全部");
            ivShowAll.setImageResource(R.drawable.arrow_top);
            isShow=!isShow;
            refreshLayout.autoRefresh();
        }else {
            tvShowAll.setText("展示全部");
            ivShowAll.setImageResource(R.drawable.arrow_bottom);
            isShow=!isShow;
            refreshLayout.autoRefresh();
        }
    }
    @OnClick(R.id.ll_bangka)
    public void bangkaclick(){
        startActivity(YinHangKaLieBiaoActivity.class);
    }

    @Override
    public void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showDialog();
                // The user is read fresh from UserUtil on every pull, not from the login field set in
                // onResume.
                Login login= new UserUtil(getContext()).getUser();
                // Only the balance query is wrapped; an exception there is swallowed and the list
                // request below still runs.
                try {
                    presenter.QueryShipperInfo(login.getResult().getToken());
                }catch (Exception e){
                    e.toString();
                }
                // finishRefresh(2000) ends the pull animation after a fixed delay, whether or not
                // the requests have returned. The dialog is closed separately, by successown or
                // errorown.
                refreshlayout.finishRefresh(2000);
                presenter.getData(login.getResult().getSysUserVO().getId());
                    }
                });

        accountBalanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list=accountBalanceAdapter.getData();
                // The tapped row's companyName, amount and sysOrgCode go to WalletActivity. amount
                // is joined to "", so a null amount travels as the text "null".
                Bun bun = new Bun().putString("companyName",list.get(position).companyName);
                String amount = list.get(position).amount;
                startActivity(WalletActivity.class,bun.putString("AccountAmount",""+amount).putString("sysOrgCode",list.get(position).sysOrgCode).ok());

            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        accountBalanceAdapter=new AccountBalanceAdapter();
        accountBalanceAdapter.bindToRecyclerView(recyclerView);

    }

    @Override
    protected void onResume() {
        super.onResume();
        userUtil = new UserUtil(getContext());
        login= userUtil.getUser();
        // Runs on every return to this screen, so the list and balance reload after coming back
        // from recharge or wallet.
        presenter.getData(login.getResult().getSysUserVO().getId());
        // This dialog is closed only by successown or errorown; the list callbacks leave it alone.
        showDialog();
        presenter.QueryShipperInfo(login.getResult().getToken());
    }

    @Override
    protected CharSequence provideTitle() {
        return "账户余额";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_account_balance;
    }

    /**
     * Builds a fresh manager, separate from the one initThings sets on recyclerView.
     */
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public AccountBalancePresenter createPresenter() {
        return new AccountBalancePresenter();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void noMore() {

    }

    @Override
    public void hasMore() {

    }

    @Override
    public void getAccountBalanceSuccess(AccountBalanceBean accountBalanceBean) {
        // With more than three entries and isShow false, only the first three are shown; for
        // example, five accounts show indexes 0 to 2. With three or fewer, or once expanded, the
        // whole list is set.
        if (accountBalanceBean.result.accountAmountVOList.size()>3 && !isShow){
            accountBalanceAdapter.setNewData(accountBalanceBean.result.accountAmountVOList.subList(0,3));
        }else {
            accountBalanceAdapter.setNewData(accountBalanceBean.result.accountAmountVOList);
        }


    }

    @Override
    public void getAccountBalanceerror(String s) {
        toast(s);
    }


    @Override
    public void errorown(String s) { dismissDialog();
        toast(s);
    }

    @Override
    public void successown(Own own) {
        dismissDialog();
        // Saves the Own through a new UserUtil and shows its account balance after a ￥ sign.
        UserUtil userUtil = new UserUtil(getContext());
        userUtil.putOwn(own);
        tv_zhanghuyue.setText("￥"+own.getResult().getAccountBalance());

    }

}
