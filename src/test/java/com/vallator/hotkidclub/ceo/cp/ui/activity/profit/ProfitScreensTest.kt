package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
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

    @Test
    fun cityManagerMonthlyBill_asksForTheBillMonths() {
        // The city manager's income card: CityManagerMonthlyBillActivity.start(context)
        opensShowing<CityManagerMonthlyBillActivity>("月账单明细", "member/getChargeOutTimes") { CityManagerMonthlyBillActivity.start(it) }
    }

    @Test
    fun cityManagerSalaryDetail_asksForTheIncomeOfTheShownMonth() {
        // The work bench: CityManagerSalaryDetailActivity.start(context)
        val activity = openedBy<CityManagerSalaryDetailActivity> { CityManagerSalaryDetailActivity.start(it) }
        assertEquals("薪资明细", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val month = activity.findViewById<TextView>(R.id.tv_check_time).text.toString()
        assertTrue(sentBody("member/workSpaceIncomeDetail").contains("\"yearMonth\":\"$month\""))
        assertTrue(sentBody("workbenchApi/partnerBenefits").contains("\"currentMonth\":\"$month\""))
    }

    @Test
    fun qualityPerformance_asksForTheTopItemsOfTheMonth() {
        // The income page: QualityPerformanceActivity.start(context, memberKey, yearMonth)
        val activity = openedBy<QualityPerformanceActivity> { QualityPerformanceActivity.start(it, "M1", "2024-05") }
        assertEquals("品项业绩构成", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("workbenchApi/getMyTopPerformance").contains("\"yearMonth\":\"2024-05\""))
    }

    @Test
    fun salesOfficeDetail_asksForTheGroupSalesOfTheShownMonth() {
        // The work bench: SalesOfficeDetailActivity.start(context)
        val activity = openedBy<SalesOfficeDetailActivity> { SalesOfficeDetailActivity.start(it) }
        assertEquals("营业所业绩明细", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val month = activity.findViewById<TextView>(R.id.tv_check_time).text.toString()
        assertTrue(sentBody("workbenchApi/getMyGroupSalesInfo").contains("\"queryMonth\":\"$month\""))
    }

    @Test
    fun dbProfit_asksForTheBillMonths() {
        // The DB's me page: SmallBDBProfitActivity.start(context)
        opensShowing<SmallBDBProfitActivity>("我的收益", "member/getChargeOutTimes") { SmallBDBProfitActivity.start(it) }
    }

    @Test
    fun newProfit_asksForTheBillMonths() {
        // The me page: SmallBNewProfitActivity.start(context)
        opensShowing<SmallBNewProfitActivity>("我的收益", "member/getChargeOutTimes") { SmallBNewProfitActivity.start(it) }
    }

    @Test
    fun profit_showsTheSalaryOfTheLastOldMonth() {
        // The new income page's history link: SmallBProfitActivity.start(context)
        val activity = openedBy<SmallBProfitActivity> { SmallBProfitActivity.start(it) }
        assertTrue(sentBody("member/getMemberSalaryInfo").contains("\"queryTime\":\"2023-02\""))
        assertTrue(Host.idleUntil({ activity.findViewById<TextView>(R.id.tv_expected_attendance_days).text.toString() == "22" }, 5000))
    }

    @Test
    fun profitAppeal_opensTheAppealForm() {
        // The income page's appeal button: SmallBProfitAppealActivity.start(context, appealTime)
        opensShowing<SmallBProfitAppealActivity>("收益申诉") { SmallBProfitAppealActivity.start(it, "2024-05") }
    }

    @Test
    fun profitSuccess_showsTheAppealResult() {
        // After a sent appeal: SmallBProfitSuccessActivity.start(context)
        opensShowing<SmallBProfitSuccessActivity>("申诉结果") { SmallBProfitSuccessActivity.start(it) }
    }

    @Test
    fun partnerProfit_asksForThePartnerBenefits() {
        // The work bench: SmallPartnerProfitActivity.start(context)
        openedBy<SmallPartnerProfitActivity> { SmallPartnerProfitActivity.start(it) }
        sentBody("workbenchApi/partnerBenefits")
    }
}
