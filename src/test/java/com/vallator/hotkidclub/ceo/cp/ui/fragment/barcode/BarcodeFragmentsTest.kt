package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The barcode-fee pages, opened in a BaseMActivity with the arguments SmallApplyBarcodeActivity
 * hands its navigation graph, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeFragmentsTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun list_asksForItsStatusFirstPage_andShowsTheApplications() {
        // SmallBarcodeActivity: one page a status tab, SmallBarcodeFragment.newInstance(index)
        val fragment = PageHost.open(SmallBarcodeFragment.newInstance(2))

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        val number = { list.findViewById<TextView>(R.id.tv_barcode_num)?.text?.toString() }
        assertTrue(Host.idleUntil({ number() != null }, 10_000))
        assertEquals("CF1001", number())
        assertEquals("旺旺便利店", list.findViewById<TextView>(R.id.tv_user_name).text.toString())
        val sent = Host.server().requests("actBarcodeCostApplyApi/getActBarcodeCostApplyList")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"barcodeCostStatus\":2"))
    }

    @Test
    fun approval_asksForTheApplication_andShowsItsPeriodWithReimbursementOpen() {
        // SmallBarcodeFragment's row: navigate(action_to_approval, proxy, state, costID)
        val fragment = PageHost.open(SmallBarcodeApprovalFragment().apply {
            arguments = bundleOf("proxy" to false, "state" to SmallBarcodeApprovalFragment.STATE_NO_DEPRECATED, "costID" to "CF1001")
        })

        val time = fragment.requireView().findViewById<TextView>(R.id.tv_approval_time)
        assertTrue(Host.idleUntil({ time.text.isNotEmpty() }, 10_000))
        assertEquals("2026-01-01 至 2026-03-31", time.text.toString())
        val goTo = fragment.requireView().findViewById<TextView>(R.id.btn_goto)
        assertEquals("我要核销", goTo.text.toString())
        assertTrue(goTo.isEnabled)
        assertEquals(1, Host.server().requests("actBarcodeCostApplyApi/queryApplyInfoDetail").size)
    }

    @Test
    fun info_showsTheBarcodeFeeRules() {
        // SmallApplyBarcodeActivity's graph starts with the rules page.
        val fragment = PageHost.open(SmallBarcodeInfoFragment().apply { arguments = bundleOf("proxy" to false) })

        val rules = fragment.requireView().findViewById<TextView>(R.id.tv_text_info)
        assertTrue(Host.idleUntil({ rules.text.isNotEmpty() }, 5_000))
        assertTrue(rules.text.toString(), rules.text.startsWith("1、同一个客户"))
        assertTrue(rules.text.contains("10、如果连锁客户商品分销到非合伙人区域"))
    }

    @Test
    fun success_asksForTheApplication_andShowsItsCustomerAndAmounts() {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).create().start().get()
        val fragment = SmallBarcodeSuccessFragment().apply {
            arguments = bundleOf("proxy" to false, "costID" to "CF1001")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val text = { id: Int -> fragment.requireView().findViewById<TextView>(id).text.toString() }
        assertTrue(Host.idleUntil({ text(R.id.tv_approval_name) == "旺旺便利店" }, 10_000))
        assertEquals("600", text(R.id.tv_approval_price1))
        assertEquals("500", text(R.id.tv_approval_price2))
        assertEquals("450", text(R.id.tv_approval_price3))
        val sent = Host.server().requests("actBarcodeCostApplyApi/queryApplyInfoDetail")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"costFlowId\":\"CF1001\""))
    }

    /** SmallBarcodeActivity's row of a fee approved for write-off: SmallApplyBarcodeActivity.start(context, proxy, state 2, costID). */
    private fun approvalOf(costId: String): androidx.appcompat.app.AppCompatActivity {
        val activity = com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy<com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallApplyBarcodeActivity> {
            com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallApplyBarcodeActivity.start(it, false, 2, costId)
        }
        assertTrue(Host.idleUntil({ page(activity) is SmallBarcodeApprovalFragment }, 5000))
        // The write-off button acts once the application is loaded.
        assertTrue(Host.idleUntil({ Host.server().requests("actBarcodeCostApplyApi/queryApplyInfoDetail").isNotEmpty() }, 5000))
        Host.idleUntil({ false }, 300)
        page(activity)!!.requireView().findViewById<android.view.View>(R.id.btn_goto).performClick()
        return activity
    }

    private fun page(activity: androidx.appcompat.app.AppCompatActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun apply_upOnItsFirstPage_goesNowhere_andStays() {
        // SmallBarcodeActivity's row: SmallApplyBarcodeActivity.start(context, proxy, state 2, costID); the toolbar's Up.
        val activity = com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy<com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallApplyBarcodeActivity> {
            com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallApplyBarcodeActivity.start(it, false, 2, "CF1001")
        }
        assertTrue(Host.idleUntil({ page(activity) is SmallBarcodeApprovalFragment }, 5000))
        assertEquals(false, activity.onSupportNavigateUp())
        assertTrue(!activity.isFinishing && page(activity) is SmallBarcodeApprovalFragment)
    }

    @Test
    fun approval_writeOff_ofAFeeThatMayBeWrittenOff_opensTheWriteOffStep() {
        val activity = approvalOf("CF1001")
        // actBarcodeCostApplyApi/checkReimbursementBefore answers no objection.
        assertTrue(Host.idleUntil({ Host.server().requests("actBarcodeCostApplyApi/checkReimbursementBefore").isNotEmpty() }, 5000))
        assertTrue(Host.idleUntil({ page(activity) is SmallBarcodeCheckFragment }, 5000))
    }

    @Test
    fun approval_writeOff_ofAnExpiredFee_saysWhyAndStays() {
        val activity = approvalOf("CF-EXPIRED")
        assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowToast.showedToast("该费用已超过核销期限，不可核销") }, 5000))
        assertTrue(page(activity) is SmallBarcodeApprovalFragment)
    }
}
