package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/**
 * The price complaint screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintScreensTest : ScreenTestBase() {
    @Test
    fun complaintList_loadsAllComplaintsOfTheMember_andListsThem() {
        // The flee page opens it: SmallComplaintListActivity.start(mActivity)
        val intent = startedBy { SmallComplaintListActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallComplaintListActivity::class.java, intent).setup().get()
        assertEquals("我的投诉", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        // The first tab asks for every status.
        val body = Host.server().requests("appapi/root-ceo-commodity/complaints/queryComplaints").single().body
        assertTrue(body, body.contains("\"status\":\"\""))
    }

    @Test
    fun complaintDetail_loadsTheComplaintOfTheIntent_andShowsAnOnlineOne() {
        // A list row opens it: SmallComplaintDetailActivity.start(mActivity, id)
        val intent = startedBy { SmallComplaintDetailActivity.start(it, "C1") }
        val activity = Robolectric.buildActivity(SmallComplaintDetailActivity::class.java, intent).setup().get()
        val price = activity.findViewById<TextView>(R.id.tv_complaint_price)
        assertTrue(Host.idleUntil({ price.text.toString() == "¥12.5" }, 5000))
        assertEquals("id=C1", Host.server().requests("appapi/root-ceo-commodity/complaints/queryComplaintsById").single().query)
        assertEquals("线上平台", activity.findViewById<TextView>(R.id.tv_channel).text.toString())
        assertEquals("https://shop.test/item/1", activity.findViewById<TextView>(R.id.tv_link).text.toString())
    }

    @Test
    fun createComplaint_opensTheComplaintForm() {
        // The flee page's commit button: SmallCreateComplaintActivity.start(context)
        opensShowing<SmallCreateComplaintActivity>("我要投诉") { SmallCreateComplaintActivity.start(it) }
    }

    @Test
    fun fleeOpen_asksForThePlatformRuleImages() {
        // The work tools: SmallFleeOpenActivity.start(context)
        val activity = openedBy<SmallFleeOpenActivity> { SmallFleeOpenActivity.start(it) }
        assertEquals("窜货乱价", activity.findViewById<TextView>(R.id.center_title).text.toString())
        sentBody("complaints/querySettingImages")
        assertEquals("settingFlag=0", Host.server().requests("complaints/querySettingImages").single().query)
    }
}
