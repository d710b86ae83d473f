package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.view.View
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
import org.robolectric.shadows.ShadowToast

/** The chain-system change screen, opened as the customer detail's menu opens it. */
@RunWith(RobolectricTestRunner::class)
class UpdateChainSystemActivityTest : ScreenTestBase() {

    @Test
    fun change_loadsTheCustomer_andWantsASystemBeforeItAsks() {
        // CustomerManagerDetailFragment: UpdateChainSystemActivity.start(requireContext(), customerId, customerType.toString())
        val activity = openedBy<UpdateChainSystemActivity> { UpdateChainSystemActivity.start(it, "C300", "0") }
        assertEquals("变更连锁系统", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val path = "customerManage/getCustomerInfo"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        val body = Host.server().requests(path).single().body
        assertTrue(body, body.contains("\"customerId\":\"C300\""))

        activity.findViewById<View>(R.id.tv_change).performClick()
        assertEquals("请选择所属连锁系统", ShadowToast.getTextOfLatestToast())
    }
}
