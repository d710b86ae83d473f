package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.router.Router
import com.github.mikephil.charting.data.LineData
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.MyGroupAllOrdersActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.MyInvoiceActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mvp screens' jobs against the API stand-in, each opened as its caller in the program opens it. */
@RunWith(RobolectricTestRunner::class)
class MvpBoxAndOrderScreensTest {

    @Before
    fun clear() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        ToastUtil.init(RuntimeEnvironment.getApplication())
    }

    private val listening = mutableListOf<Any>()

    /** The bus is static: the screens that subscribe to it stop listening once their test is over. */
    @After
    fun forgetScreens() = listening.forEach { RxBusImpl.get().unregister(it) }

    @Test
    fun myGroup_showsTheTeam_aMemberOpensTheirOrders_andTheAskIconTheTeamNotes() {
        // OnLineShareAndBoxActivity's team button on the box side
        val screen = opensShowing<ShareMyGroupActivity>("箱购推广团队") {
            Router.newIntent(it).to(ShareMyGroupActivity::class.java).putInt("Is_WholeSale", 1).launch()
        }
        assertTrue(screen.shows("3人"))
        assertTrue(screen.shows("小王的店"))
        screen.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        val orders = shadowOf(screen).nextStartedActivity
        assertEquals(MyGroupAllOrdersActivity::class.java.name, orders.component!!.className)
        assertEquals("10001", orders.getStringExtra("MEMBER_KEY"))
        screen.findViewById<View>(R.id.toolbar_ask_icon).performClick()
        val notes = shadowOf(screen).nextStartedActivity
        assertEquals(LoadImageActivity::class.java.name, notes.component!!.className)
        assertTrue(notes.getBooleanExtra("isAgency", false))
        Robolectric.buildActivity(LoadImageActivity::class.java, notes).setup()
        assertTrue(askedFor("ceo/b/banner/getTeamNotify").contains("\"isAgency\":\"1\""))
    }

    @Test
    fun performance_plotsTheWeeksSales_andTheMonthTabAsksForTheMonth() {
        // OnLineShareAndBoxActivity's sales row on the box side
        val screen = opensShowing<PerformanceDataAnalysisActivity>("箱购业绩") { PerformanceDataAnalysisActivity.start(it, "box") }
        val week = askedFor("ceo/b/msg/all")
        assertTrue(week, week.contains("\"category\":\"SALES\"") && week.contains("\"type\":\"1\"") && week.contains("\"isAgency\":1"))
        val points = { (screen.mLineChart.data as LineData).dataSets.firstOrNull()?.entryCount ?: 0 }
        assertTrue(Host.idleUntil({ points() == 2 }, 5000))
        assertEquals(120.5f, (screen.mLineChart.data as LineData).getDataSetByIndex(0).getEntryForIndex(0).y, 0.01f)
        screen.findViewById<View>(R.id.analytic_month).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("ceo/b/msg/all").any { it.body.contains("\"type\":\"2\"") } }, 5000))
    }

    @Test
    fun webView_myInvoicesNotesLinkLoadsTheNotesPage() {
        val invoices = openedBy<MyInvoiceActivity> { MyInvoiceActivity.openForResult(it, 7) }.also { listening += it }
        invoices.findViewById<View>(R.id.tv_right_title).performClick()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(invoices).nextStartedActivity).setup().get()
        assertEquals("发票须知", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("https://static.example/res/APP/userServiceProtocol/fapiao-b.html", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_right).visibility)
    }

    @Test
    fun webView_theManualsShareButtonCopiesItsAddress() {
        // LinkPopClick / WorkBenchToolsItemView: WebViewActivity.start(context, "产品手册", url, true)
        val url = "https://docs.example/manual/?channelId=C1"
        val page = openedBy<WebViewActivity> { WebViewActivity.start(it, "产品手册", url, true) }
        page.findViewById<View>(R.id.tv_right).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_copy).performClick()
        assertEquals(url, PApplication.getClipboardManager().primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun historyIncome_listsEachMonthsIncome() {
        // CEOIncomeDetailActivity's history link: SmallHistoryIncomeActivity.open(this)
        val screen = opensShowing<SmallHistoryIncomeActivity>("历史收入") { SmallHistoryIncomeActivity.open(it) }
        assertTrue(askedFor("smallTargetApi/history").contains("\"page\":1"))
        assertTrue(screen.shows("+1280.5"))
        assertTrue(screen.shows("2026-10"))
    }

    private fun ceoCart(): PayAgentOrderActivity {
        // The CEO cart's settle button: PayAgentOrderActivity.start(activity, list, 1, isReceivedCoupon), for a CEO of a large area
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M1\",\"isCEO\":1,\"ceoArea\":{}}", Member::class.java))
        return opensShowing<PayAgentOrderActivity>("张三", "orderApi/checkout") {
            PayAgentOrderActivity.start(it, mutableListOf(ItemsBean("PT1", 2)), 1, false)
        }.also { listening += it }
    }

    private fun post(screen: android.app.Activity) = screen.findViewById<View>(R.id.tv_post_order).performClick()

    @Test
    fun payAgentOrder_postingPlacesTheOrder_andOffersThePayWaysForItsTotal() {
        try {
            val screen = ceoCart()
            Host.server().clear()
            post(screen)
            assertTrue(askedFor("orderApi/place").contains("\"addressCode\":\"AD1\""))
            assertTrue(Host.idleUntil({ shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }, 5000))
            val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
            assertEquals("微信支付¥100", pop.contentView.findViewById<Button>(R.id.btn_pay).text.toString())
            PayPop.getInstance().dissmis()
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun payAgentOrder_aRemarkOverSixtyCharactersIsRefusedBeforeAsking() {
        try {
            val screen = ceoCart()
            Host.server().clear()
            screen.findViewById<EditText>(R.id.et_remark).setText("请".repeat(61))
            post(screen)
            assertEquals("输入的内容不能超过60个字且不含特殊字符", ShadowToast.getTextOfLatestToast())
            assertTrue(Host.server().requests("orderApi/checkout").isEmpty())
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun payRetailOrder_postingPlacesTheOrderForTheDefaultAddress_andOffersThePayWays() {
        // CShopCarFragment's settle answer: PayRetailOrderActivity.start(activity, commitItems, 1, isReceivedCoupon)
        val screen = opensShowing<PayRetailOrderActivity>("张三", "orderApi/checkout") {
            PayRetailOrderActivity.start(it, mutableListOf(ItemsBean("PT1", 2)), 1, false)
        }.also { listening += it }
        Host.server().clear()
        post(screen)
        val placed = askedFor("orderApi/place")
        assertTrue(placed, placed.contains("\"addressCode\":\"AD1\""))
        assertTrue(Host.idleUntil({ shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }, 5000))
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertEquals("微信支付¥100", pop.contentView.findViewById<Button>(R.id.btn_pay).text.toString())
        PayPop.getInstance().dissmis()
    }
}
