package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.google.android.material.tabs.TabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.pullUp
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.ApplyAuthorizationFirstFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.AuthorizationSaleMarketRangeActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.ShowAuthorizationFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail.CustomerManagerDetailFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list.CustomerManagerListFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list.OrderDataFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list.TransactionItemFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.root.CustomerManagerFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.PartnerVisitInventoryBusinessBDFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.PartnerVisitInventoryFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerCooperationIntentionFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerHomeFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import android.widget.CheckBox
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import android.graphics.Color
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerOrderListBean
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The customer-manager pages, opened in a BaseMActivity with the arguments their navigation
 * actions carry, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerManagerFragmentsTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun customerManager_asksForTheTabs_andTitlesThemWithTheirCounts() {
        // nav_customer_manager's start page.
        val fragment = PageHost.open(CustomerManagerFragment())
        val tabs = fragment.requireView().findViewById<CommonTabLayout>(R.id.tl_tab)
        assertTrue(Host.idleUntil({ tabs.tabCount == 2 }, 10_000))
        assertEquals("全部(1)", tabs.getTitleView(0).text.toString())
        assertEquals("本月已下单(0)", tabs.getTitleView(1).text.toString())
        assertEquals(1, Host.server().requests("appapi/root-ceo-member/memberManage/getMemberManageTabMenu").size)
    }

    @Test
    fun customerList_asksForItsTabsFirstPage_andShowsTheCustomers() {
        // CustomerManagerFragment makes one page a tab: CustomerManagerListFragment(memberMenuTypeCode).
        val fragment = PageHost.open(CustomerManagerListFragment(1))
        val sent0 = { Host.server().requests("appapi/root-ceo-member/memberManage/getMemberManageInfo") }
        assertTrue(Host.idleUntil({ sent0().isNotEmpty() }, 10_000))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The first row as the list binds it (until the answer is in, the one item is the empty view).
        val firstName = {
            val adapter = list.adapter!!
            if (adapter.itemCount == 0) null
            else adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
                .itemView.findViewById<TextView>(R.id.tv_name)?.text?.toString()
        }
        assertTrue(Host.idleUntil({ !firstName().isNullOrEmpty() }, 10_000))
        assertEquals("东街便利店", firstName())
        val sent = Host.server().requests("appapi/root-ceo-member/memberManage/getMemberManageInfo")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"type\":1") && sent[0].body.contains("\"pageNum\":1"))
    }

    @Test
    fun customerList_recreatedByTheSystem_asksForItsTabsDataAgain() {
        // CustomerManagerFragment's tab page CustomerManagerListFragment(memberMenuTypeCode); then the screen turns.
        val screen = Robolectric.buildActivity(BaseMActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, CustomerManagerListFragment(2)).commitNow()
        val sent = { Host.server().requests("memberManage/getMemberManageInfo") }
        assertTrue(Host.idleUntil({ sent().isNotEmpty() }, 10_000))
        Host.server().clear()
        screen.recreate()
        assertTrue(Host.idleUntil({ sent().isNotEmpty() }, 10_000))
        assertTrue(sent()[0].body, sent()[0].body.contains("\"type\":2"))
    }

    @Test
    fun customerList_anEmptyNextPage_keepsTheCustomersShown() {
        // token-customer-more has 1 of 12 customers on page 1, and none on page 2.
        TokenManager.saveToken("token-customer-more")
        try {
            val page = PageHost.open(CustomerManagerListFragment(1)).requireView()
            val list = page.findViewById<RecyclerView>(R.id.recycler_view)
            assertTrue(Host.idleUntil({ list.row(0).findViewById<TextView>(R.id.tv_name).text.toString() == "东街便利店" }, 10_000))
            val refresh = page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            refresh.pullUp()
            assertTrue(Host.idleUntil({ Host.server().requests("memberManage/getMemberManageInfo").any { it.body.contains("\"pageNum\":2") } }, 5000))
            assertTrue(Host.idleUntil({ refresh.state == RefreshState.None }, 5000))
            assertEquals("东街便利店", list.row(0).findViewById<TextView>(R.id.tv_name)?.text?.toString())
        } finally {
            TokenManager.removeToken()
        }
    }

    @Test
    fun transactions_askForTheCustomersFirstPage_andListTheSkus() {
        // The customer detail's transaction tab: TransactionItemFragment.newInstance(customerId)
        val fragment = PageHost.open(TransactionItemFragment.newInstance("C3001"))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) >= 2 && list.childCount >= 2 }, 10_000))
        val row = { i: Int, id: Int -> list.getChildAt(i).findViewById<TextView>(id).text.toString() }
        assertEquals("旺仔牛奶 245ml", row(0, R.id.tv_name))
        assertEquals("12.5%", row(0, R.id.tv_chain_rate))
        assertEquals("旺旺雪饼 84g", row(1, R.id.tv_name))
        val sent = Host.server().requests("customerManage/queryCustomerTransactionItems")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"customerId\":\"C3001\"") && sent[0].body.contains("\"currentPage\":1"))
    }

    @Test
    fun showAuthorization_asksForTheCustomersAuthorization_andShowsItsValidity() {
        // ApplyPassState: navigate(R.id.action_to_nav_show_authorization_fragment, customerId)
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).create().start().get()
        val fragment = ShowAuthorizationFragment().apply { arguments = bundleOf("customerId" to "C2001") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val validity = { fragment.requireView().findViewById<TextView>(R.id.tv_validity).text.toString() }
        assertTrue(Host.idleUntil({ validity().isNotEmpty() }, 10_000))
        assertEquals("2026-01-01-2026-12-31", validity())
        val sent = Host.server().requests("authorization/getAuthorizationInfo")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"customerId\":\"C2001\""))
    }

    @Test
    fun saleMarketRange_marksTheMarketsItWasGiven_andReturnsThem() {
        // ApplyAuthorizationFirstFragment: AuthorizationSaleMarketRangeActivity.start(activity, marketRange, customerId)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AuthorizationSaleMarketRangeActivity::class.java)
            .putExtra(AuthorizationSaleMarketRangeActivity.DATA_ID, "C2001")
            .putStringArrayListExtra(AuthorizationSaleMarketRangeActivity.DATA_ARRAY_ID, arrayListOf("SM2"))
        val activity = Robolectric.buildActivity(AuthorizationSaleMarketRangeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_view)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) == 2 }, 10_000))
        assertEquals(1, Host.server().requests("authorization/getRegionScope").size)

        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5_000))
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(arrayListOf("SM2"), result.resultIntent.getStringArrayListExtra(AuthorizationSaleMarketRangeActivity.RESULT_ID))
    }

    @Test
    fun applyAuthorizationFirst_rangeRowOpensTheRangePageForTheCustomer() {
        // InfoRejectState: navigate(action_to_nav_apply_authorization_first_fragment, customerId)
        val fragment = PageHost.open(ApplyAuthorizationFirstFragment().apply { arguments = bundleOf("customerId" to "C2001") })
        fragment.requireView().findViewById<android.view.View>(R.id.distribution_scope).performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(AuthorizationSaleMarketRangeActivity::class.java.name, started.component!!.className)
        assertEquals("C2001", started.getStringExtra(AuthorizationSaleMarketRangeActivity.DATA_ID))
        assertEquals(arrayListOf<String>(), started.getStringArrayListExtra(AuthorizationSaleMarketRangeActivity.DATA_ARRAY_ID))
    }

    @Test
    fun partnerVisitInventoryBD_clearsTheSnapshotOfThePartner() {
        // PartnerVisitInventoryActivity: PartnerVisitInventoryBusinessBDFragment.newInstance(partnerMemberKey)
        PageHost.reset()
        val page = PageHost.open(PartnerVisitInventoryBusinessBDFragment.newInstance("M1"))
        assertEquals("库存盘点", page.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("inventoryCheck/clearSnapshotInfo").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("inventoryCheck/clearSnapshotInfo").single().body.contains("\"partnerMemberKey\":\"M1\""))
    }

    @Test
    fun containerNav_customerManager_showsTheCustomerRow_underReadableTabs() {
        // Signed in as 13800000011, the workbench's 客户 tool: WantContainerNavActivity.start(context, "type_custmer_manager")
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M11","mobileNumber":"13800000011","businessCode":0,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        try {
            val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_custmer_manager") }
            assertTrue(Host.idleUntil({ activity.findViewById<RecyclerView>(R.id.recycler_view) != null }, 5000))
            val customers = activity.findViewById<RecyclerView>(R.id.recycler_view)
            assertTrue(Host.idleUntil({ (customers.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
            assertEquals("东街便利店", customers.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
            val tabs = activity.findViewById<CommonTabLayout>(R.id.tl_tab)
            assertEquals("全部(1)", tabs.getTitleView(0).text.toString())
            assertNotEquals(Color.WHITE, tabs.getTitleView(0).currentTextColor)
            assertNotEquals(Color.WHITE, tabs.getTitleView(1).currentTextColor)
        } finally {
            BaseInfoManager.logout()
        }
    }

    /** The customer detail as TerminalCloseAuditActivity opens it: WantContainerNavActivity.start(context, "type_custmer_manager_info", customerId). */
    private fun customerDetail(): Pair<WantContainerNavActivity, CustomerManagerDetailFragment> {
        val activity = openedBy<WantContainerNavActivity> {
            WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_CUSTONMER_MANAGER_INFO, "C3001")
        }
        return activity to activity.navPage() as CustomerManagerDetailFragment
    }

    @Test
    fun customerDetail_showsTheStorePhotosUnderTheirDictionaryNames() {
        val (_, detail) = customerDetail()
        val photos = detail.requireView().findViewById<RecyclerView>(R.id.recycle_retail)
        assertTrue(Host.idleUntil({ (photos.adapter as BaseQuickAdapter<*, *>).data.size == 2 }, 10_000))
        // The customer's photos are of types 1 and 2; the dictionary names them (type 3 has no photo).
        assertEquals("门头照", photos.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("货架陈列", photos.row(1).findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(Host.server().requests("commonApi/queryCeoConfigDictList").single().body.contains("\"dictType\":\"customerPlacementImageType\""))
    }

    @Test
    fun customerDetail_theMenusOperatingStateSendsTheChosenState_andSaysItChanged() {
        val (_, detail) = customerDetail()
        assertTrue(Host.idleUntil({ Host.server().requests("customerManage/getCustomerInfo").isNotEmpty() }, 5000))
        detail.requireView().findViewById<View>(R.id.iv_menu).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        menu.findViewById<View>(R.id.tv_operate).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val states = dialog.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals("暂停营业", states.row(1).findViewById<TextView>(R.id.checkBox).text.toString())
        states.row(1).findViewById<View>(R.id.checkBox).performClick()
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("customerManage/updateOperatingStatus").isNotEmpty() }, 5000))
        val sent = Host.server().requests("customerManage/updateOperatingStatus").single().body
        assertTrue(sent, sent.contains("\"customerId\":\"C3001\"") && sent.contains("\"operatingStatus\":\"1\""))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("客户经营状态已变更") && !dialog.isShowing }, 5000))
    }

    @Test
    fun customerDetail_orderDataTab_listsTheCustomersOrders() {
        val (activity, detail) = customerDetail()
        detail.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val orders = { activity.held<OrderDataFragment>()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        assertTrue(Host.idleUntil({ (orders()?.adapter as? BaseQuickAdapter<*, *>)?.data?.size == 2 }, 10_000))
        val first = orders()!!.row(0)
        assertEquals("SO202612010001", first.findViewById<TextView>(R.id.tv_order_id).text.toString())
        assertEquals("待收货", first.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("¥1280", first.findViewById<TextView>(R.id.tv_price).text.toString())
        val body = Host.server().requests("getMemberManageForOrderDetailsByCustomer").single().body
        assertTrue(body, body.contains("\"customerId\":\"C3001\"") && body.contains("\"pageNum\":1"))
    }

    @Test
    fun customerDetail_aRecordWithItsOrderFigures_andAPageOfOrders_serializeWhole() {
        // The detail's two answers: the record (basic info with a product line, and the order figures) and its orders.
        val record = Gson().fromJson("""{"customerInfoResponse": {"customerId": "C3001", "productGroups": [{"productGroupId": "G1", "productGroupName": "饮品"}]},
            "customerSubsidiaryResponseList": {"customerId": "C3001", "orderTotals": "2"}, "rejectReason": "", "updateStatus": 0, "commitTime": ""}""", CustomerInfoBean::class.java)
        val orders = Gson().fromJson("""{"list": [{"code": "SO202612010001", "statusName": "待收货", "grandTotal": "1280.00"}], "total": 1}""", CustomerOrderListBean::class.java)
        val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(record); it.writeObject(orders) } }
        ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use {
            assertEquals(record, it.readObject())
            assertEquals(orders, it.readObject())
        }
    }

    @Test
    fun applyAuthorizationFirst_offersTheProductLinesTheServerLists() {
        // UnApplyState.jumpTo: navController.navigate(action_to_nav_apply_authorization_first_fragment, customerId)
        val (activity, _) = customerDetail()
        activity.findNavController(R.id.nav_home).navigate(R.id.action_to_nav_apply_authorization_first_fragment, bundleOf("customerId" to "C3001"))
        assertTrue(Host.idleUntil({ activity.navPage() is ApplyAuthorizationFirstFragment }, 5000))
        val page = activity.navPage()!!
        // The lines come with the page; its product-line row shows them in a dialog once they are in.
        assertTrue(Host.idleUntil({ Host.server().requests("authorization/getLineList").isNotEmpty() }, 5000))
        val lines = ApplyAuthorizationFirstFragment::class.java.getDeclaredField("lineList").apply { isAccessible = true }
        assertTrue(Host.idleUntil({ (lines.get(page) as List<*>).size == 3 }, 5000))
        page.requireView().findViewById<View>(R.id.product_line).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_report_source)
        assertEquals("米果线", list.row(0).findViewById<TextView>(R.id.tv_checked).text.toString())
        list.row(1).performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("乳饮线,", page.requireView().findViewById<TextView>(R.id.tv_product_line).text.toString())
    }

    @Test
    fun partnerInventory_fromTheInventoryTask_listsTheLinesSkus_andCountsTheChecked() {
        // LinkPopClick: WantContainerNavActivity.start(context, "type_inventory_check"); its partner button
        // navigates to the partner's inventory (action_inventoryTaskFragment_to_fragment_customer_visit_inventory)
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_inventory_check") }
        activity.findViewById<View>(R.id.tv_to_check_partner).performClick()
        assertTrue(Host.idleUntil({ activity.navPage() is PartnerVisitInventoryFragment }, 5000))
        val page = activity.navPage()!!.requireView()
        // The snapshot is cleared first; then the lines, their SKUs and the count come.
        val counted = page.findViewById<TextView>(R.id.tv_already_add)
        assertTrue(Host.idleUntil({ counted.text.toString() == "*本次已盘点2个产品" }, 10_000))
        val skus = page.findViewById<RecyclerView>(R.id.recycler_inventory)
        assertTrue(Host.idleUntil({ (skus.adapter?.itemCount ?: 0) >= 2 }, 5000))
        assertEquals("雪饼 520g", skus.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(Host.server().requests("customerManage/clearSnapshotInfo").single().body.contains("\"orderType\""))
    }

    @Test
    fun visitCooperationIntention_offersTheServersProductsToPickTheIntendedOnes() {
        // SmallCustomerVisitRootActivity for a potential customer (open type 1); its first step's next
        // navigates to the cooperation intention (action_potential_to_cooperation_intention).
        val screen = openScreen {
            Intent(it, SmallCustomerVisitRootActivity::class.java)
                .putExtra("CustomerInfo", VisitInfo(1, "C1", "客户甲", "上海市", isVisit = "1", intervalDays = 5, openType = 1))
        } as AppCompatActivity
        Host.idleUntil({ screen.held<VisitCustomerHomeFragment>()?.isResumed == true }, 5000)
        Navigation.findNavController(screen, R.id.container).navigate(R.id.action_potential_to_cooperation_intention)
        assertTrue(Host.idleUntil({ screen.held<VisitCustomerCooperationIntentionFragment>()?.isResumed == true }, 5000))
        val page = screen.held<VisitCustomerCooperationIntentionFragment>()!!.requireView()
        assertTrue(Host.idleUntil({ Host.server().requests("categoryApi/querySpuInfo").isNotEmpty() }, 5000))
        page.findViewById<View>(R.id.radio_intention).performClick()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.component_cooperation_view).visibility)
        // The product picker opens once the first page of products has come.
        val picker = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.recycler_view) != null } }
        assertTrue(Host.idleUntil({
            if (picker() == null) page.findViewById<View>(R.id.tv_select).performClick()
            picker() != null
        }, 5000))
        val list = picker()!!.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("雪饼 520g", list.row(0).findViewById<CheckBox>(R.id.checkBox).text.toString())
        assertEquals("旺仔牛奶 245ml", list.row(2).findViewById<CheckBox>(R.id.checkBox).text.toString())
    }

    @Test
    fun partnerInventory_zeroingARowSavesItsSnapshot_andSubmittingSavesTheCheckAndGoesBack() {
        // The inventory task's partner button, as above.
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_inventory_check") }
        activity.findViewById<View>(R.id.tv_to_check_partner).performClick()
        assertTrue(Host.idleUntil({ activity.navPage() is PartnerVisitInventoryFragment }, 5000))
        val page = activity.navPage()!!.requireView()
        val skus = page.findViewById<RecyclerView>(R.id.recycler_inventory)
        assertTrue(Host.idleUntil({ (skus.adapter?.itemCount ?: 0) >= 2 }, 10_000))
        skus.row(0).findViewById<View>(R.id.set_zero).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("customerManage/saveSnapshotInfo").isNotEmpty() }, 5000))
        val snapshot = Host.server().requests("customerManage/saveSnapshotInfo").first().body
        assertTrue(snapshot, snapshot.contains("雪饼 520g"))
        page.findViewById<View>(R.id.submit_info).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("inventoryCheck/saveInventoryCheckInfo").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("inventoryCheck/saveInventoryCheckInfo").single().body.contains("\"partnerMemberKey\""))
        // The saved check leaves the partner's inventory for the task page.
        assertTrue(Host.idleUntil({ activity.navPage() !is PartnerVisitInventoryFragment }, 5000))
    }

    @Test
    fun applyAuthorizationFirst_withALineARangeAndAName_commitsTheApplication_andGoesBack() {
        // UnApplyState.jumpTo, as above; the range comes from the range page the row opens.
        val (activity, _) = customerDetail()
        activity.findNavController(R.id.nav_home).navigate(R.id.action_to_nav_apply_authorization_first_fragment, bundleOf("customerId" to "C3001"))
        assertTrue(Host.idleUntil({ activity.navPage() is ApplyAuthorizationFirstFragment }, 5000))
        val page = activity.navPage()!!
        val lines = ApplyAuthorizationFirstFragment::class.java.getDeclaredField("lineList").apply { isAccessible = true }
        assertTrue(Host.idleUntil({ (lines.get(page) as List<*>).size == 3 }, 5000))
        page.requireView().findViewById<View>(R.id.product_line).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RecyclerView>(R.id.rv_report_source).row(0).performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        page.requireView().findViewById<View>(R.id.distribution_scope).performClick()
        val rangeIntent = shadowOf(activity).nextStartedActivity
        val range = Robolectric.buildActivity(AuthorizationSaleMarketRangeActivity::class.java, rangeIntent).setup().get()
        val markets = range.findViewById<RecyclerView>(R.id.rv_view)
        assertTrue(Host.idleUntil({ (markets.adapter?.itemCount ?: 0) == 2 }, 10_000))
        markets.row(0).findViewById<View>(R.id.ck_view).performClick()
        range.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(Host.idleUntil({ range.isFinishing }, 5000))
        page.requireView().findViewById<android.widget.EditText>(R.id.et_distribution_name).setText("张江经销商")
        page.requireView().findViewById<View>(R.id.tv_commit).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("authorization/saveAuthorization").isNotEmpty() }, 5000))
        val sent = Host.server().requests("authorization/saveAuthorization").single().body
        assertTrue(sent, sent.contains("\"customerId\":\"C3001\"") && sent.contains("\"distributorName\":\"张江经销商\"") && sent.contains("米果线"))
        assertTrue(Host.idleUntil({ activity.navPage() !is ApplyAuthorizationFirstFragment }, 5000))
    }

    @Test
    fun partnerVisitInventoryBD_submittingSavesTheCheck_andCloses() {
        // PartnerVisitInventoryActivity: PartnerVisitInventoryBusinessBDFragment.newInstance(partnerMemberKey)
        val page = PageHost.open(PartnerVisitInventoryBusinessBDFragment.newInstance("M1"))
        val lines = page.requireView().findViewById<RecyclerView>(R.id.recycler_category)
        assertTrue(Host.idleUntil({ (lines.adapter?.itemCount ?: 0) > 0 }, 10_000))
        page.requireView().findViewById<View>(R.id.submit_info).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("inventoryCheck/saveInventoryCheckInfo").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("inventoryCheck/saveInventoryCheckInfo").single().body.contains("\"partnerMemberKey\":\"M1\""))
        assertTrue(Host.idleUntil({ page.requireActivity().isFinishing }, 5000))
    }
}
