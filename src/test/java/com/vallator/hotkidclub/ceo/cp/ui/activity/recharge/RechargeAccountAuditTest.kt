package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountAuditEnterpriseProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment.AccountEditorProgressFragment
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The audit page of an enterprise payment account (the graph's accountAuditProgressFragment), as the
 * account check opens it on a review result that is in review or rejected.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeAccountAuditTest : ScreenTestBase() {

    @Before
    fun clearClickGuard() {
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    /** SmallPRAccountManagerActivity's enterprise authentication: SmallPRAuthActivity.start(activity, type, memberKey, name, 1, 0, 1). */
    private fun auditScreen(memberKey: String) =
        openScreen { SmallPRAuthActivity.start(it, 1, memberKey, "张三", 1, 0, 1) } as AppCompatActivity

    private fun AppCompatActivity.reason(): String? =
        (navPage() as? AccountAuditEnterpriseProgressFragment)?.view?.findViewById<TextView>(R.id.tv_reason)?.text?.toString()

    @Test
    fun accountInReview_saysItIsUnderReview() {
        val screen = auditScreen("M-AUDIT")
        assertTrue("${screen.reason()}", Host.idleUntil({ screen.reason() == "审核中（审核通过后可打款）" }, 10_000))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_submit).visibility)
        assertEquals("上海米果食品有限公司", screen.findViewById<TextView>(R.id.ed_name).text.toString())
    }

    @Test
    fun rejectedAccount_showsTheReasonAndCards_andSubmitOpensTheEditor() {
        val screen = auditScreen("M-REJECT")
        assertTrue("${screen.reason()}", Host.idleUntil({ screen.reason() == "审核驳回（驳回原因：营业执照不清晰)" }, 10_000))
        assertEquals("自主账户 李四 13800000000", screen.findViewById<TextView>(R.id.tv_account).text.toString())
        val cards = screen.findViewById<RecyclerView>(R.id.recycle_enterprise)
        val card = { cards.findViewById<TextView>(R.id.title)?.text?.toString() }
        assertTrue("${card()}", Host.idleUntil({ card() == "银行卡1" }, 10_000))
        screen.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue("${screen.navPage()}", Host.idleUntil({ screen.navPage() is AccountEditorProgressFragment }, 10_000))
    }
}
