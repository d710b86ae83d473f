package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BClassifyFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBClassifyFragment
import com.vallator.hotkidclub.ceo.bb.widget.BCouponWindowCenterDialog
import com.vallator.hotkidclub.ceo.cp.adapter.PartnersAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.fragment.Job
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import android.view.View
import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.TopBannerComponent
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shownDialogWith

/**
 * The bb screens (among them the partner pickers that PartnersListActivity's subclasses make), opened as
 * their callers open them, and what they show once the stand-in has answered; then the order search and the
 * home coupon pop-up.
 */
@RunWith(RobolectricTestRunner::class)
class BbActivityScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    /** Created and started, short of resume (BaseActivity.onResume reports to the analytics SDK). */
    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).create().start().postCreate(null).get()

    private fun partnersShown(activity: AppCompatActivity): Boolean {
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        return (list.adapter as PartnersAdapter).data.size == 2
    }

    @Test
    fun barcodePartners_listsTheMembersUnderTheUser() {
        // SmallBarcodeActivity: BarcodePartnersListActivity.start(mActivity, PartnersSourceEnum.PartnersBarcode)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BarcodePartnersListActivity.start(host, PartnersSourceEnum.PartnersBarcode)
        val activity = open(BarcodePartnersListActivity::class.java, shadowOf(host).nextStartedActivity)
        assertTrue(Host.idleUntil({ partnersShown(activity) }, 5000))
        val body = Host.server().requests("appapi/root-ceo-member/user/querySubordinateMemberInfo").single().body
        assertTrue(body, body.contains("\"skipEx5Flag\":0"))
    }

    @Test
    fun barcodePartners_aManagersLevelFilterListsTheBranches() {
        // A city manager (job "4"): the level filter starts at the branch level (organization/queryOrganizationNameByMemberKey, type 5).
        LocalUserInfoManager.savePartJob("4")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        try { barcodeLevelFilter(host) } finally { LocalUserInfoManager.savePartJob(null) }
    }

    private fun barcodeLevelFilter(host: AppCompatActivity) {
        BarcodePartnersListActivity.start(host, PartnersSourceEnum.PartnersBarcode)
        val activity = Robolectric.buildActivity(BarcodePartnersListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(Host.idleUntil({ partnersShown(activity) }, 5000))
        Thread.sleep(510)
        activity.findViewById<View>(R.id.tv_level).performClick()
        val column = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<ViewGroup>(R.id.ll_recycle)?.getChildAt(0) as? RecyclerView }
        // 全部, then the branches.
        assertTrue(Host.idleUntil({ (column()?.adapter?.itemCount ?: 0) == 3 }, 5000))
        assertEquals("浦东营业所", column()!!.row(1).findViewById<TextView>(R.id.tv_txt).text.toString())
        assertTrue(Host.server().requests("organization/queryOrganizationNameByMemberKey").first().body.contains("\"organizationType\":\"5\""))
    }

    @Test
    fun customerBelongPartners_asksForTheBranchAndTitlesThePage() {
        // SmallBCustomerActivity: launch(CustomerBelongPartnersListActivity.start(activity, branch, PartnersCustomerBelong))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = CustomerBelongPartnersListActivity.start(host, "华东分公司", PartnersSourceEnum.PartnersCustomerBelong)
        val activity = open(CustomerBelongPartnersListActivity::class.java, intent)
        assertEquals("客户归属人", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(Host.idleUntil({ partnersShown(activity) }, 5000))
        val query = Host.server().requests("appapi/root-ceo-member/user/queryPartnersByBranch").single().query
        assertTrue(query, query.contains("branch="))
    }

    @Test
    fun customerBelongPartners_ofABdListsTheBranchsBdStaff() {
        // A full-time BD (job 8) picks among the branch's BD staff.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M08\",\"isPartTimeJob\":\"8\"}", Member::class.java))
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val activity = open(CustomerBelongPartnersListActivity::class.java, CustomerBelongPartnersListActivity.start(host, "华东分公司", PartnersSourceEnum.PartnersCustomerBelong))
            // user/queryBusinessBDServicePersonnelByBranch answers the rows.
            assertEquals(listOf("周业务", "吴业务"), shownNames(activity))
            val body = Host.server().requests("user/queryBusinessBDServicePersonnelByBranch").single().body
            assertTrue(body, body.contains("\"branch\":\"华东分公司\"") && body.contains("\"postType\":\"1\""))
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    private fun shownNames(activity: AppCompatActivity): List<String?> {
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        Host.idleUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000)
        return (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as PartnerBean).name }
    }

    @Test
    fun saleAfterPartners_listsTheMembersOfTheUsersBranch() {
        // SmallBAfterSaleListActivity: SaleAfterPartnersListActivity.start(context, PartnersSourceEnum.PartnersAfterSales)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SaleAfterPartnersListActivity.start(host, PartnersSourceEnum.PartnersAfterSales)
        val activity = open(SaleAfterPartnersListActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals(listOf("赵合伙"), shownNames(activity))
        assertEquals(1, Host.server().requests("memberInfoQuery/queryMemberInfoListByMemberKey").size)
    }

    @Test
    fun adventAfterSalePartners_listsTheSubordinatePartners() {
        // SmallBAdventAfterSaleActivity: AdventAfterSaleAfterPartnersListActivity.start(context, PartnersAdventAfterSale)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AdventAfterSaleAfterPartnersListActivity.start(host, PartnersSourceEnum.PartnersAdventAfterSale)
        val activity = open(AdventAfterSaleAfterPartnersListActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals(listOf("钱店长"), shownNames(activity))
        assertEquals("GET", Host.server().requests("saleAfterApi/querySubordinatePartners").single().method)
    }

    @Test
    fun applyContractPartners_listsTheMembersToSignWith() {
        // SmallBMeContractActivity: ApplyContractPartnersListActivity.start(this, PartnersSourceEnum.PartnersContract)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ApplyContractPartnersListActivity.start(host, PartnersSourceEnum.PartnersContract)
        val activity = open(ApplyContractPartnersListActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals(listOf("赵合伙"), shownNames(activity))
    }

    @Test
    fun regionalQuotaPartners_listsAllSubordinatesWithTheirQuota() {
        // SmallBArrangeActivityManagerFragment: RegionalMPartnersQuotaListActivity.start(context, ...)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RegionalMPartnersQuotaListActivity.start(host, PartnersSourceEnum.PartnersBarcode)
        val activity = open(RegionalMPartnersQuotaListActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals(listOf("王合伙", "李店长"), shownNames(activity))
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue((list.adapter as PartnersAdapter).isQuotaViewVisibility)
    }

    @Test
    fun multiplePartners_sendsTheBranchAndProductGroupsAndListsTheAnswer() {
        // CustomerDistributionInfoFragment: launcher.launch(PartnersMultipleListActivity.start(mActivity, mBranch, productGroupIds))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = PartnersMultipleListActivity.start(host, "华东分公司", arrayListOf("G1"))
        val activity = open(PartnersMultipleListActivity::class.java, intent)
        assertEquals(listOf("孙合伙"), shownNames(activity))
        val body = Host.server().requests("user/queryMemberByProductGroupAndOrganization").single().body
        assertTrue(body, body.contains("华东分公司") && body.contains("G1"))
    }

    private fun title(activity: AppCompatActivity, id: Int = R.id.center_title) =
        activity.findViewById<TextView>(id).text.toString()

    private fun sent(path: String) = Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000)

    @Test
    fun hotSale_listsTheHotSellersWithTheirRank() {
        // BHomeFragment: BHotSaleActivity.start(context)
        val activity = opensShowing<BHotSaleActivity>("雪饼 520g", "commodityApi/hotSaleCommodity") { BHotSaleActivity.start(it) }
        assertEquals("热销榜单", title(activity))
        // The fourth seller gets its rank written on the badge.
        assertEquals("4", activity.findViewById<RecyclerView>(R.id.recyclerView).row(3).findViewById<TextView>(R.id.topLeftIv2).text.toString())
    }

    @Test
    fun batchDownloadRecord_listsTheMonthsWithTheirLinks() {
        // BatchDownloadBillActivity: BatchDownloadRecordActivity.start(mActivity)
        val activity = opensShowing<BatchDownloadRecordActivity>("2026-11", "ceoOrderStatementApi/batchDownloadRecord") { BatchDownloadRecordActivity.start(it) }
        assertTrue(activity.shows("华东分公司账单链接：https://img.shop.example/res/statement/202611-huadong.xlsx"))
    }

    @Test
    fun batchDownloadBill_recordsButtonOpensTheRecords() {
        // PartnersStatementActivity: BatchDownloadBillActivity.start(mActivity)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BatchDownloadBillActivity.start(host)
        val activity = open(BatchDownloadBillActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals("批量下载账单", title(activity, R.id.tv_title))
        activity.findViewById<TextView>(R.id.tv_right).performClick()
        assertEquals(BatchDownloadRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun batchDownloadBill_productPickerListsTheGroups_andAGroupItsCompanies() {
        // PartnersStatementActivity: BatchDownloadBillActivity.start(mActivity); the product row asks organization/queryMemberOrganizationInfo2ByMemberKey
        val activity = openedBy<BatchDownloadBillActivity> { BatchDownloadBillActivity.start(it) }
        activity.findViewById<View>(R.id.tv_product).performClick()
        assertTrue(askedFor("organization/queryMemberOrganizationInfo2ByMemberKey").contains("\"memberKey\""))
        val rows = { org.robolectric.shadows.ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.takeIf { d -> d.isShowing }?.findViewById<RecyclerView>(R.id.rv_addressList) } }
        assertTrue(Host.idleUntil({ (rows()?.adapter?.itemCount ?: 0) == 2 }, 5000))
        assertTrue(rows()!!.lists("米果组"))
        Thread.sleep(510)
        rows()!!.row(0).performClick()
        assertTrue(Host.idleUntil({ rows()!!.lists("南京分公司") }, 5000))
    }

    @Test
    fun agentOrderDetail_ofAShippedOrder_showsItsParcelsLatestStep() {
        // The order list's row: AgentOrderDetailActivity.start(context, code); AG-3 lists a parcel of SF
        val activity = openedBy<AgentOrderDetailActivity> { AgentOrderDetailActivity.start(it, "AG-3") }
        assertTrue(askedFor("orderApi/deliveryByOrder").contains("\"code\":\"AG-3\""))
        // orderApi/deliveryByOrder: the parcel's latest step, where it was.
        val parcels = activity.findViewById<RecyclerView>(R.id.rv_logistics)
        assertTrue(Host.idleUntil({ parcels.adapter!!.itemCount == 1 }, 5000))
        assertTrue(parcels.row(0).findViewById<TextView>(R.id.tv_detail_address).text.toString(), parcels.row(0).findViewById<TextView>(R.id.tv_detail_address).text.toString().contains("已签收，签收人：客户甲"))
    }

    @Test
    fun statementAudit_passedByTheReviewer_saysSo_andCloses() {
        // SmallReconcilerManagerActivity, a statement to review: StatementAuditActivity.start(mActivity, mMemberKey, statementNo, 2)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        StatementAuditActivity.start(host, "P1", "ST-1001", 2)
        val activity = Robolectric.buildActivity(StatementAuditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(activity.shows("11月对账单已盖章，请审核"))
        activity.findViewById<View>(R.id.tv_audit_pass).performClick()
        val body = askedFor("ceoOrderStatementApi/reviewOrderStatement")
        assertTrue(body, body.contains("\"statementNo\":\"ST-1001\"") && body.contains("\"reviewStatus\":2"))
        assertTrue(toasted("操作成功"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }

    @Test
    fun statementAudit_showsTheStatementItWasOpenedFor_withItsReviewSteps() {
        // SmallReconcilerManagerActivity: StatementAuditActivity.start(mActivity, mMemberKey, data.statementNo ?: "", 1)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        StatementAuditActivity.start(host, "P1", "ST-1001", 1)
        val activity = Robolectric.buildActivity(StatementAuditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("对账单审核", title(activity, R.id.tv_title))
        assertTrue(Host.server().requests().toString(), sent("ceoOrderStatementApi/queryReviewUpdateApplyDetail"))
        val body = Host.server().requests("ceoOrderStatementApi/queryReviewUpdateApplyDetail")[0].body
        assertTrue(body, body.contains("ST-1001"))
        // The statement's comment and its review steps, the rejection with its reason.
        assertTrue(activity.shows("11月对账单已盖章，请审核"))
        val steps = activity.findViewById<RecyclerView>(R.id.recycle_stmt_state)
        assertTrue(Host.idleUntil({ steps.adapter!!.itemCount == 2 }, 5000))
        assertEquals("审核意见：盖章不清晰，请重新上传", steps.row(1).findViewById<TextView>(R.id.tv_remark).text.toString())
    }

    @Test
    fun agentOrder_titlesThePageAndHostsTheOrderList() {
        // AgentOrderActivity.start(context, orderStatus) from the order entries
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AgentOrderActivity.start(host, "ALL")
        val activity = open(AgentOrderActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals("整箱购买订单", title(activity))
        assertTrue(activity.supportFragmentManager.findFragmentByTag(AgentOrderActivity.TAG) is com.vallator.hotkidclub.ceo.cc.ui.fragment.AgentOrderFragment)
    }

    @Test
    fun pointStore_showsItsTitle() {
        // BCEOFragment: CeoPointStoreActivity.start(getActivity())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CeoPointStoreActivity.start(host)
        val activity = open(CeoPointStoreActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals(activity.getString(R.string.member_center_title_point_store), title(activity))
    }

    @Test
    fun integralDetail_asksForTheScoreChart() {
        // BCEOFragment: IntegralDetailActivity.start(context)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntegralDetailActivity.start(host)
        val activity = open(IntegralDetailActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals("积分明细", title(activity))
        assertTrue(sent("ceo/order/showChart"))
        // Its pages are the all, earned and used score lists.
        val pages = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_score_log).adapter as cn.droidlover.xdroidmvp.base.XFragmentAdapter
        assertEquals(listOf(com.vallator.hotkidclub.ceo.bb.ui.fragment.ScoreAllFragment::class.java,
            com.vallator.hotkidclub.ceo.bb.ui.fragment.ScoreGetFragment::class.java,
            com.vallator.hotkidclub.ceo.bb.ui.fragment.ScoreUsedFragment::class.java), (0 until pages.count).map { pages.getItem(it).javaClass })
        // The rules link opens the rule page under its own title.
        activity.findViewById<TextView>(R.id.tv_right_title).performClick()
        val rules = open(CeoLevelRuleActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertEquals("会员积分规则介绍", title(rules))
    }

    @Test
    fun integralDetail_showsTheUsablePointsAndTheMonthsPointsByChannel() {
        // BCEOFragment: IntegralDetailActivity.start(context)
        val activity = opensShowing<IntegralDetailActivity>("356", "ceo/order/showChart") { IntegralDetailActivity.start(it) }
        // Earned this month (30 + 120) and used (40).
        assertTrue(activity.shows("150"))
        assertTrue(activity.shows("-40"))
    }

    @Test
    fun managerOrder_listsThePartnersOrders() {
        // SaleAfterPartnersListActivity: ManagerOrderActivity.startManager(this, partnersMemberKey, status)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ManagerOrderActivity.startManager(host, "P1", "ALL")
        val activity = Robolectric.buildActivity(ManagerOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(sent("order/small/queryOrderList"))
        val body = Host.server().requests("order/small/queryOrderList")[0].body
        assertTrue(body, body.contains("\"memberKey\":\"P1\""))
        val orders = activity.findViewById<RecyclerView>(R.id.body)
        assertTrue(Host.idleUntil({ orders.adapter!!.itemCount >= 2 }, 5000))
        assertEquals("PO-2001", orders.row(0).findViewById<TextView>(R.id.tv_order_id).text.toString())
        assertEquals("待发货", orders.row(0).findViewById<TextView>(R.id.tv_order_status_zh).text.toString())
    }

    @Test
    fun partnersStatement_listsThePartnersWithTheirStatements() {
        // SmallMeFragment: PartnersStatementActivity.start(context)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PartnersStatementActivity.start(host)
        val activity = Robolectric.buildActivity(PartnersStatementActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("选择合伙人", title(activity, R.id.tv_title))
        assertTrue(Host.server().requests().toString(), sent("queryStatementPartnerMemberList"))
        assertTrue(activity.shows("赵合伙\t\t13800000003"))
        assertTrue(activity.shows("11月对账单待确认"))
    }

    @Test
    fun shareOrders_listTheSharedOrdersOfTheTab_withTheTip() {
        // BCEOFragment: BShareOrderActivity.start(context, "PROCESSING")
        val activity = opensShowing<BShareOrderActivity>("订单编号：SO-7", "orderApi/queryOrderList") { BShareOrderActivity.start(it, "PROCESSING") }
        assertTrue(activity.shows("共3件商品 合计：¥36（抵扣¥3.6）"))
        assertTrue(activity.shows("整箱购买满10箱享9.5折，下单即送旺仔小馒头"))
    }

    @Test
    fun companyQuota_listsTheBranchesWithTheirDisplayQuota() {
        // SmallCompanyQuotaActivity.start(context)
        val activity = opensShowing<SmallCompanyQuotaActivity>("休闲食品-南京分公司-玄武营业所", "queryCompanyDisplayQuotaList") { SmallCompanyQuotaActivity.start(it) }
        assertTrue(activity.shows("端架陈列"))
        assertTrue(activity.shows("3800.00"))
    }

    @Test
    fun addressManager_ofABUser_listsTheOwnAddresses() {
        // BMeFragment (a B user): BAddressManagerActivity.open(context)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M01\",\"businessCode\":1}", Member::class.java))
        try {
            val activity = opensShowing<BAddressManagerActivity>("王建国", "addressApi/list") { BAddressManagerActivity.open(it) }
            assertTrue(Host.server().requests("addressApi/list").single().body.contains("\"addressSource\":2"))
            val address = activity.findViewById<RecyclerView>(R.id.recyclerViewAddress).row(1).findViewById<TextView>(R.id.tvReceiverAddress)
            assertTrue(address.text.toString(), address.text.endsWith("莘松路58号"))
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun addressManager_ofABUser_asksBeforeDeletingARow() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M01\",\"businessCode\":1}", Member::class.java))
        try {
            val activity = opensShowing<BAddressManagerActivity>("王建国", "addressApi/list") { BAddressManagerActivity.open(it) }
            Thread.sleep(600)
            activity.findViewById<RecyclerView>(R.id.recyclerViewAddress).row(1).findViewById<View>(R.id.rl_del).performClick()
            val ask = shownDialogWith(R.id.tv_content)?.findViewById<TextView>(R.id.tv_content)?.text.toString()
            assertTrue(ask, ask.contains("您确定要删除该地址吗"))
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun shopCar_ofASmallB_showsTheCartWithTheCombinationTheRebateAndTheReduction() {
        // BHotSaleActivity: BShopCarActivity.open(context); a small-B partner (M02) gets SmallCarFragment.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-02")
        val activity = opensShowing<BShopCarActivity>("雪饼 520g", "cartApi/get") { BShopCarActivity.open(it as android.content.Context) }
        assertTrue(activity.shows("订单总进货价满5,000元，乳品返2%，饮料休闲返1.5%；"))
        assertTrue(activity.shows("全场满500元包邮"))
        val reductions = activity.findViewById<RecyclerView>(R.id.fd_recycle_view)
        assertTrue(Host.idleUntil({ reductions.adapter!!.itemCount == 1 }, 5000))
        assertEquals("已满99元减10元，再买88元可减25元", reductions.row(0).findViewById<TextView>(R.id.tv_fd_tip).text.toString())
        // Below the cart's lines, the milk combination.
        val sections = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ sections.adapter!!.itemCount == 2 }, 5000))
        assertEquals("牛奶组合装", sections.row(1).findViewById<TextView>(R.id.tv_active_name).text.toString())
    }

    /** The new-address form as BAddressManagerActivity's add button opens it, filled in: name, phone, region, street. */
    private fun filledAddressForm(phone: String): BAddUpdateAddressActivity {
        val screen = open(BAddUpdateAddressActivity::class.java, com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy { BAddUpdateAddressActivity.open(it, null, false) })
        screen.findViewById<EditText>(R.id.editReceiverName).setText("李晓梅")
        screen.findViewById<EditText>(R.id.editReceiverPhone).setText(phone)
        screen.findViewById<TextView>(R.id.address_details_tv).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvConfirm).performClick()
        screen.findViewById<EditText>(R.id.editDetailAddress_add).setText("七莘路88号旺旺便利店")
        // DoubleCLickUtils drops a tap within half a second of the last.
        Thread.sleep(600)
        screen.findViewById<android.view.View>(R.id.btn_save_address).performClick()
        return screen
    }

    @Test
    fun addAddress_aFilledFormIsSaved_andTheFormCloses() {
        val screen = filledAddressForm("13912345678")
        try {
            // member/addressApi/add answers the new address with its code: the form closes.
            assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
            val body = Host.server().requests("member/addressApi/add").single().body
            assertTrue(body, body.contains("\"receiverName\":\"李晓梅\"") && body.contains("\"addressSource\":2"))
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.AppManager.activityStack.removeAll { it is BAddUpdateAddressActivity }
        }
    }

    @Test
    fun addAddress_refusedByTheServer_staysWithItsMessage() {
        val screen = filledAddressForm("13800009999")
        try {
            assertTrue(Host.idleUntil({ ShadowToast.showedToast("收货地址最多添加20个") }, 5000))
            assertTrue(!screen.isFinishing)
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.AppManager.activityStack.removeAll { it is BAddUpdateAddressActivity }
        }
    }

    @Test
    fun addAddress_withoutARegion_isRefusedAndSendsNothing() {
        val screen = open(BAddUpdateAddressActivity::class.java, com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy { BAddUpdateAddressActivity.open(it, null, false) })
        try {
            screen.findViewById<EditText>(R.id.editReceiverName).setText("李晓梅")
            screen.findViewById<EditText>(R.id.editReceiverPhone).setText("13912345678")
            screen.findViewById<EditText>(R.id.editDetailAddress_add).setText("七莘路88号旺旺便利店")
            Thread.sleep(600)
            screen.findViewById<android.view.View>(R.id.btn_save_address).performClick()
            assertTrue(!Host.idleUntil({ Host.server().requests("member/addressApi/add").isNotEmpty() }, 500))
            assertTrue(!screen.isFinishing)
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.AppManager.activityStack.removeAll { it is BAddUpdateAddressActivity }
        }
    }

    private fun extras(type: Class<*>) = Intent(ApplicationProvider.getApplicationContext(), type)

    @Test
    fun jobs_sendTheirRequestAndShowWhatTheAnswerHolds() {
        val jobs = listOf(
            // AgentHolderViewProxy: AgentOrderDetailActivity.start(mContext, orderBean.getCode())
            Job("agentOrderDetail", "orderApi/queryOrderDetail", "\"code\":\"AO-1\"", "订单详情") { openedBy<AgentOrderDetailActivity> { AgentOrderDetailActivity.start(it, "AO-1") } },
            // BMeFragment: BAddressManagerActivity.open(context)
            // BHomeFragment: BClassifySecondPageActivity.start(activity, null, moduleKey)
            Job("classifySecondPage", "categoryApi/commoditiesByCategory", "\"catKey\":\"C1\"", "雪饼 520g") { openedBy<BClassifySecondPageActivity> { BClassifySecondPageActivity.start(it, null, "C1") } },
            // BHomeFragment: BGetCouponCenterActivity.start(activity, 0)
            Job("getCouponCenter", "center/couponCentreList", null, "金牌CEO月度券") { openedBy<BGetCouponCenterActivity> { BGetCouponCenterActivity.start(it, 0) } },
            // BHomeFragment: BHomeTopBannerActivity.launcher(activity, "", "", activityId)
            Job("homeTopBanner", "home/selectBanner", "\"bannerKey\":7", null) { openedBy<BHomeTopBannerActivity> { BHomeTopBannerActivity.launcher(it, "", "", 7L) } },
            // BCouponWindowCenterDialog: BLabelSecondPageActivity.open(activity, "新品推荐", categoryId)
            Job("labelSecondPage", "tagApi/commoditiesByTag", "\"tagKey\":\"12\"", "仙贝 400g") { openedBy<BLabelSecondPageActivity> { BLabelSecondPageActivity.open(it, "新品推荐", "12") } },
            // OnLineShareAndBoxActivity: BoxItemActivity.start(this)
            Job("boxItem", "ceo/b/msg/all", "PRODUCTCOUNT", "雪饼") { openedBy<BoxItemActivity> { BoxItemActivity.start(it) } },
            // BClassifyFragment: BoxSearchActivity.open(context, true, hotKeyword)
            Job("boxSearch", "skuInfoApi/searchWordQuery", "\"searchType\":2", "旺仔牛奶") { openedBy<BoxSearchActivity> { BoxSearchActivity.open(it, true, "饼干") } },
            // BoxSearchActivity: Router with tagname, SEARCH_KEY and Is_WholeSale
            Job("boxSearchResult", "commodityApi/commoditySearch", "\"searchKey\":\"饼干\"", null) {
                Robolectric.buildActivity(BoxSearchResultActivity::class.java, extras(BoxSearchResultActivity::class.java)
                    .putExtra("tagname", "饼干").putExtra("SEARCH_KEY", "饼干").putExtra("Is_WholeSale", 1)).setup().get()
            },
            // BCEOFragment: CeoAchevementActivity.open(context)
            Job("ceoAchievement", "ceo/b/msg/brief", "\"isAgency\":1", "¥2,240.5") { openedBy<CeoAchevementActivity> { CeoAchevementActivity.open(it) } },
            // CeoInterestFragment: an Intent with centerIndex for the tapped icon
            Job("ceoInterestDetail", "level/rightlist", null, "积分加倍") {
                Robolectric.buildActivity(CeoInterestDetailActivity::class.java, extras(CeoInterestDetailActivity::class.java).putExtra("centerIndex", 1)).setup().get()
            },
            // CeoInterestFragment: CeoReceiveAwardsActivity.start(getActivity())
            Job("ceoReceiveAwards", "level/signinweek", null, "金牌CEO") { openedBy<CeoReceiveAwardsActivity> { CeoReceiveAwardsActivity.start(it) } },
            // BMainActivity.onResume: an Intent with levelNum and levelvaliddate (noon of 2027-01-01 UTC)
            Job("ceoPromotion", null, null, "2027.01.01") {
                Robolectric.buildActivity(CeoSuccessfulPromotionActivity::class.java, extras(CeoSuccessfulPromotionActivity::class.java)
                    .putExtra("levelNum", 2).putExtra("levelvaliddate", 1798804800000L)).setup().get()
            },
            // ShareMyGroupActivity: Router with Is_WholeSale and MEMBER_KEY
            Job("myGroupAllOrders", "order/getNextAllOrderList", "\"memberKey\":\"M1\"", "小李的旺铺") {
                Robolectric.buildActivity(MyGroupAllOrdersActivity::class.java, extras(MyGroupAllOrdersActivity::class.java)
                    .putExtra("Is_WholeSale", 1).putExtra("MEMBER_KEY", "M1")).setup().get()
            },
            // BMainActivity's classify tab: BClassifyFragment.newInstance()
            Job("classifyTab", "categoryApi/categoryList", "\"isWholeSale\":1", "牛奶饮品") { PageHost.open(BClassifyFragment.newInstance()).requireActivity() },
            // SmallBTabClassifyFragment: SmallBClassifyFragment.newInstance()
            Job("smallBClassify", "categoryApi/commoditiesByCategory", "\"catKey\":\"101\"", null) { PageHost.open(SmallBClassifyFragment.newInstance()).requireActivity() },
        )
        assertEquals(emptyList<String>(), JobTable.failures(jobs))
    }

    @Test
    fun smallOrderSearch_searchOpensTheResultsWithTheTermAndPartner() {
        // BMyOrderActivity: SmallOrderSearchActivity.open(this, "")
        val activity = openedBy<SmallOrderSearchActivity> { SmallOrderSearchActivity.open(it, "P9") }
        val field = activity.findViewById<EditText>(R.id.search_edtv)
        field.setText(" 饼干 ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmallOrderSearchResultActivity::class.java.name, next.component?.className)
        assertEquals("饼干", next.getStringExtra("SEARCH_KEY"))
        assertEquals("P9", next.getStringExtra("partnersMemberKey"))
    }

    @Test
    fun couponPopUp_listsTheCoupons_andItsLinkOpensTheCouponCenter() {
        // SmallBMainActivity: BCouponWindowCenterDialog.newInstance(valid).show(supportFragmentManager, ...)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val coupons = arrayListOf(CouponBean().apply { discount = 5.0 }, CouponBean().apply { discount = 10.0 })
        val dialog = BCouponWindowCenterDialog.newInstance(coupons)
        dialog.show(activity.supportFragmentManager, "BCouponWindowCenterDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.requireView()
        assertEquals(2, root.findViewById<ListView>(R.id.lv_coupon).adapter.count)
        root.findViewById<android.view.View>(R.id.tv_more_want).performClick()
        assertEquals(BGetCouponCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun couponCenter_claimsATappedCoupon_thenReloadsTheList() {
        // BHomeFragment: BGetCouponCenterActivity.start(activity, 0)
        val activity = openedBy<BGetCouponCenterActivity> { BGetCouponCenterActivity.start(it, 0) }
        val list = activity.findViewById<RecyclerView>(R.id.rv_member_quick_get_coupon_list)
        assertTrue(Host.idleUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }, 5000))
        list.row(0).findViewById<View>(R.id.item_coupons).performClick()
        val body = askedFor("ceo/coupon/club/reward")
        assertTrue(body, body.contains("\"couponListKey\":210") && body.contains("\"quantity\":\"1\""))
        assertTrue(toasted("领取成功"))
        assertTrue(Host.idleUntil({ Host.server().requests("center/couponCentreList").size == 2 }, 5000))
    }

    @After
    fun signOut() = LocalUserInfoManager.logOut()

    /** The B partner M01 (13800000001) signed in; the classify rows and the home's products open the detail. */
    private fun detailOf(ptKey: String): BProductDetailActivity {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M01\",\"mobileNumber\":\"13800000001\",\"businessCode\":1,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-01")
        return openedBy { BProductDetailActivity.open(it, ptKey) }
    }

    @Test
    fun productDetail_showsTheProductsNamePriceSpecsAndPictures_andItsAddButtonAddsItToTheCart() {
        val detail = detailOf("PT1")
        assertTrue(detail.shows("雪饼 520g 520g*1袋"))
        assertTrue(detail.shows("18.5"))
        // The chosen spec (its row opens the spec dialog below).
        assertTrue(detail.shows("520g*1袋"))
        val pictures = detail.findViewById<TopBannerComponent>(R.id.bannerComponent).bannerList.map { it.imageUrl }
        assertEquals(listOf("5001/snow-cake.png", "5001/snow-cake-2.png"), pictures.map { it.substringAfter("template/") })
        val before = LocalUserInfoManager.getBBTotalPrice()
        detail.findViewById<android.view.View>(R.id.statusConstraintLayout).performClick()
        val added = { Host.server().requests("member/cartApi/add").firstOrNull()?.body ?: "" }
        assertTrue(Host.idleUntil({ added().isNotEmpty() }, 5000))
        assertTrue(added(), added().contains("\"productTemplateKey\":\"5001\"") && added().contains("\"quantity\":\"1\""))
        // The cart's total (the cart tab's badge) grows by what the add cost.
        assertTrue(Host.idleUntil({ LocalUserInfoManager.getBBTotalPrice() == before + 18.5 }, 5000))
        // The chosen-spec row opens the spec dialog; its buy button checks the spec out and opens the order.
        detail.findViewById<android.view.View>(R.id.mConsRoot).performClick()
        val specs = ShadowDialog.getLatestDialog()
        assertTrue(Host.idleUntil({ Host.server().requests("commodityApi/commodityTemplateList").isNotEmpty() }, 5000))
        Host.idleUntil({ false }, 300)
        specs.findViewById<android.view.View>(R.id.linner_buy_shop).performClick()
        assertTrue(Host.idleUntil({ shadowOf(detail).peekNextStartedActivity() != null }, 5000))
        assertEquals(com.vallator.hotkidclub.ceo.mvp.ui.activity.PayAgentOrderActivity::class.java.name,
            shadowOf(detail).nextStartedActivity.component!!.className)
    }

    @Test
    fun productDetail_buyingASpecWithAGiftRuleOverItsThreshold_offersToAddItToTheCartFirst() {
        // 5005's spec has a buy-and-send rule (way 2): its buy button asks reserveUserDrawGift, which answers 1 (over the threshold).
        val detail = detailOf("5005")
        assertTrue(detail.shows("雪饼 520g 家庭装 520g*2袋"))
        detail.findViewById<android.view.View>(R.id.mConsRoot).performClick()
        val specs = ShadowDialog.getLatestDialog()
        assertTrue(Host.idleUntil({ Host.server().requests("commodityApi/commodityTemplateList").isNotEmpty() }, 5000))
        Host.idleUntil({ false }, 300)
        specs.findViewById<android.view.View>(R.id.linner_buy_shop).performClick()
        val asked = { Host.server().requests("reserveUserDrawGift").firstOrNull()?.body ?: "" }
        assertTrue(Host.idleUntil({ asked().isNotEmpty() }, 5000))
        assertTrue(asked(), asked().contains("\"ptKey\":\"5005\"") && asked().contains("\"quantity\":1"))
        // The tip dialog (add to the cart and go there) shows instead of the order page.
        assertTrue(Host.idleUntil({ detail.supportFragmentManager.fragments.any { it is com.vallator.hotkidclub.ceo.common.widget.Add2ShopCarBuyAndSendTipDialog } }, 5000))
        assertEquals(null, shadowOf(detail).peekNextStartedActivity())
    }

    @Test
    fun productDetail_aProductTheServerLacksSaysSoAndCloses_aRefusalShowsItsMessage() {
        ToastUtil.init(RuntimeEnvironment.getApplication())
        val gone = detailOf("5999")
        assertTrue(Host.idleUntil({ gone.isFinishing }, 5000))
        assertTrue(ShadowToast.showedToast("该商品不存在或已下架"))
        val refused = detailOf("5998")
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("商品已下架") }, 5000))
        assertTrue(!refused.isFinishing)
    }

    @Test
    fun myOrders_listTheOrders_underAReadableTabStrip() {
        // The small B partner's me page, its order row: BMyOrderActivity.start(context, "ALL")
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M02","mobileNumber":"13800000002","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        try {
            val screen = openedBy<BMyOrderActivity> { BMyOrderActivity.start(it, "ALL") }
            assertTrue(screen.shows("AG-1"))
            val tabs = screen.findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.common_tab_layout)
            assertEquals("全部", tabs.getTitleView(0).text.toString())
            assertEquals("待付款", tabs.getTitleView(1).text.toString())
            for (i in 0 until tabs.tabCount) assertTrue(tabs.getTitleView(i).currentTextColor != android.graphics.Color.WHITE)
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager.logout()
        }
    }

    // ---- My orders (BMyOrderActivity, the me page's order row): the actions of an order's row ----

    /** The order list on a status tab, as the me page's order counts open it, once its first row is bound. */
    private fun myOrders(status: String): Pair<BMyOrderActivity, View> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BMyOrderActivity.start(host, status)
        val screen = open(BMyOrderActivity::class.java, shadowOf(host).nextStartedActivity)
        val list = screen.findViewById<RecyclerView>(R.id.body)
        assertTrue(Host.idleUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        return screen to list.row(0)
    }

    private fun View.tapText(text: String) = found(text)!!.performClick()

    private fun View.found(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).found(text) }.firstOrNull()
        else -> null
    }

    private fun toasted(text: String) = Host.idleUntil({ ShadowToast.showedToast(text) }, 5000)

    @Test
    fun myOrders_cancelsAPendingOrderForTheChosenReason_thenReloads() {
        val (_, row) = myOrders("SUBMITTED")
        row.findViewById<View>(R.id.btn_cancel_payment).performClick()
        // The lottery reminder asks first (one cancel left of three), then the reasons sheet opens.
        assertTrue(sent("lotteryCancelOrderReminder"))
        Host.idleUntil({ shownDialogWith(R.id.btn_conform) != null }, 5000)
        shownDialogWith(R.id.btn_conform)!!.findViewById<View>(R.id.btn_conform).performClick()
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val reasons = sheet.findViewById<RecyclerView>(R.id.dataRecycler)
        assertTrue(Host.idleUntil({ reasons.adapter!!.itemCount == 2 }, 5000))
        reasons.row(1).performClick()
        assertTrue(sent("orderApi/appCancel"))
        val body = Host.server().requests("orderApi/appCancel").single().body
        assertTrue(body, body.contains("\"code\":\"AG-2\"") && body.contains("\"cancelReason\":\"2\""))
        assertTrue(toasted("取消成功!"))
        // The order lists reload.
        assertTrue(Host.idleUntil({ Host.server().requests("orderApi/queryOrderList").size == 2 }, 5000))
    }

    @Test
    fun myOrders_deletesACompletedOrderOnceConfirmed_thenReloads() {
        val (_, row) = myOrders("COMPLETE")
        val list = row.parent as RecyclerView
        list.row(1).findViewById<View>(R.id.btn_delete_order).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_positive).performClick()
        assertTrue(sent("orderApi/deleteOrder"))
        val body = Host.server().requests("orderApi/deleteOrder").single().body
        assertTrue(body, body.contains("\"orderCode\":\"AG-7\""))
        assertTrue(Host.idleUntil({ Host.server().requests("orderApi/queryOrderList").size == 2 }, 5000))
    }

    @Test
    fun myOrders_showsTheDistributionSheetPhotosOfAnOrder() {
        val (_, row) = myOrders("COMPLETE")
        row.findViewById<View>(R.id.btn_upload).performClick()
        assertTrue(sent("directlyOrderApi/queryDirectlyOrderImage"))
        assertTrue(Host.server().requests("queryDirectlyOrderImage").single().body.contains("\"orderCode\":\"AG-4\""))
        // the photo dialog among those shown: an earlier test's dialog may be the latest
        val photos = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { d -> d.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recycler_view) } }
        assertTrue(Host.idleUntil({ photos()?.adapter?.itemCount == 2 }, 5000))
    }

    @Test
    fun myOrders_applyAfterSale_opensTheFormWhenTheOrderHasNoneYet_elseTellsSo() {
        val (screen, row) = myOrders("RECEIVED")
        row.findViewById<View>(R.id.btn_apply_after_sale).performClick()
        assertTrue(sent("saleAfterApi/checkSaleAfterStatus"))
        assertTrue(Host.idleUntil({ shadowOf(screen).peekNextStartedActivity() != null }, 5000))
        assertEquals(com.vallator.hotkidclub.ceo.common.ui.activity.ApplyAfterSaleActivity::class.java.name,
            shadowOf(screen).nextStartedActivity.component!!.className)
        // An order that has an after-sale already: the tip to contact the service instead.
        val list = row.parent as RecyclerView
        list.row(1).findViewById<View>(R.id.btn_apply_after_sale).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("checkSaleAfterStatus").size == 2 }, 5000))
        assertTrue(Host.idleUntil({ ShadowDialog.getLatestDialog()?.isShowing == true }, 5000))
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun productDetail_theCollectBoxCollectsTheProduct_andSaysSo() {
        ToastUtil.init(RuntimeEnvironment.getApplication())
        val detail = detailOf("PT1")
        assertTrue(detail.shows("雪饼 520g 520g*1袋"))
        val collect = { detail.findViewById<android.widget.CheckBox>(R.id.cb_collection) }
        assertTrue(Host.idleUntil({ collect() != null }, 5000))
        collect().performClick()
        val sent = sentTo("member/commodityApi/collectionCommodity")
        assertTrue(sent, sent.contains("\"operateType\":1") && sent.contains("\"ptKey\":[5001]"))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("收藏成功") }, 5000))
        assertEquals("已收藏", collect().text.toString())
    }

    @Test
    fun boxSearch_typingAWordListsTheMatchingSuggestions() {
        // BClassifyFragment: BoxSearchActivity.open(context, true, hotKeyword)
        val search = openedBy<BoxSearchActivity> { BoxSearchActivity.open(it, true, "饼干") }
        search.findViewById<EditText>(R.id.search_edtv).setText("雪")
        assertTrue(sentTo("esApi/suggestion").contains("\"key\":\"雪\""))
        val list = search.findViewById<RecyclerView>(R.id.recycle_keyword)
        assertTrue(Host.idleUntil({ list.visibility == android.view.View.VISIBLE && list.adapter!!.itemCount == 3 }, 5000))
    }

    private fun sentTo(path: String): String {
        Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000)
        return Host.server().requests(path).first().body
    }
}
