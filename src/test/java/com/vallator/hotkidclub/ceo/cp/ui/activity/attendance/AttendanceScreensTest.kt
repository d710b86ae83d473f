package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The attendance screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceScreensTest : ScreenTestBase() {
    @Test
    fun calendar_loadsTheCurrentMonth_andListsItsDays() {
        // The leave screens open the month calendar: AttendanceCalendarActivity.start(this)
        val activity = openedBy<AttendanceCalendarActivity> { AttendanceCalendarActivity.start(it) }
        assertEquals("考勤月历", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val month = activity.findViewById<TextView>(R.id.data).text.toString()
        val body = sentBody("appapi/root-ceo-member/memberClock/calendar")
        // The month asked for is the one in the header.
        assertTrue(body, body.contains("\"date\":\"$month\""))
        val days = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Host.idleUntil({ days.adapter!!.itemCount == 2 }, 5000))
    }

    @Test
    fun applyLeave_showsTheLeaveForm_andItsSummaryOpensTheCalendar() {
        // The attendance card launches it: launch(AttendanceApplyLeaveActivity.start(this))
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(AttendanceApplyLeaveActivity::class.java, AttendanceApplyLeaveActivity.start(host)).setup().get()
        assertEquals("考勤", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val summary = activity.findViewById<TextView>(R.id.tv_right)
        assertEquals("汇总", summary.text.toString())
        summary.performClick()
        assertEquals(AttendanceCalendarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Picks today in the leave day dialog that the field opens. */
    private fun pickToday(field: TextView) {
        field.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tv_to_day).performClick()
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
    }

    @Test
    fun applyLeave_aFilledRequestIsSent_andTheScreenClosesWithItsResult() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(AttendanceApplyLeaveActivity::class.java, AttendanceApplyLeaveActivity.start(host)).setup().get()
        pickToday(activity.findViewById(R.id.tv_time_start))
        pickToday(activity.findViewById(R.id.tv_time_end))
        activity.findViewById<android.widget.EditText>(R.id.ed_reason).setText("家中有事")
        val submit = activity.findViewById<TextView>(R.id.tv_submit)
        assertTrue(Host.idleUntil({ submit.isEnabled }, 2000))
        Thread.sleep(600)
        submit.performClick()
        // memberClock/leave answers: 提交成功, result 190 (the attendance card reloads) and the screen closes.
        val body = sentBody("memberClock/leave")
        assertTrue(body, body.contains("家中有事") && body.contains("${LocalDate.now()} 09:00:00"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(190, shadowOf(activity).resultCode)
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提交成功"))
    }

    @Test
    fun applyDestroyVacation_asksForTheCancellableLeaves_andListsThem() {
        // The attendance card launches it: launch(AttendanceApplyDestroyVacationActivity.start(this))
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(AttendanceApplyDestroyVacationActivity::class.java,
            AttendanceApplyDestroyVacationActivity.start(host)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        val body = sentBody("appapi/root-ceo-member/memberClock/showUserCanCancelLeaveList")
        assertTrue(body, body.contains("\"leaveType\":0"))
    }

    @Test
    fun applyDestroyVacation_cancelsTheChosenLeaveWithItsReason_andCloses() {
        // The attendance card launches it: launch(AttendanceApplyDestroyVacationActivity.start(this))
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(AttendanceApplyDestroyVacationActivity::class.java,
            AttendanceApplyDestroyVacationActivity.start(host)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        list.row(0).performClick()
        activity.findViewById<TextView>(R.id.ed_reason).text = "行程取消，照常上班"
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        val body = sentBody("memberClock/cancelLeave")
        assertTrue(body, body.contains("\"cancelLeaveReason\":\"行程取消，照常上班\"") && body.contains("\"businessNum\":\"L1\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(0xc3, shadowOf(activity).resultCode)
        assertEquals("销假成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signInDetail_asksForTheMonthOfTheIntent_andShowsItsDays() {
        // The profit screen opens it: SignInDetailActivity.start(this, queryDate)
        val activity = openedBy<SignInDetailActivity> { SignInDetailActivity.start(it, "2024-05") }
        val should = activity.findViewById<TextView>(R.id.tv_sig_should)
        assertTrue(Host.idleUntil({ should.text.toString() == "22" }, 5000))
        assertTrue(sentBody("appapi/root-ceo-member/memberSalaryDetail/querySignInSubsidyInfo").contains("\"queryTime\":\"2024-05\""))
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_sig_fail).text.toString())
    }

    @Test
    fun calendarDaily_asksForTodaysClockDetails() {
        // The attendance card: AttendanceCalendarDailyActivity.start(this)
        val activity = openedBy<AttendanceCalendarDailyActivity> { AttendanceCalendarDailyActivity.start(it) }
        assertEquals("考勤明细", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("memberClock/clockAndLeaveDetails").contains("\"date\":\"${LocalDate.now()}\""))
        // The day's clock-in and clock-out, each with its time, state and address.
        assertTrue(activity.shows("08:52"))
        assertTrue(activity.shows("18:05"))
        assertTrue(activity.shows("打卡地址  上海市浦东新区东街1号"))
    }

    @Test
    fun monthlyCalendar_asksForTheMonthReport() {
        // The daily calendar opens the month report: AttendanceMonthlyCalendarActivity.start(this, date)
        val activity = openedBy<AttendanceMonthlyCalendarActivity> { AttendanceMonthlyCalendarActivity.start(it, org.joda.time.LocalDate(2024, 5, 3)) }
        assertEquals("考勤月报", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("memberClock/goToLookOrCheck").contains("\"date\":\"2024.05\""))
        assertTrue(activity.shows("本月出勤21天，迟到1次"))
        assertTrue(activity.shows("21天"))
        // The month waits for confirmation: the countdown and the confirm button show.
        assertTrue(activity.shows("5月考勤月报剩余确认时间：2小时30分"))
        assertTrue(activity.shows("确认考勤"))
    }

    @Test
    fun monthlyCalendar_confirmingTheMonth_marksItConfirmed() {
        val activity = openedBy<AttendanceMonthlyCalendarActivity> { AttendanceMonthlyCalendarActivity.start(it, org.joda.time.LocalDate(2024, 5, 3)) }
        val confirm = activity.findViewById<TextView>(R.id.btn_confirm)
        // The month's report is in (memberClock/goToLookOrCheck, checkState 0): the button confirms it.
        assertTrue(activity.shows("本月出勤21天，迟到1次"))
        confirm.performClick()
        // memberClock/userCheck answers: the button turns to 已确认 and is disabled.
        assertTrue(Host.idleUntil({ confirm.text.toString() == "已确认" }, 5000))
        assertTrue(!confirm.isEnabled)
        assertTrue(sentBody("memberClock/userCheck").contains("\"attendanceMonth\""))
    }

    @Test
    fun dailySignIn_asksForTheAttendancePeriods() {
        // The work bench: DailySignInActivity.start(context)
        val activity = openedBy<DailySignInActivity> { DailySignInActivity.start(it) }
        assertEquals("每日签到", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(askedFor("memberClock/showClockPageAttendancePeriod").contains("\"memberKey\""))
        assertTrue(activity.shows("已累计签到 12天"))
        // Server time, then today's sign-in.
        assertTrue(activity.shows("2026.06.17"))
        assertTrue(activity.shows("上海市浦东新区东街1号"))
    }

    @Test
    fun attendanceCard_showsTheMonthsCycle_andTodaysClockIn() {
        // The work bench: AttendanceCardActivity.start(context)
        val activity = openedBy<AttendanceCardActivity> { AttendanceCardActivity.start(it) }
        assertTrue(activity.shows("6月考勤"))
        assertTrue(activity.shows("考勤周期：05.26-06.25"))
        assertTrue(activity.shows("5月考勤剩余确认事件：2小时30分"))
        assertTrue(activity.shows("08:52"))
    }

    @Test
    fun attendanceCard_aDayWithAnEmptyLeaveList_showsTheClockInWithoutAnError() {
        // Signed in as M58, whose memberClock/clockAndLeaveDetails answers today's clock-in and an empty leave list.
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M58","mobileNumber":"13800000058","detailInfo":{}}""", Member::class.java))
        try {
            val card = openedBy<AttendanceCardActivity> { AttendanceCardActivity.start(it) }
            assertTrue(card.shows("08:47"))
            Host.idleUntil({ false }, 300)
            assertTrue(!card.isFinishing)
            assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            // The daily details show the clock panel, not the leave one.
            val daily = openedBy<AttendanceCalendarDailyActivity> { AttendanceCalendarDailyActivity.start(it) }
            assertTrue(daily.shows("08:47"))
            assertEquals(android.view.View.GONE, daily.findViewById<android.view.View>(R.id.ll_leave).visibility)
        } finally {
            BaseInfoManager.logout()
        }
    }

    @Test
    fun signInReward_showsThatNoRewardIsThereYet() {
        // The sign-in page: SignInRewardActivity.start(this)
        val activity = openedBy<SignInRewardActivity> { SignInRewardActivity.start(it) }
        assertEquals("领取奖励", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        sentBody("memberClock/signInRewardList")
        // One row a month: its period, amount and whether it can be claimed.
        assertTrue(activity.shows("2026.04.26-2026.05.25 累计签到21天"))
        assertTrue(activity.shows("+200.00"))
        assertTrue(activity.shows("点击领取"))
        assertTrue(activity.shows("返利已发放"))
        // Claiming the first month sends its record, then the list is asked for again.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.row(0).findViewById<TextView>(R.id.tv_state).performClick()
        assertTrue(sentBody("memberClock/receiveReward").contains("\"yearAndMonth\":\"2026年05月\""))
        assertTrue(Host.idleUntil({ Host.server().requests("memberClock/signInRewardList").size == 2 }, 5000))
    }
}
