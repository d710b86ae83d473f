/*
 * Fetches a remote file's size before downloading and shows a loading dialog while waiting. It
 * then either calls the caller's download callback directly or first asks for confirmation when
 * the device is off Wi-Fi and the file is 50 MB or larger.
 */
package com.vallator.hotkidclub.ceo.utils

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetworkUtil
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import kotlinx.coroutines.launch

object FileDownloadHelper {
    fun prepareAndDownload(
        context: BaseMActivity,
        fileUrl: String,
        lifecycleScope: LifecycleCoroutineScope,
        onDownloadConfirmed: (size: String, fileName: String) -> Unit
    ) {
        lifecycleScope.launch {
            context.showDialog()
            // Results are handled inside runOnUiThread, so dismissing the loading dialog and
            // showing any prompt happen on the UI thread.
            AliYunUploadHelper.getObjectMeta(fileUrl) { size, sizeInMB ->
                context.runOnUiThread {
                    context.dismissDialog()
                    // For example, 60 MB on mobile data prompts first, while 60 MB on Wi-Fi or 10
                    // MB on mobile data downloads at once.
                    if (!NetworkUtil.isConnectedToWifi(context) && sizeInMB >= 50) {
                        showDownloadConfirmationDialog(context, size, fileUrl, onDownloadConfirmed)
                    } else {
                        onDownloadConfirmed(size, fileUrl)
                    }
                }
            }
        }
    }

    private fun showDownloadConfirmationDialog(
        context: Context,
        size: String,
        fileUrl: String,
        onDownloadConfirmed: (size: String, fileName: String) -> Unit
    ) {
        SmallCommonDialog.Builder(context)
            .setTips("检测到您当前未连接wifi，当前文件大小约${size}，确认要进行下载？", true)
            .setCancelText("取消")
            .setConformText("确认")
            .setOnClick { onDownloadConfirmed(size, fileUrl) }
            .show()
    }

    val fileUrl get() = "https://oss.example/content/预打款授权打款协议.pdf"
}
