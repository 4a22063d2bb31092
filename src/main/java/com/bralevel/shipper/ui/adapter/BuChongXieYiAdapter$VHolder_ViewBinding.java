/*
 * Connects the two Spinner fields, the price EditText and the add-or-remove icon of a
 * BuChongXieYiAdapter row holder to views found by id in the item view, and nulls all four on
 * unbind. A missing id or a view of the wrong type makes the lookup fail while the holder is
 * built, and a second unbind throws IllegalStateException.
 */
package com.bralevel.shipper.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;
import com.rey.material.widget.Spinner;

public class BuChongXieYiAdapter$VHolder_ViewBinding implements Unbinder {
  private BuChongXieYiAdapter.VHolder target;

  @UiThread
  public BuChongXieYiAdapter$VHolder_ViewBinding(BuChongXieYiAdapter.VHolder target, View source) {
    this.target = target;

    target.fspinner = Utils.findRequiredViewAsType(source, R.id.fspinner, "field 'fspinner'", Spinner.class);
    target.sspinner = Utils.findRequiredViewAsType(source, R.id.sspinner, "field 'sspinner'", Spinner.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.addorsub = Utils.findRequiredViewAsType(source, R.id.addorsub, "field 'addorsub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuChongXieYiAdapter.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fspinner = null;
    target.sspinner = null;
    target.price = null;
    target.addorsub = null;
  }
}
