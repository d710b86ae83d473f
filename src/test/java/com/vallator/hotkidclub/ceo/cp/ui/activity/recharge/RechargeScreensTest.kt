package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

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
        // The personal accounts, each with its card and the payer's position.
        assertTrue(activity.shows("个人打款账号(1个)"))
        assertTrue(activity.shows("6222021001112223334"))
        assertTrue(activity.shows("打款人岗位：法人"))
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
        // Both kinds of account to pick from.
        assertTrue(activity.shows("个人打款账号(1个)"))
        assertTrue(activity.shows("企业打款账号(1个)"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_enterprise_view).lists("银行卡号：31050161360000001234"))
    }

    @Test
    fun active_showsTheBalanceAndTheMonthsRecharges() {
        // The me page: SmallPRActiveActivity.start(context)
        val activity = openedBy<SmallPRActiveActivity> { SmallPRActiveActivity.start(it) }
        assertEquals("预打款管理", activity.textOf())
        askedFor("rechargeManagement/getRechargeActivity")
        // Total, available and blocked balance.
        assertTrue(activity.shows("1,500"))
        assertEquals("1,200", activity.textOf(R.id.tv_ky_yue))
        assertEquals("300", activity.textOf(R.id.tv_dj_yue))
        // This month's recharges.
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(list.lists("打款流水号:RC202405001"))
        assertTrue(list.lists("打款流水号:RC202405002"))
    }

    @Test
    fun detail_asksForTheTransactionsOfTheAccount() {
        val activity = openedBy<SmallPRDetailActivity> { SmallPRDetailActivity.start(it, "M1") }
        assertEquals("预打款交易明细", activity.textOf())
        assertTrue(askedFor("rechargeManagement/rechargeDetailList").contains("\"rechargeAccountNum\":\"M1\""))
    }

    @Test
    fun manager_listsThePartnersBalances_andShowsBothTabs() {
        val activity = openedBy<SmallPRManagerActivity> { SmallPRManagerActivity.start(it) }
        askedFor("rechargeManagement/getPartnerBalanceInfo")
        assertTrue(activity.shows("合伙人账户"))
        assertTrue(activity.shows("客户账户"))
        assertTrue(activity.shows("张伟"))
        assertTrue(activity.shows("客户编码：M11"))
        assertTrue(activity.shows("12,000"))
    }

    @Test
    fun rechargeHistory_asksForTheFirstPage() {
        val activity = openedBy<SmallPRRechargeHistoryActivity> { SmallPRRechargeHistoryActivity.start(it) }
        assertEquals("打款记录", activity.textOf())
        assertTrue(askedFor("rechargeManagement/getUserRechargeListHistory").contains("\"pageNum\":1"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view).lists("打款流水号:RC202405002"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view).lists("审核中"))
    }

    @Test
    fun accountEdit_opensANewPersonalAccount_andOffersThePayerPositions() {
        val activity = openedBy<SmallPRAccountEditActivity> { SmallPRAccountEditActivity.start(it, "M1", 1, 0) }
        assertTrue(activity.shows("新增预打款账号"))
        assertEquals("个人账号", activity.textOf(R.id.tv_account_type))
        askedFor("commonApi/queryPayerPositionDictConfigration")
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_1).lists("法人"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_1).lists("财务"))
        // Nothing typed: the first missing field is named and nothing is sent.
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(ShadowToast.showedToast("请输入银行开户人姓名"))
        assertTrue(Host.server().requests("rechargeManagement/rechargePaymentAccountSubmitToExamine").isEmpty())
    }

    @Test
    fun accountEdit_savesTheEnterpriseAccountAsTyped_andCloses() {
        // The account list's enterprise add button: start(context, memberKey, accountType, 1, null, enterpriseName)
        val activity = openedBy<SmallPRAccountEditActivity> { SmallPRAccountEditActivity.start(it, "M1", 1, 1, null, "上海旺旺食品经销部") }
        assertEquals("企业账户", activity.textOf(R.id.tv_account_type))
        assertEquals("上海旺旺食品经销部", activity.textOf(R.id.et_account_name))
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(ShadowToast.showedToast("请填写开户行名称"))
        activity.findViewById<EditText>(R.id.et_bank_name).setText("中国建设银行")
        activity.findViewById<EditText>(R.id.et_bank_number).setText("31050161360000001234")
        // A second tap within half a second is taken for a double click.
        Thread.sleep(510)
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        val body = sentBody("rechargeManagement/payAccountManagementSave")
        assertTrue(body, body.contains("\"payBank\":\"中国建设银行\"") && body.contains("\"payBankNum\":\"31050161360000001234\"")
            && body.contains("\"payAccountName\":\"上海旺旺食品经销部\"") && body.contains("\"rechargeAccountNum\":\"M1\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertTrue(ShadowToast.showedToast("提交成功"))
    }

    @Test
    fun active_rulesLink_showsTheRulesOfTheRechargeActivity() {
        val activity = openedBy<SmallPRActiveActivity> { SmallPRActiveActivity.start(it) }
        assertTrue(activity.shows("预打款规则"))
        activity.findViewById<View>(R.id.toolbar_small_title).performClick()
        askedFor("rechargeManagement/getRechargeActivityRuleDescByConfig")
        assertTrue(Host.idleUntil({ ShadowDialog.getLatestDialog()?.isShowing == true }, 5000))
        val rules = ShadowDialog.getLatestDialog()
        assertEquals("预打款活动规则", rules.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("1. 活动期间单笔预打款满10000元，返利1%；2. 返利于到账后次日发放至预打款余额；3. 返利金额不可提现。",
            rules.findViewById<TextView>(R.id.tv_info_2).text.toString())
    }
}
