/*
 * Shows the introduction for one video courseware taken from the fragment's "data" argument:
 * title, score, play count and upload time as text, and the description as HTML in a WebView.
 * WebView settings are applied in onViewInit, and the content is filled in by initData from
 * onEvent. After that, every value emitted by the application-scoped GlobalViewModel's evaluate
 * LiveData replaces the score shown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import android.app.Application
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.FragmentVideoIntroduceBinding
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class SmallVideoIntroduceFragment :
    BaseVMRepositoryMFragment<SmallVideoCourseViewModel, FragmentVideoIntroduceBinding>(R.layout.fragment_video_introduce){

    /**
     * Looked up lazily on first use in onEvent, from application scope rather than this fragment's
     * own scope.
     */
    private val globalViewModel: GlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    override fun getViewModel(app: Application): SmallVideoCourseViewModel =
        SmallVideoCourseViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initWebView()
    }

    override fun onEvent() {
        super.onEvent()
        initData()
        // Registered after initData, so an emitted value overwrites the score taken from the
        // arguments; an emitted 4.5 shows as "4.5分".
        globalViewModel.mEvaluateState.evaluateViewModel
            .observe(this) { mBinding.tvCourseScore.text = "$it"+"分" }
    }

    private fun initData() {
        // The cast is to a nullable type, so a missing argument leaves data null and every view
        // keeps its layout default.
        val data: VideoCourseWareInfo? =
            arguments?.getSerializable("data") as VideoCourseWareInfo?
        if (data != null) {
            mBinding.tvCourseTitle.text = data.coursewareName
            mBinding.tvCourseScore.text = "${data.score}分"
            mBinding.tvCoursePlayCount.text = "${data.playCount}次播放"
            mBinding.tvCourseTime.text = "${data.uploadTime}上线"
            // A null description becomes an empty string, so the WebView loads an empty page
            // rather than failing; there is no base URL, so relative links in the HTML have
            // nothing to resolve against.
            mBinding.webView.loadDataWithBaseURL(null, (data.coursewareDescribe ?: "").charToHtml(), "text/html", "utf-8", null)
        }
    }

    private fun initWebView() {
        mBinding.webView.settings.run {
            setJavaScriptEnabled(true)
            javaScriptCanOpenWindowsAutomatically = true
            setAllowFileAccess(true)
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            loadWithOverviewMode = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            loadsImagesAutomatically = true
            setSupportMultipleWindows(false)
            databaseEnabled = true
            setGeolocationEnabled(true)
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            pluginState = WebSettings.PluginState.ON_DEMAND
        }

        // The WebView's own state is not saved across recreation; the content comes back only
        // through initData reading the arguments again.
        mBinding.webView.isSaveEnabled = false
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app.
        mBinding.webView.webViewClient = object : WebViewClient() {}
    }


}
