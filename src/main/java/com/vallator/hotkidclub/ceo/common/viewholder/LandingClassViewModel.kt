/*
 * Sends three course requests through the repository the base view model holds. Each builds a map
 * from the course code and the stored member key, turns it into a request body and runs it inside
 * launch, which can show a dialog. Only getClassInfo reports back, through its two callbacks; the
 * other two calls ignore the result.
 */
package com.vallator.hotkidclub.ceo.common.viewholder

import android.app.Application
import com.vallator.hotkidclub.ceo.common.repository.LandingClassRepository
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CourseBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * Gives the base class a new LandingClassRepository, which the methods below reach as mRepo.
 */
class LandingClassViewModel(app: Application) :
    BaseRepositoryViewModel<LandingClassRepository>(app, LandingClassRepository()) {


    /**
     * 获取课程相关信息
     */
    fun getClassInfo(
        showDialog: Boolean,
        courseCode: String,
        successCallback: ((bean: CourseBean) -> Unit),
        errorCallback: (() -> Unit)
    ) {
        launch(showDialog) {
            val bodyMap: MutableMap<String, Any> = mutableMapOf()
            // Only this request sends channelId; the other two send just the course code and
            // member key.
            bodyMap["channelId"] = LocalUserInfoManager.getChannelId()
            bodyMap["courseCode"] = courseCode
            bodyMap["memberKey"] = LocalUserInfoManager.getMemberKey()

            val body = OkhttpUtils.objToRequestBody(bodyMap)
            mRepo.getClassInfo(body).response({
                // The first handler shows the server message as a toast before calling
                // errorCallback.
                toast(it.msg.toString())
                errorCallback()
            }, {
                // A reply with null data also goes to errorCallback, so successCallback always
                // gets a non-null bean.
                if (it.data != null) {
                    successCallback(it.data)
                } else {
                    errorCallback()
                }
            })
        }
    }


    /**
     * 完成课程
     */
    fun finishCourseware(
        showDialog: Boolean,
        courseCode: String,
        coursewareCode: String
    ) {
        launch(showDialog) {
            val bodyMap: MutableMap<String, Any> = mutableMapOf()
            bodyMap["courseCode"] = courseCode
            bodyMap["coursewareCode"] = coursewareCode
            bodyMap["memberKey"] = LocalUserInfoManager.getMemberKey()
            // rate is fixed at 100 and is not taken from a parameter.
            bodyMap["rate"] = 100

            val body = OkhttpUtils.objToRequestBody(bodyMap)
            // The empty handler discards the reply, so callers get no success or failure signal.
            mRepo.finishClass(body).response {}
        }
    }

    fun goToIndex(
        showDialog: Boolean,
        courseCode: String
    ) {
        launch(showDialog) {
            val bodyMap: MutableMap<String, Any> = mutableMapOf()
            bodyMap["courseCode"] = courseCode
            bodyMap["memberKey"] = LocalUserInfoManager.getMemberKey()

            val body = OkhttpUtils.objToRequestBody(bodyMap)
            // As in finishCourseware, the reply is discarded.
            mRepo.goToIndex(body).response {}
        }
    }

}
