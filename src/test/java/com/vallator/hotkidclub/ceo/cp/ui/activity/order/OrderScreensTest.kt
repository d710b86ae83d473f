package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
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

    @Test
    fun orderInfoCompletion_urgesTheAccountReview_andReloadsTheList() {
        // SmallMeFragment's info state, for a partner (M97) whose B account awaits review: SmallOrderInfoCompletionActivity.start(context)
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.login(com.google.gson.Gson().fromJson(
            """{"memberKey":"M97","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        try {
            val activity = openedBy<SmallOrderInfoCompletionActivity> { SmallOrderInfoCompletionActivity.start(it) }
            val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
            assertTrue(list.lists("B端账号审核"))
            val button = list.row(1).findViewById<android.widget.TextView>(R.id.btn_state)
            org.junit.Assert.assertEquals("催审", button.text.toString())
            button.performClick()
            assertTrue(askedFor("memberAccountApply/urgeReviewMemberAccountCheck").contains("\"memberKey\":\"M97\""))
            assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({
                com.vallator.hotkidclub.ceo.host.Host.server().requests("memberInfoQuery/queryMemberMaterialList").size == 2 }, 5000))
            org.junit.Assert.assertEquals("催审成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.logOut()
        }
    }
}
