package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
}
