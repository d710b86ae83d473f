package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The offline activity screen, opened as its callers open it.
 */
@RunWith(RobolectricTestRunner::class)
class OffLineScreensTest : ScreenTestBase() {
    @Test
    fun offLineMain_listsTheExhibitionEventsOfTheOfflineLogin() {
        // The daily inventory pages: SmallOffLineMainActivity.start(activity, isMain)
        val activity = openedBy<SmallOffLineMainActivity> { SmallOffLineMainActivity.start(it, true) }
        assertTrue(sentBody("actExhibitionEvent/list").contains("\"pageNum\":1"))
        assertEquals("退出登录", activity.findViewById<TextView>(R.id.btn_logout).text.toString())
        // The 全部 tab: every event of the month, with its days, sessions and place.
        assertTrue(activity.shows("周末社区试吃活动"))
        assertTrue(activity.shows("上海市浦东新区幸福社区广场"))
        assertTrue(activity.shows("旺旺春季路演"))
    }
}
