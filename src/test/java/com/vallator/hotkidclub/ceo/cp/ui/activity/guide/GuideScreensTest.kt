package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import org.robolectric.annotation.Config
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shopping-guide screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class GuideScreensTest : ScreenTestBase() {

    @Test
    fun guideSalary_asksForTheFirstDayOfTheEvent_andListsItsSalaries() {
        // The guide's event list: SmallGuideSalaryActivity.start(mActivity, bean)
        val bean = Gson().fromJson("{\"actId\":9,\"actName\":\"五一促销\",\"actDays\":[\"2024-05-01\",\"2024-05-02\"]}",
            GuideActBean::class.java)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallGuideSalaryActivity.start(host, bean)
        val activity = Robolectric.buildActivity(SmallGuideSalaryActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("五一促销", activity.findViewById<TextView>(R.id.tv_act_name).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        val body = Host.server().requests("shoppingBDAct/queryGuideBdShoppingActSalaryInfo").single().body
        assertTrue(body, body.contains("\"actDate\":\"2024-05-01\"") && body.contains("\"actId\":9"))
    }

    private fun android.app.Activity.textOf(id: Int = R.id.center_title) = findViewById<TextView>(id).text.toString()

    private val guideAct = GuideActBean(listOf("2024-05-01", "2024-05-02"), 9, "五一促销", "规则", 1, null, "P1", "13800000000", "经销商甲", 1, "2024-05")
    private val offlineAct = OfflineActBean(listOf("2024-05-01"), null, "A1", "展会活动", 1, 1, 0, 1)

    @Test
    fun attendanceManager_asksForTheEmployeesOfTheEvent() {
        val activity = openedBy<SmallAttendanceManagerActivity> { SmallAttendanceManagerActivity.start(it, offlineAct) }
        assertEquals("取消人员出勤", activity.textOf(R.id.tv_title))
        assertTrue(askedFor("attendance/cancel/employee/list").contains("\"eventId\":\"A1\""))
        // The event's staff, each with the days they are on duty.
        assertTrue(activity.shows("王芳 13800000041"))
        assertTrue(activity.shows("陈静 13800000042"))
    }

    @Test
    fun guideMain_listsTheGuidesActivitiesOfTheMonth() {
        // A guide BD signs in (isPartTimeJob 12): the login chain opens SmallGuideMainActivity.start(context)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M12\",\"mobileNumber\":\"13800000012\",\"isPartTimeJob\":\"12\",\"detailInfo\":{}}", Member::class.java))
        val activity = openedBy<SmallGuideMainActivity> { SmallGuideMainActivity.start(it) }
        assertTrue(askedFor("userApi/checkLoginDevice").contains("\"mobileNumber\":\"13800000012\""))
        assertTrue(askedFor("shoppingBDAct/queryActList").contains("\"month\""))
        assertTrue(activity.shows("周末雪饼试吃导购"))
        assertTrue(activity.shows("对接经销商：张伟 13800000002"))
        assertTrue(activity.shows("12月19日~12月20日 每日 09:00-18:00"))
    }

    @Test
    fun guideClockLong_showsTheEvent() {
        val activity = openedBy<SmallGuideClockLongActivity> { SmallGuideClockLongActivity.start(it, guideAct) }
        assertEquals("活动打卡", activity.textOf(R.id.tv_title))
        assertEquals("五一促销", activity.textOf(R.id.tv_name))
    }

    @Test
    fun competitorsInput_opensTheOrderForm() {
        val activity = openedBy<SmallGuideCompetitorsInputActivity> { SmallGuideCompetitorsInputActivity.start(it) }
        assertEquals("竞品品项订单录入", activity.textOf())
    }

    @Test
    fun monthInput_opensTheMonthlyPosUpload() {
        val activity = openedBy<SmallGuideMonthInputActivity> { SmallGuideMonthInputActivity.start(it) }
        assertEquals("月度POS上传", activity.textOf())
    }

    @Test
    fun optionalSku_asksForTheSkusOfTheActivity() {
        val activity = openedBy<SmallGuideOptionalSkuActivity> { it.startActivity(SmallGuideOptionalSkuActivity.startIntent(it, "A1", 1)) }
        assertEquals("派发品项", activity.textOf())
        assertTrue(askedFor("categoryApi/queryActExhibitionSkuList").contains("\"actId\":\"A1\""))
        // The product lines on the left, the first line's products on the right.
        assertTrue(activity.shows("乳饮"))
        assertTrue(activity.shows("雪饼 520g"))
        assertTrue(activity.shows("供货方：合伙人供货"))
    }

    @Test
    fun performanceSummary_asksForTheDailyPerformanceOfTheEventsPartner() {
        val activity = openedBy<SmallGuidePerformanceSummaryActivity> { SmallGuidePerformanceSummaryActivity.start(it, guideAct) }
        assertEquals("查看明细", activity.textOf())
        val body = askedFor("actExhibitionEvent/queryDailyPerformanceDetail")
        assertTrue(body, body.contains("\"actId\":\"9\"") && body.contains("\"partnerMemberKey\":\"P1\""))
    }

    @Test
    fun guidePos_asksForTheFirstDayOfTheEvent() {
        val activity = openedBy<SmallGuidePosActivity> { SmallGuidePosActivity.start(it, guideAct) }
        assertEquals("活动盘点及结案", activity.textOf())
        assertEquals("2024-05-01", activity.textOf(R.id.tv_time))
        assertTrue(askedFor("shoppingBDAct/queryActPossInfo").contains("\"actDate\":\"2024-05-01\""))
    }

    // A tall phone: the rows checked below the first ones are laid out too.
    @Config(qualifiers = "w400dp-h1600dp")
    @Test
    fun guideSalaryLong_opensForTheEvent() {
        val activity = openedBy<SmallGuideSalaryLongActivity> { SmallGuideSalaryLongActivity.start(it, guideAct) }
        assertEquals("导购活动薪资", activity.textOf())
        assertTrue(askedFor("longPromotionShoppingBDAct/queryLongGuideBdSalaryInfo").isNotEmpty())
        assertTrue(activity.shows("22天"))
        assertTrue(activity.shows("幸福超市"))
    }

    @Test
    fun longGuideDayPos_asksForTheWorkOfTheFirstDay() {
        val activity = openedBy<SmallLongGuideDayPosActivity> { SmallLongGuideDayPosActivity.start(it, guideAct) }
        assertEquals("每日业绩上传", activity.textOf())
        assertTrue(askedFor("longPromotionShoppingBDAct/queryDailyWorkInfo").contains("\"workDate\":\"2024-05-01\""))
    }

    @Test
    fun longGuideMonthPos_asksForTheMonthOfTheEvent() {
        val activity = openedBy<SmallLongGuideMonthPosActivity> { SmallLongGuideMonthPosActivity.start(it, guideAct) }
        assertEquals("月度结案", activity.textOf())
        assertTrue(askedFor("queryLongActShoppingMonthlyInfo").contains("\"actId\":\"9\""))
    }

    @Test
    fun offlineActClock_showsTheEvent() {
        val activity = openedBy<SmallOffLineActClockActivity> { SmallOffLineActClockActivity.start(it, offlineAct) }
        assertEquals("活动打卡", activity.textOf(R.id.tv_title))
        assertEquals("展会活动", activity.textOf(R.id.tv_name))
    }

    @Test
    fun offlineActSearch_opensTheEventManagement() {
        val activity = openedBy<SmallOffLineActSearchActivity> { SmallOffLineActSearchActivity.start(it, true) }
        assertEquals("活动执行管理", activity.textOf(R.id.tv_title))
    }
}
