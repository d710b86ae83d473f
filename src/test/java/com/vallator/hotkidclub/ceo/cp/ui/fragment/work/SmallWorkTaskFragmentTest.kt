package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkTaskActivity
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The task pages of the task centre, made by SmallWorkTaskActivity for each task of its list: each
 * page asks for the targets of its own task.
 */
@RunWith(RobolectricTestRunner::class)
class SmallWorkTaskFragmentTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    private val tasks = listOf(
        ObjectWorkTaskInfo(7, "月度任务", "销售任务", 1, true),
        ObjectWorkTaskInfo(9, "成就任务", "成就", 3, true)
    )

    private fun openedAt(index: Int) {
        val intent = startedBy { a: AppCompatActivity -> SmallWorkTaskActivity.start(a, index, tasks) }
        Robolectric.buildActivity(SmallWorkTaskActivity::class.java, intent).setup()
    }

    private fun askedFor(taskId: Int) = Host.idleUntil({
        Host.server().requests("target/queryTargetInfo").any { it.body.contains("\"targetCategoryId\":$taskId") }
    }, 5000)

    @Test
    fun taskPage_asksForTheTargetsOfItsTask() {
        openedAt(0)
        assertTrue(askedFor(7))
    }

    @Test
    fun achievementPage_asksForTheTargetsOfItsTask() {
        // targetCategoryType 3 gets the achievement page.
        openedAt(1)
        assertTrue(askedFor(9))
    }
}
