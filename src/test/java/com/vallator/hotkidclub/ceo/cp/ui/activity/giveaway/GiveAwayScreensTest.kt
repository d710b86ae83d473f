package com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        assertEquals("赠品专区", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("queryActivityProductNew").contains("\"activityId\":\"A1\""))
        assertTrue(sentBody("categoryApi/actCommoditiesByCategory").contains("\"catKey\":\"101\""))
    }
}
