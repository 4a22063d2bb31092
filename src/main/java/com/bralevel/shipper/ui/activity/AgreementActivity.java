package com.bralevel.shipper.ui.activity;

import android.os.Bundle;

import com.bralevel.shipper.utils.Bun;

/**
 * An agreement page: the "Message" bundle's urlname shown as AuthorizationWebViewActivity shows
 * its "url", with the bundle's title as the screen's title.
 */
public class AgreementActivity extends AuthorizationWebViewActivity {
    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle message = getIntent().getBundleExtra("Message");
        setTitle(message.getString("title"));
        getIntent().putExtra("data", new Bun().putString("url", message.getString("urlname")).ok());
        super.initThings(savedInstanceState);
    }
}
