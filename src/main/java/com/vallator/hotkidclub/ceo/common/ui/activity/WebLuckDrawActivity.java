/*
 * Shows a web page in a bridge-enabled WebView and lets the page's script open native screens,
 * pick an address, request login or close this screen through named handlers. start passes the URL
 * in, initData adds the channel id and calls initWebView, which applies settings, starts loading,
 * registers every handler and installs the clients. When a page finishes, the clients send the
 * member key and channel id back to it. isLoadFinish and isLoadSuccess, set by the clients, decide
 * in backUp whether the page is asked before closing. scorllPosition, set by the page, decides
 * whether pull-to-refresh may start.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.log.LogHelper;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BClassifySecondPageActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BLabelSecondPageActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CAddressManagerActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CClassifyActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CLabelSecondPageActivity;
import com.vallator.hotkidclub.ceo.common.bean.WebLuckDrawBean;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.widget.MyWebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebLuckDrawActivity extends BaseActivity implements OnRefreshListener {

    /**
     * Used by both address-manager launches, and the only request code onActivityResult handles.
     */
    private static final int CHOOSE_ADDRESS_REQUEST_CODE = 1;

    MyWebView webview;
    LinearLayout rlWeb;
    TextView centerTitle;
    ProgressBar progressBar;
    SmartRefreshLayout mSmartRefresh;

    /**
     * Holds the reply channel of the latest addressChoose call until the picker returns; each new
     * call replaces it and it is never cleared.
     */
    private CallBackFunction chooseAddressCallBack = null;
    /**
     * Becomes true when progress reaches 100 and false while below it; backUp asks the page only
     * when this and isLoadSuccess are both true.
     */
    private boolean isLoadFinish = false;
    /**
     * Cleared by any error reported to onReceivedError; reset only by a refresh from the root
     * page.
     */
    private boolean isLoadSuccess = true;
    private String webUrl = "";
    /**
     * Scroll position text reported by the page through refurbish; starts at "0", so pulling down
     * works before the page reports anything.
     */
    private String scorllPosition = "0";

    /**
     * The wholesale flag is stored under "Is_WholeSale" but nothing in this class reads it.
     */
    public static void start(Context context, String url, boolean isWholeSale) {
        Intent intent = new Intent(context, WebLuckDrawActivity.class);
        intent.putExtra("LOTTERY_URL", url);
        intent.putExtra("Is_WholeSale", isWholeSale);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        mToolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        mToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_416FFC));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backUp();
            }
        });

        Intent intent = getIntent();
        if (null != intent) {
            // The channel id is appended with "&", so the given URL must already carry a query
            // string. A missing extra concatenates as the text "null" ahead of the parameter.
            webUrl = intent.getStringExtra("LOTTERY_URL") + "&channelId=" + LocalUserInfoManager.getChannelId();
        }
        initWebView();

        // Tag 0 is the only tag handled; it reruns the whole web view setup, which reloads webUrl
        // and registers the handlers again.
        RxBusImpl.get().subscribe(this, new RxBus.Callback<LoginStatusEvent>() {
            @Override
            public void onEvent(LoginStatusEvent event) {
                if (event.getTag() == 0) {
                    //登录成功
                    initWebView();
                }
            }
        });
        // Load-more stays off; the boundary decider set in initWebView decides when a pull may
        // start.
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setEnableRefresh(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_luck_draw;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        // These views are used by initWebView and by the clients, some of which null-check them
        // before use.
        webview = findViewById(R.id.webview);
        rlWeb = findViewById(R.id.rl_web);
        centerTitle = findViewById(R.id.center_title);
        progressBar = findViewById(R.id.progress_bar);
        mSmartRefresh = findViewById(R.id.smart_refresh);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Reached on the first setup, on every login success and on every refresh from the root
        // page, each time loading the original webUrl.
        webview.loadUrl(webUrl);
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Answers any bridge message without a registered name with a fixed acknowledgement
        // string.
        webview.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack("java默认接收完毕，并回传数据给js");
            }
        });

        //h5调取原生地址
        webview.registerHandler("addressChoose", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                // Kept so onActivityResult can return the chosen address to the page; isCC picks
                // the C-side picker, otherwise the B-side picker opens with false.
                chooseAddressCallBack = callBackFunction;
                if (LocalUserInfoManager.isCC()) {
                    CAddressManagerActivity.openForResult(context, CHOOSE_ADDRESS_REQUEST_CODE);
                } else {
                    BAddressManagerActivity.openForResult(context, CHOOSE_ADDRESS_REQUEST_CODE,false);
                }
            }
        });

        //h5调取原生跳转页面
        webview.registerHandler("truedown", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Routing: an empty moduleType, "0" or any unknown value closes this screen.
                    // "1" opens a label page and "2" a classify page, with orderType "1" choosing
                    // the C page and "2" the B page, both given moduleKey. For example moduleType
                    // "2" with orderType "2" opens BClassifySecondPageActivity. Any other
                    // orderType does nothing, and a null orderType throws and lands in the catch,
                    // leaving the screen open.
                    WebLuckDrawBean weblu = new Gson().fromJson(data, WebLuckDrawBean.class);
                    String moduleType = weblu.getModuleType();
                    String orderType = weblu.getOrderType();
                    if (TextUtils.isEmpty(moduleType)) {
                        finish();
                    } else if (moduleType.equals("0")) {
                        finish();
                    } else if (moduleType.equals("1")) {
                        if (orderType.equals("1")) {
                            CLabelSecondPageActivity.open(context, null, weblu.getModuleKey());
                        } else if (orderType.equals("2")) {
                            BLabelSecondPageActivity.open(context, null, weblu.getModuleKey());
                        }
                    } else if (moduleType.equals("2")) {
                        if (orderType.equals("1")) {
                            CClassifyActivity.start(context, null, weblu.getModuleKey());
                        } else if (orderType.equals("2")) {
                            BClassifySecondPageActivity.start(context, null, weblu.getModuleKey());
                        }
                    } else {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //刷新js回调
        mSmartRefresh.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            @Override
            public boolean canRefresh(View content) {
                // Only an exact "0" allows a pull; a reported "120" blocks it even while refresh
                // is enabled.
                return TextUtils.equals(scorllPosition, "0");
            }

            @Override
            public boolean canLoadMore(View content) {
                return false;
            }
        });
        webview.registerHandler("refurbish", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    LogHelper.d("大转盘。。。。。。。" + data);
                    // "-1" turns refresh off and "-2" turns it back on without touching the
                    // position. Any other text turns it on and becomes the new position, which the
                    // boundary decider then checks. A null payload throws and is ignored silently.
                    if (data.equals("-1")) {
                        mSmartRefresh.setEnableRefresh(false);
                    } else if (data.equals("-2")) {
                        mSmartRefresh.setEnableRefresh(true);
                    } else {
                        mSmartRefresh.setEnableRefresh(true);
                        scorllPosition = data;
                    }
                } catch (Exception e) {
                }
            }
        });

        //jssk去登录接口
        webview.registerHandler("isHandLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A successful login comes back through the LoginStatusEvent subscription in
                // initData, which reloads the page.
                LoginActivity.start(WebLuckDrawActivity.this, "大转盘");
            }
        });

        //登出
        webview.registerHandler("signOut", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The payload is ignored; the screen simply closes.
                finish();
            }
        });

        //WebView js跳转H5页面接口
        webview.registerHandler("webViewJump", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // A payload without skipUrl throws before launching, so this screen stays
                    // open; otherwise the URL opens in WebH5TGPageActivity and this screen closes.
                    JSONObject object = new JSONObject(data);
                    String skipUrl = object.getString("skipUrl");
                    Router.newIntent(WebLuckDrawActivity.this)
                            .putString("H5_URL", skipUrl)
                            .to(WebH5TGPageActivity.class)
                            .launch();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        webview.setWebViewClient(new BridgeWebViewClient(webview) {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (webview == null) return;
                // Clears image blocking and turns automatic image loading back on after each
                // finished page.
                webview.getSettings().setBlockNetworkImage(false);
                if (!webview.getSettings().getLoadsImagesAutomatically()) {
                    webview.getSettings().setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
                // The member key is blanked when it equals "511" or when the finished page is not
                // on the same origin as webUrl; the channel id is always sent. A page reached
                // through a link to another host therefore receives an empty memberKey. The page's
                // reply is ignored.
                String SToken = LocalUserInfoManager.getMemberKey();
                if (SToken.equals("511") || !isSameOrigin(url)) SToken = "";
                Gson sendInfo = new Gson();
                Map<String, String> map = new HashMap<String, String>();
                map.put("memberKey", SToken);
                map.put("channelId", LocalUserInfoManager.getChannelId());
                String data = sendInfo.toJson(map);
                webview.callHandler("getCeoKey", data, new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                    }
                });
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
                super.onReceivedError(webView, webResourceRequest, error);
                // Any error reported here marks the load as failed, so backUp closes directly
                // instead of asking the page.
                isLoadSuccess = false;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Reaching 100 hides the bar, ends a running refresh spinner and re-enables
                // refresh; anything below shows the bar at that progress.
                if (progressBar != null) {
                    progressBar.setProgress(newProgress * 100);
                    if (newProgress != 100) {
                        isLoadFinish = false;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    } else {
                        isLoadFinish = true;
                        progressBar.setVisibility(View.GONE);
                        if (mSmartRefresh != null) {
                            mSmartRefresh.finishRefresh(true);
                            mSmartRefresh.setEnableRefresh(true);
                        }
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is skipped only when it contains both "lotterydraw" and "http". For
                // example, a title holding the page URL with that path is skipped, while a plain
                // text title is shown.
                if (centerTitle != null && !TextUtils.isEmpty(title) &&
                        (!title.contains("lotterydraw") || !title.contains("http"))) {
                    centerTitle.setText(title);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned intent carrying an address with a non-empty
        // code is serialized to JSON and sent to the stored callback.
        if (requestCode == CHOOSE_ADDRESS_REQUEST_CODE && data != null) {
            AddressBean address = (AddressBean) data.getSerializableExtra("address");
            if (null != address && !TextUtils.isEmpty(address.getAddressCode())) {
                if (chooseAddressCallBack != null) {
                    chooseAddressCallBack.onCallBack(new Gson().toJson(address));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view after the base class has torn down.
        if (webview != null) webview.destroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With history, the current page reloads and the spinner ends at once. Without history,
        // the failure flag resets and the full setup reruns on webUrl, and the spinner ends when
        // progress reaches 100.
        if (webview.canGoBack()) {
            webview.reload();
            mSmartRefresh.finishRefresh(true);
        } else {
            isLoadSuccess = true;
            initWebView();
        }
    }

    /**
     * Origins match only when scheme, host (ignoring case) and port all agree; an empty URL or a
     * missing host gives false. Uri.getPort returns -1 when no port is written, so a URL with an
     * explicit 443 does not match one that omits it.
     */
    private boolean isSameOrigin(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(webUrl)) return false;
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(webUrl);
        return page.getHost() != null && base.getHost() != null
                && TextUtils.equals(page.getScheme(), base.getScheme())
                && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    /**
     * Steps back through web history first. At the root, a page that loaded fully and without
     * error is asked through "back" and the screen closes only if it answers "true"; otherwise the
     * screen closes directly.
     */
    private void backUp() {
        if (webview == null) {
            finish();
            return;
        }
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            if (isLoadFinish && isLoadSuccess) {
                webview.callHandler("back", "back", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        if (!TextUtils.isEmpty(data) && data.equals("true")) {
                            finish();
                        }
                    }
                });
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        backUp();
    }
}
