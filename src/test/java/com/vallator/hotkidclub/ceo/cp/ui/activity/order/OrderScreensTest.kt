package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : ScreenTestBase() {
    @Test
    fun trialShopCar_showsTheTrialCartOfAnOwnOrder() {
        // The trial shop's own order: SmallTrialShopCarActivity.start(context, 1)
        val activity = opensShowing<SmallTrialShopCarActivity>("确认订单", "userApi/checkLoginDevice") { SmallTrialShopCarActivity.start(it, 1) }
        assertTrue(activity.shows("自主下单"))
        askedFor("placeFreeItemCheckOut")
        // The cart's goods and their cost.
        assertTrue(activity.findViewById<RecyclerView>(R.id.recyclerView).lists("雪饼 520g"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recyclerView).lists("生产月份：2024-04"))
        assertTrue(activity.shows("73.50"))
    }

    @Test
    fun orderInfoCompletion_opensTheCompletionPage() {
        // The order flow: SmallOrderInfoCompletionActivity.start(context)
        val activity = openedBy<SmallOrderInfoCompletionActivity> { SmallOrderInfoCompletionActivity.start(it) }
        assertTrue(!activity.isFinishing)
    }
}
