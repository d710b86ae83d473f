package com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gift screen, opened as its callers open it.
 */
@RunWith(RobolectricTestRunner::class)
class GiveAwayScreensTest : ScreenTestBase() {
    @Test
    fun giveAway_loadsTheActivityOfTheIntent_andListsItsCategories() {
        // The gift dialogs: SmallBGiveAwayActivity.open(context, activityId)
        val activity = openedBy<SmallBGiveAwayActivity> { SmallBGiveAwayActivity.open(it, "A1") }
        assertTrue(sentBody("queryActivityProductNew").contains("\"activityId\":\"A1\""))
        // The title is the activity's name once the activity answers.
        val title = activity.findViewById<TextView>(R.id.tv_title)
        assertTrue(title.text.toString(), Host.idleUntil({ title.text.toString() == "雪饼买赠专区" }, 5000))
        assertTrue(sentBody("categoryApi/actCommoditiesByCategory").contains("\"catKey\":\"101\""))
    }
}
