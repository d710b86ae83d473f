/*
 * Runs a face-capture flow and reports an uploaded image URL through a caller-supplied callback.
 * startFaceDetection stores the callback, then asks for camera permission. On grant it launches
 * the liveness activity through one result launcher, which also receives results from the CameraX
 * fallback. A liveness result carries a Base64 string, which is decoded and saved to a file off
 * the main thread; a camera result carries a file path. Both end in handleImage, which uploads the
 * file in the lifecycle scope.
 */
package com.vallator.hotkidclub.ceo.mvp.utils

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.baidu.idl.face.platform.utils.Base64Utils
import com.luck.picture.lib.tools.DateUtils
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceNotTimeLivenessExpActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.CameraXActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.utils.FileUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 人脸检测业务逻辑
 */
class FaceDetectionHelper(
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val imageUploadViewModel: ImageUploadAdapterViewModel,
    private val sceneType: Int
) {

    /**
     * onFaceDetectionStart fires synchronously before the permission request; a result code
     * outside the launcher's three branches ends a run with no further call.
     */
    interface FaceDetectionCallback {
        /**
         * 开始人脸识别
         */
        fun onFaceDetectionStart()
        
        /**
         * 人脸识别成功
         */
        fun onFaceDetectionSuccess(faceImage: String)
        
        /**
         * 人脸识别失败
         */
        fun onFaceDetectionError(error: String)
        
        /**
         * 权限被拒绝
         */
        fun onPermissionDenied()
    }

    /**
     * Overwritten by each startFaceDetection call and never cleared, so results of an earlier run
     * still in flight go to the newer callback.
     */
    private var callback: FaceDetectionCallback? = null

    /**
     * 启动人脸识别
     */
    fun startFaceDetection(callback: FaceDetectionCallback) {
        this.callback = callback
        callback.onFaceDetectionStart()
        
        // 检查相机权限
        requestCameraPermission()
    }

    /**
     * Registered in a property initializer, so the helper must be constructed before the activity
     * reaches STARTED, as registerForActivityResult requires; other result codes are ignored.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                199 -> {
                    callback?.onFaceDetectionError("人脸识别失败")
                }

                189 -> {
                    handleFaceRecognition(result)
                }
                //返回数据
                500 -> {
                    handleCustomCamera(result)
                }
            }
        }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        PermissionsAdapter.with(activity)
            .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?) {
                    // 启动人脸识别
                    val intent = FaceNotTimeLivenessExpActivity.startActivity(activity, sceneType)
                    // If the factory returns null, the !! throws here and no callback is made.
                    startActivityLauncher.launch(intent!!)
                }

                override fun onDenied(permissions: MutableList<String>?) {
                    callback?.onPermissionDenied()
                }
            })
    }


    /**
     * 处理人脸识别结果
     */
    private fun handleFaceRecognition(result: ActivityResult) {
        result.data?.let { data ->
            IntentUtils.getInstance().release()
            
            // An absent extra becomes an empty string, so the blank check reports it as a failure.
            val faceImage = data.getStringExtra("cropImg") ?: ""
            
            if (faceImage.isBlank()) {
                callback?.onFaceDetectionError("人脸识别失败")
                return
            }
            if (faceImage == "want-want-image"){
                // For this exact marker the flow switches to CameraXActivity; its result returns
                // through the same launcher and is dispatched by result code.
                startActivityLauncher.launch(CameraXActivity.startIntent(activity, 0))

                return
            }
            
            // 将 Base64 图片保存成本地文件
            lifecycleOwner.lifecycleScope.launch {
                // A malformed Base64 string or a failed save throws inside withContext and is
                // reported by the catch, so handleImage is never reached.
                try {
                    val imagePath = withContext(Dispatchers.IO) {
                        val bitmapByte = base64ToBytes(faceImage)
                        FileUtils.saveImg(
                            activity,
                            bitmapByte,
                            DateUtils.getCreateFileName("IMG_") + "1.jpeg"
                        )
                    }

                    // 上传图片到服务器
                    handleImage(imagePath)
                } catch (e: Exception) {
                    callback?.onFaceDetectionError("处理人脸图片失败: ${e.message}")
                }
            }
        } ?: run {
            callback?.onFaceDetectionError("人脸识别失败")
        }

    }

    //启动相机
    private fun handleCustomCamera(result: ActivityResult){

        val imagePath = result.data?.getStringExtra("imagePath")
        // A missing Intent or imagePath extra gives null, which handleImage's blank check rejects.
        handleImage(imagePath)
    }

    /**
     * Base64字符串转字节数组
     */
    private fun base64ToBytes(base64Data: String): ByteArray {
        return Base64Utils.decode(base64Data,Base64.NO_WRAP)
    }

    /**
     * 上传人脸图片
     */
    private fun handleImage(imagePath: String?) {
        if (imagePath.isNullOrBlank()){
            callback?.onFaceDetectionError("人脸识别图片不存在")
            return
        }
        lifecycleOwner.lifecycleScope.launch {
            // Stays empty if uploadImage throws, which makes finally choose the literal marker.
            var uploadedUrl = ""
            try {
                val uri = imagePath.stringToUri()

                // 上传人脸图片到服务器 - 这里现在是挂起函数
                uploadedUrl = imageUploadViewModel.uploadImage(uri, true)
            } catch (e: Exception) {
                // A failure is only logged; for example, a network exception still ends in
                // onFaceDetectionSuccess("want-want-image").
                log("上传人脸图片失败: ${e.message}")
            } finally {
                // 上传失败时仍回调成功，使用占位标识
                callback?.onFaceDetectionSuccess(if (!TextUtils.isEmpty(uploadedUrl)) uploadedUrl else "want-want-image")
            }
        }
    }
}
