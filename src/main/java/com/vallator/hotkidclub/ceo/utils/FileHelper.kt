package com.vallator.hotkidclub.ceo.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Saves downloaded files where the user finds them: pictures to Pictures/, videos to Movies/ and
 * other files to Download/, through MediaStore; each save hands back the stored file's path.
 * Files are looked up again by their display name, so one name is stored once.
 */
class FileHelper private constructor() {

    companion object {
        private const val DIR_NAME = "hotkidclub"
        private val sInstance by lazy { FileHelper() }

        @JvmStatic
        fun getInstance(): FileHelper = sInstance
    }

    /**
     * Path of the stored file with this display name, or null when none is stored.
     */
    fun getGlobalFilePath(resolver: ContentResolver, displayName: String?): String? {
        if (displayName.isNullOrEmpty()) return null
        val uri = MediaStore.Files.getContentUri("external")
        return try {
            resolver.query(
                uri,
                arrayOf(MediaStore.MediaColumns.DATA),
                "${MediaStore.MediaColumns.DISPLAY_NAME}=?",
                arrayOf(displayName),
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } ?: publicFile(Environment.DIRECTORY_DOWNLOADS, displayName).takeIf { it.exists() }?.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isFileExists(resolver: ContentResolver, displayName: String?): Boolean {
        val path = getGlobalFilePath(resolver, displayName) ?: return false
        return File(path).exists()
    }

    /**
     * Marks the file as just saved, so galleries list it first.
     */
    fun updateFileTimestamp(path: String) {
        File(path).setLastModified(System.currentTimeMillis())
    }

    fun saveImage(resolver: ContentResolver, file: File, displayName: String, callback: (String) -> Unit) {
        save(resolver, Environment.DIRECTORY_PICTURES, images(), "image/*", displayName, callback) { out ->
            file.inputStream().use { it.copyTo(out) }
        }
    }

    fun saveImage(
        resolver: ContentResolver,
        bitmap: Bitmap,
        displayName: String,
        realName: ((String) -> Unit)? = null
    ) {
        save(resolver, Environment.DIRECTORY_PICTURES, images(), "image/jpeg", displayName, { realName?.invoke(it) }) { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
    }

    fun saveVideo(resolver: ContentResolver, file: File, displayName: String, callback: (String) -> Unit) {
        save(resolver, Environment.DIRECTORY_MOVIES, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*", displayName, callback) { out ->
            file.inputStream().use { it.copyTo(out) }
        }
    }

    fun saveFileToDownload(resolver: ContentResolver, file: File, displayName: String, callback: (String) -> Unit) {
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Downloads.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Files.getContentUri("external")
        }
        save(resolver, Environment.DIRECTORY_DOWNLOADS, collection, "*/*", displayName, callback) { out ->
            file.inputStream().use { it.copyTo(out) }
        }
    }

    private fun images(): Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    @Suppress("DEPRECATION")
    private fun publicFile(directory: String, displayName: String): File =
        File(File(Environment.getExternalStoragePublicDirectory(directory), DIR_NAME), displayName)

    /**
     * Inserts into the MediaStore collection; where the collection takes no insert, the file is
     * written under the public directory instead. Either way callback gets the stored path.
     */
    private fun save(
        resolver: ContentResolver,
        directory: String,
        collection: Uri,
        mimeType: String,
        displayName: String,
        callback: (String) -> Unit,
        write: (OutputStream) -> Unit
    ) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "$directory/$DIR_NAME")
            }
        }
        val uri = try {
            resolver.insert(collection, values)
        } catch (e: Exception) {
            null
        }
        if (uri != null) {
            try {
                val out = resolver.openOutputStream(uri) ?: throw IOException("No output stream for $uri")
                out.use(write)
            } catch (e: Exception) {
                resolver.delete(uri, null, null)
                throw e
            }
            val path = resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
            callback(path ?: uri.toString())
            return
        }
        val target = publicFile(directory, displayName)
        target.parentFile?.mkdirs()
        FileOutputStream(target).use(write)
        callback(target.absolutePath)
    }

}
