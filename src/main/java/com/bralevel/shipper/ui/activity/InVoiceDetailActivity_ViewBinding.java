/*
 * Connects InVoiceDetailActivity's @BindView fields to the views in its window and sends taps on
 * tv_cancel to onViewClicked(). The constructor finds each view by id and throws
 * IllegalStateException if one is missing or has another type. unbind() clears every field and the
 * tv_cancel listener. It works once per instance, and a second call throws.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bralevel.shipper.R;

public class InVoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind(), which is how a repeated unbind() is detected.
   */
  private InVoiceDetailActivity target;

  /**
   * Kept reference to tv_cancel, so unbind() can detach its listener without searching again.
   */
  private View view7f080542;

  /**
   * Searches from the decor view, so toolbar views outside the content layout are found too; the
   * activity's content view must already be set.
   */
  public InVoiceDetailActivity_ViewBinding(InVoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InVoiceDetailActivity_ViewBinding(final InVoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the quoted field name in the exception message, so a layout
    // change that drops a bound view shows up at binding time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.tv_fapiaotaitou, "field 'tvFapiaotaitou'", TextView.class);
    target.tvInvoiceHeaderType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_header_type, "field 'tvInvoiceHeaderType'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    // tv_cancel is looked up once and used three times: stored in tvCancel, kept for unbind(), and
    // given a debounced listener that calls onViewClicked().
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f080542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the assignments below still have an
    // object to clear.
    InVoiceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appWhitebarLayout = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvFapiaotaitou = null;
    target.tvInvoiceHeaderType = null;
    target.tvInvoiceType = null;
    target.tvTime = null;
    target.tvAddressName = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.tvCancel = null;

    // Detaches the listener, which holds the activity, before dropping the only reference left to
    // the view.
    view7f080542.setOnClickListener(null);
    view7f080542 = null;
  }
}
