/*
 * Runs a contract-signing screen in a WebView, choosing its flow from the "unSignState" argument.
 * When it is true, the screen loads a signing link fetched through the view model. Otherwise the
 * screen downloads the contract file, uploads it, and loads the uploaded file's URL after it has
 * gone through urlToPDF. File inputs on the page go through onShowFileChooser, which stores the
 * WebView callback and requests permissions before opening either a gallery picker or the system
 * file chooser. onActivityResult turns the picked items into Uris, hands them back once, and then
 * clears the stored callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke.SmallBAnKeSignNavActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.AnkeSignViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentWebViewAnkeProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.urlToPDF
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.AliYunUploadHelper
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine
import java.io.File
import kotlinx.coroutines.launch

/**
 * 安可合作进度
 */
class AnkeWebViewProgressFragment :
    BaseVMRepositoryMFragment<AnkeSignViewModel, FragmentWebViewAnkeProgressBinding>(
        R.layout.fragment_web_view_anke_progress,
        true
    ) {
    /**
     * Falls back to an empty string when the argument is missing, and that empty value is still
     * passed to both view-model requests.
     */
    private val mContractNo: String by lazy {
        arguments?.getString("contractNo") ?: ""
    }

    /**
     * Decides which request onEvent starts and whether the download button is shown; it is false
     * when the argument is absent.
     */
    private val mUnSignState: Boolean by lazy {
        arguments?.getBoolean("unSignState", false) ?: false
    }

    /**
     * Set only when the contract download in catContractCompanyContractUrl reports state 1; until
     * then the download button shows a toast instead.
     */
    private var mPdfPath: String? = null
    /**
     * Holds the page's pending file-chooser callback from onShowFileChooser until a result, a
     * denial or an unrelated activity result answers it and sets it back to null.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    override fun getViewModel(app: Application): AnkeSignViewModel = AnkeSignViewModel(app)

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()

        // Registered with viewLifecycleOwner so it is removed with the view; the system back key
        // finishes the hosting activity rather than stepping back through WebView history.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mActivity?.finish()
                }
            }
        mActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

        mBinding.constraintTitleBar.tvTitle.text = "合同签约"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // Clicks for which doubleClick() returns true are ignored here and in the download
            // button.
            if (!it.doubleClick())
                mActivity?.finish()
        }
        mBinding.constraintTitleBar.tvRight.apply {
            text = "合同下载"
            visibility = if (mUnSignState) View.GONE else View.VISIBLE
            setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener

                // Reuses the file path from the earlier download, so it works only after
                // catContractCompanyContractUrl has succeeded.
                if (!mPdfPath.isNullOrEmpty()) {
                    mBinding.workView.downLoad(mPdfPath ?: "")
                } else showToast("合同路径加载失败，请返回稍后重试")
            }
        }

        initWebView()
    }

    override fun onEvent() {
        super.onEvent()
        // Exactly one of the two requests runs for each onEvent call.
        if (mUnSignState) {
            getYztSignLinkUrl()
        } else {
            catContractCompanyContractUrl()
        }
    }

    private fun getYztSignLinkUrl() {
        // A null result shows the toast; a result whose link is null loads an empty URL instead.
        mRealVM.getYztSignLinkUrl(mContractNo, LocalUserInfoManager.getMemberKey()) {
            it?.let {
                mBinding.webView.loadUrl(it.yztSignLinkUrl ?: "")
            } ?: showToast("获取安可人力授权或签约链接失败")
        }
    }

    private fun catContractCompanyContractUrl() {
        mBinding.imgProgress.setImageResource(R.mipmap.icon_progress_5)
        mRealVM.queryContractCompanyContractUrl(mContractNo, LocalUserInfoManager.getMemberKey()) {
            // A null response downloads an empty URL; the callback reports a state and a local
            // path, and every state except 1 is ignored.
            mBinding.workView.downLoad(it?.contractUrl ?: "", false) { state, path ->
                if (1== state) {
                    mPdfPath = path

                    val activity = mActivity
                    // Runs in the activity's lifecycle scope, so the upload is cancelled with the
                    // activity; the dialog covers the time between starting the upload and loading
                    // the page.
                    activity?.lifecycleScope?.launch {
                        activity.showDialog()
                        val uri = Uri.fromFile(path.pathToFile()!!)
                        val tempResultPath = AliYunUploadHelper.uploadFiles("file", uri)
                        // The WebView loads the uploaded file's remote URL after urlToPDF has
                        // turned it into a viewable form, not the local copy.
                        mBinding.webView.loadUrl(tempResultPath.urlToPDF())
                        activity.dismissDialog()
                    }
                }
            }
        }
    }

    private fun initWebView() {
        val webView = mBinding.webView

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Pages loaded from file URLs may not reach other origins or other files through
        // JavaScript, although plain file access stays on below.
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false

        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true

        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.displayZoomControls = false
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT// 设置 缓存模式
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        webSettings.loadsImagesAutomatically = true

        // 关闭多窗口
        webSettings.setSupportMultipleWindows(false)
        // 启动数据库存储
        webSettings.databaseEnabled = true

        //开启定位
        webSettings.setGeolocationEnabled(true);
        //数据库存储路径
        webSettings.setDatabasePath(
            webView.context.getDir("databases", Context.MODE_PRIVATE).path
        )
        //定位地理路径
        webSettings.setGeolocationDatabasePath(
            webView.context.getDir("geolocation", Context.MODE_PRIVATE).path
        )
        //插件是否可用，系统默认处于关闭状态
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        webView.setSaveEnabled(true)

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Links with a file scheme are consumed without loading; every other URL,
                // including a null one parsed as empty, loads in this same WebView rather than
                // opening elsewhere.
                if (Uri.parse(url ?: "").scheme.equals("file", ignoreCase = true)) {
                    return true
                }
                view?.loadUrl(url ?: "")
                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            /**
             * js上传文件的<input type="file" name="fileField" id="fileField" />事件捕获
             */
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored before the permission request because both the permission answer and the
                // picker result arrive asynchronously.
                uploadMessageAboveL = filePathCallback;
                //获取权限
                PermissionsAdapter.with(mActivity)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(granted: List<String>) {
                            openImageChooserActivity(fileChooserParams)
                        }

                        override fun onDenied(denied: List<String>) {
                            // On denial the page receives null, which ends its pending file
                            // selection.
                            val string = mActivity!!.getString(R.string.granted_faild)
                            showToast(string)
                            uploadMessageAboveL?.onReceiveValue(null)
                            uploadMessageAboveL = null
                        }
                    })
                // Returning true tells the WebView this fragment will answer filePathCallback
                // later.
                return true;
            }
        }
    }

    /**
     * 选择图片
     */
    fun openImageChooserActivity(fileChooserParams: WebChromeClient.FileChooserParams?) {
        // Only the first accept type is examined; when acceptTypes is null or empty, nothing is
        // launched.
        fileChooserParams?.acceptTypes?.let {
            if (it.isNotEmpty()) {
                val type = it[0]
                // Matching is by exact string, so "image/png" matches no image branch and falls
                // through to the generic chooser below.
                when (type) {
                    "png",
                    ".jpg",
                    "jpeg",
                    "image/*" -> {
                        // Single-image gallery with camera entry and compression on; results come
                        // back under FILE_CHOOSER_RESULT_CODE and are read with PictureSelector.
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage()).imageEngine(
                                GlideEngine.createGlideEngine()
                            ).maxSelectNum(1)
                            .imageSpanCount(4).isPreviewImage(true).isCamera(true).imageFormat(
                                ".png"
                            ).selectionMode(1).minimumCompressSize(100).compressQuality(50)
                            .cutOutQuality(80).isCompress(true).synOrAsy(false)
                            .forResult(SmallBAnKeSignNavActivity.FILE_CHOOSER_RESULT_CODE)
                        // Returns so the generic chooser below is not also started.
                        return
                    }
                    "video/*" -> {
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofVideo()).imageEngine(
                                GlideEngine.createGlideEngine()
                            ).maxSelectNum(1)
                            .imageSpanCount(4).isPreviewVideo(true).maxVideoSelectNum(1)
                            .isCamera(true).selectionMode(1)
                            .forResult(SmallBAnKeSignNavActivity.FILE_CHOOSER_RESULT_CODE)
                        return
                    }
                    else -> {
                    }
                }
                // Any other first type opens the system chooser for every MIME type, using
                // FILE_CHOOSER_FILE_CODE so the result is read as intent data.
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*" // set MIME type to filter
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    SmallBAnKeSignNavActivity.FILE_CHOOSER_FILE_CODE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for unrelated request codes still cancel a pending page selection with null.
        if (requestCode != SmallBAnKeSignNavActivity.FILE_CHOOSER_RESULT_CODE && requestCode != SmallBAnKeSignNavActivity.FILE_CHOOSER_FILE_CODE) {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
            return;
        }
        // Only forwarded while a page selection is pending; otherwise the result is dropped.
        if (uploadMessageAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, data)
        }
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // When resultCode is not RESULT_OK this stays empty, so the page receives an empty array
        // rather than null.
        val results = ArrayList<Uri>()
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SmallBAnKeSignNavActivity.FILE_CHOOSER_RESULT_CODE) {
                // Gallery results come back as local paths; each compressed path, or else the
                // path, is parsed into a Uri for the page, and a plain file path becomes a file Uri.
                val selectList = PictureSelector.obtainMultipleResult(intent)
                selectList?.forEach {
                    val path = if (it.isCompressed && !it.compressPath.isNullOrEmpty()) it.compressPath else it.path
                    val uri = Uri.parse(path)
                    results.add(if (uri.scheme == null) Uri.fromFile(File(path)) else uri)
                }

            } else if (requestCode == SmallBAnKeSignNavActivity.FILE_CHOOSER_FILE_CODE) {
                if (intent != null) {
                    val dataString = intent.dataString
                    val clipData = intent.clipData
                    // clipData carries multiple selections; each item's Uri is added in order.
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount)  results.add(clipData.getItemAt(i).uri)
                    }
                    // A single data Uri replaces any clip items, so three clip items plus
                    // dataString yield one result.
                    if (dataString != null)  {
                        results.clear()
                        val parse = Uri.parse(dataString)
                        results.add(parse)
                    }
                }
            }
        }
        // Answered once and cleared, so the next file input on the page starts with a fresh
        // callback.
        uploadMessageAboveL?.onReceiveValue(results.toTypedArray())
        uploadMessageAboveL = null;
    }
}
