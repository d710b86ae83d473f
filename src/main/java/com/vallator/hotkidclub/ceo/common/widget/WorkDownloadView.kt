/*
 * Shows a blocking overlay with a circular progress bar while it downloads one file or a batch of
 * files, then hands each result to FileHelper to be saved according to its extension. A single
 * download first requests read/write permission. It then reuses a file FileHelper already knows
 * about, or one already in the app's external Downloads folder, and only otherwise starts a
 * FileDownloader task whose listener reports progress and ends in fileCallBack or cancelTask. A
 * batch download runs all tasks in parallel through one FileDownloadQueueSet. It counts finished
 * tasks, and after the last one it saves the downloaded files one at a time. Both paths share the
 * isDownLoading guard, which only updateDownState changes; it also resets the bar and toggles the
 * overlay.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.getFileNameFromUrl
import com.vallator.hotkidclub.ceo.mvvm.getRealFromUrl
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.FileHelper
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.widget.CircleProgressView
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import java.io.File
import java.util.Locale

class WorkDownloadView : SimpleFrameLayoutToView {

    /**
     * Context captured at construction; used for the external Downloads directory, the content
     * resolver passed to FileHelper, string lookup and opening PDFs.
     */
    private val mContext: Context
    private var totalSoFarBytes = 0
    private var totalBytes = 0

    // 批量下载的总任务数
    internal var totalTasks = 0

    // 记录已完成的任务数
    internal var completedTasks = 0

    // 按照任务ID存储各任务的进度
    private val taskProgressMap: MutableMap<String, Pair<Int, Int>> = mutableMapOf()

    /**
     * Holds only the task started by downLoad. It is cleared after completion or error, and it is
     * what cancel() pauses on detach; tasks from downloadBatch are never stored here.
     */
    internal var mTask: BaseDownloadTask? = null

    /**
     * Passes the download_loading_layout id to SimpleFrameLayoutToView together with the usual
     * view constructor arguments, so the lazy lookups below resolve ids from that layout.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        R.layout.download_loading_layout,
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
    }

    /**
     * Overlay behind the progress bar; only updateDownState changes its visibility.
     */
    private val viewProgressBar: View by lazy {
        findViewById<View>(R.id.view_progress)
    }

    /**
     * Receives whole percentages from 0 to 100 from both listeners, and is reset to 0 on every
     * state change.
     */
    internal val progressBar: CircleProgressView by lazy {
        findViewById<CircleProgressView>(R.id.progress_bar)
    }

    /**
     * While true, both downLoad and downloadBatch return immediately without invoking their result
     * callback.
     */
    private var isDownLoading = false

    init {
        // Registering a listener, even an empty one, makes the overlay clickable, so it consumes
        // taps that would otherwise reach views beneath it while it is visible.
        this.viewProgressBar.setOnClickListener { }
    }

    /**
     * Result codes: 1 with the saved or existing path on success, 0 with the intended app-private
     * path on pause or error. isOpen only matters for PDFs.
     */
    fun downLoad(
        url: String,
        isOpen: Boolean = true,
        fileName: String? = null,
        result: ((Int, String) -> Unit)? = null
    ) {
        log("下载链接：$url")
        // An empty URL, or any download already in progress, is ignored silently and result is not
        // called.
        if (TextUtils.isEmpty(url) || isDownLoading) {
            return
        }
        val activity = AppManager.getAppManager().currentActivity()
        // The permission prompt is attached to whatever activity AppManager reports as current,
        // not necessarily the one hosting this view.
        PermissionsAdapter.with(activity)
            .permission(PermissionsAdapter.getReadWritePermission())
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: List<String>) {
                    // The overlay is shown before the existence checks, so even a file found below
                    // flashes the overlay until updateDownState(false) runs.
                    updateDownState(true)
                    val mFileName =
                        if (fileName.isNullOrBlank()) getFileNameFromUrl(url) else fileName
                    // 查询是否已存储，存储则直接返回
                    val fileHelper = FileHelper.getInstance()
                    val resolver = context.contentResolver
                    val existsFile = fileHelper.getGlobalFilePath(resolver, mFileName)

                    // Both conditions are needed: FileHelper must report the name as stored, and
                    // it must also return a non-empty path to reuse.
                    if (fileHelper.isFileExists(resolver, mFileName) && !existsFile.isNullOrEmpty()) {
                        log("文件已存在，realPath:${existsFile}")
                        updateDownState(false)
                        val suffix = pathToFile(existsFile).extension.lowercase()
                        log("文件后缀：$suffix")
                        // 当存在时打开pdf逻辑
                        when (suffix) {
                            "pdf" -> {
                                if (isOpen) Utils.openPDFReader(mContext, existsFile)
                            }

                            "gif", "jpg", "png", "jpeg", "webp" -> {
                                showToast("保存成功，图片已保存至系统相册")
                            }

                            "mp4", "avi", "mov", "mkv" -> {
                                showToast("保存成功，视频已保存至系统相册")
                            }

                            else -> {
                                showToast("保存成功，文件已保存至/Download/${getResString(R.string.app_name)}")
                            }
                        }
                        // 更新媒体库时间戳
                        fileHelper.updateFileTimestamp(existsFile)
                        // 通知系统相册扫描
                        MediaScannerConnection.scanFile(context, arrayOf(existsFile), null, null)
                        // Already-stored files short-circuit everything: no copy or download
                        // happens, and the existing path is returned with code 1.
                        result?.invoke(1, existsFile)
                        return
                    }

                    // 构造文件路径
                    var filePath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        ?.absolutePath + "/" + mFileName
                    if (filePath.isBlank() || !filePath.startsWith(
                            mContext.getExternalFilesDir(
                                Environment.DIRECTORY_DOWNLOADS
                            )?.absolutePath ?: ""
                        )
                    ) {
                        showToast("无效的文件路径")
                        return
                    }

                    // 查找app内部是否存在
                    if (pathToFile(filePath).exists()) {
                        log("文件已存在app内部，开始转存，path:$filePath")
                        fileCallBack(pathToFile(filePath), mFileName, result, isOpen)
                        return
                    }


                    log("文件不存在，开始下载，path:$filePath")
                    // The URL passes through getRealFromUrl before the task is created; keeping
                    // the task in mTask lets onDetachedFromWindow pause it.
                    mTask = FileDownloader.getImpl().create(getRealFromUrl(url))
                    mTask?.setPath(filePath)
                        ?.setListener(object : FileDownloadListener() {
                            override fun pending(
                                task: BaseDownloadTask?,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {

                            }

                            override fun progress(
                                task: BaseDownloadTask,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                                // Example: 512 of 1024 bytes gives 50. When fewer than 5 bytes
                                // remain the bar snaps to 100, so 997 of 1000 shows 100 rather
                                // than 99.
                                var percent = ((soFarBytes * 100.0 / totalBytes)).toInt()
                                if (totalBytes - soFarBytes < 5) {
                                    percent = 100
                                }
                                log(percent.toString())
                                progressBar.progress = percent
                            }

                            override fun paused(
                                task: BaseDownloadTask,
                                soFarBytes: Int,
                                totalBytes: Int
                            ) {
                                // A pause, including the one cancel() requests on detach, ends the
                                // download like a failure: the overlay hides and result gets 0
                                // with the target path.
                                cancelTask(result, filePath)
                            }

                            override fun completed(task: BaseDownloadTask) {
                                // The file now sits at filePath inside the app folder;
                                // fileCallBack saves it and reports the saved path.
                                fileCallBack(pathToFile(filePath), mFileName, result, isOpen)
                                mTask = null
                            }

                            override fun error(task: BaseDownloadTask, e: Throwable?) {
                                e?.printStackTrace()
                                e?.message?.let { log(it) }
                                showToast("下载出错")
                                // After the toast, the same exit as a pause reports code 0.
                                cancelTask(result, filePath)
                                mTask = null
                            }

                            override fun warn(task: BaseDownloadTask) {
                                // Only clears the guard and hides the overlay; result is not
                                // invoked and mTask is left as is.
                                updateDownState(false)
                            }

                        })
                        ?.start()
                }

                override fun onDenied(denied: List<String>) {
                    // On denial only a toast appears; the guard was never set and result is not
                    // called.
                    showToast(mContext.getString(R.string.granted_faild))
                }
            })
    }

    /**
     * Common failure exit for pause and error: clears the downloading state, then reports code 0
     * with the given path.
     */
    internal fun cancelTask(result: ((Int, String) -> Unit)?, path: String) {
        updateDownState(false)
        result?.invoke(0, path)
    }

    /**
     * Hides the overlay first, so it is gone while the save is still running. The extension is
     * lowercased with Locale.ROOT, so "PNG" routes to saveImage. PDFs fall into the else branch
     * and open only when isOpen is true; result gets code 1 with whatever path the FileHelper
     * callback supplies, and is only called from those callbacks.
     */
    internal fun fileCallBack(file: File, mFileName: String, result: ((Int, String) -> Unit)?, isOpen: Boolean) {
        updateDownState(false)
        val suffix = file.extension.lowercase(Locale.ROOT)
        log("文件后缀：$suffix")
        when (suffix) {
            "gif", "jpg", "png", "jpeg", "webp" -> {
                FileHelper.getInstance()
                    .saveImage(mContext.contentResolver, file, mFileName) {
                        result?.invoke(1, it)
                    }
            }

            "mp4", "avi", "mov", "mkv" -> {
                FileHelper.getInstance()
                    .saveVideo(mContext.contentResolver, file, mFileName) {
                        result?.invoke(1, it)
                    }
            }

            else -> {
                FileHelper.getInstance()
                    .saveFileToDownload(mContext.contentResolver, file, mFileName) {
                        if (pathToFile(it).extension.lowercase() == "pdf" && isOpen)
                            Utils.openPDFReader(mContext, it)
                        result?.invoke(1, it)
                    }
            }

        }
    }


    // 更新总体进度
    internal fun updateBatchProgress(task: BaseDownloadTask?, currentSoFar: Int, currentTotal: Int) {
        // 存储当前任务的进度
        task?.id?.toString()?.let {
            // Keyed by task id, so each new report replaces that task's earlier pair and only the
            // latest byte counts per task are summed.
            taskProgressMap.put(
                it,
                Pair(currentSoFar, currentTotal)
            )
        }

        // 计算总体进度
        var sumOfSoFar = 0
        var sumOfTotals = 0

        // Tasks that have not reported progress yet are absent from the map and add nothing to
        // either sum.
        for (pair in taskProgressMap.values) {
            sumOfSoFar += pair.first
        }

        for (pair in taskProgressMap.values) {
            sumOfTotals += pair.second
        }

        // 更新进度显示
        if (sumOfTotals > 0) {
            // Example: task A at 300 of 1000 and task B at 200 of 500 give 500 of 1500, which is
            // 33.
            val percent = ((sumOfSoFar.toDouble() / sumOfTotals) * 100).toInt()
            // The bar only moves forward: with A alone at 900 of 1000 it shows 90; when B first
            // reports 0 of 1000 the ratio drops to 45, and the bar stays at 90.
            if (percent > progressBar.progress) {
                progressBar.progress = percent
            }
        }
    }

    // 重置进度相关变量
    internal fun resetProgressVariables() {
        // Called when a batch starts and again on each batch-ending path, so counts never carry
        // over from one batch to the next.
        totalSoFarBytes = 0
        totalBytes = 0
        completedTasks = 0
        totalTasks = 0
        taskProgressMap.clear()
    }

    // 递归处理文件列表，确保一个文件的回调结束后再处理下一个
    private fun processFileListRecursively(
        fileList: List<File>,
        index: Int = 0,
        onItemComplete: ((String) -> Unit)? = null,
        onAllComplete: (() -> Unit)? = null
    ) {
        // 如果已处理完所有文件，调用完成回调并结束递归
        if (index >= fileList.size) {
            // The next file is started from inside the previous file's result callback, so
            // onAllComplete runs only after every save has called back. A save that never calls
            // back stops the chain. Each fileCallBack also hides the overlay again.
            onAllComplete?.invoke()
            return
        }

        // 获取当前文件
        val file = fileList.safeGet(index)

        // 处理当前文件
        file?.let { targetFile ->
            fileCallBack(
                targetFile, targetFile.name,
                { code, resultPath ->
                    if (code == 1) {
                        // 回调当前文件结果
                        onItemComplete?.invoke(resultPath)
                    }

                    // 递归处理下一个文件
                    processFileListRecursively(fileList, index + 1, onItemComplete, onAllComplete)
                },
                false
            )
        }
    }

    // 批量下载方法，下载完成后转存文件
    fun downloadBatch(
        list: List<String>,
        result: ((Int, String) -> Unit)? = null
    ) {
        // Counters are reset before the permission request, so they are cleared even if permission
        // is then denied.
        if (list.isEmpty() || isDownLoading) {
            return
        }

        // 重置所有进度相关变量
        resetProgressVariables()

        // 设置总任务数
        totalTasks = list.size

        // 存储下载完成后的文件列表
        val fileList = mutableListOf<File>()

        // 记录失败的任务数
        var failedTasks = 0

        // 检查权限
        val activity = AppManager.getAppManager().currentActivity()
        PermissionsAdapter.with(activity)
            .permission(PermissionsAdapter.getReadWritePermission())
            .request(object : PermissionsAdapter.OnPermissionCallback {
                // All tasks save into the app's external Downloads folder. If that folder is
                // unavailable the prefix is empty and paths start with "/".
                override fun onGranted(granted: List<String>) {

                    // 更新下载状态，显示进度
                    updateDownState(true)

                    // 下载目录路径
                    val downloadDirPath =
                        mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            ?.absolutePath ?: ""

                    // 创建任务队列，用于管理批量下载任务
                    val queueSet = FileDownloadQueueSet(object : FileDownloadListener() {
                        override fun pending(
                            task: BaseDownloadTask?,
                            soFarBytes: Int,
                            totalBytes: Int
                        ) {
                        }

                        // Every task's progress feeds the one aggregate bar rather than per-task
                        // bars.
                        override fun progress(
                            task: BaseDownloadTask,
                            soFarBytes: Int,
                            totalBytes: Int
                        ) {
                            // 更新总体进度
                            updateBatchProgress(task, soFarBytes, totalBytes)
                        }

                        // A paused task is counted as a failed task through error().
                        override fun paused(
                            task: BaseDownloadTask,
                            soFarBytes: Int,
                            totalBytes: Int
                        ) {
                            // 任务暂停时结束下载状态
                            error(task, null)
                        }

                        // Only files that actually exist on disk are collected for saving, but
                        // every completion counts toward totalTasks.
                        override fun completed(task: BaseDownloadTask?) {
                            // 单个任务成功完成
                            completedTasks += 1
                            log("${completedTasks}下载完成:${task?.path}")
                           task?.path?.let { path ->
                                val file = File(path)
                                if (file.exists()) {
                                    fileList.add(file)
                                }
                            }
                            // 检查是否所有任务都已完成
                            if (completedTasks == totalTasks) {
                                // If none of the downloaded files exist, the batch still reports
                                // its result, with the directory path and no saving step.
                                if (fileList.isNotEmpty()) {
                                    // 单个文件转存完成后的回调
                                    val onItemComplete: (String) -> Unit = { resultPath ->
                                        // 单个文件完成回调，只记录日志而不更新UI
                                        log("文件转存完成: $resultPath")
                                    }

                                    // The final callback reports the directory path, not
                                    // individual file paths, and only after all sequential saves
                                    // have finished.
                                    val onAllComplete: () -> Unit = {
                                        log("所有文件转存完成")
                                        // 所有任务完成后
                                        showToast(if (failedTasks > 0) "下载出错" else "保存成功，文件已保存至/Download/${getResString(R.string.app_name)}")
                                        // 重置所有进度相关变量
                                        resetProgressVariables()
                                        updateDownState(false)
                                        result?.invoke(if (failedTasks > 0) 0 else 1, downloadDirPath)
                                    }
                                    // 开始递归处理文件列表
                                    processFileListRecursively(fileList, 0, onItemComplete, onAllComplete)
                                } else {
                                    // 所有任务完成后
                                    showToast(if (failedTasks > 0) "下载出错" else "保存成功，文件已保存至/Download/${getResString(R.string.app_name)}")
                                    // 重置所有进度相关变量
                                    resetProgressVariables()
                                    updateDownState(false)
                                    result?.invoke(if (failedTasks > 0) 0 else 1, downloadDirPath)
                                }
                            }
                        }

                        // Whichever callback brings the count to totalTasks ends the batch: the
                        // files that exist are saved, and the result is 0 if any task failed,
                        // otherwise 1.
                        override fun error(task: BaseDownloadTask, e: Throwable?) {
                            // 任务出错
                            e?.printStackTrace()
                            e?.message?.let { log(it) }

                            // 即使出错，也增加完成计数，避免界面卡住
                            completedTasks += 1
                            failedTasks += 1

                            // 检查是否所有任务都已完成，即使有错误
                            if (completedTasks == totalTasks) {
                                if (fileList.isNotEmpty()) {
                                    processFileListRecursively(fileList, 0, null) {
                                        resetProgressVariables()
                                        showToast("下载出错")
                                        updateDownState(false)
                                        result?.invoke(0, downloadDirPath)
                                    }
                                    return
                                }
                                // 重置所有进度相关变量
                                resetProgressVariables()
                                showToast("下载出错")
                                updateDownState(false)
                                result?.invoke(0, downloadDirPath)
                            }
                        }

                        override fun warn(task: BaseDownloadTask) {
                            // 任务警告：同一路径已在下载，计为完成
                            completed(null)
                        }
                    })

                    // 限制并发下载任务数量
                    FileDownloader.getImpl().setMaxNetworkThreadCount(5)

                    // 设置批量下载任务
                    val tasks = mutableListOf<BaseDownloadTask>()
                    // A blank URL becomes "download_file". URLs that produce the same file name
                    // map to the same target path.
                    list.forEach { url ->
                        // 从URL中提取文件名，如果url为空则使用默认文件名
                        val fileName = url.takeIf { it.isNotBlank() }?.let { getFileNameFromUrl(it) }
                            ?: "download_file"
                        val filePath = "$downloadDirPath/$fileName"
                        val task = FileDownloader.getImpl()
                            .create(getRealFromUrl(url))
                            .setPath(filePath)
                        tasks.add(task)
                    }
                    // Each failing task is retried once before its error callback counts it as
                    // finished.
                    queueSet.setAutoRetryTimes(1)
                    // downloadTogether runs the tasks in parallel, up to the thread limit of 5 set
                    // above, rather than one after another.
                    queueSet.downloadTogether(tasks)
                    queueSet.start()
                }

                override fun onDenied(denied: List<String>) {
                    showToast(mContext.getString(R.string.granted_faild))
                }
            })
    }

    /**
     * The only place isDownLoading changes; every state switch also zeroes the bar, so a new
     * download always starts from 0.
     */
    private fun updateDownState(isStart: Boolean) {
        isDownLoading = isStart
        progressBar.progress = 0
        viewProgressBar.visibility = if (isStart) View.VISIBLE else View.GONE
        progressBar.visibility = if (isStart) View.VISIBLE else View.GONE
    }

    /**
     * Leaving the window pauses only the single-download task; batch tasks keep running.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }

    /**
     * 暂停当前的单个下载任务
     */
    private fun cancel() {
        mTask?.pause()
    }
}
