/*
 * Binds AppointDriverActivity's annotated view fields to views in its layout by ID, and routes
 * taps on the search and publish buttons to tvSearchClick and publishClick. The constructor fills
 * the fields and attaches the click listeners. unbind clears them all again and may run only once
 * per binding.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.bralevel.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointDriverActivity_ViewBinding implements Unbinder {
  private AppointDriverActivity target;

  private View searchClickView;

  private View publishClickView;

  @UiThread
  public AppointDriverActivity_ViewBinding(AppointDriverActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointDriverActivity_ViewBinding(final AppointDriverActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its ID is absent or its view has the wrong type, and names
    // the field in the message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The search and publish views are also kept in fields so that unbind can detach their
    // listeners.
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'tvSearchClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchClickView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it after the
    // previous click, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSearchClick();
      }
    });
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_recyclerView, "field 'selectRecyclerView'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'publishClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    publishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointDriverActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.tvSelected = null;
    target.selectRecyclerView = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tvPublish = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    publishClickView.setOnClickListener(null);
    publishClickView = null;
  }
}
