/*
 * Shows an order's invoice in a WebView and lets the user download it or send it by email.
 * initData reads the OrderCode extra and asks the presenter for the invoice with type 3. The
 * presenter answers through queryInvoiceSuccess, which loads the returned URL. The toolbar's
 * download action opens a menu dialog: saving queries again with type 1 and the result reaches
 * downloadPDF(url), while emailing collects an address and calls pushInvoice. Pull-to-refresh
 * reruns the type 3 query and is ended by the WebView's progress callback.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.invoice

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.widget.invoice.DownloadInvoiceMenuDialog
import com.vallator.hotkidclub.ceo.widget.invoice.SetInvoiceEmailDialog
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

class CheckInvoiceDetailActivity : BaseActivity<CheckInvoiceDetailPresenter>() {

    /**
     * Set by saveFile to the written PDF, and only when writing succeeds.
     */
    private var fileUri: Uri? = null

    private var fileUrl: String? = null

    private val progress_bar:ProgressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }

    private val invoiceWebView:WebView by lazy { findViewById<WebView>(R.id.invoiceWebView) }

    private val smart_refresh_layout:SmartRefreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout) }

    private val mWorkDownloadView:WorkDownloadView by lazy { findViewById<WorkDownloadView>(R.id.download_view) }

    /**
     * Empty until initData reads the extra; every presenter request sends this value.
     */
    private var orderCode = ""

    /**
     * 初始化View
     */
    override fun initData(savedInstanceState: Bundle?) {

        initToolbar(R.id.toolbar,true)

        toolbar?.findViewById<TextView>(R.id.center_title)?.apply {
            text = "查看发票"
        }

        toolbar?.findViewById<TextView>(R.id.tv_right_title)?.apply {
            text = "下载"
            setTextColor(Color.WHITE)
            setOnClickListener {
                downloadInvoicePdf()
            }
            visibility = View.VISIBLE
        }

        toolbar?.setNavigationIcon(R.drawable.action_back)

        initWebView()

        //拿到订单号
        orderCode = intent.getStringExtra("OrderCode") ?: ""
        // Only pull-down refresh is used. It requeries with type 3, and its spinner stops when the
        // page reaches 100 percent.
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setOnRefreshListener {
            p.queryInvoice(orderCode,3)
        }
        //查询发票
        p.queryInvoice(orderCode,3)
    }

    private fun initWebView() {
        invoiceWebView.settings.apply {
            javaScriptEnabled = true//允许使用js
            javaScriptCanOpenWindowsAutomatically = true //支持js打开新窗口
            // File access through the WebView stays off, since the invoice is loaded from a URL.
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            allowFileAccess = false
            useWideViewPort = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            loadWithOverviewMode = true
            domStorageEnabled = true//适应HTML5 本地存储方式，使用的本地存储叫Web Storage,通过该值设置打开或关闭
            //默认缓存模式
            cacheMode = WebSettings.LOAD_DEFAULT
            //启用或禁止WebView页面的缩放功能
            setSupportZoom(true)
            //不使用内置的缩放机制
            builtInZoomControls = false
            //默认值 true
            //可以从网络中装载图片资源
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            setLoadsImagesAutomatically(true)
            setSupportMultipleWindows(false)
            //启用数据库
            databaseEnabled = true
            setGeolocationEnabled(true)//开启定位功能
            // Database and geolocation stores live in private app directories named databases and
            // geolocation.
            databasePath = invoiceWebView.context.getDir("databases", Context.MODE_PRIVATE).path
            setGeolocationDatabasePath(invoiceWebView.context.getDir("geolocation", Context.MODE_PRIVATE).path)
            pluginState = WebSettings.PluginState.ON_DEMAND//启用或禁用插件
        }

        invoiceWebView.isSaveEnabled = true//能够保存其状态

        invoiceWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                //更新加载进度
                progress_bar.progress = newProgress
                if (newProgress == 100) {
                    progress_bar.visibility = View.GONE
                    smart_refresh_layout.finishRefresh()
                } else {
                    progress_bar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 展示发票
     */
    fun queryInvoiceSuccess(url: String) {
        // Called by the presenter with the type 3 response data.
        invoiceWebView.loadUrl(url)
    }


    /**
     * 将base64转换为pdf
     */
    private fun saveFile(fileString: String) {
        // Decodes the Base64 text, wraps it in a buffer, and copies the bytes into a PDF in the
        // app's external Downloads folder. The file is named by the current time in
        // yyyy-MM-dd-HHmmss form, so saves a second apart do not collide. Errors are printed and
        // leave fileUri unchanged, and both streams are closed in finally.
        var inputStream: InputStream? = null
        var bufferInputStream: BufferedInputStream? = null
        try {
            inputStream = ByteArrayInputStream(Base64.decode(fileString, Base64.DEFAULT)).buffered()
            bufferInputStream = BufferedInputStream(inputStream)
            val time = (SimpleDateFormat("yyyy-MM-dd-HHmmss").format(Date()))
            val f = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$time.pdf")
            FileOutputStream(f).buffered().use {
                inputStream.copyTo(it)
            }
            fileUri = Uri.fromFile(f)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
            bufferInputStream?.close()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_check_invoice_detail

    override fun newP(): CheckInvoiceDetailPresenter = CheckInvoiceDetailPresenter()

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView once the activity is torn down.
        invoiceWebView.destroy()
    }

    /**
     * 去下载发票
     */
    private fun downloadPDF() {
        // Type 1 asks the server for a download link rather than the viewing page; the reply
        // arrives in downloadPDF(url).
        p.queryInvoice(orderCode,1)
    }

    /**
     * 下载发票文件
     */
    fun downloadPDF(url:String?) {
        // A null link only shows a toast; otherwise the WorkDownloadView fetches the file.
        if (url != null){
            mWorkDownloadView.downLoad(url)
        }else{
            "无法下载".toast()
        }
    }

    /**
     * 下载or发送邮箱
     */
    private fun downloadInvoicePdf() {
        // The menu offers two paths. Sending opens an email dialog whose callback passes the
        // entered address to pushInvoice, and saving starts the type 1 request.
        DownloadInvoiceMenuDialog().apply {
            sendToEmailCall = {
                SetInvoiceEmailDialog().apply {
                    pushInvoiceCallBack = {
                        p.pushInvoice(orderCode,it)
                    }
                }.show(supportFragmentManager,"SendMail")
            }
            saveToDirCall = {
                downloadPDF()
            }
        }.show(supportFragmentManager,"DownloadInvoice")
    }

}
