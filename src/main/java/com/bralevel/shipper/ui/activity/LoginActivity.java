/*
 * Shows a progress dialog while the presenter signs in. On success it stores the returned Login
 * and moves to MainActivity; on failure it shows the error. Both outcomes dismiss the dialog.
 * initThings skips the form when a user is already stored.
 */
package com.bralevel.shipper.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralevel.shipper.R;
import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.presenter.LoginPresenter;
import com.bralevel.shipper.ui.activity.base.BaseActivity;
import com.bralevel.shipper.ui.view.LoginView;
import com.bralevel.shipper.utils.UserUtil;

/**
 * The launcher: sign in with phone and password. A stored login goes straight on to MainActivity.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // finish() removes this screen, so Back from the main screen does not return to sign-in.
        if (new UserUtil(this).getUser() != null) {
            startActivity(MainActivity.class);
            finish();
        }
    }

    @OnClick(R.id.btn_login)
    public void loginclick() {
        showDialog();
        // The phone is trimmed, but the password is sent as typed, spaces included.
        presenter.login(etPhone.getText().toString().trim(), etPassword.getText().toString());
    }

    @Override
    public void successlogin(Login login) {
        dismissDialog();
        // Stored before leaving, so the check in initThings finds it on a later launch.
        new UserUtil(this).putUser(login);
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void errorlogin(String error) {
        dismissDialog();
        // The dialog is dismissed first, so the error is not hidden behind it and the form can be
        // used again.
        toast(error);
    }
}
