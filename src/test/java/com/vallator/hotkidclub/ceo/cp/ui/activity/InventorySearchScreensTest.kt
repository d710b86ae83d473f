package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The SKU inventory search of a customer visit, as the visit's inventory page opens it.
 */
@RunWith(RobolectricTestRunner::class)
class InventorySearchScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
    }

    @Test
    fun newInventorySearch_searchesTheTypedWord_andListsTheSkus() {
        // VisitCustomerInventoryBusinessBDFragment: SmallBNewInventorySearchActivity.start(it, "", pageType, customerId)
        val intent = startedBy { SmallBNewInventorySearchActivity.start(it, "", 1, "C1001") }
        val activity = Robolectric.buildActivity(SmallBNewInventorySearchActivity::class.java, intent).setup().get()

        // An empty word sends nothing; typing turns the cancel label into the search action.
        val path = "categoryApi/skuInvInfoSearch"
        val label = activity.findViewById<TextView>(R.id.tv_cancel)
        assertEquals("取消", label.text.toString())
        activity.findViewById<EditText>(R.id.et_search).setText("雪饼")
        assertEquals("搜索", label.text.toString())
        label.performClick()
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        val body = Host.server().requests(path).first().body
        assertTrue(body, body.contains("\"skuName\":\"雪饼\"") && body.contains("\"orderType\":1")
            && body.contains("\"partnerMemberKey\":\"C1001\""))
        val list = activity.findViewById<RecyclerView>(R.id.rv_product)
        // The one SKU of the reply is listed above the list's footer.
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        assertEquals("雪饼520g原味", list.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // The last count reads boxes and units together.
        assertEquals("3箱5包", list.row(0).findViewById<TextView>(R.id.tv_last_inventory).text.toString())
    }

    @Test
    fun newInventorySearch_startedWithAWord_searchesIt_andKeepsItInTheBox() {
        // SmallBNewInventorySearchActivity.start(context, search, type, customerId) with a starting word
        val activity = Robolectric.buildActivity(SmallBNewInventorySearchActivity::class.java,
            startedBy { SmallBNewInventorySearchActivity.start(it, "雪饼", 1, "C1001") }).setup().get()
        val path = "categoryApi/skuInvInfoSearch"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        assertTrue(Host.server().requests(path).first().body.contains("\"skuName\":\"雪饼\""))
        assertEquals("雪饼", activity.findViewById<EditText>(R.id.et_search).text.toString())
    }

    @Test
    fun newInventorySearch_aSkusStockOfAMonth_isSaved_andTheListSearchedAgain() {
        // VisitCustomerInventoryBusinessBDFragment: SmallBNewInventorySearchActivity.start(it, "", pageType, customerId)
        val activity = Robolectric.buildActivity(SmallBNewInventorySearchActivity::class.java,
            startedBy { SmallBNewInventorySearchActivity.start(it, "", 1, "C1001") }).setup().get()
        activity.findViewById<EditText>(R.id.et_search).setText("雪饼")
        activity.findViewById<TextView>(R.id.tv_cancel).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rv_product)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        list.row(0).findViewById<android.view.View>(R.id.tv_dialog).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The production month: the picker's 完成 takes today's month.
        dialog.findViewById<android.view.View>(R.id.tv_year_month).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_finish).performClick()
        val month = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.CHINA).format(java.util.Date())
        assertEquals(month, dialog.findViewById<TextView>(R.id.tv_year_month).text.toString())
        // One box.
        dialog.findViewById<android.view.View>(R.id.regulator_wholesale).findViewById<android.view.View>(R.id.fl_add).performClick()
        Thread.sleep(600)
        dialog.findViewById<android.view.View>(R.id.btn_conform).performClick()
        // inventoryCheck/saveSnapshotInfo takes the count: the list is searched again to show it.
        assertTrue(Host.idleUntil({ Host.server().requests("inventoryCheck/saveSnapshotInfo").isNotEmpty() }, 5000))
        val sent = Host.server().requests("inventoryCheck/saveSnapshotInfo").first().body
        assertTrue(sent, sent.contains("\"checkYearMonth\":\"$month\"") && sent.contains("\"boxNum\":1"))
        assertTrue(Host.idleUntil({ Host.server().requests("categoryApi/skuInvInfoSearch").size == 2 }, 5000))
    }
}
