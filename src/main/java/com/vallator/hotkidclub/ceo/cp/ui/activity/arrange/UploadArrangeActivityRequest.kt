/*
 * Submits the saved arrange activity and posts the result to mUploadArrangeLiveData. First, on the
 * IO dispatcher, a local door-head photo is uploaded and its remote address is written back into
 * the bean. Only after that is the bean serialized and sent, so the request carries the uploaded
 * address.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.network.response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SmallBArrangeViewModel.uploadArrangeActivityRequest(uploadViewModel: ReportPriceViewModel) {
    withContext(Dispatchers.IO) {
        when {
            (mSaveArrangeUploadActivityBean.displayDoorheadPhotos ?: "").startsWith("http") -> {
                // Already a remote address, nothing to upload
            }
            else -> mSaveArrangeUploadActivityBean.displayDoorheadPhotos?.stringToUri()?.let {
                mSaveArrangeUploadActivityBean.displayDoorheadPhotos =
                    safeGet(uploadViewModel.uploadImg(arrayListOf(it)), 0)
                        ?: mSaveArrangeUploadActivityBean.displayDoorheadPhotos
            } ?: run {
                mSaveArrangeUploadActivityBean.displayDoorheadPhotos =
                    mSaveArrangeUploadActivityBean.displayDoorheadPhotos
            }
        }
    }

    // When loginType is 2, businessId is taken from the stored business info, or set to an empty
    // string if there is none.
    if (2 == BaseInfoManager.getLoginType()) {
        mSaveArrangeUploadActivityBean.businessId = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
    }
    val response = mRepo.uploadArrangeActivity(mSaveArrangeUploadActivityBean.toRequestBody())
    response(
        response,
        {
            mUploadArrangeLiveData.value = Lcee.error(Throwable(it.msg))
        },
        {
            // A success response whose data is null is still posted as an error carrying the
            // server message.
            mUploadArrangeLiveData.value = if (it.data.isNull()) Lcee.error(Throwable(it.msg)) else Lcee.content(it.data)
        })
}
