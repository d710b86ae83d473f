/*
 * Submits an after-sale application and uploads its photos, reporting each outcome to
 * ApplyAfterSaleActivity. uploadImageAndPostOrderData clears the shared imagesNames list, then
 * either reports it empty at once or posts every image file together with the order code in one
 * multipart request. The names the server returns reach the view through onUploadPicTaskFinish.
 * applySaleAfter is a separate call that sends the whole form map as the request body.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import android.net.Uri

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.common.ui.activity.ApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 申请售后
 */
class ApplyAfterSalePreenter : BasePager<ApplyAfterSaleActivity>(){
    /**
     * 上传后的图片名称集合
     */
    private var imagesNames: MutableList<String> = ArrayList()
    /**
     * Failures here go to onSubmitError, not to the general error callback used by the upload
     * path.
     */
    fun applySaleAfter(hashMap: Map<String, Any>){
        v?.let {
            api.addSaleAfter(hashMap.toRequestBody())
                    .oneKeyBind(v).safeSubscribe(it,true,{
                        v?.applySaleAfterResult(it)
                    },{
                        v?.onSubmitError(it)
                    })
        }
    }
    /**
     * 上传售后图片以及 提交单据
     */
    fun uploadImageAndPostOrderData(code: String, imagesUri: List<Uri>?) {
        // 开始上传图片
        imagesNames.clear()
        // With no images, the cleared list is passed straight to the view and no network request
        // is made.
        if (imagesUri.isNullOrEmpty()) {
            v.onUploadPicTaskFinish(imagesNames, true)
        } else {
            val builder: MultipartBody.Builder = MultipartBody.Builder()
            // The order code is sent as a plain form field next to the image parts, all under the
            // repeated part name files.
            builder.setType(MultipartBody.FORM).addFormDataPart("orderCode", code)
            for (itemImage in imagesUri) {
                // Each Uri's path is used both as the part's file name and as the local file whose
                // bytes are read.
                val path = itemImage.path
                builder.addFormDataPart("files", path, File(path).asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            }
            val body: MultipartBody = builder.build()
            v?.let{
                api.uploadServicedPic(body)
                        .oneKeyBind(v).safeSubscribe(it,true,{
                    // A reply whose name count differs from the number of images sent, for example
                    // 2 names for 3 images, is reported as an upload error with code 7. The list
                    // then stays cleared and onUploadPicTaskFinish is not called.
                    imagesNames = if ((it.data.imageNames.size != imagesUri.size)){
                        v?.error(NetError("上传图片失败",7))
                        return@safeSubscribe
                    }else{
                        it.data.imageNames
                    }
                   v.onUploadPicTaskFinish(imagesNames, true)
                },{
                    v?.error(it)
                })
            }
        }
    }



}
