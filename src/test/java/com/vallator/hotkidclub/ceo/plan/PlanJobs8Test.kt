package com.vallator.hotkidclub.ceo.plan

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The CEO order detail, opened as the pay-agent order screen opens it once an order is placed. */
@RunWith(RobolectricTestRunner::class)
class PlanJobs8Test {

    @Test
    fun ceoOrderDetail_asksForTheOrder_andShowsItsCode() {
        Host.server().clear()
        // SmallPayAgentOrderActivity: CEOOrderDetailActivity.start(this.context, this.mOrderBean?.code)
        val screen = openedBy<CEOOrderDetailActivity> { CEOOrderDetailActivity.start(it, "O999") }
        assertTrue(askedFor("orderApi/queryOrderDetail").contains("\"code\":\"O999\""))
        assertEquals("O999", screen.findViewById<TextView>(R.id.tv_order_code).awaitedText())
    }
}
