/*
 * Wraps exam, courseware, course-category, learning-record, medal and study-overview queries as
 * suspend functions. Each one passes the caller's prebuilt RequestBody unchanged to the matching
 * method on the object returned by getApi(), which comes from NetRepository, and returns that
 * response as is. This class adds no state of its own, so its calls need no particular order, but
 * they must run inside a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.bean.HpExamIndexBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CourseCategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamHistoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamRankingBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectExamRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLearnRecordBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStudyDataInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo

import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * Declares no fields and relies entirely on the inherited getApi() for every request.
 */
class SmallExamRepository : NetRepository(){

    /**
     * The body is not inspected or validated here, so the caller must build and serialize its
     * contents for this endpoint.
     */
    suspend fun getCoursewareInfo(@Body body: RequestBody): ObjectBaseBean<VideoCourseWareInfo> {
        return getApi().getCoursewareInfo(
            body)
    }

    suspend fun getExamInfo(@Body body: RequestBody): ObjectBaseBean<ExamInfoBean> {
        return getApi().getExamInfo(
            body)
    }
    /**
     * Unlike the neighbouring getters, this call returns an untyped ObjectAnyBean, so it yields
     * only the response wrapper and no typed payload.
     */
    suspend fun setExamInfo(@Body body: RequestBody): ObjectAnyBean {
        return getApi().setExamInfo(
            body)
    }

    suspend fun getExamHistory(@Body body: RequestBody): ObjectBaseBean<ExamHistoryBean> {
        return getApi().getExamHistory(
            body)
    }

    /**
     * The rankings arrive two levels deep, as a CommonBeanList inside an ObjectBaseBean. By
     * contrast, getCourseAllCategory, getOneCategoryAllCourse, getMedalList and getHpExamInfo
     * return ObjectBaseListBean directly, so callers must unwrap these two shapes differently.
     */
    suspend fun getExamRanking(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ExamRankingBean>> {
        return getApi().getExamRanking(
            body)
    }

    /**
     * 查询全部课程分类
     */
    suspend fun getCourseAllCategory(@Body body: RequestBody): ObjectBaseListBean<CourseCategoryBean> = getApi().getCourseAllCategory(body)

    /**
     * 查询某个课程分类下的课程
     */
    suspend fun getOneCategoryAllCourse(@Body body: RequestBody): ObjectBaseListBean<CauseList> = getApi().getOneCategoryAllCourse(body)

    /**
     * 查询学习记录
     */
    suspend fun getLearnRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectLearnRecordBean>> = getApi().getLearnRecord(body)

    /**
     * 查询知识竞赛记录
     */
    suspend fun getExamRecord(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<ObjectExamRecordBean>> = getApi().getExamRecord(body)

    /**
     * 查询用户勋章
     */
    suspend fun getMedalList(@Body body: RequestBody): ObjectBaseListBean<ObjectMedalBean> = getApi().getMedalList(body)

     /**
     * 查询学习概况
     */
    suspend fun getStudyDataInfo(@Body body: RequestBody): ObjectBaseBean<ObjectStudyDataInfoBean> = getApi().getStudyDataInfo(body)

    /**
     * 查询知识竞赛列表
     */
    suspend fun getHpExamInfo(@Body body: RequestBody): ObjectBaseListBean<HpExamIndexBean> = getApi().getHpExamInfo(body)
}
