package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The partner upgrade screen, opened as the customer detail's menu opens it. */
@RunWith(RobolectricTestRunner::class)
class SmallPartnerUpgradeActivityTest : ScreenTestBase() {

    @Test
    fun upgrade_asksForTheCustomersOpenAccountRecord_andTellsOfAPendingReview() {
        // CustomerManagerDetailFragment: SmallPartnerUpgradeActivity.start(requireContext(), customerId, isDB)
        val activity = openedBy<SmallPartnerUpgradeActivity> { SmallPartnerUpgradeActivity.start(it, "C200", false) }
        assertEquals("升级合伙人", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("当前已有审核中的升级记录，请勿重复提交！", activity.findViewById<TextView>(R.id.tv_desc).awaitedText())
        val body = Host.server().requests("memberAccountApply/queryCustomerOpenAccountInfo").single().body
        assertTrue(body, body.contains("\"customerId\":\"C200\""))
    }

    @Test
    fun upgrade_ofACustomerWithADistributionGroup_isRefused() {
        val activity = openedBy<SmallPartnerUpgradeActivity> { SmallPartnerUpgradeActivity.start(it, "C200", true) }
        activity.findViewById<View>(R.id.tv_next).performClick()
        assertEquals("当前客户不允许升级，建议前往合伙人管理模块重新建档", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
