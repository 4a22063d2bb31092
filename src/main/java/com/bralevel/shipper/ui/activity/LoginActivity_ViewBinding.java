/*
 * Assigns LoginActivity's phone, password and button fields from views under a root view, by
 * default the window's decor view, and attaches a click listener that calls loginclick. unbind()
 * reverses both and may run only once.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

/**
 * Binds the phone, password and sign-in button of LoginActivity and sends the button's clicks to
 * loginclick; unbind() undoes both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * The button view is held apart from the field, so its listener can still be removed after
     * btnLogin is nulled.
     */
    private View loginClickView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // One lookup feeds both the field and the handler; castView fails if the view is not a
        // Button.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'loginclick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        loginClickView = view;
        // The debouncing listener turns a fast double tap into one loginclick, so only one sign-in
        // request starts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginclick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPassword = null;
        target.btnLogin = null;

        // Detaching the listener stops the button from keeping the activity reachable after
        // unbind.
        loginClickView.setOnClickListener(null);
        loginClickView = null;
    }
}
