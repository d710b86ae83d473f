package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPreRechargeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pre-apply and activity pages of nav_pre_recharge, reached in SmallPreRechargeActivity along
 * the actions and with the arguments SmallPRManagerFragment navigates with, against the API
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PreRechargeGraphTest : ScreenTestBase() {

    private lateinit var nav: NavController

    /** The page SmallPRManagerFragment's [action] leads to with [args], in the graph's host. */
    private fun navigated(action: Int, args: Bundle): Fragment {
        // SmallPRActiveInfoActivity's recharge opens the host: SmallPreRechargeActivity.start(...)
        val screen = openScreen {
            SmallPreRechargeActivity.start(it, accountType = 0, memberKey = "M1", customerName = "", serialNumber = "",
                pageState = 0, activityCode = "", ruleCodeList = listOf())
        } as AppCompatActivity
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        nav = host.navController
        nav.navigate(action, args)
        Host.idleUntil({ nav.currentDestination?.id != R.id.smallPRApplyFragment }, 5000)
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun Fragment.click(id: Int) = requireView().findViewById<android.view.View>(id).performClick()

    /** Where the last tap led and what it carried; then back to the page tapped on. */
    private fun ledTo(): Pair<Int?, Bundle?> {
        shadowOf(Looper.getMainLooper()).idle()
        val entry = nav.currentBackStackEntry
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        return entry?.destination?.id to entry?.arguments
    }

    @Test
    fun preApply_showsTheOrderOfTheCustomer_andGoesOnToApplyOrToHandItIn() {
        // SmallPRManagerFragment, a customer picked: memberKey = customerId, customerName, type 1
        val page = navigated(R.id.action_smallPRManagerFragment_to_smallPRPreApplyFragment,
            bundleOf("memberKey" to "C9", "customerName" to "旺旺便利店", "type" to 1))

        assertTrue(page is SmallPRPreApplyFragment)
        assertTrue(Host.idleUntil({ page.text(R.id.tv_serial_number) == "CZ2026001" }, 10_000))
        assertEquals("预储值申请", page.text(R.id.center_title))
        assertEquals("您有1笔预打款审核中", page.text(R.id.tv_tips))
        val body = Host.server().requests("rechargeManagement/recharge").last().body
        assertTrue(body, body.contains("\"rechargeAccountNum\":\"C9\"") && body.contains("\"rechargeType\":1"))

        page.click(R.id.btn_push)
        val (edit, editArgs) = ledTo()
        assertEquals(R.id.smallPRApplyEditFragment, edit)
        assertEquals("CZ2026001", editArgs!!.getString("serialNumber"))
        assertEquals(0, editArgs.getInt("state", -1))
        assertEquals("C9", editArgs.getString("memberKey"))

        page.click(R.id.btn_pull)
        val (apply, applyArgs) = ledTo()
        assertEquals(R.id.smallPRApplyFragment, apply)
        assertEquals("旺旺便利店", applyArgs!!.getString("customerName"))
        assertEquals(1, applyArgs.getInt("type"))
    }

    @Test
    fun active_showsTheBalanceTheActivityAndItsRecharges_andGoesOnFromThem() {
        // SmallPRManagerFragment's activity banner: source 100
        val page = navigated(R.id.action_smallPRManagerFragment_to_smallPRActiveFragment, bundleOf("source" to 100))

        assertTrue(page is SmallPRActiveFragment)
        assertTrue(Host.idleUntil({ page.text(R.id.tv_active_rule).isNotEmpty() && page.text(R.id.tv_account_num).isNotEmpty() }, 10_000))
        assertEquals("预储值活动", page.text(R.id.center_title))
        assertEquals("冬季预储值返利", page.text(R.id.tv_active_name))
        assertEquals("活动周期：2026-12-01~2026-12-31", page.text(R.id.tv_active_time))
        assertEquals("M1", page.text(R.id.tv_account_num))
        assertTrue(page.text(R.id.tv_account_price).startsWith("1,200"))
        assertTrue(Host.server().requests("rechargeManagement/getRechargeActivityRuleDesc").first().body.contains("\"activityCode\":\"AC1\""))
        val records = page.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ records.adapter?.itemCount == 1 }, 5000))
        assertEquals(2, page.requireView().findViewById<RecyclerView>(R.id.recycle_active_view).adapter?.itemCount)

        records.row(0).performClick()
        val (edit, editArgs) = ledTo()
        assertEquals(R.id.smallPRApplyEditFragment, edit)
        assertEquals("CZ2026002", editArgs!!.getString("serialNumber"))
        assertEquals(1, editArgs.getInt("state"))

        page.click(R.id.btn_recharge)
        val (preApply, preApplyArgs) = ledTo()
        assertEquals(R.id.smallPRPreApplyFragment, preApply)
        assertEquals(LocalUserInfoManager.getMemberKey(), preApplyArgs!!.getString("memberKey"))

        page.click(R.id.tv_pr_account)
        val (manager, managerArgs) = ledTo()
        assertEquals(R.id.smallPRManagerFragment, manager)
        assertEquals(100, managerArgs!!.getInt("source"))
    }

    @Test
    fun preApply_whenTheOrderIsRefused_closesTheScreen() {
        val page = navigated(R.id.action_smallPRManagerFragment_to_smallPRPreApplyFragment,
            bundleOf("memberKey" to "REFUSED", "type" to 0))
        val screen = page.requireActivity()

        // The refusal's message is shown and the screen closes a second later.
        assertTrue(Host.idleUntil({ screen.isFinishing }, 10_000))
        assertTrue(page.text(R.id.tv_serial_number).isEmpty())
    }
}
