package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.PartnersAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import android.view.View
import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The bb screens (among them the partner pickers that PartnersListActivity's subclasses make), opened as
 * their callers open them.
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
    fun hotSale_asksForTheHotSellers() {
        // BHomeFragment: BHotSaleActivity.start(context)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BHotSaleActivity.start(host)
        val activity = open(BHotSaleActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals("热销榜单", title(activity))
        assertTrue(sent("commodityApi/hotSaleCommodity"))
    }

    @Test
    fun batchDownloadRecord_asksForTheFirstPage() {
        // BatchDownloadBillActivity: BatchDownloadRecordActivity.start(mActivity)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BatchDownloadRecordActivity.start(host)
        val activity = open(BatchDownloadRecordActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals("批量下载记录", title(activity, R.id.tv_title))
        assertTrue(sent("ceoOrderStatementApi/batchDownloadRecord"))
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
    fun statementAudit_asksForTheStatementItWasOpenedFor() {
        // SmallReconcilerManagerActivity: StatementAuditActivity.start(mActivity, mMemberKey, data.statementNo ?: "", 1)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        StatementAuditActivity.start(host, "P1", "ST-1001", 1)
        val activity = open(StatementAuditActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals("对账单审核", title(activity, R.id.tv_title))
        assertTrue(Host.server().requests().toString(), sent("ceoOrderStatementApi/queryReviewUpdateApplyDetail"))
        val body = Host.server().requests("ceoOrderStatementApi/queryReviewUpdateApplyDetail")[0].body
        assertTrue(body, body.contains("ST-1001"))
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
    fun managerOrder_asksForThePartnersOrders() {
        // SaleAfterPartnersListActivity: ManagerOrderActivity.startManager(this, partnersMemberKey, status)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ManagerOrderActivity.startManager(host, "P1", "ALL")
        open(ManagerOrderActivity::class.java, shadowOf(host).nextStartedActivity)
        assertTrue(sent("order/small/queryOrderList"))
        val body = Host.server().requests("order/small/queryOrderList")[0].body
        assertTrue(body, body.contains("\"memberKey\":\"P1\""))
    }

    @Test
    fun partnersStatement_asksForThePartnersWithStatements() {
        // SmallMeFragment: PartnersStatementActivity.start(context)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PartnersStatementActivity.start(host)
        val activity = open(PartnersStatementActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals("选择合伙人", title(activity, R.id.tv_title))
        assertTrue(Host.server().requests().toString(), sent("queryStatementPartnerMemberList"))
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
        Host.idleUntil({ ShadowDialog.getLatestDialog()?.isShowing == true }, 5000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        val sheet = ShadowApplication.getInstance().latestPopupWindow.contentView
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
        assertTrue(Host.idleUntil({ ShadowDialog.getLatestDialog()?.isShowing == true }, 5000))
        val photos = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, photos.adapter!!.itemCount)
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
}
