package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The display activities page as the work tab opens it: its banner and the partner's display quota, and the
 * activity detail its rows open through the graph's action_to_navArrangeActivityDetailFragment.
 */
@RunWith(RobolectricTestRunner::class)
class ArrangeScreensTest {

    @Before
    fun setUp() {
        Host.server().clear()
        // The row tap is guarded by DoubleCLickUtils, whose last click is static: a fresh view clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    @After
    fun forgetTheJob() {
        LocalUserInfoManager.savePartJob(null)
    }

    @Test
    fun displayActivities_aRowTapOpensThatActivitysDetail() {
        // SmallBusinessWorkFragment: WantContainerNavActivity.start(context, "type_arrange_activity")
        val screen = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_ARRANGE_ACTIVITY) }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        val name = { list.findViewById<TextView>(R.id.tv_name)?.text?.toString() }
        assertTrue("${name()}", Host.idleUntil({ name() == "夏季陈列活动" }, 10_000))
        list.row(0).performClick()
        val detail = { screen.navPage() as? SmallBArrangeActivityDetailFragment }
        val time = { detail()?.view?.findViewById<TextView>(R.id.tv_time)?.text?.toString() }
        assertTrue("${time()}", Host.idleUntil({ time() == "活动时间：2026-06-01-2026-08-31" }, 10_000))
        val body = Host.server().requests("displayActivity/queryDisplayActivityInfo").single().body
        assertTrue(body, body.contains("\"actId\":\"ACT1\""))
    }

    @Test
    fun displayActivities_showThePartnersQuota_andTheConfiguredBanner() {
        // SmallBusinessWorkFragment: WantContainerNavActivity.start(context, "type_arrange_activity"), for a full-time
        // partner (job "0"), whose page shows its two brands' display quotas
        LocalUserInfoManager.savePartJob("0")
        val screen = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_ARRANGE_ACTIVITY) }
        val child = screen.findViewById<TextView>(R.id.tv_child)
        assertTrue("${child.text}", Host.idleUntil({ child.text.toString() == "1200" }, 10_000))
        assertEquals("1800.5", screen.findViewById<TextView>(R.id.tv_supreme).text.toString())
        val banner = screen.findViewById<View>(R.id.img_active)
        assertTrue(Host.idleUntil({ banner.hasOnClickListeners() }, 5000))
        assertTrue(Host.server().requests("pageFunction/getImageConfig").single().body.contains("\"configType\":2"))
    }

    /** A record of MyArrangeAdapter's list, as SmallBArrangeDetailActivity.start(mContext, item) passes it. */
    private fun arrangeRecord(extra: String) = com.google.gson.Gson().fromJson(
        """{"id":"R2","status":"0","memberName":"李明","displayCustomerName":"张江便利店","productGroupName":"饮品组",
           "activityType":1,"partnerMemberKey":"P1",$extra}""",
        com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo::class.java)

    @Test
    fun arrangeDetail_ofMyPendingApplication_namesItsReviewer_andCancellingItCloses() {
        // Signed in as the applicant, M02.
        LocalUserInfoManager.login(com.google.gson.Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"businessCode\":2,\"detailInfo\":{}}",
            com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        try {
            val mine = arrangeRecord("\"applyMemberKey\":\"M02\"")
            val activity = openedBy<SmallBArrangeDetailActivity> { SmallBArrangeDetailActivity.start(it, mine) }
            assertTrue(activity.shows("当前审核人：区域经理-王强"))
            activity.findViewById<View>(R.id.tv_cancel).performClick()
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
            assertTrue(Host.idleUntil({ Host.server().requests("displayActivity/cancelDisplayActivity").isNotEmpty() }, 5000))
            val sent = Host.server().requests("displayActivity/cancelDisplayActivity").single().body
            assertTrue(sent, sent.contains("\"id\":\"R2\"") && sent.contains("\"partnerMemberKey\":\"P1\""))
            assertTrue(Host.idleUntil({ activity.isFinishing && org.robolectric.shadows.ShadowToast.showedToast("已取消该陈列上传") }, 5000))
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun arrangeDetail_aPartnersReviewPassesTheApplication_andCloses() {
        LocalUserInfoManager.savePartJob("0")
        val review = arrangeRecord("\"partnerReviewStatus\":1,\"partnerMemberRoleAndName\":\"合伙人-张伟\"")
        val activity = openedBy<SmallBArrangeDetailActivity> { SmallBArrangeDetailActivity.start(it, review) }
        assertTrue(activity.shows("当前审核人：合伙人-张伟"))
        activity.findViewById<View>(R.id.tv_pass).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("displayActivity/actDisplayPartnerReviewOp").isNotEmpty() }, 5000))
        val sent = Host.server().requests("displayActivity/actDisplayPartnerReviewOp").single().body
        assertTrue(sent, sent.contains("\"id\":\"R2\"") && sent.contains("\"partnerReviewStatus\":\"2\""))
        assertTrue(Host.idleUntil({ activity.isFinishing && org.robolectric.shadows.ShadowToast.showedToast("已通过该申请") }, 5000))
    }

    /** The display-product picker as SmallBArrangeTypeActivity's row opens it: arrangeProductRegisterActivity.launch(
     *  SmallBArrangeSelectProduct.start(this, mActivityType, mPartnersMemberKey, mProductGroupId, mActId, actDetailId, ...)). */
    private fun openPicker(activityType: Int, actDetailId: String) = org.robolectric.Robolectric.buildActivity(SmallBArrangeSelectProduct::class.java,
        SmallBArrangeSelectProduct.start(RuntimeEnvironment.getApplication(), activityType, "", "G1", "ACT1", actDetailId, "D100", "端架", arrayListOf(), arrayListOf())).setup().get()

    private fun listed(list: RecyclerView) = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size

    @Test
    fun productPicker_listsTheFirstCategorysProducts_andReturnsThePickedOne() {
        val activity = openPicker(0, "AD1")
        // categoryApi/queryActDisplayCategory's categories, then queryActDisplaySkuInfo's products of the first.
        val products = activity.findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ listed(products) == 2 }, 5000))
        assertTrue(Host.server().requests("categoryApi/queryActDisplaySkuInfo").single().body.contains("\"actDetailId\":\"AD1\""))
        assertEquals("雪饼 520g", products.row(0).findViewById<TextView>(R.id.commodity_name).text.toString())
        products.row(0).performClick()
        assertEquals("已选择1个商品", activity.findViewById<TextView>(R.id.tv_count).text.toString())
        activity.findViewById<View>(R.id.tv_goods).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(193, org.robolectric.Shadows.shadowOf(activity).resultCode)
        assertEquals("AD1", org.robolectric.Shadows.shadowOf(activity).resultIntent.getStringExtra("actDetailId"))
    }

    @Test
    fun productPicker_forAnApplication_listsTheProductsOutsideTheActivity() {
        // An activity type other than 0 (applying for a display) asks the not-arranged categories and products.
        val activity = openPicker(1, "")
        val products = activity.findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ listed(products) == 1 }, 5000))
        assertTrue(Host.server().requests("categoryApi/queryNotRuleActDisplaySkuInfoByCategory").single().body.contains("\"catKey\":\"CAT-MILK\""))
        assertEquals("旺仔牛奶 245ml", products.row(0).findViewById<TextView>(R.id.commodity_name).text.toString())
    }
}
