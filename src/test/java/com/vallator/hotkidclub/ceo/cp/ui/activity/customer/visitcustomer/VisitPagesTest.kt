package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pages of the visit manager screens (NewVisitManagerActivity, BusinessBDVisitManagerActivity),
 * made by their start() as the screens make them.
 */
@RunWith(RobolectricTestRunner::class)
class VisitPagesTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @After
    fun forgetTheJob() {
        LocalUserInfoManager.savePartJob(null)
    }

    /** OpenVisitActivityUtil.start(context) for a manager (job "4") or a director (job "2"): NewVisitManagerActivity. */
    private fun visitManager(job: String): NewVisitManagerActivity {
        LocalUserInfoManager.savePartJob(job)
        return openedBy<NewVisitManagerActivity> { NewVisitManagerActivity.start(it) }
    }

    private fun subordinateTab(activity: NewVisitManagerActivity): NewVisitManagerActivity = activity.also {
        it.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
    }

    private fun show(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun rulePages_showTheRuleInPlaceOfTheEmptyView() {
        for (fragment in listOf(VisitRuleFragment.start(), BusinessBDVisitRuleFragment.start())) {
            val view = show(fragment)
            val detail = view.findViewById<TextView>(R.id.tv_detail)
            assertTrue(Host.idleUntil({ detail.text.isNotEmpty() }, 5000))
            assertEquals("每月拜访每位客户至少一次", detail.text.toString().trim())
            assertEquals(View.GONE, view.findViewById<View>(R.id.empty_view).visibility)
        }
        assertEquals(2, Host.server().requests("customerManage/queryCustomerVisitRule").size)
    }

    @Test
    fun targetPage_asksForTheCurrentMonth_andShowsTheWeeksAndDays() {
        val view = show(VisitTargetFragment.start())
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        // The first request goes out with an empty month; the answer's month fills the picker.
        val body = Host.server().requests("visitInfo/queryCustomerVisitSummary").first().body
        assertTrue(body, body.contains("\"month\":\"\""))
        assertEquals("2026-6", view.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("已达成2周（6月共4周，达成率50%）", view.findViewById<TextView>(R.id.tv_week).text.toString())
        assertEquals("批发达成3个，终端达成8个", view.findViewById<TextView>(R.id.tv_month).text.toString())
    }

    @Test
    fun partnerVisitManager_showsThePartnerRankingPage_andAsksForItsRanking() {
        val activity = openedBy<PartnerVisitManagerActivity> { PartnerVisitManagerActivity.start(it) }
        assertEquals("客户拜访", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        askedFor("visitInfo/customerVisitSummary")
        // Its page, SmallPartnerVisitFragment, ranks the partners in descending order.
        assertTrue(askedFor("visitInfo/cumulativePartnerPerformanceRanking").contains("\"sort\":\"DESC\""))
    }

    @Test
    fun visitManager_customerListTab_listsThePartnersWithTheirOrdersAndLastVisit() {
        val activity = visitManager("4")
        val list = { activity.held<SmallVisitPartnerFragment>()?.view?.findViewById<RecyclerView>(R.id.recycle_view) }
        assertTrue(Host.idleUntil({ list()?.let { (it.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size } == 2 }, 10_000))
        val first = list()!!.row(0)
        assertEquals("浦东旺旺食品商行", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("意向-流通", first.findViewById<TextView>(R.id.tv_partner_identity).text.toString())
        assertEquals("订单：12次", first.findViewById<TextView>(R.id.tv_order_count).text.toString())
        assertEquals("潜在-直营", list()!!.row(1).findViewById<TextView>(R.id.tv_partner_identity).text.toString())
        val body = Host.server().requests("visitInfo/queryPartnerMemberList").first().body
        assertTrue(body, body.contains("\"ex\":\"4\"") && body.contains("\"currentPage\":1"))
    }

    @Test
    fun visitManager_subordinatesTab_ofAManager_choosesItsFirstBD() {
        val activity = subordinateTab(visitManager("4"))
        val level = { activity.held<SubordinatesBBDVisitFragment>()?.view?.findViewById<TextView>(R.id.tv_level)?.text?.toString() }
        assertTrue(Host.idleUntil({ level() == "浦东分部-全职业务BD-张伟" }, 10_000))
        // The first BD's visits are asked for.
        assertTrue(Host.idleUntil({ Host.server().requests("visitInfo/getCustomerVisitSummary").any { it.body.contains("\"memberKey\":\"M31\"") } }, 5000))
    }

    @Test
    fun visitManager_subordinatesTab_ofADirector_choosesItsFirstManager() {
        val activity = subordinateTab(visitManager("2"))
        val level = { activity.held<SubordinatesVisitTargetFragment>()?.view?.findViewById<TextView>(R.id.tv_level)?.text?.toString() }
        assertTrue(Host.idleUntil({ level() == "浦东分部-区域经理-李强" }, 10_000))
        assertTrue(Host.server().requests("visitInfo/querySubordinateList").first().body.contains("\"ex\":\"2\""))
    }
}
