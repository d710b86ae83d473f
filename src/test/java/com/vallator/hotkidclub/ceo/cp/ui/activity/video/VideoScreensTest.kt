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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import org.robolectric.Shadows.shadowOf
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.telephony.TelephonyManager
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetStateChangeObserver
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetStateChangeReceiver
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetworkType
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkInfo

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
    fun videoCourse_evaluateTab_listsTheCommentsWithTheirLikes() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"name\":\"测试02\",\"mobileNumber\":\"13800000002\",\"detailInfo\":{}}", Member::class.java))
        try {
            val activity = openedBy<SmallVideoCourseActivity> { SmallVideoCourseActivity.start(it, "C1") }
            assertTrue(activity.shows("课程评价"))
            // The third tab: SmallVideoEvaluateFragment with the courseware of the answer (score 4.8, comments allowed).
            activity.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(2, false)
            assertTrue(activity.shows("讲得很清楚，雪饼的陈列位置一看就懂"))
            assertTrue(activity.shows("4.8"))
            assertTrue(activity.shows("我要评价"))
            val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
            assertEquals("东街便利店", list.row(1).findViewById<TextView>(R.id.tv_user_name).text.toString())
            assertEquals("5", list.row(1).findViewById<TextView>(R.id.tv_heart_count).text.toString())
            assertTrue(Host.server().requests("hpCourse/courseware/showComment").first().body.contains("\"coursewareCode\":\"C1\""))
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

    @Test
    fun sendEvaluate_withEveryScoreAndAComment_sendsTheEvaluation_andCloses() {
        // The course's evaluate tab: SmallSendEvaluateActivity.start(context, code)
        val activity = openedBy<SmallSendEvaluateActivity> { SmallSendEvaluateActivity.start(it, "C1") }
        for (bar in listOf(R.id.rating_bar, R.id.rating_bar_1, R.id.rating_bar_2, R.id.rating_bar_3)) {
            activity.findViewById<android.widget.RatingBar>(bar).rating = 4f
        }
        activity.findViewById<TextView>(R.id.ev_text).text = "讲得很清楚，陈列方法很实用"
        activity.findViewById<android.view.View>(R.id.btn_commit).performClick()
        val sent = sentBody("hpCourse/courseware/comment")
        assertTrue(sent, sent.contains("\"coursewareCode\":\"C1\"") && sent.contains("\"courseScore\":\"4.0\"") && sent.contains("陈列方法很实用"))
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ activity.isFinishing }, 5000))
    }

    @Test
    fun sendEvaluate_aCommentWithASensitiveWordIsRefusedWithTheWord() {
        val activity = openedBy<SmallSendEvaluateActivity> { SmallSendEvaluateActivity.start(it, "C1") }
        for (bar in listOf(R.id.rating_bar, R.id.rating_bar_1, R.id.rating_bar_2, R.id.rating_bar_3)) {
            activity.findViewById<android.widget.RatingBar>(bar).rating = 4f
        }
        activity.findViewById<TextView>(R.id.ev_text).text = "课程里不该出现赌博这样的例子"
        activity.findViewById<android.view.View>(R.id.btn_commit).performClick()
        val tips = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.toString() }
        assertTrue("${tips()}", com.vallator.hotkidclub.ceo.host.Host.idleUntil({ tips() == "内容中含有敏感词汇：赌博，请修改后重新提交！" }, 5000))
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.server().requests("hpCourse/courseware/comment").isEmpty())
    }

    @Test
    fun evaluateTab_listsTheComments_andALikeCountsOnTheRow() {
        // SmallVideoCourseActivity.initFragment: the evaluate tab with the courseware in "data"
        val courseware = com.google.gson.Gson().fromJson("{\"coursewareCode\":\"CW1\",\"score\":\"4.5\"}",
            com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo::class.java)
        val tab = com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost.open(SmallVideoEvaluateFragment().apply {
            arguments = androidx.core.os.bundleOf("data" to courseware) })
        val list = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view)
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ (list.adapter?.itemCount ?: 0) >= 2 }, 5000))
        val first = list.row(0)
        assertEquals("讲得很清楚，雪饼的陈列位置一看就懂", first.findViewById<TextView>(R.id.tv_send_doc).text.toString())
        first.findViewById<android.view.View>(R.id.ll_heart).performClick()
        assertTrue(sentBody("hpCourse/courseware/like").contains("\"commentCode\":\"CM1\""))
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ list.row(0).findViewById<TextView>(R.id.tv_heart_count).text.toString() == "13" }, 5000))
    }

    private val courseware = Gson().fromJson("{\"coursewareCode\":\"CW1\",\"coursewareName\":\"新品陈列课\",\"score\":\"4.5\"," +
            "\"playCount\":12,\"uploadTime\":\"2024-05-01\",\"linkPop\":{\"content\":\"2\",\"name\":\"http://127.0.0.1/ppt/a.pdf\"}}",
        VideoCourseWareInfo::class.java)

    private fun <F : Fragment> tab(fragment: F): F = PageHost.open(fragment.apply { arguments = bundleOf("data" to courseware) })

    private fun Fragment.textOf(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun introduceTab_showsTheCourseware() {
        val tab = tab(SmallVideoIntroduceFragment())
        assertEquals("新品陈列课", tab.textOf(R.id.tv_course_title))
        assertEquals("4.5分", tab.textOf(R.id.tv_course_score))
        assertEquals("12次播放", tab.textOf(R.id.tv_course_play_count))
    }

    @Test
    fun pptTab_loadsThePdfOfTheLink() {
        val tab = tab(SmallVideoPPTFragment())
        val web = tab.requireView().findViewById<WebView>(R.id.invoice_web_view)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("a.pdf"))
    }

    @Test
    fun evaluateTab_asksForTheFirstPageOfComments() {
        val tab = tab(SmallVideoEvaluateFragment())
        assertEquals("4.5", tab.textOf(R.id.tv_course_score))
        assertTrue(Host.idleUntil({ Host.server().requests("hpCourse/courseware/showComment").isNotEmpty() }, 5000))
        val body = Host.server().requests("hpCourse/courseware/showComment").first().body
        assertTrue(body, body.contains("\"coursewareCode\":\"CW1\"") && body.contains("\"pageNum\":1"))
    }

    @Test
    fun videoCourse_watchesTheNetworkWhileOpen_andTellsItsObserversWhatChanged() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = NetStateChangeReceiver.InstanceHolder.INSTANCE
        val heard = mutableListOf<String>()
        val listener = object : NetStateChangeObserver {
            override fun onNetDisconnected() {
                heard += "none"
            }

            override fun onNetConnected(type: NetworkType) {
                heard += type.name
            }
        }
        // A course row: SmallVideoCourseActivity.start(context, coursewareCode)
        val controller = Robolectric.buildActivity(SmallVideoCourseActivity::class.java, startedBy { SmallVideoCourseActivity.start(it, "C1") }).setup()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        try {
            receiver.registerObserver(listener)
            assertTrue(shadowOf(app).getReceiversForIntent(change).contains(receiver))
            connectivity.setActiveNetworkInfo(null)
            app.sendBroadcast(change)
            shadowOf(Looper.getMainLooper()).idle()
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
            app.sendBroadcast(change)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("none", NetworkType.NETWORK_4G.name), heard)
        } finally {
            receiver.unRegisterObserver(listener)
            controller.pause().stop().destroy()
        }
        assertFalse(shadowOf(app).getReceiversForIntent(change).contains(receiver))
    }
}
