package com.vallator.hotkidclub.ceo.mvp.ui.invoice

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.widget.invoice.DownloadInvoiceMenuDialog
import com.vallator.hotkidclub.ceo.widget.invoice.SetInvoiceEmailDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** My invoices, the invoice form and an order's invoice, opened as the order screens open them. */
@RunWith(RobolectricTestRunner::class)
class MvpInvoiceScreensTest {

    @Before
    fun clear() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        ToastUtil.init(RuntimeEnvironment.getApplication())
    }

    private val opened = mutableListOf<MyInvoiceActivity>()

    /** The bus is static: the list screens stop listening for the refresh event once their test is over. */
    @After
    fun forgetScreens() = opened.forEach { RxBusImpl.get().unregister(it) }

    /** The order confirm screens: MyInvoiceActivity.openForResult(activity, code). */
    private fun myInvoices(): MyInvoiceActivity = openedBy<MyInvoiceActivity> { MyInvoiceActivity.openForResult(it, 7) }.also {
        opened += it
        assertTrue(it.shows("示例食品有限公司"))
    }

    private fun rows(screen: MyInvoiceActivity) = screen.findViewById<RecyclerView>(R.id.myInvoiceRecyclerView)

    private fun InputInvoiceInformationActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun InputInvoiceInformationActivity.submit() {
        findViewById<View>(R.id.submitBtn).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun myInvoices_listsTheInvoices_andATappedRowGoesBackToTheOrder() {
        val screen = myInvoices()
        assertEquals("张三", rows(screen).row(0).findViewById<TextView>(R.id.invoiceTitleNameTv).text.toString())
        rows(screen).row(1).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(30, shadowOf(screen).resultCode)
        assertEquals("INV002", (shadowOf(screen).resultIntent.getSerializableExtra("invoice") as Invoice).invoiceCode)
    }

    @Test
    fun myInvoices_deleteDropsTheRow_andTheEditedInvoiceIsSentAndTheListReloaded() {
        val screen = myInvoices()
        val adapter = rows(screen).adapter!!
        rows(screen).row(1).findViewById<View>(R.id.invoiceDeleteTv).performClick()
        assertTrue(askedFor("invoiceApi/remove").contains("\"invoiceCode\":\"INV002\""))
        assertTrue(Host.idleUntil({ adapter.itemCount == 1 }, 5000))
        rows(screen).row(0).findViewById<View>(R.id.invoiceEditTv).performClick()
        val form = Robolectric.buildActivity(InputInvoiceInformationActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("张三", form.findViewById<EditText>(R.id.headName).text.toString())
        form.submit()
        val sent = askedFor("invoiceApi/update")
        assertTrue(sent, sent.contains("\"invoiceCode\":\"INV001\"") && sent.contains("\"email\":\"zhangsan@example.com\""))
        assertTrue(Host.idleUntil({ form.isFinishing }, 5000))
        // The form's refresh event reloads the list, both invoices again.
        assertTrue(Host.idleUntil({ adapter.itemCount == 2 }, 5000))
    }

    @Test
    fun myInvoices_aReloadWithNoInvoicesLeft_clearsTheRowsBesideTheEmptyText() {
        val screen = myInvoices()
        // The invoices are gone on the server: the stand-in answers token-no-invoices with none.
        TokenManager.saveToken("token-no-invoices")
        try {
            // The invoice form's save: BusProvider.getBus().post(RefreshEvent(1048584))
            BusProvider.getBus().post(RefreshEvent(1048584))
            assertTrue(screen.shows("暂无发票信息"))
            assertEquals(0, rows(screen).adapter!!.itemCount)
        } finally {
            TokenManager.removeToken()
        }
    }

    @Test
    fun invoiceForm_checksTheTitleAndEmailBeforeSendingANewPersonalInvoice() {
        // MyInvoiceActivity's add button: Router.newIntent(context).to(InputInvoiceInformationActivity::class.java).launch()
        val screen = myInvoices()
        screen.findViewById<View>(R.id.addInvoiceBtn).performClick()
        val form = Robolectric.buildActivity(InputInvoiceInformationActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        form.submit()
        assertEquals("请填写抬头名称", ShadowToast.getTextOfLatestToast())
        form.type(R.id.headName, "李四")
        form.type(R.id.email, "lisi@")
        form.submit()
        assertEquals("请填写正确的收票人邮箱", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("invoiceApi/add").isEmpty())
        form.type(R.id.email, "lisi@example.com")
        form.submit()
        val sent = askedFor("invoiceApi/add")
        assertTrue(sent, sent.contains("\"title\":\"李四\"") && sent.contains("\"tag\":\"个人\"") && sent.contains("\"invoiceType\":1"))
        assertTrue(Host.idleUntil({ form.isFinishing }, 5000))
    }

    @Test
    fun invoiceForm_aSpecialInvoiceWantsTheCompanyPhone_andARefusedSaveKeepsTheForm() {
        val form = openedBy<InputInvoiceInformationActivity> { Router.newIntent(it).to(InputInvoiceInformationActivity::class.java).launch() }
        form.findViewById<View>(R.id.specialCheckBox).performClick()
        form.type(R.id.headName, "拒收公司")
        form.type(R.id.invoiceNumber, "91110000000000001X")
        form.submit()
        assertEquals("请填写单位电话号码", ShadowToast.getTextOfLatestToast())
        // A normal unit invoice needs no company phone; the stand-in refuses this title.
        form.findViewById<View>(R.id.normalCheckBox).performClick()
        form.findViewById<View>(R.id.groupCheckBox).performClick()
        form.type(R.id.email, "fin@example.com")
        form.submit()
        assertTrue(askedFor("invoiceApi/add").contains("\"tag\":\"单位\""))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "添加发票失败, 抬头不可用" }, 5000))
        assertFalse(form.isFinishing)
    }

    @Test
    fun invoiceForm_anEditedInvoiceWithNoAreaMadeSpecial_wantsTheAreaBeforeSaving() {
        val screen = myInvoices()
        rows(screen).row(1).findViewById<View>(R.id.invoiceEditTv).performClick()
        val form = Robolectric.buildActivity(InputInvoiceInformationActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The stored unit invoice has no receiver area; the user makes it special and picks none.
        form.findViewById<View>(R.id.specialCheckBox).performClick()
        form.type(R.id.telNumber, "021-55550000")
        form.type(R.id.companyStreetEt, "上海市浦东新区示例路1号")
        form.type(R.id.bank, "示例银行上海分行")
        form.type(R.id.bankAccount, "6222020000000001")
        form.type(R.id.name, "王五")
        form.type(R.id.phoneNumber, "13800138000")
        form.submit()
        assertEquals("请选择收票人所在地区", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("invoiceApi/update").isEmpty())
    }

    @Test
    fun orderInvoice_showsTheInvoicePage_andMailsItToTheGivenAddress() {
        // ShopOrderDetailActivity's invoice button: Router.putString("OrderCode", code).to(CheckInvoiceDetailActivity)
        val screen = openedBy<CheckInvoiceDetailActivity> {
            Router.newIntent(it).putString("OrderCode", "O1001").to(CheckInvoiceDetailActivity::class.java).launch()
        }
        val asked = askedFor("orderInvoiceApi/queryInvoice")
        assertTrue(asked, asked.contains("\"orderCode\":\"O1001\"") && asked.contains("\"type\":3"))
        val page = screen.findViewById<WebView>(R.id.invoiceWebView)
        assertTrue(Host.idleUntil({ shadowOf(page).lastLoadedUrl == "http://127.0.0.1/invoice/O1001.html" }, 5000))

        screen.findViewById<View>(R.id.tv_right_title).performClick()
        ShadowLooper.idleMainLooper()
        val menu = screen.supportFragmentManager.findFragmentByTag("DownloadInvoice") as DownloadInvoiceMenuDialog
        menu.requireView().findViewById<View>(R.id.sendToEmail).performClick()
        ShadowLooper.idleMainLooper()
        val mail = screen.supportFragmentManager.findFragmentByTag("SendMail") as SetInvoiceEmailDialog
        mail.requireView().findViewById<EditText>(R.id.inputEmailEt).setText("someone@example.com")
        mail.requireView().findViewById<View>(R.id.okBtn).performClick()
        val pushed = askedFor("orderInvoiceApi/pushInvoice")
        assertTrue(pushed, pushed.contains("\"email\":\"someone@example.com\"") && pushed.contains("\"orderCode\":\"O1001\""))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "提交成功，请注意查收！" }, 5000))
    }

    @Test
    fun orderInvoice_aMailingTheServerRefuses_saysItFailed() {
        // The stand-in refuses to mail O1002's invoice.
        val screen = openedBy<CheckInvoiceDetailActivity> {
            Router.newIntent(it).putString("OrderCode", "O1002").to(CheckInvoiceDetailActivity::class.java).launch()
        }
        screen.findViewById<View>(R.id.tv_right_title).performClick()
        ShadowLooper.idleMainLooper()
        (screen.supportFragmentManager.findFragmentByTag("DownloadInvoice") as DownloadInvoiceMenuDialog)
            .requireView().findViewById<View>(R.id.sendToEmail).performClick()
        ShadowLooper.idleMainLooper()
        val mail = screen.supportFragmentManager.findFragmentByTag("SendMail") as SetInvoiceEmailDialog
        mail.requireView().findViewById<EditText>(R.id.inputEmailEt).setText("someone@example.com")
        mail.requireView().findViewById<View>(R.id.okBtn).performClick()
        assertTrue(askedFor("orderInvoiceApi/pushInvoice").contains("\"orderCode\":\"O1002\""))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "提交失败" }, 5000))
    }
}
