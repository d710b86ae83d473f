/*
 * Wraps image capture, selection, cropping, compression, upload and rounded-corner drawing as
 * static helpers on one companion object. Capture and selection methods first ask
 * PermissionsAdapter for a permission set built around CAMERA. Only in the granted callback do
 * they build an intent or a PictureSelector request, whose result returns through the caller's
 * onActivityResult under the given request code. Captured or picked files can then be shrunk by
 * compressRatioAndSavePhoto and sent through ReportPriceViewModel by formatImages or formatFiles,
 * which join the resulting addresses with commas. No state is kept between calls; each method
 * works only on its arguments.
 */
package com.vallator.hotkidclub.ceo.mvp.utils

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.utils.FileHelper
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine
import com.yalantis.ucrop.UCrop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageUtils {


    companion object {

        /**
         * Asks for permission, then creates a timestamped JPEG path in the activity's output
         * directory, hands it to callback and launches the system camera with requestCode. The
         * callback runs before the camera starts, so the caller holds the path to read back when
         * the result arrives; the camera app fills the file only later. If no app handles
         * ACTION_IMAGE_CAPTURE, neither the callback nor the launch happens, and any exception is
         * printed and swallowed, so the caller gets no signal.
         */
        fun takePhoto(act: Activity, requestCode: Int, callback: (File) -> Unit) {
            // Declared outside the permission callback so the anonymous object can assign it;
            // onGranted sets it before any use.
            var cameraFile: File? = null
            PermissionsAdapter.with(act)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>?) {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            try {
                                val outputDirectory = act.getOutputDirectory()
                                // Names follow yyyy-MM-dd-HH-mm-ss-SSS plus .jpg, so two captures
                                // within the same millisecond map to the same file.
                                cameraFile =
                                    File(
                                            outputDirectory,
                                            SimpleDateFormat(
                                                "yyyy-MM-dd-HH-mm-ss-SSS",
                                                Locale.CHINA
                                            ).format(
                                                System.currentTimeMillis()
                                            ) + ".jpg")
                                if (SDK_INT >= Build.VERSION_CODES.N) {
                                    intent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(
                                            act,
                                            getFileProviderName(act),
                                            cameraFile ?: outputDirectory
                                        )
                                    )
                                } else {
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile))
                                }
                                // resolveActivity returns null when no camera app is installed;
                                // checking first avoids an ActivityNotFoundException from
                                // startActivityForResult.
                                if (intent.resolveActivity(act.packageManager) != null) {
                                    callback.invoke(cameraFile!!)
                                    act.startActivityForResult(intent, requestCode)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // On refusal only a toast is shown; the callback is never invoked.
                        override fun onDenied(denied: MutableList<String>?) {
                            act.getString(R.string.granted_faild).showToast()
                        }
                    })
        }

        /**
         * Same permission request and file preparation as the request-code overload, but nothing
         * is launched here. The file and the prepared capture intent go to callback, and the
         * caller must start the intent itself and later read the file. Nothing is delivered when
         * permission is denied, no camera app resolves or preparation throws.
         */
        fun takePhoto(act: Activity, callback: (File,Intent) -> Unit) {
            var cameraFile: File? = null
            PermissionsAdapter.with(act)
                .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                .request(object : PermissionsAdapter.OnPermissionCallback {
                    override fun onGranted(granted: MutableList<String>?) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        try {
                            val outputDirectory = act.getOutputDirectory()
                            cameraFile =
                                File(
                                    outputDirectory,
                                    SimpleDateFormat(
                                        "yyyy-MM-dd-HH-mm-ss-SSS",
                                        Locale.CHINA
                                    ).format(
                                        System.currentTimeMillis()
                                    ) + ".jpg")
                            if (SDK_INT >= Build.VERSION_CODES.N) {
                                intent.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    FileProvider.getUriForFile(
                                        act,
                                        getFileProviderName(act),
                                        cameraFile ?: outputDirectory
                                    )
                                )
                            } else {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile))
                            }
                            if (intent.resolveActivity(act.packageManager) != null) {
                                callback.invoke(cameraFile!!,intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onDenied(denied: MutableList<String>?) {
                        act.getString(R.string.granted_faild).showToast()
                    }
                })
        }

        /**
         * Builds the FileProvider authority as the package name plus ".fileprovider"; it must
         * match the declared provider authority, or getUriForFile fails.
         */
        private fun getFileProviderName(context: Context): String {
            return context.packageName + ".fileprovider"
        }

        /**
         * Default request codes for the pickers; callers compare against them when results come
         * back.
         */
        const val REQUEST_GALLERY = 0X1001
        const val REQUEST_CAMERA = 0X1002
        const val REQUEST_CROP = 69

        /**
         * Opens the PictureSelector image gallery for one or many images; results return to
         * activity under requestCode. A null requestCode makes the call a no-op before any
         * permission prompt, and a null maxSelectNum counts as 1.
         */
        fun pickFromGallery(
            activity: Activity,
            requestCode: Int? = REQUEST_GALLERY,
            maxSelectNum: Int? = 1,
            isCamera: Boolean = true
        ) {
            requestCode ?: return
            val maxCount = maxSelectNum ?: 1
            // Example: maxSelectNum 3 gives MULTIPLE mode with up to 3 picks; 1, 0 or a negative
            // value gives SINGLE.
            val mode = if (maxCount > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE
            PermissionsAdapter.with(activity)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>?) {
                            // isCamera controls whether the grid offers a camera entry;
                            // compression and cut-out quality are both fixed at 100 here.
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(maxCount)
                                    .imageSpanCount(4)
                                    .isPreviewImage(true)
                                    .isCamera(isCamera)
                                    .imageFormat(PictureMimeType.JPEG)
                                    .selectionMode(mode)
                                    .isCompress(true)
                                    .compressQuality(100)
                                    .cutOutQuality(100)
                                    .minimumCompressSize(100)
                                    .synOrAsy(false)
                                    .forResult(requestCode)
                        }

                        override fun onDenied(denied: MutableList<String>?) {
                            activity.getString(R.string.granted_faild).showToast()
                        }
                    })
        }

        /**
         * Opens the camera directly through PictureSelector for a single JPEG photo, returned
         * under requestCode. A null requestCode ends the call without asking for permission.
         * Quality here is 80 for compression and 90 for cut-out, lower than in pickFromGallery.
         */
        fun pickFromCamera(
            activity: Activity,
            requestCode: Int? = REQUEST_CAMERA
        ) {
            requestCode ?: return
            PermissionsAdapter.with(activity)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>?) {
                            PictureSelector.create(activity)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)
                                    .imageSpanCount(4)
                                    .isPreviewImage(true)
                                    .isCamera(true)
                                    .imageFormat(PictureMimeType.JPEG)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .isCompress(true)
                                    .compressQuality(80)
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .forResult(requestCode)
                        }

                        override fun onDenied(denied: MutableList<String>?) {
                            activity.getString(R.string.granted_faild).showToast()
                        }
                    })
        }

        /**
         * From a fragment, opens the PictureSelector gallery rather than the direct camera; the
         * grid shows a camera entry only when isCamera is true. Results go to the fragment under
         * requestCode; a null requestCode is a no-op, a null maxSelect means 1, and more than 1
         * switches to MULTIPLE.
         */
        fun pickFromCamera(
                fragment: Fragment,
                requestCode: Int? = REQUEST_CAMERA,
                maxSelect: Int? = 1,
                isCamera: Boolean = true
        ) {
            requestCode ?: return
            val maxCount = maxSelect ?: 1
            val mode = if (maxCount > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE
            PermissionsAdapter.with(fragment)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>?) {
                            PictureSelector.create(fragment)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(maxCount)
                                    .imageSpanCount(4)
                                    .isPreviewImage(true)
                                    .isCamera(isCamera)
                                    .imageFormat(PictureMimeType.JPEG)
                                    .selectionMode(mode)
                                    .isCompress(true)
                                    .compressQuality(80)
                                    .cutOutQuality(90)
                                    .minimumCompressSize(100)
                                    .forResult(requestCode)
                        }

                        override fun onDenied(denied: MutableList<String>?) {
                            fragment.getString(R.string.granted_faild).showToast()
                        }
                    })
        }

        /**
         * Starts a UCrop square crop of uri, writing the result into the activity's output
         * directory under the source's last path segment; for example, a URI ending in /images/42
         * yields a file named 42. The activity must be an AppCompatActivity, because the cast
         * passed to start throws otherwise.
         */
        fun startCrop(activity: Activity, uri: Uri) {
            val lastPathSegment = uri.lastPathSegment
            val destination = Uri.fromFile(
                    File(
                            activity.getOutputDirectory(),
                            lastPathSegment
                    )
            )
            activity.let {
                UCrop
                        .of(uri, destination)
                        .withOptions(UCrop.Options().apply {
                            // Hides the bottom control bar, saves as JPEG and shows a circular
                            // dimmed overlay, while the aspect ratio below stays locked to 1:1.
                            setHideBottomControls(true)
                            setCompressionFormat(Bitmap.CompressFormat.JPEG)
                            setCircleDimmedLayer(true)
                        })
                        .withAspectRatio(1f, 1f)
                        .start(it as AppCompatActivity)
            }
        }

        /**
         * Passes straight to FileHelper.saveImage; realName, when given, is forwarded as that
         * helper's named argument.
         */
        fun saveImage(
                resolver: ContentResolver,
                bitmap: Bitmap,
                displayName: String,
                realName: ((String) -> Unit)? = null
        ) {
            FileHelper.getInstance().saveImage(
                    resolver, bitmap, displayName, realName = realName
            )
        }

        /**
         * Decodes photoFile downsampled toward 1080x1920, re-encodes it as JPEG at quality 90 and
         * writes it into path as compressed_ plus the original name, all on the IO dispatcher.
         * Returns the new file, or null when photoFile is null or any step throws.
         */
        suspend fun compressRatioAndSavePhoto(path: File, isDelete: Boolean, photoFile: File?): File? {
            return if (photoFile != null) {
                withContext(Dispatchers.IO) {
                    try {
                        val btMap: Bitmap
                        val btMapbyte: ByteArray
                        var file = photoFile
                        val options = BitmapFactory.Options()
                        // RGB_565 stores 2 bytes per pixel instead of 4, halving decode memory at
                        // the cost of dropping alpha.
                        options.inPreferredConfig = Bitmap.Config.RGB_565
                        val targetWidth = 1080
                        val targetHeight = 1920
                        var inSampleSize = 1
// 先获取原始图片的宽和高
                        options.inJustDecodeBounds = true
                        // With inJustDecodeBounds set, this call only fills outWidth and outHeight
                        // and allocates no pixels.
                        BitmapFactory.decodeFile(file.absolutePath, options)
                        val rawWidth = options.outWidth
                        val rawHeight = options.outHeight

                        // The ratio is truncated to an integer. A 4000x3000 photo gives 4000/1080
                        // = 3.70 and 3000/1920 = 1.56, so inSampleSize is 3. A 2000x1000 photo
                        // gives 1.85, so 1, and decodes at full size. Images already within both
                        // limits keep 1.
                        if (rawWidth > targetWidth || rawHeight > targetHeight) {
                            val newX = rawWidth / targetWidth.toFloat()
                            val newY = rawHeight / targetHeight.toFloat()
                            inSampleSize = max(newX, newY).toInt()
                        }
                        // Keeps the value at 1 or more; when the bounds cannot be read, outWidth
                        // and outHeight are -1, the branch above is skipped and 1 stays.
                        options.inSampleSize = if (inSampleSize >= 1) {
                            inSampleSize
                        } else {
                            1
                        }
                        options.inJustDecodeBounds = false
                        // Turning off inScaled stops density-based scaling, so only inSampleSize
                        // changes the decoded size.
                        options.inScaled = false
                        // If the file cannot be decoded, decodeFile returns null, the assignment
                        // to the non-null btMap throws, and the catch returns null.
                        btMap = BitmapFactory.decodeFile(file.absolutePath, options)

                        val baos = ByteArrayOutputStream()
// compress方法的参数:图片格式、图片质量、目标输出流
                        btMap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                        btMapbyte = baos.toByteArray()

                        /*此处尽量使用文件对其进行保存*/
                        val tmp = File(path, "compressed_${file.name}")
                        val outputStream = FileOutputStream(tmp)
                        outputStream.use { it.write(btMapbyte) }
// 使用完毕,记得销毁,要不然缓存会一直存在内存中，迟早OOM
                        btMap.recycle()

                        // The original is deleted only after tmp has been fully written, so a
                        // failure earlier leaves it in place.
                        if (isDelete) {
                            file.delete()
                        }

                        file = tmp
                        //return压缩后的file
                        file
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            } else {
                null
            }
        }

        suspend fun formatImages(uploadViewModel: ReportPriceViewModel, urls: List<String>): String {
            // Every entry gets a trailing comma, and removeSuffix drops the one after the last
            // entry.
            return buildString {
                urls.forEach {
                    if (it.startsWith("http", true)
                    ) {
                        append("$it,")
                    } else {
                        append("${uploadImg(uploadViewModel, it)},")
                    }
                }
            }.removeSuffix(",")
        }

        /**
         * Same joining rule as formatImages, but local entries go through uploadFile instead of
         * uploadImg.
         */
        suspend fun formatFiles(uploadViewModel: ReportPriceViewModel, urls: List<String>): String {
            return buildString {
                urls.forEach {
                    if (it.startsWith("http", true)
                    ) {
                        append("$it,")
                    } else {
                        append("${uploadFile(uploadViewModel, it)},")
                    }
                }
            }.removeSuffix(",")
        }

        /**
         * Uploads one local string on the IO dispatcher and returns the first address from the
         * view model's result. If the string cannot become a Uri, or safeGet(0) yields null, the
         * original string is returned, so that entry keeps its local value in the joined list.
         */
        suspend fun uploadImg(uploadViewModel: ReportPriceViewModel, url: String): String {
            return withContext(Dispatchers.IO) {
                val uri = url.stringToUri() ?: return@withContext url
                return@withContext uploadViewModel.uploadImg(arrayListOf(uri)).safeGet(0) ?: url
            }
        }

        /**
         * File counterpart of uploadImg, with the same fallback to the original string.
         */
        suspend fun uploadFile(uploadViewModel: ReportPriceViewModel, url: String): String {
            return withContext(Dispatchers.IO) {
                val uri = url.stringToUri() ?: return@withContext url
                return@withContext uploadViewModel.uploadFile(arrayListOf(uri)).safeGet(0) ?: url
            }
        }

        /**
         * 根据一个Bitmap返回一个裁减边圆角的图片
         *
         * @param source 原图bitmap
         * @param lt     左上角圆角大小
         * @param rt     右上角
         * @param rb     右下角
         * @param lb     左下角
         * @return 圆角图片
         */
        fun getRoundBitmap(
            source: Bitmap,
            lt: Float,
            rt: Float,
            rb: Float,
            lb: Float
        ): Bitmap? {
            // Draws source through a shader onto a new ARGB_8888 bitmap of the same size, leaving
            // each corner transparent outside its rounded arc. Each corner argument is the
            // diameter of that corner's circle, so the visible radius is half of it; a 0 gives a
            // square corner.
            val width = source.width
            val height = source.height
            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            //画笔
            val paint = Paint()
            //是否使用抗锯齿功能，会消耗较大资源，绘制图形**速度**会变慢。
            paint.isAntiAlias = true
            // CLAMP would repeat edge pixels past the bitmap's bounds, but every shape here lies
            // inside them, so source pixels map one to one.
            paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val mWidth = width.toFloat()
            val mHeight = height.toFloat()
            // Each drawArc with useCenter true fills a quarter pie. Angles are measured clockwise
            // from the positive x axis: 180 to 270 is the top-left, 270 to 360 the top-right, 0 to
            // 90 the bottom-right and 90 to 180 the bottom-left.
            val oval = RectF(0f, 0f, lt, lt)
            canvas.drawArc(oval, 180f, 90f, true, paint)
            val oval2 = RectF(
                mWidth - rt,
                0f,
                mWidth,
                rt
            )
            canvas.drawArc(oval2, 270f, 90f, true, paint)
            val oval3 = RectF(
                mWidth - rb,
                mHeight - rb,
                mWidth,
                mHeight
            )
            canvas.drawArc(oval3, 0f, 90f, true, paint)
            val oval4 = RectF(
                0f,
                mHeight - lb,
                lb,
                mHeight
            )
            canvas.drawArc(oval4, 90f, 90f, true, paint)
            // These points are the centres of the corner circles; the path runs through them to
            // fill everything the pies leave out.
            val PointLTx = lt / 2
            val PointLTy = lt / 2
            val PointRTx = mWidth - rt / 2
            val PointRTy = rt / 2
            val PointRBx = mWidth - rb / 2
            val PointRBy = mHeight - rb / 2
            val PointLBx = lb / 2
            val PointLBy = mHeight - lb / 2
            val path = Path()
            path.moveTo(0f, PointLTx)
            path.moveTo(PointLTx, PointLTy)
            // Consecutive moveTo calls only reposition the pen, so the outline starts at (lt/2,
            // 0). The later close joins (0, lt/2) back to it along a diagonal, and the top-left
            // pie covers the outer side of that diagonal.
            path.moveTo(PointLTy, 0f)
            // Example for a 100x60 bitmap with all corners 20: the outline visits (10,0), (90,0),
            // (90,10), (100,10), (100,50), (90,50), (90,60), (10,60), (10,50), (0,50) and (0,10),
            // forming a cross that meets the four pies.
            path.lineTo(PointRTx, 0f)
            path.lineTo(PointRTx, PointRTy)
            path.lineTo(mWidth, PointRTy)
            path.lineTo(mWidth, PointRBy)
            path.lineTo(PointRBx, PointRBy)
            path.lineTo(PointRBx, mHeight)
            path.lineTo(PointLBx, mHeight)
            path.lineTo(PointLBx, PointLBy)
            path.lineTo(0f, PointLBy)
            path.lineTo(0f, PointLTx)
            path.close()
            canvas.drawPath(path, paint)
            return output
        }


        fun isImageFile(filePath: String): Boolean {
            val extensions = filePath.split('.')
            val normal = setOf("png", "jpg", "jpeg")
            // Compares only the text after the last dot, case-sensitively. "a.b.png" is true and
            // "photo.JPG" is false. A path with no dot is compared whole, so "png" alone is true.
            return normal.contains(extensions.last())
        }
    }

}
