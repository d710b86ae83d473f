package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.bean.QuestionAttribute
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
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

    @Test
    fun opinionType_listsTheFeedbackCategoriesAndTheHotIssues() {
        // The me page: SmallBOpinionTypeActivity.start(context)
        val activity = opensShowing<SmallBOpinionTypeActivity>("反馈中心", "memberFeedBack/queryFeedbackCategoryInfos") { SmallBOpinionTypeActivity.start(it) }
        assertTrue(activity.shows("产品问题"))
        assertTrue(activity.shows("违规举报"))
        assertTrue(activity.shows("高频问题"))
    }

    @Test
    fun opinionList_opensAsMyFeedback() {
        // The feedback centre's right button: SmallBOpinionListActivity.start(context)
        opensShowing<SmallBOpinionListActivity>("我的反馈") { SmallBOpinionListActivity.start(it) }
    }

    @Test
    fun newOpinion_opensTheFeedbackForm() {
        // The feedback centre opens a category: SmallBNewOpinionActivity.start(context, id, category)
        opensShowing<SmallBNewOpinionActivity>("反馈中心") { SmallBNewOpinionActivity.start(it, null, null) }
    }

    @Test
    fun orderSelection_asksForAllOrders() {
        // The feedback form picks an order: launch(SmallBOrderSelectionActivity.start(this))
        val activity = openedBy<SmallBOrderSelectionActivity> { it.startActivity(SmallBOrderSelectionActivity.start(it)) }
        assertEquals("我的订单", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("orderApi/queryOrderList").contains("\"status\":\"ALL\""))
    }

    @Test
    fun opinionDetail_asksForTheFeedbackOfTheIntent() {
        // A feedback row: SmallOpinionDetailActivity.start(context, feedbackId)
        val activity = openedBy<SmallOpinionDetailActivity> { SmallOpinionDetailActivity.start(it, "F1") }
        assertEquals("反馈详情", activity.findViewById<TextView>(R.id.center_title).text.toString())
        sentBody("memberFeedBack/getFeedBackInfo")
        assertEquals("id=F1", Host.server().requests("memberFeedBack/getFeedBackInfo").single().query)
        assertTrue(activity.shows("已回复"))
        assertTrue(activity.shows("已安排补发三袋雪饼，随下次订单一同发出"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_evaluate2).visibility)
    }

    @Test
    fun hotIssues_asksForTheAnswerOfThePickedQuestion() {
        // SmallIssuesComponent opens a tapped topic: SmallHotIssuesActivity.start(context, index, list)
        val topics = listOf(QuestionAttribute("发货", null), QuestionAttribute("退款", null))
        val activity = openedBy<SmallHotIssuesActivity> { SmallHotIssuesActivity.start(it, 1, topics) }
        assertEquals("热门问题", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(sentBody("realTimePage/getItemInfo").contains("\"itemName\":\"退款\""))
    }

    @Test
    fun opinionReconsideration_opensTheReconsiderationForm() {
        // The detail's reconsideration button: SmallOpinionDetailReconsiderationActivity.start(context, feedbackId)
        opensShowing<SmallOpinionDetailReconsiderationActivity>("0/500") { SmallOpinionDetailReconsiderationActivity.start(it, "F1") }
    }
}
