package com.vallator.hotkidclub.ceo.cp.ui.activity.order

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
 * The order screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : ScreenTestBase() {
    @Test
    fun trialShopCar_showsTheConfirmPageOfTheCart() {
        // The trial shop: SmallTrialShopCarActivity.start(context, viewSource)
        val activity = openedBy<SmallTrialShopCarActivity> { SmallTrialShopCarActivity.start(it, 0) }
        assertEquals("确认订单", activity.findViewById<TextView>(R.id.center_title).text.toString())
        sentBody("userApi/checkLoginDevice")
    }

    @Test
    fun orderInfoCompletion_opensTheCompletionPage() {
        // The order flow: SmallOrderInfoCompletionActivity.start(context)
        val activity = openedBy<SmallOrderInfoCompletionActivity> { SmallOrderInfoCompletionActivity.start(it) }
        assertTrue(!activity.isFinishing)
    }
}
