/*
 * Shows a courseware attachment from the "data" argument in a WebView, chosen by linkPop.content:
 * "1" wraps the linkPop.name image URL in HTML, and any other value loads the URL built by
 * urlToPDF. A touch listener sorts each gesture into a tap or a drag by distance, duration and
 * speed. On a tap it reads the argument again and opens PDFFullScreenActivity with the same
 * content and mode 1 or 2. The listener always returns false, so the WebView still receives every
 * event for scrolling and zooming.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.PDFFullScreenActivity
import com.vallator.hotkidclub.ceo.databinding.FragmentVideoPptBinding
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.urlToPDF
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class SmallVideoPPTFragment :
    BaseVMRepositoryMFragment<SmallVideoCourseViewModel, FragmentVideoPptBinding>(R.layout.fragment_video_ppt){

    override fun getViewModel(app: Application): SmallVideoCourseViewModel =
        SmallVideoCourseViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initWebView()
    }

    override fun onEvent() {
        super.onEvent()
        initData()
    }

    private fun initData() {
        val data: VideoCourseWareInfo? =
            arguments?.getSerializable("data") as VideoCourseWareInfo?

        if (data != null) {
            // Nothing is loaded when linkPop is null; "2", any other value and null content all
            // take the urlToPDF path.
            data.linkPop?.let { linkPop ->
                when (linkPop.content) {
                    "1" -> mBinding.invoiceWebView.loadDataWithBaseURL(
                        null, linkPop.name?.imageUrlToHtml() ?: "", "text/html", "utf-8", null
                    )
                    "2" -> mBinding.invoiceWebView.loadUrl(linkPop.name.urlToPDF())
                    else -> mBinding.invoiceWebView.loadUrl(linkPop.name.urlToPDF())
                }
            }
        }
    }

    private fun initWebView() {
        mBinding.invoiceWebView.settings.run {
            setJavaScriptEnabled(true)
            javaScriptCanOpenWindowsAutomatically = true
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            setAllowFileAccess(false)
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            loadWithOverviewMode = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            loadsImagesAutomatically = true
            setSupportMultipleWindows(false)
            databaseEnabled = true
            setGeolocationEnabled(true)
            // getDir with mode 0 creates the app-private directory if it is absent and returns it.
            setDatabasePath(mBinding.invoiceWebView.context.getDir("databases", 0).path)
            setGeolocationDatabasePath(mBinding.invoiceWebView.context.getDir("geolocation", 0).path)
            pluginState = WebSettings.PluginState.ON_DEMAND
        }

        mBinding.invoiceWebView.run {
            isSaveEnabled = true
            webChromeClient = object : WebChromeClient() {}
            webViewClient = object : WebViewClient() {}

            // Tells a tap from a drag; a tap opens the courseware full screen
            setOnTouchListener(object : View.OnTouchListener {
                // Per-gesture state, reset on every ACTION_DOWN and carried across the move and up
                // events of that gesture.
                var startX: Float = 0.toFloat()
                var startY: Float = 0.toFloat()
                var startTime: Long = 0
                var distanceMoved: Float = 0.toFloat()
                // fingerState holds one of these values; only RELEASED, TOUCHED and DRAGGING are
                // assigned in this listener.
                val FINGER_RELEASED = 0
                val FINGER_TOUCHED = 1
                val FINGER_DRAGGING = 2
                val FINGER_UNDEFINED = 3
                var fingerState = FINGER_RELEASED

                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    // event.action is compared whole, so multi-touch pointer events and
                    // ACTION_CANCEL fall to the else branch and mark the gesture as a drag.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            fingerState = FINGER_TOUCHED
                            startX = event.x
                            startY = event.y
                            startTime = System.currentTimeMillis()
                            distanceMoved = 0F
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // While dragging, each move adds its straight-line distance from the
                            // down point, not from the previous move; three moves each 30 px from
                            // the start add 90 to distanceMoved.
                            if (fingerState == FINGER_DRAGGING) {
                                val deltaX = event.x - startX
                                val deltaY = event.y - startY
                                val newDistance =
                                    Math.sqrt(
                                        deltaX * deltaX + deltaY.toDouble() * deltaY)
                                        .toFloat()
                                distanceMoved += newDistance
                            } else if (fingerState == FINGER_TOUCHED) {
                                val deltaX = event.x - startX
                                val deltaY = event.y - startY
                                val distance =
                                    Math.sqrt(
                                        deltaX * deltaX + deltaY.toDouble() * deltaY)
                                        .toFloat()
                                // Moving more than 20 px from the down point before lifting turns
                                // the gesture into a drag for the rest of its events.
                                if (distance > 20f) {
                                    fingerState = FINGER_DRAGGING
                                }
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            val endTime = System.currentTimeMillis()
                            val duration = endTime - startTime
                            val deltaX = event.x - startX
                            val deltaY = event.y - startY
                            val newDistance =
                                Math.sqrt(deltaX * deltaX + deltaY.toDouble() * deltaY).toFloat()
                            distanceMoved += newDistance
                            // Velocity is in pixels per millisecond; a zero duration gives 0
                            // instead of dividing by zero.
                            val velocity = if (duration > 0) distanceMoved / duration else 0f

                            // A drag stays a drag. Otherwise, 300 ms with 10 px moved gives 0.033
                            // px/ms, which is at most 0.2, so it is a tap (TOUCHED); 50 ms with 15
                            // px gives 0.3 px/ms and becomes RELEASED.
                            fingerState =
                                if (fingerState == FINGER_DRAGGING ||
                                    (duration >= 200 &&
                                    distanceMoved >= 20f &&
                                    velocity >= 0.2f)) {
                                    FINGER_DRAGGING
                                } else {
                                    if (velocity <= 0.2f) {
                                        FINGER_TOUCHED
                                    } else {
                                        FINGER_RELEASED
                                    }
                                }
                            log("fingerState：" + fingerState + ", duration：" + duration + ", distance:" + newDistance +
                                    ", distanceMoved:" + distanceMoved + ", velocity:" + velocity)
                            // Only a tap opens the full-screen view; "1" passes the HTML wrapper
                            // with mode 1, and every other content value passes the urlToPDF URL
                            // with mode 2.
                            if (fingerState == FINGER_TOUCHED) {
                                (arguments?.getSerializable("data") as VideoCourseWareInfo?)?.let { data ->
                                    data.linkPop?.let { linkPop ->
                                        when (linkPop.content) {
                                            "1" -> PDFFullScreenActivity.start(
                                                mActivity, linkPop.name?.imageUrlToHtml() ?: "", 1
                                            )
                                            "2" -> PDFFullScreenActivity.start(mActivity, linkPop.name.urlToPDF(), 2)
                                            else -> PDFFullScreenActivity.start(mActivity, linkPop.name.urlToPDF(), 2)
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            fingerState = FINGER_DRAGGING
                        }
                    }
                    // Returning false leaves the event unconsumed, so the WebView scrolls and
                    // zooms as usual alongside this detection.
                    return false
                }
            })
        }
    }


}
