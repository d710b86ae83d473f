package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shownDialogWith
import org.robolectric.shadows.ShadowToast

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

    private val offlineAct = OfflineActBean(listOf("2024-05-01"), null, "A1", "展会活动", 1, 1, 0, 1)

    /** The partner of 13800000002 signed in (loginType 1), as the activity list's rows open these screens. */
    private fun signIn() = LocalUserInfoManager.login(Gson().fromJson(
        "{\"memberKey\":\"M02\",\"name\":\"张伟\",\"mobileNumber\":\"13800000002\",\"isPartTimeJob\":\"0\",\"detailInfo\":{}}", Member::class.java))

    /** Taps the screen's commit button and confirms the dialog it asks in. */
    private fun commitAndConfirm(activity: android.app.Activity) {
        Thread.sleep(600)
        activity.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(Host.idleUntil({ shownDialogWith(R.id.btn_conform) != null }, 5000))
        shownDialogWith(R.id.btn_conform)!!.findViewById<View>(R.id.btn_conform).performClick()
    }

    @Test
    fun dayPerformance_updatingTheSavedDaySendsIt_andCloses() {
        // The activity row's 每日业绩 button: SmallDayPerformanceActivity.start(mActivity, bean, isMain)
        signIn()
        val activity = openedBy<SmallDayPerformanceActivity> { SmallDayPerformanceActivity.start(it, offlineAct, false) }
        assertTrue(askedFor("actExhibitionEvent/queryActExhibitionPerformanceInfo").contains("\"mobileNumber\":\"13800000002\""))
        // The day was saved by 张伟: the button reads 更新 and the remark is filled in.
        val remark = activity.findViewById<EditText>(R.id.ev_text)
        assertTrue(Host.idleUntil({ remark.text.toString() == "雪饼试吃派发顺利" }, 5000))
        assertEquals("更新", activity.findViewById<TextView>(R.id.btn_commit).text.toString())
        remark.setText("雪饼试吃派发顺利，下午补货2箱")
        commitAndConfirm(activity)
        val sent = askedFor("actExhibitionEvent/saveActExhibitionPerformanceInfo")
        assertTrue(sent, sent.contains("下午补货2箱") && sent.contains("\"actResponsibilityDistribution\":1"))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("更新成功") }, 5000))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }

    @Test
    fun actInfoUpload_updatingTheDaysSummarySendsIt_andCloses() {
        // The activity row's 活动信息上传 button: SmallActInfoUploadActivity.start(mActivity, bean)
        signIn()
        val activity = openedBy<SmallActInfoUploadActivity> { SmallActInfoUploadActivity.start(it, offlineAct) }
        assertTrue(askedFor("actExhibitionEvent/queryActExhibitionExecuteDayInfo").contains("\"actId\":\"A1\""))
        val summary = activity.findViewById<EditText>(R.id.ev_text)
        assertTrue(Host.idleUntil({ summary.text.toString().startsWith("上午场试吃雪饼120份") }, 5000))
        assertEquals("更新", activity.findViewById<TextView>(R.id.btn_commit).text.toString())
        summary.setText("全天试吃雪饼200份，旺仔牛奶派发150罐")
        commitAndConfirm(activity)
        val sent = askedFor("actExhibitionEvent/saveActExhibitionExecuteDayInfo")
        assertTrue(sent, sent.contains("旺仔牛奶派发150罐") && sent.contains("act-site-1.png"))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("更新成功") }, 5000))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }
}
