package com.vallator.hotkidclub.ceo.cp.ui.fragment.course

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.exam.SmallExamIntroduceActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The exam history page, opened as SmallStudyRecordActivity adds it (no arguments), against the
 * API stand-in: it asks for page 1, counts the exams taken, and a tapped row opens that exam.
 */
@RunWith(RobolectricTestRunner::class)
class CourseFragmentsTest {

    @Test
    fun examHistory_countsTheExams_andATapOpensTheExam() {
        val fragment = FragmentHost.open(SmallExamHistoryFragment())

        val count = fragment.requireView().findViewById<TextView>(R.id.tv_study_count)
        assertTrue(Host.idleUntil({ count.text.isNotEmpty() }, 10_000))
        assertEquals("已参加 2 场考试", count.text.toString())
        assertTrue(Host.server().requests("hpCourse/examinationRecord").first().body.contains("\"pageNum\":1"))

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        FragmentHost.layOut(list)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("陈列规范考试", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(SmallExamIntroduceActivity::class.java.name, started.component!!.className)
        assertEquals("CS02", started.getStringExtra("COURSE_CODE"))
        assertEquals("CW02", started.getStringExtra("COURSEWARE_CODE"))
    }

    @Test
    fun studyHistory_asksForTheFirstPageOfTheLearnRecord() {
        // SmallStudyRecordActivity's first page: SmallStudyHistoryFragment()
        PageHost.reset()
        PageHost.open(SmallStudyHistoryFragment())
        assertTrue(Host.idleUntil({ Host.server().requests("hpCourse/learnRecord").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("hpCourse/learnRecord").first().body.contains("\"pageNum\":1"))
    }
}
