/*
 * Shows the shipper's profile tab: avatar, name, phone, balances, unread-message badge and two
 * certification icons, and routes taps to other screens. getData reads the saved login, shows a
 * loading dialog and asks OwnPresenter for the profile with the login token; successown or
 * errorown then closes the dialog. successown saves the profile through UserUtil before filling
 * the views. The wallet, service and enterprise taps read that saved copy back rather than the
 * views. Reloads run when the tab is set up, on resume while it is the top shown fragment, and
 * each time it is unhidden.
 */
package com.bralevel.shipper.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bralevel.shipper.R;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.presenter.OwnPresenter;
import com.bralevel.shipper.ui.activity.AccountBalanceActivity;
import com.bralevel.shipper.ui.activity.BaoDanActivity;
import com.bralevel.shipper.ui.activity.ChangYongSiJiActivity;
import com.bralevel.shipper.ui.activity.ChangYongXianLuActivity;
import com.bralevel.shipper.ui.activity.DangAnActivity;
import com.bralevel.shipper.ui.activity.FaPiaoActivity;
import com.bralevel.shipper.ui.activity.FeedbackActivity;
import com.bralevel.shipper.ui.activity.GeRenRenZhengActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.MyCouponActivity;
import com.bralevel.shipper.ui.activity.MyShoppingOrderActivity;
import com.bralevel.shipper.ui.activity.NoticeActivity;
import com.bralevel.shipper.ui.activity.PingJiaGuanLiActivity;
import com.bralevel.shipper.ui.activity.QiYeRenZhengActivity;
import com.bralevel.shipper.ui.activity.SettingActivity;
import com.bralevel.shipper.ui.activity.WalletActivity;
import com.bralevel.shipper.ui.fragment.base.BaseFragment;
import com.bralevel.shipper.ui.view.OwnView;
import com.bralevel.shipper.utils.UserUtil;

public class MyFragment extends BaseFragment<OwnPresenter> implements OwnView {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_shipper_phone)
    TextView tvShipperPhone;
    @BindView(R.id.ll_unpay)
    LinearLayout llUnpay;
    @BindView(R.id.ll_unhandle)
    LinearLayout llUnhandle;
    @BindView(R.id.ll_unsign)
    LinearLayout llUnsign;
    @BindView(R.id.ll_transporting)
    LinearLayout llTransporting;
    @BindView(R.id.ll_my_yundan)
    LinearLayout llMyYundan;
    @BindView(R.id.ll_fapiao)
    LinearLayout llFapiao;
    @BindView(R.id.ll_dangan)
    LinearLayout llDangan;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.iv_fapiao)
    ImageView ivFapiao;
    @BindView(R.id.iv_dangan)
    ImageView ivDangan;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.iv_unpay)
    ImageView ivUnpay;
    @BindView(R.id.iv_unhandle)
    ImageView ivUnhandle;
    @BindView(R.id.tv_unhandle_count)
    TextView tvUnhandleCount;
    @BindView(R.id.iv_unsign)
    ImageView ivUnsign;
    @BindView(R.id.iv_transporting)
    ImageView ivTransporting;
    @BindView(R.id.tv_youka)
    TextView tvYouka;
    @BindView(R.id.ll_kongche)
    LinearLayout llKongche;
    @BindView(R.id.ll_baoxian)
    LinearLayout llBaoxian;
    @BindView(R.id.iv_baoxian)
    ImageView ivBaoxian;
    @BindView(R.id.iv_kongche)
    ImageView ivKongche;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_pingjia)
    LinearLayout llPingjia;
    @BindView(R.id.iv_pingjia)
    ImageView ivPingjia;
    @BindView(R.id.iv_certification_status)
    ImageView ivCertificationStatus;
    @BindView(R.id.iv_enterprise_status)
    ImageView ivEnterpriseStatus;
    /**
     * Host activity, used to switch to the order lists. It is set in initThings and again in
     * successown.
     */
    MainActivity mainActivity;
    Login login;
    /**
     * Reads and writes the saved login and profile. It is replaced with a new instance in getData
     * and successown.
     */
    UserUtil userUtil;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(View view) {
        userUtil = new UserUtil(getContext());
        login = userUtil.getUser();
        // The cast requires the host to be MainActivity, since the order taps call clickEvent on
        // it.
        mainActivity = (MainActivity) getActivity();
        // The order and payment screens read the stored profile: load it once the tab exists.
        getData();
    }

    @Override
    public OwnPresenter createPresenter() {
        return new OwnPresenter();
    }

    @OnClick({R.id.ll_wallet, R.id.iv_certification_status, R.id.iv_enterprise_status, R.id.iv_message, R.id.iv_setting, R.id.ll_baoxian, R.id.ll_dangan, R.id.ll_fapiao, R.id.ll_kongche, R.id.ll_feedback, R.id.ll_service, R.id.ll_collect, R.id.ll_pingjia, R.id.ll_unpay, R.id.ll_unhandle, R.id.ll_unsign, R.id.ll_shopping_order, R.id.ll_transporting, R.id.ll_my_yundan,R.id.ll_my_coupon})
    public void onViewClicked(View view) {
        // Each id handled here must also be listed in the @OnClick annotation above, or its tap
        // never reaches this switch.
        switch (view.getId()) {
            case R.id.ll_my_coupon:
                startActivity(MyCouponActivity.class);
            break;
            case R.id.ll_shopping_order:
                startActivity(MyShoppingOrderActivity.class);
                break;
            case R.id.ll_unpay:
                // Order taps switch tabs in the host instead of opening a screen. The second
                // argument differs per entry, and ll_unhandle and ll_my_yundan both pass 0, so
                // they land on the same list.
                mainActivity.clickEvent(1, 3);
                break;
            case R.id.ll_unhandle:
                mainActivity.clickEvent(1, 0);
                break;
            case R.id.ll_unsign:
                mainActivity.clickEvent(1, 1);
                break;
            case R.id.ll_transporting:
                mainActivity.clickEvent(1, 2);
                break;
            case R.id.ll_my_yundan:
                mainActivity.clickEvent(1, 0);
                break;
            case R.id.ll_fapiao:
                startActivity(FaPiaoActivity.class);
                break;
            case R.id.ll_dangan:
                startActivity(DangAnActivity.class);
                break;
            case R.id.ll_feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.iv_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ll_wallet:
                // Only payment type 8 opens AccountBalanceActivity. Types 0 to 7 and 9 open
                // WalletActivity, and 10 or any other value does nothing. Every comparison reads
                // the saved profile again, so a saved profile with a result is needed.
                if (userUtil.getOwn().getResult().getPaymentType() == 0) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 1) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 2) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 3) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 4) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 5) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 6) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 7) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 8) {
                    startActivity(AccountBalanceActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 9) {
                    startActivity(WalletActivity.class);
                } else if (userUtil.getOwn().getResult().getPaymentType() == 10) {
                }
                break;
            case R.id.iv_message:
                startActivity(NoticeActivity.class);
                break;
            case R.id.ll_baoxian:
                startActivity(BaoDanActivity.class);
                break;
            case R.id.ll_kongche:
                startActivity(ChangYongSiJiActivity.class);
                break;
            case R.id.ll_service:
                // Dials the platform number from the saved profile, not from a fresh request.
                PhoneUtils.dial(userUtil.getOwn().getResult().getPlatformPhone());
                break;
            case R.id.ll_collect:
                startActivity(ChangYongXianLuActivity.class);
                break;

            case R.id.ll_pingjia:
                startActivity(PingJiaGuanLiActivity.class);
                break;

            case R.id.iv_certification_status:
                startActivity(GeRenRenZhengActivity.class);
                break;

            case R.id.iv_enterprise_status:
                // Any audit status above 0 lets the user into enterprise certification, so 1 and 2
                // both pass, while 0 only shows a toast.
                if (userUtil.getOwn().getResult().getAuditStatus() > 0) {
                    startActivity(QiYeRenZhengActivity.class);
                } else {
                    toast("请先进行个人实名认证！");
                }
                break;
        }
    }

    @Override
    public void successown(Own data) {
        // Closes the dialog opened by getData before anything else, so it goes away even if a
        // later line throws.
        dismissDialog();

        userUtil = new UserUtil(getContext());
        // The profile is saved before the views are filled, and the click handlers read it back
        // from here.
        userUtil.putOwn(data);
        Glide.with(this)
                .load(data.getResult().getAvatar())
                .placeholder(R.drawable.mrtouxiang)
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop()))
                .into(ivHead);
        // Any exception while setting the badge, including a host that is not MainActivity, hides
        // the badge instead of stopping the update.
        try {
            mainActivity = (MainActivity) getActivity();
            if (data.getResult().getUnreadNumber() > 0) {
                tvMessageCount.setVisibility(View.VISIBLE);
                // Counts above 99 are capped. For example, 150 shows "99+", 5 shows "5", and 0 or
                // less hides the badge.
                if(data.getResult().getUnreadNumber() > 99){
                    tvMessageCount.setText("99+");
                }else{
                    tvMessageCount.setText("" + data.getResult().getUnreadNumber());
                }
            } else {
                tvMessageCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tvMessageCount.setVisibility(View.GONE);
        }

        tvMoney.setText("" + data.getResult().getAccountBalance());
        tvYouka.setText("" + data.getResult().getOilCardBalance());
        tvNickname.setText(data.getResult().getShipperName());
        tvShipperPhone.setText(data.getResult().getShipperPhone());

        // Audit status 0, 1 and 2 each have their own icon. Every other value, such as 3 or -1,
        // gets the failed icon.
        if (data.getResult().getAuditStatus() == 0) {
            ivCertificationStatus.setImageResource(R.drawable.icon_my_not_certified);
        } else if (data.getResult().getAuditStatus() == 1) {
            ivCertificationStatus.setImageResource(R.drawable.icon_my_certifying);
        } else if (data.getResult().getAuditStatus() == 2) {
            ivCertificationStatus.setImageResource(R.drawable.icon_my_certified);
        } else {
            ivCertificationStatus.setImageResource(R.drawable.icon_my_failed_certified);
        }
        // Enterprise status follows the same scheme, with its own set of icons.
        if (data.getResult().getEnterpriseStatus() == 0) {
            ivEnterpriseStatus.setImageResource(R.drawable.icon_enterprise_not_certified);
        } else if (data.getResult().getEnterpriseStatus() == 1) {
            ivEnterpriseStatus.setImageResource(R.drawable.icon_enterprise_certifying);
        } else if (data.getResult().getEnterpriseStatus() == 2) {
            ivEnterpriseStatus.setImageResource(R.drawable.icon_enterprise_certified);
        } else {
            ivEnterpriseStatus.setImageResource(R.drawable.icon_enterprise_failed_certified);
        }
    }

    @Override
    public void errorown(String error) {
        // The dialog is closed on failure too, and the views keep what they showed before.
        dismissDialog();
        toast(error);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when this fragment is the top shown one in the parent manager, so a
        // hidden tab sharing that manager sends no request on resume.
        if (FragmentUtils.getTopShow(getParentFragmentManager()) instanceof MyFragment) {
            //每次进入界面都刷新数据
            getData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible reloads; hiding does nothing.
        if(hidden){

        }else{
            getData();
        }
    }

    private void getData() {
        // Every dialog shown here is closed by successown or errorown.
        showDialog();
        userUtil = new UserUtil(getContext());
        // The login is read again each time, so the request uses the token saved now. A saved
        // login with a result is required.
        login = userUtil.getUser();
        presenter.QueryShipperInfo(login.getResult().getToken());
    }
}
