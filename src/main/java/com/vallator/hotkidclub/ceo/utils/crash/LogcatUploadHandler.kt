/*
 * Uploads leftover log files from the app's external files directory in background IO coroutines
 * and deletes each file once the upload returns a URL starting with "http". register starts the
 * crash-log job first and then the logger job without waiting for it, so the two run at the same
 * time. Files that fail to upload stay on disk for the next call.
 */
package com.vallator.hotkidclub.ceo.utils.crash

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.mvvm.fileToUri
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.utils.AliYunUploadHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object LogcatUploadHandler {
    @JvmStatic
    fun register(application: Application) {
        uploadAndClearCrashLogs(application)
        // The "yyyyMMdd" pattern gives an eight-digit name, and only a logger subfolder with
        // exactly this name counts as today's folder and is skipped.
        val today = DateTime.now().toString(DateTimeFormat.forPattern("yyyyMMdd"))
        uploadOtherFolders(File(application.getExternalFilesDir(null), "logger"), today)
    }

    /**
     * 将文件夹内的 .csv 文件逐条上传到阿里云，并在成功后删除对应的文件夹
     * @param parentDir 父目录
     * @param currentFolderName 当前活跃的文件夹名称（需要跳过不处理）
     */
    private fun uploadOtherFolders(parentDir: File, currentFolderName: String, deleteAfterUpload: Boolean = true) {
        if (!parentDir.exists() || !parentDir.isDirectory) return

        CoroutineScope(Dispatchers.IO).launch {
            try {
                parentDir.listFiles()?.forEach { folder ->
                    // 如果是当前日期文件夹则跳过
                    if (folder.isDirectory && folder.name != currentFolderName) {
                        // This stays true when a folder has no .csv files, or when every file was
                        // skipped because fileToUri returned Uri.EMPTY, so such a folder is still
                        // deleted.
                        var allSuccess = true
                        folder.walkTopDown().forEach { csvFile ->
                            if (csvFile.isFile && csvFile.name.endsWith(".csv")) {
                                fileToUri(csvFile).let {
                                    if (it != Uri.EMPTY && csvFile.exists()) {
                                        val url = AliYunUploadHelper.uploadFiles("logger", it)
                                        // Any reply that is blank or does not start with "http"
                                        // counts as a failure, which keeps the file and its
                                        // folder.
                                        if (!url.isBlank() && url.startsWith("http")) {
                                            log("日志文件上传成功：${csvFile.path}")
                                            csvFile.delete()
                                        } else {
                                            log("日志文件上传失败：${csvFile.path}")
                                            allSuccess = false
                                        }
                                    }
                                }
                            }
                        }
                        // 全部上传成功后删除文件夹
                        if (allSuccess && deleteAfterUpload) {
                            log("删除文件夹：${folder.name}")
                            // This also removes any non-.csv files in the folder.
                            folder.deleteRecursively()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                log("上传日志文件失败：$e")
            }
        }
    }


    private fun uploadAndClearCrashLogs(application: Application) {
        val crashDir = File(application.getExternalFilesDir(null), "crash")
        if (!crashDir.exists() || !crashDir.isDirectory
        ) return
        // 在 IO 协程中处理上传
        CoroutineScope(Dispatchers.IO).launch {
            // Only top-level .txt files in "crash" are handled, and unlike walkTopDown above,
            // subfolders are not searched.
            crashDir.listFiles()?.forEach { logFile ->
                if (logFile.isFile && logFile.name.endsWith(".txt")) {
                    fileToUri(logFile).let {
                        if (it != Uri.EMPTY && logFile.exists()) {
                            val url = AliYunUploadHelper.uploadFiles("crash", it)
                            // This logs success whatever URL came back, even an empty one, so the
                            // check below alone decides whether the file is deleted.
                            log("crash日志上传成功：$url")
                            if (url.isNotEmpty() && url.startsWith("http")) {
                                logFile.delete()
                            }
                        }
                    }
                }
            }
        }


    }
}
