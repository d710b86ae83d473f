package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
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
    }

    @Test
    fun monthlyCalendar_asksForTheMonthReport() {
        // The daily calendar opens the month report: AttendanceMonthlyCalendarActivity.start(this, date)
        val activity = openedBy<AttendanceMonthlyCalendarActivity> { AttendanceMonthlyCalendarActivity.start(it, org.joda.time.LocalDate(2024, 5, 3)) }
        assertEquals("考勤月报", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("memberClock/goToLookOrCheck").contains("\"date\":\"2024.05\""))
    }

    @Test
    fun dailySignIn_asksForTheAttendancePeriods() {
        // The work bench: DailySignInActivity.start(context)
        val activity = openedBy<DailySignInActivity> { DailySignInActivity.start(it) }
        assertEquals("每日签到", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("memberClock/showClockPageAttendancePeriod").contains("\"memberKey\""))
    }

    @Test
    fun signInReward_showsThatNoRewardIsThereYet() {
        // The sign-in page: SignInRewardActivity.start(this)
        val activity = openedBy<SignInRewardActivity> { SignInRewardActivity.start(it) }
        assertEquals("领取奖励", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        sentBody("memberClock/signInRewardList")
        assertEquals("签到奖励未生成", activity.findViewById<TextView>(R.id.text).awaitedText())
    }
}
