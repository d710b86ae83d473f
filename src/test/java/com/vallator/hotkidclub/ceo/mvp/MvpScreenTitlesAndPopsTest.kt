package com.vallator.hotkidclub.ceo.mvp

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder.OrderSwitchPop
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.common.OpenedScreen
import com.vallator.hotkidclub.ceo.common.checkScreens
import com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.LoadImageActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayOrderForCeoActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PerformanceDataAnalysisActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.ShareMyGroupActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.InputInvoiceInformationActivity
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.MyInvoiceActivity
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Before
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.mvp.login.OneLoginActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The mvp jobs that no other test opens: the loading dialog, the pay-way picker and the order switch pop-up,
 * shown as their callers show them.
 */
@RunWith(RobolectricTestRunner::class)
class MvpScreenTitlesAndPopsTest {

    private fun host(): ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun screens_openAsTheirCallersOpenThem_andShowTheirTitle() {
        checkScreens(listOf(
            // OnLineShareAndBoxActivity: the team notes, performance and team screens of the box side
            OpenedScreen("LoadImage", { startedBy { LoadImageActivity.start(it, true) } }, "箱购团队说明"),
            OpenedScreen("PerformanceDataAnalysis", { startedBy { PerformanceDataAnalysisActivity.start(it, "box") } }, "箱购业绩"),
            OpenedScreen("ShareMyGroup", { startedBy { Router.newIntent(it).to(ShareMyGroupActivity::class.java).putInt("Is_WholeSale", 1).launch() } }, "箱购推广团队"),
            // The CEO order screens: PayOrderForCeoActivity.start(context, orderCode, grandTotal)
            OpenedScreen("PayOrderForCeo", { startedBy { PayOrderForCeoActivity.start(it, "O1001", 12.5) } }, "确认支付"),
            // MyInvoiceActivity's notes link: WebViewActivity.start(context, "发票须知", url)
            OpenedScreen("WebView", { startedBy { WebViewActivity.start(it, "发票须知", "http://127.0.0.1/fapiao.html") } }, "发票须知"),
            // The order confirm screens: MyInvoiceActivity.openForResult(activity, code); its add button opens the form
            OpenedScreen("MyInvoice", { startedBy { MyInvoiceActivity.openForResult(it, 7) } }, "我的发票", "invoiceApi/list"),
            OpenedScreen("InputInvoice", { startedBy { Router.newIntent(it).to(InputInvoiceInformationActivity::class.java).launch() } }, "填写发票信息"),
        ))
    }

    @Test
    fun oneLogin_saysWhenOneKeyLoginIsNotAvailable_leavingTheOtherWaysOpen() {
        // LoginActivity: OneLoginActivity.start(mContext); the one-key SDK (a stand-in) answers that it cannot run here
        Toaster.init(RuntimeEnvironment.getApplication())
        val screen = openedBy<OneLoginActivity> { OneLoginActivity.start(it) }
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "本机号码一键登录不可用" }, 3000))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun loadingDialog_showsItsWaitText_andGoesWithItsScreen() {
        // BShopCarFragment / MemberBannerActivity: LoadingDialog().showDialogForLoading(activity)
        val screen = host()
        val loading = LoadingDialog()
        val dialog = loading.showDialogForLoading(screen.get())
        assertTrue(loading.isShow)
        assertEquals("请稍候...", dialog.titleText)
        screen.pause().stop().destroy()
        assertFalse(loading.isShow)
    }

    @Test
    fun payPop_namesTheWayAndPrice_reportsAlipay_andRefusesWeChatWithoutItsClient() {
        // The order-detail button groups: PayPop.getInstance().setPayPopCallback(...); show(context, parent, price)
        val screen = host().get()
        val chosen = mutableListOf<TransactionMethod>()
        val callback = object : PayPop.PayPopCallback {
            override fun payWay(transactionMethod: TransactionMethod) { chosen += transactionMethod }
            override fun payCancel() {}
            override fun close() {}
        }
        val pop = PayPop.getInstance()
        pop.setPayPopCallback(callback)
        pop.show(screen, screen.window.decorView, "12.50")
        val root = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        val pay = root.findViewById<Button>(R.id.btn_pay)
        assertEquals("微信支付¥12.50", pay.text.toString())
        pay.performClick()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertTrue(chosen.isEmpty())
        root.findViewById<android.view.View>(R.id.ll_ali).performClick()
        assertTrue(root.findViewById<CheckBox>(R.id.cb_ali).isChecked)
        assertEquals("支付宝支付¥12.50", pay.text.toString())
        pay.performClick()
        assertEquals(listOf(TransactionMethod.ALIPAY_MOBILE), chosen)
        // The picker is one shared instance: leave it on its default way for later callers.
        pop.show(screen, screen.window.decorView, "12.50")
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<android.view.View>(R.id.ll_wechat).performClick()
        pop.dissmis()
    }

    @Test
    fun orderSwitchPop_marksTheListItOpenedOn_andReportsTheOtherWhenTapped() {
        // SellerOrderActivity: new OrderSwitchPop(this, true) when it opened on the box orders
        val screen = host().get()
        val taps = mutableListOf<String>()
        val pop = OrderSwitchPop(screen, true)
        pop.setOnClickListener(object : OrderSwitchPop.DataClassifyClick {
            override fun onClickOnline() { taps += "online" }
            override fun onClickOffline() { taps += "offline" }
        })
        pop.showAsDropDown(screen.window.decorView)
        val root = pop.contentView
        assertEquals(android.view.View.VISIBLE, root.findViewById<android.view.View>(R.id.iv_offline_ok).visibility)
        assertEquals(android.view.View.INVISIBLE, root.findViewById<android.view.View>(R.id.iv_online_ok).visibility)
        root.findViewById<android.view.View>(R.id.rl_online_area).performClick()
        assertEquals(listOf("online"), taps)
        assertFalse(pop.isShowing)
        assertEquals(android.view.View.VISIBLE, root.findViewById<android.view.View>(R.id.iv_online_ok).visibility)
    }
}
