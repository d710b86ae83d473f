package com.vallator.hotkidclub.ceo.cp.ui.activity.exam

import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The online exam screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class ExamScreensTest : ScreenTestBase() {
    @Test
    fun examRanking_putsTheTopThreeInTheHeader_andListsTheRest() {
        // The exam introduction opens it: SmallExamRankingActivity.start(mActivity, courseCode, coursewareCode)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallExamRankingActivity.start(host, "C1", "W1")
        val activity = Robolectric.buildActivity(SmallExamRankingActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val first = activity.findViewById<TextView>(R.id.tv_user_name1)
        assertTrue(Host.idleUntil({ first.text.toString() == "张三" }, 5000))
        val body = Host.server().requests("hpCourse/courseware/rank").first().body
        assertTrue(body, body.contains("\"coursewareCode\":\"W1\"") && body.contains("\"pageNum\":1"))
        val rest = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(1, (rest.adapter as BaseQuickAdapter<*, *>).data.size)
    }

    @Test
    fun examResult_asksForTheHistoryOfTheCourseware() {
        // The exam page: SmallExamResultActivity.start(context, courseCode, coursewareCode)
        val activity = openedBy<SmallExamResultActivity> { SmallExamResultActivity.start(it, "C1", "W1") }
        assertTrue(sentBody("hpCourse/courseware/showHistory").contains("\"coursewareCode\":\"W1\""))
        // The last score and every attempt; one attempt is left.
        assertTrue(activity.shows("历史记录：2次"))
        assertTrue(activity.shows("85"))
        assertTrue(activity.shows("再考一次"))
    }

    @Test
    fun examIntroduce_showsTheRulesOfTheExam() {
        // The exam area: SmallExamIntroduceActivity.start(mContext, "", coursewareCode)
        val activity = openedBy<SmallExamIntroduceActivity> { SmallExamIntroduceActivity.start(it, "", "W1") }
        assertTrue(sentBody("hpCourse/courseware/info").contains("\"coursewareCode\":\"W1\""))
        assertTrue(activity.shows("30分钟"))
        assertTrue(activity.shows("满分100分，60分及格"))
        assertTrue(activity.shows("开始考试"))
    }
}
