/*
 * Drives the after-sale application screen: it submits new after-sale requests and updates
 * existing ones as request bodies built from maps, and it uploads photos as a multipart form. The
 * photo upload resets imagesNames, sends one form with the order code and every image, and accepts
 * the result only when the server returns one name per image. It then stores those names and
 * passes them to the view through onUploadPicTaskFinish. Requests go out only while a view is
 * attached, and results and errors are routed back to that view.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import android.net.Uri
import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SmallBApplyAfterSalePresenter : BasePager<SmallBApplyAfterSaleActivity>() {

    /**
     * Names from the last successful upload. Each upload clears it first, and only a full success
     * replaces it with the server's list.
     */
    private var imagesNames = mutableListOf<String>()

    // 申请售后接口
    fun applySaleAfter(hashMap: Map<String, Any>) {
        // If the view is detached, nothing is sent and no callback fires.
        v?.let {
            api.addSaleAfter(hashMap.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(context = it, showDialog = true, successCallBack = { baseIModel ->
                    v?.applySaleAfterResult(baseIModel)
                }, failCallBack = { errorMsg ->
                    v?.onSubmitError(errorMsg)
                })
        }

    }

    // 更新售后接口
    fun updateSaleAfter(hashMap: Map<String, Any>) {
        v?.let {
            api.updateSaleAfter(hashMap.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(context = it, showDialog = true, successCallBack = { baseIModel ->
                    v?.updateSaleAfterResult(baseIModel.code == 0)
                }, failCallBack = { errorMsg ->
                    v?.onSubmitError(errorMsg)
                })
        }
    }

    fun uploadImageAndPostOrderData(code: String, imagesUri: List<Uri>?) {
        imagesNames.clear()

        if (imagesUri.isNullOrEmpty()) {
            // A null or empty URI list skips the network and reports success at once with the
            // freshly cleared, empty name list.
            v.onUploadPicTaskFinish(imagesNames, true)
        } else {
            // 上传图片 -> 回调 -> 上传成功 -> 上传数据
            val multipartBodyBuilder: MultipartBody.Builder = MultipartBody.Builder().apply {
                // The order code goes first as a plain form field, and each image follows as its
                // own "files" part.
                this.setType(MultipartBody.FORM).addFormDataPart("orderCode", code)

                imagesUri.forEach { uri ->
                    val path = uri.path
                    // The URI's path part is used directly as the file path and also as the part's
                    // filename.
                    val file = File(path)
                    this.addFormDataPart(
                        "files", path,
                        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                }
            }
            val requestBody: MultipartBody = multipartBodyBuilder.build()
            v?.let { baseActivity ->
                api.uploadServicedPic(
                    requestBody
                )
                    .oneKeyBind(v)
                    .safeSubscribe(
                        context = baseActivity,
                        showDialog = true,
                        successCallBack = {
                            if (it.data.imageNames.size == imagesUri.size) {
                                // 上传图片成功,调用接口上传订单数据
                                imagesNames = it.data.imageNames
                                (v as SmallBApplyAfterSaleActivity).onUploadPicTaskFinish(
                                    imagesNames,
                                    true
                                )
                            } else {
                                // A count mismatch, such as three URIs but two returned names, is
                                // reported as an upload error with code 7, not as partial success.
                                // imagesNames then stays empty.
                                v?.error(NetError("上传图片失败", 7))
                            }
                        },
                        failCallBack = { netError ->
                            v?.error(netError)
                        })
            }
        }
    }
}
