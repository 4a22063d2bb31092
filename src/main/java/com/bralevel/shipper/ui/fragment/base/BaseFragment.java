/*
 * Gives each tab fragment a fixed setup order in onCreateView. It inflates provideLayoutId, binds
 * the views with ButterKnife, and creates the presenter. When the presenter is a BasePresenterImp,
 * it points it at the fragment. Finally it calls initThings and then initListeners. Because
 * binding comes first, both hooks can use the bound views and the presenter.
 */
package com.bralevel.shipper.ui.fragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.activity.base.BaseActivity;

/**
 * Base of every tab: inflates provideLayoutId(), binds the views, creates the presenter and hands
 * it this tab, then runs initThings and initListeners. The progress dialog is the host screen's.
 */
public abstract class BaseFragment<P> extends Fragment {
    public P presenter;

    public abstract int provideLayoutId();

    public abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(provideLayoutId(), container, false);
        ButterKnife.bind(this, view);
        presenter = createPresenter();
        // Presenters of any other type get no view here and must be wired by the subclass.
        if (presenter instanceof BasePresenterImp) {
            ((BasePresenterImp) presenter).view = this;
        }
        initThings(view);
        initListeners();
        return view;
    }

    protected void initThings(View view) {
    }

    public void initListeners() {
    }

    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showDialog() {
        // Does nothing when the host is not a BaseActivity, or when the fragment is detached and
        // getActivity is null.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showDialog();
        }
    }

    public void dismissDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissDialog();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
