package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.os.Looper
import androidx.navigation.Navigation
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.CollegeNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBCustomerContainerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallTrialShopCarActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallSaleTaskActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallVehicleDeliveryActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.NewHeroRankingFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.partner.SmallPartnerInfoFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.trial.TrialShopCarFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallSaleTaskFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallTaskNormalHistoryFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallVehicleDeliveryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cp pages that no other test names, each shown in the screen or graph that hosts it (opened as
 * that screen's callers open it), with the request it sends to the stand-in and what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class CpFragmentJobs7Test {

    /** The college graph, moved on to a destination as CollegeFragment's and CollegeManualFragment's taps move it. */
    private fun college(action: Int?, args: Bundle?): CollegeNavActivity {
        val activity = openedBy<CollegeNavActivity> { CollegeNavActivity.start(it) }
        if (action != null) Navigation.findNavController(activity, R.id.nav_home).navigate(action, args)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun nav(type: String) = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, type) }

    @Test
    fun pages_sendTheirRequestAndShowTheirContent() {
        val manual = Bundle().apply { putString("id", "7"); putBoolean("childCategoryFlag", false); putString("title", "产品手册") }
        val jobs = listOf(
            // CollegeNavActivity.start(context): the graph starts at the college categories
            Job("college", "storeContent/category/getIndex", null, "旺铺学院") { college(null, null).also { assertNotNull(it.held<CollegeFragment>()) } },
            // CollegeFragment: a category that has children goes to the manual with its id and title
            Job("collegeManual", "category/getSecond", null, "产品手册") {
                college(R.id.action_to_navManualFragment, manual).also { assertNotNull(it.held<CollegeManualFragment>()) }
            },
            // CollegeManualFragment: the search field goes to the search report
            Job("collegeSearchReport", null, null, "搜索报告") {
                college(R.id.action_global_navSearchReport, null).also { assertNotNull(it.held<CollegeSearchReportFragment>()) }
            },
            // WantContainerNavActivity.start(context, TYPE_HERO_RANK_CEO)
            Job("heroRanking", "heroBenchmark/getHeroInfoByHeroesType", "\"heroesTypeId\":\"1\"", null) {
                nav(WantContainerNavActivity.Type.TYPE_HERO_RANK_CEO).also { assertNotNull(it.held<NewHeroRankingFragment>()) }
            },
            // WantContainerNavActivity.start(context, TYPE_TRIAL_SHOP_PRODUCT)
            Job("trialShop", "categoryApi/cultureCommoditiesByCategory", "\"catKey\":\"101\"", "试吃商城") {
                nav(WantContainerNavActivity.Type.TYPE_TRIAL_SHOP_PRODUCT).also { assertNotNull(it.held<TrialShopFragment>()) }
            },
            // SmallBCustomerContainerActivity.start(context): the new customer's base-info step
            Job("customerBaseInfo", "skuInfoApi/queryProductGroupList", null, "客户建档") {
                openedBy<SmallBCustomerContainerActivity> { SmallBCustomerContainerActivity.start(it, false) }.also { assertNotNull(it.held<CustomerBaseInfoFragment>()) }
            },
            // SmallTrialShopCarActivity.start(context, viewSource): TrialShopCarFragment.newInstance(PAY_TYPE)
            Job("trialShopCar", null, null, "确认订单") {
                openedBy<SmallTrialShopCarActivity> { SmallTrialShopCarActivity.start(it, 0) }.also { assertNotNull(it.held<TrialShopCarFragment>()) }
            },
            // SmallPartnerInfoActivity.start(context, INFO_CHECK, memberApplyId): the info tab shows first
            Job("partnerInfo", null, null, "基础信息") {
                openedBy<SmallPartnerInfoActivity> { SmallPartnerInfoActivity.start(it, 0, "MA-1") }.also { assertNotNull(it.held<SmallPartnerInfoFragment>()) }
            },
            // SmallSaleTaskActivity.start(context): SmallSaleTaskFragment.newInstance("task_label")
            Job("saleTask", "targetExpand/query", "SALE_ESTIMATE", null) {
                openedBy<SmallSaleTaskActivity> { SmallSaleTaskActivity.start(it) }.also { assertNotNull(it.held<SmallSaleTaskFragment>()) }
            },
            // SmallVehicleDeliveryActivity.start(context): SmallVehicleDeliveryFragment.newInstance("task_label")
            Job("vehicleDelivery", "targetExpand/query", "VECHICLE", null) {
                openedBy<SmallVehicleDeliveryActivity> { SmallVehicleDeliveryActivity.start(it) }.also { assertNotNull(it.held<SmallVehicleDeliveryFragment>()) }
            },
            // SmallTaskHistoryActivity: SmallTaskNormalHistoryFragment.newInstance(mPageType, result.code, labelType, "", "")
            Job("taskNormalHistory", "targetExpand/queryHistoryTarget", "\"code\":\"P1\"", null) {
                PageHost.open(SmallTaskNormalHistoryFragment.newInstance(1, "P1", "1", "", "")).requireActivity()
            },
        )
        assertEquals(emptyList<String>(), JobTable.failures(jobs))
    }
}
