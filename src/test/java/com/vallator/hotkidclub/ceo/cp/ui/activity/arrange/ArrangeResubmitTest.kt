package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.angcyo.tablayout.DslTabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.MyArrangeFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The display upload form, opened from 我的陈列 for a rejected display, sent again. */
@RunWith(RobolectricTestRunner::class)
class ArrangeResubmitTest : ScreenTestBase() {

    @Test
    fun rejectedDisplay_isSentAgainWithItsPhotos_andTheFormCloses() {
        // SmallBArrangeActivityManagerFragment: navigate(R.id.action_to_navMyArrangeFragment, bundle with "actId")
        val page = PageHost.open(MyArrangeFragment().apply { arguments = bundleOf("actId" to "ACT1") })
        // The first tab's list is shown before the 驳回 tab is tapped: its answer, later than the tab's, would replace it.
        FragmentHost.loadedList(page, R.id.recycler, 1)
        // The 驳回 tab (status 3) lists the rejected display; MyArrangeAdapter opens the form with it.
        page.requireView().findViewById<DslTabLayout>(R.id.tab_layout).setCurrentItem(5, notify = true, fromUser = true)
        assertTrue(Host.idleUntil({ Host.server().requests("queryUploadDisplayActivityList").any { it.body.contains("\"status\":3") } }, 5000))
        val list = FragmentHost.loadedList(page, R.id.recycler, 1)
        assertTrue(Host.idleUntil({
            FragmentHost.layOut(list)
            list.getChildAt(0)?.findViewById<TextView>(R.id.tv_status)?.text?.toString() == "驳回"
        }, 5000))
        list.getChildAt(0).performClick()
        val form = Robolectric.buildActivity(SmallBArrangeUploadActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        assertEquals("当前陈列已被驳回，驳回原因：门头照不清晰", form.findViewById<TextView>(R.id.tv_tip).text.toString())

        form.findViewById<View>(R.id.tv_submit).performClick()
        val body = sentBody("displayActivity/uploadDisplayActivity")
        assertTrue(body, body.contains("\"id\":\"DA1003\"") &&
            body.contains("\"displayDoorheadPhotos\":\"https://oss.example/display/DA1003-door.jpg\"") &&
            body.contains("\"displayCostReceiptPhotos\":\"https://oss.example/display/DA1003-fee.jpg\"") &&
            body.contains("\"displayClosePhotos\":\"https://oss.example/display/DA1003-near.jpg\""))
        // An edited display closes the form (a new one would open the display list first).
        assertTrue(Host.idleUntil({ form.isFinishing }, 5000))
    }
}
