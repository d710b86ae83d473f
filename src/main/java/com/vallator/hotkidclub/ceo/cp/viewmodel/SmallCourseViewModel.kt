/*
 * Holds the view-model calls for courses, learning and exam records, medals and study data, each
 * fetched through the shared SmallExamRepository held as mRepo. Every method follows one path:
 * inside launch it builds a mutable map with channelId and memberKey read from
 * LocalUserInfoManager, adds its own fields, and turns the map into a body with
 * OkhttpUtils.objToRequestBody. It then passes the body to the matching mRepo call and hands
 * it.data to the caller's callback from the block given to response. The methods share no state
 * beyond the repository and the user info, so callers may invoke them in any order.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.bean.HpExamIndexBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallExamRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CourseCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectExamRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLearnRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStudyDataInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * The repository is built once per view model and passed to BaseRepositoryViewModel, which exposes
 * it to every method here as mRepo.
 */
class SmallCourseViewModel(app: Application) : BaseRepositoryViewModel<SmallExamRepository>(app, SmallExamRepository()) {


    fun getCourseAllCategory(success: (List<CourseCategoryBean>) -> Unit) {
        // This is the only method that passes a fixed true to launch; every other method either
        // forwards the caller's showDialog flag or uses launch's default.
        launch(true) {
            val request = mutableMapOf<String, Any>()
            //渠道id
            request["channelId"] = LocalUserInfoManager.getChannelId()
            //用户key
            request["memberKey"] = LocalUserInfoManager.getMemberKey()

            // The body carries only the two identity fields, with no paging or filter keys.
            val bean = mRepo.getCourseAllCategory(OkhttpUtils.objToRequestBody(request))

            bean.response {
                // The callback is typed as a non-null List, unlike the other callbacks here, and
                // it.data is passed to it unchanged.
                success.invoke(it.data)
            }
        }
    }

    fun getOneCategoryAllCourse(showDialog: Boolean, categoryCode: String, success: (List<CauseList>?) -> Unit) {
        launch(showDialog) {
            val request = mutableMapOf<String, Any>()
            // categoryCode is sent as given; an empty string is not checked here.
            request["categoryCode"] = categoryCode
            //渠道id
            request["channelId"] = LocalUserInfoManager.getChannelId()
            //用户key
            request["memberKey"] = LocalUserInfoManager.getMemberKey()

            val bean = mRepo.getOneCategoryAllCourse(OkhttpUtils.objToRequestBody(request))

            bean.response {
                success.invoke(it.data)
            }
        }
    }

    /**
     * pageSize defaults to 10, so a caller asking for page 2 without a size sends pageNum 2 and
     * pageSize 10.
     */
    fun getLearnRecord(showDialog: Boolean, pageNum: Int, pageSize: Int = 10, success: (CommonBeanList<ObjectLearnRecordBean>?) -> Unit) {
        launch(showDialog) {
            val request = mutableMapOf<String, Any>()
            //渠道id
            request["channelId"] = LocalUserInfoManager.getChannelId()
            //用户key
            request["memberKey"] = LocalUserInfoManager.getMemberKey()
            request["pageNum"] = pageNum
            request["pageSize"] = pageSize

            val bean = mRepo.getLearnRecord(OkhttpUtils.objToRequestBody(request))

            bean.response {
                success.invoke(it.data)
            }
        }
    }

    fun getExamRecord(showDialog: Boolean, pageNum: Int, success: (CommonBeanList<ObjectExamRecordBean>?) -> Unit) {
        launch(showDialog) {
            val request = mutableMapOf<String, Any>()
            //渠道id
            request["channelId"] = LocalUserInfoManager.getChannelId()
            //用户key
            request["memberKey"] = LocalUserInfoManager.getMemberKey()
            request["pageNum"] = pageNum
            // Unlike getLearnRecord, the page size here is fixed at 10 and cannot be overridden by
            // the caller.
            request["pageSize"] = 10

            val bean = mRepo.getExamRecord(OkhttpUtils.objToRequestBody(request))

            bean.response {
                success.invoke(it.data)
            }
        }
    }

    fun getMedalList(showDialog: Boolean, success: (List<ObjectMedalBean>?) -> Unit) {
        launch(showDialog) {
            val request = mutableMapOf<String, Any>()
            //渠道id
            request["channelId"] = LocalUserInfoManager.getChannelId()
            //用户key
            request["memberKey"] = LocalUserInfoManager.getMemberKey()

            // Only the identity fields are sent, so the medal list is not paged.
            val bean = mRepo.getMedalList(OkhttpUtils.objToRequestBody(request))

            bean.response {
                success.invoke(it.data)
            }
        }
    }

    fun getStudyDataInfo(success: (ObjectStudyDataInfoBean?) -> Unit) {
        // launch is called with no argument, so its default applies here and in getHpExamInfo.
        launch {
            val request = mutableMapOf<String, Any>()
            //渠道id
            request["channelId"] = LocalUserInfoManager.getChannelId()
            //用户key
            request["memberKey"] = LocalUserInfoManager.getMemberKey()

            val bean = mRepo.getStudyDataInfo(OkhttpUtils.objToRequestBody(request))

            bean.response {
                success.invoke(it.data)
            }
        }
    }

    /**
     * This is the only request that also sends the app's version name, read from PApplication at
     * call time.
     */
    fun getHpExamInfo(success: (List<HpExamIndexBean>?) -> Unit) {
        launch {
            val request = mutableMapOf<String, Any>()
            //渠道id
            request["channelId"] = LocalUserInfoManager.getChannelId()
            //用户key
            request["memberKey"] = LocalUserInfoManager.getMemberKey()
            //版本号
            request["version"] = PApplication.getApplication().appVersionName

            val bean = mRepo.getHpExamInfo(OkhttpUtils.objToRequestBody(request))

            bean.response {
                // The list may be null, so the callback must handle a null argument.
                success.invoke(it.data)
            }
        }
    }
}
