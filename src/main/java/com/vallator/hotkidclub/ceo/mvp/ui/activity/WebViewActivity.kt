/*
 * Shows either a web address or an HTML-like text in a WebView, with a title bar, pull-to-refresh,
 * an optional share button and support for file inputs on the page. The intent extras are read
 * lazily, and initData sets up the WebView first, then the bar, then loads the content and wires
 * the refresh. For a file upload, onShowFileChooser stores the page's callback in
 * uploadMessageAboveL and requests permissions through FileChooserPermissionCallback, which calls
 * openImageChooserActivity. The picker's result comes back through onActivityResult and
 * onActivityResultAboveL, which hand the URIs to the stored callback and clear it. Callers open
 * the screen through the companion start functions, which set the extras.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ShareSocialDialog
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import java.io.File

class WebViewActivity : BaseActivity<BasePager<*>?>() {

    private val webView: WebView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.webView)
    }

    private val progressBar: ProgressBar by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.progress_bar)
    }
    /**
     * Keeps the page's upload callback alive between onShowFileChooser and the picker result;
     * every path that answers it also sets it back to null, so it is answered at most once.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? =
        null//上传文件回调
    private val smartRefreshLayout: SmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.smart_refresh_layout)
    }
    private val ivBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_back) }
    private val brnShare: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_right) }
    private val centerTitle: TextView by lazy { findViewById(R.id.tv_title) }

    /**
     * Falls back to an empty string when no title extra is given, and that empty value lets
     * onReceivedTitle fill the bar from the page.
     */
    private val mTitle: String by lazy {
        intent.getStringExtra("title") ?: ""
    }

    private val url: String by lazy {
        intent.getStringExtra("url") ?: ""
    }

    /**
     * Defaults to true; when false, url holds text that loadUrl passes through charToHtml instead
     * of navigating to it.
     */
    private val isUrl: Boolean by lazy {
        intent.getBooleanExtra("isUrl", true)
    }

    private val share: Boolean by lazy {
        intent.getBooleanExtra("share", false)
    }

    /**
     * These two request codes tell PictureSelector results apart from system file picker results
     * in onActivityResultAboveL.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    private val FILE_CHOOSER_FILE_CODE = 10001

    override fun initData(savedInstanceState: Bundle?) {
        initWebView()
        initBar(mTitle, share)
        // The refresh listener captures this same local value, so pulling down reloads the
        // original content rather than the page the user navigated to.
        val url = this.url
        url.log()
        loadUrl(url)
        smartRefreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // The refresh indicator is stopped in onProgressChanged once progress reaches 100, not
            // here.
            setOnRefreshListener {
                loadUrl(url)
            }
        }
    }

    private fun initWebView() {
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                //JS可以自己打开新的窗口
                javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
                allowUniversalAccessFromFileURLs = false
                allowFileAccess = false
                useWideViewPort = true //将图片调整到适合webview的大小//优先使用wide viewport
                //自适应屏幕
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局，一共三种方式
                loadWithOverviewMode = true //缩放至屏幕的大小
                domStorageEnabled = true //支持DOM
                setSupportZoom(true)  //支持缩放
                cacheMode = WebSettings.LOAD_DEFAULT //设置缓存模式
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                loadsImagesAutomatically = true //支持自动加载图片
                setSupportMultipleWindows(false) //不支持多窗口
                //其他细节配置
                databaseEnabled = true //启用或禁用HTML5加载文件的储存API。
                setGeolocationEnabled(true) //启用或禁用地理定位
                builtInZoomControls = true //设置显示缩放按钮，支持缩放
                setDisplayZoomControls(false) //不显示屏幕缩放控件
                databasePath = webView.context.getDir("databases", Context.MODE_PRIVATE).path
                setGeolocationDatabasePath(
                    webView.context.getDir("geolocation", Context.MODE_PRIVATE).path
                )
                pluginState = WebSettings.PluginState.ON_DEMAND
            }
            isSaveEnabled = true
            webViewClient = WebViewClientImpl()
            webChromeClient = object : WebChromeClient() {
                //网页加载标题处理
                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // Only a blank title extra lets the page title win; for example, extra "" and
                    // page title "Help" show "Help", while extra "Orders" keeps "Orders".
                    if (title.isNotEmpty()
                            .and(mTitle.isNullOrEmpty())
                    ) {
                        centerTitle.text = title
                    }
                }

                //网页加载进度处理
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    progressBar.progress = newProgress
                    // At 100 the bar is hidden and any running pull-to-refresh is finished; any
                    // lower value shows the bar again, so a new load makes it reappear.
                    if (newProgress == 100) {
                        progressBar.visibility = View.GONE
                        smartRefreshLayout.finishRefresh()
                    } else {
                        progressBar.visibility = View.VISIBLE //开始加载
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Stored before asking for permissions because the answer arrives later
                    // through onActivityResult.
                    uploadMessageAboveL = filePathCallback
                    PermissionsAdapter.with(this@WebViewActivity)
                        .permission(
                            PermissionsAdapter.getReadWritePermission(
                                Manifest.permission.CAMERA
                            )
                        )
                        .request(
                            FileChooserPermissionCallback(
                                this@WebViewActivity,
                                fileChooserParams,
                                this@apply
                            )
                        )
                    // Returning true tells the WebView that this code will answer
                    // filePathCallback.
                    return true
                }
            }
        }
    }

    private fun loadUrl(url: String) {
        if (isUrl) {
            webView.loadUrl(url)
        } else {
            // The base URL is null, and the text is converted by charToHtml before it is loaded as
            // UTF-8 HTML.
            webView.loadDataWithBaseURL(null, charToHtml(url), "text/html", "utf-8", null)
        }
    }

    private val wxShare = fun(_: Int) {
        // Both the address and the title must be non-empty; the title is passed twice, in both
        // text slots of shareWebUrl.
        if (url.isNullOrEmpty().or(mTitle.isNullOrEmpty())) return
        ShareWXMiniProgram.shareWebUrl(context, url, mTitle, mTitle)
    }

    private val copyShare = fun(_: Int) {
        if (url.isNullOrEmpty()) return
        PApplication.getClipboardManager().setPrimaryClip(ClipData.newPlainText("copy", url))
        toast("复制成功!")
    }

    /**
     * Sets the status bar look, the title text, the back button and, only when share is true, the
     * tinted share button with its dialog.
     */
    private fun initBar(title: String, share: Boolean) {
        with(ImmersionBar.with(this)) {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.constraint_title_bar)
        }.init()
        centerTitle.text = title
        ivBack.setOnClickListener {
            // A tap that doubleClick flags is ignored, so a quick repeat does not call finish
            // twice.
            if (doubleClick(it)) return@setOnClickListener
            finish()
        }
        if (share) {
            brnShare.visibility = View.VISIBLE
            brnShare.setDrawable(R.mipmap.share_white, 2)
            brnShare.compoundDrawableTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.color_000000
                )
            )
            brnShare.setOnClickListener {
                // The dialog gets both share lambdas; the Int each one receives is ignored.
                ShareSocialDialog(this, wxShare, copyShare).show()
            }
        } else brnShare.visibility = View.GONE
    }

    internal fun openImageChooserActivity(fileChooserParams: WebChromeClient.FileChooserParams?) {
        val acceptType = fileChooserParams?.acceptTypes
        // With no accept types, no picker is opened and the method returns right away.
        if (acceptType == null || acceptType.isEmpty()) {
            return;
        }
        when {
            acceptType[0] == "image/*" -> {
                PictureSelector
                    .create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .imageSpanCount(4)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .imageFormat(".png")
                    .selectionMode(PictureConfig.SINGLE)
                    .minimumCompressSize(100)
                    .compressQuality(50)
                    .cutOutQuality(80)
                    .isCompress(true)
                    .synOrAsy(false)
                    .forResult(FILE_CHOOSER_RESULT_CODE)
            }
            acceptType[0] == "video/*" -> {
                PictureSelector
                    .create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .imageSpanCount(4)
                    .isPreviewVideo(true)
                    .maxVideoSelectNum(1)
                    .isCamera(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(FILE_CHOOSER_RESULT_CODE)
            }
            else -> {
                // Fallback: 调用系统文件管理器
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                // 获取所有类型文件
                val chooser = Intent.createChooser(i, "File Browser")
                startActivityForResult(chooser, FILE_CHOOSER_FILE_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Chooser results are forwarded only while a callback is still waiting.
        if (requestCode == FILE_CHOOSER_RESULT_CODE || requestCode == FILE_CHOOSER_FILE_CODE) {
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            }
        } else {
            // Any other request code answers a pending upload with null and drops it.
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    /**
     * Starts from an empty list, so a cancelled or failed pick sends an empty array to the page.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        val results = mutableListOf<Uri>()
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                val list = PictureSelector.obtainMultipleResult(intent)
                list?.forEach {
                    // Each selected item's compressed path, or else its path, is parsed into a
                    // Uri, a plain file path becoming a file Uri; with maxSelectNum(1) the list
                    // holds at most one entry.
                    val path = if (it.isCompressed && !it.compressPath.isNullOrEmpty()) it.compressPath else it.path
                    val uri = Uri.parse(path)
                    results.add(if (uri.scheme == null) Uri.fromFile(File(path)) else uri)
                }
            } else if (requestCode == FILE_CHOOSER_FILE_CODE) {
                if (intent != null) {
                    val dataString = intent.dataString
                    val clipData = intent.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            val uri = item.uri
                            results.add(uri)
                        }
                    }
                    // When the result has a data string, it replaces any clipData items, so for
                    // example two clip items plus a data string send just one Uri.
                    if (dataString != null) {
                        results.clear()
                        val uri = Uri.parse(dataString)
                        results.add(uri)
                    }
                }
            }
        }

        // The callback is called and cleared here whatever the result code was.
        uploadMessageAboveL?.onReceiveValue(results.toTypedArray())
        uploadMessageAboveL = null
    }

    private class WebViewClientImpl : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Every navigation is loaded again in the same WebView, and returning true cancels the
         * original request. If the request is null, the string "null" is loaded.
         */
        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            webView?.loadUrl(request?.url.toString())
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stored upload callback is dropped before the WebView is destroyed.
        uploadMessageAboveL = null
        webView.destroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    /**
     * This screen has no presenter.
     */
    override fun newP(): BasePager<*>? {
        return null
    }

    companion object {

        @JvmStatic
        fun start(context: Context, title: String, url: String, isUrl: Boolean? = true) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                putExtra("isUrl", isUrl)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            title: String,
            url: String,
            share: Boolean,
            isUrl: Boolean? = true
        ) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                putExtra("share", share)
                putExtra("isUrl", isUrl)
            }
            context.startActivity(intent)
        }
    }
}
