/*
 * Looks up the sub-tab bar and the list in the inflated layout and stores them on the fragment;
 * unbind clears them and throws if it is called twice.
 */
package com.bralevel.shipper.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the sub-tab bar and the list of YunDanFragment's layout.
 */
public class YunDanFragment_ViewBinding implements Unbinder {
  private YunDanFragment target;

  @UiThread
  public YunDanFragment_ViewBinding(YunDanFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout lacks the id or if the view has another
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
  }
}
