package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * My feedback: the count of those who liked a feedback opens the list of who they are (OpinionPopAdapter).
 */
@RunWith(RobolectricTestRunner::class)
class OpinionPopJobs9Test : ScreenTestBase() {

    @Test
    fun opinionList_theLikesCountOpensWhoLikedIt() {
        // The feedback centre's right button: SmallBOpinionListActivity.start(context)
        val activity = openedBy<SmallBOpinionListActivity> { SmallBOpinionListActivity.start(it) }
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        val likes = { list.row(0).findViewById<TextView>(R.id.tv_reply) }
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount > 0 && likes()?.text?.toString() == "2" }, 10_000))
        likes()!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val who = popup.contentView.findViewById<RecyclerView>(R.id.recycle_pop)
        assertEquals(listOf("王经理-区域经理", "李主管-主管"), (0..1).map { who.row(it).findViewById<TextView>(R.id.tv_name).text.toString() })
    }
}
