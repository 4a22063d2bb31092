/*
 * Connects the activity's recyclerView field to the view with id recycler_view, found under the
 * window's decor view by default or under a given root, and clears it again on unbind. The lookup
 * fails when the view is missing or of another type. A second unbind throws IllegalStateException,
 * because the first one has already cleared target.
 */
package com.bralevel.shipper.ui.activity.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

public class RecyclerViewNewActivity_ViewBinding implements Unbinder {
  private RecyclerViewNewActivity target;

  @UiThread
  public RecyclerViewNewActivity_ViewBinding(RecyclerViewNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecyclerViewNewActivity_ViewBinding(RecyclerViewNewActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
