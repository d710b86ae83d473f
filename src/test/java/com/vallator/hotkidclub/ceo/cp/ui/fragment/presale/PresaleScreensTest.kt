package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.PreSaleSubmitOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The pre-sale estimate chain of nav_sales_estimate: the product picker, and PreSaleSubmitOrderActivity
 * with its fill-in page (type 0) and its estimate list (type 1), opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class PresaleScreensTest : ScreenTestBase() {

    @Test
    fun productPicker_recordsTheEstimateData_thenAsksForTheCategories() {
        // root.SalesEstimateRootFragment: navigate(R.id.action_to_presaleFragment, CollegePresaleProductFragmentArgs.Builder().setEstimateType(estimateStatus).build().toBundle())
        val args = CollegePresaleProductFragmentArgs.Builder().setEstimateType(1).build().toBundle()
        val page = PageHost.open(CollegePresaleProductFragment().apply { arguments = args })
        assertEquals("选择商品", page.requireView().findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(askedFor("addSaleEstimateData").contains("\"memberKey\""))
        assertTrue(askedFor("categoryApi/categoryList").contains("\"isWholeSale\":1"))
    }

    @Test
    fun fillInPage_showsTheSecondEstimate_andTheMonthItIsFor() {
        // CollegePresaleProductFragment's next button: PreSaleSubmitOrderActivity.start(context, 0, mEstimateType, mProductGroupId, mProductGroupName)
        val activity = openedBy<PreSaleSubmitOrderActivity> { PreSaleSubmitOrderActivity.start(it, 0, 1, "G1", "乳饮") }
        assertEquals("第2次提报", activity.findViewById<TextView>(R.id.tv_type).text.toString())
        assertEquals("乳饮", activity.findViewById<TextView>(R.id.tv_product).text.toString())
        assertEquals("2027-01", activity.findViewById<TextView>(R.id.tv_date).awaitedText())
        // SaleViewModel.getCeoFreeCartItem posts to placeFreeItemCheckOut
        assertTrue(askedFor("placeFreeItemCheckOut").contains("\"cartType\":1"))
        // The estimate's products, with last month's sales and the warning of a low estimate, and its totals.
        assertTrue(activity.shows("旺仔牛奶"))
        assertTrue(activity.shows("12箱"))
        assertTrue(activity.shows("低于上月销量的80%"))
        assertTrue(activity.shows("15箱"))
        assertTrue(activity.shows("1320"))
    }

    @Test
    fun fillInPage_postsTheEstimateWithTheLowRowsReason_thenShowsTheEstimateList() {
        val activity = openedBy<PreSaleSubmitOrderActivity> { PreSaleSubmitOrderActivity.start(it, 0, 1, "G1", "乳饮") }
        assertEquals("2027-01", activity.findViewById<TextView>(R.id.tv_date).awaitedText())
        assertTrue(activity.shows("低于上月销量的80%"))
        // The low row (旺仔牛奶, S2001) wants a reason: its 选择原因 opens the reason sheet, 市场动销快/慢 is picked.
        activity.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.tv_select).performClick()
        val reasons = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tv_1) != null }
        reasons.findViewById<RadioButton>(R.id.tv_1).performClick()
        activity.findViewById<View>(R.id.tv_post_order).performClick()
        val body = askedFor("saleEstimate/addSaleEstimate")
        assertTrue(body, body.contains("\"month\":\"2027-01\"") && body.contains("\"sku\":\"S2001\"") && body.contains("\"reasonId\":\"1\""))
        // orderApi/saleEstimate/addSaleEstimate answers the estimate's number: 提交成功, the estimate list opens, the page closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertTrue(ShadowToast.showedToast("提交成功"))
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("type", -1))
    }

    @Test
    fun estimateList_showsTheSixStatusTabs() {
        // PreSaleSubmitOrderFragment after a submission: PreSaleSubmitOrderActivity.start(mActivity, 1)
        val activity = openedBy<PreSaleSubmitOrderActivity> { PreSaleSubmitOrderActivity.start(it, 1) }
        assertEquals("销售预估单列表", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val tabs = activity.findViewById<SlidingTabLayout>(R.id.sliding_tab_layout)
        assertEquals(6, tabs.tabCount)
        assertEquals("待审核", tabs.getTitleView(1).text.toString())
        assertTrue(askedFor("saleEstimate/querySaleEstimateList").isNotEmpty())
    }
}
