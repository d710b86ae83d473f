package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.CollegeNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallApplyBarcodeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBContractSignProgressNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBContractorAgreementNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke.SmallBAnKeSignNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBCustomerContainerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallTrialShopCarActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallSaleTaskActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallVehicleDeliveryActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode.SmallBarcodeCheckFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.WebViewProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke.AnkeWebViewProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContractBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.ApplyAuthorizationSecondFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.ApplyAuthorizationThirdFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.PartnerVisitInventoryFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerCooperationIntentionFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerFeedbackFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerHomeFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.NewHeroRankingFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.partner.SmallPartnerDataFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.partner.SmallPartnerInfoFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.trial.TrialShopCarFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallSaleTaskFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallTaskNormalHistoryFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallVehicleDeliveryFragment
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cp pages that no other test names, each shown in the screen or graph that hosts it (opened as
 * that screen's callers open it), with the request it sends to the stand-in and what it shows.
 * Steps of the cp flows that no other test names, each opened in the screen and graph that hosts it
 * (the screen started as its callers start it, the step reached by the action or pager page the
 * program moves to), with the request it sends to the stand-in and what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class CpHostedPagesTest {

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

    private val gson = Gson()
    private val authentication = gson.fromJson("{\"bankAccount\":\"6222\",\"contact\":\"张三\"}", AuthenticationInfoBean::class.java)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen, once the step of type [F] is shown in it (waits at most 5 s for it). */
    private inline fun <reified F : Fragment> AppCompatActivity.showing(): AppCompatActivity =
        also { screen -> Host.idleUntil({ screen.held<F>()?.isResumed == true }, 5000); assertNotNull(F::class.java.simpleName, held<F>()) }

    /** A graph screen moved on by an action of its nav host [host], as the steps' taps move it. */
    private fun AppCompatActivity.moved(host: Int, action: Int, args: Bundle? = null): AppCompatActivity =
        also { Navigation.findNavController(it, host).navigate(action, args); idle() }

    /** A pager screen moved to [page] once its pages are made (they come after the screen's first request). */
    private fun AppCompatActivity.paged(page: Int): AppCompatActivity = also {
        val pager = it.findViewById<ViewPager2>(R.id.viewPager2)
        Host.idleUntil({ pager.adapter != null }, 5000)
        pager.setCurrentItem(page, false)
        idle()
    }

    /** SmallCustomerVisitRootActivity as the visit list starts it, for a customer of an open type. */
    private fun visit(openType: Int) = openScreen {
        Intent(it, SmallCustomerVisitRootActivity::class.java)
            .putExtra("CustomerInfo", VisitInfo(1, "C1", "客户甲", "上海市", isVisit = "1", intervalDays = 5, openType = openType))
    } as AppCompatActivity

    @Test
    fun contractSteps_showTheStepTheContractsStatusStartsOn() = assertEquals(emptyList<String>(), JobTable.failures(listOf(
        // SmallBMeContractActivity: SmallBContractSignProgressNavActivity.start(this, type, customerId, contractNo);
        // the contract's status picks the step (1 under audit, 2 in review, 3 approved)
        Job("infoAudit", "contract/queryContractDetail", "\"contractNo\":\"CN-AUDIT\"", "撤回申请") {
            openedBy<SmallBContractSignProgressNavActivity> { SmallBContractSignProgressNavActivity.start(it, 0, "C1", "CN-AUDIT") }
        },
        Job("infoPend", "contract/queryContractDetail", "\"contractNo\":\"CN-PEND\"", "模版下载") {
            openedBy<SmallBContractSignProgressNavActivity> { SmallBContractSignProgressNavActivity.start(it, 0, "C1", "CN-PEND") }
        },
        Job("infoSuccess", "contract/queryContractDetail", "\"contractNo\":\"CN-OK\"", "合同下载") {
            openedBy<SmallBContractSignProgressNavActivity> { SmallBContractSignProgressNavActivity.start(it, 0, "C1", "CN-OK") }
        },
        // The new-task page: SmallBContractorAgreementNavActivity.start(activity, status, pdfUrl, signUrl, authentication);
        // status "4" (signed) starts on the web step with the contract's download
        Job("webViewProgress", null, null, "合同下载") {
            openedBy<SmallBContractorAgreementNavActivity> {
                SmallBContractorAgreementNavActivity.start(it, "4", Host.server().url() + "res/contract/C1.pdf", null, authentication)
            }.showing<WebViewProgressFragment>()
        },
        // SmallBMeContractActivity: SmallBAnKeSignNavActivity.start(activity, contract, authentication); status 4 signs on the web
        Job("ankeWebView", "contractCompanyApi/queryContractCompanyContractUrl", "\"contractNo\":\"CN1\"", "合同下载") {
            openedBy<SmallBAnKeSignNavActivity> {
                SmallBAnKeSignNavActivity.start(it, gson.fromJson("{\"contractNo\":\"CN1\",\"status\":4}", CompanyContractBean::class.java), authentication)
            }.showing<AnkeWebViewProgressFragment>()
        },
    )))

    @Test
    fun customerSteps_sendTheirRequests() = assertEquals(emptyList<String>(), JobTable.failures(listOf(
        // InfoPassState: navigate(action_to_nav_apply_authorization_second_fragment, customerId); the template link asks for the draft
        Job("applyAuthorizationSecond", "authorization/getDraftContracts", "\"customerId\":\"C2001\"", null) {
            nav(WantContainerNavActivity.Type.TYPE_CUSTONMER_MANAGER)
                .moved(R.id.nav_home, R.id.action_to_nav_apply_authorization_second_fragment, bundleOf("customerId" to "C2001"))
                .showing<ApplyAuthorizationSecondFragment>().also { it.findViewById<View>(R.id.tv_download_template).performClick() }
        },
        // AuthorPassState: navigate(action_to_nav_apply_authorization_third_fragment, customerId); a tracking number is looked up
        Job("applyAuthorizationThird", "authorization/getLogistics", "\"logisticCode\":\"SF100\"", "顺丰速运 已签收") {
            nav(WantContainerNavActivity.Type.TYPE_CUSTONMER_MANAGER)
                .moved(R.id.nav_home, R.id.action_to_nav_apply_authorization_third_fragment, bundleOf("customerId" to "C2001"))
                .showing<ApplyAuthorizationThirdFragment>().also { it.findViewById<EditText>(R.id.et_product_line).setText("SF100") }
        },
        // InventoryCheckTaskFragment's partner button: navigate(action_inventoryTaskFragment_to_fragment_customer_visit_inventory)
        Job("partnerVisitInventory", "customerManage/clearSnapshotInfo", null, "库存盘点任务") {
            nav(WantContainerNavActivity.Type.TYPE_INVENTORY_CHECK).also { it.findViewById<View>(R.id.tv_to_check_partner).performClick(); idle() }
                .showing<PartnerVisitInventoryFragment>()
        },
        // SmallBarcodeActivity's row of a fee to write off: SmallApplyBarcodeActivity.start(context, proxy, state 4, costID)
        Job("barcodeCheck", "actBarcodeCostApplyApi/queryApplyInfoDetail", "\"costFlowId\":\"CF1001\"", null) {
            openedBy<SmallApplyBarcodeActivity> { SmallApplyBarcodeActivity.start(it, false, 4, "CF1001") }.showing<SmallBarcodeCheckFragment>()
        },
        // CustomerAuditStatusActivity: SmallBCustomerContainerActivity.start(this, customerId, id, "1"); the base info's next step
        Job("customerDetailInfo", "customerManage/queryCustomerInfoById", "\"id\":\"ID1\"", "东街便利店有限公司") {
            openedBy<SmallBCustomerContainerActivity> { SmallBCustomerContainerActivity.start(it, "C1", "ID1", "1") }.paged(1)
                .showing<CustomerDetailInfoFragment>()
        },
        // SmallPartnerInfoActivity.start(context, INFO_CHECK, memberApplyId): the data tab asks for the partner's counts
        Job("partnerData", "memberCustomerInfoApi/queryPartnerMemberAndCustomerInfoCount", "\"memberKey\":\"M100\"", null) {
            openedBy<SmallPartnerInfoActivity> { SmallPartnerInfoActivity.start(it, 0, "MA-1") }.also {
                Host.idleUntil({ Host.server().requests("memberAccountApply/queryMemberAccountDetail").isNotEmpty() }, 5000)
                Host.idleUntil({ false }, 300)
            }.paged(1).showing<SmallPartnerDataFragment>()
        },
    )))

    @Test
    fun visitSteps_followTheCustomersOpenType() = assertEquals(emptyList<String>(), JobTable.failures(listOf(
        // The visit's first step shows the customer's days without a visit
        Job("visitHome", null, null, "5天未拜访") { visit(1).showing<VisitCustomerHomeFragment>() },
        // VisitCustomerSecondFragment's next: navigate(action_intention_cargo_to_feedback)
        Job("visitFeedback", null, null, null) {
            visit(0).moved(R.id.container, R.id.action_intention_cargo_to_feedback).showing<VisitCustomerFeedbackFragment>()
        },
        // VisitCustomerHomeFragment, open type 1: navigate(action_potential_to_cooperation_intention)
        Job("visitCooperationIntention", "categoryApi/querySpuInfo", null, null) {
            visit(1).moved(R.id.container, R.id.action_potential_to_cooperation_intention).showing<VisitCustomerCooperationIntentionFragment>()
        },
    )))
}
