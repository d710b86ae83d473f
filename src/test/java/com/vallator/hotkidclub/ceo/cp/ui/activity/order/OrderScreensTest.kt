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
import android.view.View
import com.vallator.hotkidclub.ceo.host.Host
import org.robolectric.shadows.ShadowDialog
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
    fun trialShopCar_placesTheOrder_thenOffersItsPaySheet() {
        val activity = opensShowing<SmallTrialShopCarActivity>("确认订单", "userApi/checkLoginDevice") { SmallTrialShopCarActivity.start(it, 1) }
        assertTrue(activity.shows("张三"))
        assertTrue(activity.shows("73.50"))
        activity.findViewById<View>(R.id.tv_post_order).performClick()
        val body = askedFor("appapi/root-ceo-order/placeFreeItem")
        assertTrue(body, body.contains("\"sku\":\"SKU520\"") && body.contains("\"deliveryFeeDiscount\":0"))
        // placeFreeItem answers the placed order: its pay sheet opens (and stays unpaid).
        assertTrue(Host.idleUntil({ ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_account) != null } }, 5000))
    }

    @Test
    fun orderInfoCompletion_opensTheCompletionPage() {
        // The order flow: SmallOrderInfoCompletionActivity.start(context)
        val activity = openedBy<SmallOrderInfoCompletionActivity> { SmallOrderInfoCompletionActivity.start(it) }
        assertTrue(!activity.isFinishing)
    }
}
