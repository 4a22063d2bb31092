/*
 * Shows a web page in a WebView. The URL comes from the intent's "data" bundle, and JavaScript,
 * DOM storage, database storage and file access are on, with caching off. MyWebViewClient watches
 * each navigation: an "alipays" link is handed to an outside app through ACTION_VIEW and this
 * screen closes. Any other URL loads in place, and a certificate error cancels the load. The
 * screen has no presenter.
 */
package com.bralevel.shipper.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.bralevel.shipper.R;
import com.bralevel.shipper.presenter.base.BasePresenterImp;
import com.bralevel.shipper.ui.activity.base.BaseActivity;

/**
 * 使用webview显示h5页面
 */
public class AuthorizationWebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;



    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("data");

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);

        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        // 设置 是否允许访问文件数据
        settings.setAllowFileAccess(true);

        //开启 database storage API 功能
        settings.setDatabaseEnabled(true);

        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.setWebViewClient(new MyWebViewClient());

        // The "data" bundle must be present; its "url" string is loaded once, when the screen is
        // set up.
        webview.loadUrl(bundle.getString("url"));
    }



    @Override
    protected int provideContentViewId() {
        return R.layout.activity_h5;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // This screen makes no requests of its own, so no presenter is created.
        return null;
    }


    private class MyWebViewClient extends WebViewClient{
        public MyWebViewClient() {
            super();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.v("url",url);
            boolean flag = false;

            if (url == null) {
                flag = false;
            } else {

                Uri uri = Uri.parse(url);
                // 支付宝链接交给外部应用打开
                if (uri.getScheme().equals("alipays")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    flag = true;
                    // Closing after the hand-off means the user comes back to the previous screen,
                    // not to this page.
                    finish();
                } else {
                    flag = false;
                }
            }
            return flag;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the page load instead of continuing over a connection whose
            // certificate failed.
            handler.cancel();  //证书错误时终止加载

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
    }
}
