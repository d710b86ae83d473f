package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerBaseUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerProductUpdateActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * More partner screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerJobs7Test : ScreenTestBase() {

    @Test
    fun screens_showTheirTitle_andAskForTheirData() = checkJobs(listOf(
        // SmallApplyProductActivity: SmallBPartnerLevelSaleMarketActivity.startActivityForResult(activity, branch, numberCode)
        ScreenJob("levelSaleMarket", R.id.tv_title to "经销范围", "areaInfo/queryAreaInfo", listOf("\"organization\":\"华东\"")) {
            SmallBPartnerLevelSaleMarketActivity.startActivityForResult(it, "华东", "") },
        // The update screens after a submit: SmallPartnerReasonActivity.start(activity, code, applyId, flowId)
        ScreenJob("reason", R.id.tv_state to "审核中") { SmallPartnerReasonActivity.start(it, 1, "MA1", "F1") },
        // The partner manager: SmallPartnerBaseUpdateActivity.start(activity, memberApplyId, memberUpdateFlowId)
        ScreenJob("baseUpdate", R.id.tv_title to "修改基础信息", "memberAccountUpdateApply/queryUpdateApplyDetail",
            listOf("\"memberUpdateFlowId\":\"F1\"")) { SmallPartnerBaseUpdateActivity.start(it, "MA1", "F1") },
        // The partner manager: SmallPartnerProductUpdateActivity.start(activity, partnerMemberKey)
        ScreenJob("productUpdate", R.id.tv_title to "变更产品组", "skuInfoApi/queryProductGroupList", listOf("\"memberKey\":\"P1\"")) {
            SmallPartnerProductUpdateActivity.start(it, "P1") },
    ))

    @Test
    fun accountApply_stepsThroughPersonalDistributionAndAddressPages_andHoldsAnUnchosenBranch() {
        // The partner manager's add button: SmallPartnerAccountApplyActivity.start(mActivity) for a new application
        val activity = openedBy<SmallPartnerAccountApplyActivity> { SmallPartnerAccountApplyActivity.start(it) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_home)!!
        fun page(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        assertTrue(Host.idleUntil({ page() is PartnerPersonalInfoProgressFragment }, 5000))
        // The steps move on by the graph's actions.
        val nav = Navigation.findNavController(activity, R.id.nav_home)
        nav.navigate(R.id.goto_distribution_view)
        assertTrue(Host.idleUntil({ page() is PartnerDistributionInfoProgressFragment }, 5000))
        // With no branch chosen, the distribution step does not go on.
        page()!!.requireView().findViewById<android.view.View>(R.id.tv_next).performClick()
        assertEquals("请选择营业所", ShadowToast.getTextOfLatestToast())
        Host.idleUntil({ false }, 200)
        assertTrue(page() is PartnerDistributionInfoProgressFragment)
        nav.navigate(R.id.goto_harvest_address_view)
        assertTrue(Host.idleUntil({ page() is PartnerHarvestAddressProgressFragment }, 5000))
    }
}
