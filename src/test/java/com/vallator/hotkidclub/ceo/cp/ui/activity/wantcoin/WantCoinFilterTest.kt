package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.CostType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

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

    @Test
    fun wantCoinList_aQuickRangeLeftForAnUnturnedStart_labelsTheListAll() {
        val activity = openedBy<WantCoinListActivity> { WantCoinListActivity.start(it) }
        askedFor("smallTargetApi/queryIncomeList")
        val month = activity.findViewById<TextView>(R.id.tv_month)
        activity.findViewById<View>(R.id.rl_sort_month).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<RecyclerView>(R.id.rv_time).row(1).findViewById<View>(R.id.text).performClick()
        assertEquals("近3个月", month.text.toString())
        // Again: the start tapped (the quick range goes), then confirmed without turning the wheel.
        activity.findViewById<View>(R.id.rl_sort_month).performClick()
        picker.findViewById<View>(R.id.rb_start_time).performClick()
        picker.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("smallTargetApi/queryIncomeList").size == 3 }, 5000))
        assertTrue(Host.server().requests("smallTargetApi/queryIncomeList").last().body.contains("\"startTime\":\"\""))
        assertEquals("全部", month.text.toString())
    }

    private fun View.reads(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })

    @Test
    fun sortDialog_refusesAnInvertedRange_andSendsTheChosenFilters() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var sent: Map<String, Any>? = null
        val income = listOf(CategoryTag("活动奖励", listOf(CostType(5, "陈列奖励", false))))
        val dialog = WantCoinSortDialog(activity, income) { sent = HashMap(it!!) }
        dialog.show()
        Host.idleUntil({ dialog.isShowing }, 1000)
        val start = dialog.findViewById<EditText>(R.id.et_start)!!
        val end = dialog.findViewById<EditText>(R.id.et_end)!!
        start.setText("50")
        end.setText("20")
        dialog.findViewById<android.view.View>(R.id.tv_confirm)!!.performClick()
        assertEquals("最高金额不能小于最低金额，请修改!", ShadowToast.getTextOfLatestToast())
        assertNull(sent)
        end.setText("80")
        dialog.findViewById<android.view.View>(R.id.tv_confirm)!!.performClick()
        // Nothing picked: all income and all outcome (-1), and the typed range.
        assertEquals(mapOf("incomeType" to -1, "outcomeType" to -1, "startPrice" to "50", "endPrice" to "80"), sent)
    }
}
