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
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    /** The chosen gifts' sheet, as the bottom bar opens it, once it lists the gifts. */
    private fun chosenGifts(activity: SmallBGiveAwayActivity): View {
        assertTrue(activity.shows("旺仔牛奶 245ml"))
        activity.findViewById<View>(R.id.view_bottom).performClick()
        assertTrue(sentBody("gift/queryGiftList").contains("\"activityId\":\"A1\""))
        val sheet = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView }
        assertTrue(Host.idleUntil({ sheet()?.findViewById<RecyclerView>(R.id.recycle_view)?.adapter?.itemCount == 2 }, 5000))
        return sheet()!!
    }

    @Test
    fun giveAway_chosenGiftsSheet_listsTheGifts_andAMoreOfOneSavesItsQuantity() {
        val activity = openedBy<SmallBGiveAwayActivity> { SmallBGiveAwayActivity.open(it, "A1") }
        val list = chosenGifts(activity).findViewById<RecyclerView>(R.id.recycle_view)
        val first = list.row(0)
        assertEquals("旺仔牛奶 245ml", first.findViewById<TextView>(R.id.tv_shop_name).text.toString())
        first.findViewById<View>(R.id.btn_add).performClick()
        val body = sentBody("gift/saveOrUpdateGiftCart")
        assertTrue(body, body.contains("\"ptKey\":\"5003\"") && body.contains("\"quantity\":3"))
        // The sheet asks for the chosen gifts again.
        assertTrue(Host.idleUntil({ Host.server().requests("gift/queryGiftList").size == 2 }, 5000))
    }

    @Test
    fun giveAway_chosenGiftsSheet_clearedOnceConfirmed_closes() {
        val activity = openedBy<SmallBGiveAwayActivity> { SmallBGiveAwayActivity.open(it, "A1") }
        chosenGifts(activity).findViewById<View>(R.id.tv_delete_all).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("gift/deleteGiftCart").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("gift/deleteGiftCart").single().query.contains("activityId=A1"))
        assertTrue(Host.idleUntil({ shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == false }, 5000))
    }
}
