package com.vallator.hotkidclub.ceo.cp.ui.activity.course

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
    }
}
