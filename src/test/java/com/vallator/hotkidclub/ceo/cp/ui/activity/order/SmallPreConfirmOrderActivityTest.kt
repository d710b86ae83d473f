package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pre-order confirmation screen, opened as the booking page's checkout opens it. */
@RunWith(RobolectricTestRunner::class)
class SmallPreConfirmOrderActivityTest : ScreenTestBase() {

    @Test
    fun confirm_previewsTheCartForNextMonth_andShowsTheBranch() {
        val milk = ProductBean().apply {
            productTemplateCode = "P1"
            name = "旺仔牛奶"
            quantity = 2
            supplyPrice = 50.0
            smallOrderItemPrice = 60.0
        }
        // BookingManagerFragment.gotoShop: SmallPreConfirmOrderActivity.open(requireContext(), list, 1, type, monthType)
        val activity = openedBy<SmallPreConfirmOrderActivity> {
            SmallPreConfirmOrderActivity.open(it, arrayListOf(milk), 1, 1, SmallPreConfirmOrderActivity.NEXT_MONTH)
        }
        assertEquals("自主下单", activity.findViewById<TextView>(R.id.tv_car_type).text.toString())
        assertEquals("预订次月", activity.findViewById<TextView>(R.id.tv_pre_date).text.toString())
        assertEquals("上海营业所", activity.findViewById<TextView>(R.id.tv_order_vest).awaitedText())
        val body = Host.server().requests("orderApi/checkout").first().body
        assertTrue(body, body.contains("\"productTemplateCode\":\"P1\""))
        assertTrue(body, body.contains("\"expectDeliveryTimeFlag\":\"1\""))
    }
}
