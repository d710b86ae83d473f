/*
 * Submits an income appeal by first uploading any appeal pictures through the given
 * ReportPriceViewModel and then sending the returned strings, with the member key, reason, sorts
 * and time, to the repository as one request body. The upload must finish before the map is built,
 * because its result fills appealImages. The caller learns the outcome only through the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.repository.SmallBProfitAppealRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SmallBProfitAppealViewModel(app: Application) :
    BaseRepositoryViewModel<SmallBProfitAppealRepository>(app, SmallBProfitAppealRepository()) {

    /**
     * Turns each picture's local path into a file Uri and suspends until the upload viewmodel
     * returns its list of strings.
     */
    private suspend fun uploadImgCoroutineScope(
        contractPicture: MutableList<UploadImage>,//要上传的图片
        uploadViewModel: ReportPriceViewModel//上传图片视图模型
    ): ArrayList<String> {
        return coroutineScope {
            async {
                val uploadImgList = arrayListOf<Uri>()
                // Each img is read as a file path, so three pictures give three Uris in the same
                // order.
                contractPicture.forEach { p ->
                    uploadImgList.add(Uri.fromFile(File(p.img)))
                }
                uploadViewModel.uploadImg(uploadImgList)
            }
        }.await()
    }

    /**
     * 提交收益申诉
     */
    fun submitIncomeAppeal(
        uploadViewModel: ReportPriceViewModel,//上传图片视图模型
        appealPicture: MutableList<UploadImage>, //申诉图片
        appealReason: String,//申诉原因
        appealSorts: MutableList<String>,//申诉类型
        appealTime: String,//申诉时间
        callback: (ObjectBooleanBean) -> Unit
    ) {
        launch(true) {
            // Stays empty when no pictures are given, so appealImages is then sent as an empty
            // list.
            val uploadImgs = arrayListOf<String>()
            if (!appealPicture.isNullOrEmpty()) {
                if (appealPicture.isEmpty()) {
                    showToast("上传图片异常")
                    return@launch
                }
                val uploadResult = uploadImgCoroutineScope(
                    appealPicture, uploadViewModel
                )
                // An empty upload result stops the submission after a toast, and the callback is
                // never called.
                if (uploadResult.isNullOrEmpty()) {
                    showToast("上传图片异常")
                    return@launch
                }
                uploadResult.forEach { u ->
                    uploadImgs.add(u)
                }
            }
            // Keys are the request field names; objToRequestBody serializes the whole map.
            val map = mutableMapOf<String, Any>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["appealImages"] = uploadImgs
            map["appealReason"] = appealReason
            map["appealSorts"] = appealSorts
            map["appealTime"] = appealTime
            // The callback gets the ObjectBooleanBean that response hands on.
            mRepo.submitIncomeAppeal(OkhttpUtils.objToRequestBody(map)).response {
                callback(it)
            }
        }
    }
}
