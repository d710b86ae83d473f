package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.bean.QuestionAttribute
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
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
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment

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
    fun hotIssues_showsTheAnswerOfThePickedQuestion() {
        // SmallIssuesComponent opens a tapped topic: SmallHotIssuesActivity.start(context, index, list)
        val topics = listOf(QuestionAttribute("发货", null), QuestionAttribute("退款", null))
        val activity = openedBy<SmallHotIssuesActivity> { SmallHotIssuesActivity.start(it, 1, topics) }
        assertEquals("热门问题", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(sentBody("realTimePage/getItemInfo").contains("\"itemName\":\"退款\""))
        // The answer's questionContent is shown in the page's web view.
        val web = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.web_view))
        assertTrue(Host.idleUntil({ web.lastLoadDataWithBaseURL?.data?.contains("货款原路退回") == true }, 5000))
    }

    @Test
    fun opinionReconsideration_opensTheReconsiderationForm() {
        // The detail's reconsideration button: SmallOpinionDetailReconsiderationActivity.start(context, feedbackId)
        opensShowing<SmallOpinionDetailReconsiderationActivity>("0/500") { SmallOpinionDetailReconsiderationActivity.start(it, "F1") }
    }

    private fun openEvaluate(state: Int): SmallOpinionDetailEvaluateActivity {
        val info = Gson().fromJson("{\"id\":\"F1\",\"feedbackContent\":\"配送慢\"}", FeedbackInfo::class.java)
        return openedBy { SmallOpinionDetailEvaluateActivity.start(it, info, 2, state) }
    }

    @Test
    fun opinionEvaluate_aRatedEvaluationIsSent_andTheScreenCloses() {
        // The opinion detail, a reply not rated yet: start(mActivity, info, 2, 0)
        val activity = openEvaluate(0)
        activity.findViewById<View>(R.id.ll_rating_satisfied).performClick()
        activity.findViewById<android.widget.EditText>(R.id.et_edit).setText("补发很及时")
        Thread.sleep(600)
        activity.findViewById<View>(R.id.btn_commit).performClick()
        // memberFeedBack/feedbackReplyScore answers true: the screen closes.
        val body = sentBody("memberFeedBack/feedbackReplyScore")
        assertTrue(body, body.contains("\"feedbackScore\":5") && body.contains("\"id\":\"F1\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }

    @Test
    fun opinionEvaluate_aGivenEvaluationIsShown_readOnly() {
        // The opinion detail, a reply rated already: start(mActivity, info, 2, 1)
        val activity = openEvaluate(1)
        val text = activity.findViewById<android.widget.EditText>(R.id.et_edit)
        // memberFeedBack/queryFeedBackEvaluation answers the rating and text, not to be changed (updateFlag false).
        assertTrue(Host.idleUntil({ text.text.toString() == "补发很及时，雪饼收到了，谢谢客服" }, 5000))
        assertTrue(!text.isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.frame_commit).visibility)
    }

    @Test
    fun opinionReconsideration_aDescribedRequestIsSent_andTheScreenCloses() {
        // The detail's reconsideration button: SmallOpinionDetailReconsiderationActivity.start(context, feedbackId)
        val activity = openedBy<SmallOpinionDetailReconsiderationActivity> { SmallOpinionDetailReconsiderationActivity.start(it, "F1") }
        activity.findViewById<android.widget.EditText>(R.id.et_edit).setText("补发的雪饼仍未收到，请再核实")
        Thread.sleep(600)
        activity.findViewById<View>(R.id.btn_commit).performClick()
        // memberFeedBack/submitFeedBackReconsideration answers true: the screen closes.
        val body = sentBody("memberFeedBack/submitFeedBackReconsideration")
        assertTrue(body, body.contains("\"id\":\"F1\"") && body.contains("补发的雪饼仍未收到"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }

    @Test
    fun newOpinion_aFilledFormIsSent_andTheResultPageOpens() {
        // SmallBOpinionTypeActivity opens a category by its id: SmallBNewOpinionActivity.start(context, id, null)
        val activity = openedBy<SmallBNewOpinionActivity> { SmallBNewOpinionActivity.start(it, "C2", null) }
        // memberFeedBack/queryChildFeedbackCategory answers the category's kinds.
        val kinds = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ry_view)
        assertTrue(Host.idleUntil({ (kinds.adapter?.itemCount ?: 0) == 2 }, 5000))
        kinds.row(0).performClick()
        activity.findViewById<android.widget.EditText>(R.id.et_edit).setText("订单超过三天未送达")
        activity.findViewById<TextView>(R.id.tv_order).text = "2024060112345678"
        assertTrue(Host.idleUntil({ Host.server().requests("skuInfoApi/queryProductGroupList").isNotEmpty() }, 5000))
        // The picker ignores a tap until the groups' answer has landed: the main looper runs on for half a second.
        val asked = System.currentTimeMillis()
        Host.idleUntil({ System.currentTimeMillis() - asked > 500 }, 2000)
        activity.findViewById<View>(R.id.tv_group_info).performClick()
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.recycle_view) != null }
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view).row(0).performClick()
        activity.findViewById<View>(R.id.tv_submit).performClick()
        // Not reported today (memberFeedBack/feedbackUpperLimitNotification false): memberFeedBack/submit answers, the result page opens.
        val body = sentBody("memberFeedBack/submit")
        assertTrue(body, body.contains("订单超过三天未送达") && body.contains("2024060112345678"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(com.vallator.hotkidclub.ceo.cp.ui.activity.CommonResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun newOpinion_aCategoryWithoutKinds_isSentWithNoKind_andTheResultPageOpens() {
        // The feedback centre opens a listed category (OpinionTypeAdapter): start(context, null, item); this one has no kinds.
        val category = FeedbackCategoryBean("C3", "C3", emptyList(), "其他方面的意见和建议", "其他问题", 2)
        val activity = openedBy<SmallBNewOpinionActivity> { SmallBNewOpinionActivity.start(it, null, category) }
        activity.findViewById<android.widget.EditText>(R.id.et_edit).setText("希望周末也能配送")
        activity.findViewById<TextView>(R.id.tv_order).text = "2024060112345678"
        assertTrue(Host.idleUntil({ Host.server().requests("skuInfoApi/queryProductGroupList").isNotEmpty() }, 5000))
        val asked = System.currentTimeMillis()
        Host.idleUntil({ System.currentTimeMillis() - asked > 500 }, 2000)
        activity.findViewById<View>(R.id.tv_group_info).performClick()
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.recycle_view) != null }
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view).row(0).performClick()
        activity.findViewById<View>(R.id.tv_submit).performClick()
        // No kind to pick: the request names the category and an empty kind, and the result page opens.
        val body = sentBody("memberFeedBack/submit")
        assertTrue(body, body.contains("\"feedbackType\":\"其他问题\"") && body.contains("\"feedbackCategory\":\"\"")
                && body.contains("希望周末也能配送") && body.contains("2024060112345678"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(com.vallator.hotkidclub.ceo.cp.ui.activity.CommonResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun newOpinion_aKindThatWantsAPicture_isNotSentWithoutOne() {
        val activity = openedBy<SmallBNewOpinionActivity> { SmallBNewOpinionActivity.start(it, "C2", null) }
        val kinds = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ry_view)
        assertTrue(Host.idleUntil({ (kinds.adapter?.itemCount ?: 0) == 2 }, 5000))
        kinds.row(1).performClick()
        activity.findViewById<android.widget.EditText>(R.id.et_edit).setText("少了两袋仙贝")
        activity.findViewById<TextView>(R.id.tv_order).text = "2024060112345678"
        // The kind wants a picture: none given, the form says so and sends nothing.
        activity.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("memberFeedBack/feedbackUpperLimitNotification").isEmpty())
    }

    @Test
    fun opinionList_aReminderIsSent_andTheListIsAskedAgain() {
        // The feedback centre's right button: SmallBOpinionListActivity.start(context)
        val activity = openedBy<SmallBOpinionListActivity> { SmallBOpinionListActivity.start(it) }
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        // The empty view counts as a row too: wait for the answered feedback itself.
        assertTrue(Host.idleUntil({ (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 1 }, 5000))
        val reminder = list.row(0).findViewById<TextView>(R.id.btn_reminder)
        assertEquals("催单", reminder.text.toString())
        reminder.performClick()
        // memberFeedBack/feedbackReminder answers: the list is asked for again.
        assertTrue(Host.idleUntil({ Host.server().requests("memberFeedBack/getList").size == 2 }, 5000))
        assertEquals("id=F1", Host.server().requests("memberFeedBack/feedbackReminder").single().query)
    }

    @Test
    fun opinionList_theLikesCountOpensWhoLikedIt() {
        // The feedback centre's right button: SmallBOpinionListActivity.start(context)
        val activity = openedBy<SmallBOpinionListActivity> { SmallBOpinionListActivity.start(it) }
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        val likes = { list.row(0).findViewById<TextView>(R.id.tv_reply) }
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount > 0 && likes()?.text?.toString() == "2" }, 10_000))
        likes()!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val who = popup.contentView.findViewById<RecyclerView>(R.id.recycle_pop)
        assertEquals(listOf("王经理-区域经理", "李主管-主管"), (0..1).map { who.row(it).findViewById<TextView>(R.id.tv_name).text.toString() })
    }
}
