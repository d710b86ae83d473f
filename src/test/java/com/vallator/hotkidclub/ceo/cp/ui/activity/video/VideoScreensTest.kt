package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The video course screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class VideoScreensTest : ScreenTestBase() {
    @Test
    fun videoCourse_asksForTheCoursewareOfTheIntent() {
        // A course row: SmallVideoCourseActivity.start(context, coursewareCode), for a signed-in member (its watermark
        // shows the member's name and the last digits of the mobile number)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"name\":\"测试02\",\"mobileNumber\":\"13800000002\",\"detailInfo\":{}}", Member::class.java))
        try {
            val activity = openedBy<SmallVideoCourseActivity> { SmallVideoCourseActivity.start(it, "C1") }
            assertTrue(sentBody("hpCourse/courseware/info").contains("\"coursewareCode\":\"C1\""))
            // Its tabs are set up with the answer; a courseware without a video counts as learnt at once.
            assertTrue(activity.shows("课程介绍"))
            assertTrue(askedFor("hpCourse/courseware/studyRecord").contains("\"coursewareCode\":\"C1\""))
            assertTrue(activity.shows("课程评价"))
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun sendEvaluate_opensTheEvaluationForm() {
        // The course's evaluate tab: SmallSendEvaluateActivity.start(context, code)
        val activity = openedBy<SmallSendEvaluateActivity> { SmallSendEvaluateActivity.start(it, "C1") }
        assertEquals("课程评价", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertEquals("0/300", activity.findViewById<TextView>(R.id.tv_text_count).text.toString())
    }
}
