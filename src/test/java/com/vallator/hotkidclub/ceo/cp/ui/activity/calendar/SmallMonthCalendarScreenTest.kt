package com.vallator.hotkidclub.ceo.cp.ui.activity.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import org.robolectric.shadows.ShadowDialog
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallMonthCalendarActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The month calendar, opened from the college live view's calendar entry.
 */
@RunWith(RobolectricTestRunner::class)
class SmallMonthCalendarScreenTest : ScreenTestBase() {

    @Test
    fun monthCalendar_showsTheMonthCounts_andThePreviousArrowAsksForTheMonthBefore() {
        // SmallCollegeLiveView: SmallMonthCalendarActivity.start(context)
        val screen = Robolectric.buildActivity(SmallMonthCalendarActivity::class.java,
            startedBy { SmallMonthCalendarActivity.start(it) }).setup().get()
        assertEquals("3项", screen.findViewById<TextView>(R.id.tv_train_num).awaitedText())
        assertEquals("4个", screen.findViewById<TextView>(R.id.tv_task).text.toString())
        // The month's weeks come from the server's split of the month, each with its schedules.
        assertTrue(screen.shows("新品雪饼培训"))
        assertTrue(Host.server().requests("index/scheduleCalendar").single().body.contains("\"timeSectionList\":[{\"firstDateTime\""))
        val thisMonth = Host.server().requests("index/scheduleDataInfo").single().body
        assertTrue(thisMonth, thisMonth.contains("\"date\":\"" + LocalDate.now().toString("yyyy-MM") + "\""))

        screen.findViewById<android.view.View>(R.id.tv_left).performClick()
        val before = LocalDate.now().minusMonths(1)
        assertEquals(before.toString("yyyy年MM月"), screen.findViewById<TextView>(R.id.tv_time).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("index/scheduleDataInfo").size == 2 }, 5000))
        val asked = Host.server().requests("index/scheduleDataInfo").last().body
        assertTrue(asked, asked.contains("\"date\":\"" + before.toString("yyyy-MM") + "\""))
    }

    @Test
    fun monthCalendar_anExamOfTheWeek_opensTheDaysCourses() {
        val screen = Robolectric.buildActivity(SmallMonthCalendarActivity::class.java,
            startedBy { SmallMonthCalendarActivity.start(it) }).setup().get()
        assertTrue(screen.shows("月度考试"))
        // An exam (schedule type 3) asks for what the day holds and shows it in a dialog.
        screen.window.decorView.textView("月度考试")!!.performClick()
        assertTrue(sentBody("hpCourse/calendar/getInfo").contains("\"date\":\"2026-12-04\""))
        val shown = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_date) != null } }
        assertTrue(Host.idleUntil({ shown() != null }, 5000))
        val dialog = shown()!!
        assertEquals("2026-12-04", dialog.findViewById<TextView>(R.id.tv_date).text.toString())
        assertTrue(dialog.findViewById<RecyclerView>(R.id.recycle_view).lists("09:00-11:00  月度考试  (必考)"))
    }

    private fun View.textView(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
        else -> null
    }
}
