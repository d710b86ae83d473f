package com.vallator.hotkidclub.ceo.cp.ui.activity.calendar

import android.widget.TextView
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
}
