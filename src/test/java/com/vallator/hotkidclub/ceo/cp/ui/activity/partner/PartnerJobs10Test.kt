package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The partner reviews and the partner list, opened as the partner manager and the work bench open them. */
@RunWith(RobolectricTestRunner::class)
class PartnerJobs10Test : ScreenTestBase() {

    @Before
    fun freshClick() {
        // DoubleCLickUtils keeps the last tap in static fields: a fresh view clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    @Test
    fun examine_listsTheReviews_andAChangeRowOpensItsDetail() {
        // SmallPartnerManagerActivity's title menu: SmallPartnerExamineActivity.start(mActivity)
        val activity = openedBy<SmallPartnerExamineActivity> { SmallPartnerExamineActivity.start(it) }
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        val title = { list.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        assertTrue("${title()}", Host.idleUntil({ title() == "旺旺商贸" }, 5000))
        assertEquals("王芳\t\t13800000000", list.row(0).findViewById<TextView>(R.id.tv_partner_name).text.toString())
        list.row(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmallPartnerExamineDetailActivity::class.java.name, next.component?.className)
        assertEquals("F9", next.getStringExtra("code"))
        assertEquals("K77", next.getStringExtra("memberKey"))
    }

    @Test
    fun examineDetail_showsTheChange_andConfirmApprovesIt() {
        // A change row of SmallPartnerExamineActivity: SmallPartnerExamineDetailActivity.start(mActivity, flowId, memberKey)
        val activity = openedBy<SmallPartnerExamineDetailActivity> { SmallPartnerExamineDetailActivity.start(it, "F9", "K77") }
        assertEquals("旺旺商贸", activity.findViewById<TextView>(R.id.tv_partner_name).awaitedText())
        assertEquals("新增饮品产品组", activity.findViewById<TextView>(R.id.tv_reason).text.toString())
        assertEquals("3笔", activity.findViewById<TextView>(R.id.tv_order_times).text.toString())
        assertTrue(askedFor("memberAccountUpdateApply/queryReviewUpdateApplyDetail").contains("\"memberUpdateFlowId\":\"F9\""))
        assertTrue(askedFor("memberAccountUpdateApply/queryMemberUpdateApprovedList").contains("\"memberKey\":\"K77\""))

        activity.findViewById<View>(R.id.btn_confirm).performClick()
        val body = askedFor("memberAccountUpdateApply/reviewUpdateApply")
        assertTrue(body, body.contains("\"memberUpdateFlowId\":\"F9\"") && body.contains("\"reviewStatus\":3"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun manager_searchesByName_andAnApprovedPartnerOpensItsInfo() {
        // WorkAddCustomerItemView: SmallPartnerManagerActivity.start(mContext)
        val activity = openedBy<SmallPartnerManagerActivity> { SmallPartnerManagerActivity.start(it) }
        askedFor("memberAccountApply/queryMemberAccountList")
        activity.findViewById<EditText>(R.id.edit_search).setText(" 旺旺商贸 ")
        activity.findViewById<View>(R.id.tv_search).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        val title = { list.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        assertTrue("${title()}", Host.idleUntil({ title() == "旺旺商贸" }, 5000))
        assertTrue(Host.server().requests("memberAccountApply/queryMemberAccountList").last().body.contains("\"searchContent\":\"旺旺商贸\""))
        list.row(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmallPartnerInfoActivity::class.java.name, next.component?.className)
        assertEquals("MA1", next.getStringExtra("memberApplyId"))
    }

    @Test
    fun reason_ofARejectedApplication_resubmitsItThroughTheApplicationForm() {
        // A rejected row of SmallPartnerManagerActivity: SmallPartnerReasonActivity.start(mActivity, 0, memberApplyId, "",
        // reviewMemberName, rejectReason, submitTime)
        val activity = openedBy<SmallPartnerReasonActivity> {
            SmallPartnerReasonActivity.start(it, SmallPartnerReasonActivity.INFO_REJECT, "MA1", "", "李经理", "资料不全", "2026-12-01")
        }
        assertEquals("审核驳回", activity.findViewById<TextView>(R.id.tv_state).text.toString())
        assertEquals("驳回原因：资料不全", activity.findViewById<TextView>(R.id.tv_reason).text.toString())
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmallPartnerAccountApplyActivity::class.java.name, next.component?.className)
        assertEquals("MA1", next.getStringExtra("memberApplyId"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun levelSaleMarket_loadsTheBranchsAreas_andReturnsTheCheckedDistricts() {
        // SmallApplyProductActivity: SmallBPartnerLevelSaleMarketActivity.startActivityForResult(activity, branch, numberCode)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = SmallBPartnerLevelSaleMarketActivity.startActivityForResult(host, "华东", "")
        val activity = Robolectric.buildActivity(SmallBPartnerLevelSaleMarketActivity::class.java, intent).setup().get()
        val districts = activity.findViewById<RecyclerView>(R.id.recycler3).adapter as DistributionCheckRightAdapter
        assertTrue(Host.idleUntil({ districts.data.map { it.name } == listOf("浦东新区", "徐汇区") }, 5000))
        assertFalse(activity.findViewById<View>(R.id.tv_goods).isEnabled)

        activity.findViewById<View>(R.id.ll_all).performClick()
        activity.findViewById<View>(R.id.tv_goods).performClick()
        assertEquals(0xCE, shadowOf(activity).resultCode)
        val codes = shadowOf(activity).resultIntent.getStringExtra("address_number_code")!!
        assertTrue(codes, codes.contains("310100") && codes.contains("310115") && codes.contains("310104"))
    }
}
