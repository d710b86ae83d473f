package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : ScreenTestBase() {
    @Test
    fun trialShopCar_showsTheConfirmPageOfTheCart() {
        // The trial shop: SmallTrialShopCarActivity.start(context, viewSource)
        opensShowing<SmallTrialShopCarActivity>("确认订单", "userApi/checkLoginDevice") { SmallTrialShopCarActivity.start(it, 0) }
    }

    @Test
    fun orderInfoCompletion_opensTheCompletionPage() {
        // The order flow: SmallOrderInfoCompletionActivity.start(context)
        val activity = openedBy<SmallOrderInfoCompletionActivity> { SmallOrderInfoCompletionActivity.start(it) }
        assertTrue(!activity.isFinishing)
    }
}
