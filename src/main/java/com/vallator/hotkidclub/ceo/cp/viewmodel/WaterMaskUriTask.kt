/*
 * Applies the same watermark flow as the file task, but starts from a content Uri and returns the
 * saved file's Uri. The image is decoded from the Uri's stream, watermarked and saved under a
 * generated name with the source extension. A failure clears the shared flag and returns the
 * original Uri or null; the original is deleted afterwards only when requested, it still exists
 * and the flag is still true.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri
import com.vallator.hotkidclub.ceo.mvvm.checkExists
import com.vallator.hotkidclub.ceo.mvvm.fileToUri
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.parseFileMetaFromUri
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import kotlin.jvm.internal.Ref

internal class WaterMaskUriTask(
    private val photoUri: Uri,
    private val viewModel: ImageUploadAdapterViewModel,
    private val success: Ref.BooleanRef,
    private val isDelete: Boolean,
    private val waterMaskParam: WaterMask.WaterMaskParam,
    private val quality: Int
) {
    fun run(): Uri? {
        try {
            val fileMeta = parseFileMetaFromUri(photoUri)
            return viewModel.app.contentResolver.openInputStream(photoUri)?.use { ins ->
                val bitmap = viewModel.decodeBitmap(ins)
                    ?: return photoUri.also { success.element = false }
                val processedBitmap = viewModel.applyWatermark(bitmap, waterMaskParam)
                    ?: return@use photoUri.also { success.element = false }
                val file = viewModel.saveWatermarkedBitmap(
                    processedBitmap,
                    quality,
                    viewModel.createOnlyName("waterMask_", fileMeta.extension ?: "jpg")
                )
                // If saving returned null, the result stays null and the also step clears the
                // flag.
                file?.let { fileToUri(it) }
            }.also { if (it == null) success.element = false }
        } catch (e: Exception) {
            success.element = false
            "图片处理失败: ${e.message}".log()
            return photoUri
        } finally {
            // Runs after every return path, so a failed step always keeps the original.
            if (success.element && isDelete && photoUri.checkExists()) {
                // Passing null as the file tells deleteFileOrUri to work from the Uri.
                viewModel.deleteFileOrUri(null, photoUri)
            }
        }
    }
}
