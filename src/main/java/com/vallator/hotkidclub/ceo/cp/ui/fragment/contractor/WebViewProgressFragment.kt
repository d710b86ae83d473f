/*
 * Hosts a WebView that shows a contract either for signing or, once finished, through a converted
 * PDF URL, and it connects the page's file inputs to native pickers. onViewInit wires the back
 * button and configures the WebView. onEvent then picks the URL and progress image from the status
 * argument. When the page asks for a file, the chrome client stores its callback in
 * uploadMessageAboveL, requests permissions and opens an image, video or generic chooser.
 * onActivityResult turns the result into URIs, delivers them through that callback and clears it,
 * so each request is answered once.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractorAgreementViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentWebViewProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.urlToPDF
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine
import java.io.File

/**
 * @description 合同签约
 **/
class WebViewProgressFragment :
    BaseVMRepositoryMFragment<ContractorAgreementViewModel, FragmentWebViewProgressBinding>(R.layout.fragment_web_view_progress, true) {

    /**
     * Request codes that tell the pickers' results apart in onActivityResult. The image and video
     * galleries share FILE_CHOOSER_RESULT_CODE, and the system file browser uses
     * FILE_CHOOSER_FILE_CODE.
     */
    companion object {
        //WebView回调
        val FILE_CHOOSER_RESULT_CODE = 0x00002710
        val FILE_CHOOSER_FILE_CODE = 0x00002711
    }

    //存储上传数据回调
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    //获取合同签约url
    private val mArgs by lazy { arguments?.getString("signUrl") }

    //合同状态
    private val mStatus by lazy { arguments?.getString("status") ?: "" }

    //合同下载url
    private val mPdf by lazy { arguments?.getString("pdfUrl") ?: "" }


    override fun getViewModel(app: Application): ContractorAgreementViewModel {
        return ContractorAgreementViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "合同签约"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // Taps that doubleClick flags are dropped, so one gesture cannot trigger the back
            // action twice.
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            // With more than two entries in the navigation back stack there is a previous
            // destination to go up to. Otherwise leaving this screen closes the whole host
            // activity.
            if (findNavController().currentBackStack.value.size > 2) {
                findNavController().navigateUp()
            } else {
                mActivity.finish()
            }
        }

        initWebView()
    }

    override fun onEvent() {
        super.onEvent()

        // Status "4" switches to the completed view: a download action, the complete progress
        // image and the PDF URL passed through urlToPDF. Any other value, including the empty
        // default, loads signUrl with the in-progress image, and a missing signUrl loads an empty
        // string.
        if ("4" == mStatus) {
            //合同签署完成

            mBinding.constraintTitleBar.tvRight.apply {
                visibility = View.VISIBLE
                text = "合同下载"
                // The download button hands the raw pdfUrl to workView, while the WebView shows
                // the converted form from filterUrl.
                setOnClickListener {
                    //下载合同
                    mBinding.workView.downLoad(mPdf)
                }
            }

            mBinding.imgProgress.setImageResource(R.mipmap.icon_contractor_progress_complete)
            // A missing pdfUrl argument has already become an empty string, so urlToPDF receives
            // "" rather than null.
            mBinding.webView.loadUrl(mPdf.filterUrl())
        } else {
            //合同签署进行

            mBinding.webView.loadUrl(mArgs ?: "")
            mBinding.imgProgress.setImageResource(R.mipmap.icon_contractor_progress_3)
        }
    }

    //转换url
    private fun String.filterUrl(): String {
        // Delegates to urlToPDF, so the completed contract is shown in whatever URL form that
        // helper produces.
        return urlToPDF(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webView = mBinding.webView
        webView.settings.apply {
            // 是否支持 js
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            // 设置是否允许通过file url加载的Javascript读取其他的本地文件
            allowUniversalAccessFromFileURLs = false
            // 设置是否允许通过file url加载的Javascript读取全部资源(包括网络和本地文件)
            allowFileAccessFromFileURLs = false
            // Together with the two flags above, this closes off file URLs, so pages cannot read
            // local files. Uploads reach the page only through onShowFileChooser.
            allowFileAccess = false
            // A wide viewport with overview mode makes pages start zoomed out to fit the screen
            // width.
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

            loadWithOverviewMode = true
            domStorageEnabled = true
            //设置是否支持缩放
            setSupportZoom(true)

            // Pinch zoom works, but the on-screen zoom buttons stay hidden.
            builtInZoomControls = true
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT

            //提高渲染的优先级
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            //支持自动加载图片
            loadsImagesAutomatically = true
            //不允许弹窗
            setSupportMultipleWindows(false)

            //开启 database storage API 功能
            databaseEnabled = true
            setGeolocationEnabled(true)

            // Context.getDir with mode 0 (private) creates app-private directories named databases
            // and geolocation for WebView storage.
            databasePath = webView.context.getDir("databases", 0).path
            // 设置定位数据库路径
            setGeolocationDatabasePath(webView.context.getDir("geolocation", 0).path)
            // 设置插件状态
            pluginState = WebSettings.PluginState.ON_DEMAND
        }

        webView.isSaveEnabled = true

        webView.webChromeClient = object : WebChromeClient() {
            // Only forwards to the base class, so progress updates change nothing on screen.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {

                // The callback is stored before the permission prompt because the chooser result
                // arrives later in onActivityResult, which needs it to answer the page.
                uploadMessageAboveL = filePathCallback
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
                // Returning true tells WebView that the chooser is handled here, so it waits for
                // the stored callback to be answered.
                return true
            }
        }

    }

    /** 选择文件回调 选择类型 */
    internal fun openImageChooserActivity(fileChooserParams: WebChromeClient.FileChooserParams?) {
        // A null params object or an empty accept list ends the method without opening any picker.
        val typeArr: Array<String> = fileChooserParams?.acceptTypes ?: return
        if (typeArr.isEmpty()) return
        when (typeArr[0]) {
            "png",
            ".jpg",
            "jpeg",
            "image/*" -> {
                //图片
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .imageSpanCount(4)
                    .isPreviewImage(true)
                    .isCamera(true)
                    .imageFormat(".png")
                    .selectionMode(PictureConfig.SINGLE)
                    .minimumCompressSize(100)
                    .compressQuality(50)// 图片压缩后输出质量
                    .cutOutQuality(80) // 裁剪输出质量
                    .isCompress(true)
                    .synOrAsy(false) //同步true或异步false 压缩
                    .forResult(FILE_CHOOSER_RESULT_CODE)
            }

            "video/*" -> {
                //视频
                PictureSelector.create(this)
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
            else ->{
                //默认跳转文件选择
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILE_CHOOSER_FILE_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for either picker code are converted only while a page callback is waiting. Any
        // other request code answers a pending callback with null, which ends that request.
        if (requestCode == FILE_CHOOSER_RESULT_CODE ||
            requestCode == FILE_CHOOSER_FILE_CODE
        ) {
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            }
        } else {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    private fun onActivityResultAboveL(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The list starts empty, so a cancelled picker or a result without data still answers the
        // page with an empty array.
        val arr: MutableList<Uri> = mutableListOf()
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                //图片选择返回
                val resultList: MutableList<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                // Each LocalMedia's compressed path, or else its path, is parsed into a Uri; a plain
                // file path becomes a file Uri.
                resultList?.forEach {
                    val url = if (it.isCompressed && !it.compressPath.isNullOrEmpty()) it.compressPath else it.path
                    val fileUri = Uri.parse(url)
                    arr.add(if (fileUri.scheme == null) Uri.fromFile(File(url)) else fileUri)
                }
            } else if (requestCode == FILE_CHOOSER_FILE_CODE && data != null) {
                //文件选择返回
                val dataString: String? = data.dataString
                val clipData: ClipData? = data.clipData
                // Multi-item selections arrive in clipData, one Uri per item.
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item: ClipData.Item = clipData.getItemAt(i)
                        val uri: Uri = item.uri
                        arr.add(uri)
                    }
                }
                // When the intent also carries a single data string, that string replaces the clip
                // items. For example, two clip items plus a dataString leave one entry.
                dataString?.let {
                    arr.clear()
                    val results: Uri = Uri.parse(dataString)
                    arr.add(results)
                }
            }
        }
        // The callback is answered once and then dropped, so a late or repeated result cannot
        // invoke it again.
        uploadMessageAboveL?.onReceiveValue(arr.toTypedArray())
        uploadMessageAboveL = null
    }
}
