package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The inventory-check task page (nav_inventory_task's start page), against the API stand-in: a
 * month with products to count shows the partner part and its button.
 */
@RunWith(RobolectricTestRunner::class)
class InventoryCheckTaskFragmentTest {

    @Test
    fun showsTheMonthsPartnerTask_fromTheCheckList() {
        val fragment = FragmentHost.open(InventoryCheckTaskFragment())
        val view = fragment.requireView()

        assertEquals("2026-12 盘点任务", view.findViewById<TextView>(R.id.tv_month).awaitedText())
        assertEquals("库存盘点任务", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("3", view.findViewById<TextView>(R.id.tv_product_need_check).text.toString())
        assertEquals("立即盘点", view.findViewById<TextView>(R.id.tv_to_check_partner).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_inventory_check).visibility)
        assertEquals(1, Host.server().requests("inventoryCheck/getInventoryCheckListInfo").size)
    }
}
