/*
 * Loads home-page courseware, medal pop-ups, course clicks, calendar details and schedule lists
 * from CollegeRepository. Each call builds a parameter map, usually with member key and channel id
 * from LocalUserInfoManager, turns it into a request body and runs it inside launch. Results reach
 * callers in one of two ways: through caller-supplied callbacks, or through private UnPeekLiveData
 * fields exposed as ProtectedUnPeekLiveData. The LiveData values are wrapped in Lcee.content or
 * Lcee.error. queryDateSplit and getWorkCalendar both write the same calendar list LiveData, and
 * both flatten the schedules in place before publishing them.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cp.bean.AppointmentClassBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.bean.CourseWareBean
import com.vallator.hotkidclub.ceo.cp.bean.ScheduleDataInfo
import com.vallator.hotkidclub.ceo.cp.bean.ScheduleList
import com.vallator.hotkidclub.ceo.cp.bean.WrapperNotifyListBean
import com.vallator.hotkidclub.ceo.cp.repository.CollegeRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalWindowBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * View model whose requests all go through the CollegeRepository handed to the base class and
 * reached here as mRepo.
 */
class HomeCollegeViewModel(app: Application) : BaseRepositoryViewModel<CollegeRepository>(app, CollegeRepository()) {

    // 首页课件信息
    private val mCoursewareLiveData by lazy { UnPeekLiveData<Lcee<Map<String, List<CauseList>>>>() }

    /**
     * Callers receive the courseware LiveData through the narrower ProtectedUnPeekLiveData type,
     * while writes go only through mCoursewareLiveData inside this class.
     */
    val coursewareListLiveData: ProtectedUnPeekLiveData<Lcee<Map<String, List<CauseList>>>>
        get() = mCoursewareLiveData

    /**
     * On a response code of 1, the caller gets the raw component list and observers get a
     * column-name map. Any other code publishes an error without calling success.
     */
    fun queryCoursewareInfo(success: (List<CourseWareBean>) -> Unit) {

        launch(showDialog = false) {

            val map = mutableMapOf<String, Any>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["version"] = PApplication.getApplication().appVersionName

            mRepo.getIndex(OkhttpUtils.objToRequestBody(map)).response(error = {
                mCoursewareLiveData.value = Lcee.error(Throwable(it.msg))
            }, { baseBean ->
                if (baseBean.code == 1) {

                    // The callback runs before the map is built and receives every component, not
                    // just the filtered ones.
                    success(baseBean.data)

                    val courseMap = mutableMapOf<String, List<CauseList>>()

                    // Only components with componentType "201" contribute. Each course column's
                    // name becomes a map key, so a repeated name overwrites the earlier one. For
                    // example, two columns named "A" leave only the second one's causeList.
                    baseBean.data
                        .filter { it.componentType == "201" }
                        .forEach {
                            it.courseColumn.forEach { cl ->
                                courseMap[cl.name] = cl.causeList
                            }
                        }

                    mCoursewareLiveData.value = Lcee.content(courseMap)
                } else {
                    // A reply that arrives with a code other than 1 is still published as an
                    // error.
                    mCoursewareLiveData.value = Lcee.error(Throwable("数据获取失败"))
                }
            })
        }
    }

    /**
     * 展示勋章接口
     */
    fun showMedalPopWindow(type: Int, courseCode: String, successCallback: (medalWindowBean: ObjectMedalWindowBean) -> Unit) {

        launch(showDialog = false) {

            val map = mutableMapOf<String, Any>()
            map["type"] = type
            map["courseCode"] = courseCode
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()

            mRepo
                .showMedalPopWindow(OkhttpUtils.objToRequestBody(map))
                ?.response {
                    // A null showWindow counts as 0, so the callback fires only when the value is
                    // exactly 1.
                    if ((it.data.showWindow ?: 0) == 1) {
                        successCallback.invoke(it.data)
                    }
                }
        }
    }

    /**
     * 点击课程接口
     */
    fun clickClassLive(code: String, type: Int, successCallback: ((AppointmentClassBean) -> Unit)? = null) {

        // Unlike the other non-calendar calls, this one shows the loading dialog while the request
        // runs.
        launch(showDialog = true) {

            val map = mutableMapOf<String, Any>()
            map["code"] = code
            map["signType"] = type
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()

            mRepo
                .clickClassLive(OkhttpUtils.objToRequestBody(map))
                .response {
                    // With no callback passed, the request is still sent and the returned bean is
                    // dropped.
                    successCallback?.invoke(it.data)
                }
        }
    }

    /**
     * ================ 日历 ===============
     */
    private val mCalendarDetailLiveData by lazy { UnPeekLiveData<Lcee<CalendarDetailBean>>() }
    /**
     * Observers receive an error Lcee carrying a fixed message when the calendar detail request
     * fails.
     */
    val calendarDetailLiveData: ProtectedUnPeekLiveData<Lcee<CalendarDetailBean>>
        get() = mCalendarDetailLiveData

    fun getCalendarInfo(date: String) {

        launch(showDialog = true) {

            val map = mutableMapOf<String, Any>()
            map["date"] = date
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            mRepo.getCalendarInfo(OkhttpUtils.objToRequestBody(map))
                .response(error = {
                    mCalendarDetailLiveData.value = Lcee.error(Throwable("请求失败"))
                }, {
                    // The detail bean is published as returned, with no code check in this block.
                    mCalendarDetailLiveData.value = Lcee.content(it.data)
                })
        }
    }

    /**
     *更新日历数据
     */
    private val mCalendarLiveData by lazy { UnPeekLiveData<Lcee<WrapperNotifyListBean<CalendarWorkBean>>>() }
    val calendarListLiveData: ProtectedUnPeekLiveData<Lcee<WrapperNotifyListBean<CalendarWorkBean>>>
        get() = mCalendarLiveData


    /**
     * This is a two-step request. The first step asks the server to split the date range into time
     * sections. The second queries the schedule calendar with those sections. The section list is
     * rebuilt in dateMap, reusing the same map for the second body.
     */
    fun queryDateSplit(firstDate: String, secondDate: String) {

        launch(showDialog = true) {

            val timeSectionList = ArrayList<Any>()

            val dateMap = mutableMapOf<String, Any>()
            dateMap["firstDateTime"] = firstDate
            dateMap["secondDateTime"] = secondDate

            val splitResult = mRepo.queryDateSplit(OkhttpUtils.objToRequestBody(dateMap))
            // Codes 0 and 1 are both accepted, and null data adds nothing.
            if ((splitResult.code == 0) or (splitResult.code == 1)) {
                timeSectionList.addAll(splitResult.data ?: emptyList())
            }

            // With no sections, the call ends silently, so calendarListLiveData receives neither
            // content nor an error.
            if (timeSectionList.isEmpty()) {
                return@launch
            }

            // Clearing the map drops the date keys, so the second request carries only channel,
            // member and the section list.
            dateMap.clear()
            dateMap["channelId"] = LocalUserInfoManager.getChannelId()
            dateMap["memberKey"] = LocalUserInfoManager.getMemberKey()
            dateMap["timeSectionList"] = timeSectionList

            mRepo.queryScheduleCalendar(dateMap.toRequestBody())
                .response(error = {
                    mCalendarLiveData.value = Lcee.error(Throwable("请求失败"))
                }, result = {
                    if (it.data != null) {
                        handlerCalendarData(it.data!!)
                        // This path always tags the result with index 0, while getWorkCalendar
                        // tags it with the caller's index.
                        mCalendarLiveData.value = Lcee.content(WrapperNotifyListBean(0, it.data!!))
                    } else {
                        mCalendarLiveData.value = Lcee.error(Throwable("请求失败"))
                    }
                })
        }
    }

    /**
     * Unlike queryDateSplit, this sends the two dates directly in one request. The index is not
     * sent to the server; it is only carried in the published wrapper.
     */
    fun getWorkCalendar(index: Int, firstDate: String, secondDate: String) {

        launch(showDialog = true) {

            val map = mutableMapOf<String, Any>()
            map["firstDate"] = firstDate
            map["secondDate"] = secondDate
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()

            mRepo.queryScheduleCalendar(OkhttpUtils.objToRequestBody(map))
                .response(error = {
                    mCalendarLiveData.value = Lcee.error(Throwable("请求失败"))
                }, result = {
                    if (it.data != null) {
                        // Flattening changes the returned list in place, so observers only ever
                        // see single-item schedules.
                        handlerCalendarData(it.data!!)
                        mCalendarLiveData.value = Lcee.content(WrapperNotifyListBean(index, it.data!!))
                    } else {
                        mCalendarLiveData.value = Lcee.error(Throwable("请求失败"))
                    }
                })
        }
    }

    // Splits every schedule into single-item schedules
    private fun handlerCalendarData(it: List<CalendarWorkBean>) {
        // For example, a day whose two schedules hold 2 and 3 items ends up with 5 schedules of
        // one item each, in the original order. Days with no items get an empty list.
        it.forEachIndexed { topIndex, calendarWorkBean ->
            val scList = ArrayList<ScheduleList>()
            calendarWorkBean.scheduleList.forEachIndexed { _, scheduleList ->
                scheduleList.scheduleItemList.forEach { scheduleItem ->
                    scList.add(ScheduleList(arrayListOf(scheduleItem)))
                }
            }
            // Replacing the field on the element at topIndex changes the bean shared with the
            // published list, without copying it.
            it[topIndex].scheduleList = scList
        }
    }

    /**
     * The callback receives the data only through the success block, so on failure the caller is
     * never notified.
     */
    fun getCalendarTopInfo(date: String, success: (scheduleDataInfo: ScheduleDataInfo) -> Unit) {

        launch(showDialog = false) {

            val map = mutableMapOf<String, Any>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["date"] = date

            mRepo
                .getCalendarTopInfo(OkhttpUtils.objToRequestBody(map))
                .response {
                    success.invoke(it.data)
                }
        }
    }

    /**
     * 检查是否有新课件
     */
    fun queryNewCourseware(success: (isNewCourseware: Boolean) -> Unit) {

        // The loading dialog stays hidden, and success receives the server's Boolean data only
        // when the request succeeds.
        launch(showDialog = false) {

            val map = mutableMapOf<String, Any>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["version"] = PApplication.getApplication().appVersionName

            mRepo
                .queryNewCourseware(OkhttpUtils.objToRequestBody(map))
                .response(result = {
                    success.invoke(it.data)
                })
        }
    }
}
