package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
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
 * The pre-payment pages, opened in a BaseMActivity with the arguments of the nav_pre_recharge and
 * withdrawal graphs, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeFragmentsTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    private fun open(fragment: Fragment): BaseMActivity {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).create().start().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun apply_asksForTheRechargeOrder_andShowsItsNumberAccountAndPendingTip() {
        // nav_pre_recharge's start page: type, memberKey and the customer from the opening screen.
        val fragment = SmallPRApplyFragment().apply {
            arguments = bundleOf("type" to 1, "memberKey" to "P1001", "customerName" to "旺旺便利店")
        }
        open(fragment)

        assertTrue(Host.idleUntil({ fragment.text(R.id.tv_serial_number) == "CZ2026001" }, 10_000))
        assertEquals("旺旺食品有限公司", fragment.text(R.id.tv_account_name))
        assertEquals("6222000011112222", fragment.text(R.id.tv_account_number))
        assertEquals("您有1笔预打款审核中", fragment.text(R.id.tv_tips))
        assertEquals("一键催审", fragment.text(R.id.tv_urgent_review))
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.con_tips).visibility)
        val sent = Host.server().requests("rechargeManagement/recharge")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"rechargeAccountNum\":\"P1001\"") && sent[0].body.contains("\"rechargeType\":1"))
    }

    @Test
    fun withdrawal_showsItsTitle() {
        val fragment = SmallPRWithdrawalFragment()
        open(fragment)
        assertEquals("预打款余额提现", fragment.text(R.id.center_title))
    }

    @Test
    fun withdrawalEdit_showsItsTitle() {
        // SmallPRWithdrawalFragment's button: navigate(action_to_withdrawal_edit, state = "")
        val fragment = SmallPRWithdrawalEditFragment().apply { arguments = bundleOf("state" to "") }
        open(fragment)
        assertEquals("预打款余额提现", fragment.text(R.id.center_title))
    }

    @Test
    fun withdrawalResult_buttonClosesTheScreen() {
        val fragment = SmallPRWithdrawalResultFragment()
        val activity = open(fragment)
        assertEquals("预打款余额提现", fragment.text(R.id.center_title))
        fragment.requireView().findViewById<View>(R.id.btn_recharge).performClick()
        assertTrue(activity.isFinishing)
    }
}
