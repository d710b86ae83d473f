/*
 * Backs the attendance screens with a server clock, a range check, face-verified clock-in,
 * calendars, monthly reports, leave and cancel-leave requests, and sign-in rewards. Most features
 * pair a lazily created private UnPeekLiveData with a getter that returns it typed as
 * ProtectedUnPeekLiveData, plus a request method. Each request method launches a coroutine, builds
 * a body from LocalUserInfoManager's channelId and memberKey plus its own arguments, calls
 * SmallBAttendanceRepository through mRepo, and posts Lcee content or an error. Clocking in runs
 * in order: requestClockRang checks the position, then requestClockCard uploads the face and hands
 * off to requestAttendanceClockInfo. Leave and cancel-leave send the public beans as they stand,
 * and confirmAttendance reads the report that showAttendanceMonthlyLook last stored.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

import com.baidu.idl.face.platform.ui.utils.IntentUtils
import com.baidu.idl.face.platform.utils.Base64Utils
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceApplyCalendarBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceApplyDestroyVacationBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceCalendarMonthlyBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceClockRequestBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceDestroyVacationBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CardStats
import com.vallator.hotkidclub.ceo.cp.bean.ClockAndLeaveDetailsBean
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.bean.RewardList
import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.cp.bean.SysDataTimeBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallBAttendanceRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.AttendancePeriod
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.network.SalesInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.SubsidyInfoBean
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

import java.io.File
import java.util.UUID

import kotlinx.coroutines.coroutineScope

/**
 * A new SmallBAttendanceRepository is built for each view model and reached through mRepo. The
 * Application is kept as app.
 */
class SmallBAttendanceViewModel(val app: Application) :
    BaseRepositoryViewModel<SmallBAttendanceRepository>(app, SmallBAttendanceRepository()) {
    lateinit var mClockInTime: String //上班打卡时间
    lateinit var mClockOutTime: String //下班打卡时间
    /**
     * Private, so within this class it is only ever reset to UnCard, in requestClockRang's
     * fallback branch. It is read through cardState.
     */
    var isPlayCard: CardStats = CardStats.UnCard

    /**
     * Request body for requestAttendanceApplyLeave. Callers set its fields before calling, and the
     * whole bean is serialized as it stands.
     */
    val mApplyAttendanceLeave by lazy { AttendanceApplyCalendarBean() }
    /**
     * Holds the selected cancelLeaveList. requestAttendanceDestroyVacationInfo refuses to send it
     * while that list is null or empty.
     */
    val mAttendanceDestroyVacationBean by lazy { AttendanceDestroyVacationBean() }
    val cardState: CardStats
        get() = isPlayCard

    /**
     * clockInTime and clockOutTime read lateinit fields, so reading either before its field is
     * assigned throws UninitializedPropertyAccessException.
     */
    val clockInTime: String
        get() = mClockInTime

    val clockOutTime: String
        get() = mClockOutTime

    //获取服务器时间
    val mSysDataTimeData by lazy { UnPeekLiveData<DataWrapper>() }

    /**
     * Observers subscribe through this property, which types the field as ProtectedUnPeekLiveData.
     * The other …LiveData properties follow the same pattern.
     */
    val sysDataTimeLiveData: ProtectedUnPeekLiveData<DataWrapper> get() = mSysDataTimeData

    /**
     * Pairs the server time with the flag given to requestSysDataTime, so the observer can branch
     * on the kind of request that produced the value.
     */
    data class DataWrapper(val bean: SysDataTimeBean, val isAutoRefresh: Boolean)

    /**
     * Runs without a loading dialog. Only the success branch is handled, so this LiveData never
     * receives an error value from here.
     */
    fun requestSysDataTime(isAutoRefresh: Boolean = true) {
        launch(showDialog = false, block = {
            val sysDataTimeResponse = mRepo.getSysDateTime()
            sysDataTimeResponse.response { sysDataTimeBean ->
                mSysDataTimeData.value = DataWrapper(sysDataTimeBean.data, isAutoRefresh)
            }
        })
    }

    //打卡范围
    val mRangeData by lazy { UnPeekLiveData<Lcee<Boolean>>() }

    val rangeLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>> get() = mRangeData

    /**
     * Sends the current location so the server can judge whether a punch is possible from here.
     * The outcome goes to mRangeData.
     */
    fun requestClockRang(geographicInformation: GeographicInformation) {
        // The range check runs through clockRangRequest, which posts the outcome to mRangeData.
        launch(showDialog = true, block = {
            clockRangRequest(geographicInformation)
        })
    }

    //上下班时间
    val mAttendancePeriodData by lazy { UnPeekLiveData<Lcee<AttendancePeriod>>() }

    val attendancePeriodLiveData: ProtectedUnPeekLiveData<Lcee<AttendancePeriod>> get() = mAttendancePeriodData

    fun showAttendancePeriod() {
        launch(showDialog = false, block = {
            val showAttendancePeriodResponse = mRepo.showAttendancePeriod(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            )

            showAttendancePeriodResponse.response(
                {
                    // A null server message becomes an empty error text, so observers always get a
                    // Throwable with a non-null message.
                    mAttendancePeriodData.value = Lcee.error(Throwable(it.msg ?: ""))
                }) {
                mAttendancePeriodData.value = Lcee.content(it.data)
            }
        })
    }

    //打卡
    val mAttendanceClockData by lazy { UnPeekLiveData<Lcee<AttendanceDetailBean>>() }

    val attendanceClockLiveData: ProtectedUnPeekLiveData<Lcee<AttendanceDetailBean>> get() = mAttendanceClockData

    /**
     * If the decoded bytes are not an image BitmapFactory can read, decodeByteArray yields null,
     * and the non-null return type makes Kotlin throw at this return.
     */
    private fun base64ToBitmap(base64Data: String): Bitmap {
        // 2: NO_WRAP
        val bytes = Base64Utils.decode(base64Data, 2)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Uses the same decode flag as base64ToBitmap, so the uploaded bytes and the saved bitmaps
     * come from an identical decode of cropImg.
     */
    fun base64ToBytes(base64Data: String): ByteArray {
        return Base64Utils.decode(base64Data, 2)
    }

    /**
     * 请求打卡
     * @param cropImg 人脸图片base64字符串
     */
    fun requestClockCard(
        uploadViewModel: ReportPriceViewModel,
        geographicInformation: GeographicInformation,
        cropImg: String
    ) {
        // The face image is saved and uploaded first, then the clock request is sent with the
        // server time; clockCardRequest hands the saved files on so they are deleted afterwards.
        launch(showDialog = false, block = {
            clockCardRequest(geographicInformation, cropImg, uploadViewModel)
        })
    }

    /**
     * Starts its own launch, with launch's default dialog setting. It sends the filled bean as the
     * request body; the two image files are deleted once the reply arrives.
     */
    fun requestAttendanceClockInfo(
        bean: AttendanceClockRequestBean,
        cropImgFile: File?,
        filePathFile: File?
    ) {
        launch(block = {
            RequestAttendanceClockInfoAction(bean, this@SmallBAttendanceViewModel, cropImgFile, filePathFile)()
        })
    }

    // 获取打卡及请假记录
    val mAttendanceDetailData by lazy { UnPeekLiveData<Lcee<ClockAndLeaveDetailsBean>>() }

    val attendanceDetailLiveData: ProtectedUnPeekLiveData<Lcee<ClockAndLeaveDetailsBean>> get() = mAttendanceDetailData

    /**
     * An empty date is the default, and the filter drops any entry whose value is "". For example,
     * requestAttendanceDetailInfo() sends only channelId and memberKey, with no date key. Only
     * success is posted.
     */
    fun requestAttendanceDetailInfo(date: String = "", showDialog: Boolean = true) {
        launch(showDialog = showDialog, block = {
            val attendanceDetailResponse = mRepo.getAttendanceDetailInfo(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "date" to date
                ).filter { it.value != "" }.toRequestBody()
            )
            attendanceDetailResponse.response {
                mAttendanceDetailData.value = Lcee.content(it.data)
            }
        })
    }

    // 打卡日历
    val mAttendanceCalendarData by lazy { UnPeekLiveData<Lcee<AttendanceCalendarBean>>() }

    val attendanceCalendarLiveData: ProtectedUnPeekLiveData<Lcee<AttendanceCalendarBean>> get() = mAttendanceCalendarData

    /**
     * Unlike the detail request, date is always sent here, even when it is empty. Only success is
     * posted.
     */
    fun requestAttendanceCalendarInfo(date: String, showDialog: Boolean = true) {
        launch(showDialog = showDialog, block = {
            val attendanceDetailResponse = mRepo.getAttendanceCalendarInfo(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "date" to date
                ).toRequestBody()
            )
            attendanceDetailResponse.response {
                mAttendanceCalendarData.value = Lcee.content(it.data)
            }
        })
    }

    // 打卡月报
    val mAttendanceMonthlyData by lazy { UnPeekLiveData<Lcee<AttendanceCalendarMonthlyBean>>() }

    val attendanceMonthlyLiveData: ProtectedUnPeekLiveData<Lcee<AttendanceCalendarMonthlyBean>> get() = mAttendanceMonthlyData

    /**
     * The report stored by this call is what confirmAttendance later reads its month from.
     */
    fun showAttendanceMonthlyLook(date: String, showDialog: Boolean = true) {
        launch(showDialog = showDialog, block = {
            val attendanceDetailResponse = mRepo.showAttendanceMonthlyLook(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "date" to date
                ).toRequestBody()
            )
            attendanceDetailResponse.response {
                mAttendanceMonthlyData.value = Lcee.content(it.data)
            }
        })
    }

    // 确认月报
    val mConfirmAttendanceMonthlyData by lazy { UnPeekLiveData<Lcee<Boolean>>() }

    val confirmMonthlyLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>> get() = mConfirmAttendanceMonthlyData

    fun confirmAttendance() {
        // Works only from the last monthly report. If that report's status is not Content, or its
        // data is null, nothing is sent and nothing is posted. The report's month and its date
        // range go out.
        if (mAttendanceMonthlyData.value?.status == Status.Content) {
            mAttendanceMonthlyData.value?.data?.apply {
                launch(block = {
                    // A failed confirmation posts the server's message as an error, a success
                    // posts content(true).
                    confirmAttendanceRequest(this, this@SmallBAttendanceViewModel)
                })
            }
        }
    }

    //申请请假
    val mAttendanceApplyLeaveData by lazy { UnPeekLiveData<Lcee<Boolean>>() }

    val attendanceApplyLeaveLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>> get() = mAttendanceApplyLeaveData

    fun requestAttendanceApplyLeave() {
        launch(block = {
            val attendanceApplyLeaveResponse =
                mRepo.requestAttendanceApplyLeave(mApplyAttendanceLeave.toRequestBody())
            attendanceApplyLeaveResponse.response({
                // Falls back to a fixed leave-failed message when the server gives none.
                mAttendanceApplyLeaveData.value = Lcee.error(Throwable(it.msg ?: "请假失败"))
            })
            {
                mAttendanceApplyLeaveData.value = Lcee.content(true)
            }
        })
    }

    //查询可销假期类型
    val mAttendanceApplyDestroyVacationData by lazy { UnPeekLiveData<Lcee<List<AttendanceApplyDestroyVacationBean>>>() }

    val attendanceApplyDestroyVacationLiveData: ProtectedUnPeekLiveData<Lcee<List<AttendanceApplyDestroyVacationBean>>> get() =
        mAttendanceApplyDestroyVacationData

    /**
     * leaveType is always sent as 0, together with memberKey and no channelId.
     */
    fun requestAttendanceApplyDestroyVacationInfo() {
        launch(block = {
            val attendanceApplyDestroyVacationResponse =
                mRepo.requestAttendanceApplyDestroyVacation(
                    mapOf(
                        "leaveType" to 0,
                        "memberKey" to LocalUserInfoManager.getMemberKey()
                    ).toRequestBody()
                )
            attendanceApplyDestroyVacationResponse.response(
                {
                    mAttendanceApplyDestroyVacationData.value =
                        Lcee.error(Throwable(it.msg ?: ""))
                }) {
                // A null or empty list posts Lcee.empty() rather than content, so observers can
                // tell "no vacation types" apart from a filled list.
                if (it.data.isNullOrEmpty()) {
                    mAttendanceApplyDestroyVacationData.value = Lcee.empty()
                } else {
                    mAttendanceApplyDestroyVacationData.value = Lcee.content(it.data)
                }
            }
        })
    }

    //申请销假
    val mAttendanceDestroyVacationData by lazy { UnPeekLiveData<Lcee<Boolean>>() }

    val attendanceDestroyVacationLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>> get() =
        mAttendanceDestroyVacationData

    fun requestAttendanceDestroyVacationInfo() {
        // The check runs before any coroutine starts. With nothing selected, the error is posted
        // at once and no request is made.
        if (mAttendanceDestroyVacationBean.cancelLeaveList.isNullOrEmpty()) {
            mAttendanceDestroyVacationData.value =
                Lcee.error(Throwable("请选择销假"))
        } else {
            launch(block = {
                val attendanceDestroyVacationResponse =
                    mRepo.requestAttendanceDestroyVacation(mAttendanceDestroyVacationBean.toRequestBody())
                attendanceDestroyVacationResponse.response(
                    {
                        mAttendanceDestroyVacationData.value =
                            Lcee.error(Throwable(it.msg ?: "销假失败"))
                    }) {
                    mAttendanceDestroyVacationData.value =
                        Lcee.content(true)
                }
            })
        }
    }

    //签到，请求奖励列表
    val mSignInRewardListData by lazy { UnPeekLiveData<Lcee<SignInRewardBean>>() }

    val signInRewardListLiveData: ProtectedUnPeekLiveData<Lcee<SignInRewardBean>> get() = mSignInRewardListData

    /**
     * The body carries only memberKey. A missing server message becomes a generic interface-error
     * text.
     */
    fun getSignInRewardList() {
        launch(block = {
            val body = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            val signInRewardListResponse = mRepo.signInRewardList(body)
            signInRewardListResponse.response({
                mSignInRewardListData.value = Lcee.error(Throwable(it.msg ?: "接口异常"))
            }) {
                mSignInRewardListData.value = Lcee.content(it.data)
            }
        })
    }

    //签到，领取奖励
    val mReceiveRewardData by lazy { UnPeekLiveData<Lcee<Boolean>>() }

    val receiveRewardLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>> get() = mReceiveRewardData

    /**
     * The chosen RewardList itself is serialized as the request body. Success is reported only as
     * content(true).
     */
    fun requestReceiveRewardInfo(bean: RewardList) {
        launch(block = {
            val receiveRewardResponse =
                mRepo.getReceiveReward(bean.toRequestBody())
            receiveRewardResponse.response(
                {
                    mReceiveRewardData.value = Lcee.error(Throwable(it.msg ?: "领取失败"))
                }
            ) {
                mReceiveRewardData.value = Lcee.content(true)
            }
        })
    }

    private val mSalesInfoData by lazy { UnPeekLiveData<Lcee<SalesInfoBean>>() }

    /**查询人脸打卡补助信息 */
    fun querySignInSubsidyInfo(time: String, success: (SubsidyInfoBean) -> Unit) {
        // Unlike the other requests, the result goes to the caller's success callback, not to a
        // LiveData, and only on success. queryTime carries the caller's time string unchanged.
        launch(showDialog = true, block = {
            val signInSubsidyRequest = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "queryTime" to time,
            )
            val req = mRepo.querySignInSubsidyInfo(signInSubsidyRequest.toRequestBody())
            req.response {
                success(it.data)
            }
        })
    }

    val salesInfoLiveData: ProtectedUnPeekLiveData<Lcee<SalesInfoBean>>
        get() = mSalesInfoData

    /**
     * The codes "0" and "3" share one color. Every other string, including an empty or unknown
     * code, gets the second color.
     */
    fun handlerClockColor(clockState: String) = when (clockState) {
        "0" -> Color.parseColor("#416FFC")
        "3" -> Color.parseColor("#416FFC")
        else -> Color.parseColor("#FC7E39")
    }

    /**
     * Maps clock-out state codes to display labels. Any code not listed here, including an empty
     * string, falls through to the missing-punch label.
     */
    fun handlerClockTxtState(clockOutState: String) =
        when (clockOutState) {
            "0" -> "正常"
            "3" -> "系统打卡"
            "1" -> "迟到"
            "11" -> "早退"
            "12" -> "无效"
            "4" -> "稽核异常"
            else -> "缺卡"
        }

    /**
     * The base cleanup runs first. Then the face platform's IntentUtils instance is released when
     * this view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        IntentUtils.getInstance().release()
    }
}
