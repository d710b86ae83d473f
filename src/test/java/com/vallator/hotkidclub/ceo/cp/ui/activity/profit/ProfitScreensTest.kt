package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The income screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class ProfitScreensTest : ScreenTestBase() {

    @Test
    fun appealDetail_loadsTheMonthsAppeal_andShowsItsReasonAndImages() {
        // The income page opens the appeal of a month: start(this, APPEAL_DETAIL, queryDate)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallBProfitAppealDetailActivity.start(host, SmallBProfitAppealDetailActivity.APPEAL_DETAIL, "2024-05")
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(SmallBProfitAppealDetailActivity::class.java, intent).setup().get()
        val reason = activity.findViewById<TextView>(R.id.tv_appeal_reason)
        assertTrue(Host.idleUntil({ reason.text.toString() == "五月提成少算一单" }, 5000))
        val body = Host.server().requests("appapi/root-ceo-member/member/getIncomeAppealInfo").single().body
        assertTrue(body, body.contains("\"queryTime\":\"2024-05\""))
        // The comma-separated images become two grid cells.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_appeal_img).adapter!!.itemCount)
    }

    @Test
    fun profitDetail_asksForTheMonthOfTheIntent_andShowsItsSalary() {
        // The income page opens the salary of a month: SmallProfitDetailActivity.start(this, queryDate)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallProfitDetailActivity.start(host, "2024-05")
        val activity = Robolectric.buildActivity(SmallProfitDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val days = activity.findViewById<TextView>(R.id.tv_salary_ycq)
        assertTrue(Host.idleUntil({ days.text.toString() == "22" }, 5000))
        val body = Host.server().requests("appapi/root-ceo-member/member/getMemberSalaryInfo").single().body
        assertTrue(body, body.contains("\"queryTime\":\"2024-05\""))
        // Deductions come with their sign taken off and a "-¥" in front.
        assertEquals("-¥190", activity.findViewById<TextView>(R.id.tv_salary_kkhj).text.toString())
    }
}
