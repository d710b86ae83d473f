package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The full-reduction rows of the two confirm orders: a tap sends the order's lines (read from the
 * list's bound order section) and shows the reductions' detail sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderReductionRowsTest : ScreenTestBase() {

    private fun milk() = ProductBean().apply {
        productTemplateCode = "P1"; name = "旺仔牛奶"; quantity = 2; supplyPrice = 50.0; smallOrderItemPrice = 50.0
    }

    @Test
    fun confirmOrder_fullReductionRow_showsTheReductionsOfTheOrdersLines() {
        val activity = openedBy<SmallConfirmOrderActivity> { SmallConfirmOrderActivity.open(it, arrayListOf(milk()), 1, 1) }
        // The row's layout shows it before any answer: wait for the preview's order section, which the tap reads.
        awaitFirstSection(activity.findViewById(R.id.recycle_view))
        val row = activity.findViewById<View>(R.id.con_fd_product)
        assertTrue(row.isShown)
        row.performClick()
        val body = asked("order/queryNormalOrderFullReductionDetail")
        assertTrue(body, body.contains("\"productTemplateCode\":\"P1\""))
        // Its detail sheet: the reduction, its subtotal and rule.
        assertTrue(Host.idleUntil({ sheetReads("乳饮满减") }, 10_000))
        assertTrue(sheetReads("小计¥100，每满50减10"))
    }

    @Test
    fun spurtOrder_fullReductionRow_showsTheReductionsOfTheBookedLines() {
        // BookingManagerFragment.gotoShop(2, list) for the spurt channel: SmallPreConfirmOrderActivity.open(requireContext(), list, 1, 2, monthType)
        val activity = openedBy<SmallPreConfirmOrderActivity> {
            SmallPreConfirmOrderActivity.open(it, arrayListOf(milk()), 1, 2, SmallPreConfirmOrderActivity.NEXT_MONTH)
        }
        awaitFirstSection(activity.findViewById(R.id.recycle_view))
        val row = activity.findViewById<View>(R.id.con_meet_price)
        assertTrue(row.isShown)
        row.performClick()
        val body = asked("order/queryPreOrderFullReductionDetail")
        assertTrue(body, body.contains("\"cartPattern\":\"1\"") && body.contains("\"productTemplateCode\":\"P1\""))
        assertTrue(Host.idleUntil({ sheetReads("次月预订满减") }, 10_000))
        assertTrue(sheetReads("小计¥100，每满50减10"))
    }

    /** Waits until the list, laid out on a phone-sized screen, holds its first section's row. */
    private fun awaitFirstSection(list: RecyclerView) {
        assertTrue("the order section is laid out", Host.idleUntil({
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0) != null
        }, 10_000))
    }

    private fun asked(path: String): String {
        assertTrue(path, Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 10_000))
        return Host.server().requests(path).first().body
    }

    private fun sheetReads(text: String) =
        ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.reads(text) }

    private fun View.reads(text: String): Boolean =
        (this is TextView && isShown && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })
}
