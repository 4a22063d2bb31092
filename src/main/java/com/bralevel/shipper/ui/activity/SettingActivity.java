/*
 * A settings screen driven by view clicks. initThings fills the version label, the cache size and
 * the two password-row labels from the stored own-user record. The update row asks
 * SettingPresenter for version info and shows the upgrade panel when isNewer finds a later
 * version. The password and phone rows open an input dialog built by shuru; its 确定 passes the
 * typed texts to tijiao, which posts them with OkGo directly, not through the presenter. Log-out,
 * and a successful account cancellation, both clear the stored user and restart at LoginActivity.
 */
package com.bralevel.shipper.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bralevel.shipper.R;
import com.bralevel.shipper.bean.Res;
import com.bralevel.shipper.model.BanBenHao;
import com.bralevel.shipper.model.Own;
import com.bralevel.shipper.network.Const;
import com.bralevel.shipper.presenter.SettingPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.view.SettingView;
import com.bralevel.shipper.utils.UserUtil;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置: version check and upgrade panel, cache, log-out and account cancellation, contact, the
 * agreements, the payment and login passwords, the phone, and the receiving addresses.
 */
public class SettingActivity extends ToolBarActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_dangqian)
    TextView tvDangqian;
    @BindView(R.id.tv_zuixin)
    TextView tvZuixin;
    @BindView(R.id.tv_gengxin)
    TextView tvGengxin;
    @BindView(R.id.tv_shaohou)
    TextView tvShaohou;
    /**
     * The upgrade panel is hidden until getUpdateInfoSuccess finds a newer version; the 立即更新 and
     * 稍后 clicks both hide it again.
     */
    @BindView(R.id.rl_shengji)
    RelativeLayout rlShengji;
    @BindView(R.id.ll_yinnsi)
    LinearLayout ll_yinnsi;
    @BindView(R.id.ll_shoujiandizhi)
    LinearLayout ll_shoujiandizhi;
    @BindView(R.id.ll_setzhifumima)
    LinearLayout ll_setzhifumima;
    @BindView(R.id.ll_setloginpassword)
    LinearLayout ll_setloginpassword;
    @BindView(R.id.ll_xiugaishoujihao)
    LinearLayout ll_xiugaishoujihao;
    @BindView(R.id.ll_guanyuwomen)
    LinearLayout ll_guanyuwomen;
    @BindView(R.id.ll_lianxiwomen)
    LinearLayout ll_lianxiwomen;
    @BindView(R.id.clear_ll)
    LinearLayout clear_ll;
    @BindView(R.id.cache_size)
    TextView cache_size;
    @BindView(R.id.tv_tuichu)
    TextView tv_tuichu;
    @BindView(R.id.tv_zhifumima)
    TextView tv_zhifumima;
    @BindView(R.id.tv_denglumima)
    TextView tv_denglumima;
    @BindView(R.id.ll_banbengengxin)
    LinearLayout ll_banbengengxin;

    /** Where 立即更新 downloads the latest version from. */
    private String downloadUrl;
    /** Whether the payment / login password is set: then its row changes it, else sets it. */
    private boolean zhifumima;
    private boolean denglumima;

    /** What the input dialog hands on when 确定 is pressed: the texts typed, in order. */
    interface Queding {
        void ok(String[] values);
    }

    @Override
    protected CharSequence provideTitle() {
        return "设置";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The version is shown with a leading v, so 1.2.3 reads v1.2.3.
        tvVersion.setText("v" + AppUtils.getAppVersionName());
        huancun();
        // The flags come from the locally stored own-user record, not from a fresh request. A
        // value of 1 means the password is set; any other value means it is not.
        Own.ResultBean own = new UserUtil(this).getOwn().getResult();
        zhifumima = own.getIsSetPayPassword() == 1;
        denglumima = own.getIsSetLogPassword() == 1;
        mima();
    }

    /**
     * Call this after either flag changes so the row labels match; the success runnables in tijiao
     * do this.
     */
    private void mima() {
        tv_zhifumima.setText(zhifumima ? "修改" : "设置");
        tv_denglumima.setText(denglumima ? "修改" : "设置");
    }

    private void huancun() {
        // Measures only the app's internal cache directory, the one clearClick empties, and shows
        // the size to two decimal places.
        cache_size.setText(ConvertUtils.byte2FitMemorySize(FileUtils.getLength(getCacheDir()), 2));
    }

    /** True when latest is a later version than current, comparing the dotted numbers one by one. */
    public static boolean isNewer(String latest, String current) {
        // The split takes a regex, so the dot is escaped to match a literal dot.
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Non-digits are stripped, and a missing part counts as 0. So "1.2.0-beta" against
            // "1.2" compares 1,2,0 with 1,2,0 and gives false.
            String x = i < a.length ? a[i].replaceAll("\\D", "") : "", y = i < b.length ? b[i].replaceAll("\\D", "") : "";
            long m = x.isEmpty() ? 0 : Long.parseLong(x), n = y.isEmpty() ? 0 : Long.parseLong(y);
            // The first differing part decides: "1.10" against "1.9" compares 10 with 9 and gives
            // true, unlike a string compare.
            if (m != n) return m > n;
        }
        return false;
    }

    @OnClick(R.id.ll_banbengengxin)
    public void bbgxclick() {
        // The progress dialog stays up until one of the two update callbacks dismisses it.
        showDialog();
        presenter.getUpdateInfo();
    }

    @Override
    public void getUpdateInfoSuccess(BanBenHao banBenHao) {
        dismissDialog();
        if (isNewer(banBenHao.result.version, AppUtils.getAppVersionName())) {
            // downloadUrl is set only here, before the panel is made visible, so 立即更新 always has a
            // URL to open.
            downloadUrl = banBenHao.result.downloadUrl;
            tvDangqian.setText("当前版本：v" + AppUtils.getAppVersionName());
            tvZuixin.setText("最新版本：v" + banBenHao.result.version);
            rlShengji.setVisibility(View.VISIBLE);
        } else {
            toast("已是最新版本");
        }
    }

    @Override
    public void getUpdateInfoFailed(String error) {
        dismissDialog();
        toast(error);
    }

    @OnClick(R.id.tv_gengxin)
    public void gengxinclick() {
        rlShengji.setVisibility(View.GONE);
        // Hands the URL to an ACTION_VIEW intent; the panel is hidden first.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
    }

    @OnClick(R.id.tv_shaohou)
    public void shaohouclick() {
        rlShengji.setVisibility(View.GONE);
    }

    @OnClick(R.id.clear_ll)
    public void clearClick() {
        // Empties the app's internal cache directory; huancun then measures it again so the label
        // drops.
        CleanUtils.cleanInternalCache();
        huancun();
        toast("缓存已清除");
    }

    @OnClick(R.id.tv_tuichu)
    public void tuichuclick() {
        // The stored user is cleared first so LoginActivity starts with no session. NEW_TASK with
        // CLEAR_TASK removes every activity in the task, so Back cannot return to the logged-in
        // screens.
        new UserUtil(this).clear();
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void cancelLoginSuccess(String message) {
        toast(message);
        // Once the server confirms the cancellation, this reuses the log-out path.
        tuichuclick();
    }

    @Override
    public void cancelLoginFailed(String message) {
        toast(message);
    }

    @OnClick({R.id.ll_user_agreement, R.id.ll_privacy_agreement, R.id.ll_cancellation})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_user_agreement) {
            xieyi("用户协议", "userAgreement");
        } else if (view.getId() == R.id.ll_privacy_agreement) {
            xieyi("隐私协议", "privacyAgreement");
        } else if (view.getId() == R.id.ll_cancellation) {
            // Only the confirm button calls cancelLogin; dismissing the popup does nothing.
            new XPopup.Builder(this).asConfirm("注销账号", "注销后该账号将无法再登录，确定注销吗？", () -> presenter.cancelLogin()).show();
        }
    }

    @OnClick(R.id.ll_yinnsi)
    public void ysgClick() {
        // Uses the same privacyAgreement code as the 隐私协议 row, under a different title.
        xieyi("隐私政策", "privacyAgreement");
    }

    @OnClick(R.id.ll_guanyuwomen)
    public void gywmclick() {
        xieyi("关于我们", "aboutUs");
    }

    /**
     * AgreementActivity gets a Bundle under the extra key "Message" holding title and urlname. The
     * code at the end of the URL picks which agreement the page shows.
     */
    private void xieyi(String title, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("urlname", "https://platform.example/jeecg-boot/big/screen/agreement?agreementCode=" + code);
        startActivity(new Intent(this, AgreementActivity.class).putExtra("Message", bundle));
    }

    @OnClick(R.id.ll_lianxiwomen)
    public void lxwmclick() {
        // The number comes from the stored own-user record; PhoneUtils.dial opens the dialer with
        // it instead of placing the call.
        PhoneUtils.dial(new UserUtil(this).getOwn().getResult().getPlatformPhone());
    }

    @OnClick(R.id.ll_shoujiandizhi)
    public void sjdzClick() {
        startActivity(ShippingAddressActivity.class);
    }

    @OnClick(R.id.ll_setzhifumima)
    public void szzfClick() {
        // A numeric keyboard with masked input, used for every field in the dialog.
        int type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        if (zhifumima) {
            // The change path has no success runnable because the flag is already true.
            shuru("修改支付密码", type, new String[]{"原支付密码", "新支付密码"}, v ->
                    tijiao(Const.CHANGEPAYPASSWORD, null, "oldPayPassword", v[0], "payPassword", v[1]));
        } else {
            // On code 200 the runnable sets the flag and the row switches to 修改, so the next tap
            // asks for the old password.
            shuru("设置支付密码", type, new String[]{"6位数字支付密码"}, v ->
                    tijiao(Const.SETPAYPASSWORD, () -> {
                        zhifumima = true;
                        mima();
                    }, "payPassword", v[0]));
        }
    }

    @OnClick(R.id.ll_setloginpassword)
    public void dzdlClick() {
        // Text keyboard with masked input for the login password fields.
        int type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        if (denglumima) {
            shuru("修改登录密码", type, new String[]{"原登录密码", "新登录密码"}, v ->
                    tijiao(Const.CHANGELOGPASSWORD, null, "oldPassword", v[0], "password", v[1]));
        } else {
            shuru("设置登录密码", type, new String[]{"登录密码"}, v ->
                    tijiao(Const.SETLOGPASSWORD, () -> {
                        denglumima = true;
                        mima();
                    }, "password", v[0]));
        }
    }

    /** The new phone gets a code (VERIFYCODE); the code typed then changes the phone (CHANGEPHONE). */
    @OnClick(R.id.ll_xiugaishoujihao)
    public void xgsjhClick() {
        // A chained flow: the code dialog opens only if VERIFYCODE returns code 200. phone[0] is
        // captured by the lambda and sent again together with the code.
        shuru("修改手机号", InputType.TYPE_CLASS_PHONE, new String[]{"新手机号"}, phone ->
                tijiao(Const.VERIFYCODE, () ->
                        shuru("输入验证码", InputType.TYPE_CLASS_NUMBER, new String[]{"验证码"}, code ->
                                tijiao(Const.CHANGEPHONE, null, "phone", phone[0], "code", code[0])), "phone", phone[0]));
    }

    /** A dialog with one field per hint; 确定 hands the typed texts on. */
    private void shuru(String title, int inputType, String[] hints, Queding queding) {
        // There is one field per hint, and values keep that order, so callers read v[0] and v[1]
        // to match their hints.
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        // 20dp converted to pixels: at density 3, pad is 60px, the top padding is 30px and the
        // bottom padding is 0.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad / 2, pad, 0);
        EditText[] fields = new EditText[hints.length];
        for (int i = 0; i < hints.length; i++) {
            fields[i] = new EditText(this);
            fields[i].setHint(hints[i]);
            fields[i].setInputType(inputType);
            box.addView(fields[i]);
        }
        new AlertDialog.Builder(this).setTitle(title).setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String[] values = new String[fields.length];
                    // Values are trimmed; an empty field gives an empty string, which is still
                    // passed on.
                    for (int i = 0; i < fields.length; i++) values[i] = fields[i].getText().toString().trim();
                    queding.ok(values);
                })
                .show();
    }

    /** Posts the key/value pairs as JSON to path; shows the server's message; ok runs on code 200. */
    private void tijiao(String path, Runnable ok, String... keyValues) {
        Map<String, String> map = new HashMap<>();
        // keyValues must alternate key and value: ("phone", p, "code", c) becomes {phone=p,
        // code=c}, and an odd count makes keyValues[i + 1] throw. A repeated key keeps its last
        // value.
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        showDialog();
        // Sends the stored user's token in the header and the map as a JSON body to Const.BASE
        // plus path.
        OkGo.<String>post(Const.BASE + path)
                .headers("X-Access-Token", new UserUtil(this).getUser().getResult().getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        toast(res.message);
                        // The server's message is shown even when code isn't OK, so refusals reach
                        // the user; ok runs only on Const.OK and only if it isn't null.
                        if (res.code == Const.OK && ok != null) ok.run();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissDialog();
                        // On a network or HTTP failure a generic message is shown and ok never
                        // runs.
                        toast("服务器繁忙，请稍后重试");
                    }
                });
    }
}
