/*
 * Binds the invoice screen's views. The three filter rows are found, cast, kept privately and
 * given debouncing listeners that all call onViewClicked with the clicked view; the activity tells
 * them apart by id. The refresh layout and the list are only looked up by type. unbind() nulls the
 * activity's five fields, then detaches the three listeners and drops the kept views. It works
 * once; a second call throws.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShenQingKaiPiaoActivity_ViewBinding implements Unbinder {
  private ShenQingKaiPiaoActivity target;

  /**
   * Kept views for the clickable rows, one per listener (start time, end time, company, in that
   * order), so unbind can remove each listener.
   */
  private View view7f0805a1;

  private View view7f080550;

  private View view7f080512;

  @UiThread
  public ShenQingKaiPiaoActivity_ViewBinding(ShenQingKaiPiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenQingKaiPiaoActivity_ViewBinding(final ShenQingKaiPiaoActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, so a missing view's error says what needed
    // it.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0805a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the clicked view, so onViewClicked can switch on its id and set the chosen
        // date on it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f080550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view7f080512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two have no click handler, so no view is kept for them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenQingKaiPiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind() throws above.
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCompany = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable after unbind.
    view7f0805a1.setOnClickListener(null);
    view7f0805a1 = null;
    view7f080550.setOnClickListener(null);
    view7f080550 = null;
    view7f080512.setOnClickListener(null);
    view7f080512 = null;
  }
}
