/*
 * Compares a face photo with the photo stored for the member (the want-coin transfer screens ask
 * it before a transfer). An empty facePath only asks whether a stored photo exists. The reply's
 * RecognizeBean (similarFlag, scores, stored photo) goes to the optional callback; a failed reply
 * is shown by response and sends nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RecognizeBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response

fun SmallCommonViewModel.recognizeAccountantPhoto(
    facePath: String?,
    memberKey: String,
    success: ((RecognizeBean?) -> Unit)? = null
) {
    launch(true) {
        val param = mutableMapOf<String, Any?>()
        param["memberKey"] = memberKey
        param["statementAccountImageUrl"] = facePath ?: ""
        mRepo.getApi().recognizeStatement(OkhttpUtils.objToRequestBody(param)!!).response(result = {
            success?.invoke(it.data)
        })
    }
}
