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
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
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
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountAuditPersonProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountAuditEnterpriseProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountEditorProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountSuccessProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.DescriptionProgressFragment
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import androidx.appcompat.app.AppCompatActivity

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
    fun auth_ofARejectedPersonalAccount_showsTheReasonAndItsBankCards() {
        // SmallTryDialog: SmallPRAuthActivity.start(context, type, memberKey, name, payType, sourceView); the review
        // answer (rejected, personal) opens AccountAuditPersonProgressFragment with it
        val activity = openedBy<SmallPRAuthActivity> { SmallPRAuthActivity.start(it, 1, "M-PERSON", "张三", 1, 0) }
        assertTrue(activity.shows("审核驳回（驳回原因：身份证照片不清晰)"))
        assertTrue(activity.shows("客户账户 东街便利店"))
        assertTrue(activity.shows("银行卡1"))
        assertTrue(activity.shows("6222021001112223334"))
        // The payer's position by the dictionary the page asks for.
        assertTrue(activity.shows("法人"))
        assertTrue(activity.shows("重新提交"))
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
        // The form is filled once the payer positions' dictionary answers.
        assertTrue(Host.idleUntil({ activity.textOf(R.id.tv_account_type) == "企业账户" }, 5000))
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
    fun accountManager_deletingAPersonalAccountSendsIt_andReloadsTheAccounts() {
        val activity = openedBy<SmallPRAccountManagerActivity> { SmallPRAccountManagerActivity.start(it, 1, "M1", "张三") }
        assertTrue(activity.shows("6222021001112223334"))
        activity.findViewById<RecyclerView>(R.id.recycle_personal_view).row(0).findViewById<View>(R.id.btn_delete).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        val body = sentBody("rechargeManagement/payAccountManagementDelete")
        assertTrue(body, body.contains("\"payAccountCode\":\"PA1\""))
        assertTrue(Host.idleUntil({ Host.server().requests("rechargeManagement/rechargePayAccountManagement").size == 2 }, 5000))
    }

    @Test
    fun manager_urgingAReviewSaysSo_andReloadsTheBalances() {
        val activity = openedBy<SmallPRManagerActivity> { SmallPRManagerActivity.start(it) }
        assertTrue(activity.shows("一键催审"))
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        val loads = { Host.server().requests("rechargeManagement/getPartnerBalanceInfo").size }
        val before = loads()
        list.row(0).findViewById<View>(R.id.btn_urgent_review).performClick()
        assertTrue(sentBody("rechargeManagement/urgentReview").contains("\"rechargeAccountNum\":\"M11\""))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("催审成功") }, 5000))
        // The answer reloads the balances.
        assertTrue(Host.idleUntil({ loads() > before }, 5000))
    }

    @Test
    fun active_theTitlesRuleLinkShowsTheActivityRules() {
        // The me page: SmallPRActiveActivity.start(context); the small title of its bar
        val activity = openedBy<SmallPRActiveActivity> { SmallPRActiveActivity.start(it) }
        activity.findViewById<View>(R.id.toolbar_small_title).performClick()
        askedFor("rechargeManagement/getRechargeActivityRuleDescByConfig")
        assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_info_2)?.text?.toString() ==
            "1、活动期间单笔预打款满5000元，按打款金额的1%返还旺金币；2、返利于审核通过后次月16日发放至账户。" }, 5000))
    }

    @Test
    fun active_theActivityButtonOpensTheActivity_withItsTimeAndRebates() {
        // The me page: SmallPRActiveActivity.start(context); its 去参与 button
        val active = openedBy<SmallPRActiveActivity> { SmallPRActiveActivity.start(it) }
        assertTrue(active.findViewById<RecyclerView>(R.id.recycle_active_view).lists("冬季预储值返利"))
        active.findViewById<View>(R.id.btn_goto_active).performClick()
        val info = org.robolectric.Robolectric.buildActivity(SmallPRActiveInfoActivity::class.java, org.robolectric.Shadows.shadowOf(active).nextStartedActivity).setup().get()
        assertTrue(askedFor("rechargeManagement/getRechargeActivityInfo").contains("\"rechargeActivityCode\":\"AC1\""))
        assertTrue(info.shows("2026-12-01~2026-12-31"))
        assertEquals("休闲食品", info.textOf(R.id.tv_product_group))
        assertTrue(info.findViewById<RecyclerView>(R.id.recycle_view).lists("可购休闲食品（雪饼、仙贝）"))
    }

    @Test
    fun active_aRechargeOfTheMonthOpensItsApplication_withItsAuditState() {
        // The me page: SmallPRActiveActivity.start(context); a row of this month's recharges
        val active = openedBy<SmallPRActiveActivity> { SmallPRActiveActivity.start(it) }
        val list = active.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(list.lists("打款流水号:RC202405001"))
        list.row(0).performClick()
        val apply = org.robolectric.Robolectric.buildActivity(SmallPreRechargeActivity::class.java, org.robolectric.Shadows.shadowOf(active).nextStartedActivity).setup().get()
        assertTrue(askedFor("rechargeManagement/rechargeDetailInfo").contains("\"rechargeOrderCode\":\"RC202405001\""))
        assertTrue(apply.shows("审核通过，已到账\n返利50.00"))
        assertEquals("RC202405001", apply.textOf(R.id.tv_serial_number))
    }

    @Test
    fun accountEditor_choosingTheEnterprise_fillsItsLicenceDetails() {
        // SmallTryDialog: SmallPRAuthActivity.start(context, type, memberKey, name, payType, sourceView 1); an account not
        // yet reviewed starts on the editor
        val screen = com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen { SmallPRAuthActivity.start(it, 1, "M-NONE", "张三", 1, 1) } as androidx.appcompat.app.AppCompatActivity
        assertTrue(Host.idleUntil({ screen.navPage() is com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountEditorProgressFragment }, 10_000))
        screen.findViewById<View>(R.id.radio_enterprise).performClick()
        // rechargeManagement/getRechargePrePaymentEnterpriseInfo answers the partner's company and licence.
        assertTrue(Host.idleUntil({ Host.server().requests("rechargeManagement/getRechargePrePaymentEnterpriseInfo").isNotEmpty() }, 5000))
        assertEquals("rechargeAccountNum=M-NONE", Host.server().requests("rechargeManagement/getRechargePrePaymentEnterpriseInfo").first().query)
        val name = screen.findViewById<EditText>(R.id.ed_name)
        assertTrue(Host.idleUntil({ name.text.toString() == "上海米果食品有限公司" }, 5000))
        assertEquals("91310115MA1K3XYZ0", screen.findViewById<TextView>(R.id.ed_code).text.toString())
    }

    @Test
    fun accountEditor_deletingAnAgreementPhoto_dropsItFromTheCard() {
        // SmallTryDialog: SmallPRAuthActivity.start(context, type, memberKey, name, payType, sourceView 1); the personal option
        val screen = openScreen { SmallPRAuthActivity.start(it, 1, "M-NONE", "张三", 1, 1) } as AppCompatActivity
        assertTrue(Host.idleUntil({ screen.navPage() is AccountEditorProgressFragment }, 10_000))
        screen.findViewById<View>(R.id.radio_personal).performClick()
        val cards = screen.findViewById<com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.PersonAccountComponent>(R.id.component_person)
        // A card with two uploaded agreement photos, as updatePhotoView joins them.
        cards.setData(mutableListOf(com.vallator.hotkidclub.ceo.cp.bean.PersonalPaymentAccount(authorizationAgreement = "a.jpg,b.jpg")))
        val photos = cards.findViewById<RecyclerView>(R.id.recycle_personal).row(0).findViewById<RecyclerView>(R.id.rv_photo)
        photos.row(0).findViewById<View>(R.id.delete_cover).performClick()
        assertEquals("b.jpg", cards.data[0].authorizationAgreement)
    }

    @Test
    fun activeInfo_ofAnEventsActivity_rechargingTheOwnAccount_checksTheSignInFirst() {
        // SmallPRActiveActivity: SmallPRActiveInfoActivity.start(mActivity, tabs); an activity open to an event's
        // signed-in guests (targetAudience 1)
        val tab = com.google.gson.Gson().fromJson("{\"activityCode\":\"AC2\",\"activityTabName\":\"糖酒会返利\"}", com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean::class.java)
        val info = openedBy<SmallPRActiveInfoActivity> { SmallPRActiveInfoActivity.start(it, listOf(tab)) }
        assertTrue(info.findViewById<RecyclerView>(R.id.recycle_view).lists("可购休闲食品（雪饼、仙贝）"))
        info.findViewById<View>(R.id.btn_recharge).performClick()
        // 给自己账户打款
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        // rechargeManagement/checkMemberSignedFlag answers that the member signed in: the recharge form opens.
        val sent = askedFor("rechargeManagement/checkMemberSignedFlag")
        assertTrue(sent, sent.contains("\"relatedEventId\":\"EV1\"") && sent.contains("\"rechargeType\":0"))
        assertTrue(Host.idleUntil({ org.robolectric.Shadows.shadowOf(info).peekNextStartedActivity() != null }, 5000))
        assertEquals(SmallPreRechargeActivity::class.java.name, org.robolectric.Shadows.shadowOf(info).nextStartedActivity.component!!.className)
    }

    @Test
    fun screens_showTheirTitle_andAskForTheirData() = checkJobs(listOf(
        // SmallPRActiveInfoActivity picks a partner: an Intent with the PartnersRecharge type in "BUNDLE"
        ScreenJob("selectPartner", R.id.tv_title to "选择合伙人", "memberInfoQuery/queryMemberInfoListByMemberKey", shows = "赵合伙") {
            Intent(it, SelectPartnerRechargeActivity::class.java)
                .putExtra("BUNDLE", Bundle().apply { putParcelable("TYPE", PartnersSourceEnum.PartnersRecharge) }) },
        // SmallPRActiveActivity: SmallPRActiveInfoActivity.start(mActivity, mActiveAdapter.data)
        ScreenJob("activeInfo", R.id.center_title to "活动详情") { SmallPRActiveInfoActivity.start(it, listOf()) },
        // SmallPRActiveInfoActivity's own recharge: SmallPreRechargeActivity.start(context, accountType = 0, memberKey, ...)
        ScreenJob("preRecharge", R.id.center_title to "预打款申请", "rechargeManagement/recharge", listOf("\"rechargeAccountNum\":\"M1\""),
            shows = "CZ2026001") {
            SmallPreRechargeActivity.start(it, accountType = 0, memberKey = "M1", customerName = "", serialNumber = "", pageState = 0,
                activityCode = "AC1", ruleCodeList = listOf("R1")) },
    ))

    /** The page the account check shows first, once the review result has come back. */
    private fun firstPage(memberKey: String, sourceView: Int): Fragment? {
        // SmallTryDialog: SmallPRAuthActivity.start(context, type, memberKey, name, payType, sourceView)
        val screen = openScreen { SmallPRAuthActivity.start(it, 1, memberKey, "张三", 1, sourceView) } as AppCompatActivity
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_home)!!
        Host.idleUntil({ host.childFragmentManager.primaryNavigationFragment != null }, 5000)
        return host.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun accountCheck_opensThePageOfTheReviewState() {
        val pages = listOf(
            Triple("M-AUDIT", 0, AccountAuditEnterpriseProgressFragment::class.java),
            Triple("M-PERSON", 0, AccountAuditPersonProgressFragment::class.java),
            Triple("M-DONE", 0, AccountSuccessProgressFragment::class.java),
            Triple("M-NONE", 0, DescriptionProgressFragment::class.java),
            Triple("M-NONE", 1, AccountEditorProgressFragment::class.java),
        )
        for ((key, sourceView, page) in pages) {
            Host.server().clear()
            val shown = firstPage(key, sourceView)
            assertTrue("$key/$sourceView: $shown", page.isInstance(shown))
            val body = Host.server().requests("rechargeManagement/reviewPaymentAccountExamineResult").first().body
            assertTrue(body, body.contains("\"rechargeAccountNum\":\"$key\"") && body.contains("\"examineType\":$sourceView"))
        }
    }
}
