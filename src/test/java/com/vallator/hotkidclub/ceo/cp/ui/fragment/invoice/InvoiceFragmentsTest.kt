package com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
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

    @Test
    fun invoiceCompleted_listsTheInvoicedOrdersOfThePartner() {
        // SmallInvoiceOrderActivity's second tab: SmallInvoiceCompletedFragment.newInstance(memberKey)
        val page = PageHost.open(SmallInvoiceCompletedFragment.newInstance("M1"))
        assertTrue(page.requireView().findViewById<RecyclerView>(R.id.recycler_view).lists("SO202405120001"))
        val body = askedFor("invoiceApi/queryInvoiceOrderList")
        assertTrue(body, body.contains("\"isInvoice\":1") && body.contains("\"substituteMemberKey\":\"M1\""))
    }

    @Test
    fun invoicePending_listsTheOrdersNotInvoicedYet() {
        // SmallInvoiceOrderActivity's first tab: SmallInvoicePendingFragment.newInstance(memberKey)
        val page = PageHost.open(SmallInvoicePendingFragment.newInstance("M1"))
        assertTrue(page.requireView().findViewById<RecyclerView>(R.id.recycler_view).lists("客户名称：闵行批发部"))
        assertTrue(askedFor("invoiceApi/queryInvoiceOrderList").contains("\"isInvoice\":0"))
    }

    @Test
    fun invoiceHistory_listsTheFirstPageOfInvoices() {
        // SmallInvoiceHistoryActivity's first tab: SmallInvoiceHistoryFragment.newInstance()
        val page = PageHost.open(SmallInvoiceHistoryFragment.newInstance())
        assertTrue(page.requireView().findViewById<RecyclerView>(R.id.recycler_view).lists("上海旺旺食品经销部"))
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
