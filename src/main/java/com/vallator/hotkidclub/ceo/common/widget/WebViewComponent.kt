/*
 * Wraps a JS-bridge WebView that loads a page and waits for it to report a generated link back
 * through the generatePdfCallback handler. setUrl stores a single pending callback and starts a
 * 6-second timer. Whichever comes first, the bridge reply or the timer, invokes that callback and
 * then clears it, so the caller hears one outcome per call. Detaching from the window drops the
 * callback and stops the timer.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.webkit.WebSettings

import com.github.lzyzsd.jsbridge.CallBackFunction
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.widget.MyWebView
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

import org.json.JSONObject

class WebViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.component_web_view, context, attrs, defStyleAttr) {

    private val mWebView: MyWebView by lazy { mRootView.findViewById(R.id.web_view) }

    private var mCallback: ((data: String, success: Boolean) -> Unit)? = null

    private var mCountDownTime: CountDownTimer? = null

    init {
        initWebView()
    }

    fun setUrl(url: String, callback: (data: String, success: Boolean) -> Unit) {
        mWebView.loadUrl(url)
        // The previous timer is cancelled so that an earlier request's timeout cannot fire against
        // the new callback.
        mCountDownTime?.cancel()
        mCountDownTime = null
        mCountDownTime = object : CountDownTimer(6000, 1000) {
            // If the bridge has already replied, mCallback is null here and the timeout does
            // nothing.
            override fun onFinish() {
                mCallback?.invoke("清单链接生成超时", false)
                mCallback = null
            }

            override fun onTick(millisUntilFinished: Long) {
                //do nothing
            }

        }
        mCountDownTime?.start()
        mCallback = callback
    }

    private fun initWebView() {
        with(mWebView) {

            with(mWebView.settings) {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                loadWithOverviewMode = true
                domStorageEnabled = true
                // 不支持变焦
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false

                cacheMode = WebSettings.LOAD_NO_CACHE
                setRenderPriority(WebSettings.RenderPriority.HIGH);
                loadsImagesAutomatically = true
                // 不允许开新窗口
                setSupportMultipleWindows(false)
                databaseEnabled = true
                setGeolocationEnabled(true)
                pluginState = WebSettings.PluginState.ON_DEMAND

                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        // Answers any bridge call that has no registered handler with a fixed string.
        mWebView.setDefaultHandler { _, function: CallBackFunction ->
            function.onCallBack("java默认接收完毕，并回传数据给js")
        }
        mWebView.registerHandler(
            "generatePdfCallback"
        )
        { data, function ->
            val jsonObject = JSONObject(data)
            val status = jsonObject.getString("status")
            val url = jsonObject.getString("url")
            val msg = jsonObject.getString("msg")

            if ("resolve" == status) {
                mCallback?.invoke(url, true)

            } else {
                mCallback?.invoke(msg, false)
            }
            mCallback = null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCallback = null
        mCountDownTime?.cancel()
        mCountDownTime = null
    }
}
