/*
 * Sends the network requests for a small-video course screen: loading a courseware, saving a
 * progress rate, posting comments, paging through comments and liking one. Each method builds a
 * map inside a launch block and adds the channelId and memberKey read from LocalUserInfoManager.
 * It turns that map into a request body and passes it to the matching call on the repository. It
 * then hands the result to response with a success block that gives the bean's data, or nothing,
 * to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import android.app.Application
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseCommentBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

/**
 * Creates its own SmallVideoCourseRepository and passes it to the base class, so every method
 * below reaches the same instance through mRepo.
 */
class SmallVideoCourseViewModel(app: Application) : BaseRepositoryViewModel<SmallVideoCourseRepository>(
    app,
    SmallVideoCourseRepository()
){
    fun getCoursewareInfo(
        coursewareCode: String,
        error: ObjectBaseBean<VideoCourseWareInfo>.() -> Unit,
        successCallBack: VideoCourseWareInfo.() -> Unit
    ) {
        launch(showDialog = true) {
            val body = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "coursewareCode" to coursewareCode
            ).toRequestBody()
            val bean = mRepo.getCoursewareInfo(body)
            // The error lambda is passed straight through to response, so a failed bean reaches
            // the caller as its receiver, while the success block unwraps only the data field.
            response(bean,error) { successCallBack(it.data) }
        }
    }

    /**
     * The rate is sent as an Int, and on success the caller receives no data, only the call to
     * successCallBack.
     */
    fun updateCoursewareRecord(
        coursewareCode: String,
        rate: Int,
        error:(ObjectAnyBean)->Unit,
        successCallBack: () -> Unit
    ) {
        launch(true) {
            val body = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "coursewareCode" to coursewareCode,
                "rate" to rate
            ).toRequestBody()
            val bean = mRepo.updateCoursewareRecord(body)
            response(bean,error) { successCallBack() }
        }
    }
    /**
     * The four scores go out as strings, unlike the Int rate in updateCoursewareRecord. No error
     * callback is passed to response, so the caller is told only about success, with the bean's
     * String? data.
     */
    fun sendCoursewareComment(
        content: String,
        courseScore: String,
        coursewareCode: String,
        experienceScore: String,
        helpScore: String,
        understandScore: String,
        successCallBack: (String?) -> Unit
    ) {
        launch(true) {
            val body = mapOf(
                "content" to content,
                "courseScore" to courseScore,
                "coursewareCode" to coursewareCode,
                "experienceScore" to experienceScore,
                "helpScore" to helpScore,
                "understandScore" to understandScore,
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            val bean = mRepo.sendCoursewareComment(body)
            response(bean) { successCallBack(it.data) }
        }
    }

    /**
     * The pageSize is fixed at 10, so callers choose only pageNum; for example, pageNum 2 sends
     * pageNum 2 and pageSize 10 with the usual channel and member fields.
     */
    fun getCoursewareCommentList(
        coursewareCode: String,
        pageNum: Int,
        successCallBack: (CommonBeanList<VideoCourseCommentBean>) -> Unit,
        error: ObjectBaseBean<CommonBeanList<VideoCourseCommentBean>>.() -> Unit
    ) {
        launch(showDialog = true) {
            val body = mapOf(
                "coursewareCode" to coursewareCode,
                "pageNum" to pageNum,
                "pageSize" to 10,
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            val bean = mRepo.getCoursewareCommentList(body)
            response(bean,error) { successCallBack(it.data) }
        }
    }
    /**
     * Sends both the commentCode and the coursewareCode it belongs to. As in
     * sendCoursewareComment, no error callback is passed to response.
     */
    fun getCoursewareClickLike(
        commentCode: String,
        coursewareCode: String,
        successCallBack: () -> Unit
    ) {
        launch(showDialog = true) {
            val body = mapOf(
                "commentCode" to commentCode,
                "coursewareCode" to coursewareCode,
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            val bean = mRepo.getCoursewareClickLike(body)
            response(bean) { successCallBack() }
        }
    }
}
