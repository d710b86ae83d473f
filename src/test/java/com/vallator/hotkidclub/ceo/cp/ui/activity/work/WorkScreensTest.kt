package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The work bench task screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class WorkScreensTest : ScreenTestBase() {

    @Test
    fun taskManager_loadsTheCompanyTargetOfTheTask_andShowsIt() {
        // The work bench opens a company task: SmallTaskManagerActivity.start(context, targetId, ruleNumber)
        val intent = startedBy { SmallTaskManagerActivity.start(it, "T1", "R1") }
        val activity = Robolectric.buildActivity(SmallTaskManagerActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_task_name)
        // A user who is not a manager asks for the company scope, and the company part of the reply is shown.
        assertTrue(Host.idleUntil({ name.text.toString() == "春季冲刺目标" }, 5000))
        val body = Host.server().requests("appapi/root-ceo-marketing/targetExpand/queryTargetInfoByTargetId").single().body
        assertTrue(body, body.contains("\"targetId\":\"T1\"") && body.contains("\"ruleNumber\":\"R1\"")
                && body.contains("\"targetSourceEnums\":\"COMPANY\""))
    }

    @Test
    fun taskBranch_loadsTheTargetOfTheIntent_andShowsItsCountsAndCondition() {
        // A branch task row opens it: SmallTaskBranchActivity.start(context, targetID)
        val intent = startedBy { SmallTaskBranchActivity.start(it, "T9") }
        val activity = Robolectric.buildActivity(SmallTaskBranchActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_task_name)
        assertTrue(Host.idleUntil({ name.text.toString() == "合伙人综合业绩任务" }, 5000))
        val body = Host.server().requests("appapi/root-ceo-marketing/target/queryTargetDetailFromManager").single().body
        assertTrue(body, body.contains("\"targetId\":\"T9\""))
        // targetType 16: the order-count column and the condition of the order-based rebate.
        assertEquals("达成订单数", activity.findViewById<TextView>(R.id.tv_task_type).text.toString())
        assertEquals("订单完成后可领取返利", activity.findViewById<TextView>(R.id.tv_rebate_condition).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_task_type2).text.toString())
    }

    @Test
    fun taskSetting_loadsTheSavedSettings_andShowsTheInvoicePartForRmbRewards() {
        // The task centre opens it: SmallTaskSettingActivity.start(mActivity)
        val intent = startedBy { SmallTaskSettingActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallTaskSettingActivity::class.java, intent).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.setting_recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        assertEquals(1, Host.server().requests("appapi/root-ceo-marketing/targetSetting/queryTargetSetting").size)
        // One setting pays in RMB and the server lets the invoice be changed: the invoice part shows.
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.con_invoice).visibility)
    }
}
