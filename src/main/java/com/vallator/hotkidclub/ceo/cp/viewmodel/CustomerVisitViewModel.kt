/*
 * Records a customer visit by uploading two local images through a separate upload view model,
 * then posting the returned URLs and the visit details through the repository. The work runs
 * inside the base class's launch helper. inputVisitInfo stops with a toast if either image is
 * missing or fewer than two URLs come back. It calls the success callback only when the server's
 * data flag is true. clearSnapshotInfo posts the customer id with type 0 and ignores the reply,
 * and both requests carry the member key from LocalUserInfoManager.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.repository.CustomerVisitRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CustomerVisitViewModel(app: Application) :
    BaseRepositoryViewModel<CustomerVisitRepository>(app, CustomerVisitRepository()) {

    /**
     * Returns whatever uploadImg gives for the list [coverUri, innerCover], or null.
     */
    private suspend fun uploadImgCoroutineScope(
        coverUri: Uri,
        innerCover: Uri,
        uploadViewModel: ReportPriceViewModel
    ): ArrayList<String>? {
        // coroutineScope returns only after its async child has finished, so the await below gets
        // an already completed result.
        val urlListDef: Deferred<ArrayList<String>?> = coroutineScope {
            async {
                val imageList = arrayListOf(coverUri, innerCover)
                uploadViewModel.uploadImg(imageList)
            }
        }
        return urlListDef.await()
    }


    fun inputVisitInfo(
        showDialog: Boolean,
        uploadViewModel: ReportPriceViewModel,
        customerId: String,
        storeImageUrl: Uri?,
        inStoreImageUrl: Uri?,
        remark: String,
        startTime: String,
        timeCost: String,
        successCallback: () -> Unit
    ) {
        launch(showDialog) {
            if (storeImageUrl == null) {
                showToast("上传图片异常")
                return@launch
            }
            if (inStoreImageUrl == null) {
                showToast("上传图片异常")
                return@launch
            }

            val uploadImg = uploadImgCoroutineScope(storeImageUrl, inStoreImageUrl, uploadViewModel)
            // isNullOrEmpty also smart-casts the list to non-null for the indexing below, and a
            // one-element result fails the size check, so no visit is posted.
            if (uploadImg.isNullOrEmpty() || uploadImg.size < 2) {
                showToast("上传图片异常")
                return@launch
            }
            val map = mutableMapOf<String, Any>()
            // Index 0 and 1 are read in the order the two images were handed to the upload.
            map["storeImageUrl"] = uploadImg[0]
            map["inStoreImageUrl"] = uploadImg[1]
            map["customerId"] = customerId
            map["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
            map["startTime"] = startTime
            map["timeCost"] = timeCost
            // Login type 2 adds a businessId, which is an empty string when no business info is
            // stored.
            if (BaseInfoManager.getLoginType() == 2) {
                val businessId = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
                map["businessId"] = businessId
            }
            // An empty remark leaves the key out of the request.
            if (remark.isNotEmpty()) {
                map["remark"] = remark
            }
            val json = OkhttpUtils.objToRequestBody(map)
            val input = mRepo.inputVisitInfo(json)
            // When data is false the toast shows msg, or the text "null" if msg is null.
            input.response {
                if (it.data) {
                    successCallback()
                } else {
                    "${it.msg}".toast()
                }
            }
        }

    }


    fun clearSnapshotInfo(customerId: String) {
        // Runs without a dialog, and the empty response handler means the result has no effect
        // here.
        launch(false) {
            val map = mutableMapOf<String, Any>()
            map["customerId"] = customerId
            map["type"] = 0
            map["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
            val json = OkhttpUtils.objToRequestBody(map)
            val info = mRepo.clearSnapshotInfo(json)
            info.response {
            }
        }
    }
}
