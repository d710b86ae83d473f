/*
 * Draws a watermark onto an image file and saves it as a new file, recording any failure in a
 * shared flag. The file is turned into a Uri, decoded to a bitmap, watermarked and written at the
 * given quality under a generated name that keeps the source extension. On failure the flag is
 * cleared and the source file, or null, is returned; the source is deleted only when requested and
 * the flag is still true.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.fileToUri
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.parseFileMetaFromUri
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import java.io.File
import kotlin.jvm.internal.Ref

internal class WaterMaskFileTask(
    private val sourceFile: File,
    private val viewModel: ImageUploadAdapterViewModel,
    private val success: Ref.BooleanRef,
    private val isDelete: Boolean,
    private val waterMaskParam: WaterMask.WaterMaskParam,
    private val quality: Int
) {
    fun run(): File? {
        try {
            val uri = fileToUri(sourceFile)
            val fileMeta = parseFileMetaFromUri(uri)
            // A null stream or a null save result leaves null, which the also step marks as a
            // failure.
            return viewModel.app.contentResolver.openInputStream(uri)?.use { inputStream ->
                val bitmap = viewModel.decodeBitmap(inputStream)
                    ?: return sourceFile.also { success.element = false }
                // return@use makes sourceFile the result of use, so the caller still receives a
                // usable file.
                val processedBitmap = viewModel.applyWatermark(bitmap, waterMaskParam)
                    ?: return@use sourceFile.also { success.element = false }
                viewModel.saveWatermarkedBitmap(
                    processedBitmap,
                    quality,
                    viewModel.createOnlyName("waterMask_", fileMeta.extension ?: "jpg")
                )
            }.also { if (it == null) success.element = false }
        } catch (e: Exception) {
            success.element = false
            "图片处理失败: ${e.message}".log()
            return sourceFile
        } finally {
            // The flag is only ever cleared here, never set, so a false value passed in also keeps
            // the source file.
            if (success.element && isDelete && sourceFile.exists()) {
                viewModel.deleteFile(sourceFile)
            }
        }
    }
}
