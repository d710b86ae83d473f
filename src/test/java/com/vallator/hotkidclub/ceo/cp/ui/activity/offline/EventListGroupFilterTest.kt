package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.active.SmallOffLineActiveListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The event list's organisation filter: its groups come from the dictionary, a picked one filters the list. */
@RunWith(RobolectricTestRunner::class)
class EventListGroupFilterTest : ScreenTestBase() {

    @Test
    fun eventList_filtersByAGroupOfTheDictionary() {
        // EventAnnouncementView: SmallOffLineActiveListActivity.start(context, state)
        val list = Robolectric.buildActivity(SmallOffLineActiveListActivity::class.java,
            startedBy { SmallOffLineActiveListActivity.start(it, 2) }).setup().get()
        assertTrue(Host.idleUntil({ Host.server().requests("actExhibitionEvent/queryDictByType").isNotEmpty() && listed(list.findViewById(R.id.recycle_view)) == 1 }, 5000))
        assertTrue(Host.server().requests("actExhibitionEvent/queryDictByType").single().body.contains("\"dictType\":\"eventMessageProductGroupId\""))
        Host.idleUntil({ false }, 300)
        val asked = Host.server().requests("actExhibitionEvent/queryEventMessageList").size
        Thread.sleep(1010)
        list.findViewById<TextView>(R.id.tv_select).performClick()
        // 全部, then the dictionary's groups (米果组 "01", 乳饮组 "02").
        val options = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(3, options.adapter!!.itemCount)
        options.row(1).performClick()
        assertEquals("米果组", list.findViewById<TextView>(R.id.tv_select).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("actExhibitionEvent/queryEventMessageList").size > asked }, 5000))
        val body = Host.server().requests("actExhibitionEvent/queryEventMessageList").last().body
        assertTrue(body, body.contains("\"01\""))
    }
}
