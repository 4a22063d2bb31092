/*
 * Fills the eight TextView fields of a YunDanAdapter.VHolder from one inflated row, and clears
 * them again on unbind. The constructor runs when the holder binds itself, and unbind may run only
 * once.
 */
package com.bralevel.shipper.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

/**
 * Looks up the views of one item_yundan row for YunDanAdapter.VHolder.
 */
public class YunDanAdapter$VHolder_ViewBinding implements Unbinder {
  private YunDanAdapter.VHolder target;

  @UiThread
  public YunDanAdapter$VHolder_ViewBinding(YunDanAdapter.VHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row layout lacks the id or the view is not a
    // TextView, so item_yundan and these ids must stay in step.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_zhuanghuo = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuo, "field 'tv_zhuanghuo'", TextView.class);
    target.tv_zhifu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu, "field 'tv_zhifu'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunDanAdapter.VHolder target = this.target;
    // A second unbind throws because the first one drops the target; clearing the fields lets the
    // row's views be released with it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_status = null;
    target.tv_line = null;
    target.tv_goods = null;
    target.tv_driver = null;
    target.tv_zhuanghuo = null;
    target.tv_zhifu = null;
    target.tv_xieyi = null;
  }
}
