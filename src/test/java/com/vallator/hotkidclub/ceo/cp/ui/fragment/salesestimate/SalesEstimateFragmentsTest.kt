package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.CollegePresaleProductFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.detail.SalesEstimateDetailFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.list.SalesEstimateListFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.root.SalesEstimateRootFragment
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shownDialogWith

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
        val fragment = PageHost.open(SalesEstimateRootFragment())
        assertEquals("销售预估单列表", fragment.requireView().findViewById<TextView>(R.id.center_title).text.toString())

        fragment.requireView().findViewById<View>(R.id.tv_first).performClick()
        assertTrue(Host.idleUntil({ shownDialogWith(R.id.tv_content) != null }, 10_000))
        val tips = shownDialogWith(R.id.tv_content)!!.findViewById<TextView>(R.id.tv_content).text.toString()
        assertEquals("本月首次预估已提报，请提报增量预估", tips)
        val sent = Host.server().requests("saleEstimate/checkSaleEstimate")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"estimateType\":0"))
    }

    @Test
    fun estimateList_fromTheWorkBench_listsTheEstimates_andARowOpensItsDetail() {
        // WorkBenchItemView: WantContainerNavActivity.start(context, "type_sales_estimate"); the 全部 tab
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_sales_estimate") }
        val root = activity.navPage() as SalesEstimateRootFragment
        val all = {
            root.childFragmentManager.fragments.filterIsInstance<SalesEstimateListFragment>()
                .map { it.requireView().findViewById<RecyclerView>(R.id.recycler_view) }
                .firstOrNull { (it.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        }
        assertTrue(Host.idleUntil({ all() != null }, 10_000))
        val first = all()!!.row(0)
        assertEquals("SE202612001", first.findViewById<TextView>(R.id.tv_estimate_id).text.toString())
        assertEquals("待审核", first.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("20箱", first.findViewById<TextView>(R.id.tv_apply_number).text.toString())
        assertEquals("600元", first.findViewById<TextView>(R.id.tv_total_amount).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_cancel).visibility)
        assertEquals("驳回", all()!!.row(1).findViewById<TextView>(R.id.tv_status).text.toString())
        all()!!.row(1).performClick()
        assertTrue(Host.idleUntil({ activity.navPage() is SalesEstimateDetailFragment }, 5000))
        assertTrue(Host.idleUntil({ Host.server().requests("saleEstimate/querySaleEstimateDetail").isNotEmpty() }, 5000))
        val body = Host.server().requests("saleEstimate/querySaleEstimateDetail").single().body
        assertTrue(body, body.contains("\"saleEstimateNo\":\"SE202601001\""))
    }

    @Test
    fun estimateList_cancelOfAPendingEstimate_onceConfirmed_saysSo() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_sales_estimate") }
        val root = activity.navPage() as SalesEstimateRootFragment
        val all = {
            root.childFragmentManager.fragments.filterIsInstance<SalesEstimateListFragment>()
                .map { it.requireView().findViewById<RecyclerView>(R.id.recycler_view) }
                .firstOrNull { (it.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        }
        assertTrue(Host.idleUntil({ all() != null }, 10_000))
        all()!!.row(0).findViewById<View>(R.id.tv_cancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("取消成功") }, 5000))
        val body = Host.server().requests("saleEstimate/cancel").single().body
        assertTrue(body, body.contains("\"saleEstimateNo\":\"SE202612001\""))
    }

    @Test
    fun addedEstimate_allowedByTheCheck_opensTheProductPicker_whichListsTheSkusOfTheFirstCategory() {
        // The estimate list's 增量预估: checkSaleEstimate allows it, navigate(R.id.action_to_presaleFragment, estimate type 1)
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_sales_estimate") }
        activity.navPage()!!.requireView().findViewById<View>(R.id.tv_add).performClick()
        assertTrue(Host.idleUntil({ activity.navPage() is CollegePresaleProductFragment }, 10_000))
        assertTrue(Host.server().requests("saleEstimate/checkSaleEstimate").single().body.contains("\"estimateType\":1"))
        val picker = activity.navPage()!!
        assertEquals(1, picker.requireArguments().getInt("estimate_type"))
        assertEquals("选择商品", picker.requireView().findViewById<TextView>(R.id.center_title).text.toString())
        val skus = picker.requireView().findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ (skus.adapter as BaseQuickAdapter<*, *>).data.size == 2 }, 10_000))
        val first = skus.row(0)
        assertEquals("雪饼 520g", first.findViewById<TextView>(R.id.commodity_name).text.toString())
        assertEquals("520g*20袋", first.findViewById<TextView>(R.id.commodity_des).text.toString())
        assertEquals("上月销量: 12箱", first.findViewById<TextView>(R.id.tv_sale).text.toString())
        val body = Host.server().requests("categoryApi/querySkuListByCatKey").first().body
        assertTrue(body, body.contains("\"catKey\""))
    }
}
