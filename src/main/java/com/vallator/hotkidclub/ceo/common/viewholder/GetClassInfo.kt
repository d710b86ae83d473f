/*
 * Requests course info for the current member and channel, then routes the outcome to one of two
 * caller callbacks.
 */
package com.vallator.hotkidclub.ceo.common.viewholder

import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

//1获取课程信息
suspend fun getClassInfo(
    courseCode: String,
    model: LandingClassViewModel,
    errorCallback: () -> (Unit),
    successCallback: (CourseBean) -> (Unit)
) {
    OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
        put("channelId", LocalUserInfoManager.getChannelId())
        put("courseCode", courseCode)
        put("memberKey", LocalUserInfoManager.getMemberKey())
    }).run {
        // errorCallback can be reached two ways: a failed request, which first toasts it.msg, or a
        // success response with null data, handled inside getClassInfoCallback.
        model.mRepo.getClassInfo(this).response({
            toast(it.msg.toString())
            errorCallback()
        }, result = getClassInfoCallback(successCallback, errorCallback))
    }
}
