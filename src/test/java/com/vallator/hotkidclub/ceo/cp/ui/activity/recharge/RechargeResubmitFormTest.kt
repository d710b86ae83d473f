package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.view.View
import android.widget.EditText
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A rejected recharge application (预打款) submitted again through its own button.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeResubmitFormTest : ScreenTestBase() {

    @Test
    fun rejectedApplication_submittedAgain_saysSo_andCloses() {
        // SmallPRActiveActivity, a row of this month's recharges: SmallPreRechargeActivity.start(activity,
        // "Recharge_Apply_Edit", rechargeType, accountNum, accountName, orderCode, orderState, "", listOf())
        // A device opens no stream for a web address ("No content provider"); Robolectric's resolver would hand one
        // that fails only when read, and the upload would retry it for half a minute.
        val proof = android.net.Uri.parse("https://img.example/h4/proof.jpg")
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStreamSupplier(proof) { throw java.io.FileNotFoundException("No content provider: $proof") }
        val screen = openedBy<SmallPreRechargeActivity> {
            SmallPreRechargeActivity.start(it, "Recharge_Apply_Edit", 0, "M02", "上海旺旺食品经销部", "RC-H4REJ", 3, "", listOf())
        }
        val page = { screen.supportFragmentManager.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment?.view }
        assertTrue(Host.idleUntil({ page() != null }, 10_000))
        // rechargeManagement/rechargeDetailInfo answers the rejected application: its amount, account and proof.
        val amount = page()!!.findViewById<EditText>(R.id.ed_pr_price)
        assertTrue(Host.idleUntil({ amount.text.toString().startsWith("3000") }, 10_000))
        Thread.sleep(1010)
        page()!!.findViewById<View>(R.id.btn_confirm).performClick()
        // rechargeManagement/rechargeSubmit answers success: the screen says so and closes.
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("提交成功") }, 10_000))
        assertTrue(screen.isFinishing)
        val sent = Host.server().requests("rechargeManagement/rechargeSubmit").single().body
        assertTrue(sent, sent.contains("\"rechargeOrderCode\":\"RC-H4REJ\"") && sent.contains("\"payAccountCode\":\"PA1\""))
    }
}
