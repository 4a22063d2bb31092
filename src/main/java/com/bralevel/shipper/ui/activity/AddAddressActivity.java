/*
 * Form for adding or editing a recipient address, chosen by whether an id arrives in the "data"
 * bundle. When id is non-empty, initThings prefills the fields and the default switch from that
 * bundle. The region comes back from CitySelectActivity through onActivityResult. On submit, the
 * fields are checked in order and the first failure is shown as a toast; otherwise a map goes to
 * ShouJianDiZhiEdit or ShouJianDiZhiAdd, and successDiZhi closes the screen.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.bralevel.shipper.R;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.presenter.AddAddressPresenter;
import com.bralevel.shipper.ui.activity.base.ToolBarActivity;
import com.bralevel.shipper.ui.view.XinZengChangYongDiZhiView;
import com.bralevel.shipper.utils.StringUtil;
import com.bralevel.shipper.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class AddAddressActivity extends ToolBarActivity<AddAddressPresenter> implements XinZengChangYongDiZhiView {
    @BindView(R.id.im_moren)
    ImageView im_moren;
    @BindView(R.id.ll_dizhixuanze)
    LinearLayout ll_dizhixuanze;
    @BindView(R.id.tv_suozaidiqu)
    TextView tv_suozaidiqu;
    @BindView(R.id.tv_tijiaorenzheng)
    TextView tv_tijiaorenzheng;
    @BindView(R.id.et_shoujianren)
    EditText et_shoujianren;
    @BindView(R.id.et_xiangxidizhi)
    EditText et_xiangxidizhi;
    @BindView(R.id.et_youbian)
    EditText et_youbian;
    @BindView(R.id.et_shoujihao)
    EditText et_shoujihao;

    /**
     * Sent as isDefault: 1 when the switch is on, 0 when it is off. morenclick and the edit
     * prefill keep the icon in step with it.
     */
    private int moren = 0;
    /**
     * Region code, filled by the city picker or the edit bundle and empty until then;
     * addressNameStart below pairs with it as the region name.
     */
    private String addressCodeStart = "";

    private String addressNameStart = "";
    /**
     * Filled from the picker's streetName, with null turned into empty, but never put in the
     * submitted map.
     */
    private String streetNameStart = "";
    /**
     * Empty means add and any text means edit. If no data bundle arrives, the exception in
     * initThings leaves it empty.
     */
    private String  id="";

    @Override
    protected CharSequence provideTitle() {
        return "新增收件地址";
    }

    @Override
    public void initListeners() {

    }

    @OnClick(R.id.im_moren)
    public void morenclick() {
        if (moren == 0) {
            moren = 1;
            im_moren.setImageResource(R.drawable.switch_btn_on);
        } else {
            moren = 0;
            im_moren.setImageResource(R.drawable.switch_btn_off);
        }
    }

    @OnClick(R.id.ll_dizhixuanze)
    public void dzxzclick() {
        Bundle bundle = new Bundle();
        // The picker gets jsonStr "fahuodi" and an xx extra, bundled under "data". Request code
        // 10201 is matched with result code 20201 in onActivityResult.
        bundle.putString("jsonStr", "fahuodi");
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), CitySelectActivity.class).putExtra("data", bundle), 10201);
    }

    @OnClick(R.id.tv_tijiaorenzheng)
    public void tv_tijiaorenzhengclick() {
        // Checks run in form order and stop at the first gap; for example, an empty postal code
        // with everything above it filled shows only 请填写邮编. The region check compares the label's
        // text with the placeholder 请选择.
        if (StringUtil.isEmpty(et_shoujianren.getText().toString())) {
            toast("请填写收件人信息");
        } else if (tv_suozaidiqu.getText().equals("请选择")) {
            toast("请选择所在地");
        } else if (StringUtil.isEmpty(et_xiangxidizhi.getText().toString())) {
            toast("请填写详细地址");
        } else if (StringUtil.isEmpty(et_youbian.getText().toString())) {
            toast("请填写邮编");
        } else if (StringUtil.isEmpty(et_shoujihao.getText().toString())) {
            toast("请填写手机号");
        } else if (!RegexUtils.isMobileExact(et_shoujihao.getText().toString())) {
            toast("手机号码格式不正确");

        } else {

            Login login = new UserUtil(getContext()).getUser();
            // Raw map: isDefault goes in as an Integer, and every other value as a String.
            Map map = new HashMap();
            map.put("countyCode", addressCodeStart);
            map.put("isDefault", moren);
            map.put("location", addressNameStart);
            map.put("phone", et_shoujihao.getText().toString());
            map.put("postalCode", et_youbian.getText().toString());
            map.put("receivingName", et_shoujianren.getText().toString());
            map.put("streetAddress", et_xiangxidizhi.getText().toString());
            map.put("id", id);//新增传空,修改非空
            // Any exception from reading the login or from either presenter call is swallowed
            // without a message.
            try {
                if (id.length()>0){//修改
                    presenter.ShouJianDiZhiEdit(login.getResult().getToken(), map);
                }else {//新增
                    presenter.ShouJianDiZhiAdd(login.getResult().getToken(), map);
                }
            } catch (Exception e) {



            }
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        try {
           // Every prefill reads the same "data" bundle. Its isDefault string "0" turns the switch
           // off, and any other value turns it on.
           id = getIntent().getBundleExtra("data").getString("id");
            if (id.length()>0){
                addressCodeStart=getIntent().getBundleExtra("data").getString("countyCode");
                addressNameStart=getIntent().getBundleExtra("data").getString("location");
                et_shoujianren.setText(getIntent().getBundleExtra("data").getString("receivingName"));
                et_xiangxidizhi.setText(getIntent().getBundleExtra("data").getString("streetAddress"));
                et_youbian.setText(getIntent().getBundleExtra("data").getString("postalCode"));
                et_shoujihao.setText(getIntent().getBundleExtra("data").getString("phone"));
                tv_suozaidiqu.setText(addressNameStart);
                if (getIntent().getBundleExtra("data").getString("isDefault").equals("0")){
                    im_moren.setImageResource(R.drawable.switch_btn_off);
                    moren=0;
                }else {
                    im_moren.setImageResource(R.drawable.switch_btn_on);
                    moren=1;
                }

                // Replaces the add title from provideTitle, and only in edit mode.
                tvTitle.setText("修改收件地址");
            }


        }catch (Exception e){

        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xinzengshoujiandizhi;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 20201 from the picker is used. Any other result, such as backing out of
        // the picker, keeps the previous region.
        if (requestCode == 10201 && resultCode == 20201) {
            addressCodeStart = data.getStringExtra("addressCode");//code
            addressNameStart = data.getStringExtra("addressName");//地名
            if (data.getStringExtra("streetName") == null) {
                streetNameStart = "";
            } else {
                streetNameStart = data.getStringExtra("streetName");//路名
            }
            tv_suozaidiqu.setText(addressNameStart);
        }
    }

    @Override
    public AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public void successDiZhi(String message) {
        // Shows a long toast, then finish closes the form.
        Toast.makeText(this,message,Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void errorDiZhi(String message) {
        toast(message);
    }

}
