package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Activity
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pre-recharge (预打款) screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeScreensTest : ScreenTestBase() {

    private fun Activity.textOf(id: Int = R.id.center_title) = findViewById<TextView>(id).text.toString()

    @Test
    fun accountManager_asksForTheAccountsOfTheMember() {
        val activity = openedBy<SmallPRAccountManagerActivity> { SmallPRAccountManagerActivity.start(it, 1, "M1", "张三") }
        assertEquals("预打款账号列表", activity.textOf())
        val body = askedFor("rechargeManagement/rechargePayAccountManagement")
        assertTrue(body, body.contains("\"rechargeAccountNum\":\"M1\"") && body.contains("\"type\":1"))
    }

    @Test
    fun auth_withNoExamineStateOnRecord_opensTheDescriptionStep() {
        // The novice task: SmallPRAuthActivity.start(mActivity, 0, memberKey, payType = payType)
        val activity = openedBy<SmallPRAuthActivity> { SmallPRAuthActivity.start(it, 0, "M1", payType = 1) }
        assertTrue(askedFor("rechargeManagement/reviewPaymentAccountExamineResult").contains("\"rechargeAccountNum\":\"M1\""))
        assertTrue(activity.navPage() is com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.DescriptionProgressFragment)
    }

    @Test
    fun accountSelect_asksForTheAccountsToPickFrom() {
        val activity = openedBy<SmallPRAccountSelectActivity> { SmallPRAccountSelectActivity.start(it, 1, "M1", "张三") }
        assertEquals("选择打款卡号", activity.textOf())
        assertTrue(askedFor("rechargeManagement/rechargePayAccountManagement").contains("\"rechargeAccountNum\":\"M1\""))
        assertTrue(activity.shows("暂无数据"))
    }

    @Test
    fun active_asksForTheBalanceTheActivitiesAndTheMonthsRecharges() {
        val activity = openedBy<SmallPRActiveActivity> { SmallPRActiveActivity.start(it) }
        assertEquals("预打款管理", activity.textOf())
        askedFor("rechargeManagement/getBalanceInfo")
        askedFor("rechargeManagement/getRechargeActivity")
        askedFor("rechargeManagement/getUserRechargeListInOneMonth")
    }

    @Test
    fun detail_asksForTheTransactionsOfTheAccount() {
        val activity = openedBy<SmallPRDetailActivity> { SmallPRDetailActivity.start(it, "M1") }
        assertEquals("预打款交易明细", activity.textOf())
        assertTrue(askedFor("rechargeManagement/rechargeDetailList").contains("\"rechargeAccountNum\":\"M1\""))
    }

    @Test
    fun manager_asksForThePartnersBalances_andShowsBothTabs() {
        val activity = openedBy<SmallPRManagerActivity> { SmallPRManagerActivity.start(it) }
        askedFor("rechargeManagement/getPartnerBalanceInfo")
        assertTrue(activity.shows("合伙人账户"))
        assertTrue(activity.shows("客户账户"))
    }

    @Test
    fun rechargeHistory_asksForTheFirstPage() {
        val activity = openedBy<SmallPRRechargeHistoryActivity> { SmallPRRechargeHistoryActivity.start(it) }
        assertEquals("打款记录", activity.textOf())
        assertTrue(askedFor("rechargeManagement/getUserRechargeListHistory").contains("\"pageNum\":1"))
    }

    @Test
    fun accountEdit_opensANewPersonalAccount_andAsksForThePayerPositions() {
        val activity = openedBy<SmallPRAccountEditActivity> { SmallPRAccountEditActivity.start(it, "M1", 1, 0) }
        assertTrue(activity.shows("新增预打款账号"))
        assertEquals("个人账号", activity.textOf(R.id.tv_account_type))
        askedFor("commonApi/queryPayerPositionDictConfigration")
    }
}
