/*
 * Stand-in for lzyzsd's JsBridge (com.github.lzyzsd.jsbridge.BridgeWebViewClient): when a page has
 * finished loading, it puts the bridge's script into the page and sends the calls made before that.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onBridgePageFinished();
    }
}
