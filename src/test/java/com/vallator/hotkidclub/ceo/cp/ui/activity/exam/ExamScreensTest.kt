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
    fun examIntroduce_startsTheExamOnceConfirmed_andShowsItsFirstQuestion() {
        // The exam page marks itself with the signed-in member's name and number.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"name\":\"测试02\",\"mobileNumber\":\"13800000002\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        try {
            startTheExam()
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    private fun startTheExam() {
        val activity = openedBy<SmallExamIntroduceActivity> { SmallExamIntroduceActivity.start(it, "C1", "W1") }
        assertTrue(activity.shows("开始考试"))
        activity.findViewById<View>(R.id.btn_in_exam).performClick()
        // The warning that a left exam costs an attempt; the exam is asked for once it is confirmed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        val body = sentBody("hpCourse/courseware/startExam")
        assertTrue(body, body.contains("\"coursewareCode\":\"W1\"") && body.contains("\"type\":0"))
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        val exam = Robolectric.buildActivity(SmallExamContentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue(exam.shows("雪饼 520g 的保质期是多久？(5分)"))
        assertTrue(exam.shows("/共2题"))
    }
}
