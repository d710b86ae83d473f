package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * More pages of the visit manager screens, made by their start() as the managers' pagers make them.
 */
@RunWith(RobolectricTestRunner::class)
class VisitPagesJobs7Test {

    @Before
    fun clearRequests() = PageHost.reset()

    private fun View.reads(text: String): Boolean =
        (this is TextView && isShown && this.text.toString() == text) ||
                (this is ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })

    @Test
    fun customerPages_showTheirEmptyList_andAskForThePartnersWhereTheyListThem() {
        // (page, what it shows with no rows, the request it sends on open or null)
        val pages = listOf<Triple<() -> Fragment, String, String?>>(
            // BusinessBDVisitManagerActivity's customer tab
            Triple({ BusinessBDVisitCustomerFragment.start() }, "暂无客户信息", null),
            // VisitCustomerFragment's two tabs, and the fragment itself (NewVisitManagerActivity)
            Triple({ SmallVisitCustomerFragment.start(1, "", "", "", "", "") }, "暂无客户", null),
            Triple({ SmallVisitPartnerFragment.start(0, "", "", "", "", "") }, "暂无客户", "visitInfo/queryPartnerMemberList"),
            Triple({ VisitCustomerFragment.start() }, "建档客户", "visitInfo/queryPartnerMemberList"),
        )
        for ((make, empty, path) in pages) {
            Host.server().clear()
            val page = PageHost.open(make())
            assertTrue(empty, Host.idleUntil({ page.requireView().reads(empty) }, 5000))
            path?.let { assertTrue(it, Host.idleUntil({ Host.server().requests(it).isNotEmpty() }, 5000)) }
        }
        assertTrue(Host.server().requests("visitInfo/queryPartnerMemberList").first().body.contains("\"currentPage\":1"))
    }

    @Test
    fun targetSummary_asksWithABlankMonth_andShowsTheMonthOfTheAnswer() {
        // NewVisitManagerActivity and BusinessBDVisitManagerActivity: VisitTargetSummaryFragment.start()
        val view = PageHost.open(VisitTargetSummaryFragment.start()).requireView()
        val time = view.findViewById<TextView>(R.id.tv_time)
        assertTrue(Host.idleUntil({ time.text.isNotEmpty() }, 5000))
        assertEquals("2026-6", time.text.toString())
        val body = Host.server().requests("visitInfo/getCustomerVisitSummary").first().body
        assertTrue(body, body.contains("\"month\":\"\""))
    }

    @Test
    fun smallCustomerVisit_showsTheCustomer_andClearsItsInventorySnapshot() {
        // SmallCustomerVisitRootActivity.start, once the location is known: an Intent with the VisitInfo in "CustomerInfo"
        val visit = VisitInfo(1, "C1", "客户甲", "上海市", openType = 1)
        val screen = openScreen { Intent(it, SmallCustomerVisitRootActivity::class.java).putExtra("CustomerInfo", visit) }
        assertEquals("录入拜访信息", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("客户甲", screen.findViewById<TextView>(R.id.store_name).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("customerManage/clearSnapshotInfo").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("customerManage/clearSnapshotInfo").first().body.contains("\"partnerMemberKey\":\"C1\""))
    }
}
