package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.active.SmallOffLineActiveDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.active.SmallOffLineActiveListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The event-announcement screens: the event list (opened from the home announcement bar with a
 * state tab) and the event detail that a list row opens.
 */
@RunWith(RobolectricTestRunner::class)
class OffLineActiveScreensTest : ScreenTestBase() {

    @Test
    fun eventList_asksForTheChosenState_andARowOpensItsDetail() {
        // EventAnnouncementView: SmallOffLineActiveListActivity.start(context, state)
        val list = Robolectric.buildActivity(SmallOffLineActiveListActivity::class.java,
            startedBy { SmallOffLineActiveListActivity.start(it, 2) }).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(rows) == 1 }, 5000))
        val body = Host.server().requests("actExhibitionEvent/queryEventMessageList").last().body
        assertTrue(body, body.contains("\"actExhibitionStatus\":2") && body.contains("\"pageNum\":1"))
        val row = rows.row(0)
        assertEquals("周末社区试吃活动", row.findViewById<TextView>(R.id.tv_title).text.toString())

        row.findViewById<TextView>(R.id.btn_jump).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(SmallOffLineActiveDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(SmallOffLineActiveDetailActivity::class.java, opened).setup().get()
        assertTrue(Host.idleUntil({ Host.server().requests("actExhibitionEvent/queryEventMessageDetail").isNotEmpty() }, 5000))
        val asked = Host.server().requests("actExhibitionEvent/queryEventMessageDetail").single().body
        assertTrue(asked, asked.contains("\"actId\":\"501\""))
        val sections = detail.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ listed(sections) > 2 }, 5000))
        assertEquals("周末社区试吃活动", sections.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
