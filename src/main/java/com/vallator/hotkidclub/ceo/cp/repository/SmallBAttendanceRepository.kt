/*
 * Groups the attendance network calls: reading server time, clock-in logs and calendars, checking
 * whether the user is inside the clock-in range, applying for leave and cancelling it, weekly and
 * monthly summaries, clock-in tasks, and sign-in rewards and subsidies. Each method is a
 * suspending one-line pass-through to a call on getApi() inherited from NetRepository, and it
 * returns that call's typed wrapper unchanged. The caller builds every RequestBody and handles any
 * thrown error, because nothing here validates, catches or transforms. The repository imposes no
 * order between fetching leave-cancellation info and confirming the cancellation, so callers must
 * sequence those calls themselves.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceApplyDestroyVacationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceCalendarMonthlyInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceClockBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendanceDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAttendancePeriodInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSysDateTimeBean
import com.vallator.hotkidclub.ceo.mvvm.network.SubsidyInfoBean

import okhttp3.RequestBody

import retrofit2.http.Body

/****************************************
 * 描述：   云打卡请求仓库
 ****************************************/
class SmallBAttendanceRepository : NetRepository() {

    /**
     *  获取服务器时间
     */
    suspend fun getSysDateTime(): ObjectSysDateTimeBean =
        getApi().getSysDateTime()

    /**
     *  获取打卡信息
     */
    suspend fun getAttendanceDetailInfo(@Body body: RequestBody): ObjectAttendanceDetailBean =
        getApi().getAttendanceDetailInfo(body)

    /**
     *  打卡日志信息查询
     */
    suspend fun requestAttendanceClockInfo(@Body body: RequestBody): ObjectAttendanceClockBean =
        getApi().requestAttendanceClockInfo(body)

    /**
     *  打卡日历
     */
    suspend fun getAttendanceCalendarInfo(@Body body: RequestBody): ObjectAttendanceCalendarBean =
        getApi().getAttendanceCalendarInfo(body)

    /**
     *  判断是否在打卡地点
     */
    suspend fun requestClockRang(@Body body: RequestBody): ObjectBooleanBean =
        getApi().requestClockRang(body)

    /**
     *  申请假期
     */
    suspend fun requestAttendanceApplyLeave(@Body body: RequestBody): ObjectAnyBean =
        getApi().requestAttendanceApplyLeave(body)

    /**
     *  获取销假信息
     */
    suspend fun requestAttendanceApplyDestroyVacation(@Body body: RequestBody): ObjectAttendanceApplyDestroyVacationInfo =
        getApi().requestAttendanceApplyDestroyVacation(body)

    /**
     *  确认销假
     */
    suspend fun requestAttendanceDestroyVacation(@Body body: RequestBody): ObjectAnyBean =
        getApi().requestAttendanceDestroyVacation(body)

    /**
     *  获取对周打卡信息
     */
    suspend fun showAttendancePeriod(@Body body: RequestBody): ObjectAttendancePeriodInfo =
        getApi().showAttendancePeriod(body)

    /**
     *  获取对月打卡信息
     */
    suspend fun showAttendanceMonthlyLook(@Body body: RequestBody): ObjectAttendanceCalendarMonthlyInfo =
        getApi().showAttendanceMonthlyLook(body)

    /**
     *  打卡任务
     */
    suspend fun confirmAttendance(@Body body: RequestBody): ObjectAnyBean =
        getApi().confirmAttendance(body)

    /**
     * The method name differs from the call it forwards to: it invokes getApi().receiveReward, so
     * trace that name when looking for the endpoint. It returns the untyped ObjectAnyBean wrapper.
     */
    suspend fun getReceiveReward(@Body body: RequestBody): ObjectAnyBean = getApi().receiveReward(body)

    /**
     * Returns the sign-in reward data wrapped in ObjectBaseBean with SignInRewardBean as its type,
     * after passing the body through unchanged.
     */
    suspend fun signInRewardList(@Body body: RequestBody): ObjectBaseBean<SignInRewardBean> =
            getApi().signInRewardList(body)

    /**
     * Unlike signInRewardList, this call returns ObjectBaseBeanWithNull wrapping SubsidyInfoBean,
     * so its result wrapper differs from the one used for the reward list.
     */
    suspend fun querySignInSubsidyInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<SubsidyInfoBean> = getApi().querySignInSubsidyInfo(body)

}
