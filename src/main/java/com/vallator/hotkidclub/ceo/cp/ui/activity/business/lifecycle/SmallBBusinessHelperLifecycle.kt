/*
 * Lets an activity pick one image from the gallery or camera, and read an ID card photo with Baidu
 * OCR. onCamera asks for storage and camera permissions and opens the picker only once all of them
 * are granted. The picked image comes back to the activity under the given request code.
 * recognizeIDCard takes a file path and reports progress through a status callback: first start,
 * then success or failure, then complete. DataFilterDelegate calls are forwarded to delegate.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.business.lifecycle

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine
import java.io.File

/**
 * No DefaultLifecycleObserver callback is overridden here, so every lifecycle event does nothing.
 * activity must stay valid while permission, picker and OCR callbacks are pending.
 */
class SmallBBusinessHelperLifecycle(
    val activity: Activity,
    val delegate: DataFilterDelegate
) : DefaultLifecycleObserver, DataFilterDelegate by delegate {

    /**
     * 选择图片（支持拍照）
     */
    fun onCamera(requestCode: Int, isEnableCrop: Boolean = false) {
        XXPermissions.with(activity)
            .permission(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only some permissions were granted. A partial grant gets
                    // the same failure toast as a denial.
                    if (all) {
                        // Single-select picker with a camera tile. Images are compressed at
                        // quality 50 unless they are below the minimum size of 100. When
                        // isEnableCrop is true, the crop view also shows a circular dimmed layer.
                        PictureSelector.create(
                            activity
                        )
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .imageSpanCount(4)
                            .isPreviewImage(true)
                            .isCamera(true)
                            .imageFormat(".png")
                            .selectionMode(PictureConfig.SINGLE)
                            .minimumCompressSize(100)
                            .compressQuality(50)
                            .cutOutQuality(80)
                            .isCompress(true)
                            .synOrAsy(false)
                            .isEnableCrop(isEnableCrop)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(isEnableCrop)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .forResult(requestCode)
                    } else {
                        activity.getString(R.string.granted_faild).showToast()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    activity.getString(R.string.granted_faild).showToast()
                }

            })
    }


    // callback status: 1 start, 2 success, 3 failure, 4 complete
    fun recognizeIDCard(idCardSide: String, filePath: String,callback: (status:Int,msg:String)->Unit) {
        val file = File(filePath)
        val param = IDCardParams()
        param.imageFile = file
        // 设置身份证正反面
        param.idCardSide = idCardSide
        // 设置方向检测
        param.detectDirection = true
        // 设置图像压缩质量
        param.imageQuality = 100
        // Status 1 is sent synchronously, before the OCR request starts.
        callback.invoke(1,"")

        OCR.getInstance(activity).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult) {
                // A null side counts as not front, so it takes the back-side branch and needs an
                // expiry date. For example, a front result whose idNumber has words yields status
                // 2 with that number as msg.
                if ((result.idCardSide ?: "") == "front") {
                    if (result.idNumber != null && !TextUtils.isEmpty(result.idNumber.words)) {
                        callback.invoke(2,result.idNumber?.words ?: "")
                    } else {
                        callback.invoke(3,"请上传正确正面身份证")
                    }
                } else {
                    if (result.expiryDate != null && !TextUtils.isEmpty(result.expiryDate.words)) {
                        callback.invoke(2,result.expiryDate?.words ?: "")
                    } else {
                        callback.invoke(3,"请上传正确国徽身份证")
                    }
                }

                // Status 4 follows every result, whether it succeeded or failed.
                callback.invoke(4,"")
            }

            override fun onError(error: OCRError) {
                // Uses a generic failure text when the error message is null; status 4 still
                // follows.
                callback.invoke(3,error.message ?: "识别失败")
                callback.invoke(4,"")
            }
        })
    }

}
