/*
 * Uploads a saved arrange activity from a SmallBArrangeViewModel. It first runs uploadArrangeIo on
 * the IO dispatcher and waits for it to finish. It may then set the business id, and sends
 * mSaveArrangeUploadActivityBean through mRepo. The outcome is posted to mUploadArrangeLiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SmallBArrangeViewModel.runUploadArrangeActivity(uploadViewModel: ReportPriceViewModel){
    // withContext suspends until the block returns, so the business id step and the upload start
    // only after uploadArrangeIo finishes.
    withContext(Dispatchers.IO){
        uploadArrangeIo(this@runUploadArrangeActivity, uploadViewModel)
    }
    // login type 2 fills in the business id of the local business info
    if (2 == BaseInfoManager.getLoginType()){
        val info = LocalBusinessInfoManager.getBusinessInfo()
        // When no local business info exists, the id becomes an empty string, not null.
        this@runUploadArrangeActivity.mSaveArrangeUploadActivityBean.businessId = info?.businessId ?: ""
    }
    // The body is built after the id is set, so it carries that id.
    val body = mSaveArrangeUploadActivityBean.toRequestBody()
    val uploadResp = mRepo.uploadArrangeActivity(body)
    uploadResp.response(onUploadArrangeError(this@runUploadArrangeActivity),{
        // a missing result flag is reported as an error with the server message
        this@runUploadArrangeActivity.mUploadArrangeLiveData.value = if (it.data.isNull()) Lcee.error(Throwable(it.msg)) else Lcee.content(it.data)
    })
}
