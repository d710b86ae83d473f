/*
 * Posts the course code and current member key to the repository's goToIndex call, and lets
 * goToIndexCallback handle the successful response.
 */
package com.vallator.hotkidclub.ceo.common.viewholder

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun goToIndex(
    courseCode: String,
    model: LandingClassViewModel
) {
    OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
        put("courseCode", courseCode)
        put("memberKey", LocalUserInfoManager.getMemberKey())
    }).run {
        model.mRepo.goToIndex(this).response(callback = goToIndexCallback())
    }
}
