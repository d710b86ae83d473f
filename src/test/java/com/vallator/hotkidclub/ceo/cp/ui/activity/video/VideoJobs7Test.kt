package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The three tabs of the video course screen, each given the courseware in "data" as
 * SmallVideoCourseActivity.initFragment gives it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoJobs7Test {

    @Before
    fun clearRequests() = PageHost.reset()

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
}
