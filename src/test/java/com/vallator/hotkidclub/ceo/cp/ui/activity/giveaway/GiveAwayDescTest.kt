package com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway

import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gift screen's folding rules, as the gift dialogs open it: SmallBGiveAwayActivity.open(context, activityId).
 */
@RunWith(RobolectricTestRunner::class)
class GiveAwayDescTest : ScreenTestBase() {
    @Test
    fun giveAway_showsTheRulesOfTheActivity() {
        val activity = openedBy<SmallBGiveAwayActivity> { SmallBGiveAwayActivity.open(it, "A1") }
        // actBuyApi/getActBuyDesc answers the activity's description.
        assertTrue(activity.shows("活动期间单笔订单满500元可选择赠品，赠品数量有限，先到先得"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.con_folder).visibility)
        assertTrue(Host.server().requests("actBuyApi/getActBuyDesc").single().body.contains("\"actId\":\"A1\""))
    }
}
