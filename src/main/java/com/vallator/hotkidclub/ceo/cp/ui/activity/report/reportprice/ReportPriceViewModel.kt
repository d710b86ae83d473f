/*
 * Supports a price-report screen. Local images or files are uploaded one at a time through
 * AliYunUploadHelper, and the returned strings are collected in input order. uploadImgStr mixes
 * new uploads with existing http addresses in one comma-separated string. reportPrice takes image
 * strings that are already resolved, builds a request map and sends it through the repository.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.utils.AliYunUploadHelper
import java.io.File

class ReportPriceViewModel(val app: Application) :
    BaseRepositoryViewModel<ReportPriceRepository>(app, ReportPriceRepository()) {

    fun uploadImg(
        imgUri: List<Uri>,
        successCallback: (ObjectUploadFileBean) -> Unit,
        finishCallback: suspend () -> Unit
    ) {
        // Uploads run one after another inside the coroutine, so imgList keeps the order of
        // imgUri. An empty list still reaches successCallback, with an empty bean.
        launch(false, finish = finishCallback) {
            val imgList = arrayListOf<String>()
            if (imgUri.isNotEmpty()) {
                imgUri.forEach {
                    imgList.add(AliYunUploadHelper.uploadFiles("image", it))
                }
            }

            successCallback.invoke(ObjectUploadFileBean(imgList))
        }
    }

    /**
     * 上传本地图片
     */
    suspend fun uploadImg(imgUri: List<Uri>): ArrayList<String> {
        val imgList = arrayListOf<String>()
        if (imgUri.isNotEmpty()) {
            imgUri.forEach {
                imgList.add(AliYunUploadHelper.uploadFiles("image", it))
            }
        }
        return imgList
    }

    /**
     * 上传本地文件
     */
    suspend fun uploadFile(imgUri: List<Uri>): ArrayList<String> {
        val imgList = arrayListOf<String>()
        if (imgUri.isNotEmpty()) {
            imgUri.forEach {
                imgList.add(AliYunUploadHelper.uploadFiles("file", it))
            }
        }
        return imgList
    }

    suspend fun uploadImgStr(photoStr: String?): String {
        // A null photoStr gives an empty list, so nothing is uploaded.
        val cloudImgList = photoStr?.split(",")?.filter { it.isNotBlank() } ?: arrayListOf()
        val onlineImg = cloudImgList.filter {
            it.startsWith("http")
        }

        val localImg = cloudImgList.filterNot {
            it.startsWith("http")
        }.map {
            Uri.fromFile(
                File(it)
            )
        }

        //上传本地图
        val uploadImgList = uploadImg(localImg)
        //合并线上图
        uploadImgList.addAll(onlineImg)

        // Joins with commas and leaves no trailing comma. An empty list returns an empty string.
        val sb = StringBuffer()
        uploadImgList.forEachIndexed { index, s ->
            if (index == uploadImgList.size - 1) {
                sb.append(s)
            } else {
                sb.append(s + ",")
            }
        }
        return sb.toString()
    }

    fun reportPrice(
        showDialog: Boolean,
        reportPrice: String,
        reportSource: String,
        reportImages: List<String>,
        reportMobile: String,
        commodity: CommodityStandardsBean?,
        successCallBack: () -> Unit,
    ) {
        launch(showDialog) {
            val map = mutableMapOf<String, Any?>()
            // A null commodity leaves out all product keys rather than sending them as nulls.
            commodity?.let {
                map["ptKey"] = it.ptKey
                map["commodityName"] = it.name
                map["productName"] = it.displayName
                map["retailPrice"] = it.retailPrice
                map["supplyPrice"] = it.supplyPrice
                map["listImages"] = it.listImages
                map["unit"] = it.unit
            }
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["reportPrice"] = reportPrice
            map["reportSource"] = reportSource
            map["reporterNumber"] = reportMobile
            map["reportImages"] = reportImages

            val response = mRepo.reportPrice(OkhttpUtils.objToRequestBody(map))
            response(response) {
                // The callback fires only when data is true. A false result does nothing further
                // here.
                if (it.data) {
                    successCallBack.invoke()
                }
            }
        }
    }

}
