package com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists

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
        assertTrue(sentBody("categoryApi/actCommoditiesByCategory").contains("\"catKey\":\"101\""))
        // The activity's name and time, what the cart has reached, and the gifts of the first category.
        assertTrue(activity.shows("夏日满赠 买雪饼送牛奶"))
        assertTrue(activity.shows("活动时间：2024.06.01-2024.06.30"))
        assertTrue(activity.shows("已满620.0元可选择总价值为30.0元的赠品，还可选择总价值30.0元的赠品"))
        assertTrue(activity.shows("旺仔牛奶 245ml"))
        assertTrue(activity.shows("生产月份：2024-04"))
    }

    @Test
    fun giveAway_bottomBar_showsTheChosenGifts() {
        // The bar under the gift lists opens the gifts chosen for the activity in a pop-up.
        val activity = openedBy<SmallBGiveAwayActivity> { SmallBGiveAwayActivity.open(it, "A1") }
        assertTrue(activity.shows("夏日满赠 买雪饼送牛奶"))
        activity.findViewById<View>(R.id.view_bottom).performClick()
        assertTrue(sentBody("gift/queryGiftList").contains("\"activityId\":\"A1\""))
        assertTrue(Host.idleUntil({ shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }, 5000))
        val gifts = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(gifts.lists("旺仔牛奶 245ml"))
        assertTrue(gifts.lists("4.5/罐"))
    }
}
