package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The learning pages of the college, against the API stand-in: the exam area shows the exam
 * counters of its 301 component, and "我的学习" shows the study figures of the user.
 */
@RunWith(RobolectricTestRunner::class)
class SmallExamsAreaFragmentTest {

    @Test
    fun examArea_showsTheCountersOfTheExamComponent() {
        val view = FragmentHost.open(SmallExamsAreaFragment.newInstance()).requireView()

        assertEquals("3", view.findViewById<TextView>(R.id.tv_require_num).awaitedText())
        assertEquals("2", view.findViewById<TextView>(R.id.tv_pass_num).text.toString())
        assertEquals("1", view.findViewById<TextView>(R.id.tv_not_pass_num).text.toString())
        assertEquals("考试专区", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(FragmentHost.sentBody("hpCourse/examIndex").contains("memberKey"))
    }

    @Test
    fun studyRecord_showsTheStudyFiguresOfTheUser() {
        val view = FragmentHost.open(SmallMeStudyRecordFragment()).requireView()

        assertEquals("12", view.findViewById<TextView>(R.id.tv_number).awaitedText())
        assertEquals("30", view.findViewById<TextView>(R.id.tv_reward_gold).text.toString())
        assertEquals("我的学习", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(1, Host.server().requests("hpCourse/learnRecord").size)
    }
}
