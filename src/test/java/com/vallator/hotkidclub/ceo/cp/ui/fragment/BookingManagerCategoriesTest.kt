package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBClassifyBookingManagerActAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.BookingManagerCombinationActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The booking list page (nav_booking_manager_product's list, "MonthType" NextMonth): its reduction
 * tabs filter the categories, and its combination category (YDZHG01) lists the booking combinations.
 */
@RunWith(RobolectricTestRunner::class)
class BookingManagerCategoriesTest {

    @Before
    fun reset() = PageHost.reset()

    private fun open() = PageHost.open(BookingManagerFragment().apply { arguments = bundleOf("MonthType" to "NextMonth") })

    @Test
    fun reductionTab_showsTheBookingsReduction_andATapAsksItsCategories() {
        val page = open()
        val tabs = page.requireView().findViewById<ViewGroup>(R.id.tab_layout)
        // actProductReductionActivityApi/queryActReductionTagByReserve: 全部 and the one reduction.
        assertTrue(Host.idleUntil({ tabs.childCount == 2 }, 10_000))
        assertEquals("满3000减100", (tabs.getChildAt(1) as TextView).text.toString())
        // Laid out, the strip selects 全部 (no reduction); a tap on the reduction's tab filters by it.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        tabs.layout(0, 0, 1080, 120)
        assertTrue(Host.idleUntil({ page.mReductionId != null }, 5000))
        val tab = tabs.getChildAt(1)
        val x = (tab.left + tab.right) / 2f
        val y = (tab.top + tab.bottom) / 2f
        val now = SystemClock.uptimeMillis()
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        tabs.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertTrue(Host.idleUntil({ Host.server().requests("categoryApi/categoryList").any { it.body.contains("\"actId\":\"RD1\"") } }, 5000))
    }

    @Test
    fun combinationCategory_listsTheBookingCombinations_andOneOpensItsPage() {
        val page = open()
        val categories = page.requireView().findViewById<RecyclerView>(R.id.recycler1)
        assertTrue(Host.idleUntil({ (categories.adapter as BaseQuickAdapter<*, *>).data.size == 4 }, 10_000))
        assertEquals("预订组合购", categories.row(3).findViewById<TextView>(R.id.typeName).text.toString())
        Thread.sleep(1010)
        categories.row(3).performClick()
        val sent = askedFor("categoryApi/queryReserveActCombinationByCategory")
        assertTrue(sent, sent.contains("\"catKey\":\"YDZHG01\""))
        val right = page.mRightRecyclerView
        assertTrue(Host.idleUntil({ (right.adapter as? SmallBClassifyBookingManagerActAdapter)?.data?.size == 1 }, 5000))
        Thread.sleep(1010)
        right.row(0).findViewById<View>(R.id.cl_root).performClick()
        val opened = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(BookingManagerCombinationActivity::class.java.name, opened.component!!.className)
        assertEquals("AC1", opened.getStringExtra("actId"))
        assertEquals("NextMonth", opened.getStringExtra("MonthType"))
    }
}
