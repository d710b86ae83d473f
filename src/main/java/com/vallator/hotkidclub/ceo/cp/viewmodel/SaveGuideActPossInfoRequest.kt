/*
 * Serializes the given bean directly as the request body to save it. The callback is passed
 * through saveGuideActPossInfoSuccess.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 *    desc   : 保存小导购零售动销店
 */

suspend fun SmallGuideMainViewModel.saveGuideActPossInfoRequest(
    bean: GuideActPosBean,
    successCallback: () -> Unit
) {
    // Only a success handler is passed here; no error handler is given.
    response(
        mRepo.saveGuideActPossInfo(OkhttpUtils.objToRequestBody(bean)!!),
        success = saveGuideActPossInfoSuccess(successCallback)
    )
}

/**
 * The success handler of the save: the reply carries nothing the caller reads, so it only calls
 * successCallback.
 */
private fun saveGuideActPossInfoSuccess(successCallback: () -> Unit): suspend (ObjectAnyBean) -> Unit = { successCallback() }
