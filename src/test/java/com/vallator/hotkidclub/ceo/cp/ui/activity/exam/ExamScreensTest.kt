package com.vallator.hotkidclub.ceo.cp.ui.activity.exam

import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.view.View
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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

    @Test
    fun exam_startingItOpensTheQuestions_andAnsweringThemSubmitsThePaperAndShowsTheResult() {
        // The exam area: SmallExamIntroduceActivity.start(mContext, "", coursewareCode); its 开始考试, confirmed.
        // Signed in: the exam page marks itself with the user's name and number.
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.login(com.google.gson.Gson().fromJson(
            "{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"name\":\"王芳\",\"businessCode\":2,\"detailInfo\":{}}",
            com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        try {
            val intro = openedBy<SmallExamIntroduceActivity> { SmallExamIntroduceActivity.start(it, "", "W1") }
            // The layout reads 开始考试 before the info arrives; its rules show once it has.
            assertTrue(intro.shows("30分钟") && intro.shows("开始考试"))
            intro.findViewById<android.view.View>(R.id.btn_in_exam).performClick()
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_conform).performClick()
            assertTrue(sentBody("hpCourse/courseware/startExam").contains("\"coursewareCode\":\"W1\""))
            assertTrue(Host.idleUntil({ shadowOf(intro).peekNextStartedActivity() != null }, 5000))
            val exam = Robolectric.buildActivity(SmallExamContentActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
            assertTrue(exam.shows("提交"))
            val options = { exam.findViewById<RecyclerView>(R.id.recycle_view) }
            assertTrue(Host.idleUntil({ (options()?.adapter?.itemCount ?: 0) == 2 }, 5000))
            options().row(0).findViewById<android.view.View>(R.id.checkBox).performClick()
            exam.findViewById<android.view.View>(R.id.btn_next).performClick()
            val sent = sentBody("hpCourse/courseware/finishExam")
            assertTrue(sent, sent.contains("\"paperCode\":\"P1\"") && sent.contains("\"checked\":1"))
            assertTrue(Host.idleUntil({ exam.isFinishing }, 5000))
            assertEquals(SmallExamResultActivity::class.java.name, shadowOf(exam).nextStartedActivity.component!!.className)
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.logOut()
        }
    }
}
