package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.CostType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The coin records' filter sheet, shown over the record list as that screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
class WantCoinJobs7Test {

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
