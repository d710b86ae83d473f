package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The near-expiry after-sale screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class AdventAfterSaleScreensTest : ScreenTestBase() {
    @Test
    fun adventAfterSale_opensAsTheNearExpiryList() {
        // The after-sale entry: SmallBAdventAfterSaleActivity.start(context, status)
        opensShowing<SmallBAdventAfterSaleActivity>("临期售后") { SmallBAdventAfterSaleActivity.start(it, null) }
    }

    @Test
    fun adventAfterSaleDetail_asksForTheBatchDetailOfTheCode() {
        // A list row opens it: SmallBAdventAfterSaleDetailActivity.start(context, afterSaleNo)
        val activity = openedBy<SmallBAdventAfterSaleDetailActivity> { SmallBAdventAfterSaleDetailActivity.start(it, "C1") }
        assertEquals("售后详情", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("saleAfterApi/querySaleBatchDetail").contains("\"afterSaleNo\":\"C1\""))
    }
}
