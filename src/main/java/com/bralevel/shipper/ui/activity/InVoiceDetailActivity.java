/*
 * Shows the details of one invoice application and lets the user cancel it, but only while its
 * invoiceState is 0. initThings() reads the id from the "data" bundle of the launching intent,
 * gives both lists a LinearLayoutManager and calls getData(). getData() posts the id to the
 * details endpoint and fills the text views and the two adapters from the reply. A tap on
 * tv_cancel runs onViewClicked(), which sends a PUT to the reject endpoint and closes the screen
 * when the server answers with Const.OK. Both requests read the user token again through UserUtil
 * and share mMap, clearing it first.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.InvoiceDetailBean;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.adapter.InVoiceDetailAdapter;
import com.bralevel.shipper.ui.adapter.InVoiceDetailInVoiceAdapter;
import com.bralevel.shipper.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class InVoiceDetailActivity extends ToolBarActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.tv_invoice_header_type)
    TextView tvInvoiceHeaderType;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;

    /**
     * Last parsed details reply; null until the first getData() response arrives.
     */
    InvoiceDetailBean bean;
    /**
     * Invoice id from the intent; empty until initThings() runs, then sent with both requests.
     */
    String id = "";
    /**
     * Shared by both requests; each clears it before filling it, so keys from one call never carry
     * into the other.
     */
    Map<String, Object> mMap = new HashMap<>();
    InVoiceDetailAdapter adapter;
    InVoiceDetailInVoiceAdapter inVoiceAdapter;
    /**
     * Two managers are needed because a LayoutManager attached to one RecyclerView cannot be
     * attached to a second one.
     */
    LinearLayoutManager linearLayoutManager , linearLayoutManager1 ;
    Login login;
    UserUtil userUtil;
    @Override
    protected CharSequence provideTitle () {
        return "查看发票详情" ;
    }
    @Override
    protected int provideContentViewId () {
        return R.layout.activity_invoice_info_detail;
    }

    /**
     * No presenter; this screen makes its network calls directly.
     */
    @Override
    public BasePresenterImp createPresenter () {
        return null;
    }
    @Override
    protected void initThings ( Bundle savedInstanceState ) {
        super.initThings( savedInstanceState );
        // Requires the launching intent to carry a bundle extra "data" holding an "id" string; the
        // managers are set before getData() so both lists have one when the callback binds
        // adapters.
        id = getIntent().getBundleExtra( "data" ).getString( "id" );
        linearLayoutManager = new LinearLayoutManager( this );
        linearLayoutManager1 = new LinearLayoutManager( this );
        recyclerView.setLayoutManager( linearLayoutManager );
        recyclerView1.setLayoutManager( linearLayoutManager1 );
        getData();

    }

    /**
     * Bound to tv_cancel, which getData() shows only when invoiceState is 0.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // The dialog opens before the request; every callback below dismisses it first, so it
        // closes on success, on a refused request and on a transport error.
        showDialog();
        userUtil = new UserUtil(InVoiceDetailActivity.this);
        login = userUtil.getUser();
        mMap.clear();
        mMap.put( "id", id );
        // GsonUtils turns the map into one JSON object carrying id and the number 0 as
        // operateType, which upJson sends as the PUT body.
        mMap.put( "operateType",0 );
        OkGo.<String>put( "https://api.freight.example/jeecg-boot/ntocc/tmsInvoiceList/reject" )
                .headers( "X-Access-Token" , login.getResult().getToken() )
                .upJson( GsonUtils.toJson( mMap ) )
                .execute( new StringCallback() {
                    @Override
                    public void onSuccess ( Response<String> response ) {
                        dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        // On Const.OK the server message is shown and the screen closes; on any
                        // other code the message is shown and the user stays here and can tap
                        // again.
                        if (res.code == Const.OK) {
                            toast(res.message);
                            finish();
                        } else {
                            toast(res.message);
                        }
                    }

                    @Override
                    public void onError ( Response<String> response ) {
                        super.onError( response );
                        dismissDialog();
                        toast( "服务器繁忙，请稍后重试" );
                    }
                } );
    }
    /**
     * Loads the invoice by id and fills the screen; called once from initThings().
     */
    private void getData() {
        userUtil = new UserUtil(InVoiceDetailActivity.this);
        login = userUtil.getUser();
        mMap.clear ();
        mMap.put ("id",id);
        showDialog();
        OkGo.<String>post("https://api.freight.example/jeecg-boot/ntocc/tmsInvoiceList/details")
                .headers ( "X-Access-Token" ,login.getResult().getToken())
                .params( "id",id )
                .execute ( new StringCallback() {
                    @Override
                    public void onSuccess ( Response<String> response ) {
                        dismissDialog();
                        bean = GsonUtils.fromJson(response.body(), InvoiceDetailBean.class);
                        if (bean.code == Const.OK) {
                            tvAddressName.setText(bean.result.receivingName + " " + bean.result.phone);
                            tvAddress.setText(bean.result.location);
                            tvFapiaotaitou.setText(bean.result.invoiceTitle);
                            tvTime.setText(bean.result.invoiceApplyTime);
                            // Example: invoiceValue 120.5 gives "开票金额：￥120.5", and a
                            // tmsTransportNoteList of 3 entries gives "共3笔订单".
                            tvPrice.setText("开票金额：￥" + bean.result.invoiceValue);
                            tvNum.setText("共" + bean.result.tmsTransportNoteList.size() + "笔订单");
                            // Only invoiceNature 0 shows the paper label and every other value the
                            // electronic one; invoiceType below follows the same rule, with 0 as
                            // the only value for the special VAT label.
                            if(bean.result.invoiceNature == 0){
                                tvInvoiceHeaderType.setText("纸质发票");
                            }else {
                                tvInvoiceHeaderType.setText("电子发票");
                            }
                            if(bean.result.invoiceType == 0){
                                tvInvoiceType.setText("增值税专用发票");
                            }else {
                                tvInvoiceType.setText("增值税普通发票");
                            }
                            // Each successful load builds a new adapter pair, one over the
                            // transport notes and one over the issued invoices, and
                            // bindToRecyclerView attaches each to its own list.
                            adapter = new InVoiceDetailAdapter(bean.result.tmsTransportNoteList);
                            adapter.bindToRecyclerView(recyclerView);
                            inVoiceAdapter = new InVoiceDetailInVoiceAdapter(bean.result.outInvoices);
                            inVoiceAdapter.bindToRecyclerView(recyclerView1);
                            // The cancel button shows only for invoiceState 0; any other state
                            // hides it with GONE, which also frees its space.
                            if(bean.result.invoiceState == 0){
                                tvCancel.setVisibility(View.VISIBLE);
                            }else {
                                tvCancel.setVisibility(View.GONE);
                            }

                        } else {
                            // A non-OK code shows the server message and closes the screen, since
                            // there is no detail to display.
                            toast(bean.message);
                            finish();
                        }

                    }

                    @Override
                    public void onError ( Response<String> response ) {
                        super.onError( response );
                        dismissDialog();
                        toast( "服务器繁忙，请稍后重试" );
                    }
                } );
    }

    @Override
    public void initListeners () {

    }

}
