package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The income detail screen, opened by SamllCEOIncomeDetailActivity.start(context): the detail's
 * amounts and the first page of the income list.
 */
@RunWith(RobolectricTestRunner::class)
class CeoIncomeDetailScreenTest : ScreenTestBase() {

    @Test
    fun showsTheAmountsOfTheDetail_andTheIncomeRowsOfPageOne() {
        val activity = openedBy<SamllCEOIncomeDetailActivity> { SamllCEOIncomeDetailActivity.start(it) }
        assertEquals("6", activity.findViewById<TextView>(R.id.tv_month_complete_income).awaitedText())
        assertTrue(activity.findViewById<TextView>(R.id.tv_able_amount).text.toString().startsWith("200"))
        val list = activity.findViewById<RecyclerView>(R.id.rv_income_list)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        assertEquals("SO20261201001", list.row(0).findViewById<TextView>(R.id.tv_code).text.toString())
        val body = Host.server().requests("smallTargetApi/list").single().body
        assertTrue(body, body.contains("\"page\":1"))
    }

    @Test
    fun back_closesTheScreen_forAnAccountThatIsNotADeadSmallB() {
        val activity = openedBy<SamllCEOIncomeDetailActivity> { SamllCEOIncomeDetailActivity.start(it) }
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
