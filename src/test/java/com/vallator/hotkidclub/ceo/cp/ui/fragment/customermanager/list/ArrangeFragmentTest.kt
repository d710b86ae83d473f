package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The customer list's filter pages, against the API stand-in: the display filter offers "全部" and
 * the product groups of every member, and a tap makes one group the chosen one; the order page
 * asks for the orders of the customer it was made for.
 */
@RunWith(RobolectricTestRunner::class)
class ArrangeFragmentTest {

    @Test
    fun arrangeFilter_listsAllProductGroups_andATapChoosesOne() {
        val fragment = FragmentHost.open(ArrangeFragment())
        val list = FragmentHost.loadedList(fragment, R.id.recycle_view, 3)
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals("全部", row(0).findViewById<TextView>(R.id.rb_name).text.toString())
        assertEquals("乳饮组", row(2).findViewById<TextView>(R.id.rb_name).text.toString())
        assertEquals("", fragment.getSelectInfoId())
        // isAll: the groups of every member are asked for, with an empty member key.
        val body = FragmentHost.sentBody("skuInfoApi/queryProductGroupList")
        assertTrue(body, body.contains("\"memberKey\":\"\""))

        row(2).performClick()
        assertEquals("G2", fragment.getSelectInfoId())
        assertEquals("", fragment.getApplySelectInfoId())
    }

    @Test
    fun orderPage_asksForTheOrdersOfItsCustomer() {
        // CustomerManagerDetailFragment's order tab: OrderDataFragment.newInstance(customerId)
        FragmentHost.open(OrderDataFragment.newInstance("C1001"))
        val body = FragmentHost.sentBody("getMemberManageForOrderDetailsByCustomer")
        assertTrue(body, body.contains("\"customerId\":\"C1001\"") && body.contains("\"pageNum\":1") && !body.contains("searchValue"))
    }
}
