package com.vallator.hotkidclub.ceo.cp.ui.activity.exam

import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ExamInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The exam paper, opened as the exam result screen opens it to review the answers.
 */
@RunWith(RobolectricTestRunner::class)
class ExamContentReviewTest {

    @Before
    fun logIn() {
        // The paper's watermark reads the user's name and mobile number.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M1\",\"mobileNumber\":\"13812345678\",\"detailInfo\":{}}", Member::class.java))
    }

    @After
    fun logOut() = LocalUserInfoManager.logOut()

    @Test
    fun examContent_reviewShowsAPageForEachQuestion() {
        val paper = Gson().fromJson("{\"courseCode\":\"CC1\",\"paperCode\":\"PA1\",\"examinationContinuedTime\":30,\"questionList\":" +
                "[{\"title\":\"第一题\",\"type\":1,\"questionsCode\":\"Q1\",\"score\":5.0,\"optionInfoList\":[]}]}", ExamInfoBean::class.java)
        // SmallExamResultActivity: SmallExamContentActivity.start(mActivity, mCourseCode, mCoursewareCode, it, 1)
        val activity = openedBy<SmallExamContentActivity> { SmallExamContentActivity.start(it, "CC1", "CW1", paper, 1) }
        assertEquals("回顾答案", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertEquals("/共1题", activity.findViewById<TextView>(R.id.tv_count_topic).text.toString())
        // The question's page is a SmallExamContentFragment.
        assertTrue(activity.supportFragmentManager.fragments.any { it is SmallExamContentFragment })
        assertEquals("第一题(5分)", activity.findViewById<TextView>(R.id.tv_topic_name).text.toString())
    }
}
