package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.SmallBArrangeUploadActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The display-customer picker, opened from the display upload form's customer row. */
@RunWith(RobolectricTestRunner::class)
class CustomerDisplayActivityTest : ScreenTestBase() {

    @Test
    fun picker_asksForTheDisplayCustomersOfThePartner() {
        val upload = openedBy<SmallBArrangeUploadActivity> { SmallBArrangeUploadActivity.start(it, "ACT1", 1, 2, 0, partnersMemberKey = "P9") }
        // SmallBArrangeUploadActivity: CustomerDisplayActivity.openForResult(this, 3, REQUESET_CODE_ARRANGE, mPartnersMemberKey, mActivityType)
        upload.findViewById<View>(R.id.ed_arrange_customer).performClick()
        val intent = shadowOf(upload).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(CustomerDisplayActivity::class.java, intent).setup().get()
        assertEquals("选择客户", activity.findViewById<TextView>(R.id.tv_title).text.toString())

        val path = "customerManage/queryCustomerList"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        val body = Host.server().requests(path).first().body
        assertTrue(body, body.contains("\"source\":3"))
        assertTrue(body, body.contains("\"partnerMemberKey\":\"P9\""))
    }
}
