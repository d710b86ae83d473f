package com.vallator.hotkidclub.ceo.cp.ui.activity.inventory

import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The remote inventory screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class InventoryScreensTest : ScreenTestBase() {
    @Test
    fun remoteInventoryDetail_loadsTheCheckOfTheIntent_andShowsACustomerCheck() {
        // A row of the remote inventory list: SmallRemoteInventoryDetailActivity.start(context, businessId)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallRemoteInventoryDetailActivity.start(host, "R1")
        val activity = Robolectric.buildActivity(SmallRemoteInventoryDetailActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_user_name)
        // inventoryType 1: name and mobile on one line, the organization below.
        assertTrue(Host.idleUntil({ name.text.toString() == "东城便利店\t\t13800000003" }, 5000))
        val body = Host.server().requests("remoteInventoryCheck/queryRemoteInventoryCheckInfo").single().body
        assertTrue(body, body.contains("\"businessId\":\"R1\""))
        assertEquals("华东-上海-徐汇", activity.findViewById<TextView>(R.id.tv_user_adder).text.toString())
    }

    @Test
    fun remoteInventoryList_asksForTheCurrentMonth() {
        // The inventory pages: SmallRemoteInventoryListActivity.start(context)
        val activity = openedBy<SmallRemoteInventoryListActivity> { SmallRemoteInventoryListActivity.start(it) }
        assertEquals("盘点记录", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val month = activity.findViewById<TextView>(R.id.tv_right_title).text.toString()
        assertTrue(sentBody("remoteInventoryCheck/RemoteInventoryCheckList").contains("\"month\":\"$month\""))
        // The checks, grouped by day.
        assertTrue(activity.shows("12-15"))
        assertTrue(activity.shows("东街便利店\t\t13800000000"))
    }
}
