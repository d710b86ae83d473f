package com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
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
    fun invoicePending_loadMoreAfterASearch_asksForTheNextPageOfTheSearch() {
        val page = PageHost.open(SmallInvoicePendingFragment.newInstance("M1"))
        val view = page.requireView()
        assertTrue(view.findViewById<RecyclerView>(R.id.recycler_view).lists("客户名称：闵行批发部"))
        view.findViewById<EditText>(R.id.et_search).setText("SO202405120001")
        view.findViewById<View>(R.id.tv_search).performClick()
        // The searched order's answer has a second page, so the list offers load-more.
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.refresh)
        assertTrue(Host.idleUntil({ refresh.isEnableLoadMore }, 5000))
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
            .get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        val asked = { Host.server().requests("invoiceApi/queryInvoiceOrderList").map { it.body } }
        assertTrue(Host.idleUntil({ asked().any { it.contains("\"currentPage\":2") } }, 5000))
        val body = asked().last()
        assertTrue(body, body.contains("\"keyword\":\"SO202405120001\""))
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
