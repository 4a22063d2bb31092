/*
 * Runs the shared start-up and tear-down of the app's screens. onCreate fixes the order: content
 * view, view binding, presenter, then the two init hooks. onDestroy dismisses the dialog and
 * undoes the presenter link. A single progress dialog, created on first use, is shared by
 * showDialog and dismissDialog.
 */
package com.bralevel.shipper.ui.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bralevel.shipper.presenter.base.BasePresenterImp;

/**
 * Base of every screen: shows provideContentViewId(), binds the views, creates the presenter and
 * hands it this screen, then runs initThings and initListeners. A Bundle passed to
 * startActivity(Class, Bundle) reaches the next screen as the extra "data".
 */
public abstract class BaseActivity<P> extends AppCompatActivity {
    public P presenter;
    private ProgressDialog dialog;

    protected abstract int provideContentViewId();

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // Binding comes after setContentView so the views exist, and before the hooks so
        // subclasses can use the bound fields in them.
        ButterKnife.bind(this);
        presenter = createPresenter();
        // Only a BasePresenterImp gets the view. A screen that returns null, as TitleOnlyActivity
        // does, skips both this and the matching step in onDestroy.
        if (presenter instanceof BasePresenterImp) {
            ((BasePresenterImp) presenter).view = this;
        }
        initThings(savedInstanceState);
        initListeners();
    }

    protected void initThings(Bundle savedInstanceState) {
    }

    public void initListeners() {
    }

    public Context getContext() {
        return this;
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("加载中...");
        }
        // Skips showing the dialog when it is already up, and skips it while the screen is
        // finishing, so no dialog is put on a closing window.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The bundle always travels under the key "data", which receiving screens read with
        // getBundleExtra("data").
        startActivity(new Intent(this, cls).putExtra("data", bundle));
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        // The presenter is unsubscribed and its link back to this screen is cleared before
        // super.onDestroy, mirroring the link made in onCreate.
        if (presenter instanceof BasePresenterImp) {
            ((BasePresenterImp) presenter).unsubscribe();
            ((BasePresenterImp) presenter).view = null;
        }
        super.onDestroy();
    }
}
