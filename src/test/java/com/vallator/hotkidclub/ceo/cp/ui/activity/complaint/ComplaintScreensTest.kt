package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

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
    fun createComplaint_offersTheSkusToComplainOf_andNeedsTheChannelFirst() {
        // The flee page's commit button: SmallCreateComplaintActivity.start(context)
        val activity = opensShowing<SmallCreateComplaintActivity>("我要投诉") { SmallCreateComplaintActivity.start(it) }
        askedFor("complaints/queryComplaintsSku")
        Host.idleUntil({ false }, 300)
        // The product picker offers the SKUs the stand-in named.
        activity.findViewById<View>(R.id.tv_complaint_sku_name).performClick()
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(Host.idleUntil({ picker.window!!.decorView.reads("旺旺仙贝原味400g*12包") }, 5000))
        picker.dismiss()
        // Nothing filled in: the channel is asked for first and nothing is sent.
        Thread.sleep(510)
        activity.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(ShadowToast.showedToast("请选择渠道名称"))
        assertTrue(Host.server().requests("complaints/commitComplaints").isEmpty())
    }

    private fun View.reads(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
                (this is ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })

    @Test
    fun fleeOpen_asksForThePlatformRuleImages() {
        // The work tools: SmallFleeOpenActivity.start(context)
        val activity = openedBy<SmallFleeOpenActivity> { SmallFleeOpenActivity.start(it) }
        assertEquals("窜货乱价", activity.findViewById<TextView>(R.id.center_title).text.toString())
        sentBody("complaints/querySettingImages")
        assertEquals("settingFlag=0", Host.server().requests("complaints/querySettingImages").single().query)
        // The platform rules are two images.
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 2 }, 5000))
    }
}
