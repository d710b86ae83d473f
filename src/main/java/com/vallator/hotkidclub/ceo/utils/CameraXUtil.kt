/*
 * Wraps CameraX so one object can ask for the camera permission, bind preview, still-capture and
 * analysis use cases to a lifecycle, and handle tap-to-focus and pinch-to-zoom on a PreviewView.
 * startCamera or switchCamera requests permission, then setupCamera resolves the
 * ProcessCameraProvider and picks a lens that exists, and configureCamera builds and binds the use
 * cases and installs the touch listener. Lens, flash mode, zoom and stream state live in fields
 * shared by these steps, so configureCamera must have run before toggleFlash or takePicture
 * reaches a live ImageCapture. takePicture writes a JPEG to a timestamped file, then on the IO
 * dispatcher rotates it from its EXIF tag and mirrors front-camera shots before handing the file
 * back.
 */
package com.vallator.hotkidclub.ceo.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.view.MotionEvent
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.getFormatCurrentTime
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Long-side over short-side ratios, compared by aspectRatio to pick the nearer CameraX preset.
 */
private const val RATIO_4_3_VALUE = 4.0 / 3.0
private const val RATIO_16_9_VALUE = 16.0 / 9.0

/**
 * Holds the camera state for one lifecycle owner; mainExecutor runs the provider and capture
 * callbacks, and minZoom and maxZoom bound every zoom ratio set by a pinch.
 */
class CameraXUtil(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val mainExecutor: Executor = ContextCompat.getMainExecutor(context),
    private val maxZoom: Float = 3.0f,
    private val minZoom: Float = 1.0f,
) {
    /**
     * Null until configureCamera builds it, so toggleFlash and takePicture only reach a capture
     * use case after a successful bind.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Assigned in configureCamera and bound together with preview and capture; reading it before
     * that throws, as with any unset lateinit.
     */
    private lateinit var mImageAnalyzer: ImageAnalysis
    /**
     * Lens used on the next bind; setupCamera may flip it when the requested lens is absent, and
     * takePicture reads it to decide on mirroring.
     */
    var mLensFacing = CameraSelector.LENS_FACING_FRONT
    private lateinit var cameraSelector: CameraSelector

    /**
     * Invoked on each change of the preview stream from IDLE to STREAMING, as tracked through
     * lastStreamState.
     */
    var onPreViewCallBack: (() -> Unit)? = null
    /**
     * Receives the screen-relative raw coordinates of a tap once its focus request has been sent.
     */
    var onFocused: ((Float, Float) -> Unit)? = null

    /**
     * Kept apart from imageCapture so the chosen mode survives a rebind and is passed into the
     * next ImageCapture builder.
     */
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF
    private var lastStreamState = PreviewView.StreamState.IDLE
    /**
     * Base ratio the pinch scales from; it is taken from the camera on each bind and after every
     * pinch move holds a value clamped to minZoom..maxZoom.
     */
    private var currentZoomRatio = 1.0f
    /**
     * Finger distance at the previous pinch step, so each move applies only the change since the
     * last event.
     */
    private var initialPinchDistance = 0f
    private var isPinching = false
    /**
     * Minimum gap between two focus requests; taps that arrive sooner are ignored.
     */
    private val focusThrottleMs = 800L
    /**
     * Atomic so the throttle check and update can be done together through compareAndSet.
     */
    private val lastFocusTime = AtomicLong(0L)

    /**
     * 启动相机
     */
    fun startCamera(previewView: PreviewView, lensFacing: Int) {
        // Any value other than LENS_FACING_BACK falls back to the front lens.
        mLensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }

        // Binding proceeds only once CAMERA is granted; on denial a toast is shown and nothing is
        // bound.
        PermissionsAdapter.with(context)
            .permission(Manifest.permission.CAMERA)
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?) {
                    setupCamera(previewView)
                }
                override fun onDenied(permissions: MutableList<String> ?) {
                    showPermissionDeniedToast()
                }
            })
    }

    /**
     * 切换镜头
     */
    fun switchCamera(previewView: PreviewView) {
        // The lens is flipped before asking permission so that setupCamera binds the new one; the
        // denial branch flips it again.
        mLensFacing = if (mLensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        PermissionsAdapter.with(context)
            .permission(Manifest.permission.CAMERA)
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?) {
                    setupCamera(previewView)
                }
                override fun onDenied(permissions: MutableList<String> ?) {
                    showPermissionDeniedToast()
                    //权限不足时恢复现状
                    mLensFacing = if (mLensFacing == CameraSelector.LENS_FACING_BACK) {
                        CameraSelector.LENS_FACING_FRONT
                    } else {
                        CameraSelector.LENS_FACING_BACK
                    }
                }
            })
    }

    /**
     * 切换闪光灯
     */
    fun toggleFlash(){
        // Toggles only between ON and OFF; AUTO is never chosen here.
        flashMode = if (flashMode == ImageCapture.FLASH_MODE_ON) {
            ImageCapture.FLASH_MODE_OFF
        } else {
            ImageCapture.FLASH_MODE_ON
        }
        // Takes effect at once on a bound capture; with none bound, the mode is simply kept for
        // configureCamera.
        imageCapture?.flashMode = flashMode
    }

    /**
     * 闪光灯是否开启
     */
    /**
     * Called from the screen's onDestroy: drops the two callbacks so the finished screen is no
     * longer held; the use cases unbind themselves with the lifecycle owner.
     */
    fun onDestroy() {
        onPreViewCallBack = null
        onFocused = null
    }

    fun isFlashOn(): Boolean {
        return flashMode == ImageCapture.FLASH_MODE_ON
    }

    /**
     * 设置相机
     */
    private fun setupCamera(previewView: PreviewView) {
        // The provider arrives as a future, and the listener below runs on mainExecutor once it
        // resolves.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()

                // If the wanted lens is missing the other one is tried, e.g. a back request on a
                // device with only a front camera switches mLensFacing to front; with neither
                // present a toast is shown and nothing is bound.
                val cameraSelector = CameraSelector.Builder().requireLensFacing(mLensFacing).build()
                if (!cameraProvider.hasCamera(cameraSelector)) {
                    val oppositeLensFacing =
                        if (mLensFacing == CameraSelector.LENS_FACING_BACK) {
                            CameraSelector.LENS_FACING_FRONT
                        } else {
                            CameraSelector.LENS_FACING_BACK
                        }

                    val oppositeSelector =
                        CameraSelector.Builder().requireLensFacing(oppositeLensFacing).build()

                    if (cameraProvider.hasCamera(oppositeSelector)) {
                        mLensFacing = oppositeLensFacing
                    } else {
                        "设备无可用相机".showToast()
                        return@addListener
                    }
                }
                // 设置宽高比
                val aspectRatio = aspectRatio(
                    ScreenUtils.getScreenWidth(context),
                    ScreenUtils.getScreenHeight(context)
                )

                // 配置相机
                configureCamera(cameraProvider, previewView, aspectRatio)

            } catch (e: Exception) {
                "相机设置失败: ${e.message}".showToast()
                e.printStackTrace()
            }
        }, mainExecutor)
    }

    /**
     * 配置相机
     */
    private fun configureCamera(
        cameraProvider: ProcessCameraProvider,
        previewView: PreviewView,
        aspectRatio: Int
    ) {
        // Preview, capture and analysis all get the same target ratio derived from the screen
        // size, and capture inherits the current flashMode.
        try {
            // 配置 Preview
            val preview = Preview.Builder()
                .setTargetAspectRatio(aspectRatio)
                .build()

            // 配置 ImageCapture
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(aspectRatio)
                .setJpegQuality(100)
                .setFlashMode(flashMode)
                .build()

            // 配置 CameraSelector
            cameraSelector = CameraSelector.Builder()
                .requireLensFacing(mLensFacing)
                .build()

            // ImageAnalysis
            mImageAnalyzer = ImageAnalysis.Builder()
                .setTargetAspectRatio(aspectRatio)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // Checked before unbindAll, so a failure here leaves any earlier binding in place.
            if (!cameraProvider.hasCamera(cameraSelector)) {
                "请求的相机配置不可用".showToast()
                return
            }

            // 解绑所有 UseCase
            cameraProvider.unbindAll()

            // 绑定 UseCase
            val camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture,
                mImageAnalyzer
            )
            currentZoomRatio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1.0f

            preview.setSurfaceProvider(previewView.surfaceProvider)
            // Clears the observers this owner added earlier, so repeated configureCamera calls
            // after a switch do not stack several observers each firing onPreViewCallBack.
            previewView.previewStreamState.removeObservers(lifecycleOwner)
            previewView.previewStreamState.observe(lifecycleOwner, Observer {
                // Fires only on the IDLE-to-STREAMING edge; since lastStreamState outlives a
                // rebind, the callback fires again only after an IDLE state is seen in between.
                if (lastStreamState == PreviewView.StreamState.IDLE && it == PreviewView.StreamState.STREAMING) {
                    onPreViewCallBack?.invoke()
                }
                lastStreamState = it
            })

            // The listener captures this binding's CameraControl, so it is installed again on
            // every configure.
            setupTouch(previewView, camera.cameraControl)
        } catch (e: IllegalArgumentException) {
            "相机初始化失败: ${e.message}".showToast()
            e.printStackTrace()
        } catch (e: Exception) {
            "相机配置失败: ${e.message}".showToast()
            e.printStackTrace()
        }
    }

    /**
     * 设置触摸事件
     */
    private fun setupTouch(previewView: PreviewView, cameraControl: CameraControl) {
        // Returns true for every event so the view keeps receiving the whole gesture, including
        // the MOVE and POINTER events the pinch relies on.
        previewView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    // Taps are skipped only while isPinching is set; it is cleared here, after
                    // the final UP of a gesture has been checked.
                    if (!isPinching) {
                        val currentTime = System.currentTimeMillis()
                        val lastTime = lastFocusTime.get()
                        // With focusThrottleMs at 800, a tap at 1000 ms after one accepted at 500
                        // ms is dropped, while a tap at 1300 ms passes.
                        if (currentTime - lastTime >= focusThrottleMs) {
                            // CAS操作确保原子性
                            if (lastFocusTime.compareAndSet(lastTime, currentTime)) {
                                val factory = previewView.meteringPointFactory
                                val point = factory.createPoint(
                                    event.x,
                                    event.y
                                )
                                // The focus and metering request is cancelled by CameraX on its
                                // own after five seconds.
                                val action = FocusMeteringAction.Builder(point)
                                    .setAutoCancelDuration(5, TimeUnit.SECONDS)
                                    .build()
                                cameraControl.startFocusAndMetering(action)
                                // rawX and rawY are screen coordinates, unlike the view-local x
                                // and y used for the metering point.
                                onFocused?.invoke(event.rawX, event.rawY)
                            }
                        }
                    }
                    isPinching = false
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    // A pinch starts only when a second finger lands; a third finger does not
                    // reset the base distance.
                    if (event.pointerCount == 2) {
                        initialPinchDistance = calculateDistance(event)
                        isPinching = true
                    }
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // pointerCount still includes the finger being lifted, so a value of 2 or less
                    // means fewer than two fingers remain; scaling stops, while isPinching stays
                    // set until the final UP.
                    if (event.pointerCount <= 2) {
                        initialPinchDistance = 0f
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (event.pointerCount == 2 && isPinching) {
                        // 计算新的捏合距离
                        val currentDistance = calculateDistance(event)
                        // Guards the division; the base distance is 0 when both fingers sit on the
                        // same pixel.
                        if (initialPinchDistance > 0) {
                            // Zoom follows the ratio of distances: at 1.5, fingers moving from 200
                            // to 240 px give 1.5 × 1.2 = 1.8, and with maxZoom 3 a ratio of 3.6 is
                            // cut to 3.0.
                            val scaleFactor = currentDistance / initialPinchDistance
                            val newZoomRatio = currentZoomRatio * scaleFactor
                            // 限制在 minZoom 到 maxZoom 之间
                            val clampedZoomRatio = newZoomRatio.coerceIn(minZoom, maxZoom)
                            cameraControl.setZoomRatio(clampedZoomRatio)
                            currentZoomRatio = clampedZoomRatio
                            // Resetting the base on each move makes the scaling incremental,
                            // compounding small step ratios rather than rescaling from the
                            // gesture's start.
                            initialPinchDistance = currentDistance
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * 计算两个触摸点之间的距离
     */
    private fun calculateDistance(event: MotionEvent): Float {
        // Euclidean distance between the first two pointers; with fewer than two pointers the
        // result is 0.
        if (event.pointerCount < 2) return 0f
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt(x * x + y * y)
    }

    /**
     * 显示权限被拒绝的 Toast
     */
    private fun showPermissionDeniedToast() {
        getResString(R.string.granted_faild).showToast()
    }

    /**
     * 宽高比
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // Taking long side over short side makes orientation irrelevant: 1080×2400 gives 2.22,
        // nearer 16:9 (1.78) than 4:3 (1.33), so RATIO_16_9 is returned; an exact tie goes to 4:3.
        val previewRatio =
            max(width, height).toDouble() / min(width, height).toDouble()
        return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * 拍照方法
     */
    fun takePicture(
        activity: FragmentActivity,
        quality: Int = 100,
        callBack: ((File?) -> Unit)? = null
    ) {
        // Without a file, callBack gets null and no capture is started.
        val photoFile = createImageFile(activity)
        if (photoFile == null) {
            "未能创建图片文件".log()
            callBack?.invoke(null)
            return
        }
        if (imageCapture == null) {
            callBack?.invoke(null)
            return
        }

        photoFile.also {
            val outputOptions = ImageCapture.OutputFileOptions.Builder(it).build()
            // Runs only when configureCamera has built imageCapture; CameraX writes the JPEG to
            // the file before onImageSaved is called.
            imageCapture?.takePicture(outputOptions, mainExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        "图片保存失败: ${exc.message}".log()
                        callBack?.invoke(null)
                    }
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        // Post-processing runs on Dispatchers.IO inside the activity's scope, so
                        // callBack is invoked off the main thread and can be cancelled together
                        // with the activity.
                        activity.lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                // Mirroring is decided by the lens field as it stands when the
                                // save completes.
                                fixImageOrientationAndMirror(it, quality, mLensFacing == CameraSelector.LENS_FACING_FRONT )
                                callBack?.invoke(it)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * 使用 ExifInterface 读取图片方向并修正,处理镜像效果
     */
    internal fun fixImageOrientationAndMirror(
        file: File,
        quality: Int = 100,
        isFrontCamera: Boolean
    ) {
        try {
            // The EXIF tag written with the JPEG tells how far the stored pixels must turn to
            // display upright; only 90, 180 and 270 are handled, and any other value counts as 0.
            val exif = ExifInterface(file.absolutePath)

            var rotationAngle = 0
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotationAngle = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotationAngle = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotationAngle = 270
            }

            if (rotationAngle == 0 && !isFrontCamera) {
                // 既不需要旋转也不需要镜像
                return
            }

            // A file that cannot be decoded is left exactly as saved.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return
            val matrix = Matrix()

            // Both transforms go into one matrix, and createBitmap recomputes the bounds, so a 90°
            // turn of a 4000×3000 image yields 3000×4000.
            if (rotationAngle != 0) {
                matrix.postRotate(rotationAngle.toFloat())
            }

            // 处理水平镜像：仅对前置摄像头应用
            if (isFrontCamera) {
                matrix.postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f)
            }

            // 使用一次 createBitmap 完成所有变换
            val transformedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            // 覆盖原文件
            FileOutputStream(file).use { out ->
                transformedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            }

            // 重置 EXIF 方向信息
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL.toString())
            // saveAttributes writes into the freshly compressed file the tags read earlier from
            // the original; with orientation set to NORMAL, viewers do not rotate the already
            // upright pixels a second time.
            exif.saveAttributes()
            // Both full-size bitmaps are released once the file is written, since a
            // full-resolution photo held twice uses much memory.
            bitmap.recycle()
            transformedBitmap.recycle()
        } catch (e: Exception) {
            // Failures are only printed, and takePicture still passes the file on as it was saved.
            e.printStackTrace()
        }
    }

    /**
     * 创建图片文件
     */
    private fun createImageFile(activity: Activity): File? {
        return try {
            // The name carries the current time down to milliseconds, so two shots in the same
            // second get different files; if getOutputDirectory throws, null is returned.
            val outputDir = activity.getOutputDirectory()
            File(
                outputDir, "${getFormatCurrentTime("yyyy-MM-dd-HH-mm-ss-SSS")}.jpg"
            )
        } catch (e: Exception) {
            "创建图片文件时发生错误: ${e.message}".log()
            null
        }
    }

    /**
     * 图片保存后的处理回调
     */
    private fun handleImageSaved(
        outputFileResults: ImageCapture.OutputFileResults,
        photoFile: File,
        quality: Int,
        callBack: ((File?) -> Unit)?
    ) {
        // 获取保存的URI
        val savedUri = outputFileResults.savedUri ?: run {
            "未能获取保存的URI".log()
            callBack?.invoke(null)
            return
        }

        // For a non-front lens the file is built from the saved URI's path, not from photoFile,
        // and no pixels are touched.
        try {
            // 如果是后置摄像头，直接回调返回文件
            if (mLensFacing != CameraSelector.LENS_FACING_FRONT) {
                callBack?.invoke(savedUri.path?.let { File(it) })
                return
            }

            // 处理前置摄像头图片（需要翻转）
            context.contentResolver.openInputStream(savedUri)?.use { input ->
                val options = BitmapFactory.Options().apply {
                    // With inScaled off, the decoded bitmap keeps the stored pixel size, free of
                    // density scaling.
                    inScaled = false
                }
                val originalBitmap = BitmapFactory.decodeStream(input, null, options)
                // The mirrored image overwrites photoFile at the requested quality, and that file
                // is what callBack receives.
                val flippedBitmap = flipBitmap(originalBitmap)

                FileOutputStream(photoFile).use { output ->
                    flippedBitmap?.compress(Bitmap.CompressFormat.JPEG, quality, output)
                }

                callBack?.invoke(photoFile)
            }
        } catch (e: Exception) {
            "图片处理失败: ${e.message}".log()
            callBack?.invoke(null)
        }
    }

    /**
     * 翻转位图
     */
    private fun flipBitmap(bitmap: Bitmap?): Bitmap? {
        // preScale(-1, 1) without a pivot mirrors horizontally; createBitmap moves the result back
        // into place, and filtering is off because only a flip is made.
        if (bitmap == null) return null
        val matrix = android.graphics.Matrix().apply {
            preScale(-1f, 1f)
        }
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false
        )
    }
}
