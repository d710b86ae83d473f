/*
 * Shows a document in a WebView with a toolbar, a loading progress bar, an optional watermark and
 * an optional download button. open() stores the URL, TYPE, TITLE and VISIBLE extras.
 * beforeSetView marks the window secure, which blocks screenshots and screen recording of this
 * screen. onEvent reads the URL into mUrl first, because both initWebView and downloadPdf depend
 * on it. It then builds the toolbar, configures the WebView and loads the URL through urlToPDF.
 * Last, it adds the watermark if one was requested.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityPdfViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.urlToPDF
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.utils.WatermarkUtil
import kotlin.jvm.JvmStatic

/**
 * 名称: PDFViewActivity
 * 描述: 显示pdf的界面
 * 主要作用：解决安卓无法在WebView内部浏览pdf
 */
class PDFViewActivity :
    BaseViewModelMActivity<BaseLayoutViewModel, ActivityPdfViewBinding>(
        R.layout.activity_pdf_view, BaseLayoutViewModel::class.java
    ) {

    /**
     * When the URL extra is missing this stays null, and then both loading and downloading do
     * nothing.
     */
    private var mUrl: String? = null

    //水印是否可见
    private var visibleWatermark = true

    override fun beforeSetView() {
        super.beforeSetView()
        // FLAG_SECURE is passed as both the value and the mask, so only that one window flag
        // changes.
        window.setFlags(
            // 防截屏
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onEvent() {
        super.onEvent()
        // This has to be read before initWebView runs, because that method returns without doing
        // anything while mUrl is null.
        mUrl = intent.getStringExtra("URL")
        initToolBar(intent.getIntExtra("TYPE", ONLY_REVIEW))
        initWebView()
        // When the caller leaves out VISIBLE, it defaults to true and the watermark is shown.
        visibleWatermark = intent.getBooleanExtra("VISIBLE", true)
        if (visibleWatermark) {
            initWatermark()
        }
    }

    /**
     * 添加水印
     */
    private fun initWatermark() {
        val mobile = LocalUserInfoManager.getMobileNumber().run {
            // Only the last four characters of the phone number are kept and appended to the
            // user's name.
            substring(length - 4, length)
        }
        val watermark = LocalUserInfoManager.getUseInfo().name + mobile
        WatermarkUtil.setText(watermark)
            .setTextColor(Color.parseColor("#CCDADADA"))
            .setTextSize(12f)
            .setRotation(-15f)
            .show(mActivity)
    }

    private fun initToolBar(type: Int) {
        // The status bar is white with dark icons, and the toolbar root is padded down by the
        // status bar height.
        ImmersionBar.with(mActivity).statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeToolbar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this),0, 0)

        mBinding.includeToolbar.toolbar.let {
            it.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            it.setNavigationIcon(R.drawable.gy_left_black)
            // When doubleClick reports true the tap is ignored; otherwise the screen closes.
            it.setNavigationOnClickListener { view ->
                if (view.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
            mBinding.includeToolbar.centerTitle.run {
                // A title of null, which is open's default, falls back to 文档预览.
                text = intent?.getStringExtra("TITLE") ?: "文档预览"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }

            //下载功能
            if (type == REVIEW_AND_DOWNLOAD) {
                // Only REVIEW_AND_DOWNLOAD shows the right-hand 下载 label and its click handler.
                // ONLY_REVIEW, or any other value, leaves that view as the layout defines it.
                mBinding.includeToolbar.tvRightTitle.apply {
                    text = "下载"
                    visibility = View.VISIBLE
                    setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
                    setOnClickListener { downloadPdf() }
                }
            }
        }
    }

    private fun initWebView() {


        // When mUrl is null, nothing is configured and no page is loaded.
        mUrl?.let {
            mBinding.invoiceWebView.run {
                val webSettings: WebSettings = settings
                webSettings.javaScriptEnabled = true

                webSettings.javaScriptCanOpenWindowsAutomatically = true

                webSettings.allowUniversalAccessFromFileURLs = false

                webSettings.allowFileAccessFromFileURLs = false

                webSettings.setAllowFileAccess(false)

                webSettings.useWideViewPort = true

                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

                webSettings.loadWithOverviewMode = true

                webSettings.domStorageEnabled = true

                webSettings.setSupportZoom(true)

                webSettings.builtInZoomControls = true

                webSettings.displayZoomControls = false

                webSettings.cacheMode = WebSettings.LOAD_DEFAULT          // 默认缓存策略

                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)  // 提高渲染的优先级

                webSettings.loadsImagesAutomatically = true  // 支持自动加载图片

                //其他细节操作
                webSettings.setSupportMultipleWindows(false)

                webSettings.databaseEnabled = true

                webSettings.setGeolocationEnabled(true)

                webSettings.setDatabasePath(context.getDir("databases", 0).path)

                webSettings.setGeolocationDatabasePath(context.getDir("geolocation", 0).path)

                webSettings.pluginState = WebSettings.PluginState.ON_DEMAND     //支持插件

                setSaveEnabled(true)

                // The page is loaded from the URL after it passes through urlToPDF, while
                // downloadPdf uses the raw mUrl instead.
                loadUrl(it.urlToPDF())

                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(webView: WebView, newProgress: Int) {
                        super.onProgressChanged(webView, newProgress)
                        // The progress bar follows the load and hides exactly at 100. For any
                        // other value, such as 40, it stays visible and shows 40.
                        mBinding.progressBar.progress = newProgress
                        if (newProgress == 100) {
                            mBinding.progressBar.visibility = View.GONE
                        } else {
                            mBinding.progressBar.visibility = View.VISIBLE
                        }
                    }
                }

            }
        }
    }


    //下载pdf
    private fun downloadPdf() {
        mUrl?.let {
            // The raw URL is handed to the download view, which does the downloading.
            mBinding.downloadView.downLoad(it)
        }
    }

    /**
     * The two constants are the values for the TYPE extra. When TYPE is absent, onEvent uses
     * ONLY_REVIEW.
     */
    companion object {

        /**
         * 只有浏览
         * */
        const val ONLY_REVIEW = 1

        /**
         * 浏览和下载
         * */
        const val REVIEW_AND_DOWNLOAD = 2


        /**
         * @param visible 水印是否可见
         * */
        @JvmStatic
        fun open(context: Context, url: String, type: Int, title: String? = null, visible: Boolean = true) {
            // These extra keys must match the ones onEvent and initToolBar read. A null title is
            // stored as it is, and the default title then takes its place.
            val intent = Intent(context, PDFViewActivity::class.java).apply {
                putExtra("URL", url)
                putExtra("TYPE", type)
                putExtra("TITLE", title)
                putExtra("VISIBLE", visible)
            }
            context.startActivity(intent)
        }
    }
}
