/*
 * Uploads local image paths on a visit-info bean and writes the returned remote addresses back
 * into the bean. A non-empty value not starting with "http" counts as local: single fields are
 * uploaded one by one, and list fields go through uploadLocalImages as one batch. The uploads run
 * one after another, each suspending until done.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import java.io.File

// 上传文件
private suspend fun uploadInputVisitInfoImages(data: InputVisitInfoBean, uploadViewModel: ReportPriceViewModel) {
    if (!data.storeImageUrl.isNullOrEmpty() && !(data.storeImageUrl ?: "").startsWith("http")) {
        //本地图片，需要先上传，再取远程地址
        data.storeImageUrl = uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(data.storeImageUrl)))).firstOrNull() ?: data.storeImageUrl
    }
    uploadLocalImages(uploadViewModel, data.inStoreImageUrl)
    if (!data.partnerWithImages.isNullOrEmpty() && !(data.partnerWithImages ?: "").startsWith("http")) {
        //本地图片，需要先上传，再取远程地址
        data.partnerWithImages = uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(data.partnerWithImages)))).firstOrNull() ?: data.partnerWithImages
    }
    uploadLocalImages(uploadViewModel, data.competitorImages)
    uploadLocalImages(uploadViewModel, data.productAgeImages)
    //单独处理促销图
    for (item in data.displayVerificationData) {
        if (!item.displayVerificationImage.isNullOrEmpty()) {
            val imgStr = item.displayVerificationImage
            // Any trailing comma is removed before the string goes to uploadImgStr, and its result
            // replaces the field.
            item.displayVerificationImage = uploadViewModel.uploadImgStr(imgStr?.removeSuffix(","))
        }
    }
    uploadLocalImages(uploadViewModel, data.displayImages)
}

//提取出共用方法，批量上传本地图片
private suspend fun uploadLocalImages(
    uploadViewModel: ReportPriceViewModel,
    list: MutableList<String>?
) {
    if (list == null) {
        //没图片，直接返回
        return
    }
    //过滤出本地图片
    val filter = list.filter { !it.isNullOrEmpty() && !it.startsWith("http") }
    if (filter.isEmpty()) {
        return
    }
    val data =
        uploadViewModel.uploadImg(filter.map { image -> Uri.fromFile(File(image)) })
    if (data.isNotEmpty()) {
        // The swap happens only if the upload returned results; remote entries stay put and new
        // addresses are appended, so list order can change.
        list.removeAll(filter)
        list.addAll(data)
    }
}
