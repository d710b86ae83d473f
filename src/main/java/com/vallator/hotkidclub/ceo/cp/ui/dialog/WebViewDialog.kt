/*
 * Shows an HTML snippet in a centered modal dialog that holds a WebView. The builder's constructor
 * sizes and styles the dialog, wires the close label, applies the WebView settings and then loads
 * the content, so the settings are in place before the first load. Back presses and outside taps
 * are disabled, which leaves the close label as the way out.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogWebviewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class WebViewDialog {

    class Builder(context: Context, webUrl: String) : BaseDialog.Builder<Builder?>(context) {
        /**
         * The binding is created on first access, which happens in the init block below, so it
         * exists before any setter or WebView call uses it.
         */
        private val mBinding by lazy {
            DataBindingUtil.inflate<DialogWebviewBinding>(LayoutInflater.from(context), R.layout.dialog_webview, FrameLayout(context), false)
        }

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Height divides first, so a 1920-pixel screen gives 1920 / 4 = 480, times 3 = 1440.
            // Width 1080 * 0.9 = 972.0 truncates to 972.
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 4 * 3)
            setWidth((ScreenUtils.getScreenWidth(getActivity()) * 0.9).toInt())
            mBinding.tvClose.setOnClickListener(View.OnClickListener { v ->
                if (doubleClick(v)) {
                    return@OnClickListener
                }
                dismiss()
            })
            configureWebView()
            initWebView(webUrl)
        }

        private fun configureWebView() {
            val mWebView = mBinding.webview
            val webSettings = mWebView.settings
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.allowFileAccess = true
            webSettings.useWideViewPort = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            webSettings.loadWithOverviewMode = true
            webSettings.domStorageEnabled = true
            webSettings.setSupportZoom(false)
            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webSettings.loadsImagesAutomatically = true
            webSettings.setSupportMultipleWindows(false)
            webSettings.databaseEnabled = true
            webSettings.setGeolocationEnabled(true)
            webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        private fun initWebView(webUrl: String) {
            val mWebView: WebView = mBinding.webview
            // The webUrl argument is not fetched as an address. It goes through charToHtml and is
            // loaded as inline HTML with a null base URL and a null history URL.
            mWebView.loadDataWithBaseURL(null, charToHtml(webUrl), "text/html", "utf-8", null)
        }
    }
}
