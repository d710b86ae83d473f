package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail.CustomerManagerDetailFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list.CustomerManagerListFragment
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun aCustomerRowOfTheInventoryTask_opensTheCustomersDetail() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        val screen = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_inventory_check") }
        // tv_to_check_customer's tap
        Navigation.findNavController(screen, R.id.nav_home).navigate(R.id.action_inventoryTaskFragment_to_fragment_customer_manager)
        assertTrue(Host.idleUntil({ screen.held<CustomerManagerListFragment>()?.view != null }, 10_000))
        val list = screen.held<CustomerManagerListFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount > 0 && list.row(0).findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true }, 10_000))
        list.row(0).performClick()
        assertTrue(Host.idleUntil({ screen.held<CustomerManagerDetailFragment>()?.isResumed == true }, 5000))
        val body = askedFor("appapi/root-ceo-customer/customerManage/getCustomerInfo")
        assertTrue(body, body.contains("\"customerId\":\"C3001\""))
    }
}
