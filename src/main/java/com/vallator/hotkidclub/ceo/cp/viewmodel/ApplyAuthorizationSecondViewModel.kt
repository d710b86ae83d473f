/*
 * Saves a customer's authorization step and loads draft contract text, reporting results through
 * callbacks. saveAuthorization converts picture strings to Uris, uploads them through the supplied
 * ReportPriceViewModel, and joins the returned results into one field. It then posts that field
 * with the customer id to the repository. Both public calls run inside launch with a loading
 * dialog and stop early with a toast when there is nothing usable.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.repository.ApplyAuthorizationSecondRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import java.util.LinkedHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ApplyAuthorizationSecondViewModel(val app: Application) :
    BaseRepositoryViewModel<ApplyAuthorizationSecondRepository>(
        app,
        ApplyAuthorizationSecondRepository()
    ) {


    /**
     * 上传图片使用协程
     */
    private suspend fun uploadImgCoroutineScope(
        contractPicture: List<UploadImage>,
        uploadViewModel: ReportPriceViewModel
    ) = coroutineScope {
        // The upload runs as an async child whose result is awaited, so the caller suspends until
        // uploadImg returns.
        async {
            var fileList = arrayListOf<Uri>()
            contractPicture.forEach {
                // Entries whose img cannot become a Uri are dropped without notice, so fewer files
                // than pictures may be uploaded.
                stringToUri(it.img)?.let { uri -> fileList.add(uri) }
            }
            uploadViewModel.uploadImg(fileList)
        }
    }.await()

    fun saveAuthorization(
        customerId: String,
        uploadViewModel: ReportPriceViewModel,
        contractPicture: List<UploadImage>,
        successCallback: (String) -> Unit
    ){
        launch (showDialog = true) {
            if (contractPicture.isEmpty()) {
                "上传图片异常".showToast()
                return@launch
            }
            val imgReults = uploadImgCoroutineScope(contractPicture, uploadViewModel)
            // A null or empty upload result stops the save with the same toast as an empty picture
            // list.
            if (imgReults.isNullOrEmpty()) {
                "上传图片异常".showToast()
                return@launch
            }

            val bufferImgHead = StringBuffer()
            imgReults.forEach {
                // Each result is followed by a comma, so results a and b become "a,b," with a
                // trailing comma.
                bufferImgHead.append("$it,")
            }
            val map = LinkedHashMap<String, Any>()
            map["process"] = 2
            map["status"] = 1
            map["customerId"] = customerId
            map["contractPicture"] = bufferImgHead
            val body = OkhttpUtils.objToRequestBody(map)

            val result = mRepo.saveAuthorization(body!!)
            result.response {
                // successCallback runs only when the response carries non-null data.
                it.data?.let { successCallback(it) }
            }
        }

    }

    fun getDraftContracts(
        customerId: String,
        successCallback: (String) -> Unit
    ){
        launch (showDialog = true) {
            val map = LinkedHashMap<String, Any>()
            map["customerId"] = customerId
            val body = OkhttpUtils.objToRequestBody(map)

            val result = mRepo.getDraftContracts(body!!)
            result.response {
                // Null or empty data shows a toast instead of calling successCallback.
                if (!it.data.isNullOrEmpty()) {
                    successCallback(it.data!!)
                } else {
                    "获取合同模板失败".showToast()
                }
            }
        }
    }
}
