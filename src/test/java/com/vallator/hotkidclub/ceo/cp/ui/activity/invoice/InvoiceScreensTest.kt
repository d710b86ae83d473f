package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs

/**
 * The invoice screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceScreensTest : ScreenTestBase() {
    @Test
    fun selectPartnerInvoice_asksForThePartners() {
        // The invoice entry: SelectPartnerInvoiceActivity.start(context)
        opensShowing<SelectPartnerInvoiceActivity>("选择合伙人", "memberInfoQuery/queryMemberInfoListByMemberKey") { SelectPartnerInvoiceActivity.start(it) }
    }

    @Test
    fun invoiceInput_offersTheOpenInvoiceKinds_andAddsTheTitleAsTyped() {
        // The title list's add button: SmallInvoiceInputActivity.start(context)
        val activity = opensShowing<SmallInvoiceInputActivity>("填写发票信息", "invoiceApi/queryMemberInvoiceSwitch") { SmallInvoiceInputActivity.start(it) }
        // The electronic special invoice is switched off; the paper one is on.
        assertTrue(Host.idleUntil({ activity.findViewById<View>(R.id.radio_dz_zy).visibility == View.GONE }, 5000))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.radio_zz_zy).visibility)
        // A new title starts as a personal ordinary invoice, which needs a title and an email.
        activity.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(ShadowToast.showedToast("请填写抬头名称"))
        activity.findViewById<EditText>(R.id.ed_title).setText("张三")
        activity.findViewById<EditText>(R.id.ed_email).setText("zhangsan@example.com")
        Host.idleUntil({ false }, 600)
        activity.findViewById<View>(R.id.btn_next).performClick()
        val body = sentBody("member/invoiceApi/add")
        assertTrue(body, body.contains("\"title\":\"张三\"") && body.contains("\"email\":\"zhangsan@example.com\"") && body.contains("\"invoiceType\":1"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }

    @Test
    fun invoiceManager_listsTheSavedTitles() {
        // The order list's invoice button: SmallInvoiceManagerActivity.start(context, orders)
        val activity = openedBy<SmallInvoiceManagerActivity> { SmallInvoiceManagerActivity.start(it, mutableListOf()) }
        assertEquals("选择抬头", activity.findViewById<TextView>(R.id.center_title).text.toString())
        sentBody("invoiceApi/list")
        assertEquals("张三", activity.findViewById<TextView>(R.id.tv_invoice_company).awaitedText())
    }

    @Test
    fun invoiceManager_aCheckedTitleGoesOnToTheCommit() {
        // The order list's invoice button: SmallInvoiceManagerActivity.start(context, orders)
        val activity = openedBy<SmallInvoiceManagerActivity> { SmallInvoiceManagerActivity.start(it, mutableListOf()) }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) >= 2 }, 5000))
        list.row(0).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.btn_next).performClick()
        // member/invoiceApi/checkMemberInvoiceInfo passes the title: the commit screen opens with it.
        assertTrue(sentBody("member/invoiceApi/checkMemberInvoiceInfo").contains("\"invoiceCode\":\"INV001\""))
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        assertEquals(SmallInvoiceCommitActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun invoiceHistory_listsTheInvoicesUnderTheNotice() {
        // The me page: SmallInvoiceHistoryActivity.start(context)
        val activity = opensShowing<SmallInvoiceHistoryActivity>("我的发票") { SmallInvoiceHistoryActivity.start(it) }
        assertTrue(activity.shows("发票将在申请后7个工作日内开具，请留意接收邮箱"))
        assertTrue(activity.shows("上海旺旺食品经销部"))
        assertTrue(activity.shows("3280元"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycler_view).lists("电子普通发票-个人"))
    }

    @Test
    fun invoiceOrder_listsTheOrdersNotInvoicedYet() {
        // The invoice entry: SmallInvoiceOrderActivity.start(context)
        val activity = opensShowing<SmallInvoiceOrderActivity>("我的订单") { SmallInvoiceOrderActivity.start(it) }
        assertTrue(askedFor("invoiceApi/queryInvoiceOrderList").contains("\"isInvoice\":0"))
        assertTrue(activity.shows("SO202405120001"))
        assertTrue(activity.shows("客户名称：浦东便利店"))
        assertTrue(activity.shows("共40件"))
    }

    @Test
    fun invoiceDetails_opensTheInvoiceOfTheRow() {
        // SmallInvoiceHistoryFragment opens a row: SmallInvoiceDetailsActivity.start(activity, invoice)
        val invoice = Gson().fromJson("{\"invoiceNo\":\"I1\"}", SmallInvoiceBean::class.java)
        opensShowing<SmallInvoiceDetailsActivity>("我的发票") { SmallInvoiceDetailsActivity.start(it, invoice) }
    }

    @Test
    fun invoiceCommit_sendsTheTitleAndOrders_thenOpensTheInvoiceHistory() {
        // SmallInvoiceManagerActivity: SmallInvoiceCommitActivity.start(mActivity, invoice, productList, mMemberKey)
        val activity = openedBy<SmallInvoiceCommitActivity> {
            SmallInvoiceCommitActivity.start(it, Gson().fromJson("{\"invoiceCode\":\"INV1\",\"invoiceType\":1,\"title\":\"公司甲\",\"taxId\":\"T1\"}", Invoice::class.java),
                mutableListOf(Gson().fromJson("{\"orderCode\":\"O1\",\"orderStatus\":\"1\",\"itemsTotal\":1,\"invoiceTotal\":10.0,\"itemResponseList\":[]}", InvoiceOrderBean::class.java)), "M1")
        }
        activity.findViewById<View>(R.id.btn_commit).performClick()
        val body = askedFor("invoiceApi/openInvoice")
        assertTrue(body, body.contains("\"invoiceId\":\"INV1\"") && body.contains("\"orderCode\":[\"O1\"]") && body.contains("\"substituteMemberKey\":\"M1\""))
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        assertEquals(SmallInvoiceHistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun invoiceDetails_resendOfAnIssuedInvoice_sendsItToTheTypedEmail() {
        val invoice = Gson().fromJson("{\"invoiceNo\":\"I1\",\"invoiceType\":1,\"invoiceStatus\":1,\"allowResend\":true,\"email\":\"zhang@example.com\"}", SmallInvoiceBean::class.java)
        val activity = opensShowing<SmallInvoiceDetailsActivity>("我的发票") { SmallInvoiceDetailsActivity.start(it, invoice) }
        activity.findViewById<TextView>(R.id.btn_commit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.ed_email).setText("li@example.com")
        dialog.findViewById<View>(R.id.btn_send).performClick()
        val body = askedFor("invoiceApi/pushInvoiceV2")
        assertTrue(body, body.contains("\"invoiceNo\":\"I1\"") && body.contains("\"email\":\"li@example.com\""))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("发送成功") }, 5000))
    }

    @Test
    fun invoiceCommit_showsTheTitleAndTheOrdersTotal() = checkJobs(listOf(
        // SmallInvoiceManagerActivity: SmallInvoiceCommitActivity.start(mActivity, invoice, productList, mMemberKey)
        ScreenJob("commit", R.id.tv_invoice_title to "公司甲", shows = "¥10") {
            SmallInvoiceCommitActivity.start(it, Gson().fromJson("{\"invoiceType\":1,\"title\":\"公司甲\",\"taxId\":\"T1\"}", Invoice::class.java),
                mutableListOf(Gson().fromJson("{\"orderCode\":\"O1\",\"orderStatus\":\"1\",\"itemsTotal\":1,\"invoiceTotal\":10.0," +
                        "\"itemResponseList\":[]}", InvoiceOrderBean::class.java)), "M1") },
    ))
}
