package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    fun invoiceInput_asksWhetherInvoicesAreOpen() {
        // The title list's add button: SmallInvoiceInputActivity.start(context)
        opensShowing<SmallInvoiceInputActivity>("填写发票信息", "invoiceApi/queryMemberInvoiceSwitch") { SmallInvoiceInputActivity.start(it) }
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
    fun invoiceHistory_opensAsMyInvoices() {
        // The me page: SmallInvoiceHistoryActivity.start(context)
        opensShowing<SmallInvoiceHistoryActivity>("我的发票") { SmallInvoiceHistoryActivity.start(it) }
    }

    @Test
    fun invoiceOrder_opensAsMyOrders() {
        // The invoice entry: SmallInvoiceOrderActivity.start(context)
        opensShowing<SmallInvoiceOrderActivity>("我的订单") { SmallInvoiceOrderActivity.start(it) }
    }

    @Test
    fun invoiceDetails_opensTheInvoiceOfTheRow() {
        // SmallInvoiceHistoryFragment opens a row: SmallInvoiceDetailsActivity.start(activity, invoice)
        val invoice = Gson().fromJson("{\"invoiceNo\":\"I1\"}", SmallInvoiceBean::class.java)
        opensShowing<SmallInvoiceDetailsActivity>("我的发票") { SmallInvoiceDetailsActivity.start(it, invoice) }
    }
}
