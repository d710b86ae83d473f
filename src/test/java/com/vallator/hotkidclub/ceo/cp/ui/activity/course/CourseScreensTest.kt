package com.vallator.hotkidclub.ceo.cp.ui.activity.course

import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The course screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class CourseScreensTest : ScreenTestBase() {
    @Test
    fun courseClass_asksForAllCategories() {
        // The college page: SmallCourseClassActivity.start(context)
        val activity = openedBy<SmallCourseClassActivity> { SmallCourseClassActivity.start(it) }
        assertEquals("课程分类", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(sentBody("hpCourseCategory/getAllCategory").contains("\"channelId\""))
        // The first category's courses.
        assertTrue(askedFor("hpCourseCategory/getOneCategoryAllCourse").contains("\"categoryCode\":\"CC01\""))
        assertTrue(activity.shows("新人入门第一课"))
        assertTrue(activity.shows("50%"))
    }

    @Test
    fun studyMedal_listsTheMedals_andCountsThoseEarned() {
        // The study record page: SmallStudyMedalActivity.start(context)
        val activity = openedBy<SmallStudyMedalActivity> { SmallStudyMedalActivity.start(it) }
        assertTrue(activity.shows("学习新星"))
        assertTrue(activity.shows("考试达人"))
        assertTrue(activity.shows("已获取1枚"))
    }

    @Test
    fun studyRecord_listsTheCoursesLearnt() {
        // The me page: SmallStudyRecordActivity.start(context)
        val activity = openedBy<SmallStudyRecordActivity> { SmallStudyRecordActivity.start(it) }
        assertTrue(askedFor("hpCourse/learnRecord").contains("\"pageNum\":1"))
        assertTrue(activity.shows("已学习 2 门课程"))
        assertTrue(activity.shows("学习时间：2026-12-15 20:10"))
    }
}
