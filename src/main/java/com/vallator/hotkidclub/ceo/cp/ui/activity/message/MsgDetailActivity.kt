/*
 * Shows one message-center item handed over in the intent: header views are filled from it, its
 * content is rendered in a WebView as a URL or as HTML, attachments can be downloaded, and a
 * receipt can be sent. For unread type-3 notices a forced-reading countdown may run. Its ticks
 * drive readProgress, and the message is marked read through the view model either immediately, at
 * countdown end, or after a receipt. The timer is paused in onStop and restarted in onResume. The
 * flags mCountDownTimerEnd and mClickMessageReceipt, set by the timer and the receipt buttons,
 * later decide in finishActivity whether back navigation may leave or a warning dialog appears.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.message

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.droidlover.xdroidmvp.countdownview.CustomCountDownTimer
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.EnclosureBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.MsgDetailEnclosureDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ActivityMsgDetailBinding
import com.vallator.hotkidclub.ceo.mvvm.charToHtml
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.MessageCenterBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import androidx.core.content.ContextCompat

class MsgDetailActivity :
    BaseVMRepositoryMActivity<MessageCenterViewModel, ActivityMsgDetailBinding>(R.layout.activity_msg_detail), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, bean: MessageCenterBean) {
            val intent = Intent(context, MsgDetailActivity::class.java)
            intent.putExtra("MESSAGE", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Null when the extra is missing; initData then fills nothing and the title falls back to its
     * default text.
     */
    private val mMessageCenterBean: MessageCenterBean? by lazy {
        intent.getSerializableExtra("MESSAGE") as MessageCenterBean?
    }

    /**
     * Receives updateEvaluateState(true) each time this screen marks the message read.
     */
    private val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    private var mCountDownTimer: CustomCountDownTimer? = null
    /**
     * Set in the timer's onFinish, or at once when no countdown is needed; finishActivity reads it
     * to tell whether forced reading is done.
     */
    private var mCountDownTimerEnd = false
    /**
     * Set as soon as a receipt button is pressed, before the request's callback runs.
     */
    private var mClickMessageReceipt = false

    override fun getViewModel(app: Application): MessageCenterViewModel {
        return MessageCenterViewModel(app)
    }

    /**
     * The WebView is configured before initData loads content, so the settings and client already
     * apply to the first load.
     */
    override fun onEvent() {
        super.onEvent()
        initTitle()
        initWebView()
        initData()
        mBinding.btnEmailEnclosure.setOnClickListener(this)
        mBinding.btnBlack.setOnClickListener(this)
        mBinding.btnSure.setOnClickListener(this)
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        val title = mBinding.includeBar
        title.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(mActivity), 0, 0)
        title.toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        title.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        // The toolbar arrow calls finish directly, so it skips the checks that onBackPressed
        // applies through finishActivity.
        title.toolbar.setNavigationOnClickListener {
            finish()
        }
        title.centerTitle.text = mMessageCenterBean?.messageTitle ?: "消息详情"
        title.centerTitle.setTypeface(null, Typeface.BOLD)
        title.centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    private fun initWebView() {
        with(mBinding.webView) {
            with(settings) {
                //支持使用js
                javaScriptEnabled = true
                //支持自动打开窗口
                javaScriptCanOpenWindowsAutomatically = true
                //禁止访问本地文件
                allowFileAccess = false
                //将图片调整到适合WebView的大小
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                //缩放至屏幕的大小
                loadWithOverviewMode = true
                //启用DomStorage
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                //提高渲染优先级
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                loadsImagesAutomatically = true
                //设置是否允许多窗口。如果设为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message)
                setSupportMultipleWindows(false)
                //数据库
                setDatabaseEnabled(true)
                setGeolocationEnabled(true)
                /*支持自定义缩放级别*/
                setSupportZoom(true)
                /*隐藏webview缩放按钮*/
                builtInZoomControls = true
                displayZoomControls = false
                pluginState = WebSettings.PluginState.ON_DEMAND
            }
            isSaveEnabled = false
            // Every navigation started inside the page, such as a tapped link, is handed to an
            // external ACTION_VIEW activity; returning true keeps the WebView from loading it. The
            // initial loadUrl call does not pass through this method.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(webView: WebView, s: String): Boolean {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(s)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        "${e.message}".log()
                    }
                    return true
                }

                override fun onPageFinished(webView: WebView, s: String) {
                    super.onPageFinished(webView, s)
                }
            }
            // Downloads requested by the page go to workDownload, switched to the main thread
            // because the view is touched.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                if (url != null) {
                    "url:$url, userAgent:$userAgent, contentDisposition:$contentDisposition, mimetype:$mimetype, contentLength:$contentLength".log()
                    runOnUiThread {
                        mBinding.workDownload.downLoad(url);
                    }
                }
            }

            // A long press on an image opens it full-size as a one-item list at index 0. Any other
            // long press returns false so default handling continues.
            setOnLongClickListener {
                val h = hitTestResult
                if (h.type == WebView.HitTestResult.IMAGE_TYPE
                    || h.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
                ) {
                    val tar = h.extra ?: ""
                    LookBigImgActivity.start(mActivity, arrayListOf(tar), 0)
                    return@setOnLongClickListener true
                }
                return@setOnLongClickListener false
            }

        }
    }

    private fun initData() {
        mMessageCenterBean?.let {
            // Only unread (viewFlag 0) type-3 messages get special handling. Category type 1 is
            // marked read at once. reminderFlag 2 or 3 shows the banner and starts a countdown of
            // forceReadTime seconds, defaulting to 30. Any other flag, including null, is marked
            // read at once.
            if (it.messageType == 3 && it.viewFlag == 0) {
                if (it.messageCategoryType ?: 0 == 1) {//没有倒计时,直接标记已读
                    mBinding.readView.visibility = View.GONE
                    mCountDownTimerEnd = true
                    updateViewFlagMessage()
                } else
                    if ((it.reminderFlag ?: 0) > 1) {//需要读完
                        mBinding.readView.visibility = View.VISIBLE
                        // With reminderFlag 3, the countdown end does not mark the message read;
                        // that happens only after a successful receipt in setMessageConform.
                        startCountDownTimer(it.forceReadTime ?: 30)
                    } else {
                        mBinding.readView.visibility = View.GONE
                        updateViewFlagMessage()
                    }
            } else {
                mBinding.readView.visibility = View.GONE
            }


            mBinding.tvEmailTitle.text = it.messageTitle
            mBinding.tvEmailSendName.text = it.creator
            mBinding.tvEmailSendTime.text = it.sendTime
            mBinding.tvEmailEnclosure.text = it.enclosureCount1
            mBinding.btnEmailEnclosure.text = it.enclosureCount2
            // Type 2 loads messageContent as a URL; any other type is converted by charToHtml and
            // loaded as HTML with a null base URL.
            if (mMessageCenterBean?.messageViewType == 2) { //2-H5链接
                mBinding.webView.loadUrl(it.messageContent)
            } else {
                mBinding.webView.loadDataWithBaseURL(
                    null,
                    charToHtml(it.messageContent),
                    "text/html",
                    "utf-8",
                    null
                )
            }
            // A null attachment list counts as empty and hides both the label and the button.
            if ((it.enclosureList?.size ?: 0) > 0) {
                mBinding.tvEmailEnclosure.visibility = View.VISIBLE
                mBinding.btnEmailEnclosure.visibility = View.VISIBLE
            } else {
                mBinding.tvEmailEnclosure.visibility = View.GONE
                mBinding.btnEmailEnclosure.visibility = View.GONE
            }
            // The receipt buttons appear only while eventCode is null or 0.
            mBinding.llBtnGroup.visibility = if (it.eventCode ?: 0 == 0) View.VISIBLE else View.GONE
        }


    }

    /**
     * times is in seconds and is converted to milliseconds for both the timer and the progress
     * maximum. The timer ticks every 100 ms.
     */
    private fun startCountDownTimer(times: Int) {
        val time = times * 1000
        mBinding.readProgress.setMaxValue(time)
        mCountDownTimer = object : CustomCountDownTimer(time.toLong(), 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example for 30 s: with 12500 ms left, seconds is 12 and the progress is
                // 30000 - 12500 = 17500. Integer division shows the finished text once less than
                // 1000 ms remain.
                val seconds = (millisUntilFinished / 1000).toInt()
                mBinding.tvReadTime.text = if (seconds <= 0) "已完成阅读" else "${seconds}S完成阅读"
                mBinding.readProgress.setCurrentValue(time - millisUntilFinished.toInt())
            }

            override fun onFinish() {
                "倒计时结束".log()
                // The end state fills the bar and hides the banner regardless of the last tick
                // value.
                mCountDownTimerEnd = true
                mBinding.readProgress.setCurrentValue(time)
                mBinding.readView.visibility = View.GONE
                mMessageCenterBean?.let {
                    // Only reminderFlag 2 is marked read here; flag 3 still waits for a receipt.
                    if (it.reminderFlag == 2) {//需要倒计时结束才更新
                        updateViewFlagMessage()
                    }
                }

            }
        }.also { timer -> timer.start() }
    }

    private fun updateViewFlagMessage() {
        // A null id is sent as an empty string. The global state is updated only when the view
        // model invokes the callback.
        mRealVM.updateViewFlagMessage(mMessageCenterBean?.id ?: "") {
            globalViewModel.mMsgState.updateEvaluateState(true)
        }
    }

    override fun onResume() {
        super.onResume()
        //重新启动倒计时
        mMessageCenterBean?.let {
            // Uses the same conditions that started the countdown; when no timer was created, the
            // restart call does nothing.
            if (it.messageType == 3 && it.viewFlag == 0 && (it.reminderFlag
                    ?: 0) > 1
            ) {
                restartCountDownTimer()
            }
        }
    }

    /**
     * Pausing here keeps time spent in the background from counting toward forced reading.
     */
    override fun onStop() {
        super.onStop()
        //暂停倒计时
        pauseCountDownTimer()
    }

    private fun pauseCountDownTimer() {
        mCountDownTimer?.pause()
    }

    private fun stopCountDownTimer() {
        mCountDownTimer?.stop()
    }

    private fun restartCountDownTimer() {
        mCountDownTimer?.restart()
    }

    override fun onClick(v: View) {
        // Rapid repeated taps on the same view are ignored.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        when (v) {
            mBinding.btnEmailEnclosure -> {
                // The attachments the user picks in the dialog are passed to downloadFile.
                MsgDetailEnclosureDialog.Builder(mActivity)
                    .setData(mMessageCenterBean?.enclosureList)
                    .setOnChooseClick { enclosureBean ->
                        downloadFile(enclosureBean.filterNotNull())
                    }
                    .show()
            }
            mBinding.btnBlack -> {
                // btnBlack sends event code "1" and btnSure sends "2", the two choices the exit
                // tips ask for.
                setMessageConform("1")
            }
            mBinding.btnSure -> {
                setMessageConform("2")
            }
        }
    }

    private fun setMessageConform(eventCode: String) {
        // Setting this before the request, not inside its callback, makes finishActivity treat the
        // receipt as given as soon as a button is pressed.
        mClickMessageReceipt = true
        mMessageCenterBean?.let {
            mRealVM.setMessageConform(
                eventCode,
                it.id ?: "",
                it.sfaMsgId ?: ""
            ) {
                // Inside the success callback the buttons are hidden and the message is marked
                // read; for reminderFlag 3 this is the only place it happens.
                mBinding.llBtnGroup.visibility = View.GONE
                updateViewFlagMessage()
            }
        }
    }

    /**
     * Downloads start only after read/write permission is granted; a denial only shows a toast.
     */
    private fun downloadFile(enclosureList: List<EnclosureBean>) {
        PermissionsAdapter.with(mActivity).permission(PermissionsAdapter.getReadWritePermission())
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: List<String>) {
                    showDialog()
                    // App-specific downloads directory on external storage; the call returns null
                    // when that storage is unavailable.
                    val absolutePath = mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                    // The same listener is attached to every task, so completed and error run once
                    // per file, and each run dismisses the dialog.
                    val queueSet = FileDownloadQueueSet(object : FileDownloadListener() {
                        override fun warn(task: BaseDownloadTask) {
                        }

                        override fun completed(task: BaseDownloadTask) {
                            // The toast shows the directory path from its first "/A" onward.
                            val aPath = absolutePath?.substring(absolutePath.indexOf("/A"))
                            "下载完成:$aPath".showToast()
                            dismissDialog()
                        }

                        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                        override fun error(task: BaseDownloadTask, e: Throwable) {
                            "下载出错".showToast()
                            dismissDialog()
                        }

                        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}
                        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        }
                    })

                    // Allows up to five simultaneous network connections for the queue.
                    FileDownloader.getImpl().setMaxNetworkThreadCount(5);
                    val tasks = ArrayList<BaseDownloadTask>()
                    enclosureList.forEach {
                        val task =
                            FileDownloader.getImpl().create(it.path).setPath(absolutePath, true)
                        tasks.add(task)
                    }

                    // Progress callbacks are turned off, each task retries once, and all tasks run
                    // in parallel once start is called.
                    queueSet.disableCallbackProgressTimes()
                    queueSet.setAutoRetryTimes(1)
                    queueSet.downloadTogether(tasks)
                    queueSet.start()
                }

                override fun onDenied(denied: List<String>) {
                    getString(R.string.granted_faild).showToast()
                }
            })
    }

    /**
     * System back goes through finishActivity's checks instead of closing directly.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    private fun finishActivity() {
        // The user may leave freely once the message is read (viewFlag 1) or when reminderFlag is
        // 1 or less, with null counting as 0.
        if (mMessageCenterBean?.viewFlag == 1 || (mMessageCenterBean?.reminderFlag
                ?: 0) <= 1) {
            finish()
        } else {
            var tips = "此公告十分重要，需要您进行选择【不懂】或【收到】"
            // After the countdown, only reminderFlag 3 with eventCode 0 still blocks leaving, and
            // only until a receipt button was pressed.
            if (mCountDownTimerEnd) {

                if (mMessageCenterBean?.reminderFlag == 3 && (mMessageCenterBean?.eventCode
                        ?: 0) == 0
                ) {
                    if (mClickMessageReceipt) {
                        finish()
                    } else {
                        //弹出提示，需要回执
                        showReceipt(tips)
                    }
                } else finish()

            } else {
                // While reading is unfinished the timer is paused during the dialog. For example,
                // reminderFlag 2 always gets the "finish the countdown" tip, and flag 3 asks for a
                // choice only while no receipt was given.
                pauseCountDownTimer()
                when (mMessageCenterBean?.reminderFlag) {
                    3 -> {//需要回执
                        tips = if ((mMessageCenterBean?.eventCode ?: 0) == 0 && !mClickMessageReceipt) {
                            "此公告十分重要，需要您进行选择【不懂】或【收到】"
                        } else {
                            "此公告十分重要，需要您完成倒计时阅读后离开"
                        }
                    }
                    else -> {
                        tips = "此公告十分重要，需要您完成倒计时阅读后离开"
                    }
                }
                showReceipt(tips)
            }
        }
    }

    /**
     * The cancel action stops the timer and closes the screen; confirming resumes the countdown
     * through restartCountDownTimer.
     */
    private fun showReceipt(tips: String) {
        SmallCommonDialog.Builder(mActivity)
            .setTitle("提示")
            .setTips(tips, true)
            .setCancelText("执意退出")
            .setConformText("继续阅读")
            .setCancelVisible(true)
            .setOnCancelClick {
                stopCountDownTimer()
                finish()
            }
            .setOnClick { restartCountDownTimer() }
            .show()
    }

}
