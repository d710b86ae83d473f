package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * 学院数据仓库
 */
class CollegeRepository : NetRepository() {


    /**
     * 获取首页数据
     */
    suspend fun getIndex(@Body requestBody: RequestBody) = getApi().getHpCourse(requestBody)

    /**
     * 课程日历,首页
     *
     * @param requestBody RequestBody
     */
    suspend fun getCalendarIndex(@Body requestBody: RequestBody) =
        getApi().getCalendarIndex(requestBody)

    /**
     * 点击直播课
     *
     * @param requestBody RequestBody
     */
    suspend fun clickClassLive(@Body requestBody: RequestBody) = getApi().clickClassLive(requestBody)

    /**
     * 获得所有经销推广徽章
     *
     * @param requestBody RequestBody
     */
    suspend fun showMedalPopWindow(@Body requestBody: RequestBody) =
        getApi().showMedalPopWindow(requestBody)

    /**
     * 日历详情
     *
     * @param requestBody RequestBody
     */
    suspend fun getCalendarInfo(@Body requestBody: RequestBody) = getApi().getCalendarInfo(requestBody)

    /**
     * 查询各模块是否有最新课件
     */
    suspend fun queryNewCourseware(@Body requestBody: RequestBody) = getApi().queryNewCourseware(requestBody)

    /**
     * 搜索课程标签列表
     */
    suspend fun getSearchTagList() = getApi().getSearchTagList()

    /**
     * 搜索课程
     */
    suspend fun getSearchCourse(@Body requestBody: RequestBody) = getApi().getSearchCourse(requestBody)

    /**
     * 课程表查询时间段
     */
    suspend fun queryDateSplit(@Body requestBody: RequestBody) = getApi().queryDateSplit(requestBody)

    /**
     * 课程表数据详情
     */
    suspend fun queryScheduleCalendar(@Body requestBody: RequestBody) = getApi().queryScheduleCalendar(requestBody)

    /**
     * 获取课程表顶部数据
     */
    suspend fun getCalendarTopInfo(@Body requestBody: RequestBody) = getApi().getCalendarTopInfo(requestBody)
}
