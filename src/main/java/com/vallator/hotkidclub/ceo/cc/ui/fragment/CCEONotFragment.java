/*
 * Shows a web page whose address is read from MMKV under "MEMBERCENTER_URL", inside a
 * pull-to-refresh layout, and lets that page call back into native screens. bindUI finds the three
 * views, then initData configures the web view, schedules the first load one second later, and
 * wires link handling, refresh, progress and touch handling. Links on the same host as the stored
 * address stay in the web view, and every other link is handed to the system as an ACTION_VIEW
 * intent. Page script calls androidInteraction on the object registered as "android" to open
 * ShopSaleActivity or start a purchase through the presenter.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.CEONotPresenter;
import com.vallator.hotkidclub.ceo.cc.ui.activity.ShopSaleActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;
import com.vallator.hotkidclub.ceo.mvp.model.response.JsAndrod;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayOrderForCeoActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

import java.lang.ref.WeakReference;

public class CCEONotFragment extends BaseLazyFragment<CEONotPresenter>
{
    MyWebView mX5webview;
    ProgressBar mProgressBar;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Set once in initView and read by the delayed first load, the refresh listener and
     * isMemberCenterUrl, where its host decides which links stay inside the web view; if nothing
     * usable is stored, every link leaves the app.
     */
    private String loadUrl;
    public static CCEONotFragment newInstance() {
        return new CCEONotFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ceo_not;
    }

    @Override
    public void getNetData() {

    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mX5webview = (MyWebView) rootView.findViewById(R.id.x5webview);
        mProgressBar = rootView.findViewById(R.id.progress_bar);
        mSmartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public CEONotPresenter newP() {
        return new CEONotPresenter();
    }
    private void initView() {
        mX5webview.getSettings().setJavaScriptEnabled(true);
        mX5webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mX5webview.getSettings().setAllowFileAccess(true);
        mX5webview.getSettings().setUseWideViewPort(true);
        mX5webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mX5webview.getSettings().setLoadWithOverviewMode(true);
        mX5webview.getSettings().setDomStorageEnabled(true);
        mX5webview.getSettings().setSupportZoom(true);
        mX5webview.getSettings().setBuiltInZoomControls(true);
        mX5webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mX5webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mX5webview.getSettings().setLoadsImagesAutomatically(true);
        mX5webview.getSettings().setSupportMultipleWindows(false);
        mX5webview.getSettings().setDatabaseEnabled(true);
        mX5webview.getSettings().setGeolocationEnabled(true);
        mX5webview.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        // The bridge gets the presenter from getP() and this fragment's context; page script
        // reaches it as window.android.androidInteraction(json).
        mX5webview.addJavascriptInterface(new JsInterface(getP(), context), "android");
        mX5webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mX5webview.setSaveEnabled(false);
        loadUrl = NetUrlManger.mmkv.decodeString("MEMBERCENTER_URL");
        // The first load happens one second after setup, not immediately; later loads come only
        // from pull-to-refresh or in-page links.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mX5webview != null)
                    mX5webview.loadUrl(loadUrl);
            }
        }, 1000);
        mX5webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isMemberCenterUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // Starting from a view's context, which need not be an Activity, requires
                        // a new task flag for startActivity to succeed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

        });

        // Only pull-to-refresh is used; the refresh spinner is stopped by the progress callback
        // when loading reaches 100.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mX5webview.loadUrl(loadUrl);
            }
        });

        mX5webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    if (mProgressBar != null) {
                        mProgressBar.setProgress(newProgress*100);
                    }
                    if (newProgress == 100) {
                        if (mProgressBar != null) {
                            mProgressBar.setVisibility(View.GONE);
                        }

                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh(true);
                        }
                    } else {
                        if (mProgressBar != null) {
                            mProgressBar.setProgress(newProgress);
                            if (mProgressBar != null)
                                mProgressBar.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
      // Keep mostly horizontal drags inside the web view instead of letting the parent intercept them
      mX5webview.setOnTouchListener(new View.OnTouchListener() {
          private float startx,starty;
          private float offsetx,offsetY;

          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
              // ACTION_DOWN claims the gesture and records where it began; each MOVE compares
              // total distance from that point, so dx 30 and dy 10 keeps the gesture, while dx 5
              // and dy 20 lets the parent, such as the refresh layout, take it. Returning false
              // leaves the events for the web view's own scrolling and clicks.
              switch(motionEvent.getAction())
              {
                  case MotionEvent.ACTION_DOWN:
                      view.getParent().requestDisallowInterceptTouchEvent(true);
                      startx = motionEvent.getX();
                      starty = motionEvent.getY();
                      break;
                  case MotionEvent.ACTION_MOVE:
                      offsetx = Math.abs(motionEvent.getX() - startx);
                      offsetY = Math.abs(motionEvent.getY() - starty);

                      if (offsetx > offsetY)
                      {
                          view.getParent().requestDisallowInterceptTouchEvent(true);
                      }
                      else
                      {
                          view.getParent().requestDisallowInterceptTouchEvent(false);
                      }
              }
              return false;
          }
      });
    }

    /**
     * Matches on host only, ignoring case, port and path, and accepts only http and https targets;
     * an empty base or link address always gives false.
     */
    private boolean isMemberCenterUrl(String url) {
        if (TextUtils.isEmpty(loadUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(loadUrl);
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return false;
        }
        return base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost());
    }

    @Override
    protected void onDestoryLazy() {
        super.onDestoryLazy();
        if (mX5webview!=null){
            mX5webview.destroy();
        }
    }

    /**
     * Being static, the bridge holds no reference to the fragment, only the presenter and a weak
     * reference to the context, so mContext.get() can return null once that context is gone.
     */
    public static class JsInterface {

        private  WeakReference<Context> mContext;
        private CEONotPresenter present;
        public JsInterface(CEONotPresenter present, Context context){
            this.present=present;
            this.mContext = new WeakReference<>(context);
        }

        @JavascriptInterface
        public void androidInteraction(String json){
            if (!TextUtils.isEmpty(json)){
                JsAndrod jsAndrod = new Gson().fromJson(json, JsAndrod.class);
                if ("0".equals(jsAndrod.getMethods())){
                    ShopSaleActivity.start(mContext.get(),jsAndrod.getUrl(),1);
                }else if ("1".equals(jsAndrod.getMethods())){
                    ShopSaleActivity.start(mContext.get(),jsAndrod.getUrl(),2);
                }else if ("2".equals(jsAndrod.getMethods())){
                    ShopSaleActivity.start(mContext.get(),jsAndrod.getUrl(),3);
                }else if ("3".equals(jsAndrod.getMethods())){
                    ShopSaleActivity.start(mContext.get(),jsAndrod.getUrl(),4);
                }else if ("vip".equals(jsAndrod.getMethods())){//开通ceo-vip
                    // A logged-in user goes straight to the presenter purchase; otherwise the
                    // login screen opens with a label string instead.
                    if (LocalUserInfoManager.isLogin()){
                        present.buyCeo("ANDROID","33");
                    }else{
                        LoginActivity.start(mContext.get(),"购买会员");
                    }
                }
            }
        }
    }


    /**
     * Public callback that shows msg as a short toast using the fragment's context.
     */
    public void onShowMsg(String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the payment screen for an order, passing its code and grand total from the OrderBean.
     */
    public void showShopCeo(OrderBean bean) {
        PayOrderForCeoActivity.start(getActivity(),bean.getCode(),bean.getGrandTotal());
    }
}
