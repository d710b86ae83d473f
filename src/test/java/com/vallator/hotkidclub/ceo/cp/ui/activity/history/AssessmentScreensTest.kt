package com.vallator.hotkidclub.ceo.cp.ui.activity.history

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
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
 * The assessment history and standard screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentScreensTest : ScreenTestBase() {

    @Test
    fun assessmentHistory_listsTheMonths_andItsButtonOpensTheStandard() {
        // Opened through its start(context) (no other screen of the program opens it)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallAssessmentHistoryActivity.start(host)
        val activity = Robolectric.buildActivity(SmallAssessmentHistoryActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 2 }, 5000))
        assertEquals(1, Host.server().requests("workbenchApi/getHistoryPerformance").size)
        activity.findViewById<View>(R.id.tv_right_btn).performClick()
        assertEquals(SmallAssessmentStandardActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun assessmentStandard_showsTheRulesAndTheExplanations() {
        // The history screen's button opens it: SmallAssessmentStandardActivity.start(this)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallAssessmentStandardActivity.start(host)
        val activity = Robolectric.buildActivity(SmallAssessmentStandardActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val explain = activity.findViewById<RecyclerView>(R.id.recycle_view_explain)
        assertTrue(Host.idleUntil({ listed(explain) == 2 }, 5000))
        assertEquals(1, listed(activity.findViewById(R.id.recycle_view_rule)))
    }
}
