/*
 * Shows a web page in a web view under a titled toolbar, opened through start with a URL and a
 * type code. initData reads both extras in initTilebar, which stores the URL in mLoadUrl and picks
 * the title, and then runs initView, which configures the view and loads that URL, so that order
 * matters. Pull-to-refresh reloads mLoadUrl. The chrome client's progress callback hides the bar
 * and ends the refresh once loading reaches 100.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

/**
 * 优惠购
 */
public class ShopSaleActivity extends BaseActivity implements OnRefreshListener {
    MyWebView mX5webview;
    TextView mCenterTitle;
    private String mLoadUrl;
    ProgressBar mProgressBar;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Both values travel as intent extras under the keys url and type; initTilebar reads them
     * back, and type defaults to 1 when it is absent.
     */
    public static void start(Context context,String url,int type) {
        Intent intent = new Intent(context, ShopSaleActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mCenterTitle = (TextView) findViewById(R.id.center_title);
        mX5webview = findViewById(R.id.x5webview);
        mProgressBar = findViewById(R.id.progressBar);
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_sale;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initTilebar must run first because it fills mLoadUrl, which initView then loads.
        initTilebar();
        initView();
    }

    private void initTilebar() {
        initToolbar(R.id.toolbar, false);
        //状态栏字体颜色
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarEnable(false).init();
        mLoadUrl = getIntent().getStringExtra("url");
        // Types 1 to 4 each pick a fixed title; any other value leaves the title view as the
        // layout defines it.
        int type = getIntent().getIntExtra("type",1);
        if (type == 1) {
            mCenterTitle.setText("购物优惠");
        }else if (type == 2) {
            mCenterTitle.setText("分享美味");
        }else if (type == 3){
            mCenterTitle.setText("低价箱购");
        }else if (type == 4){
            mCenterTitle.setText("邀请有奖");
        }
    }

    private void initView() {
        mX5webview.getSettings().setJavaScriptEnabled(true);
        mX5webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mX5webview.getSettings().setAllowFileAccess(true);
        mX5webview.getSettings().setUseWideViewPort(true);
        //设置显示方式用这个
        mX5webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mX5webview.getSettings().setLoadWithOverviewMode(true);
        mX5webview.getSettings().setDomStorageEnabled(true);
        mX5webview.getSettings().setSupportZoom(true);
        mX5webview.getSettings().setBuiltInZoomControls(true);
        //缓存模式
        mX5webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mX5webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mX5webview.getSettings().setLoadsImagesAutomatically(true);
        mX5webview.getSettings().setSupportMultipleWindows(false);

        //开启database storage API
        mX5webview.getSettings().setDatabaseEnabled(true);
        mX5webview.getSettings().setGeolocationEnabled(true);
        // The database and geolocation stores live in app-private directories that getDir creates
        // if needed.
        mX5webview.getSettings().setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        mX5webview.getSettings().setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        mX5webview.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        // With saving off, the view's own state is not restored on recreation, so a new instance
        // starts again from mLoadUrl.
        mX5webview.setSaveEnabled(false);//不保存状态
        mX5webview.loadUrl(mLoadUrl);
        mX5webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same view and true is returned, so navigation never
                // leaves the activity.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });
        mX5webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    //加载进度百分比
                    mProgressBar.setProgress(newProgress * 100);
                    // At 100 the bar is hidden and any pull-to-refresh started by onRefresh is
                    // ended; below 100 the bar is shown with the raw percentage.
                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(newProgress);
                    }
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used on this screen; loading more is switched off.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public Object newP() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mX5webview != null) {
            // The web view is destroyed together with the activity so that it stops loading and
            // frees its resources.
            mX5webview.destroy();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the URL the activity was started with, not the page currently shown, so after
        // following links a refresh returns to the start page.
        mX5webview.loadUrl(mLoadUrl);
    }

}
