/*
 * Opens a hosted password page in a WebView to set, change or recover a payment password, chosen
 * by the type extra. start packs type, userId and mobileNumber into the intent, the lazy fields
 * read them back, and pathUrl appends them as query parameters. onViewInit prepares the status bar
 * and title bar, and then onEvent configures the WebView, loads the URL and registers the JS
 * bridge handlers, in that order. The page closes the screen by calling setTransactionPwdSucess,
 * and back navigation walks the WebView history before finishing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityPaymentSettingWebViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

@Suppress("UNUSED_PARAMETER")
class PaymentSettingWebView :
    BaseViewModelMActivity<BaseLayoutViewModel, ActivityPaymentSettingWebViewBinding>(
        R.layout.activity_payment_setting_web_view,
        BaseLayoutViewModel::class.java
    ) {

    /**
     * These values are sent unchanged as the type query parameter, so they must match what the
     * page expects.
     */
    companion object {
        //1 - 设置密码
        const val PASSWORD_SET = "1"

        //2 - 修改密码
        const val PASSWORD_UPDATE = "2"

        //3 - 密码忘记
        const val PASSWORD_FORGET = "3"

        /**
         * The extra names must match those read by mType, mUserId and mMobileNumber; type is
         * expected to be one of the PASSWORD_* constants.
         */
        @JvmStatic
        fun start(context: Context, type: String, userId: String, mobileNumber: String) {
            val intent = Intent(context, PaymentSettingWebView::class.java).apply {
                putExtra("type", type)
                putExtra("userId", userId)
                putExtra("mobileNumber", mobileNumber)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Each extra falls back to an empty string, so an absent value yields an empty parameter such
     * as type= rather than the text null.
     */
    private val mType by lazy {
        intent.getStringExtra("type") ?: ""
    }

    private val mUserId by lazy {
        intent.getStringExtra("userId") ?: ""
    }

    private val mMobileNumber by lazy {
        intent.getStringExtra("mobileNumber") ?: ""
    }

    /**
     * This is rebuilt on every read; for example userId 7, mobileNumber 138 and type "2" give the
     * query ?userId=7&mobileNumber=138&type=2&source=app.
     */
    private val pathUrl: String
        get() {
            // 参数 type	类型： 1-设置密码/2-修改密码/3-密码忘记
            val userId = "userId=$mUserId"
            val mobileNumber = "&mobileNumber=$mMobileNumber"
            val type = "&type=$mType"
            return "https://h5.example/ceo/manual/#/pages/password/index/"+"?$userId$mobileNumber$type"+"&source=app"
        }

    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.apply {
            tvTitle.text = ""
            ivBack.setOnClickListener {
                // Taps for which doubleClick returns true are ignored, so backUp runs only on
                // accepted taps.
                if (doubleClick(it)) return@setOnClickListener
                backUp()
            }
        }
    }

    override fun onViewInit() {
        // Only the title bar is prepared here; the WebView is configured later, in onEvent.
        initTitle()
    }

    override fun onEvent() {
        super.onEvent()
        initWebView()
    }

    private fun initWebView() {
        mBinding.webview.apply {
            // JavaScript must be on for the bridge handlers registered further down to receive
            // calls from the page.
            settings.setJavaScriptEnabled(true)// 保证js开启
            settings.setJavaScriptCanOpenWindowsAutomatically(true) // 支持通过JS打开新窗口
            settings.setAllowFileAccess(true) // 设置可以访问文件
            settings.setUseWideViewPort(true) // 支持 viewport 宽度
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS // 支持内容重新布局
            settings.setLoadWithOverviewMode(true)// 缩放至屏幕的大小

            settings.setDomStorageEnabled(true) // 开启 DOM storage API 功能

            settings.setSupportZoom(false) // 不支持缩放
            settings.setBuiltInZoomControls(false) // 不使用内置的缩放控件
            settings.setDisplayZoomControls(false) // 不显示缩放控件

            // WebView 加载页面不使用缓存
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)

            // WebView 设置此方法是优先级提高，让 WebView 优化加载响应资源
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

            // 自动加载图片
            settings.setLoadsImagesAutomatically(true)

            // 不支持多窗口
            settings.setSupportMultipleWindows(false)

            settings.setDatabaseEnabled(true) // 开启 Database storage API 功能

            // 地理位置功能
            settings.setGeolocationEnabled(true)

            // 按需启用插件
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND)

            //webview加载页面
            loadUrl(pathUrl)

            settings.setMixedContentMode(0) // 允许混合内容

            // js 默认消息处理
            setDefaultHandler { s: String?, function: CallBackFunction ->
                function.onCallBack("java默认接收完毕，并回传数据给js")
            }

            //webview 设置密码完成调用方法
            registerHandler("setTransactionPwdSucess") { s: String?, function: CallBackFunction? ->
                finish()
            }

            // onReceivedTitle copies the page title into the title bar, which initTitle left
            // empty; progress updates only call through to super.
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(webView: WebView, newProgress: Int) {
                    super.onProgressChanged(webView, newProgress)
                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // The title is skipped when it is empty or contains h5operating or http, so
                    // such titles keep the previous text.
                    if (title.isEmpty() || title.contains("h5operating") || title.contains("http")) {
                        return
                    }

                    mBinding.constraintTitleBar.tvTitle.text = title
                }
            }
        }
    }

    /**
     * backUp runs, the same path the title bar's back arrow takes.
     */
    override fun onBackPressed() {
        backUp()
    }

    /**
     * Goes one page back in WebView history when possible, so pages opened within the flow are
     * unwound one at a time; the activity finishes only when no history remains.
     */
    private fun backUp() {
        if (mBinding.webview == null) {
            finish()
            return
        }

        // webView.canGoBack()      当前是否可以向后走
        // webView.goBack()等同于histroy.go(-1);后退一页
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
        } else {
            finish()
        }
    }
}
