package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBBusinessClassifyRightAdapter
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBOrderDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallPayAgentOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBusinessMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBusinessProductDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBClassifyFragment
import org.robolectric.RuntimeEnvironment
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.merchant.ui.activity.MerchantActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayAgentOrderActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

/**
 * The bb pages of the main screens (home, classify, me), shown as a signed-in partner meets them: the saved
 * login and token of userApi/loginByPassword's kind, the main screen that BMainActivity.start picks for it,
 * its tabs tapped.
 */
@RunWith(RobolectricTestRunner::class)
class BbMainPagesTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        // The launcher saves the screen's size, which the home's banner is drawn to.
        MMKVUtils.setAndroidScreenWidth(Resources.getSystem().displayMetrics.widthPixels)
    }

    /** The main screen of the test: destroyed after it, so that it answers no later test's login events. */
    private var screen: ActivityController<*>? = null

    private inline fun <reified A : Activity> opened(noinline start: (AppCompatActivity) -> Unit): A =
        Robolectric.buildActivity(A::class.java, startedBy(start)).setup().also { screen = it }.get()

    @After
    fun signOut() {
        screen?.pause()?.stop()?.destroy()
        BaseInfoManager.logout()
        TokenManager.removeToken()
    }

    /** Saves the login of 138000000[n] as the login answer gives it (member, token-[n]). */
    private fun signIn(n: String, businessCode: Int, isPartTimeJob: String = "0") {
        TokenManager.saveToken("token-$n")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M$n","name":"测试$n","mobileNumber":"138000000$n",
            "businessCode":$businessCode,"isPartTimeJob":"$isPartTimeJob","detailInfo":{}}""", Member::class.java))
    }

    private fun View.shownText(text: String): TextView? =
        if (this is TextView && isShown && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).shownText(text) } }

    /** The main screen's tab bar (the one with 首页: a page may show the same words, or a tab bar of its own). */
    private fun View.mainTabs(): CommonTabLayout? =
        if (this is CommonTabLayout && (0 until tabCount).any { getTitleView(it).text.toString() == "首页" }) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).mainTabs() } }

    /** Taps the main screen's tab labelled [label]. */
    private fun tapTab(screen: Activity, label: String) {
        var tab: View = screen.window.decorView.mainTabs()!!.shownText(label)!!
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
    }

    /** The page of the main screen, once it shows its view. */
    private inline fun <reified F : Fragment> page(screen: FragmentActivity): View =
        screen.supportFragmentManager.fragments.first { it is F }.requireView()

    /** The row (a list's child) of the page that shows [text], once the answer has come. */
    private fun rowShowing(page: View, text: String): View {
        assertTrue("shows $text", Host.idleUntil({ page.shownText(text) != null }, 5000))
        var row: View = page.shownText(text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun home_showsThePageListsComponents_andAProductOpensItsDetail() {
        signIn("01", 1)
        val main = opened<BMainActivity> { BMainActivity.start(it) }
        assertTrue(askedFor("hpPageConfigure/pageList").contains("\"type\":2"))
        // The product floor (asseType 30) under its title, each product with its supply price.
        val home = page<BHomeFragment>(main)
        assertTrue(Host.idleUntil({ home.shownText("旺旺爆品") != null }, 5000))
        val row = rowShowing(home, "雪饼 520g")
        assertTrue(row.findViewById<TextView>(R.id.commodity_money_left).text.toString().contains("18.5"))
        row.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(BProductDetailActivity::class.java.name, detail.component?.className)
        assertEquals("5001", detail.getStringExtra("Product_Key"))
    }

    @Test
    fun classify_listsTheCategorysProducts_aRowOpensTheDetail_andItsCartButtonAddsIt() {
        signIn("01", 1)
        val main = opened<BMainActivity> { BMainActivity.start(it) }
        tapTab(main, "分类")
        val row = rowShowing(page<BClassifyFragment>(main), "雪饼 520g")
        assertTrue(row.findViewById<TextView>(R.id.commodity_money_left).text.toString().contains("18.5"))
        row.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(BProductDetailActivity::class.java.name, detail.component?.className)
        assertEquals("5001", detail.getStringExtra("Product_Key"))

        // 雪饼 has one spec: its cart button adds a step (it is in the cart already) and the row counts
        // what the cart holds of it now.
        row.findViewById<View>(R.id.commodity_car).performClick()
        val added = askedFor("member/cartApi/add")
        assertTrue(added, added.contains("\"productTemplateKey\":\"5001\"") && added.contains("\"quantity\":\"1\""))
        val list = row.parent as RecyclerView
        assertTrue(Host.idleUntil({
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_circular).run { isShown && text.toString() == "3" }
        }, 5000))
    }

    @Test
    fun me_showsTheProfileOfTheSignedInToken() {
        signIn("01", 1)
        val main = opened<BMainActivity> { BMainActivity.start(it) }
        tapTab(main, "我的")
        // member/profile answers token-01 with the member's nickname (the saved login has none: "旺粉").
        assertTrue(main.shows("昵称: 旺旺小王"))
        assertTrue(main.shows("138****0001"))
    }

    @Test
    fun me_showsTheOrderCountsOnTheStatusTabs() {
        signIn("01", 1)
        val main = opened<BMainActivity> { BMainActivity.start(it) }
        tapTab(main, "我的")
        // saleAfterApi/orderStatusQuantity: one to pay, two to ship, one on the way, two received, no after-sale.
        val tabs = page<BMeFragment>(main).findViewById<CommonTabLayout>(R.id.common_tab_layout)
        assertTrue(Host.idleUntil({ tabs.getMsgView(0).isShown && tabs.getMsgView(0).text.toString() == "1" }, 5000))
        assertEquals("2", tabs.getMsgView(1).text.toString())
        assertEquals("2", tabs.getMsgView(3).text.toString())
        assertFalse(tabs.getMsgView(4).isShown)
    }

    @Test
    fun smallBusinessClassify_listsTheCategorysProducts_andARowOpensTheDetail() {
        // 13800000011 (memberFlag 1) reaches SmallBusinessMainActivity; its first page is the classify.
        signIn("11", 0)
        val main = opened<SmallBusinessMainActivity> { SmallBusinessMainActivity.start(it) }
        assertTrue(main.shows("旺旺"))
        val row = rowShowing(page<SmallBBusinessClassifyFragment>(main), "雪饼 520g")
        assertEquals("520g*1袋", row.findViewById<TextView>(R.id.commodity_des).text.toString())
        row.findViewById<View>(R.id.constraintRoot).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(SmallBusinessProductDetailActivity::class.java.name, detail.component?.className)
        assertEquals("5001", detail.getStringExtra("Product_Key"))
    }

    @Test
    fun smallBusinessClassify_aNewCategorysProductsAreShownInTheChosenPriceOrder() {
        // SmallBBusinessClassifyFragment: price high to low (sort(2, "price")), then the next category's products arrive.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = SmallBBusinessClassifyRightAdapter(host, R.layout.layout_smallb_business_classify_temp)
        adapter.sort(2, "price")
        adapter.setNewData(Gson().fromJson("""[{"name":"雪饼","template":{"supplyPrice":3.0}},
            {"name":"仙贝","template":{"supplyPrice":5.0}}]""", Array<CommodityInfo>::class.java).toMutableList())
        assertEquals(listOf("仙贝", "雪饼"), adapter.data.map { it.name })
    }

    /** The screen that [from] started last, set up from its Intent. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun cart_settlingOpensTheAgentOrder_withItsItemsTotalsAndAddress() {
        // 13800000021 signs in through the offline chain (memberFlag 2), which saves the login's member (a CEO of
        // the Nanjing area) and no token: InterceptSaveOfflineInfo.
        LocalOfflineInfoManager.login(Gson().fromJson("""{"member":{"memberKey":"M21","name":"测试21","mobileNumber":"13800000021",
            "businessCode":0,"isPartTimeJob":"0","isCEO":1,"ceoArea":{"province":"江苏省","city":"南京市","district":"玄武区",
            "area":"南京","areaCode":"A3201"},"detailInfo":{}},"token":"token-21","memberFlag":2}""", UserInfo::class.java))
        val main = opened<BMainActivity> { BMainActivity.start(it) }
        tapTab(main, "购物车")
        assertTrue(Host.idleUntil({ main.window.decorView.shownText("去结算(2)") != null }, 5000))
        main.window.decorView.shownText("去结算(2)")!!.performClick()
        assertTrue(Host.idleUntil({ shadowOf(main).peekNextStartedActivity() != null }, 5000))
        val order = next(main, PayAgentOrderActivity::class.java)
        assertTrue(order.shows("旺仔牛奶"))
        assertTrue(order.shows("江苏省 南京市 玄武区 中山路1号"))
        assertEquals("¥120", order.findViewById<TextView>(R.id.tv_allprice).text.toString())
        assertEquals("¥100", order.findViewById<TextView>(R.id.tv_count_should_pay).text.toString())
    }

    @Test
    fun merchant_showsItsHomeAndMePages_andItsCartsOrderIsPlacedUnpaid_offeringThePayWays() {
        // 13800000005 (businessCode 5, a partner of a company: isPartTimeJob 3): BMainActivity.start opens MerchantActivity.
        signIn("05", 5, "3")
        val main = opened<MerchantActivity> { BMainActivity.start(it) }
        rowShowing(page<BHomeFragment>(main), "雪饼 520g")
        tapTab(main, "我的")
        // The me page's menus (user/queryMemberMenu) and its exhibition card (actExhibitionMarketingCampaign/list).
        assertTrue(main.shows("我的收益"))
        assertTrue(main.shows("2027春季全国糖酒会"))

        // The cart's settle button asks how the order is placed; 自主下单 opens the small agent order page.
        tapTab(main, "购物车")
        assertTrue(Host.idleUntil({ main.window.decorView.shownText("去结算(2)") != null }, 5000))
        main.window.decorView.shownText("去结算(2)")!!.performClick()
        val choice = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_autonomy) != null } }
        assertTrue(Host.idleUntil({ choice() != null }, 5000))
        Thread.sleep(510) // the dialog's own double-tap guard
        choice()!!.findViewById<View>(R.id.tv_autonomy).performClick()
        val order = next(main, SmallPayAgentOrderActivity::class.java)
        assertTrue(order.shows("旺仔牛奶"))
        assertTrue(order.shows("江苏省 南京市 玄武区 中山路1号"))
        assertEquals("120", order.findViewById<TextView>(R.id.tv_shop_price).text.toString())
        // Partners of a company and city managers place these orders: 提交订单 checks the order out, places it
        // (orderApi/small/place answers SO1002) and opens its detail, unpaid, whose 去支付 offers the pay ways.
        val earlier = ShadowDialog.getShownDialogs().toSet()
        order.findViewById<View>(R.id.tv_post_order).performClick()
        assertTrue(Host.idleUntil({ shadowOf(order).peekNextStartedActivity() != null }, 5000))
        assertTrue(Host.server().requests("orderApi/small/place").single().body.contains("\"addressCode\":\"AD1\""))
        val detail = next(order, SmallBOrderDetailActivity::class.java)
        assertTrue(detail.shows("待付款"))
        detail.findViewById<View>(R.id.btn_pay_order).performClick()
        val pay = { ShadowDialog.getShownDialogs().lastOrNull { it !in earlier && it.isShowing && it.findViewById<View>(R.id.ll_wechat) != null } }
        assertTrue(Host.idleUntil({ pay()?.findViewById<View>(R.id.ll_wechat)?.isShown == true }, 5000))
    }

    @Test
    fun smallClassify_aCityManagerSwitchesTheBranchFromTheOrganisationLabel() {
        // A city manager (isPartTimeJob 4) of the small B main screen's classify page: the label names the branch.
        TokenManager.saveToken("token-02")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M94","businessCode":2,"isPartTimeJob":"4",
            "multipleGroupFlag":2,"switchProductGroupId":"G1","switchCompanyName":"上海分公司","channelName":"传统渠道",
            "detailInfo":{}}""", Member::class.java))
        val page = PageHost.open(SmallBClassifyFragment.newInstance())
        val label = page.requireView().findViewById<TextView>(R.id.tv_authorization)
        assertTrue(Host.idleUntil({ label.isShown && label.text.toString() == "上海分公司(传统渠道)" }, 5000))
        label.performClick()
        // memberInfoQuery/queryMemberGroupCompanyChannelList: the group's two branches, 南京分公司 picked.
        assertTrue(askedFor("memberInfoQuery/queryMemberGroupCompanyChannelList").contains("\"memberKey\":\"M94\""))
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        val column = { popup()?.contentView?.findViewById<ViewGroup>(R.id.ll_recycle)?.getChildAt(0) as? RecyclerView }
        assertTrue(Host.idleUntil({ (column()?.adapter?.itemCount ?: 0) == 2 }, 5000))
        Thread.sleep(510)
        column()!!.row(1).performClick()
        val body = askedFor("memberManage/updateMemberChannelId")
        assertTrue(body, body.contains("\"updateType\":2") && body.contains("\"channelId\":\"CH02\"")
            && body.contains("\"switchProductGroupId\":\"G1\"") && body.contains("\"switchCompanyName\":\"南京分公司\""))
        // The member is asked again (member/profile) and the transition page reloads the main screen on the classify tab.
        var started: android.content.Intent? = null
        assertTrue(Host.idleUntil({
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { if (it.component?.className?.endsWith("TransitionPageActivity") == true) started = it }
            started != null }, 5000))
        assertEquals(1, started!!.getIntExtra("page", -1))
    }
}
