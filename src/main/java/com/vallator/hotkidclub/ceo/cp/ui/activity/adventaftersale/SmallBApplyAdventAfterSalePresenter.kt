/*
 * Drives the apply screen for advent after-sale: it queries batch SKU info, uploads photos as a
 * multipart form, submits the after-sale request and fetches notice text. Every call runs only
 * while the view v is attached, binds the request to v with oneKeyBind and subscribes with a
 * loading indicator. Results and errors go back to the activity through its methods. imagesNames
 * is shared state: each upload clears it, and it is refilled only when the server returns one name
 * per image, which then reaches the activity through onUploadPicTaskFinish.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.net.Uri

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AddBatchSaleAfter
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SmallBApplyAdventAfterSalePresenter : BasePager<SmallBApplyAdventAfterSaleActivity>() {


    //图片名字集合
    private var imagesNames: MutableList<String> = ArrayList()

    /**
     * On success the whole response goes to applySaleAfterResult, and any failure goes to
     * onSubmitError.
     */
    fun addBatchAfterSale(data: AddBatchSaleAfter){
        v?.run {
            getApi().addBatchAfterSale(data.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(
                    this,
                    showDialog = true,
                    successCallBack = {
                        v?.applySaleAfterResult(it)
                    },
                    failCallBack = {
                        v?.onSubmitError(it)
                    }
                )
        }
    }

    fun queryBatchProductSkuInfo(sku: String, partnersMemberKey: String = "") {
        var map = HashMap<String, String?>()
        map["sku"] = sku
        map["substituteMemberKey"] = partnersMemberKey
        v?.run {
            getApi().queryBatchProductSkuInfo(map.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(this, true, successCallBack = {
                    it.data.skuListVoResponse.specialChooseSkuBatchListResponseList.forEach {
                        it.enable = true
                    }
                    v?.updateUI(it.data)
                }, failCallBack = {
                    v?.onSubmitError(it)
                })
        }
    }


    /**
     * 上传图片 发起订单
     */
    fun uploadImageAndPostOrderData(
        code: String, imagesUri: List<Uri>?
    ) {

        // Clearing first keeps names from an earlier upload out of this call's result.
        imagesNames.clear()
        // With no images, the network is skipped and the task finishes at once with an empty list
        // and the success flag true.
        if (imagesUri == null || imagesUri.isEmpty()) {
            v.onUploadPicTaskFinish(imagesNames, true)
            return
        }

        val builder = MultipartBody.Builder()
        // The form carries orderCode once and then one "files" part per image; each Uri's path
        // serves as both the part's file name and the file to read.
        builder.setType(MultipartBody.FORM).addFormDataPart("orderCode", code)

        imagesUri.forEach { image ->
            val imagePath = image.path
            builder.addFormDataPart(
                "files",
                imagePath,
                File(imagePath!!).asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }
        val body = builder.build()
        v?.run {
            getApi().uploadServicedPic(body)
                .oneKeyBind(v)
                .safeSubscribe(this,
                    showDialog = true,
                    successCallBack = {
                        if (it.data.imageNames.size == imagesUri.size) {
                            imagesNames = it.data.imageNames
                            v.onUploadPicTaskFinish(imagesNames, true)
                        } else {
                            v?.error(NetError("上传图片失败", 7))
                        }
                    },
                    failCallBack = {
                        v?.error(it)
                    })
        }
    }


    /**
     * 获取介绍文案
     */
    fun getConfigByName() {
        // Requests the same config name as the view model does, casts the data to String for
        // updateSaleNotice and sends failures to error.
        v?.run {
            getApi().getConfigByName(
                mapOf(
                    "name" to "batchSaleText"
                ).toRequestBody()
            )
                .oneKeyBind(v)
                .safeSubscribe(
                    this,
                    showDialog = true,
                    successCallBack = {
                        v?.updateSaleNotice(it.data as String)
                    },
                    failCallBack = {
                        v?.error(it)
                    }
                )
        }
    }

}
