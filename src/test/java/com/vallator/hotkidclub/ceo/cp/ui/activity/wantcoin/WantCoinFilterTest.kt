package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The coin list's filter: its kinds of change come from the server (queryFreeCostType).
 */
@RunWith(RobolectricTestRunner::class)
class WantCoinFilterTest : ScreenTestBase() {

    @Test
    fun wantCoinList_filterOffersTheServersKindsOfChange() {
        // The balance page: WantCoinListActivity.start(context)
        val activity = openedBy<WantCoinListActivity> { WantCoinListActivity.start(it) }
        askedFor("root-ceo-order/queryFreeCostType")
        activity.findViewById<View>(R.id.tv_screen).performClick()
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        assertTrue(Host.idleUntil({ popup() != null }, 5000))
        val content = popup()!!.contentView
        assertTrue(Host.idleUntil({ content.measure(0, 0); content.layout(0, 0, 1080, 1920); content.reads("收入") && content.reads("支出") }, 5000))
    }

    private fun View.reads(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })
}
