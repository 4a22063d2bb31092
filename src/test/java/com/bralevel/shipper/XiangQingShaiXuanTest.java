package com.bralevel.shipper;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevel.shipper.ui.activity.HuoYuanXiangQingActivity;
import com.bralevel.shipper.ui.activity.ShaiXuanActivity;
import com.bralevel.shipper.utils.Bun;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: an order's detail (货源详情) and the 货源 filter (筛选). */
public class XiangQingShaiXuanTest extends ServerTest {
    private static final String ORDER = "1610000000000000001";

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheOrderAndCopiesItsNumber() throws Exception {
        signIn();
        Intent open = new Intent().putExtra("data", new Bun().putString("orderId", ORDER).ok());
        HuoYuanXiangQingActivity a = Robolectric.buildActivity(HuoYuanXiangQingActivity.class, open).setup().get();
        waitFor(() -> !text(a, R.id.tv_order_num).isEmpty());
        assertEquals("山东省济南市历城区", text(a, R.id.tv_shifadi));
        assertEquals("山东省青岛市黄岛区", text(a, R.id.tv_mudidi));
        assertEquals("装：工业北路88号", text(a, R.id.tv_start_address_detail));
        assertEquals("钢材 螺纹钢", text(a, R.id.tv_huowuxinxi));
        assertEquals("60吨", text(a, R.id.tv_huowushuliang));
        assertEquals("2024-06-01", text(a, R.id.tv_zhuanghuoshijian));
        assertEquals("12000.0元", text(a, R.id.tv_qiwangyunfei));
        assertEquals("平板 13米 2车", text(a, R.id.tv_xuqiucheliang));
        assertEquals("山东鲁通物流有限公司", text(a, R.id.tv_company_name));
        assertEquals("2024-05-30 09:00:00", text(a, R.id.tv_time));
        assertEquals(ORDER, text(a, R.id.tv_order_num));

        a.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ORDER, clip.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> true); // the click debounce ends
        a.findViewById(R.id.im_dianhua).performClick();
        assertEquals("tel:13800000001", shadowOf(a.getApplication()).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aThirdDecimalInAWeightIsRefused() throws Exception {
        signIn();
        ShaiXuanActivity a = Robolectric.buildActivity(ShaiXuanActivity.class).setup().get();
        EditText min = a.findViewById(R.id.et_zuixiaodunwei);
        min.requestFocus();
        for (char c : "12.345".toCharArray()) min.getText().replace(min.getSelectionStart(), min.getSelectionEnd(), String.valueOf(c));
        assertEquals("12.34", min.getText().toString());
        // ToastUtils shows its text in its own view.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("最大只能输入小数点后两位", toast.getText().toString());
        assertEquals(5, min.getSelectionStart()); // the next digit is typed after them
    }
}
