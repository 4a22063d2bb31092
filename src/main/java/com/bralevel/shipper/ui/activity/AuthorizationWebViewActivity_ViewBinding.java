/*
 * Finds the WebView by id and stores it on AuthorizationWebViewActivity's field. unbind clears it
 * and throws if it is called a second time.
 */
package com.bralevel.shipper.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralevel.shipper.R;

public class AuthorizationWebViewActivity_ViewBinding implements Unbinder {
    private AuthorizationWebViewActivity target;

    public AuthorizationWebViewActivity_ViewBinding(AuthorizationWebViewActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AuthorizationWebViewActivity_ViewBinding(AuthorizationWebViewActivity target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        AuthorizationWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
    }
}
