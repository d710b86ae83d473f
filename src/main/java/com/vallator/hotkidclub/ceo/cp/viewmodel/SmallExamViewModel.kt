/*
 * Handles a course's in-class quiz: it loads courseware details, quiz content, past attempts and a
 * paged ranking from SmallExamRepository, and submits a finished quiz. Every request method starts
 * a coroutine through launch and builds a request body from the caller's arguments plus the
 * locally stored member key. It then passes only the response's data field to the caller's success
 * callback. shareData lets several observers read the same ExamInfoBean, which must first be
 * stored through setShareData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.SmallExamRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ExamHistoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallExamViewModel(app: Application) :
    BaseRepositoryViewModel<SmallExamRepository>(app, SmallExamRepository()) {

    /**
     * Created on first access and handed out only through the read-only shareData view, so
     * setShareData is the single writer.
     */
    private val mShareData by lazy { UnPeekLiveData<ExamInfoBean>() }
    val shareData: ProtectedUnPeekLiveData<ExamInfoBean>
        get() = mShareData


    fun setShareData(mExamInfoBean: ExamInfoBean){
        mShareData.value=mExamInfoBean
    }


    /**
     * 获取视频课件信息
     */
    fun getCoursewareInfo(coursewareCode: String, successCallBack: (VideoCourseWareInfo) -> Unit) {
        // channelId is sent only for this courseware lookup; the other calls identify the user by
        // member key alone.
        launch(true) {
            mRepo.getCoursewareInfo(
                mapOf<String, Any>(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "coursewareCode" to coursewareCode
                ).toRequestBody()
            ).response {
                successCallBack(it.data)
            }
        }
    }

    /**
     * 获取随堂练相关信息
     */
    fun getExamInfo(
        courseCode: String,
        coursewareCode: String,
        type: Int,
        paperCode: String?,
        errorCallBack: ((ObjectBaseBean<ExamInfoBean>) -> Unit),
        successCallBack: (ExamInfoBean) -> Unit
    ) {
        launch(true) {
            // The map allows nullable values, but the fallback below means paperCode is always
            // sent, so the server always sees all five keys.
            mRepo.getExamInfo(mutableMapOf<String, Any?>().apply {
                put("courseCode", courseCode)
                put("coursewareCode", coursewareCode)
                put("type", type)
                put("memberKey", LocalUserInfoManager.getMemberKey())
                // 仅 type 为 1 时提交试卷编码，否则为空串
                put("paperCode", paperCode.takeIf { 1 == type } ?: "")
            }.toRequestBody()).response(errorCallBack) {
                successCallBack(it.data)
            }
        }
    }

    fun setExamInfo(bean: ExamInfoBean?, successCallBack: () -> Unit) {
        launch(true) {
            // A null bean ends the coroutine before any request is made, so successCallBack never
            // runs in that case.
            if (null == bean) return@launch
            // The submission is rebuilt from the bean's own course, courseware and paper codes
            // plus its questionList, with the member key taken from local storage rather than from
            // the bean.
            mRepo.setExamInfo(
                CommitExamInfo(
                    bean.courseCode,
                    bean.coursewareCode,
                    LocalUserInfoManager.getMemberKey(),
                    bean.paperCode,
                    bean.questionList
                ).toRequestBody()
            ).response {
                successCallBack()
            }
        }
    }

    fun getExamHistory(coursewareCode: String, successCallBack: ExamHistoryBean.() -> Unit) {
        launch(true) {
            mRepo.getExamHistory(
                mapOf(
                "coursewareCode" to coursewareCode,
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            ).response {
                successCallBack(it.data)
            }
        }
    }

    fun getExamRanking(
        showDialog:Boolean=false,
        coursewareCode: String,
        currentPage: Int,
        success: (CommonBeanList<ExamRankingBean>) -> Unit
    ) {
        // showDialog defaults to false and is passed straight to launch, while every other call
        // here passes true. No member key is sent. The page size is fixed at 10, so callers move
        // through the ranking by changing currentPage only.
        launch(showDialog) {
            mRepo.getExamRanking(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>(
                "coursewareCode" to coursewareCode,
                "pageNum" to currentPage,
                "pageSize" to 10
            ))
            ).response {
                success(it.data)
            }

        }
    }


}
