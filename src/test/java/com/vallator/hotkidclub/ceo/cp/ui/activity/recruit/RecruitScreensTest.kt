package com.vallator.hotkidclub.ceo.cp.ui.activity.recruit

import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recruit screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class RecruitScreensTest : ScreenTestBase() {
    @Test
    fun recruitList_opensOnThePageOfTheIntent() {
        // The work bench: SmallBMyRecruitListActivity.start(context, page)
        opensShowing<SmallBMyRecruitListActivity>("招募合伙人") { SmallBMyRecruitListActivity.start(it, 0) }
    }

    @Test
    fun recruitDetail_asksForThePartnerOfTheIntent() {
        // A recruit row: SmallBMyRecruitDetailActivity.start(context, mobile, applyId)
        val activity = openedBy<SmallBMyRecruitDetailActivity> { SmallBMyRecruitDetailActivity.start(it, "13800000000", "A1") }
        assertEquals("合伙人详情", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        sentBody("recommendedPartner/queryRecommendedPartnerInfo")
        assertEquals("mobileNumber=13800000000&applyId=A1", Host.server().requests("recommendedPartner/queryRecommendedPartnerInfo").single().query)
        assertTrue(activity.shows("赵敏"))
        assertTrue(activity.shows("已入职,推荐奖考核中"))
        // Its rewards, each with its description.
        assertTrue(activity.shows("入职满1个月且业绩达标"))
    }
}
