package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner

/**
 * The work pages, shown as the work bench and task screens show them.
 */
@RunWith(RobolectricTestRunner::class)
class WorkFragmentsTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @After
    fun signOut() = BaseInfoManager.logout()

    private fun signIn(memberKey: String, job: String) = LocalUserInfoManager.login(Gson().fromJson(
        """{"memberKey":"$memberKey","businessCode":2,"isPartTimeJob":"$job","detailInfo":{}}""", Member::class.java))

    @Test
    fun workTools_showsAPartnerTheResignationNotice_andClosingItMarksTheNoticesRead() {
        // SmallBMainActivity's work tab for a full-time partner (M96), whose superior has left
        signIn("M96", "0")
        PageHost.open(SmallWorkToolsFragment.newInstance())
        val notice = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_notice)?.text?.toString() }
        assertTrue(Host.idleUntil({ notice()?.contains("张伟于2026-11-30 离职") == true }, 10_000))
        assertTrue(notice()!!.contains("E10023-李强 13800000011"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_close).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("memberLeaveNotice/confirmRead").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("memberLeaveNotice/confirmRead").single().body.contains("\"noticeIds\":[\"N501\"]"))
        // Then the evaluation prompt's turn (requestQA).
        assertTrue(Host.idleUntil({ Host.server().requests("user/evaluatePopWindowConfig").isNotEmpty() }, 5000))
    }

    @Test
    fun workTools_showsACityManagerTheSalaryOverview() {
        // SmallBMainActivity's work tab for a city manager (isPartTimeJob 4): the CSJL_YJ card
        signIn("M94", "4")
        val page = PageHost.open(SmallWorkToolsFragment.newInstance())
        val body = { Host.server().requests("member/workSpaceIncomeOverview").firstOrNull()?.body }
        assertTrue(Host.idleUntil({ body() != null }, 10_000))
        assertTrue(body()!!.contains("\"memberKey\":\"M94\""))
        assertTrue(Host.idleUntil({ page.requireView().reads("本月预估薪资") }, 5000))
    }

    private fun View.reads(text: String): Boolean = (this is TextView && isShown && this.text.toString() == text) ||
        (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })

    @Test
    fun workTools_asksForTheSignInFlag_andTheBenchLayout() {
        // SmallBMainActivity's work tab: SmallWorkToolsFragment.newInstance()
        val page = PageHost.open(SmallWorkToolsFragment.newInstance())
        assertTrue(Host.idleUntil({ Host.server().requests("HpWorkbench/getInfo").isNotEmpty() }, 5000))
        // The sign-in flag is asked for on its own, beside the bench layout: wait for it too.
        assertTrue(Host.idleUntil({ Host.server().requests("memberClock/signInFlag").isNotEmpty() }, 5000))
        assertEquals("每日签到", page.requireView().findViewById<TextView>(R.id.btn_clock).text.toString())
    }

    @Test
    fun taskCustomerHistory_asksForTheTargetsOfThePeriod() {
        // SmallTaskHistoryActivity: SmallTaskCustomerHistoryFragment.newInstance(type, code, pageType, start, end)
        PageHost.open(SmallTaskCustomerHistoryFragment.newInstance(1, "P1", "1", "2024-05-01", "2024-05-31"))
        assertTrue(Host.idleUntil({ Host.server().requests("targetExpand/queryHistoryTarget").isNotEmpty() }, 5000))
        val body = Host.server().requests("targetExpand/queryHistoryTarget").single().body
        assertTrue(body, body.contains("\"startTime\":\"2024-05-01\"") && body.contains("\"code\":\"P1\""))
    }

    @Test
    fun newTask_asksForTheTasksOfItsLabel() {
        // SmallTaskCentreActivity makes one page a label: SmallNewTaskFragment() with "TASK" in its arguments
        val page = SmallNewTaskFragment().apply { arguments = Bundle().apply { putSerializable("TASK", TaskLabelBean("L7", "拜访", "1", 2)) } }
        PageHost.open(page)
        assertTrue(Host.idleUntil({ Host.server().requests("target/queryTargetByLabel").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("target/queryTargetByLabel").first().body.contains("L7"))
    }

    /** The work tab as a member of the given job (isPartTimeJob) sees it. */
    private fun workToolsOf(job: String, check: (android.app.Activity) -> Unit) {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M$job\",\"isPartTimeJob\":\"$job\",\"detailInfo\":{}}", Member::class.java))
        try {
            // SmallBMainActivity's work tab: SmallWorkToolsFragment.newInstance()
            val page = PageHost.open(SmallWorkToolsFragment.newInstance())
            check(page.requireActivity())
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    /** Whether a card of the tab reads the text, the cards list scrolled card by card (its cards ask once bound). */
    private fun android.app.Activity.cardShows(text: String): Boolean {
        val cards = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)
        Host.idleUntil({ (cards.adapter?.itemCount ?: 0) > 1 }, 5000)
        return (0 until cards.adapter!!.itemCount).any { position ->
            cards.scrollToPosition(position)
            Host.idleUntil({ window.decorView.reads(text) }, 1500)
        }
    }

    @Test
    fun workTools_ofAManager_showTheBranchsPartnerTargets_andTheOfficeTasks() = workToolsOf("4") { screen ->
        // target/queryTargetFromManager answers the month's partner targets of the branch.
        // (a target's name row carries an image span after the name)
        assertTrue(screen.cardShows("最高返：最高返1200元"))
        assertTrue(screen.cardShows("最高返：最高返800元"))
        // targetExpand/queryTargetDataForOrganization answers the office's tasks in progress.
        assertTrue(screen.cardShows("【营业所业绩任务】本月 1 个进行中"))
        assertTrue(Host.server().requests("targetExpand/queryTargetDataForOrganization").first().body.contains("\"targetSourceEnums\":\"BRANCH\""))
    }

    @Test
    fun workTools_ofABd_showTheMonthsWorkSummary() = workToolsOf("8") { screen ->
        // businessBDApi/workSpace/workSummary/monthly answers the attendance days (actual, required) and the orders.
        assertTrue(screen.cardShows("本月工作汇总"))
        assertTrue(screen.cardShows("18"))
        assertTrue(screen.cardShows("22"))
    }
}
