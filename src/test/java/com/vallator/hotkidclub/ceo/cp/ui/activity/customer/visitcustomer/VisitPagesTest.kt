package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.content.Intent
import org.robolectric.annotation.Config
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The pages of the visit manager screens (NewVisitManagerActivity, BusinessBDVisitManagerActivity),
 * made by their start() as the screens make them or shown in the screens, and the visit entry screen.
 */
@RunWith(RobolectricTestRunner::class)
class VisitPagesTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @After
    fun forgetTheJob() {
        LocalUserInfoManager.savePartJob(null)
    }

    /** OpenVisitActivityUtil.start(context) for a manager (job "4") or a director (job "2"): NewVisitManagerActivity. */
    private fun visitManager(job: String): NewVisitManagerActivity {
        LocalUserInfoManager.savePartJob(job)
        return openedBy<NewVisitManagerActivity> { NewVisitManagerActivity.start(it) }
    }

    private fun subordinateTab(activity: NewVisitManagerActivity): NewVisitManagerActivity = activity.also {
        it.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
    }

    private fun show(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun rulePages_showTheRuleInPlaceOfTheEmptyView() {
        for (fragment in listOf(VisitRuleFragment.start(), BusinessBDVisitRuleFragment.start())) {
            val view = show(fragment)
            val detail = view.findViewById<TextView>(R.id.tv_detail)
            assertTrue(Host.idleUntil({ detail.text.isNotEmpty() }, 5000))
            assertEquals("每月拜访每位客户至少一次", detail.text.toString().trim())
            assertEquals(View.GONE, view.findViewById<View>(R.id.empty_view).visibility)
        }
        assertEquals(2, Host.server().requests("customerManage/queryCustomerVisitRule").size)
    }

    @Test
    fun targetPage_asksForTheCurrentMonth_andShowsTheWeeksAndDays() {
        val view = show(VisitTargetFragment.start())
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        // The first request goes out with an empty month; the answer's month fills the picker.
        val body = Host.server().requests("visitInfo/queryCustomerVisitSummary").first().body
        assertTrue(body, body.contains("\"month\":\"\""))
        assertEquals("2026-6", view.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("已达成2周（6月共4周，达成率50%）", view.findViewById<TextView>(R.id.tv_week).text.toString())
        assertEquals("批发达成3个，终端达成8个", view.findViewById<TextView>(R.id.tv_month).text.toString())
    }

    @Test
    fun customerDetail_showsTheVisitedCustomer() {
        // VisitCustomerHomeFragment: VisitCustomerToDetailActivity.start(activity, customerId, id)
        val activity = openedBy<VisitCustomerToDetailActivity> { VisitCustomerToDetailActivity.start(it, "C3001", "11") }
        assertTrue(activity.shows("东街便利店"))
        assertTrue(activity.shows("C3001"))
        // Its display photos are sorted by the dictionary of placement image types.
        assertTrue(askedFor("commonApi/queryCeoConfigDictList").contains("\"dictType\":\"customerPlacementImageType\""))
    }

    // A tall phone: the rows checked below the first ones are laid out too.
    @Config(qualifiers = "w400dp-h1600dp")
    @Test
    fun partnerVisitManager_showsThePartnerRankingPage_andAsksForItsRanking() {
        val activity = openedBy<PartnerVisitManagerActivity> { PartnerVisitManagerActivity.start(it) }
        assertEquals("客户拜访", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        askedFor("visitInfo/customerVisitSummary")
        // Its page, SmallPartnerVisitFragment, ranks the partners in descending order.
        assertTrue(askedFor("visitInfo/cumulativePartnerPerformanceRanking").contains("\"sort\":\"DESC\""))
        // The month's goals and what is reached, then the ranked customers.
        assertTrue(activity.shows("10"))
        assertTrue(activity.shows("东街便利店  13800000000"))
        assertTrue(activity.shows("西街超市  13800000003"))
    }

    @Test
    fun visitManager_customerListTab_listsThePartnersWithTheirOrdersAndLastVisit() {
        val activity = visitManager("4")
        val list = { activity.held<SmallVisitPartnerFragment>()?.view?.findViewById<RecyclerView>(R.id.recycle_view) }
        assertTrue(Host.idleUntil({ list()?.let { (it.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size } == 2 }, 10_000))
        val first = list()!!.row(0)
        assertEquals("浦东旺旺食品商行", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("意向-流通", first.findViewById<TextView>(R.id.tv_partner_identity).text.toString())
        assertEquals("订单：12次", first.findViewById<TextView>(R.id.tv_order_count).text.toString())
        assertEquals("潜在-直营", list()!!.row(1).findViewById<TextView>(R.id.tv_partner_identity).text.toString())
        val body = Host.server().requests("visitInfo/queryPartnerMemberList").first().body
        assertTrue(body, body.contains("\"ex\":\"4\"") && body.contains("\"currentPage\":1"))
    }

    @Test
    fun visitManager_customerListTab_ofASupervisor_filtersByOrganisationLevelByLevel() {
        // A supervisor (job "6") sees the organisation filter; its levels come from organization/queryOrganizationName2ByMemberKey.
        val activity = visitManager("6")
        val page = { activity.held<SmallVisitPartnerFragment>()?.view }
        assertTrue(Host.idleUntil({ page()?.findViewById<View>(R.id.tv_address)?.isShown == true }, 10_000))
        Thread.sleep(510)
        page()!!.findViewById<View>(R.id.tv_address).performClick()
        val columns = { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<ViewGroup>(R.id.ll_recycle) }
        val column = { i: Int -> columns()?.getChildAt(i) as? RecyclerView }
        // The first column leads with 全部.
        assertTrue(Host.idleUntil({ (column(0)?.adapter?.itemCount ?: 0) == 3 }, 5000))
        assertEquals("米果组", column(0)!!.row(1).findViewById<TextView>(R.id.tv_txt).text.toString())
        assertTrue(Host.server().requests("organization/queryOrganizationName2ByMemberKey").first().body.contains("\"organizationType\":\"0\""))
        // A group picked: its regions.
        Thread.sleep(510)
        column(0)!!.row(1).performClick()
        assertTrue(Host.idleUntil({ (column(1)?.adapter?.itemCount ?: 0) == 2 }, 5000))
        assertEquals("华东大区", column(1)!!.row(0).findViewById<TextView>(R.id.tv_txt).text.toString())
        assertTrue(Host.server().requests("organization/queryOrganizationName2ByMemberKey").last().body.contains("\"productGroupId\":\"G1\""))
    }

    @Test
    fun customerTab_organisationFilter_listsTheRegionsThenTheirCompanies() {
        // VisitCustomerFragment's customer tab: SmallVisitCustomerFragment.start(1, ...); its filter asks queryMemberStructure level by level.
        val view = PageHost.open(SmallVisitCustomerFragment.start(1, "", "", "", "", "")).requireView()
        Thread.sleep(510)
        view.findViewById<View>(R.id.tv_address).performClick()
        val columns = { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<ViewGroup>(R.id.ll_recycle) }
        val column = { i: Int -> columns()?.getChildAt(i) as? RecyclerView }
        // The first column leads with 全部.
        assertTrue(Host.idleUntil({ (column(0)?.adapter?.itemCount ?: 0) == 3 }, 5000))
        assertEquals("华东大区", column(0)!!.row(1).findViewById<TextView>(R.id.tv_txt).text.toString())
        Thread.sleep(510)
        column(0)!!.row(1).performClick()
        assertTrue(Host.idleUntil({ (column(1)?.adapter?.itemCount ?: 0) == 2 }, 5000))
        assertEquals("上海分公司", column(1)!!.row(0).findViewById<TextView>(R.id.tv_txt).text.toString())
        val body = Host.server().requests("root-ceo-member/queryMemberStructure").last().body
        assertTrue(body, body.contains("\"level\":\"2\"") && body.contains("\"parentName\":\"华东大区\""))
    }

    @Test
    fun visitManager_subordinatesTab_ofAManager_choosesItsFirstBD() {
        val activity = subordinateTab(visitManager("4"))
        val level = { activity.held<SubordinatesBBDVisitFragment>()?.view?.findViewById<TextView>(R.id.tv_level)?.text?.toString() }
        assertTrue(Host.idleUntil({ level() == "浦东分部-全职业务BD-张伟" }, 10_000))
        // The first BD's visits are asked for.
        assertTrue(Host.idleUntil({ Host.server().requests("visitInfo/getCustomerVisitSummary").any { it.body.contains("\"memberKey\":\"M31\"") } }, 5000))
    }

    @Test
    fun visitManager_subordinatesTab_ofADirector_choosesItsFirstManager() {
        val activity = subordinateTab(visitManager("2"))
        val level = { activity.held<SubordinatesVisitTargetFragment>()?.view?.findViewById<TextView>(R.id.tv_level)?.text?.toString() }
        assertTrue(Host.idleUntil({ level() == "浦东分部-区域经理-李强" }, 10_000))
        assertTrue(Host.server().requests("visitInfo/querySubordinateList").first().body.contains("\"ex\":\"2\""))
    }

    @Test
    fun visitManager_subordinatesTab_ofADirector_itsLevelPickerListsTheCompanies() {
        val activity = subordinateTab(visitManager("2"))
        val page = { activity.held<SubordinatesVisitTargetFragment>()?.view }
        val level = { page()?.findViewById<TextView>(R.id.tv_level)?.text?.toString() }
        assertTrue(Host.idleUntil({ level() == "浦东分部-区域经理-李强" }, 10_000))
        Thread.sleep(510)
        page()!!.findViewById<View>(R.id.tv_level).performClick()
        // The picker starts at the company level (organization/getMemberBranch, level 4).
        val rows = { org.robolectric.shadows.ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.takeIf { d -> d.isShowing }?.findViewById<RecyclerView>(R.id.rv_addressList) } }
        assertTrue(Host.idleUntil({ (rows()?.adapter?.itemCount ?: 0) == 2 }, 5000))
        assertTrue(rows()!!.lists("上海分公司"))
        val body = Host.server().requests("organization/getMemberBranch").first().body
        assertTrue(body, body.contains("\"level\":\"4\"") && body.contains("\"ex\":\"2\""))
    }

    private fun View.reads(text: String): Boolean =
        (this is TextView && isShown && this.text.toString() == text) ||
                (this is ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })

    @Test
    fun customerPages_showTheirListOrItsEmptyView_andAskForThePartnersWhereTheyListThem() {
        // (page, what it shows: its first row or, with no rows, its empty view; the request it sends on open or null)
        val pages = listOf<Triple<() -> Fragment, String, String?>>(
            // BusinessBDVisitManagerActivity's customer tab
            Triple({ BusinessBDVisitCustomerFragment.start() }, "暂无客户信息", null),
            // VisitCustomerFragment's two tabs, and the fragment itself (NewVisitManagerActivity)
            Triple({ SmallVisitCustomerFragment.start(1, "", "", "", "", "") }, "暂无客户", null),
            Triple({ SmallVisitPartnerFragment.start(0, "", "", "", "", "") }, "浦东旺旺食品商行", "visitInfo/queryPartnerMemberList"),
            Triple({ VisitCustomerFragment.start() }, "建档客户", "visitInfo/queryPartnerMemberList"),
        )
        for ((make, empty, path) in pages) {
            Host.server().clear()
            val page = PageHost.open(make())
            assertTrue(empty, Host.idleUntil({ page.requireView().reads(empty) }, 5000))
            path?.let { assertTrue(it, Host.idleUntil({ Host.server().requests(it).isNotEmpty() }, 5000)) }
        }
        assertTrue(Host.server().requests("visitInfo/queryPartnerMemberList").first().body.contains("\"currentPage\":1"))
    }

    @Test
    fun targetSummary_asksWithABlankMonth_andShowsTheMonthOfTheAnswer() {
        // NewVisitManagerActivity and BusinessBDVisitManagerActivity: VisitTargetSummaryFragment.start()
        val view = PageHost.open(VisitTargetSummaryFragment.start()).requireView()
        val time = view.findViewById<TextView>(R.id.tv_time)
        assertTrue(Host.idleUntil({ time.text.isNotEmpty() }, 5000))
        assertEquals("2026-6", time.text.toString())
        val body = Host.server().requests("visitInfo/getCustomerVisitSummary").first().body
        assertTrue(body, body.contains("\"month\":\"\""))
    }

    @Test
    fun smallCustomerVisit_showsTheCustomer_andClearsItsInventorySnapshot() {
        // SmallCustomerVisitRootActivity.start, once the location is known: an Intent with the VisitInfo in "CustomerInfo"
        val visit = VisitInfo(1, "C1", "客户甲", "上海市", openType = 1)
        val screen = openScreen { Intent(it, SmallCustomerVisitRootActivity::class.java).putExtra("CustomerInfo", visit) }
        assertEquals("录入拜访信息", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("客户甲", screen.findViewById<TextView>(R.id.store_name).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("customerManage/clearSnapshotInfo").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("customerManage/clearSnapshotInfo").first().body.contains("\"partnerMemberKey\":\"C1\""))
    }

    @Test
    fun smallCustomerVisit_backOffersToKeepTheVisit_andKeepingItStagesTheInventoryAndCloses() {
        // CustomerManagerFragment's visit button for an intention customer (open type 0)
        val visit = VisitInfo(1, "C1", "客户甲", "上海市", openType = 0)
        val screen = openScreen { Intent(it, SmallCustomerVisitRootActivity::class.java).putExtra("CustomerInfo", visit) } as SmallCustomerVisitRootActivity
        try {
            screen.onBackPressedDispatcher.onBackPressed()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val keep = dialog.findViewById<TextView>(R.id.btn_conform)
            assertEquals("暂存拜访", keep.text.toString())
            keep.performClick()
            assertTrue(Host.idleUntil({ Host.server().requests("inventoryCheck/temporaryInventoryCheckData").isNotEmpty() }, 5000))
            val sent = Host.server().requests("inventoryCheck/temporaryInventoryCheckData").single().body
            assertTrue(sent, sent.contains("\"partnerMemberKey\":\"C1\"") && sent.contains("\"orderType\":0"))
            assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
        } finally {
            com.vallator.hotkidclub.ceo.utils.VisitDataCache.instance.removeData()
        }
    }

    @Test
    fun smallCustomerVisit_theStockStepOfAnIntentionCustomer_letsTheVisitGoOnWhenTheServerAllowsSkipping() {
        // An intention customer (type source 0, open type 0); VisitCustomerHomeFragment's next: navigate(action_intention_customer_to_take_stock)
        val visit = VisitInfo(0, "C1", "客户甲", "上海市", openType = 0)
        val screen = openScreen { Intent(it, SmallCustomerVisitRootActivity::class.java).putExtra("CustomerInfo", visit) } as SmallCustomerVisitRootActivity
        androidx.navigation.Navigation.findNavController(screen, R.id.container).navigate(R.id.action_intention_customer_to_take_stock)
        assertTrue(Host.idleUntil({ Host.server().requests("inventoryCheck/inventoryCheckSkipFlag").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("inventoryCheck/inventoryCheckSkipFlag").single().body.contains("\"memberKey\":\"C1\""))
        assertTrue(screen.shows("本次已盘点2个产品"))
        assertTrue(screen.findViewById<View>(R.id.tv_next).isEnabled)
    }

    @Test
    fun smallCustomerVisit_stagedVisit_keepsItsConfidenceOrderTimeAndStepImages() {
        // SmallCustomerVisitRootActivity.temporaryLocalInventoryData: VisitDataCache.saveData(LocalVisitInfo(customerBean, mInputVisitInfoParams))
        val params = com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean(customerId = "C1").apply {
            confidenceLevel = 3
            estimateMeetOrderTime = 1767225600000L
            circleImg = "/sdcard/circle.jpg"
        }
        val cache = com.vallator.hotkidclub.ceo.utils.VisitDataCache.instance
        try {
            cache.saveData(LocalVisitInfo(VisitInfo(1, "C1", "客户甲", "上海市", openType = 1), params))
            val kept = cache.getData()!!.inputVisitInfoBean!!
            assertEquals(3, kept.confidenceLevel)
            assertEquals(1767225600000L, kept.estimateMeetOrderTime)
            assertEquals("/sdcard/circle.jpg", kept.circleImg)
        } finally {
            cache.removeData()
        }
    }

    @Test
    fun organisationLevel_pickedLevel_keepsItsSelectionAndLevelsThroughAParcel() {
        // SmallVisitPartnerFragment's levels: MemberStructureBean filled by queryMemberStructure, then taken over on a pick
        val level = com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean("G1", "米果组", "华东大区").apply {
            currentLevel = "2"
            nextLevel = "3"
            replaceObject(com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean("R1", "华东大区", parentCode = "G1", parentName = "米果组", currentLevel = "2"))
        }
        val parcel = android.os.Parcel.obtain()
        level.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean.createFromParcel(parcel)
        parcel.recycle()
        assertEquals("G1", back.productGroupId)
        assertEquals("R1", back.code)
        assertTrue(back.isSelect)
        assertEquals("米果组", back.parentName)
        assertEquals("3", back.nextLevel)
    }

    @Test
    fun storeType_pickedType_keepsItsSelectionAndLevelsThroughAParcel() {
        // The store type dialogs' levels: StoreStructureBean as queryLevelCategoryByCategoryType reads and fills it (no parentName)
        val type = com.google.gson.Gson().fromJson("{\"typeValue\":\"T21\",\"typeDesc\":\"连锁便利店\"}",
            com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StoreStructureBean::class.java).apply {
            code = typeValue; name = typeDesc; parentCode = "T2"; currentLevel = "2"; parentLevel = "1"; nextLevel = "3"; isSelect = true
        }
        val parcel = android.os.Parcel.obtain()
        type.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StoreStructureBean.createFromParcel(parcel)
        parcel.recycle()
        assertEquals("T21", back.code)
        assertTrue(back.isSelect)
        assertEquals("T2", back.parentCode)
        assertEquals("3", back.nextLevel)
    }
}
