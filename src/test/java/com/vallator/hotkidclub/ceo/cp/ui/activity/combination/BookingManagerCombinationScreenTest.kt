package com.vallator.hotkidclub.ceo.cp.ui.activity.combination

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.BookingManagerCombinationActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The combination-purchase screen, opened from the booking manager's combination row with the
 * activity id and month type.
 */
@RunWith(RobolectricTestRunner::class)
class BookingManagerCombinationScreenTest : ScreenTestBase() {

    @Test
    fun combination_asksForItsActivity_andShowsItsProductGroupAndReductions() {
        // BookingManagerFragment: startActivity(BookingManagerCombinationActivity.open(context, actId, monthType))
        val screen = Robolectric.buildActivity(BookingManagerCombinationActivity::class.java,
            BookingManagerCombinationActivity.open(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), "77", "1"))
            .setup().get()
        assertEquals("可参与产品组: 休闲食品", screen.findViewById<TextView>(R.id.tv_product).awaitedText())
        assertEquals("满200减20 ", screen.findViewById<TextView>(R.id.tv_full_act).text.toString())
        val body = Host.server().requests("actCombinationApi/qreryActCombinationInfo").single().body
        assertTrue(body, body.contains("\"actCombinationId\":\"77\""))
    }

    @Test
    fun combination_withTheReductionOnButNoRules_listsItsCategories_andHidesTheReductionHint() {
        // Activity 77 is answered with reductionActFlag 1 and an empty reductionRuleList.
        val screen = Robolectric.buildActivity(BookingManagerCombinationActivity::class.java,
            BookingManagerCombinationActivity.open(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), "77", "1"))
            .setup().get()
        val categories = screen.findViewById<RecyclerView>(R.id.recycler1)
        assertTrue(Host.idleUntil({ listed(categories) > 0 }, 5000))
        assertEquals(View.GONE, screen.findViewById<TextView>(R.id.tv_full).visibility)
    }
}
