package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The work bench task screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class WorkScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    private fun startedBy(start: (AppCompatActivity) -> Unit): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(host)
        return shadowOf(host).nextStartedActivity
    }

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
}
