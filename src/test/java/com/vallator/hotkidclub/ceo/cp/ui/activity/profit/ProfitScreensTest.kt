package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
    fun appealResult_showsTheReplyAndTheAdjustments() {
        // The income page, an appeal answered: start(this, APPEAL_RESULT_DETAIL, queryDate)
        val activity = openedBy<SmallBProfitAppealDetailActivity> {
            SmallBProfitAppealDetailActivity.start(it, SmallBProfitAppealDetailActivity.APPEAL_RESULT_DETAIL, "2024-05")
        }
        // member/getComplaintResult answers the reply and one adjustment.
        val reply = activity.findViewById<TextView>(R.id.tv_check_result)
        assertTrue(Host.idleUntil({ reply.text.toString() == "经核实，5月出勤少计2天，已补发底薪，请查收" }, 5000))
        assertTrue(sentBody("member/getComplaintResult").contains("\"queryTime\":\"2024-05\""))
        assertTrue(activity.shows("应发底薪"))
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
    fun cityManagerMonthlyBill_showsTheBillOfTheLastMonthWithIncome() {
        // The city manager's income card: CityManagerMonthlyBillActivity.start(context)
        val activity = opensShowing<CityManagerMonthlyBillActivity>("月账单明细", "member/getChargeOutTimes") { CityManagerMonthlyBillActivity.start(it) }
        // The last of the months with income is asked and its totals shown.
        assertTrue(activity.shows("8,650.5"))
        assertEquals("2024-05", activity.findViewById<TextView>(R.id.tv_date).text.toString())
        assertTrue(sentBody("member/getMemberSalaryInfo").contains("\"queryTime\":\"2024-05\""))
        assertTrue(activity.shows("旺金币陈列费用"))
    }

    @Test
    fun cityManagerMonthlyBill_anEmptyDeductionTotalCountsAsZero() {
        // token-empty-deduction: member/getMemberSalaryInfo answers "deductionTotal":"" (reissued 10, adjusted -20).
        TokenManager.saveToken("token-empty-deduction")
        try {
            val activity = opensShowing<CityManagerMonthlyBillActivity>("月账单明细", "member/getChargeOutTimes") { CityManagerMonthlyBillActivity.start(it) }
            assertTrue(activity.shows("8,650.5"))
            // No deduction above the reissue: the adjusted total goes without a minus sign.
            assertEquals("\uFFE520", activity.findViewById<TextView>(R.id.tv_reissue_deduction).text.toString())
        } finally {
            TokenManager.removeToken()
        }
    }

    @Test
    fun cityManagerSalaryDetail_theOrganizationPickerListsTheRegions() {
        val activity = openedBy<CityManagerSalaryDetailActivity> { CityManagerSalaryDetailActivity.start(it) }
        val month = activity.findViewById<TextView>(R.id.tv_check_time).text.toString()
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_product).performClick()
        // member/organizationFromAds answers the regions of the shown month: the picker lists them.
        assertTrue(Host.idleUntil({ Host.server().requests("member/organizationFromAds").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("member/organizationFromAds").first().body.contains("\"yearMonth\":\"$month\""))
        val picker = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.findViewById<RecyclerView>(R.id.rv_addressList) != null }
        val regions = picker.findViewById<RecyclerView>(R.id.rv_addressList).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        assertTrue(Host.idleUntil({ regions.data.size == 2 }, 5000))
        assertEquals(listOf("华东大区", "华南大区"), regions.data.map { (it as com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean).name })
    }

    @Test
    fun cityManagerSalaryDetail_asksForTheIncomeOfTheShownMonth() {
        // The work bench: CityManagerSalaryDetailActivity.start(context)
        val activity = openedBy<CityManagerSalaryDetailActivity> { CityManagerSalaryDetailActivity.start(it) }
        assertEquals("薪资明细", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val month = activity.findViewById<TextView>(R.id.tv_check_time).text.toString()
        assertTrue(sentBody("member/workSpaceIncomeDetail").contains("\"yearMonth\":\"$month\""))
        assertTrue(sentBody("workbenchApi/partnerBenefits").contains("\"currentMonth\":\"$month\""))
        // The salary totals, its items and the partners' benefits.
        assertTrue(activity.shows("应发合计"))
        assertTrue(activity.shows("基本工资"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_parent_sale_view).lists("5820.00"))
    }

    @Test
    fun qualityPerformance_asksForTheTopItemsOfTheMonth() {
        // The income page: QualityPerformanceActivity.start(context, memberKey, yearMonth)
        val activity = openedBy<QualityPerformanceActivity> { QualityPerformanceActivity.start(it, "M1", "2024-05") }
        assertEquals("品项业绩构成", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("workbenchApi/getMyTopPerformance").contains("\"yearMonth\":\"2024-05\""))
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(list.lists("旺旺雪饼520g"))
        assertTrue(list.lists("业绩占比：41.5%"))
    }

    @Test
    fun salesOfficeDetail_asksForTheGroupSalesOfTheShownMonth() {
        // The work bench: SalesOfficeDetailActivity.start(context)
        val activity = openedBy<SalesOfficeDetailActivity> { SalesOfficeDetailActivity.start(it) }
        assertEquals("营业所业绩明细", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val month = activity.findViewById<TextView>(R.id.tv_check_time).text.toString()
        assertTrue(sentBody("workbenchApi/getMyGroupSalesInfo").contains("\"queryMonth\":\"$month\""))
        // The first group is shown, with its partners.
        assertTrue(activity.shows("休闲食品组-上海营业所"))
        assertTrue(sentBody("workbenchApi/getMyPerformanceList").contains("\"productGroupId\":\"PG1\""))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view).lists("王强\n13800000021"))
    }

    @Test
    fun dbProfit_showsTheSalaryOfTheLastMonthWithIncome() {
        // The DB's me page: SmallBDBProfitActivity.start(context)
        val activity = opensShowing<SmallBDBProfitActivity>("我的收益", "member/getChargeOutTimes") { SmallBDBProfitActivity.start(it) }
        assertTrue(activity.shows("8650.50"))
        assertEquals("2024-05", activity.findViewById<TextView>(R.id.tv_date).text.toString())
    }

    @Test
    fun newProfit_showsTheIncomeOfTheLastMonthWithIncome() {
        // The me page: SmallBNewProfitActivity.start(context)
        val activity = opensShowing<SmallBNewProfitActivity>("我的收益", "member/getChargeOutTimes") { SmallBNewProfitActivity.start(it) }
        assertTrue(activity.shows("月总收益(利润率:12%)"))
        assertEquals("8,650.5", activity.findViewById<TextView>(R.id.tv_actualSalary).text.toString())
        assertEquals("￥800待发放", activity.findViewById<TextView>(R.id.tv_unissuedProductProfit).text.toString())
        // Not appealed yet: the appeal button offers an appeal.
        assertEquals("收益申诉", activity.findViewById<TextView>(R.id.tv_appeal_profit).text.toString())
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
    fun profitAppeal_aReasonedAppealIsSent_andTheResultOpens() {
        // The income page's appeal button: SmallBProfitAppealActivity.start(context, appealTime)
        val activity = openedBy<SmallBProfitAppealActivity> { SmallBProfitAppealActivity.start(it, "2024-05") }
        val tags = activity.findViewById<android.view.ViewGroup>(R.id.tag_flow_history)
        tags.getChildAt(0).performClick()
        activity.findViewById<TextView>(R.id.et_appeal_reason).setText("5月底薪少算了两天出勤")
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // member/submitIncomeAppeal answers true: the appeal result opens.
        val body = sentBody("member/submitIncomeAppeal")
        assertTrue(body, body.contains("\"appealTime\":\"2024-05\"") && body.contains("5月底薪少算了两天出勤"))
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        assertEquals(SmallBProfitSuccessActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun profitSuccess_showsTheAppealResult() {
        // After a sent appeal: SmallBProfitSuccessActivity.start(context)
        opensShowing<SmallBProfitSuccessActivity>("申诉结果") { SmallBProfitSuccessActivity.start(it) }
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun partnerProfit_showsThePartnerCountsAndBenefits() {
        // The work bench: SmallPartnerProfitActivity.start(context)
        val activity = openedBy<SmallPartnerProfitActivity> { SmallPartnerProfitActivity.start(it) }
        sentBody("workbenchApi/partnerBenefits")
        assertTrue(activity.shows("在职合伙人"))
        assertTrue(activity.shows("李娜"))
        assertTrue(activity.shows("3150.50"))
    }

    @Test
    fun partnerProfit_theOfficeFilterOffersTheUsersOffices() {
        // The work bench: SmallPartnerProfitActivity.start(context); its 营业所 filter
        val activity = openedBy<SmallPartnerProfitActivity> { SmallPartnerProfitActivity.start(it) }
        sentBody("workbenchApi/partnerBenefits")
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_check_business).performClick()
        // workbenchApi/userBusinessOffice answers the offices: the sheet lists them after 全部所.
        sentBody("workbenchApi/userBusinessOffice")
        assertTrue(Host.idleUntil({
            org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.let { sheet ->
                sheet.reads("全部所") && sheet.reads("浦东营业所") && sheet.reads("闵行营业所") } }
        }, 10_000))
    }

    private fun android.view.View.reads(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })
}
