package com.bralevel.shipper.ui.activity;

/**
 * A page ("data" bundle "url"), shown as AuthorizationWebViewActivity shows it.
 */
public class WebActivity extends AuthorizationWebViewActivity {
}
