package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.host.Host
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
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AttendanceCalendarActivity.start(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(AttendanceCalendarActivity::class.java, intent).setup().get()
        assertEquals("考勤月历", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val month = activity.findViewById<TextView>(R.id.data).text.toString()
        assertTrue(Host.idleUntil({ Host.server().requests("appapi/root-ceo-member/memberClock/calendar").isNotEmpty() }, 5000))
        val body = Host.server().requests("appapi/root-ceo-member/memberClock/calendar").single().body
        // The month asked for is the one in the header.
        assertTrue(body, body.contains("\"date\":\"$month\""))
        val days = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Host.idleUntil({ days.adapter!!.itemCount == 2 }, 5000))
    }

    @Test
    fun applyLeave_showsTheLeaveForm_andItsSummaryOpensTheCalendar() {
        // The attendance card launches it: launch(AttendanceApplyLeaveActivity.start(this))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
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
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(AttendanceApplyDestroyVacationActivity::class.java,
            AttendanceApplyDestroyVacationActivity.start(host)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        val body = Host.server().requests("appapi/root-ceo-member/memberClock/showUserCanCancelLeaveList").single().body
        assertTrue(body, body.contains("\"leaveType\":0"))
    }

    @Test
    fun signInDetail_asksForTheMonthOfTheIntent_andShowsItsDays() {
        // The profit screen opens it: SignInDetailActivity.start(this, queryDate)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SignInDetailActivity.start(host, "2024-05")
        val activity = Robolectric.buildActivity(SignInDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val should = activity.findViewById<TextView>(R.id.tv_sig_should)
        assertTrue(Host.idleUntil({ should.text.toString() == "22" }, 5000))
        val body = Host.server().requests("appapi/root-ceo-member/memberSalaryDetail/querySignInSubsidyInfo").single().body
        assertTrue(body, body.contains("\"queryTime\":\"2024-05\""))
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_sig_fail).text.toString())
    }
}
