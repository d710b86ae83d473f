package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountAuditPersonProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountAuditEnterpriseProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountEditorProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountSuccessProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.DescriptionProgressFragment
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * More pre-recharge screens, and the pages the account check opens on its review result.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeJobs7Test : ScreenTestBase() {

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
