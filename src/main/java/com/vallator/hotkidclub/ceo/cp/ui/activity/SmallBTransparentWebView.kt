/*
 * Hosts a full-screen web page whose address comes from start, with the user's member key
 * appended. onViewInit places the back button below the status bar and closes the page on tap,
 * ignoring rapid repeat taps. onEvent then configures the web view and loads the address. The page
 * calls back through JS handlers: a default one answers with a fixed message, and "jumpToCourse"
 * opens the college navigation screen, naming this activity as the source.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityTransparentWebViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

/**
 * jumpToCourse 跳转新学页
 */
class SmallBTransparentWebView : BaseViewModelMActivity<BaseLayoutViewModel, ActivityTransparentWebViewBinding>(
    R.layout.activity_transparent_web_view, BaseLayoutViewModel::class.java
){

    /**
     * Falls back to an empty string when the extra is missing, so loadUrl always gets a non-null
     * value.
     */
    private val webUrl:String by lazy { intent.getStringExtra("webUrl")?:"" }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBarMarginTop(R.id.iv_back)
            .init()
        mBinding.ivBack.setOnClickListener {
            //防止重复点击
            if (it.doubleClick()) {
                // A tap that doubleClick reports as a repeat is dropped, so a quick second tap
                // does not call finish again.
                return@setOnClickListener
            }
            finish()
        }
    }

    override fun onEvent() {
        super.onEvent()
        initWebView()
    }

    private fun initWebView(){
        mBinding.webview.run {
            //支持javascript
            settings.javaScriptEnabled = true
            // 允许JS弹窗
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccess = true
            settings.useWideViewPort = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            //不支持缩放
            settings.setSupportZoom(false)
            //隐藏缩放组件
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            // 不使用缓存
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            //使用高优先级
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            //自动加载图片
            settings.loadsImagesAutomatically = true
            // 不允许多窗口
            settings.setSupportMultipleWindows(false)
            settings.setDatabaseEnabled(true)
            settings.setGeolocationEnabled(true)
            //设置插件支持
            settings.setPluginState(WebSettings.PluginState.ON_DEMAND)
            // Compatibility mode lets an HTTPS page still load some HTTP sub-resources.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadUrl(webUrl)
            // Answers any message from the page that has no named handler with a fixed
            // acknowledgement string.
            setDefaultHandler { _, function ->  function.onCallBack("java默认接收完毕，并回传数据给js") }
            // The message data and callback are ignored; the call only opens the college
            // navigation screen.
            registerHandler("jumpToCourse") { _, _ ->
                CollegeNavActivity.startSourceView(
                    context,
                    "SmallBTransparentWebView"
                )
            }
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context, webUrl: String) {
            val intent = Intent(context, SmallBTransparentWebView::class.java)
            // The key is joined with '&', so webUrl should already carry a query, e.g. "page?a=1"
            // becomes "page?a=1&memberKey=<key>"; the log line records the address without the
            // key.
            val url = "$webUrl&memberKey=" + LocalUserInfoManager.getMemberKey()
            log(webUrl)
            intent.putExtra("webUrl", url)
            context.startActivity(intent)
        }
    }
}
