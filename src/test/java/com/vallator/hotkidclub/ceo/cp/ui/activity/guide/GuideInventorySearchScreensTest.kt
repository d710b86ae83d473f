package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallLongPromoInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallRemoteInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallTempPromoInventorySearchActivity
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The SKU searches that the guide inventory screens open (their search icons), each in a test of its
 * own: the typed word is sent.
 */
@RunWith(RobolectricTestRunner::class)
class GuideInventorySearchScreensTest : ScreenTestBase() {
    private val param = InventoryParamBean("A1", "2024-05-01", "G1", "P1", true, true, "门店甲")

    private fun searchSends(sent: String, intent: (AppCompatActivity) -> Intent): android.app.Activity {
        val i = startedBy { it.startActivity(intent(it)) }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<out android.app.Activity>, i).setup().get()
        activity.findViewById<EditText>(R.id.et_search).setText("雪饼")
        val label = activity.findViewById<TextView>(R.id.tv_cancel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        label.performClick()
        val ok = Host.idleUntil({ Host.server().requests().any { it.body.contains(sent) } }, 3000)
        assertTrue("label=${label.text} finishing=${activity.isFinishing} toast=${ShadowToast.getTextOfLatestToast()} requests=${Host.server().requests()}", ok)
        return activity
    }

    @Test fun longPromoSearch_sendsTheWord() { searchSends("\"searchContent\":\"雪饼\"") { SmallLongPromoInventorySearchActivity.start(it, param) } }
    @Test fun tempPromoSearch_sendsTheWord() { searchSends("\"searchContent\":\"雪饼\"") { SmallTempPromoInventorySearchActivity.start(it, param) } }
    @Test fun remoteSearch_sendsTheWord_andListsTheFoundSkus() {
        val activity = searchSends("\"skuName\":\"雪饼\"") { SmallRemoteInventorySearchActivity.start(it, 0, "C1", "P1") }
        // categoryApi/remoteSkuInvInfoSearch's SKU is listed with its spec and flavour.
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_product)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        assertEquals("雪饼 520g520g*10包原味", list.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
