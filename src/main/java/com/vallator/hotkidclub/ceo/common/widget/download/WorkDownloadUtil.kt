/*
 * Shows one full-screen download overlay above the current window and removes it when the job
 * ends, is cancelled, or the lifecycle owner is destroyed. download and downloadBatch both call
 * initWindow, which attaches a WorkDownloadView through WindowManager, and then pass the work to
 * that view. The view's completion callback removes the overlay before it forwards the state and
 * message to the caller. A non-null downloadView marks a running job, so cleanup must clear the
 * shared fields before another job can start.
 */
package com.vallator.hotkidclub.ceo.common.widget.download

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * The object keeps a view built from a caller's Context in a static field until cleanup sets it to
 * null.
 */
@SuppressLint("StaticFieldLeak")
object WorkDownloadUtil : DefaultLifecycleObserver {

    private var downloadView: WorkDownloadView? = null
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var currentOwner: LifecycleOwner? = null


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }


    /**
     * 初始化窗口
     */
    private fun initWindow(
        lifecycleOwner: LifecycleOwner,
        context: Context
    ): Boolean {
        // Returns true when the caller must stop, either because a job is already running or
        // because adding the view failed. Only one overlay exists at a time, so a second call just
        // shows a toast. Returns false only after the view is attached.
        if (this.downloadView != null) {
            "已有下载任务正在进行".showToast()
            return true
        }

        // The observer is registered before the view exists, so onDestroy of this owner cancels
        // the job and removes the overlay.
        this.currentOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)

        this.downloadView = WorkDownloadView(context)
        this.windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager


        // Full-screen translucent window. FLAG_NOT_FOCUSABLE leaves key focus with the window
        // underneath while the overlay covers it.
        this.layoutParams = WindowManager.LayoutParams().also {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            it.format = PixelFormat.TRANSLUCENT
            it.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            it.type = WindowManager.LayoutParams.TYPE_APPLICATION
            it.gravity = Gravity.TOP
        }


        try {
            this.windowManager?.addView(this.downloadView, this.layoutParams)
        } catch (e: Exception) {
            e.message?.let { it.log() }
            "添加下载视图失败".showToast()
            // Clears the fields so that a later call is not refused as a running job.
            cleanup()
            return true
        }
        return false
    }

    /**
     * @param lifecycleOwner lifecycle
     * @param context context
     * @param url 文件地址
     * @param isOpen 是否打开 默认true
     * @param fileName 文件名
     * @param result 下载结果回调
     */
    fun download(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        url: String,
        isOpen: Boolean = true,
        fileName: String? = null,
        result: ((Int, String) -> Unit)? = null,
    ): Unit {
        if (initWindow(lifecycleOwner, context)) {
            return
        }
        // The overlay is removed before result runs, so the fields are already cleared and the
        // callback may start another download.
        this.downloadView?.downLoad(url, isOpen, fileName) { state, msg ->
            removeDownloadView()
            result?.invoke(state, msg)
        }

    }

    fun downloadBatch(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        list: List<String>,
        result: ((Int, String) -> Unit)? = null
    ) {
        if (initWindow(lifecycleOwner, context)) {
            return
        }

        this.downloadView?.downloadBatch(list) { state, msg ->
            removeDownloadView()
            result?.invoke(state, msg)
        }


    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        if (owner === currentOwner) {
            cancel()
        }
        owner.lifecycle.removeObserver(this)
    }


    private fun removeDownloadView() {
        try {
            downloadView?.let { windowManager?.removeViewImmediate(it) }
        } catch (e: Exception) {
            e.message?.let { it.log() }
        } finally {
            // Runs even when removal throws, so the object never stays marked as busy.
            cleanup()
        }

    }

    private fun cleanup() {
        this.currentOwner?.lifecycle?.removeObserver(this)
        this.currentOwner = null
        this.downloadView = null
        this.windowManager = null
        this.layoutParams = null

    }

    /**
     * 关闭下载视图
     */
    fun cancel() {
        try {
            downloadView?.let {
                // WorkDownloadView does not expose cancel publicly, so it is invoked reflectively
                it.javaClass.getDeclaredMethod("cancel").let {
                    it.isAccessible = true
                    it.invoke(downloadView)
                }
            }
        } catch (e: Exception) {
            e.message?.let { it.log() }
        } finally {
            // Also reached when there is no view or the reflective call fails, so the state ends
            // up cleared in every case.
            removeDownloadView()
        }
    }
}
