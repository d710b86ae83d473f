package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The display upload form, opened as the arrange activity list opens it for a new upload. */
@RunWith(RobolectricTestRunner::class)
class SmallBArrangeUploadActivityTest : ScreenTestBase() {

    @Test
    fun upload_wantsTheDisplayCustomerBeforeTheDisplayTypes() {
        // SmallBArrangeActivityManagerFragment: SmallBArrangeUploadActivity.start(requireContext(), actId, mActivityType,
        // mStoreAreaControlFlag, mInventoryCheckFlag, partnersIsManager = LocalUserInfoManager.isManager())
        val activity = openedBy<SmallBArrangeUploadActivity> { SmallBArrangeUploadActivity.start(it, "ACT1", 1, 2, 0, partnersIsManager = false) }
        assertEquals("陈列上传", activity.findViewById<TextView>(R.id.tv_title).text.toString())

        activity.findViewById<View>(R.id.ed_arrange_type).performClick()
        assertEquals("请先选择陈列客户", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun upload_theOfficeRowOffersTheOfficesOfThePickedProductGroup() {
        // SmallBArrangeActivityManagerFragment: SmallBArrangeUploadActivity.start(requireContext(), actId, ...)
        val activity = openedBy<SmallBArrangeUploadActivity> { SmallBArrangeUploadActivity.start(it, "ACT1", 1, 2, 0, partnersIsManager = false) }
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({
            com.vallator.hotkidclub.ceo.host.Host.server().requests("skuInfoApi/queryProductGroupList").isNotEmpty() }, 5000))
        com.vallator.hotkidclub.ceo.host.Host.idleUntil({ false }, 300)
        activity.findViewById<View>(R.id.ed_product).performClick()
        val groups = ShadowDialog.getLatestDialog()
        groups.findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        assertEquals("米果组", activity.findViewById<TextView>(R.id.ed_product).text.toString())
        activity.findViewById<View>(R.id.ed_belonging_office).performClick()
        assertTrue(sentBody("skuInfoApi/queryManagerBranchName").contains("\"G1\""))
        // The group picker also has two rows, so wait for the office picker itself to open.
        val offices = { ShadowDialog.getLatestDialog()?.takeIf { it !== groups }?.findViewById<RecyclerView>(R.id.recycle_view) }
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ offices()?.adapter?.itemCount == 2 }, 5000))
        offices()!!.row(1).performClick()
        assertEquals("上海闵行营业所", activity.findViewById<TextView>(R.id.ed_belonging_office).text.toString())
    }
}
