package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.widget.TextView
import androidx.core.os.bundleOf
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shownDialogWith
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The barcode-fee form, opened as SmallApplyBarcodeActivity starts its graph there for a rejected
 * application (state 3): it loads the application and offers to hand it in again.
 */
@RunWith(RobolectricTestRunner::class)
class SmallBarcodeCostFragmentTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @Test
    fun rejectedApplication_isLoaded_andOfferedForResubmission() {
        val fragment = PageHost.open(SmallBarcodeCostFragment().apply {
            arguments = bundleOf("proxy" to false, "state" to 3, "costID" to "CF1001", "partnersMemberKey" to "", "roleType" to "")
        })
        val view = fragment.requireView()
        val customer = view.findViewById<TextView>(R.id.tv_customer_name)

        assertTrue(Host.idleUntil({ customer.text.isNotEmpty() }, 5000))
        assertEquals("旺旺便利店", customer.text.toString())
        assertEquals("条码费", view.findViewById<TextView>(R.id.center_title).text.toString())
        assertEquals("重新提交", view.findViewById<TextView>(R.id.btn_goto).text.toString())
        assertTrue(FragmentHost.sentBody("actBarcodeCostApplyApi/queryApplyInfoDetail").contains("CF1001"))
    }

    @Test
    fun rejectedApplication_anotherProductGroupDropsTheSkus_andTheirTotal() {
        val fragment = PageHost.open(SmallBarcodeCostFragment().apply {
            arguments = bundleOf("proxy" to false, "state" to 3, "costID" to "CF-REJECT", "partnersMemberKey" to "", "roleType" to "")
        })
        val view = fragment.requireView()
        val total = view.findViewById<TextView>(R.id.tv_total)
        assertTrue(Host.idleUntil({ total.text.toString() == "200" }, 5000))
        view.findViewById<View>(R.id.tv_cost_product).performClick()
        assertTrue(Host.idleUntil({ shownDialogWith(R.id.recycle_view) != null }, 5000))
        val groups = shownDialogWith(R.id.recycle_view)!!.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ groups.adapter!!.itemCount == 2 }, 5000))
        groups.row(1).performClick()
        assertEquals("乳饮组", view.findViewById<TextView>(R.id.tv_cost_product).text.toString())
        assertEquals("0", total.text.toString())
    }

    @Test
    fun newApplication_costTypeRowListsTheTypes_andThePickedOneFillsIt() {
        val fragment = PageHost.open(SmallBarcodeCostFragment().apply {
            arguments = bundleOf("proxy" to false, "state" to 0, "costID" to "", "partnersMemberKey" to "", "roleType" to "")
        })
        val view = fragment.requireView()
        view.findViewById<View>(R.id.tv_cost_name).performClick()
        assertTrue(FragmentHost.sentBody("actBarcodeCostApplyApi/getActBarcodeCostType").contains("\"channelId\""))
        assertTrue(Host.idleUntil({ shownDialogWith(R.id.recycle_view) != null }, 5000))
        val types = shownDialogWith(R.id.recycle_view)!!.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ types.adapter!!.itemCount == 2 }, 5000))
        types.row(1).performClick()
        assertEquals("新品进场费", view.findViewById<TextView>(R.id.tv_cost_name).text.toString())
    }

    @Test
    fun newApplication_ofADbSalesman_listsTheDbProductGroups_andThePickedOneFillsTheRow() {
        // A DB job (part-job flag 8) asks skuInfoApi/queryCommonProductGroupList for its product groups.
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.savePartJob("8")
        try {
            val fragment = PageHost.open(SmallBarcodeCostFragment().apply {
                arguments = bundleOf("proxy" to false, "state" to 0, "costID" to "", "partnersMemberKey" to "", "roleType" to "")
            })
            val view = fragment.requireView()
            view.findViewById<View>(R.id.tv_cost_product).performClick()
            assertTrue(FragmentHost.sentBody("skuInfoApi/queryCommonProductGroupList").contains("\"memberKey\""))
            assertTrue(Host.idleUntil({ shownDialogWith(R.id.recycle_view) != null }, 5000))
            val groups = shownDialogWith(R.id.recycle_view)!!.findViewById<RecyclerView>(R.id.recycle_view)
            assertTrue(Host.idleUntil({ groups.adapter!!.itemCount == 2 }, 5000))
            groups.row(1).performClick()
            assertEquals("休闲食品组", view.findViewById<TextView>(R.id.tv_cost_product).text.toString())
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.savePartJob(null)
        }
    }
}
