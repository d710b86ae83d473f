package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The feedback screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreensTest : ScreenTestBase() {

    @Test
    fun opinionEvaluate_refusesACommitWithoutRating() {
        // The opinion detail opens a reply's evaluation not given yet: start(mActivity, info, 2, 0)
        val info = Gson().fromJson("{\"id\":\"F1\",\"feedbackContent\":\"配送慢\"}", FeedbackInfo::class.java)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallOpinionDetailEvaluateActivity.start(host, info, 2, 0)
        val activity = Robolectric.buildActivity(SmallOpinionDetailEvaluateActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals("请进行评分", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("memberFeedBack/feedbackReplyScore").isEmpty())
    }
}
