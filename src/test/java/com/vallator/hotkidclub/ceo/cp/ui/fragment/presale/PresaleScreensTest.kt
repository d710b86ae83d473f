package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale

import android.widget.TextView
import com.flyco.tablayout.SlidingTabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.PreSaleSubmitOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
