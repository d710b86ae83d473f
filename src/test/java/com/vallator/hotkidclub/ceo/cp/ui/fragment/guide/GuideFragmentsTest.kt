package com.vallator.hotkidclub.ceo.cp.ui.fragment.guide

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallOffLineMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import com.vallator.hotkidclub.ceo.cp.ui.dialog.tap
import com.vallator.hotkidclub.ceo.cp.ui.dialog.tapRow

/**
 * The guide pages, shown as SmallGuideMainActivity shows them, and the offline activity list's more pop-up
 * (OffLinePopAdapter) in SmallOffLineMainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class GuideFragmentsTest {

    @Before
    fun clearRequests() = PageHost.reset()

    /** The saved user the offline test replaces (a static store), put back after each test. */
    private val savedUser: String? = BaseInfoManager.mmkv.decodeString("key_user_info")

    @After
    fun restoreUser() {
        if (savedUser == null) BaseInfoManager.mmkv.removeValueForKey("key_user_info") else BaseInfoManager.mmkv.encode("key_user_info", savedUser)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun guideActive_asksForTheActivitiesOfTheShownMonth() {
        // SmallGuideMainActivity's activity tab: SmallGuideActiveFragment.newInstance()
        val page = PageHost.open(SmallGuideActiveFragment.newInstance())
        val month = page.requireView().findViewById<TextView>(R.id.tv_select_time).text.toString()
        assertTrue(Host.idleUntil({ Host.server().requests("shoppingBDAct/queryActList").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("shoppingBDAct/queryActList").single().body.contains("\"month\":\"$month\""))
    }

    @Test
    fun offLineActive_moreOfARunningActivity_offersAttendanceAndStop() {
        // A link of type 47 (LinkPopClick): SmallOffLineMainActivity.start(context = context, false); the 进行中 tab.
        // The list is asked for by the signed-in user's mobile number.
        LocalUserInfoManager.saveInfo(Member().apply { mobileNumber = "13800000009" })
        val activity = openedBy<SmallOffLineMainActivity> { SmallOffLineMainActivity.start(it, false) }
        val root = activity.held<SmallOffLineActiveFragment>()!!.requireView()
        val list = root.findViewById<RecyclerView>(R.id.recycle_view)
        // The 全部 tab's answer first: a later one would replace the 进行中 rows.
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) > 1 }, 10_000))
        root.findViewById<DslTabLayout>(R.id.tab_layout).setCurrentItem(2, true, true)
        val row = {
            FragmentHost.layOut(list)
            list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<TextView>(R.id.tv_act_name)?.text.toString() == "旺旺春季路演" }
        }
        assertTrue(Host.idleUntil({ row() != null }, 10_000))
        assertTrue(Host.server().requests("actExhibitionEvent/list").any { it.body.contains("\"mobileNumber\":\"13800000009\"") })
        row()!!.findViewById<View>(R.id.tv_more).performClick()
        idle()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(pop.isShowing)
        val items = pop.contentView.findViewById<RecyclerView>(R.id.recycle_pop)
        FragmentHost.layOut(items)
        val titles = (0 until items.childCount).map { items.getChildAt(it).findViewById<TextView>(R.id.tv_text).text.toString() }
        assertEquals(listOf("出勤管理", "终止活动"), titles)
        // 终止活动 asks for the stop dates and reason in its dialog, and the pop-up closes.
        items.getChildAt(1).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_stop_time) != null)
        assertTrue(!pop.isShowing)
    }

    @Test
    fun offLineActive_cancellingANotStartedActivitySendsTheReason_andReloadsTheList() {
        // SmallOffLineMainActivity's 全部 tab: a not-started activity's 更多 → 取消活动.
        LocalUserInfoManager.saveInfo(Member().apply { mobileNumber = "13800000009" })
        val activity = openedBy<SmallOffLineMainActivity> { SmallOffLineMainActivity.start(it, false) }
        val list = activity.held<SmallOffLineActiveFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        val row = {
            FragmentHost.layOut(list)
            list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<TextView>(R.id.tv_act_name)?.text.toString() == "周末社区试吃活动" }
        }
        assertTrue(Host.idleUntil({ row() != null }, 10_000))
        val asked = Host.server().requests("actExhibitionEvent/list").size
        row()!!.findViewById<View>(R.id.tv_more).performClick()
        idle()
        val items = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycle_pop)
        FragmentHost.layOut(items)
        assertEquals("取消活动", items.getChildAt(1).findViewById<TextView>(R.id.tv_text).text.toString())
        items.getChildAt(1).performClick()
        idle()
        val cancel = ShadowDialog.getLatestDialog()
        cancel.tap(R.id.tv_cancel_reason)
        idle()
        // The reason sheet: 恶劣天气影响 (code 1).
        ShadowDialog.getLatestDialog().tapRow(R.id.recycle_view, 0)
        idle()
        assertEquals("恶劣天气影响", cancel.findViewById<TextView>(R.id.tv_cancel_reason).text.toString())
        cancel.findViewById<EditText>(R.id.ed_reason).setText("暴雨预警，门店通知暂停")
        cancel.tap(R.id.btn_conform)
        assertTrue(Host.idleUntil({ Host.server().requests("actExhibitionEvent/updateActExhibitionEventStatus").isNotEmpty() }, 5000))
        val sent = Host.server().requests("actExhibitionEvent/updateActExhibitionEventStatus").single().body
        assertTrue(sent, sent.contains("\"id\":\"OA2\"") && sent.contains("\"actExhibitionStatus\":4") && sent.contains("\"opReasonType\":\"1\""))
        // The list is asked again.
        assertTrue(Host.idleUntil({ Host.server().requests("actExhibitionEvent/list").size > asked }, 5000))
    }
}
