/*
 * Offers a two-choice dialog for getting a portrait photo, either live face capture or a gallery
 * pick left to the caller, and turns the returned activity results into a saved image path. Face
 * capture starts only after camera permission is granted, and it is launched through the caller's
 * ActivityResultLauncher, so its result comes back to that launcher's callback, where
 * handleFaceRecognition reads it. That handler may relaunch the same launcher with the custom
 * camera screen instead. The custom camera's result is turned into a path by handleCustomCamera,
 * and both handlers end by passing the path to the caller's callback.
 */
package com.vallator.hotkidclub.ceo.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.baidu.idl.face.platform.utils.Base64Utils
import com.luck.picture.lib.tools.DateUtils
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceNotTimeLivenessExpActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.CameraXActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

/**
 * @title 拍照上传工具
 */
object SelectPhotoUtil {
    /**
     * 实现跳转拍照或者相册选择
     * @param context Context
     * @param registerActivity 返回
     * @param photoCallback 点击从相册中选择
     */
    fun openSelectPhoto(
        context: Context,
        registerActivity: ActivityResultLauncher<Intent>,
        photoCallback: () -> Unit
    ) {
        GallerySelectDialog.Builder(context)
            .setTitle("上传头像")
            .setDesc("头像将用于未来登陆系统使用，如选择实时拍摄，请让未来登陆系统客户入镜，实时采集照片")
            .setCameraContent("实时拍照")
            .setGalleryContent("从相册选择")
            .setOnCallBack {
                // The dialog reports 1 for the camera choice, which starts face capture with type
                // 0; any other value hands control to photoCallback.
                if (it == 1) {
                    launchFaceLive(
                        context,
                        registerActivity,
                        0
                    )
                } else {
                    photoCallback.invoke()
                }
            }
            .show()
    }

    /**
     * 跳转实时采集照片
     * @param context Context
     * @param registerActivity ActivityResultLauncher<Intent>
     * @param type Int
     */
    fun launchFaceLive(
        context: Context,
        registerActivity: ActivityResultLauncher<Intent>,
        type: Int
    ) {
        // The permission list comes from getReadWritePermission wrapped around CAMERA; on denial
        // only a toast is shown and nothing is launched.
        PermissionsAdapter.with(context)
            .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>?) {
                    registerActivity.launch(
                        FaceNotTimeLivenessExpActivity.startActivity(
                            context,
                            type
                        )
                    )
                }

                override fun onDenied(denied: MutableList<String>?) {
                    showToast(context.getString(R.string.granted_faild))
                }
            })
    }

    /**
     * 处理人像采集的返回结果
     * @param context Context
     * @param it ActivityResult
     * @param registerActivity ActivityResultLauncher<Intent>
     * @param handlerImageCallback Function1<String, Unit>
     */
    fun handleFaceRecognition(
        context: Context,
        it: ActivityResult,
        registerActivity: ActivityResultLauncher<Intent>,
        handlerImageCallback: (path: String) -> Unit
    ) {
        it.data?.run {
            IntentUtils.getInstance().release()
            val img = getStringExtra("cropImg") ?: ""
            // This marker value means the capture screen asked for the custom camera instead, so
            // no image is decoded and a new result will arrive through the same launcher.
            if (img == "want-want-image") {
                // 特殊标记：改为打开自定义相机拍照
                registerActivity.launch(
                    CameraXActivity.startIntent(
                        context, 0
                    )
                )
            } else {
                // The extra holds the picture as Base64 text, which is decoded with NO_WRAP and
                // written to a file named from DateUtils.getCreateFileName("IMG_") plus "1.jpeg".
                val path = FileUtils.saveImg(
                    context,
                    base64ToBytes(img),
                    DateUtils.getCreateFileName("IMG_") + "1.jpeg"
                )
                handlerImageCallback.invoke(path!!
                )
            }
        }
    }

    private fun base64ToBytes(base64Data: String): ByteArray {
        return Base64Utils.decode(base64Data, Base64.NO_WRAP)
    }

    /**
     * 处理自定义拍照-拍照录像的返回结果
     * @param it ActivityResult
     * @param handlerImageCallback Function1<String, Unit>
     */
    fun handleCustomCamera(it: ActivityResult, handlerImageCallback: (path: String) -> Unit) {
        // A missing intent or a missing extra gives the callback an empty string rather than null.
        val imagePath = it.data?.getStringExtra("imagePath") ?: ""
        handlerImageCallback.invoke(imagePath)
    }
}
