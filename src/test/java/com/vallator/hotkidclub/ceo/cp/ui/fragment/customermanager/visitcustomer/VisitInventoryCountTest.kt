package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The visit's inventory step (nav_visit_progress): how many products this visit has counted. */
@RunWith(RobolectricTestRunner::class)
class VisitInventoryCountTest {

    @Before
    fun reset() = PageHost.reset()

    @Test
    fun inventoryStep_showsHowManyProductsThisVisitCounted() {
        val page = PageHost.open(VisitCustomerSecondFragment())
        val counted = page.requireView().findViewById<TextView>(R.id.tv_already_add)
        // skuInvInfoApi/querySkuInvTotalCount: 2 products.
        assertTrue(counted.text.toString(), Host.idleUntil({ counted.isShown && counted.text.toString() == "本次已盘点2个产品" }, 5000))
        assertTrue(Host.server().requests("skuInvInfoApi/querySkuInvTotalCount").first().body.contains("\"orderType\""))
    }
}
