package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The pages of the quota and work graphs of WantContainerNavActivity, opened as the program opens
 * them: WantContainerNavActivity.start(context, Type.TYPE_QUOTA / TYPE_WORK).
 */
@RunWith(RobolectricTestRunner::class)
class FreeOrderAndWorkBenchPagesTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        // The click guard keeps the last click of earlier tests (a static): a click on a view of its own clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    private fun page(activity: WantContainerNavActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_home)!!.childFragmentManager.primaryNavigationFragment!!

    private val freeOrders = "appapi/root-ceo-order/queryFreeOrderList"

    @Test
    fun quota_listsTheApplications_ofAllStatuses_fromPageOne() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_QUOTA) }
        val fragment = page(activity)
        assertTrue(fragment is SmallBFreeOrderListFragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.body)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) == 1 && list.row(0).findViewById<TextView>(R.id.tv_id)?.text?.isNotEmpty() == true }, 5000))
        assertEquals("FA202612001", list.row(0).findViewById<TextView>(R.id.tv_id).text.toString())
        val body = Host.server().requests(freeOrders).first().body
        assertTrue(body, body.contains("\"currentIndex\":1"))
        // The "全部" tab filters by no status at all.
        assertFalse(body, body.contains("status"))
    }

    @Test
    fun quota_rowOpensTheDetailOfTheApplication_withTheCancelOfAPendingOne() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_QUOTA) }
        val list = page(activity).requireView().findViewById<RecyclerView>(R.id.body)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) == 1 && list.row(0).findViewById<TextView>(R.id.tv_id)?.text?.isNotEmpty() == true }, 5000))
        list.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = page(activity)
        assertTrue(detail is SmallBFreeOrderDetailFragment)
        val root = detail.requireView()
        assertEquals("FA202612001", root.findViewById<TextView>(R.id.tv_id).text.toString())
        assertEquals("2026-12-01", root.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.rl_cancel).visibility)
    }

    @Test
    fun quota_cancelOfAPendingApplication_onceConfirmed_reloadsTheList() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_QUOTA) }
        val list = page(activity).requireView().findViewById<RecyclerView>(R.id.body)
        assertTrue(Host.idleUntil({ (list.adapter?.itemCount ?: 0) == 1 && list.row(0).findViewById<TextView>(R.id.tv_id)?.text?.isNotEmpty() == true }, 5000))
        list.row(0).findViewById<View>(R.id.tv_cancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("cancelFreeSampleApply").isNotEmpty() }, 5000))
        val body = Host.server().requests("cancelFreeSampleApply").single().body
        assertTrue(body, body.contains("\"applyOrderCode\":\"FA202612001\""))
        assertTrue(Host.idleUntil({ Host.server().requests(freeOrders).size == 2 }, 5000))
    }

    /** The apply page, as the list's add button opens it. */
    private fun applyPage(): Pair<WantContainerNavActivity, Fragment> {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_QUOTA) }
        // The click guard goes by the real clock, so a tap that it drops is made again, as a user would.
        assertTrue(Host.idleUntil({
            (page(activity) as? SmallBFreeOrderListFragment)?.view?.let { tap(it.findViewById(R.id.tv_add)) }
            page(activity) is SmallBFreeOrderApplyFragment
        }, 5000))
        return activity to page(activity)
    }

    /** The click guards keep the last click for a while, so each tap comes after a pause. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    @Test
    fun apply_withAPurposeButNoProductGroup_asksForTheGroup_andSendsNothing() {
        val (_, apply) = applyPage()
        assertTrue(apply is SmallBFreeOrderApplyFragment)
        val root = apply.requireView()
        root.findViewById<View>(R.id.edit_frame).findViewById<EditText>(R.id.et_edit).setText("门店试吃")
        tap(root.findViewById(R.id.tv_commit))
        assertEquals("请选择产品组", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("saveFreeSampleApply").isEmpty())
    }

    @Test
    fun apply_sendsThePurposeAmountAndChosenGroup_thenGoesBackToTheList() {
        val (activity, apply) = applyPage()
        val root = apply.requireView()
        // Until the product groups are in, a tap on the field only toasts that there are none.
        assertTrue(Host.idleUntil({ tap(root.findViewById(R.id.ed_product)); ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recycle_view) != null }, 5000))
        val groups = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycle_view)
        tap(groups.row(1))
        assertEquals("乳饮组", root.findViewById<TextView>(R.id.ed_product).text.toString())
        root.findViewById<View>(R.id.edit_frame).findViewById<EditText>(R.id.et_edit).setText("门店试吃")
        root.findViewById<EditText>(R.id.et_quote).setText(" 300 ")
        tap(root.findViewById(R.id.tv_commit))
        assertTrue(Host.idleUntil({ page(activity) is SmallBFreeOrderListFragment }, 5000))
        val body = Host.server().requests("saveFreeSampleApply").single().body
        assertTrue(body, body.contains("\"amountSubTypeId\":\"G2\"") && body.contains("\"applyAmount\":\"300\"") && body.contains("\"remark\":\"门店试吃\""))
    }

    @Test
    fun work_showsTheToolsAndAsksForTheWorkBench() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_WORK) }
        val fragment = page(activity)
        assertTrue(fragment is SmallBWorkBenchFragment)
        assertTrue(Host.idleUntil({ Host.server().requests("smallTargetApi/workbench").isNotEmpty() }, 5000))
        val tools = fragment.requireView().findViewById<RecyclerView>(R.id.rv_work_bench)
        assertEquals("收入提现", tools.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun work_theWorkBenchAnswer_asksForTheRankingsHeroesAndQuotes() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_WORK) }
        assertTrue(page(activity) is SmallBWorkBenchFragment)
        assertTrue(Host.idleUntil({ Host.server().requests("heroBenchmark/getHeroInformation").isNotEmpty() }, 5000))
        assertTrue(Host.idleUntil({ Host.server().requests("heroBenchmark/getFamousQuoTesList").isNotEmpty() }, 5000))
    }

    @Test
    fun workBench_showsThisCyclesAssessmentWithItsWarning_andTheEarlierCyclesBelow() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_WORK) }
        val root = page(activity).requireView()
        val time = root.findViewById<TextView>(R.id.tv_work_bench_time)
        // workbenchApi/queryNewPerformance: this cycle first, then the earlier ones.
        assertTrue(Host.idleUntil({ time.text.toString() == "(在职 3 个周期) 2026-12-01 至 2026-12-31" }, 5000))
        assertEquals("当前周期营业额低于最低考核指标，有汰换风险", root.findViewById<TextView>(R.id.tv_work_bench_tips).text.toString())
        val history = root.findViewById<RecyclerView>(R.id.rv_work_bench_history)
        assertEquals(1, history.adapter!!.itemCount)
        assertEquals("(在职 2 个周期) 2026-11-01 至 2026-11-30", history.row(0).findViewById<TextView>(R.id.tv_work_bench_time).text.toString())
    }

    @Test
    fun work_theAssessmentLinkOpensTheAssessmentStandard() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_WORK) }
        val fragment = page(activity)
        tap(fragment.requireView().findViewById(R.id.tv_work_bench_pip))
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity::class.java.name, opened.component!!.className)
        assertEquals("动销考核标准", opened.getStringExtra("title"))
        assertTrue(Host.server().requests("storeContent/getAssessmentSpecification").single().body.contains("\"businessCode\""))
    }
}
