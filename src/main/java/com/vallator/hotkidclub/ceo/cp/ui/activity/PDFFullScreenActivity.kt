/*
 * Shows a full-screen WebView with a close button and a watermark made from the user's name and
 * the last digits of their phone. start() puts the path and type extras into the intent, and the
 * lazy fields read them back the first time they are used. onViewInit sets up the status bar, the
 * watermark, the WebView settings and the padding around the status bar. onEvent then loads the
 * content: as an inline HTML string when type is 1, otherwise as a URL.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityPdfFullScreenBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.utils.WatermarkUtil
import kotlin.jvm.JvmStatic

/**
 * PDF全屏预览
 * */
class PDFFullScreenActivity :
    BaseViewModelMActivity<BaseLayoutViewModel, ActivityPdfFullScreenBinding>(
        R.layout.activity_pdf_full_screen, BaseLayoutViewModel::class.java
    ) {

    // PDF或H5地址
    private val mPath by lazy { intent.getStringExtra("path") ?: "" }

    // 文件类型
    private val mPathType by lazy { intent.getIntExtra("type", 0) }


    /**===================================Init   Start===========================================*/

    override fun onViewInit() {
        super.onViewInit()
        // The transparent status bar lets the content draw underneath it, which is why the views
        // below are padded by its height.
        ImmersionBar.with(mActivity)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        initWatermark()
        initWebView()

        // The web frame's top padding equals the status bar height. The close button gets that
        // height plus 14dp on top, and 14dp on its other sides.
        mBinding.run {
            /**init  frameWebView*/
            frameWebView.setPadding(
                0, ImmersionBar.getStatusBarHeight(mActivity), 0, 0
            )
            /**init  ivClose*/
            ivClose.setPadding(
                14.dp.toInt(),
                ImmersionBar.getStatusBarHeight(mActivity) + 14.dp.toInt(),
                14.dp.toInt(),
                14.dp.toInt()
            )
            ivClose.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * 添加水印
     */
    private fun initWatermark() {
        // A missing phone number becomes an empty string, so only the user's name is shown as the
        // watermark.
        var mobile = LocalUserInfoManager.getMobileNumber() ?: ""
        if (mobile.isNotEmpty()) {
            // Only the last four characters are kept, so a number ending in 5678 adds 5678 after
            // the name.
            mobile = mobile.substring(mobile.length - 4, mobile.length)
        }
        val watermark = LocalUserInfoManager.getUseInfo().name + mobile
        // The watermark is drawn over this activity as semi-transparent grey text, size 12, tilted
        // by -15 degrees.
        WatermarkUtil.setText(watermark)
            .setTextColor(Color.parseColor("#CCDADADA"))
            .setTextSize(12f)
            .setRotation(-15f)
            .show(mActivity)
    }


    /**===================================Init   End===========================================*/


    override fun onEvent() {
        super.onEvent()
        // With type 1, mPath holds the HTML markup itself and is loaded with no base URL. Any
        // other type, including the default 0, treats mPath as an address to load.
        if (mPathType == 1) {
            mBinding.webView.loadDataWithBaseURL(null, mPath, "text/html", "utf-8", null)
        } else {
            mBinding.webView.loadUrl(mPath)
        }
    }


    /**===================================WebView   Start===========================================*/

    private fun initWebView() {
        mBinding.webView.run {
            val webSettings: WebSettings = settings
            // JavaScript and DOM storage are turned on, while file access and cross-origin access
            // from file URLs are all turned off.
            webSettings.javaScriptEnabled = true

            webSettings.javaScriptCanOpenWindowsAutomatically = true

            webSettings.allowUniversalAccessFromFileURLs = false

            webSettings.allowFileAccessFromFileURLs = false

            webSettings.setAllowFileAccess(false)

            // The wide viewport, overview mode and narrow columns fit the page to the screen
            // width. Pinch zoom works, but the on-screen zoom buttons are hidden.
            webSettings.useWideViewPort = true

            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            webSettings.loadWithOverviewMode = true

            webSettings.domStorageEnabled = true

            webSettings.setSupportZoom(true)

            webSettings.builtInZoomControls = true

            webSettings.displayZoomControls = false

            // 默认缓存策略
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT

            // 提高渲染的优先级
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

            // 支持自动加载图片
            webSettings.loadsImagesAutomatically = true

            //其他细节操作
            webSettings.setSupportMultipleWindows(false)

            webSettings.databaseEnabled = true

            webSettings.setGeolocationEnabled(true)

            // Mode 0 is Context.MODE_PRIVATE, so the database and geolocation data go into
            // directories private to the app.
            webSettings.setDatabasePath(context.getDir("databases", 0).path)

            webSettings.setGeolocationDatabasePath(
                context.getDir("geolocation", 0).path
            )

            webSettings.pluginState = WebSettings.PluginState.ON_DEMAND // 支持插件

            setSaveEnabled(true)

            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing it to another app.
            webChromeClient = object : WebChromeClient() {}

            webViewClient = object : WebViewClient() {}

        }
    }

    /**===================================WebView   End===========================================*/

    companion object {

        @JvmStatic
        fun start(context: Context, path: String, type: Int) {
            // These extra keys must match the ones that mPath and mPathType read.
            Intent(context, PDFFullScreenActivity::class.java).run {
                putExtra("path", path)
                putExtra("type", type)
                context.startActivity(this)
            }
        }

    }
}
