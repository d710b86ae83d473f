package com.vallator.hotkidclub.ceo.common.ui.activity

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The full-reduction area's bottom bar, as the product details' full-reduction tag opens it:
 * FullReductionZoneActivity.open(context, reductionId).
 */
@RunWith(RobolectricTestRunner::class)
class FullReductionZoneTotalTest : ScreenTestBase() {
    @Test
    fun fullReductionZone_showsWhatTheCartHasReached_andWhatIsStillToBuy() {
        val activity = openedBy<FullReductionZoneActivity> { FullReductionZoneActivity.open(it, "RD1") }
        val tip = activity.findViewById<TextView>(R.id.tv_full_reduce_price)
        // fullReduceTip: the cart's amount in the area and the tip toward the next reduction.
        assertTrue(Host.idleUntil({ tip.text.toString() == "再买62元可减10元" }, 5000))
        assertEquals("37", activity.findViewById<TextView>(R.id.tv_total_price).text.toString())
        assertTrue(Host.server().requests("fullReduceTip").single().body.contains("\"reductionId\":\"RD1\""))
    }
}
