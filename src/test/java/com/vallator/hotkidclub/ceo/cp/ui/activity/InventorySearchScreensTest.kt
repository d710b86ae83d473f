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
}
