package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import org.robolectric.annotation.Config
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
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
    fun customerDetail_showsTheVisitedCustomer() {
        // VisitCustomerHomeFragment: VisitCustomerToDetailActivity.start(activity, customerId, id)
        val activity = openedBy<VisitCustomerToDetailActivity> { VisitCustomerToDetailActivity.start(it, "C3001", "11") }
        assertTrue(activity.shows("东街便利店"))
        assertTrue(activity.shows("C3001"))
        // Its display photos are sorted by the dictionary of placement image types.
        assertTrue(askedFor("commonApi/queryCeoConfigDictList").contains("\"dictType\":\"customerPlacementImageType\""))
    }

    // A tall phone: the rows checked below the first ones are laid out too.
    @Config(qualifiers = "w400dp-h1600dp")
    @Test
    fun partnerVisitManager_showsThePartnerRankingPage_andAsksForItsRanking() {
        val activity = openedBy<PartnerVisitManagerActivity> { PartnerVisitManagerActivity.start(it) }
        assertEquals("客户拜访", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        askedFor("visitInfo/customerVisitSummary")
        // Its page, SmallPartnerVisitFragment, ranks the partners in descending order.
        assertTrue(askedFor("visitInfo/cumulativePartnerPerformanceRanking").contains("\"sort\":\"DESC\""))
        // The month's goals and what is reached, then the ranked customers.
        assertTrue(activity.shows("10"))
        assertTrue(activity.shows("东街便利店  13800000000"))
        assertTrue(activity.shows("西街超市  13800000003"))
    }
}
