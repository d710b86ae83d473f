package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitCustomerToDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The customer detail page, opened from a visit as VisitCustomerToDetailActivity opens it, against
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerDetailFromVisitTest : ScreenTestBase() {

    @Test
    fun detail_fromAVisit_asksForTheCustomer_andShowsIt() {
        // VisitCustomerReadyFragment: VisitCustomerToDetailActivity.start(it, customerBean.customerId, customerBean.id)
        val activity = openedBy<VisitCustomerToDetailActivity> { VisitCustomerToDetailActivity.start(it, "C3001", "V9") }
        val body = sentBody("customerManage/getCustomerInfo")
        assertTrue(body, body.contains("\"customerId\":\"C3001\""))
        assertEquals("东街便利店", activity.findViewById<TextView>(R.id.tv_customer_name).awaitedText())
    }
}
