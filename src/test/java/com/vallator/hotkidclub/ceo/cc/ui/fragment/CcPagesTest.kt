package com.vallator.hotkidclub.ceo.cc.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.CClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cc.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.SellerOrderActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.ShopSaleActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MessageCenterListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger
import com.vallator.hotkidclub.ceo.widget.home.component.AnnouncementComponent7
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayOrderForCeoActivity

/**
 * The consumer-side pages, opened as their callers open them, showing the stand-in's rows and going
 * where their rows and links lead.
 */
@RunWith(RobolectricTestRunner::class)
class CcPagesTest {

    @Test
    fun ceoTab_aMemberWhoIsNoCeoGetsTheMemberCentrePage_whoseScriptOpensTheSalePages() {
        // TestPApplication keeps the member centre's address where the program's server settings keep it.
        val page = NetUrlManger.mmkv.decodeString("MEMBERCENTER_URL")
        try {
            // LoginActivity: CMainActivity.start(context, 0); then a tap on the "CEO" tab
            val main = openedBy<CMainActivity> { CMainActivity.start(it, 0) }
            val tabs = main.findViewById<ViewGroup>(R.id.common_tab_layout).getChildAt(0) as ViewGroup
            tabs.getChildAt(CMainActivity.TAB_CEO).performClick()
            assertTrue(Host.idleUntil({ main.held<CCEONotFragment>()?.view != null }, 5000))
            val web = main.held<CCEONotFragment>()!!.requireView().findViewById<WebView>(R.id.x5webview)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(page, shadowOf(web).lastLoadedUrl)
            // The page's script: window.android.androidInteraction(json); "0" is the shopping offers page
            val bridge = shadowOf(web).getJavascriptInterface("android") as CCEONotFragment.JsInterface
            bridge.androidInteraction("{\"methods\":\"0\",\"url\":\"$page/sale\"}")
            val sale = shadowOf(main).nextStartedActivity
            assertEquals(ShopSaleActivity::class.java.name, sale.component!!.className)
            assertTrue(sale.extras.toString(), sale.extras!!.keySet().any { sale.extras!!.get(it) == "$page/sale" })
        } finally {
            CMainActivity.mainInstance = null
        }
    }

    @Test
    fun ceoNotPage_theOpenVipScriptPlacesTheCeoOrder_andOpensItsPayStep() {
        // A signed-in member who is no CEO (token-not-ceo): CCEOContainerFragment shows CCEONotFragment.newInstance()
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M7\",\"isCEO\":0,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-not-ceo")
        try {
            Host.server().clear()
            val page = PageHost.open(CCEONotFragment.newInstance())
            val web = page.requireView().findViewById<WebView>(R.id.x5webview)
            assertTrue(Host.idleUntil({ shadowOf(web).getJavascriptInterface("android") != null }, 5000))
            // The page's script: window.android.androidInteraction(json); "vip" opens the CEO membership.
            (shadowOf(web).getJavascriptInterface("android") as CCEONotFragment.JsInterface).androidInteraction("{\"methods\":\"vip\"}")
            val body = askedFor("ceo/b/order/placeForApp")
            assertTrue(body, body.contains("\"channel\":\"ANDROID\"") && body.contains("\"orderType\":\"33\""))
            // ceo/b/order/placeForApp answers the placed order: its pay step opens with its code and total.
            val host = shadowOf(page.requireActivity())
            assertTrue(Host.idleUntil({ host.peekNextStartedActivity() != null }, 5000))
            val pay = host.nextStartedActivity
            assertEquals(PayOrderForCeoActivity::class.java.name, pay.component!!.className)
            assertEquals("CEO2026121800001", pay.getStringExtra("order_code"))
            assertEquals("99.0", pay.getStringExtra("grand_total"))
        } finally {
            LocalUserInfoManager.logOut()
            TokenManager.removeToken()
        }
    }

    @Test
    fun agentOrders_theWholeBoxOrdersShowTheirRows() {
        Host.server().clear()
        // CCEOFragment's "all orders": SellerOrderActivity.start(getActivity(), "ALL") shows the whole-box list
        val screen = openedBy<SellerOrderActivity> { SellerOrderActivity.start(it, "ALL") }
        assertTrue(screen.held<AgentOrderFragment>() != null)
        val list = screen.findViewById<RecyclerView>(R.id.body)
        assertTrue(Host.idleUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        assertEquals("AG-1", list.row(0).findViewById<TextView>(R.id.tv_order_id).text.toString())
    }

    @Test
    fun messageList_theSystemNoticesShow_andARowOpensItsMessage() {
        Host.server().clear()
        // MessageCenterActivity: Router with Message_Type "SYSTEM"; each tab is a MessageCenterListFragment
        val screen = Robolectric.buildActivity(MessageCenterListActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MessageCenterListActivity::class.java).putExtra("Message_Type", "SYSTEM")).setup().get()
        val list = screen.held<MessageCenterListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Host.idleUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        val row = list.row(0)
        assertEquals("系统维护通知", row.findViewById<TextView>(R.id.msg_item_title).text.toString())
        row.performClick()
        assertEquals("MSG-1", shadowOf(screen).nextStartedActivity.getStringExtra("CODE"))
    }

    @Test
    fun classifyTab_theFirstCategorysProductsShow_andARowOpensItsDetail() {
        Host.server().clear()
        // CMainActivity's classify tab: CClassifyFragment.newInstance()
        val page = PageHost.open(CClassifyFragment.newInstance())
        val products = page.requireView().findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ (products.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("categoryApi/commoditiesByCategory")[0].body.contains("101"))
        val row = products.row(0)
        assertEquals("雪饼 520g", row.findViewById<TextView>(R.id.commodity_name).text.toString())
        row.findViewById<View>(R.id.constraintRoot).performClick()
        val detail = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(CProductDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("5001", detail.getStringExtra("Product_Key"))
    }

    @Test
    fun classifyList_aNewCategoryUnderThePriceOrderShowsItsOwnProducts() {
        // CClassifyFragment: the price box sorts the list, and the next category's answer goes to setNewData.
        val adapter = CClassifyRightAdapter(ApplicationProvider.getApplicationContext())
        fun product(name: String, price: Double) =
            Gson().fromJson("""{"name":"$name","template":{"retailPrice":$price}}""", CommodityInfo::class.java)
        adapter.sort(1, "price")
        adapter.setNewData(mutableListOf(product("雪饼", 5.0)))
        adapter.setNewData(mutableListOf(product("仙贝", 8.0), product("果冻", 3.0)))
        assertEquals(listOf("果冻", "仙贝"), adapter.data.map { it.name })
    }

    @Test
    fun meTab_aSignedOutUserIsAskedToSignIn_andTheAddressEntryLeadsToTheLogin() {
        // CMainActivity's me tab: CMeFragment.newInstance()
        val page = PageHost.open(CMeFragment.newInstance())
        val view = page.requireView()
        assertTrue(Host.idleUntil({ view.findViewById<TextView>(R.id.tv_user_name).text.toString() == "登录/注册" }, 5000))
        view.findViewById<View>(R.id.ll_address).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun meTab_aSignedInConsumerSeesTheNicknameAndNumberOfItsProfile() {
        // LoginActivity sends a consumer (a member of no organization: no detailInfo) to CMainActivity.start(context, 0)
        TokenManager.saveToken("token-41")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M41","name":"测试41","mobileNumber":"13800000041"}""", Member::class.java))
        try {
            val main = openedBy<CMainActivity> { CMainActivity.start(it, 0) }
            val tabs = main.findViewById<ViewGroup>(R.id.common_tab_layout).getChildAt(0) as ViewGroup
            tabs.getChildAt(CMainActivity.TAB_ME).performClick()
            val me = main.held<CMeFragment>()!!.requireView()
            // member/profile answers token-41 with the nickname (the saved login has none: "昵称: 旺粉").
            assertTrue(Host.idleUntil({ me.findViewById<TextView>(R.id.tv_user_name).text.toString() == "昵称: 旺粉小美" }, 5000))
            assertEquals("138****0041", me.findViewById<TextView>(R.id.tv_user_mobile_number).text.toString())
        } finally {
            CMainActivity.mainInstance = null
            BaseInfoManager.logout()
            TokenManager.removeToken()
        }
    }

    @Test
    fun homeTab_showsTheConfiguredModules_andANoticeLeadsToItsProduct() {
        Host.server().clear()
        // LoginActivity: CMainActivity.start(context, 0); the first tab is CHomeFragment
        val main = openedBy<CMainActivity> { CMainActivity.start(it, 0) }
        try {
            val list = main.held<CHomeFragment>()!!.requireView().findViewById<RecyclerView>(R.id.homeRecyclerView)
            assertTrue(Host.idleUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
            var notice: View = list.row(0)
            while (notice !is AnnouncementComponent7) notice = (notice as ViewGroup).getChildAt(0)
            notice.performClick()
            val detail = shadowOf(main).nextStartedActivity
            assertEquals(CProductDetailActivity::class.java.name, detail.component!!.className)
            assertEquals("PT1", detail.getStringExtra("Product_Key"))
        } finally {
            CMainActivity.mainInstance = null
        }
    }

    @Test
    fun ceoPage_aStateTileOpensTheShareOrdersOfThatState() {
        // CCEOContainerFragment: a CEO's page is CCEOFragment.newInstance(); its first tile is "待发货"
        val page = PageHost.open(CCEOFragment.newInstance())
        val tiles = page.requireView().findViewById<ViewGroup>(R.id.common_tab_layout).getChildAt(0) as ViewGroup
        tiles.getChildAt(0).performClick()
        val orders = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(SellerOrderActivity::class.java.name, orders.component!!.className)
        assertEquals("PROCESSING", orders.getStringExtra("orderType"))
    }

    @Test
    fun ceoPage_promoteStoreAsksTheSpreadAndTheCover_andOpensTheStoresShareSheet() {
        // A CEO with a store (token-07, 小旺零食铺): CCEOContainerFragment shows CCEOFragment.newInstance()
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M07\",\"isCEO\":1,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-07")
        try {
            Host.server().clear()
            val page = PageHost.open(CCEOFragment.newInstance())
            shadowOf(page.requireActivity().application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
            page.requireView().findViewById<View>(R.id.rl_click_promotion_store).performClick()
            // The store's profile, then its spread texts (getStoreSpread) and its cover (shareInfo, key 1).
            askedFor("ceo/b/user/getStoreSpread")
            assertTrue(askedFor("ceo/c/home/shareInfo").contains("\"key\":1"))
            // The share sheet opens with its targets.
            assertTrue(Host.idleUntil({ ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.recyclerview) != null } }, 5000))
        } finally {
            LocalUserInfoManager.logOut()
            TokenManager.removeToken()
        }
    }

    @Test
    fun shopCar_theCartLineShows() {
        Host.server().clear()
        // WebH5TGPageActivity: CShopCarActivity.open(this)
        val screen = openedBy<CShopCarActivity> { CShopCarActivity.open(it) }
        val list = screen.held<CShopCarFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), Host.idleUntil({ (list.adapter as BaseQuickAdapter<*, *>).data.size > 1 }, 5000))
        list.row(1)
        assertTrue(screen.shows("雪饼 520g"))
    }
}
