package com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The invoice pages, shown as the invoice screens show them.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceFragmentsTest {

    @Before
    fun clearRequests() = PageHost.reset()

    private fun View.shows(id: Int, text: String) =
        Host.idleUntil({ findViewById<TextView>(id)?.text?.toString() == text }, 5000)

    @Test
    fun invoiceCompleted_asksForTheInvoicedOrdersOfThePartner() {
        // SmallInvoiceOrderActivity's second tab: SmallInvoiceCompletedFragment.newInstance(memberKey)
        val page = PageHost.open(SmallInvoiceCompletedFragment.newInstance("M1"))
        assertTrue(page.requireView().shows(R.id.text, "您当前还没有已开票订单哦~"))
        val body = askedFor("invoiceApi/queryInvoiceOrderList")
        assertTrue(body, body.contains("\"isInvoice\":1") && body.contains("\"substituteMemberKey\":\"M1\""))
    }

    @Test
    fun invoicePending_asksForTheOrdersNotInvoicedYet() {
        // SmallInvoiceOrderActivity's first tab: SmallInvoicePendingFragment.newInstance(memberKey)
        val page = PageHost.open(SmallInvoicePendingFragment.newInstance("M1"))
        assertTrue(page.requireView().shows(R.id.text, "您当前还没有未开票订单哦~"))
        assertTrue(askedFor("invoiceApi/queryInvoiceOrderList").contains("\"isInvoice\":0"))
    }

    @Test
    fun invoiceHistory_asksForTheFirstPageOfInvoices() {
        // SmallInvoiceHistoryActivity's first tab: SmallInvoiceHistoryFragment.newInstance()
        val page = PageHost.open(SmallInvoiceHistoryFragment.newInstance())
        assertTrue(page.requireView().shows(R.id.text, "您当前还没有发票哦~"))
        assertTrue(askedFor("invoiceApi/queryInvoiceList").contains("\"currentPage\":1"))
    }

    @Test
    fun invoiceManager_listsTheSavedTitles_withTheirReviewState() {
        // SmallInvoiceHistoryActivity's second tab: SmallInvoiceManagerFragment.newInstance()
        val page = PageHost.open(SmallInvoiceManagerFragment.newInstance())
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) >= 2 }, 5000))
        assertEquals("审核中", list.row(1).findViewById<TextView>(R.id.tv_invoice_state).text.toString())
    }
}
