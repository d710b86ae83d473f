/*
 * Shows an HTML string from the launch intent in a WebView under a title bar, with an optional
 * download button for a file link and an optional watermark. open() writes the title, name,
 * content, link and watermark flag as intent extras, and the lazy properties read them back on
 * first use. initData sets up the toolbar first, then the download area, then loads the page, and
 * adds the watermark last when the flag is set. The WebView is destroyed in onDestroy before the
 * base class tears down.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.WatermarkUtil

class WebWantCollegeActivity : BaseActivity<BasePager<*>>() {

    /**
     * These lookups run on first access without locking, so they must only be read on the main
     * thread once the content view exists; initData is where they are first touched.
     */
    private val x5WebView by lazy(LazyThreadSafetyMode.NONE) { findViewById<WebView>(R.id.x5webview) }
    private val frameLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<FrameLayout>(R.id.frame_btn) }
    private val downLoadView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ShapeButton>(R.id.btn_download) }
    private val workDownloadView: WorkDownloadView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<WorkDownloadView>(R.id.work_download)
    }

    /**
     * open() always writes every key and stores "" in place of null, so when launched through it
     * these values are empty strings rather than null.
     */
    private val pageTitle by lazy { intent.getStringExtra(WEB_TITLE) }
    private val fileUrl by lazy { intent.getStringExtra(WEB_FILE_URL) }
    private val fileName: String? by lazy { intent.getStringExtra(WEB_FILE_NAME) }
    private val fileContent by lazy { intent.getStringExtra(WEB_FILE_CONTENT) }

    private val tvTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_title) }
    private val ivBack by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_back) }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        tvTitle.text = pageTitle
        ivBack.setOnClickListener { finish() }
    }

    /**
     * Defaults to false when the extra is absent, so the watermark appears only when a launcher
     * passes true.
     */
    private val visibleWatermark by lazy { intent.getBooleanExtra(VISIBLE_WATERMARK, false) }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_college
    }

    override fun newP(): BasePager<*>? {
        return null
    }

    /**
     * The watermark is added after the page is set up, so it is drawn over the loaded content.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar()
        initMember()
        initView()
        if (visibleWatermark) {
            initWatermark()
        }
    }

    private fun initWatermark() {
        // The watermark text is the user's name followed by the last four characters of the stored
        // mobile number, e.g. name "Amy" and number "13800001234" give "Amy1234".
        val s = LocalUserInfoManager.getMobileNumber()!!
        var substring = s.substring(s.length - 4, s.length)
        val useInfo = LocalUserInfoManager.getUseInfo()

        val setText = useInfo.name + substring
        WatermarkUtil.setText(setText)
            .setTextColor(Color.parseColor("#CCDADADA"))
            .setTextSize(12f)
            //旋转角度，正数为正时针旋转
            .setRotation(-15f)
            .show(this@WebWantCollegeActivity)
    }

    private fun initView() {
        // Enables JavaScript and DOM storage, fits wide pages to the screen, and bypasses the
        // cache on every load.
        val settings = x5WebView?.settings
        settings?.javaScriptEnabled = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.allowFileAccess = true
        settings?.useWideViewPort = true
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings?.loadWithOverviewMode = true
        settings?.domStorageEnabled = true
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings?.loadsImagesAutomatically = true
        settings?.setSupportMultipleWindows(false)
        settings?.setDatabaseEnabled(true)
        settings?.setGeolocationEnabled(true)

        settings?.setSupportZoom(true)
        settings?.builtInZoomControls = true
        // Turning on built-in zoom while hiding the display controls keeps pinch zoom without the
        // on-screen zoom buttons.
        settings?.displayZoomControls = false

        settings?.setPluginState(WebSettings.PluginState.ON_DEMAND)

        // Stops the WebView from saving its own state into the activity's saved instance state.
        x5WebView?.isSaveEnabled = false

        // Loads the HTML text directly with no base URL, so relative links in it have nothing to
        // resolve against; a missing extra loads an empty page.
        x5WebView?.loadDataWithBaseURL(null, fileContent ?: "", "text/html", "utf-8", null)
        // With a plain WebViewClient set, link taps load inside this WebView instead of being
        // handed to another app.
        x5WebView?.webViewClient = object : WebViewClient() {}
    }

    private fun initMember() {
        // TextUtils.isEmpty is true for both null and "", so the download area is hidden whenever
        // no link was passed.
        frameLayout.visibility = if (TextUtils.isEmpty(fileUrl)) View.GONE else View.VISIBLE
        downLoadView.setOnClickListener {
            // A rapid repeat tap shows a "try again later" toast and skips the download.
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                ToastUtil.show("稍后再试", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // The button is only visible for a non-empty link, so a tap that reaches here passes
            // that link to the download view.
            fileUrl?.let {
                workDownloadView.downLoad(it)
            }
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy runs, so its resources are released
        // while the activity is still being torn down.
        x5WebView?.destroy()
        super.onDestroy()
    }

    /**
     * These are the extra keys shared by open() and the lazy readers above, so both sides must use
     * the same constants.
     */
    companion object {
        private const val WEB_TITLE = "title"
        private const val WEB_FILE_URL = "file_url"
        private const val WEB_FILE_NAME = "file_name"
        private const val WEB_FILE_CONTENT = "file_content"
        private const val VISIBLE_WATERMARK = "visible_watermark"

        /**
         * Start WebWantCollegeActivity
         *
         * title 标题
         * fileName 文件名称
         * fileContent: 需要加载的内容
         * fileUrl ：需要下载的链接
         * visible： 是否需要添加水印
         */
        @JvmStatic
        fun open(
            context: Context,
            title: String?,
            fileName: String?,
            fileContent: String?,
            fileUrl: String?,
            visible: Boolean = false
        ) {
            // Null arguments are stored as "", so the activity never reads a missing extra for
            // these keys.
            val intent = Intent(context, WebWantCollegeActivity::class.java)
            intent.putExtra(WEB_TITLE, title ?: "")
            intent.putExtra(WEB_FILE_NAME, fileName ?: "")
            intent.putExtra(WEB_FILE_CONTENT, fileContent ?: "")
            intent.putExtra(WEB_FILE_URL, fileUrl ?: "")
            intent.putExtra(VISIBLE_WATERMARK, visible)
            context.startActivity(intent)
        }
    }
}
