/*
 * Shows the level-rule web page in a MyWebView, taking the URL from the "level_rule" extra and the
 * title from "rule_title". initView configures the settings, starts the load, keeps link
 * navigation inside the same view, and drives the progress bar from load progress. It also
 * replaces the toolbar title with the page's own title when that is non-empty, and holds
 * horizontal drags so parent views don't take them. onDestroy destroys the web view.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

public class CeoLevelRuleActivity extends BaseActivity {

    MyWebView mX5webview;

    ProgressBar mProgressBar;

    ImageView ivWantWant;

	TextView centerTitle;


    TextView toolbarSmallTitle;

    TextView tvRightTitle;

    ImageView       toolbarShoppingCartIcon;

    ConstraintLayout toolbarShopContainer;

    ImageView       toolbarAskIcon;

    ImageView       toolbarMsgSettingIcon;

    ImageView       toolbarBannerShareIcon;

    TextView        etSearchContent;

    LinearLayout llSearchContainer;

    Toolbar toolbar;


	/**
	 * Replaced in initData by the "level_rule" extra; getStringExtra yields null when the extra is
	 * absent, as it is when launched through start().
	 */
	private String loadUrl = "";

	private String title = "";

	public static void start(Context context) {
		context.startActivity(new Intent(context, CeoLevelRuleActivity.class));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_ceo_level_rule;
	}

	@Override
	public void bindUI(View rootView) {
		super.bindUI(rootView);
		mX5webview = findViewById(R.id.x5webview);
		mProgressBar = findViewById(R.id.progress_bar);
		ivWantWant = findViewById(R.id.iv_want_want);
		centerTitle = findViewById(R.id.center_title);
		toolbarSmallTitle = findViewById(R.id.toolbar_small_title);
		tvRightTitle = findViewById(R.id.tv_right_title);
		toolbarShoppingCartIcon = findViewById(R.id.toolbar_shopping_cart_icon);
		toolbarShopContainer = findViewById(R.id.toolbar_shop_container);
		toolbarAskIcon = findViewById(R.id.toolbar_ask_icon);
		toolbarMsgSettingIcon = findViewById(R.id.toolbar_msg_setting_icon);
		toolbarBannerShareIcon = findViewById(R.id.toolbar_banner_share_icon);
		etSearchContent = findViewById(R.id.et_search_content);
		llSearchContainer = findViewById(R.id.ll_search_container);
		toolbar = findViewById(R.id.toolbar);
	}

	@Override
	public Object newP() {
		return null;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// toolbar
        initToolbar(R.id.toolbar, true);
		// Shown at once; onReceivedTitle may replace it later with the page's title.
		title = getIntent().getStringExtra("rule_title");
        centerTitle.setText(title);
		loadUrl = getIntent().getStringExtra("level_rule");

		// Must follow the extra reads, because initView loads loadUrl immediately.
		initView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    private void initView() {
        // 可以使用javascript
		mX5webview.getSettings().setJavaScriptEnabled(true);
		// 允许javascript自动弹出窗口
		mX5webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// 不允许访问文件
		mX5webview.getSettings().setAllowFileAccess(false);
		// Pages loaded from file URLs may not read other files or cross-origin content.
		mX5webview.getSettings().setAllowFileAccessFromFileURLs(false);
		mX5webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
		// 不使用缓存
		mX5webview.getSettings().setAppCacheEnabled(false);
		// 使用宽视口和概览模式
		mX5webview.getSettings().setUseWideViewPort(true);
		// Combined with the wide viewport and overview mode, content is laid out zoomed out to fit
		// the screen width.
		mX5webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		mX5webview.getSettings().setLoadWithOverviewMode(true);
		//  启用DOM存储
		mX5webview.getSettings().setDomStorageEnabled(true);
		//支持放大
		mX5webview.getSettings().setSupportZoom(true);
		// 不显示内置缩放控件
		mX5webview.getSettings().setBuiltInZoomControls(false);
		//不使用缓存，只从网络加载
		mX5webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mX5webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		mX5webview.getSettings().setLoadsImagesAutomatically(true);
		mX5webview.getSettings().setSupportMultipleWindows(false);
		mX5webview.getSettings().setDatabaseEnabled(true);
		// 开启定位
		mX5webview.getSettings().setGeolocationEnabled(true);
		mX5webview.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
		// The web view's state is left out of the activity's saved instance state, so a recreated
		// screen loads the URL again.
		mX5webview.setSaveEnabled(false);

		//执行网络请求
		mX5webview.loadUrl(loadUrl);
		//当WebView需要载入新的网页时，是否都由自己处理
		mX5webview.setWebViewClient(new WebViewClient() {
			// Every link is loaded in this same view, and returning true tells the view not to
			// handle the URL itself.
			@Override
			public boolean shouldOverrideUrlLoading(WebView webView, String s) {
				//执行新请求
				webView.loadUrl(s);
				return true;
			}

			@Override
			public void onPageFinished(WebView webView, String s) {
				super.onPageFinished(webView, s);
			}
		});
		mX5webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView webView, int i) {
				super.onProgressChanged(webView, i);
				// Progress can be reported while the bar is null, so those calls are ignored.
				if (mProgressBar == null) return;
				mProgressBar.setProgress(100 * i);
				// At 100 the bar hides; below that it is shown with the raw value, so 40 shows as
				// 40 of the bar's maximum.
				if (i == 100) {
					mProgressBar.setVisibility(View.GONE);
				} else {
					mProgressBar.setVisibility(View.VISIBLE);
					mProgressBar.setProgress(i);
				}
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// Empty page titles are ignored so the title from the extra stays.
				if (TextUtils.isEmpty(title)) return;
				if (centerTitle == null) return;
				centerTitle.setText(title + "");
			}
		});


		// On touch down, the parent is asked not to intercept. On each move, the offsets from that
		// point decide: dx 30 and dy 10 keep the claim, while dx 5 and dy 20 let the parent scroll
		// vertically. Returning false lets the web view still handle every event.
		mX5webview.setOnTouchListener(new View.OnTouchListener() {
			private float startx;
			private float starty;
			private float offsetx;
			private float offsety;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.getParent().requestDisallowInterceptTouchEvent(true);
						startx = event.getX();
						starty = event.getY();
						break;
					case MotionEvent.ACTION_MOVE:
						offsetx = Math.abs(event.getX() - startx);
						offsety = Math.abs(event.getY() - starty);
						//analyze the direction of the user left or right
						if (offsetx > offsety) {
							v.getParent().requestDisallowInterceptTouchEvent(true);
						} else {
							v.getParent().requestDisallowInterceptTouchEvent(false);
						}
						break;
				}
				return false;
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the web view's resources once the activity itself is destroyed.
		if (mX5webview != null) {
			mX5webview.destroy();
		}
	}

}
