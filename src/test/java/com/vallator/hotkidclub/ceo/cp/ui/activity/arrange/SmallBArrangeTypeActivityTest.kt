package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The display-type form, opened as the display upload form launches it for a first entry. */
@RunWith(RobolectricTestRunner::class)
class SmallBArrangeTypeActivityTest : ScreenTestBase() {

    @Test
    fun types_loadTheDisplayKinds_andAnEmptyEntryIsNotReturned() {
        // SmallBArrangeUploadActivity: arrangeTypeRegisterActivity.launch(SmallBArrangeTypeActivity.start(this, mActivityType,
        // mStoreAreaControlFlag, storeSize, mPartnersMemberKey, productGroupId, mActId, displayCustomerId, mContactAddress, sublist))
        val intent = SmallBArrangeTypeActivity.start(ApplicationProvider.getApplicationContext(), 1, 2, "", "", "G1", "ACT1", "D100", "张江路88号", arrayListOf())
        val activity = Robolectric.buildActivity(SmallBArrangeTypeActivity::class.java, intent).setup().get()
        assertEquals("陈列形式", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("displayActivity/queryDisplayTypeList").isNotEmpty() }, 5000))
        // The row's type field offers the display kinds the server answered.
        activity.findViewById<RecyclerView>(R.id.recycle_arrange).row(0).findViewById<View>(R.id.ed_arrange_type).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Host.idleUntil({ dialog.window!!.decorView.reads("端架") }, 5000))
        dialog.dismiss()

        activity.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请补充完整陈列信息", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun activityDisplay_theChosenProducts_bringTheStandardsRequirements() {
        // SmallBArrangeUploadActivity of an activity (type 0) for a high-sales store of size A: SmallBArrangeTypeActivity.start(...)
        val intent = SmallBArrangeTypeActivity.start(ApplicationProvider.getApplicationContext(), 0, 2, "A", "", "G1", "ACT1", "D100", "张江路88号", arrayListOf())
        val activity = Robolectric.buildActivity(SmallBArrangeTypeActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycle_arrange)
        assertTrue(Host.idleUntil({ Host.server().requests("displayActivity/queryDisplayTypeList").isNotEmpty() }, 5000))
        rows.row(0).findViewById<View>(R.id.ed_arrange_type).performClick()
        val types = ShadowDialog.getLatestDialog()
        assertTrue(Host.idleUntil({ types.window!!.decorView.reads("端架") }, 5000))
        types.findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        Thread.sleep(600)
        rows.row(0).findViewById<View>(R.id.ed_arrange_product).performClick()
        // The product picker hands back the activity's display and the chosen SKUs.
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, 193, android.content.Intent()
            .putExtra("actDetailId", "AD1").putStringArrayListExtra("array_id", arrayListOf("S520")))
        // displayActivity/getDisplayActivityDetailResponse answers the standard's requirements, shown on the row.
        val sent = askedFor("displayActivity/getDisplayActivityDetailResponse")
        assertTrue(sent, sent.contains("\"actDetailId\":\"AD1\"") && sent.contains("\"displayCustomerId\":\"D100\""))
        assertTrue(Host.idleUntil({ rows.row(0).findViewById<TextView>(R.id.tv_display_require).text.toString() == "端架陈列雪饼 520g 不少于 12 包" }, 5000))
    }
}

private fun View.reads(text: String): Boolean =
    (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })
