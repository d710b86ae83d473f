package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkTaskActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The task page of the task centre (SmallWorkTaskFragment), as SmallWorkTaskActivity makes it for a
 * task of the work bench's list: what it shows of its task package, and the package's reward claim.
 */
@RunWith(RobolectricTestRunner::class)
class SmallWorkTaskRewardTest {

    @Before
    fun reset() {
        PageHost.reset()
        // The click guard keeps the last click of earlier tests (a static): a click on a view of its own clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    @Test
    fun taskPage_showsItsFinishedPackage_andClaimsItsReward() {
        // WorkBenchTaskItemView: SmallWorkTaskActivity.start(mContext, 0, dataList)
        val tasks = listOf(ObjectWorkTaskInfo(21, "新手任务", "新手", 1, true))
        val intent = startedBy { a: AppCompatActivity -> SmallWorkTaskActivity.start(a, 0, tasks) }
        val activity = Robolectric.buildActivity(SmallWorkTaskActivity::class.java, intent).setup().get()
        val page = activity.held<SmallWorkTaskFragment>()!!.requireView()
        val button = page.findViewById<TextView>(R.id.btn_to_task)
        assertTrue(Host.idleUntil({ button.text.toString() == "待领取" }, 10_000))
        assertEquals("300", page.findViewById<TextView>(R.id.tv_count_gold).text.toString())
        assertEquals("3/3", page.findViewById<TextView>(R.id.tv_progress).text.toString())
        assertEquals("新手任务，入职30天内完成可获旺金币奖励，超时任务失效，新手任务失效日期：2027-01-16",
            page.findViewById<TextView>(R.id.tv_task_tip).text.toString())
        // A finished package (status 1) is claimed by its target id.
        button.performClick()
        assertTrue(FragmentHost.sentBody("target/getTargetRewards").contains("\"targetId\":\"PKG1\""))
    }
}
