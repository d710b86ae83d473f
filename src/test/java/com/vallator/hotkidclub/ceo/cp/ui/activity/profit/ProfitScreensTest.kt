package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The income screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class ProfitScreensTest : ScreenTestBase() {

    @Test
    fun appealDetail_loadsTheMonthsAppeal_andShowsItsReasonAndImages() {
        // The income page opens the appeal of a month: start(this, APPEAL_DETAIL, queryDate)
        val activity = openedBy<SmallBProfitAppealDetailActivity> {
            SmallBProfitAppealDetailActivity.start(it, SmallBProfitAppealDetailActivity.APPEAL_DETAIL, "2024-05")
        }
        val reason = activity.findViewById<TextView>(R.id.tv_appeal_reason)
        assertTrue(Host.idleUntil({ reason.text.toString() == "五月提成少算一单" }, 5000))
        assertTrue(sentBody("appapi/root-ceo-member/member/getIncomeAppealInfo").contains("\"queryTime\":\"2024-05\""))
        // The comma-separated images become two grid cells.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_appeal_img).adapter!!.itemCount)
    }

    @Test
    fun profitDetail_asksForTheMonthOfTheIntent_andShowsItsSalary() {
        // The income page opens the salary of a month: SmallProfitDetailActivity.start(this, queryDate)
        val activity = openedBy<SmallProfitDetailActivity> { SmallProfitDetailActivity.start(it, "2024-05") }
        val days = activity.findViewById<TextView>(R.id.tv_salary_ycq)
        assertTrue(Host.idleUntil({ days.text.toString() == "22" }, 5000))
        assertTrue(sentBody("appapi/root-ceo-member/member/getMemberSalaryInfo").contains("\"queryTime\":\"2024-05\""))
        // Deductions come with their sign taken off and a "-¥" in front.
        assertEquals("-¥190", activity.findViewById<TextView>(R.id.tv_salary_kkhj).text.toString())
    }
}
