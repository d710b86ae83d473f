/*
 * Reports a courseware as finished for the current member by posting course code, courseware code,
 * member key and a fixed rate of 100 through the view model's repository.
 */
package com.vallator.hotkidclub.ceo.common.viewholder

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun finishCourseware(
    courseCode: String,
    coursewareCode: String,
    model: LandingClassViewModel
) {
    OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
        put("courseCode", courseCode)
        put("coursewareCode", coursewareCode)
        put("memberKey", LocalUserInfoManager.getMemberKey())
        put("rate", 100)
    }).run {
        // Only a success callback is passed here; failures go to whatever default response
        // applies.
        model.mRepo.finishClass(this).response(callback = finishCoursewareCallback())
    }
}
