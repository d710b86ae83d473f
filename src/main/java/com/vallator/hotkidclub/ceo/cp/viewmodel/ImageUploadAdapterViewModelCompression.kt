/*
 * Extension functions on ImageUploadAdapterViewModel that re-encode a photo as JPEG on
 * Dispatchers.IO, taking a File or a content Uri and returning a new File or Uri. When any step
 * fails they return the input instead. The two target-size variants first shrink the bitmap with
 * scaleBitmapKeepRatio, then lower the JPEG quality until the file fits. The ratio variant writes
 * a single pass at quality 80 without scaling. Output files come from
 * createImageFile(createOnlyName(...)), and the source is deleted only after the new file has been
 * written and only when isDelete is set.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.vallator.hotkidclub.ceo.mvvm.fileToUri
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.parseFileMetaFromUri

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null only for a null or missing file. If decoding fails, createImageFile gives null, or
 * anything throws, it returns photoFile and the original is not deleted.
 */
suspend fun ImageUploadAdapterViewModel.compressAndSavePhotoToTargetSize(photoFile: File?, maxDimension: Int = 1024, maxSizeInKB: Int = 200, isDelete: Boolean = true): File? = withContext(Dispatchers.IO) {
    if (photoFile == null || !photoFile.exists()) return@withContext null
    try {
        // 解码并缩放图片
        val originalBitmap = BitmapFactory.decodeFile(photoFile.absolutePath) ?: return@withContext photoFile
        val scaledBitmap = scaleBitmapKeepRatio(originalBitmap, maxDimension)

        // 压缩图片到目标大小
        var quality = 100
        // 使用 createImageFile 创建输出文件
        val outputFile = createImageFile(createOnlyName("compressed_")) ?: return@withContext photoFile

        // Each pass overwrites outputFile. Quality runs 100, 95, …, 70, so there are at most 7
        // writes. The size check uses integer KB, so 205,823 bytes / 1024 = 200 passes a 200 KB
        // limit. Once quality reaches 70, the loop stops even if the file is still too large.
        while (true) {
            // 保存压缩后的图片
            FileOutputStream(outputFile).use { fos ->
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            }
            // 如果文件大小已经满足要求或质量已经很低，则停止压缩
            if (outputFile.length() / 1024 <= maxSizeInKB || quality <= 70)  break
            quality -= 5
        }
        // Reached only after a successful write, so a failed compression never removes the source
        // file.
        if (isDelete) {
            deleteFile(photoFile)
        }
        outputFile
    } catch (e: Exception) {
        e.printStackTrace()
        photoFile
    }
}

/**
 * Returns null for a null Uri. It returns photoUri when the stream can't be opened, decoding
 * yields null, createImageFile gives null, or an exception is thrown.
 */
suspend fun ImageUploadAdapterViewModel.compressAndSavePhotoToTargetSize(photoUri: Uri?, maxDimension: Int = 1024, maxSizeInKB: Int = 200,isDelete:Boolean = true): Uri? = withContext(Dispatchers.IO) {
    if (photoUri == null) return@withContext null
    // An open failure is turned into null here so the check below can fall back to photoUri
    // instead of throwing.
    val inputStream = try {
        app.contentResolver.openInputStream(photoUri)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    try {
        if (inputStream == null) {
            return@withContext photoUri
        }
        val originalBitmap = BitmapFactory.decodeStream(inputStream)
        inputStream.close()
        if (originalBitmap == null) return@withContext photoUri
        val scaledBitmap = scaleBitmapKeepRatio(originalBitmap, maxDimension)
        // 2. 生成唯一文件名，后缀用jpg，与写入的JPEG数据一致
        val originFileMeta = parseFileMetaFromUri(photoUri)
        val extension = originFileMeta.extension
        val outputFile = createImageFile(createOnlyName("compressed_", "jpg")) ?: return@withContext photoUri
        var quality = 100
        while (true) {
            // 保存压缩后的图片
            FileOutputStream(outputFile).use { fos ->
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            }
            // 如果文件大小已经满足要求或质量已经很低，则停止压缩
            if (outputFile.length() / 1024 <= maxSizeInKB || quality <= 70)  break
            quality -= 5
        }
        // The source is removed through deleteFileOrUri, because photoUri may not be a plain file
        // path.
        if (isDelete){
            deleteFileOrUri(uri = photoUri)
        }
        // The caller gets a Uri for the new file, not the File itself.
        outputFile.fileToUri()
    } catch (e: Exception) {
        e.printStackTrace()
        photoUri
    }
}


/**
 * Makes one pass at fixed quality 80 with no scaling. deleteOriginal is cleared on every failure
 * path, so the finally block only deletes after outFile has been produced. If openInputStream
 * returns null, the function returns null.
 */
suspend fun ImageUploadAdapterViewModel.compressRatioAndSavePhoto(photoFile: File, isDelete: Boolean):File? = withContext(Dispatchers.IO) {
    // 处理失败时保留原图
    var deleteOriginal = true
    try {
        val uri = Uri.fromFile(photoFile)
        app.contentResolver.openInputStream(uri)?.use { inputStream ->
            // 读取图片 Bitmap
            val bitmap = BitmapFactory.decodeStream(inputStream) ?: run {
                deleteOriginal = false
                // return@use makes photoFile the value of the whole use block, so the original is
                // handed back unchanged.
                return@use photoFile
            }
            // 创建输出文件
            val outFile = createImageFile(createOnlyName("compressed_")) ?: run {
                deleteOriginal = false
                return@use photoFile
            }
            // 保存小图
            FileOutputStream(outFile).use { out ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, out)
            }
            outFile
        }
    } catch (e: Exception) {
        // Clearing the flag here keeps the source, because finally still runs after the catch.
        deleteOriginal = false
        "图片处理失败: ${e.message}".log()
        photoFile
    } finally {
        // 可选：删除原图
        if (deleteOriginal && isDelete && photoFile.exists()) deleteFile(photoFile)
    }
}
