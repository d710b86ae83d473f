package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The work tab's task card (WorkBenchTaskItemView), as SmallBMainActivity's work tab shows it to a partner.
 */
@RunWith(RobolectricTestRunner::class)
class WorkTaskCardTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @After
    fun signOut() = BaseInfoManager.logout()

    private fun View.textOf(id: Int): String? =
        (findViewById<View>(id) as? TextView)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun taskCard_showsTheRebatesOfTheTasks() {
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M0","isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        val page = PageHost.open(SmallWorkToolsFragment.newInstance())
        val cards = page.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        // targetExpand/queryTargetRebateData: the total, to receive, under review and paid rebates.
        val card = { (0 until (cards.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { cards.scrollToPosition(it); cards.layoutManager?.findViewByPosition(it)?.takeIf { v -> v.textOf(R.id.tv_task_total) != null } } }
        assertTrue(Host.idleUntil({ card()?.textOf(R.id.tv_task_total) == "860" }, 10_000))
        assertEquals("120", card()!!.textOf(R.id.tv_task_unclaimed))
        assertEquals("120", card()!!.textOf(R.id.tv_task_review))
        assertEquals("620", card()!!.textOf(R.id.tv_task_received))
    }

    @Test
    fun taskCard_aMonthWithoutAMaximumRebate_showsItsTasks() {
        // targetExpand/queryTargetData: M0-no-max's one task, with no maximum rebate and none obtained.
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M0-no-max","isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        val page = PageHost.open(SmallWorkToolsFragment.newInstance())
        val cards = page.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        val desc = { (0 until (cards.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { cards.scrollToPosition(it); cards.layoutManager?.findViewByPosition(it)?.textOf(R.id.tv_task_max_desc) } }
        assertTrue(Host.idleUntil({ desc()?.startsWith("任务预估最高可得: 0") == true }, 10_000))
        assertFalse(ShadowToast.showedToast("Cannot round NaN value."))
    }
}
