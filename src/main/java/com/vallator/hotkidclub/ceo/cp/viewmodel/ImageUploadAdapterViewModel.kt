/*
 * Gets images and documents from the camera, gallery, file chooser or crop screen, and turns local
 * Uris or Files into remote URLs. Each launch method first asks for permissions and then starts
 * the caller's ActivityResultLauncher, so the caller must handle the results. An upload usually
 * compresses the source to a size target on Dispatchers.IO, uploads the compressed copy through
 * AliYunUploadHelper, and then deletes that copy. formatImages and formatFile take lists that mix
 * remote URLs and local paths, upload only the local ones and join everything into one
 * comma-separated string. Output files get names from createOnlyName and a location from
 * createImageFile, which uses the directory of the current activity.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.CameraSelector
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvvm.checkExists
import com.vallator.hotkidclub.ceo.mvvm.fileToUri
import com.vallator.hotkidclub.ceo.mvvm.getFileProviderName
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.getRealPathFromUri
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.getSafeFileName
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.parseFileMetaFromUri
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.utils.AliYunUploadHelper
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMask.WaterMaskParam
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import com.vallator.hotkidclub.ceo.cp.viewmodel.compressRatioAndSavePhoto as compressRatioAndSavePhotoOnIo
import com.vallator.hotkidclub.ceo.cp.viewmodel.compressAndSavePhotoToTargetSize as compressFileToTargetSizeOnIo
import com.vallator.hotkidclub.ceo.cp.viewmodel.compressAndSavePhotoToTargetSize as compressUriToTargetSizeOnIo
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest

/**
 * A ViewModel with an Application, so helpers such as deleteFileOrUri and applyWatermark can use
 * the app context without holding an Activity; network work runs through the inherited launch with
 * a NetRepository.
 */
class ImageUploadAdapterViewModel(val app: Application) :
    BaseRepositoryViewModel<NetRepository>(app, NetRepository()) {

    /**
     * 文件选择时用于预过滤的 MIME 类型。
     */
    companion object {
        /**
         * These constants form the default mimeTypes array of startFileChooser.
         */
        const val DOC = "application/vnd.ms-word"
        const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        const val PPT = "application/vnd.ms-powerpoint"
        const val PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        const val XLS = "application/vnd.ms-excel"
        const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        const val PDF = "application/pdf"
    }

    //启动系统相机
    @Deprecated("优先考虑startSystemCameraX")
    fun startSystemCamera(
        act: Activity,
        start: ActivityResultLauncher<Intent>,
        callBack: (File) -> Unit
    ) {
        // The camera permission is combined with the read/write permissions from
        // PermissionsAdapter; nothing below runs unless all of them are granted.
        PermissionsAdapter.with(act)
            .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>) {
                    //1.定义存储存放路径
                    //2.拍照的相片文件对象
                    val realCaptureFile = createImageFile(createOnlyName("IMG_"))
                    //3.拍照Intent
                    val captureIntent = getCameraIntent(act, realCaptureFile)
                    // getCameraIntent already returns null for a null file, so this check only
                    // stops the callback from getting a null file.
                    realCaptureFile ?: return
                    if (captureIntent != null) {
                        // The callback gets the target file before the camera starts, so the
                        // caller holds the path the photo will be written to once the launcher
                        // reports a result.
                        callBack(realCaptureFile)
                        start.launch(captureIntent)
                    } else {
                        showToast("打开系统相机失败")
                    }
                }

                override fun onDenied(denied: MutableList<String>) {
                    showToast(getResString(R.string.granted_faild))
                }
            })
    }

    /**
     * Like startSystemCamera, but the work after permission is done by CameraXPermissionCallback
     * with the requested lens, back camera by default; no file or callback is passed here.
     */
    fun startSystemCameraX(act: Activity, start: ActivityResultLauncher<Intent>, lensFacing:Int = CameraSelector.LENS_FACING_BACK){
        PermissionsAdapter.with(act)
            .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
            .request(CameraXPermissionCallback(start,act,lensFacing))
    }

    //创建拍照Intent
    fun getCameraIntent(context: Context, file: File?): Intent? {
        // Returns null in three cases: a null file, no app that can handle the capture intent, or
        // an exception while building the Uri. FileProvider.getUriForFile, for example, throws
        // when the file is outside the provider's configured paths.
        file ?: return null
        try {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            //通过FileProvider获取文件Uri，作为相机的图片输出路径
            val uri = FileProvider.getUriForFile(
                context,
                context.getFileProviderName(),
                file
            )
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // The grant flags let the camera app write to the content Uri through FileProvider;
            // without them it could not save the photo.
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            //检查是否存在可处理该Intent的相机应用
            val componentName = captureIntent.resolveActivity(context.packageManager)
            return if (componentName != null) {
                captureIntent
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 相册选择
     */
    fun pickFromGallery(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        maxSelect: Int = 1,
        chooseMode: Int = PictureMimeType.ofImage()
    ) {
        // Any maxSelect of 1 or less, including 0 or a negative number, gives single selection;
        // only 2 or more gives multiple.
        val selectionMode = if (maxSelect > 1) {
            PictureConfig.MULTIPLE
        } else {
            PictureConfig.SINGLE
        }

        PermissionsAdapter.with(activity)
            .permission(PermissionsAdapter.getReadWritePermission())
            .request(PickFromGalleryActivityCallback(activity, chooseMode, maxSelect, selectionMode, launcher))
    }

    /**
     * The same as the Activity version, but the picker is started from the fragment, and
     * permissions are requested with its context, so the fragment must be attached.
     */
    fun pickFromGallery(
        fragment: Fragment,
        launcher: ActivityResultLauncher<Intent>,
        maxSelect: Int = 1,
        chooseMode: Int = PictureMimeType.ofImage()
    ) {
        val selectionMode = if (maxSelect > 1) {
            PictureConfig.MULTIPLE
        } else {
            PictureConfig.SINGLE
        }

        PermissionsAdapter.with(fragment.requireContext())
            .permission(PermissionsAdapter.getReadWritePermission())
            .request(PickFromGalleryFragmentCallback(fragment, chooseMode, maxSelect, selectionMode, launcher))
    }

    /**
     * A null mimeTypes is passed unchanged to FileChooserPermissionCallback; by default the list
     * covers Word, PowerPoint, Excel and PDF.
     */
    fun startFileChooser(
        content: Activity,
        launcher: ActivityResultLauncher<Intent>,
        mimeTypes: Array<String>? = arrayOf(
            DOC,
            DOCX,
            PPT,
            PPTX,
            XLS,
            XLSX,
            PDF
        ),
    ) {
        PermissionsAdapter.with(content)
            .permission(PermissionsAdapter.getReadWritePermission())
            .request(FileChooserPermissionCallback(launcher, mimeTypes))
    }

    /**
     * 使用协程方式上传
     * @param photoFile List<Uri>?: 源地址
     * @param isDelete Boolean: 上传源文件是否删除
     * @param successCallBack Function1<List<String>, Unit>?: 上传后的网络地址
     */
    fun uploadImageFromUri(
        photoFile: List<Uri>?,
        isDelete: Boolean = false,
        successCallBack: ((List<String>) -> Unit)? = null,
    ) {
        // Shows a loading dialog and hands off to the suspend overload, which takes the callback
        // second and isDelete last.
        launch(showDialog = true, block = { uploadImageFromUri(photoFile, successCallBack, isDelete) })
    }

    /**
     * 上传图片的策略:
     *  1. 先压缩
     *  2. 再上传
     * */
    suspend fun uploadImage(uri: Uri?, isDelete: Boolean = false, isCompress: Boolean = true): String {
        // Without compression the original Uri is uploaded directly, and it is deleted only when
        // isDelete is true.
        if (!isCompress) {
            uri ?: return ""
            val imageUrl = withContext(Dispatchers.IO) {
                uploadFile("image", uri)
            }
            if (isDelete) {
                deleteFileOrUri(uri = uri)
            }
            return imageUrl ?: ""
        } else {
            // The compressed copy uses the defaults of 200 KB and 1280 px; isDelete here applies
            // to the original inside the compressor. A null result, meaning compression failed or
            // the Uri was null, yields "".
            return compressAndSavePhotoToTargetSize(isDelete = isDelete, photoUri = uri).run {
                if (this == null) return ""
                log("uri:${Uri.decode(uri.toString())}, compress:${Uri.decode(toString())}")

                withContext(Dispatchers.IO) {
                    uploadFile("image", this@run)
                }.apply {
                    // The compressed copy is a temporary file, so it is deleted after every upload
                    // attempt, whether or not the upload returned a URL.
                    deleteFileOrUri(uri = this@run)
                } ?: ""
            }
        }
    }

    /**
     * 使用协程方式上传
     * @param photoFile List<File>?: 源文件
     * @param isDelete Boolean: 上传源文件是否删除
     * @param successCallBack Function1<List<String>, Unit>?: 上传后的网络地址
     */
    @Deprecated("建议使用Uri操作")
    fun uploadImageFromFile(
        photoFile: List<File>?,
        isDelete: Boolean = false,
        successCallBack: ((List<String>) -> Unit)? = null
    ) {
        // Runs UploadImageFromFileTask under the ViewModel's launch with a loading dialog, passing
        // this ViewModel so the task can call back into it.
        launch(showDialog = true, block = { UploadImageFromFileTask(photoFile, successCallBack, this, isDelete).run() })
    }

    /**
     * 返回图片上传后的网络地址
     * 上传图片的策略:
     *  1. 先压缩
     *  2. 再上传
     * */
    @Deprecated("建议使用Uri操作")
    suspend fun uploadImage(photoFile: File?, isDelete: Boolean = false): String {
        // Turns the File into a Uri and reuses the Uri upload with compression always on; a null
        // file, a failed conversion or any exception all give "".
        if (photoFile == null) return ""
        try {
            val uri =
                photoFile.fileToUri() ?: return ""
            val uriStr = Uri.decode(uri.toString())
            log("photoFile: ${photoFile}, uri:$uriStr")
            return uploadImage(uri, isDelete)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return ""
        }
    }

    //上传文件返回文件url
    suspend fun uploadFile(
        fileType: String,
        uri: Uri?,
        progress: ((Int) -> Unit)? = null
    ): String {
        // A null Uri, or a null result from the helper, becomes "", so callers always get a String
        // and never a thrown null.
        uri ?: return ""
        // 监听阿里云文件上传进度
        return AliYunUploadHelper.uploadFiles(
            fileType,
            uri,
            progress
        ) ?: ""
    }

    //格式化图片url
    suspend fun formatImages(urls: List<String>): String {
        val builder = StringBuilder()

        for (path in urls) {
            if (path.isBlank()) {
                continue
            }
            // Any entry starting with "http", in any case, is kept as it is and not
            // uploaded.
            if (path.startsWith("http", true)) {
                builder.append("$path,")
            } else {
                val fileUri = stringToUri(path)
                val url = uploadImage(fileUri)
                builder.append("$url,")
            }
        }
        // Every kept or uploaded entry adds a trailing comma, and only the last one is removed
        // here; an empty list gives "".
        return builder.removeSuffix(",").toString()
    }

    //格式化文件url
    suspend fun formatFile(
        fileType: String,
        urls: List<String>,
        progress: ((Int) -> Unit)? = null
    ): String {
        // Same joining rules as formatImages, but local paths are uploaded as they are, without
        // compression, and the upload uses the given fileType and progress callback.
        val builder = StringBuilder()

        for (path in urls) {
            if (path.isBlank()) {
                continue
            }
            if (path.startsWith("http", true)) {
                builder.append("$path,")
            } else {
                val fileUri = stringToUri(path)
                val url = uploadFile(fileType, fileUri, progress)
                builder.append("$url,")
            }
        }
        return builder.removeSuffix(",").toString()
    }

    //删除文件或者 uri
    fun deleteFileOrUri(file: File? = null, uri: Uri? = null): Boolean {
        // The Uri is tried first through ContentResolver and counts as deleted only if at least
        // one row was removed. The File is tried only when that fails or no Uri was given.
        // Exceptions are caught in both steps, so the result is false instead of an error.
        var isDel = false
        if (uri != null) {
            try {// 使用 ContentResolver 删除文件
                val resolver = app.contentResolver
                val deleted = resolver.delete(uri, null, null) > 0
                isDel = deleted
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!isDel && file != null && file.exists()) { // 如果删除失败或 Uri 为空，尝试直接删除文件
            try {
                // deleteFile returns null for a missing file, and that maps to false here.
                isDel = deleteFile(file) ?: false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return isDel
    }

    /**
     * 参数：
     * isDelete：是否删除原始图片
     * File：指定需要操作的File
     * */
    @Deprecated("建议使用Uri操作")
    suspend fun compressRatioAndSavePhoto(
        isDelete: Boolean,
        photoFile: File?,
    ): File? = if (photoFile?.exists() == true) {
        // A missing or null file returns null right away, without moving to the IO dispatcher.
        withContext(Dispatchers.IO) {
            compressRatioAndSavePhotoOnIo(
                photoFile = photoFile, isDelete = isDelete
            )
        }
    } else null

    /**
     * 参数：
     * isDelete：是否删除原始图片
     * File：指定需要操作的File
     * maxDimension：如果长宽大于此值，进行等比例缩放至此大小，长宽比不变
     * maxSizeInKB：最终期望的文件大小（阈值法）
     * */
    @Deprecated("建议使用Uri操作")
    suspend fun compressAndSavePhotoToTargetSize(
        isDelete: Boolean,
        photoFile: File?,
        maxSizeInKB: Int = 200,
        maxDimension: Int = 1280,
    ): File? = withContext(Dispatchers.IO) {
        // Unlike compressRatioAndSavePhoto, this does not check whether the file exists; a null or
        // missing file is passed on to the compressor.
        compressFileToTargetSizeOnIo(
            photoFile = photoFile,
            maxDimension = maxDimension,
            maxSizeInKB = maxSizeInKB,
            isDelete = isDelete
        )
    }

    /**
     * The Uri version with the same limits, used by uploadImage; it returns a new Uri for the
     * compressed copy, or null.
     */
    suspend fun compressAndSavePhotoToTargetSize(
        isDelete: Boolean,
        photoUri: Uri?,
        maxSizeInKB: Int = 200,
        maxDimension: Int = 1280,
    ): Uri? = withContext(Dispatchers.IO) {
        compressUriToTargetSizeOnIo(
            photoUri = photoUri,
            maxDimension = maxDimension,
            maxSizeInKB = maxSizeInKB,
            isDelete = isDelete
        )
    }

    /**
     * 等比例缩放函数
     */
    fun scaleBitmapKeepRatio(
        bitmap: Bitmap,
        maxDimension: Int,
    ): Bitmap {
        // Example: 4000x3000 with maxDimension 1280 gives ratio 1.333 and a 1280x960 result, while
        // 3000x4000 gives 960x1280. A square image takes the landscape branch. The shorter side is
        // truncated by toInt.
        val width = bitmap.width
        val height = bitmap.height

        // 如果图片不超过最大尺寸，直接返回
        if (width <= maxDimension && height <= maxDimension) {
            // The same Bitmap instance is returned, not a copy, so a caller that recycles the
            // result also recycles the input.
            return bitmap
        }

        // 计算保持比例的目标尺寸
        val ratio = width.toFloat() / height.toFloat()
        val (targetWidth, targetHeight) = if (ratio >= 1) {
            // 横向图片（宽≥高）
            maxDimension to (maxDimension / ratio).toInt()
        } else {
            // 纵向图片（高>宽）
            (maxDimension * ratio).toInt() to maxDimension
        }

        // 创建缩放后的Bitmap
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    }

    /**
     * 参数：
     * isDelete：是否删除原始图片
     * file：指定需要操作的File
     * waterMaskParam：指定水印
     * quality：最终图片的压缩比例
     * */
    @Deprecated("建议使用Uri操作")
    suspend fun setWaterMask(
        file: File?,
        isDelete: Boolean = false,
        waterMaskParam: WaterMaskParam?,
        quality: Int = 100,
    ): File? = if (file?.exists() == true) {
        // A null waterMaskParam returns the original file unchanged. Otherwise WaterMaskFileTask
        // does the work with a BooleanRef that starts as true.
        withContext(Dispatchers.IO) {
            // Without a watermark the file is returned unchanged.
            waterMaskParam?.let {
                WaterMaskFileTask(file, this@ImageUploadAdapterViewModel, Ref.BooleanRef().apply { element = true }, isDelete, it, quality).run()
            } ?: file
        }
    } else null

    /**
     * The Uri version checks existence through checkExists and, like the File version, returns the
     * source Uri unchanged when there is no watermark.
     */
    suspend fun setWaterMask(
        photoUri: Uri?,
        isDelete: Boolean = false,
        waterMaskParam: WaterMaskParam?,
        quality: Int = 100,
    ): Uri? = if (photoUri?.checkExists() == true) {
        withContext(Dispatchers.IO) {
            waterMaskParam?.let {
                WaterMaskUriTask(photoUri, this@ImageUploadAdapterViewModel, Ref.BooleanRef().apply { element = true }, isDelete, it, quality).run()
            } ?: photoUri
        }
    } else null

    //裁剪图片
    fun setCropImage(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        input: Uri,
        isCircle:Boolean = true
    ) {
        // If no output file can be created, the method returns silently and no crop screen opens.
        val output = createCropOutputUri(input) ?: return

        // The crop is fixed at a 1:1 aspect ratio and saved as JPEG; isCircle only changes the
        // dimmed overlay shape, not the saved image's shape.
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCircleDimmedLayer(isCircle)
        }

        val cropIntent = UCrop.of(input, output)
            .withOptions(options)
            .withAspectRatio(1f, 1f)
            .getIntent(context)
        launcher.launch(cropIntent)

    }

    private fun createCropOutputUri(input: Uri): Uri? {
        val extension = parseFileMetaFromUri(input).extension
            ?.takeIf { it.isNotBlank() }
            ?: "jpg"
        val outputFile = createImageFile(createOnlyName(prefix = "cropped_", extension = extension))
            ?: return null
        return Uri.fromFile(outputFile)
    }

    /**
     * Returns null when the stream cannot be decoded as an image; the stream is not closed here.
     */
    fun decodeBitmap(inputStream: InputStream): Bitmap? {
        return BitmapFactory.decodeStream(inputStream)
    }

    /**
     * Draws the watermark text with the application context; the result may be null.
     */
    fun applyWatermark(
        bitmap: Bitmap,
        waterMaskParam: WaterMaskParam,
    ): Bitmap? {
        return WaterMask.drawTxt(
            app,
            bitmap,
            waterMaskParam
        )
    }

    /**
     * Writes the bitmap as JPEG with the given quality (0 to 100) and closes the stream with use.
     * Returns null only when createImageFile fails.
     */
    fun saveWatermarkedBitmap(bitmap: Bitmap, quality: Int, fileName: String): File? {
        val outputFile = createImageFile(fileName) ?: return null
        FileOutputStream(outputFile).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }
        return outputFile
    }

    /**
     * 创建一个全局唯一的图片输出文件
     */
    fun createImageFile(
        fileName: String? = null,
    ): File? {
        // Only a File object is built here; nothing is written to disk until a caller writes to
        // it. Any exception is logged and shown as a toast, and the method returns null.
        try {
            val activity = AppManager.getAppManager().currentActivity()
            val dir = getOutputDirectory(activity)
            // A null or empty fileName falls back to a generated unique name with no prefix and a
            // jpg extension.
            return File(dir, if (fileName.isNullOrEmpty()) {
                createOnlyName()
            } else {
                fileName
            })

        } catch (e: Exception) {
            // 捕获可能的异常
            log("创建图片文件时发生错误: ${e.message}")
            showToast("创建图片文件时发生错误")
        }
        return null
    }

    fun createOnlyName(prefix: String? = null, extension: String = "jpg"): String {
        try {
            // The name comes from the current time in milliseconds plus a device id, so two calls
            // in the same millisecond on one device give the same name.
            val name = "${System.currentTimeMillis()}_${DevicesUtils.getUdtId()}"
            // The MD5 digest is Base64-encoded without line wrapping and then passed through
            // getSafeFileName. Example: prefix "IMG_" gives "IMG_<encoded digest>.jpg" before that
            // step.
            return "${prefix ?: ""}${
                Base64.encodeToString(MessageDigest.getInstance("MD5").digest(name.toByteArray()), Base64.NO_WRAP)
            }.$extension".getSafeFileName()
        } catch (e: Exception) {
            e.printStackTrace()
            // If hashing fails, the name falls back to the prefix plus the raw timestamp, with the
            // same extension.
            return "${prefix ?: ""}${
                System.currentTimeMillis()
            }.${extension}".getSafeFileName()
        }
    }

    /**
     * Returns null when the file is null or missing, and otherwise the result of File.delete().
     */
    fun deleteFile(photoFile: File?) = photoFile?.let { if (it.exists()) it.delete() else null }

    //提供一种不可靠方法获取真实路径,推荐stringToUri
    @Deprecated("不可靠方法,推荐stringToUri")
    fun getRealPathFromUri(context: Context, path: String) =
        if (path.startsWith("content://")) {// 判断是否是 content:// URI
            val uri = Uri.parse(path)
            getRealPathFromUri(uri, context) ?: ""
        } else {
            path
        }
}
