package com.vallator.hotkidclub.ceo.cc.ui.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.ui.fragment.ApplyAfterSaleFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CCEOFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CClassifyFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CHomeFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CMeFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.MessageCenterListFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.MyDiscountCouponListFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.ShowAfterSaleFragment
import com.vallator.hotkidclub.ceo.common.ui.activity.MessageCenterListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.cc.adapter.CClassifySecondPageAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.fragment.Job
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The consumer-side screens of cc/ui/activity (and the pages that no other test opens), opened as their callers
 * open them, against the API stand-in: the request each sends and what it shows; then the buy-member result.
 */
@RunWith(RobolectricTestRunner::class)
class CcActivityScreensTest : ScreenTestBase() {

    /** Created and started, short of resume (BaseActivity.onResume reports to the analytics SDK). */
    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).create().start().postCreate(null).get()

    private fun title(activity: AppCompatActivity) = activity.findViewById<TextView>(R.id.center_title).text.toString()

    private fun sent(path: String) = Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000)

    @Test
    fun addressManager_asksForTheAddresses() {
        // PayRetailOrderActivity: CAddressManagerActivity.openForResult(this, CODE_ADDRESS)
        val activity = open(CAddressManagerActivity::class.java, startedBy { CAddressManagerActivity.openForResult(it, 1) })
        assertEquals("我的地址", title(activity))
        assertTrue(sent("member/addressApi/list"))
    }

    @Test
    fun collectBill_asksForTheDiscountGoods() {
        // CShopCarFragment: CollectBillActivity.open(context)
        val activity = open(CollectBillActivity::class.java, startedBy { CollectBillActivity.open(it) })
        assertEquals("凑单商品", title(activity))
        assertTrue(sent("commodityApi/commodityDiscount"))
    }

    @Test
    fun sellerOrder_allOrdersAreTheBoxOrders_othersTheShareOrders() {
        // SellerOrderActivity.start(context, orderType)
        assertEquals("整箱购买订单", title(open(SellerOrderActivity::class.java, startedBy { SellerOrderActivity.start(it, "ALL") })))
        val share = open(SellerOrderActivity::class.java, startedBy { SellerOrderActivity.start(it, "PAID") })
        assertEquals("线上分享订单", title(share))
        assertTrue(share.supportFragmentManager.fragments.single() is com.vallator.hotkidclub.ceo.cc.ui.fragment.ShopOrderFragment)
    }

    @Test
    fun sellerOrder_toReceive_listsTheShareOrdersInDelivery_underTheActivityTip() {
        // CCEOFragment's 待收货: SellerOrderActivity.start(getActivity(), "DELIVERING"), the share orders' page
        val activity = openedBy<SellerOrderActivity> { SellerOrderActivity.start(it, "DELIVERING") }
        assertTrue(activity.shows("订单编号：SO-8"))
        val tip = activity.findViewById<TextView>(R.id.tv_order_list_tip)
        assertTrue(Host.idleUntil({ tip.isShown && tip.text.toString() == "整箱购买满10箱享9.5折，下单即送旺仔小馒头" }, 5000))
        assertTrue(Host.server().requests("orderApi/queryOrderList").any { it.body.contains("\"status\":\"DELIVERING\"") })
    }

    @Test
    fun afterSale_applyingAndReadingHaveTheirTitles() {
        // the order screens: AfterSaleActivity.start(...) to apply, startOnlyRead(...) to look at one
        val apply = open(AfterSaleActivity::class.java, startedBy {
            AfterSaleActivity.start(it, "O1001", 2, 12.5, "", arrayListOf("S1"))
        })
        assertEquals("申请售后", title(apply))
        val read = open(AfterSaleActivity::class.java, startedBy { AfterSaleActivity.startOnlyRead(it, "O1001", 12.5, "") })
        assertEquals("售后详情", title(read))
    }

    @Test
    fun unBindWorker_showsTheNumber_andConfirmingSendsIt() {
        // UserInfoActivity: UnBindWantWantWorkerActivity.open(this, empText)
        val activity = open(UnBindWantWantWorkerActivity::class.java, startedBy { UnBindWantWantWorkerActivity.open(it, "E1001") })
        assertEquals("集团员工", title(activity))
        assertEquals("E1001", activity.findViewById<TextView>(R.id.tv_ceo).text.toString())
        activity.findViewById<Button>(R.id.btn_commit).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btn_conform).performClick()
        assertTrue(sent("internal/unBundling"))
        assertTrue(Host.server().requests("internal/unBundling")[0].body.contains("E1001"))
        // The answer's message is toasted and the screen closes.
        assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowToast.showedToast("解绑成功") }, 5000))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shopSale_titlesThePageByItsKind() {
        // CCEONotFragment: ShopSaleActivity.start(context, url, 1..4)
        val url = Host.server().url() + "h5/shopSale"
        assertEquals("购物优惠", title(open(ShopSaleActivity::class.java, startedBy { ShopSaleActivity.start(it, url, 1) })))
        assertEquals("邀请有奖", title(open(ShopSaleActivity::class.java, startedBy { ShopSaleActivity.start(it, url, 4) })))
    }

    @Test
    fun myOrder_asksForTheOrdersOfTheStatusItWasOpenedWith() {
        // SmallBPayResultActivity: MyOrderActivity.start(this, "PROCESSING")
        val activity = open(MyOrderActivity::class.java, startedBy { MyOrderActivity.start(it, "PROCESSING") })
        assertEquals("我的订单", title(activity))
        assertTrue(Host.server().requests().toString(),
            Host.idleUntil({ Host.server().requests().any { r -> r.body.contains("PROCESSING") } }, 5000))
    }

    @Test
    fun addAddress_aWrongPhoneIsRefusedAndMarksThePhone() {
        // AddressDialog: CAddUpdateAddressActivity.openFromPayOrder(activity, null, false)
        val activity = open(CAddUpdateAddressActivity::class.java, startedBy { CAddUpdateAddressActivity.openFromPayOrder(it, null, false) })
        assertEquals("添加地址", title(activity))
        activity.findViewById<android.widget.EditText>(R.id.editReceiverName).setText("张三")
        activity.findViewById<android.widget.EditText>(R.id.editReceiverPhone).setText("12345")
        activity.findViewById<Button>(R.id.btn_save_address).performClick()
        assertEquals("请正确填写收货人电话", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(activity.findViewById<android.widget.CheckBox>(R.id.cbReceiverPhone).isChecked)
        assertTrue(Host.server().requests().none { it.path.contains("addressApi/add") || it.path.contains("addressApi/update") })
    }


    private fun extras(type: Class<*>) = Intent(ApplicationProvider.getApplicationContext(), type)

    @Test
    fun jobs_sendTheirRequestAndShowWhatTheAnswerHolds() {
        val jobs = listOf(
            // WebH5TGPageActivity: Router.newIntent(this).to(CGetCouponCenterActivity::class.java)
            Job("getCouponCenter", "center/retailCouponCentreList", "\"showPlatform\":\"MP_STORE\"", "全场满50减10") {
                Robolectric.buildActivity(CGetCouponCenterActivity::class.java, extras(CGetCouponCenterActivity::class.java)).setup().get()
            },
            // CHomeFragment: CHomeTopBannerActivity.launcher(activity, "", "", subset)
            Job("homeTopBanner", "selectBanner", "7", null) { openedBy<CHomeTopBannerActivity> { CHomeTopBannerActivity.launcher(it, "", "", 7L) } },
            // LoginActivity: CMainActivity.start(context, 0); its first tab is CHomeFragment
            Job("main", "hpPageConfigure/pageList", "\"type\":1", "分类") {
                openedBy<CMainActivity> { CMainActivity.start(it, 0) }.also { assertNotNull(it.held<CHomeFragment>()) }
            },
            // BuyAndSendActiviesActivity: CProductDetailActivity.open(this, ptKey)
            Job("productDetail", "commodityApi/commodityDetail", "\"ptKey\":\"PT1\"", "加入购物车") { openedBy<CProductDetailActivity> { CProductDetailActivity.open(it, "PT1") } },
            // WebH5TGPageActivity: CShopCarActivity.open(this)
            Job("shopCar", "cartApi/get", "\"isWholeSale\":0", "去结算(2)") { openedBy<CShopCarActivity> { CShopCarActivity.open(it) } },
            // BMeFragment: Router.newIntent(context).to(MyDiscountCouponActivity.class); one list page a coupon state
            Job("myDiscountCoupon", "personal/list", "\"saleMode\":2", "未使用(1)") {
                Robolectric.buildActivity(MyDiscountCouponActivity::class.java, extras(MyDiscountCouponActivity::class.java)).setup().get()
                    .also { assertNotNull(it.held<MyDiscountCouponListFragment>()) }
            },
            // CeoAchevementActivity: an Intent with type "box"
            Job("onLineBox", "ceo/b/msg/brief", "\"isAgency\":1", "¥1280.5") {
                Robolectric.buildActivity(OnLineShareAndBoxActivity::class.java, extras(OnLineShareAndBoxActivity::class.java).putExtra("type", "box")).setup().get()
            },
            // BShareOrderListAdapter: ShopOrderDetailActivity.start(context, orderCode)
            Job("shopOrderDetail", "orderApi/queryOrderDetail", "\"code\":\"SO-1\"", "订单详情") { openedBy<ShopOrderDetailActivity> { ShopOrderDetailActivity.start(it, "SO-1") } },
            // MessageCenterActivity: Router with Message_Type "SYSTEM"; the tabs are MessageCenterListFragments
            Job("messageCenterList", "msg/listByNotifyType", "\"noteType\":\"SYSTEM\"", "消息中心") {
                Robolectric.buildActivity(MessageCenterListActivity::class.java, extras(MessageCenterListActivity::class.java).putExtra("Message_Type", "SYSTEM")).setup().get()
                    .also { assertNotNull(it.held<MessageCenterListFragment>()) }
            },
            // AfterSaleActivity: ApplyAfterSaleFragment.newInstance(orderCode, count, cost, imageUrl, skus)
            Job("applyAfterSale", "ceo/order/serviceReason", null, "订单价格: 30.0") {
                PageHost.open(ApplyAfterSaleFragment.newInstance("O1", 2, 30.0, "", arrayListOf("SKU1"))).requireActivity()
            },
            // AfterSaleActivity: ShowAfterSaleFragment.newInstance(orderCode, cost, imageUrl)
            Job("showAfterSale", "ceo/order/service/get", "\"code\":\"O1\"", "O1") { PageHost.open(ShowAfterSaleFragment.newInstance("O1", 30.0, "")).requireActivity() },
            // CCEOContainerFragment: replace(R.id.fragment, CCEOFragment.newInstance())
            Job("ceoPage", "ceo/b/user/levelAchv2", null, "待发货") { PageHost.open(CCEOFragment.newInstance()).requireActivity() },
            // CMainActivity's classify tab: CClassifyFragment.newInstance()
            Job("classifyTab", "categoryApi/categoryList", "\"isWholeSale\":0", null) { PageHost.open(CClassifyFragment.newInstance()).requireActivity() },
            // CMainActivity's me tab: CMeFragment.newInstance()
            Job("meTab", null, null, null) { PageHost.open(CMeFragment.newInstance()).requireActivity() },
        )
        assertEquals(emptyList<String>(), JobTable.failures(jobs))
    }

    @Test
    fun buyMemberResult_backButtonAsksForTheNewMemberProfile() {
        // PayOrderForCeoActivity: intent.setClass(context, BuyMemberResultActivity.class) once the store may open
        Host.server().clear()
        val activity = Robolectric.buildActivity(BuyMemberResultActivity::class.java, extras(BuyMemberResultActivity::class.java)).setup().get()
        activity.findViewById<View>(R.id.btn_go_back).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("member/profile").isNotEmpty() }, 5000))
    }

    @Test
    fun classify_listsTheCategorysProducts_thenTheGuessedOnes() {
        // CHomeFragment: CClassifyActivity.start(activity, null, linkPOP.subset)
        val screen = opensShowing<CClassifyActivity>("雪饼 520g", "categoryApi/commoditiesByCategory") { CClassifyActivity.start(it, null, "2") }
        // The category fits one page, so the guessed products follow at once.
        askedFor("commodityApi/commodityMore")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = { (list.adapter as CClassifySecondPageAdapter).data }
        val guessed = { rows().indexOfFirst { (it.data as? CommodityStandardsBean)?.name == "旺旺小小酥 60g" } }
        assertTrue(Host.idleUntil({ guessed() >= 0 }, 5000))
        list.scrollToPosition(guessed())
        assertEquals("旺旺小小酥 60g", list.row(guessed()).findViewById<TextView>(R.id.commodity_name).text.toString())
    }

    @Test
    fun ceoPage_showsTheCeosNicknameAndTheShopsAndFriendsTheyBrought() {
        // CCEOContainerFragment: replace(R.id.fragment, CCEOFragment.newInstance())
        val page = PageHost.open(CCEOFragment.newInstance())
        val screen = page.requireActivity()
        // appapi/root-ceo-marketing/level/info and ceo/b/user/levelAchv2
        assertTrue(screen.shows("旺旺小王"))
        assertTrue(screen.shows("已推荐店铺 12 家"))
        assertTrue(screen.shows("已邀请好友 3 人"))
    }

    @Test
    fun main_homeTabShowsTheProductFloorOfTheCustomersHomePage() {
        // LoginActivity (a C user): CMainActivity.start(context, 0); its first tab is CHomeFragment
        val activity = openedBy<CMainActivity> { CMainActivity.start(it, 0) }
        val home = activity.held<CHomeFragment>()!!.requireView().findViewById<RecyclerView>(R.id.homeRecyclerView)
        // The notice, the banner and the product floor of the answer (type 1).
        assertTrue(Host.idleUntil({ home.adapter!!.itemCount == 3 }, 5000))
        assertEquals("人气零食", home.row(2).findViewById<TextView>(R.id.tv_main_title).text.toString())
    }

    @Test
    fun getCouponCenter_aLoggedOutClaimSendsNoClaim() {
        // WebH5TGPageActivity: Router.newIntent(this).to(CGetCouponCenterActivity::class.java)
        val screen = Robolectric.buildActivity(CGetCouponCenterActivity::class.java, extras(CGetCouponCenterActivity::class.java)).setup().get()
        assertTrue(screen.shows("全场满50减10"))
        screen.findViewById<RecyclerView>(R.id.recycler_view).row(1).findViewById<View>(R.id.tv_soon_get).performClick()
        assertFalse(Host.idleUntil({ Host.server().requests("ceo/coupon/reward").isNotEmpty() }, 1000))
    }

    @Test
    fun myDiscountCoupon_anAnswerWithNoUnusedCouponLeftEmptiesTheList() {
        // BMeFragment: Router.newIntent(context).to(MyDiscountCouponActivity.class)
        val screen = Robolectric.buildActivity(MyDiscountCouponActivity::class.java, extras(MyDiscountCouponActivity::class.java)).setup().get()
        assertTrue(screen.shows("未使用(1)"))
        val page = screen.held<MyDiscountCouponListFragment>()!!
        // getConponDataSuccess once the one unused coupon is spent: updateListView(couponlist.getValid())
        page.updateListView(mutableListOf())
        assertEquals(0, listed(page.requireView().findViewById(R.id.recycler_view)))
    }
}
