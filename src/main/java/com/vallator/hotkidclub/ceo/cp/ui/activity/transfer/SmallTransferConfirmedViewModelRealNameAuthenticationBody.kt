/*
 * Fills a map with identity, name, phone, member key and two image values from uploadImg, and
 * turns it into a request body. It sends the body through the repository and lets
 * realNameAuthenticationSuccess decide the outcome.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallTransferConfirmedViewModel.realNameAuthenticationBody(
    idCard: String,
    name: String,
    phoneNum: String,
    uploadViewModel: ReportPriceViewModel,
    mPath1: String?,
    mPath2: String?,
    success: () -> Unit
) {
    LinkedHashMap<String, Any?>().apply {
        put("identityCard", idCard)
        put("userName", name)
        put("mobileNumber", phoneNum)
        put("memberKey", LocalUserInfoManager.getMemberKey())
        // uploadImg runs for mPath1 and then for mPath2. Both calls finish before the request is
        // sent, because the map is filled before toRequestBody.
        put("frontCardImage", uploadImg(uploadViewModel, mPath1.orEmpty()))
        put("nationalEmblemCardImage", uploadImg(uploadViewModel, mPath2.orEmpty()))
    }.toRequestBody().run {
        response(mRepo.realNameAuthentication(this)) {
            realNameAuthenticationSuccess(it, success)
        }
    }
}
