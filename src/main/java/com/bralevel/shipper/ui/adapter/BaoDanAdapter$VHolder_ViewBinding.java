/*
 * Connects the nine view fields of a BaoDanAdapter row holder to views found by id inside the
 * given item view, and nulls them all on unbind. Each lookup requires the view to exist with the
 * stated type, so a layout missing any of these ids fails when the holder is created. The
 * constructor takes the item view directly, because a row holder has no window of its own; VHolder
 * reaches it through ButterKnife.bind(this, view).
 */
package com.bralevel.shipper.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

public class BaoDanAdapter$VHolder_ViewBinding implements Unbinder {
  private BaoDanAdapter.VHolder target;

  @UiThread
  public BaoDanAdapter$VHolder_ViewBinding(BaoDanAdapter.VHolder target, View source) {
    this.target = target;

    // The string names the field in the error thrown when tv_danganbianhao is absent or is not a
    // TextView.
    target.tv_danganbianhao = Utils.findRequiredViewAsType(source, R.id.tv_danganbianhao, "field 'tv_danganbianhao'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.tv_huoming = Utils.findRequiredViewAsType(source, R.id.tv_huoming, "field 'tv_huoming'", TextView.class);
    target.tv_siji = Utils.findRequiredViewAsType(source, R.id.tv_siji, "field 'tv_siji'", TextView.class);
    target.tv_qiyeming = Utils.findRequiredViewAsType(source, R.id.tv_qiyeming, "field 'tv_qiyeming'", TextView.class);
    target.tv_guanlianyundan = Utils.findRequiredViewAsType(source, R.id.tv_guanlianyundan, "field 'tv_guanlianyundan'", TextView.class);
    target.tv_jine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tv_jine'", TextView.class);
    target.tv_chakanxieyi = Utils.findRequiredViewAsType(source, R.id.tv_chakanxieyi, "field 'tv_chakanxieyi'", TextView.class);
    target.im_tou = Utils.findRequiredViewAsType(source, R.id.im_tou, "field 'im_tou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoDanAdapter.VHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_danganbianhao = null;
    target.tv_shijian = null;
    target.tv_huoming = null;
    target.tv_siji = null;
    target.tv_qiyeming = null;
    target.tv_guanlianyundan = null;
    target.tv_jine = null;
    target.tv_chakanxieyi = null;
    target.im_tou = null;
  }
}
