package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.detail.SalesEstimateDetailFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.root.SalesEstimateRootFragment
import org.robolectric.shadows.ShadowDialog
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
 * The sales-estimate fragments, opened in a BaseMActivity as the estimate list opens them, against
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SalesEstimateFragmentsTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun detail_asksForTheEstimateNumber_andShowsTheRejectedEstimate() {
        // SalesEstimateListFragment: SalesEstimateDetailFragment.newInstance(item.saleEstimateNo)
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).create().start().get()
        val fragment = SalesEstimateDetailFragment.newInstance("SE202601001")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val status = { fragment.requireView().findViewById<TextView>(R.id.tv_estimate_status).text.toString() }
        assertTrue(Host.idleUntil({ status() == "驳回" }, 10_000))

        val view = fragment.requireView()
        assertEquals("SE202601001", view.findViewById<TextView>(R.id.tv_estinate_no).text.toString())
        assertEquals("12箱", view.findViewById<TextView>(R.id.tv_quanity).text.toString())
        assertEquals("数量超出上月销量", view.findViewById<TextView>(R.id.tv_reject_reason).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.rl_reject).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.foot).visibility)
        val sent = Host.server().requests("saleEstimate/querySaleEstimateDetail")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"saleEstimateNo\":\"SE202601001\""))
    }

    @Test
    fun root_firstEstimateRefusedByTheCheck_showsTheServersReason() {
        // nav_sales_estimate's start page.
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).create().start().get()
        val fragment = SalesEstimateRootFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals("销售预估单列表", fragment.requireView().findViewById<TextView>(R.id.center_title).text.toString())

        fragment.requireView().findViewById<View>(R.id.tv_first).performClick()
        assertTrue(Host.idleUntil({ ShadowDialog.getLatestDialog()?.isShowing == true }, 10_000))
        val tips = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_content).text.toString()
        assertEquals("本月首次预估已提报，请提报增量预估", tips)
        val sent = Host.server().requests("saleEstimate/checkSaleEstimate")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"estimateType\":0"))
    }
}
