/*
 * Shows a logistics H5 page in a WebView and links the page's script calls to native order,
 * tracking and image pages. start builds the page URL with the member key, and initWebView loads
 * it through the lazy webUrl field. When the page asks for a file, onShowFileChooser stores the
 * WebView callback in uploadMessageAboveL, requests permissions, and lets openImageChooserActivity
 * pick a picker. onActivityResult sends the picker result to onActivityResultAboveL, which turns
 * it into Uris, answers the stored callback once and clears it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import cn.droidlover.xdroidmvp.router.Router

import java.io.File

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPage2Activity
import com.vallator.hotkidclub.ceo.databinding.ActivityLogisticsWebViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

import kotlin.jvm.JvmStatic

import org.json.JSONObject

/**
 * 小b H5 - 物流
 */
class SmallBLogisticsWebView : BaseViewModelMActivity<BaseLayoutViewModel, ActivityLogisticsWebViewBinding>(R.layout.activity_logistics_web_view, BaseLayoutViewModel::class.java) {

    /**
     * Pending file-input callback from the page; set in onShowFileChooser and reset to null after
     * every answer or on destroy, so each request gets at most one reply.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Read on first use in initWebView; a missing extra becomes an empty string.
     */
    private val webUrl: String by lazy { intent.getStringExtra("webUrl") ?: "" }

    /**
     * The two request codes keep the picker-library results apart from the system file browser's
     * in onActivityResultAboveL.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    private val FILE_CHOOSER_FILE_CODE = 0x2711

    companion object {
        @JvmStatic
        fun start(context: Context, webUrl: String) {
            // Delegates with an empty orderMemberName, so the URL still ends with an empty
            // orderMemberName parameter.
            start(context, webUrl, "")
        }

        @JvmStatic
        fun start(context: Context, webUrl: String, orderMemberName: String = "") {
            val intent = Intent(context, SmallBLogisticsWebView::class.java)
            // Parameters are appended with "&", so webUrl is expected to already have a query;
            // "page?id=1" becomes "page?id=1&memberKey=<key>&orderMemberName=<name>".
            intent.putExtra("webUrl", webUrl + "&memberKey=" + LocalUserInfoManager.getMemberKey() + "&orderMemberName=" + Uri.encode(orderMemberName))
            context.startActivity(intent)
        }
    }

    /**
     * Sets up only the status bar and back button; the WebView itself is configured later in
     * onEvent.
     */
    override fun onViewInit() {

        // 设置 StatusBar 样式
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_416FFC)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init()

        // A repeated tap within the doubleClick window is ignored, so the activity is finished
        // once.
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // 防止重复点击
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            finish()
        }

    }

    /**
     * The WebView setup runs after the base class's own onEvent work.
     */
    override fun onEvent() {
        super.onEvent()
        initWebView()
    }

    private fun initWebView() {
        // Settings, URL loading, chrome client and JS handlers are all applied to this single
        // binding view.
        val webview = mBinding.webview

        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.useWideViewPort = true

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局
        webSettings.loadWithOverviewMode = true //内容缩放至屏幕宽度
        webSettings.domStorageEnabled = true //设置DOM存储空间是否可用
        webSettings.setSupportZoom(true) //设置WebView是否支持缩放
        webSettings.builtInZoomControls = true //设置内置的缩放控件
        // Every load goes to the network, so the page always reflects current logistics data.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH) //设置渲染优先级
        webSettings.loadsImagesAutomatically = true //支持自动加载图片
        webSettings.setSupportMultipleWindows(false)//不支持多窗口
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND

        // 加载页面
        webview.loadUrl(webUrl)

        // The chrome client is attached right after loadUrl; title and file-chooser events arrive
        // through it.
        webview.webChromeClient = object : WebChromeClient() {

            // Only delegates; progress is not shown anywhere.
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (title.isNotEmpty() && !title.startsWith("http", true)) {
                    mBinding.constraintTitleBar.tvTitle.text = title
                }
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // Stored before the permission prompt because the answer comes later, through
                // onActivityResult.
                uploadMessageAboveL = filePathCallback
                // Asks for the permission list that getReadWritePermission builds around CAMERA;
                // the picker opens only when it is granted.
                PermissionsAdapter.with(mActivity)
                        .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                        .request(object : PermissionsAdapter.OnPermissionCallback {
                            override fun onGranted(granted: MutableList<String>) {
                                openImageChooserActivity(fileChooserParams)
                            }

                            override fun onDenied(denied: MutableList<String>) {
                                showToast(mActivity.getString(R.string.granted_faild))
                                uploadMessageAboveL?.onReceiveValue(null)
                                uploadMessageAboveL = null
                            }
                        })
                // Returning true tells the WebView this activity will deliver the result to
                // filePathCallback.
                return true
            }
        }

        // 混合内容按兼容模式处理（仅允许图片等被动内容）
        webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // 默认添加一个 native 给 js 回调的方法
        webview.setDefaultHandler { data, function -> //java默认接收完毕，并回传数据给js
            function.onCallBack("java默认接收完毕，并回传数据给js")
        }

        // 订单
        webview.registerHandler("gotoOrderDetails") { data, function ->
            val jsonObj = JSONObject(data)
            // The page must send JSON with an orderCode key; only a present but empty value
            // reaches the toast branch.
            val orderCode = jsonObj.getString("orderCode")

            if (orderCode.isNotEmpty()) {
                OpenOrderDetailActivityUtil.start(mActivity, orderCode, true)
            } else {
                showToast("订单详情参数错误")
            }
        }

        // 物流
        webview.registerHandler("gotoLogisticsDetails") { data, function ->
            val jsonObj = JSONObject(data)
            // Both the tracking code and the carrier are required; if either is empty, a toast is
            // shown instead of opening TraceActivity.
            val code = jsonObj.getString("code")
            val company = jsonObj.getString("company")

            if (code.isNotEmpty() && company.isNotEmpty()) {
                TraceActivity.start(mActivity, company, code)
            } else {
                showToast("物流详情参数错误")
            }
        }

        // 跳转图文页面
        webview.registerHandler("giveImageUrl") { data, function ->
            val jsonObj = JSONObject(data)
            // The link is handed to WebH5TGPage2Activity under the "H5_URL" key.
            val imageLinkUrl = jsonObj.getString("imageLinkUrl")

            if (imageLinkUrl.isNotEmpty()) {
                Router.newIntent(mActivity)
                        .putString("H5_URL", imageLinkUrl)
                        .to(WebH5TGPage2Activity::class.java)
                        .launch()
            } else {
                showToast("物流跳转参数错误")
            }
        }

    }

    /**
     * 解析 fileChooserParams
     */
    fun openImageChooserActivity(fileChooserParams: WebChromeClient.FileChooserParams?) {
        val acceptTypes = fileChooserParams?.acceptTypes

        if (!acceptTypes.isNullOrEmpty()) {
            val fileType = acceptTypes[0] // 获取文件类型

            when (fileType) {
                "image/*" -> { // 仅图片
                    // Single-image gallery with camera; shots are saved as png and compressed, and
                    // the result comes back under FILE_CHOOSER_RESULT_CODE.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .maxSelectNum(1) // 最大图片选择数量
                            .imageSpanCount(4) // 每行显示个数
                            .isPreviewImage(true) // 是否可预览图片
                            .isCamera(true) // 是否显示拍照按钮
                            .imageFormat(".png") // 拍照保存图片格式后缀,默认jpeg
                            .selectionMode(1) // 单选
                            .minimumCompressSize(100) // 小于100kb的图片不压缩
                            .compressQuality(50) // 多少质量下进行图片压缩
                            .cutOutQuality(80) // 裁剪保存的输出质量 0-100
                            .isCompress(true) // 是否压缩
                            .synOrAsy(false) // 同步true或异步false 压缩 默认同步
                            .forResult(FILE_CHOOSER_RESULT_CODE) //结果回调onActivityResult code
                }
                "video/*" -> { // 仅视频
                    // Video picking reuses FILE_CHOOSER_RESULT_CODE, so onActivityResultAboveL
                    // reads it the same way as images, through obtainMultipleResult.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .maxSelectNum(1) // 最大图片选择数量
                            .imageSpanCount(4) // 每行显示个数
                            .isPreviewVideo(true) // 是否可预览视频
                            .maxVideoSelectNum(1) // 视频选择数量
                            .isCamera(true) // 是否显示拍照按钮
                            .selectionMode(1) // 单选
                            .forResult(FILE_CHOOSER_RESULT_CODE) //结果回调onActivityResult code
                }
                else -> { // 其他文件参数

                    // Create an intent for opening the file browser
                    var intent = Intent(Intent.ACTION_GET_CONTENT)
                    // Limits the browser to items that can be opened as streams, so the returned
                    // Uris are readable by the page.
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*" // 选择所有文件类型
                    intent = Intent.createChooser(intent, "File Browser")
                    // The chooser's answer returns under FILE_CHOOSER_FILE_CODE and is read from
                    // dataString or clipData.
                    startActivityForResult(intent, FILE_CHOOSER_FILE_CODE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code answers a pending file input with null, which cancels it on the
        // page side.
        if (requestCode != FILE_CHOOSER_RESULT_CODE && requestCode != FILE_CHOOSER_FILE_CODE) {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
            return
        }
        // Without a stored callback there is nobody to answer, so the result is dropped.
        if (uploadMessageAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, data)
        }
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Starts empty, so a cancelled pick (resultCode not RESULT_OK) sends an empty array rather
        // than null.
        var results: MutableList<Uri> = mutableListOf()
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) { // Pictrue Selector
                val localMedias: List<LocalMedia>? = PictureSelector.obtainMultipleResult(intent)
                if (localMedias != null) {
                    for (media in localMedias) {
                        val mediaPath = if (media.isCompressed && !media.compressPath.isNullOrEmpty()) media.compressPath else media.path
                        // Each selected item's path is parsed as a Uri; a plain file path becomes
                        // a file Uri.
                        val mediaUri = Uri.parse(mediaPath)
                        results.add(if (mediaUri.scheme == null) Uri.fromFile(File(mediaPath)) else mediaUri)
                    }
                }
            } else if (requestCode == FILE_CHOOSER_FILE_CODE) { // other files
                if (intent != null) {
                    val dataString = intent.dataString
                    val clipData = intent.clipData
                    // Multi-select results arrive in clipData, one Uri per item.
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            val uri = item.uri
                            results.add(uri)
                        }
                    }
                    // A single data Uri replaces the collected clipData items; with three clip
                    // items and a dataString, only that one Uri is sent.
                    if (dataString != null) {
                        results.clear()
                        val uri = Uri.parse(dataString)
                        results.add(uri)
                    }
                }
            }
        }
        // Answers the page once, then clears the callback so a later result cannot reuse it.
        uploadMessageAboveL?.onReceiveValue(results.toTypedArray())
        uploadMessageAboveL = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the pending callback so the destroyed activity holds no reference to the WebView's
        // request.
        uploadMessageAboveL = null
    }

}
