/*
 * Tests the order detail (货源详情) and the filter (筛选), both reached from `MainActivity`'s 货源 tab.
 * Before a screen loads, the tests edit the server's "orders" state directly while holding its
 * monitor. `openTab` signs in, builds `MainActivity` and waits until the list holds the expected
 * number of orders with row 0 laid out. `open` clicks a view and builds the activity from the
 * recorded intent without removing it from the queue. The filter test later passes that same
 * intent back together with the filter's result. The tests check the displayed fields, the copy
 * and dial buttons, the filter's result and list, and the two-decimal limit on weight input.
 */
package com.bralevel.shipper;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevel.shipper.ui.activity.HuoYuanXiangQingActivity;
import com.bralevel.shipper.ui.activity.MainActivity;
import com.bralevel.shipper.ui.activity.ShaiXuanActivity;
import com.bralevel.shipper.ui.adapter.HuoYuanAdapter;
import com.bralevel.shipper.widget.LabelsColView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail (货源详情) and the 货源 filter (筛选). */
public class XiangQingShaiXuanTest extends ServerTest {
    /**
     * Id of the seeded order; the detail shows it as the order number, and the copy button puts it
     * on the clipboard.
     */
    private static final String ORDER = "1610000000000000001";
    private MainActivity main;
    private RecyclerView list;

    /** Signs in and shows the 货源 tab with its `rows` orders. */
    private void openTab(int rows) throws Exception {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The list belongs to the fragment tagged 货源, the tab shown first.
        list = main.getSupportFragmentManager().findFragmentByTag("货源").getView().findViewById(R.id.recycler_view);
        // Rows, not the empty view that shows until they come, laid out.
        waitFor(() -> ((HuoYuanAdapter) list.getAdapter()).getData().size() == rows && list.findViewHolderForAdapterPosition(0) != null);
    }

    /** Clicks v in the main screen and starts the screen that opens. */
    private <T extends Activity> T open(View v, Class<T> cls) {
        v.performClick();
        // `peekNextStartedActivity` leaves the intent queued, so the filter test can still take it
        // with `getNextStartedActivity` when delivering the result.
        return Robolectric.buildActivity(cls, shadowOf(main).peekNextStartedActivity()).setup().get();
    }

    @Test
    public void detailShowsTheOrderAndCopiesItsNumber() throws Exception {
        openTab(1);
        HuoYuanXiangQingActivity a = open(list.findViewHolderForAdapterPosition(0).itemView, HuoYuanXiangQingActivity.class);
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
        // The copy button must put exactly the order number on the clipboard as the first item.
        assertEquals(ORDER, clip.getPrimaryClip().getItemAt(0).getText().toString());
        waitFor(() -> true); // the click debounce ends
        a.findViewById(R.id.im_dianhua).performClick();
        assertEquals("tel:13800000001", shadowOf(a.getApplication()).getNextStartedActivity().getData().toString());

        // Holding the server's monitor keeps this edit from interleaving with any code that
        // synchronizes on the same object.
        synchronized (server) { // an occupied length and no vehicle length: the occupied one shows
            JsonObject o = server.state.getAsJsonArray("orders").get(0).getAsJsonObject();
            o.addProperty("carLength", "");
            o.addProperty("occupyConductor", "5.5");
        }
        // A new detail activity is built, so it requests the order again and sees the edit.
        HuoYuanXiangQingActivity b = open(list.findViewHolderForAdapterPosition(0).itemView, HuoYuanXiangQingActivity.class);
        waitFor(() -> !text(b, R.id.tv_order_num).isEmpty());
        assertEquals("平板 5.5米 2车", text(b, R.id.tv_xuqiucheliang));
    }

    @Test
    public void aVehicleTypeAndAWeightRangeNarrowTheList() throws Exception {
        synchronized (server) { // 高栏 60 t and 平板 20 t beside the seeded 平板 60 t
            JsonArray orders = server.state.getAsJsonArray("orders");
            String[][] more = {{"2", "高栏", "60"}, {"3", "平板", "20"}};
            // With 平板 and 50 to 70.5 t chosen, only the seeded order remains: 高栏 fails on type and
            // 20 t fails on weight.
            for (String[] m : more) {
                JsonObject o = orders.get(0).getAsJsonObject().deepCopy();
                o.addProperty("id", m[0]);
                o.addProperty("carTypeName", m[1]);
                o.addProperty("goodsWeight", m[2]);
                orders.add(o);
            }
        }
        openTab(3);
        ShaiXuanActivity f = open(main.findViewById(R.id.tv_shaixuan), ShaiXuanActivity.class);
        LabelsColView types = f.findViewById(R.id.lbv_chexing);
        waitFor(() -> types.getChildCount() == 4);
        types.getChildAt(0).performClick(); // 平板
        ((EditText) f.findViewById(R.id.et_zuixiaodunwei)).setText("50");
        ((EditText) f.findViewById(R.id.et_zuidadunwei)).setText("70.5");
        // 确定 must finish with result code 30202, passing the type names and both bounds as string
        // extras.
        f.findViewById(R.id.tv_queding).performClick();

        ShadowActivity result = shadowOf(f);
        assertEquals(30202, result.getResultCode());
        assertEquals("平板 50 70.5", result.getResultIntent().getStringExtra("carTypeNameList") + " "
                + result.getResultIntent().getStringExtra("zuixiao") + " " + result.getResultIntent().getStringExtra("zuida"));
        // `MainActivity` gets the filter's result under the same code, which must reload the list
        // down to one order.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), 30202, result.getResultIntent());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(ORDER, ((HuoYuanAdapter) list.getAdapter()).getData().get(0).id);
    }

    @Test
    public void aThirdDecimalInAWeightIsRefused() throws Exception {
        signIn();
        ShaiXuanActivity a = Robolectric.buildActivity(ShaiXuanActivity.class).setup().get();
        EditText min = a.findViewById(R.id.et_zuixiaodunwei);
        min.requestFocus();
        // Each character replaces the current selection, as typing does, so the field's input
        // check runs once per character.
        for (char c : "12.345".toCharArray()) min.getText().replace(min.getSelectionStart(), min.getSelectionEnd(), String.valueOf(c));
        // The fifth character is accepted and the third decimal refused, leaving "12.34".
        assertEquals("12.34", min.getText().toString());
        // The cursor sits after the five kept characters.
        assertEquals(5, min.getSelectionStart()); // the next digit is typed after them
        // ToastUtils shows its text in its own view.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast text is read from its view's message field because the text is set in a view
        // of its own.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("最大只能输入小数点后两位", toast.getText().toString());
    }
}
