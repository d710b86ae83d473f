package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import android.widget.EditText
import com.vallator.hotkidclub.ceo.cp.bean.MonthFlowBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlCityAddressBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerBaseUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerProductUpdateActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import org.robolectric.shadows.ShadowToast
import android.view.View
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.shadows.ShadowDialog

/**
 * The partner screens' distribution range pickers and the monthly flow editor.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @org.junit.After
    fun signOut() = LocalUserInfoManager.logOut()

    @Test
    fun saleMarketRange_loadsTheAreas_andChecksOnlyThePassedCities() {
        // SmallApplyProductActivity: SmallBPartnerSaleMarketRangeActivity.startActivityForResult(mActivity, false, codes)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = SmallBPartnerSaleMarketRangeActivity.startActivityForResult(host, false, arrayListOf("M3102"))
        val activity = Robolectric.buildActivity(SmallBPartnerSaleMarketRangeActivity::class.java, intent).setup().get()
        assertEquals("经销范围", activity.findViewById<TextView>(R.id.tv_title).text.toString())

        val right = activity.findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ (right.adapter?.itemCount ?: 0) >= 2 }, 5000))
        assertEquals(1, Host.server().requests("distributionRange/queryUnChainAreaInfo").size)
        @Suppress("UNCHECKED_CAST")
        val cities = (right.adapter as DistributionRightAdapter).data as List<ControlCityAddressBean>
        assertEquals(listOf(false, true), cities.map { it.isChecked })
    }

    @Test
    fun addressDistributionRange_asksForTheMembersCoverage_andChecksThePassedCity() {
        // SmallBAddUpdateAddressActivity: SmallBAddressDistributionRangeActivity.startActivityForResult(this, key, all, codes)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = SmallBAddressDistributionRangeActivity.startActivityForResult(host, "K900", false, arrayListOf("M3201"))
        val activity = Robolectric.buildActivity(SmallBAddressDistributionRangeActivity::class.java, intent).setup().get()

        val right = activity.findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ (right.adapter?.itemCount ?: 0) >= 2 }, 5000))
        val body = Host.server().requests("addressApi/querySystemRegionCoverages").single().body
        assertTrue(body, body.contains("\"userId\":\"K900\""))
        @Suppress("UNCHECKED_CAST")
        val cities = (right.adapter as DistributionRightAdapter).data as List<ControlCityAddressBean>
        assertEquals(listOf(true, false), cities.map { it.isChecked })
    }

    @Test
    fun distributionRange_loadsTheCategories_andReturnsTheCheckedOnes() {
        // CustomerOperatesStateFragment: SmallBDistributionRangeActivity.startActivityForResult(mActivity, mSaleCategoryCode)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = SmallBDistributionRangeActivity.startActivityForResult(host, "C101,C999")
        val activity = Robolectric.buildActivity(SmallBDistributionRangeActivity::class.java, intent).setup().get()

        val number = activity.findViewById<TextView>(R.id.tv_number)
        assertTrue(Host.idleUntil({ number.text.toString() == "已选1/3" }, 5000))
        assertEquals(1, Host.server().requests("commonApi/queryCategoryByCategoryType").size)

        Thread.sleep(510) // the click guard drops a tap on the same view id within 500 ms (kept across tests)
        activity.findViewById<TextView>(R.id.tv_goods).performClick()
        assertEquals(207, shadowOf(activity).resultCode)
        assertEquals("C101", shadowOf(activity).resultIntent.getStringExtra("distribution_category_id"))
    }

    @Test
    fun monthlyFlow_showsTheEntries_andReturnsTheEditedOnesWithoutBlankRows() {
        // PartnerCompanyInfoProgressFragment: registerActivity.launch(SmallMonthlyFlowActivity.start(requireContext(), mMonthlyFlowBean, type))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = SmallMonthlyFlowActivity.start(host, arrayListOf(MonthFlowBean("30", "品牌甲")), 1)
        val activity = Robolectric.buildActivity(SmallMonthlyFlowActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("品牌甲", list.getChildAt(0).findViewById<EditText>(R.id.ed_brand_name).text.toString())

        list.getChildAt(0).findViewById<EditText>(R.id.edit_flow).setText("45")
        activity.findViewById<TextView>(R.id.tv_more).performClick()
        activity.findViewById<TextView>(R.id.tv_confirm).performClick()

        assertEquals(201, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getParcelableArrayListExtra<MonthFlowBean>("DATA_ID")!!
        assertEquals(listOf(MonthFlowBean("45", "品牌甲")), result)
    }

    @Test
    fun skuSelect_checksOnlyThePassedSkus_andHandsThemBack() {
        val intent = SmallBSkuSelectProductActivity.start(
            androidx.test.core.app.ApplicationProvider.getApplicationContext(), "旺旺分公司", "G1", arrayListOf("S1"), "", "P1"
        )
        val activity = Robolectric.buildActivity(SmallBSkuSelectProductActivity::class.java, intent).setup().get()
        val number = activity.findViewById<TextView>(R.id.tv_number)
        assertTrue(Host.idleUntil({ number.text.isNotEmpty() }, 5000))
        assertEquals("已选1/2", number.text.toString())
        val body = Host.server().requests("skuCategory/queryOpenAccountSkuList").single().body
        assertTrue(body, body.contains("\"partnerMemberKey\":\"P1\"") && !body.contains("systemRegionCode"))
        Thread.sleep(510) // the click guard drops a tap on the same view id within 500 ms (kept across tests)
        activity.findViewById<android.view.View>(R.id.tv_goods).performClick()
        assertEquals(203, shadowOf(activity).resultCode)
        assertEquals(arrayListOf("S1"), shadowOf(activity).resultIntent.getSerializableExtra("checkSkuId"))
    }

    private fun android.app.Activity.textOf(id: Int = R.id.center_title) = findViewById<TextView>(id).text.toString()

    @Test
    fun accountApply_asksForTheApplicationOfTheIntent() {
        // A row of the partner manager: SmallPartnerAccountApplyActivity.start(mActivity, data.memberApplyId)
        val activity = openedBy<SmallPartnerAccountApplyActivity> { SmallPartnerAccountApplyActivity.start(it, "MA1") }
        assertEquals("合伙人建档", activity.textOf(R.id.tv_title))
        assertTrue(askedFor("memberAccountApply/queryMemberAccountDetail").contains("\"memberApplyId\":\"MA1\""))
        // The application's first step, in the layout's nav host.
        assertTrue(activity.navPage() is PartnerPersonalInfoProgressFragment)
    }

    @Test
    fun partnerExamine_asksForTheFirstPageOfReviews() {
        val activity = openedBy<SmallPartnerExamineActivity> { SmallPartnerExamineActivity.start(it) }
        assertEquals("合伙人审核", activity.textOf())
        assertTrue(askedFor("memberAccountUpdateApply/updateApplyReviewList").contains("\"pageNum\":1"))
    }

    @Test
    fun partnerInfo_ofAnApplicationUnderReview_approvesIt_andGoesBackToTheManager() {
        // An added partner's row of SmallPartnerExamineActivity (memberAddOrUpdateFlag 1): SmallPartnerInfoActivity.start(mActivity, 1, flowId)
        val activity = openedBy<SmallPartnerInfoActivity> { SmallPartnerInfoActivity.start(it, 1, "MA1") }
        fun find(f: List<Fragment>): Fragment? = f.firstOrNull { it is com.vallator.hotkidclub.ceo.cp.ui.fragment.partner.SmallPartnerInfoFragment }
            ?: f.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
        assertTrue(Host.idleUntil({ find(activity.supportFragmentManager.fragments)?.view != null }, 5000))
        find(activity.supportFragmentManager.fragments)!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        val body = askedFor("memberAccountApply/reviewMemberAccountApply")
        assertTrue(body, body.contains("\"memberApplyId\":\"MA1\"") && body.contains("\"reviewStatus\":2"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        assertEquals(SmallPartnerManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun partnerInfo_showsTheBaseInfoAndTerminalTabs() {
        // BMyOrderActivity: SmallPartnerInfoActivity.start(context, 0, id)
        val activity = openedBy<SmallPartnerInfoActivity> { SmallPartnerInfoActivity.start(it, 0, "MA1") }
        assertEquals("合伙人信息", activity.textOf())
        assertTrue(activity.shows("基础信息"))
        assertTrue(activity.shows("终端数据"))
    }

    @Test
    fun partnerManager_showsItsStateTabs_andThePartnersWithTheirOrders() {
        // WorkAddCustomerItemView, for the small B partner M02: SmallPartnerManagerActivity.start(mContext)
        LocalUserInfoManager.login(com.google.gson.Gson().fromJson("{\"memberKey\":\"M02\",\"businessCode\":2,\"detailInfo\":{}}",
            com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        val activity = openedBy<SmallPartnerManagerActivity> { SmallPartnerManagerActivity.start(it) }
        assertEquals("合伙人管理", activity.textOf())
        assertTrue(activity.shows("意向"))
        assertTrue(activity.shows("浦东商贸"))
        assertTrue(activity.shows("订单：12次"))
        // The coin column shows where the config says "1".
        assertTrue(activity.shows("旺金币：320"))
    }

    @Test
    fun updateScreens_showTheirTitle_andAskForTheirData() = checkJobs(listOf(
        // SmallApplyProductActivity: SmallBPartnerLevelSaleMarketActivity.startActivityForResult(activity, branch, numberCode)
        ScreenJob("levelSaleMarket", R.id.tv_title to "经销范围", "areaInfo/queryAreaInfo", listOf("\"organization\":\"华东\""), "上海市") {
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

    @Test
    fun accountApply_companyStep_checksTheLicence_refusesOneUnderReview_andGoesOnWithAFreeOne() {
        // A draft's row of SmallPartnerManagerActivity: SmallPartnerAccountApplyActivity.start(mActivity, memberApplyId); MA9 is an intended partner (type 0)
        val activity = openedBy<SmallPartnerAccountApplyActivity> { SmallPartnerAccountApplyActivity.start(it, "MA9") }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_home)!!
        fun page(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        assertTrue(Host.idleUntil({ page() is PartnerPersonalInfoProgressFragment }, 5000))
        Navigation.findNavController(activity, R.id.nav_home).navigate(R.id.goto_company_view)
        assertTrue(Host.idleUntil({ page() is PartnerCompanyInfoProgressFragment }, 5000))
        // The draft's licence is under review elsewhere (checkCode 1006): a notice, and the step stays.
        page()!!.requireView().findViewById<View>(R.id.tv_next).performClick()
        assertTrue(askedFor("memberAccountApply/checkMemberBusinessLicense").contains("\"businessLicenseId\":\"91310115MA1K000002\""))
        val tips = { org.robolectric.shadows.ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.takeIf { d -> d.isShowing }?.findViewById<TextView>(R.id.tv_content)?.text?.toString() } }
        assertTrue(Host.idleUntil({ tips() == "此营业执照正在建档审核中，请更换其它其它营业执照" }, 5000))
        assertTrue(page() is PartnerCompanyInfoProgressFragment)
        // Another licence is free: the distribution step follows.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        page()!!.requireView().findViewById<TextView>(R.id.tv_businessLicenseId).text = "91310115MA1K000009"
        Thread.sleep(510)
        page()!!.requireView().findViewById<View>(R.id.tv_next).performClick()
        assertTrue(Host.idleUntil({ page() is PartnerDistributionInfoProgressFragment }, 5000))
    }

    @Before
    fun freshClick() {
        // DoubleCLickUtils keeps the last tap in static fields: a fresh view clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    @Test
    fun examine_listsTheReviews_andAChangeRowOpensItsDetail() {
        // SmallPartnerManagerActivity's title menu: SmallPartnerExamineActivity.start(mActivity)
        val activity = openedBy<SmallPartnerExamineActivity> { SmallPartnerExamineActivity.start(it) }
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        val title = { list.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        assertTrue("${title()}", Host.idleUntil({ title() == "旺旺商贸" }, 5000))
        assertEquals("王芳\t\t13800000000", list.row(0).findViewById<TextView>(R.id.tv_partner_name).text.toString())
        list.row(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmallPartnerExamineDetailActivity::class.java.name, next.component?.className)
        assertEquals("F9", next.getStringExtra("code"))
        assertEquals("K77", next.getStringExtra("memberKey"))
    }

    @Test
    fun examineDetail_showsTheChange_andConfirmApprovesIt() {
        // A change row of SmallPartnerExamineActivity: SmallPartnerExamineDetailActivity.start(mActivity, flowId, memberKey)
        val activity = openedBy<SmallPartnerExamineDetailActivity> { SmallPartnerExamineDetailActivity.start(it, "F9", "K77") }
        assertEquals("旺旺商贸", activity.findViewById<TextView>(R.id.tv_partner_name).awaitedText())
        assertEquals("新增饮品产品组", activity.findViewById<TextView>(R.id.tv_reason).text.toString())
        assertEquals("3笔", activity.findViewById<TextView>(R.id.tv_order_times).text.toString())
        assertTrue(askedFor("memberAccountUpdateApply/queryReviewUpdateApplyDetail").contains("\"memberUpdateFlowId\":\"F9\""))
        assertTrue(askedFor("memberAccountUpdateApply/queryMemberUpdateApprovedList").contains("\"memberKey\":\"K77\""))

        activity.findViewById<View>(R.id.btn_confirm).performClick()
        val body = askedFor("memberAccountUpdateApply/reviewUpdateApply")
        assertTrue(body, body.contains("\"memberUpdateFlowId\":\"F9\"") && body.contains("\"reviewStatus\":3"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun manager_searchesByName_andAnApprovedPartnerOpensItsInfo() {
        // WorkAddCustomerItemView: SmallPartnerManagerActivity.start(mContext)
        val activity = openedBy<SmallPartnerManagerActivity> { SmallPartnerManagerActivity.start(it) }
        askedFor("memberAccountApply/queryMemberAccountList")
        activity.findViewById<EditText>(R.id.edit_search).setText(" 旺旺商贸 ")
        activity.findViewById<View>(R.id.tv_search).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        val title = { list.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        assertTrue("${title()}", Host.idleUntil({ title() == "旺旺商贸" }, 5000))
        assertTrue(Host.server().requests("memberAccountApply/queryMemberAccountList").last().body.contains("\"searchContent\":\"旺旺商贸\""))
        list.row(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmallPartnerInfoActivity::class.java.name, next.component?.className)
        assertEquals("MA1", next.getStringExtra("memberApplyId"))
    }

    @Test
    fun manager_aDraftsDeleteIconDeletesTheDraft_andItsRowGoes() {
        // WorkAddCustomerItemView: SmallPartnerManagerActivity.start(mContext); the search finds a draft (reviewStatus 0)
        val activity = openedBy<SmallPartnerManagerActivity> { SmallPartnerManagerActivity.start(it) }
        askedFor("memberAccountApply/queryMemberAccountList")
        activity.findViewById<EditText>(R.id.edit_search).setText("嘉定食品")
        activity.findViewById<View>(R.id.tv_search).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        val title = { list.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        assertTrue("${title()}", Host.idleUntil({ title() == "嘉定食品" }, 5000))
        list.row(0).findViewById<View>(R.id.iv_delete).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        assertTrue(askedFor("memberAccountApply/deleteDraft").contains("\"memberApplyId\":\"MA9\""))
        // The row goes once the answer confirms the delete, with a toast.
        assertTrue(Host.idleUntil({ (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isEmpty() }, 5000))
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reason_ofARejectedApplication_resubmitsItThroughTheApplicationForm() {
        // A rejected row of SmallPartnerManagerActivity: SmallPartnerReasonActivity.start(mActivity, 0, memberApplyId, "",
        // reviewMemberName, rejectReason, submitTime)
        val activity = openedBy<SmallPartnerReasonActivity> {
            SmallPartnerReasonActivity.start(it, SmallPartnerReasonActivity.INFO_REJECT, "MA1", "", "李经理", "资料不全", "2026-12-01")
        }
        assertEquals("审核驳回", activity.findViewById<TextView>(R.id.tv_state).text.toString())
        assertEquals("驳回原因：资料不全", activity.findViewById<TextView>(R.id.tv_reason).text.toString())
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmallPartnerAccountApplyActivity::class.java.name, next.component?.className)
        assertEquals("MA1", next.getStringExtra("memberApplyId"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun levelSaleMarket_loadsTheBranchsAreas_andReturnsTheCheckedDistricts() {
        // SmallApplyProductActivity: SmallBPartnerLevelSaleMarketActivity.startActivityForResult(activity, branch, numberCode)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = SmallBPartnerLevelSaleMarketActivity.startActivityForResult(host, "华东", "")
        val activity = Robolectric.buildActivity(SmallBPartnerLevelSaleMarketActivity::class.java, intent).setup().get()
        val districts = activity.findViewById<RecyclerView>(R.id.recycler3).adapter as DistributionCheckRightAdapter
        assertTrue(Host.idleUntil({ districts.data.map { it.name } == listOf("浦东新区", "徐汇区") }, 5000))
        assertFalse(activity.findViewById<View>(R.id.tv_goods).isEnabled)

        activity.findViewById<View>(R.id.ll_all).performClick()
        activity.findViewById<View>(R.id.tv_goods).performClick()
        assertEquals(0xCE, shadowOf(activity).resultCode)
        val codes = shadowOf(activity).resultIntent.getStringExtra("address_number_code")!!
        assertTrue(codes, codes.contains("310100") && codes.contains("310115") && codes.contains("310104"))
    }

    /** The partner manager's add button: SmallPartnerAccountApplyActivity.start(mActivity), on its personal page with the product groups listed. */
    private fun personalPage(): SmallPartnerAccountApplyActivity {
        val activity = openedBy<SmallPartnerAccountApplyActivity> { SmallPartnerAccountApplyActivity.start(it) }
        assertTrue(Host.idleUntil({ page(activity) is PartnerPersonalInfoProgressFragment }, 5000))
        val groups = activity.findViewById<RecyclerView>(R.id.recycler_view_product)
        assertTrue(Host.idleUntil({ (groups.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        return activity
    }

    private fun page(activity: SmallPartnerAccountApplyActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_home)!!.childFragmentManager.primaryNavigationFragment

    /** Every page's Next shares one id: DoubleCLickUtils drops a tap on it within 500 ms of the last. */
    private fun tapLater(view: View) {
        Host.idleUntil({ false }, 600)
        view.performClick()
    }

    /** A potential partner of the first group, named, with a mobile: the personal page's Next opens the company page. */
    private fun companyPage(): SmallPartnerAccountApplyActivity {
        val activity = personalPage()
        activity.findViewById<View>(R.id.radio_open_potential).performClick()
        activity.findViewById<RecyclerView>(R.id.recycler_view_product).row(0).performClick()
        activity.findViewById<EditText>(R.id.ed_name).setText("张三")
        activity.findViewById<EditText>(R.id.tv_phone).setText("13800000000")
        tapLater(activity.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ page(activity) is PartnerCompanyInfoProgressFragment }, 5000))
        return activity
    }

    /** The company page's Next with a name, staff and vehicle counts (all a potential partner's company needs). */
    private fun distributionPage(): SmallPartnerAccountApplyActivity {
        val activity = companyPage()
        val company = page(activity)!!.requireView()
        company.findViewById<TextView>(R.id.ed_memberCompanyName).text = "张三商行"
        company.findViewById<TextView>(R.id.tv_businessNumber).text = "3"
        company.findViewById<TextView>(R.id.tv_vehicleNumber).text = "2"
        tapLater(company.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ page(activity) is PartnerDistributionInfoProgressFragment }, 5000))
        return activity
    }

    /** The distribution page's branch chosen in its organisation dialog, then its Next. */
    private fun harvestPage(): SmallPartnerAccountApplyActivity {
        val activity = distributionPage()
        val distribution = page(activity)!!.requireView()
        distribution.findViewById<View>(R.id.tv_branch_name).performClick()
        val body = askedFor("organization/getMemberOrganization")
        assertTrue(body, body.contains("\"productGroupCode\":\"G1\"") && body.contains("\"organizationType\":\"5\""))
        val branches = { ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<RecyclerView>(R.id.rv_addressList) }.last() }
        assertTrue(Host.idleUntil({ (branches().adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        branches().row(0).performClick()
        assertEquals("米果组浦东营业所", distribution.findViewById<TextView>(R.id.tv_branch_name).text.toString())
        tapLater(distribution.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ page(activity) is PartnerHarvestAddressProgressFragment }, 5000))
        return activity
    }

    @Test
    fun personalNext_forAPotentialPartner_isCheckedByTheServer_andOpensTheCompanyPage_whichAsksForItsName() {
        val activity = companyPage()
        val body = askedFor("memberAccountApply/checkMemberAccountApply")
        assertTrue(body, body.contains("\"memberAccountType\":1") && body.contains("\"productGroupId\":\"G1\"")
                && body.contains("\"mobileNumber\":\"13800000000\""))
        // A potential partner's company page marks only the name, staff and vehicle counts as required.
        val company = page(activity)!!.requireView()
        assertEquals(View.VISIBLE, company.findViewById<View>(R.id.tv_ed_memberCompanyName_tip).visibility)
        assertEquals(View.GONE, company.findViewById<View>(R.id.tv_businessLicenseId_tip).visibility)
        tapLater(company.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "请输入营业公司名称" }, 5000))
        assertTrue(page(activity) is PartnerCompanyInfoProgressFragment)
    }

    @Test
    fun personalNext_afterTheStatementNameChanged_dropsTheHeadPhotoWatermarkedWithTheOldName() {
        val activity = personalPage()
        // A business manager (job 1) with a separate finance contact, whose head photo came back watermarked.
        activity.findViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        val statement = activity.findViewById<com.vallator.hotkidclub.ceo.common.widget.StatementComponent>(R.id.component_statement)
        statement.findViewById<View>(R.id.radio_statement).performClick()
        statement.addData("https://img.example/statement-head.jpg")
        statement.getStatementNameEditTextView().apply { requestFocus(); setText("李四") }
        tapLater(activity.findViewById(R.id.tv_next))
        assertEquals("", (page(activity) as PartnerPersonalInfoProgressFragment).mRealVM.mApplyAccountBean.statementAccountImageUrl)
    }

    @Test
    fun personalNext_withNoProductGroupChosen_asksForOne_andChecksNothing() {
        val activity = personalPage()
        tapLater(activity.findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "请选择产品组" }, 5000))
        assertTrue(Host.server().requests("memberAccountApply/checkMemberAccountApply").isEmpty())
        assertTrue(page(activity) is PartnerPersonalInfoProgressFragment)
    }

    @Test
    fun companyAndBranchChosen_leadToTheHarvestPage_whichOffersTheSealCardTemplateConfiguredForTheGroup() {
        val activity = harvestPage()
        val harvest = page(activity)!!.requireView()
        // receivingAddressUseWantReceiptSealGroupId lists G1: the second template, not the first.
        assertTrue(Host.idleUntil({ harvest.findViewById<View>(R.id.ll_stand2).visibility == View.VISIBLE }, 5000))
        assertEquals(View.GONE, harvest.findViewById<View>(R.id.ll_stand1).visibility)
        // A potential partner needs no receiver address: its hint stays hidden.
        assertEquals(View.GONE, harvest.findViewById<View>(R.id.tv_address_tip).visibility)
    }

    @Test
    fun harvestSubmit_sendsTheWholeApplication_andOpensThePartnerManager() {
        val activity = harvestPage()
        page(activity)!!.requireView().findViewById<View>(R.id.tv_submit).performClick()
        val body = askedFor("memberAccountApply/memberAccountApply")
        assertTrue(body, body.contains("\"draftFlag\":\"1\"") && body.contains("\"memberCompanyName\":\"张三商行\"")
                && body.contains("\"branchName\":\"浦东营业所\"") && body.contains("\"memberName\":\"张三\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(SmallPartnerManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun distributionNext_withNoBranchChosen_asksForOne_andStays() {
        val activity = distributionPage()
        tapLater(page(activity)!!.requireView().findViewById(R.id.tv_next))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "请选择营业所" }, 5000))
        assertTrue(page(activity) is PartnerDistributionInfoProgressFragment)
    }
}
