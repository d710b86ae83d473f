package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallPreShopCarAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallOffLineMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.guide.SmallOffLineActiveFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.CollegePresaleProductFragment
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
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
import org.robolectric.shadows.ShadowToast

/**
 * Jobs of cp fragments that no other test reaches, each through the caller that opens it: the
 * sales-estimate list's move to the product picker (the action_to_presaleFragment action), the
 * booking cart's error path when one of its two cart requests fails, the trial shop's spec sheet
 * when its add is refused, and the offline activity list's more pop-up (OffLinePopAdapter).
 */
@RunWith(RobolectricTestRunner::class)
class CpFragmentJobs9Test {

    @Before
    fun reset() {
        PageHost.reset()
        // The click guard keeps the last click of earlier tests (a static): a click on a view of its own clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    /** The saved user the offline test replaces (a static store), put back after each test. */
    private val savedUser: String? = BaseInfoManager.mmkv.decodeString("key_user_info")

    @After
    fun restoreUser() {
        if (savedUser == null) BaseInfoManager.mmkv.removeValueForKey("key_user_info") else BaseInfoManager.mmkv.encode("key_user_info", savedUser)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun page(activity: WantContainerNavActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_home)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun salesEstimate_addedEstimateAllowed_opensTheProductPickerForIt() {
        // The work bench: WantContainerNavActivity.start(context, "type_sales_estimate"); its 增量预估 button
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_sales_estimate") }
        page(activity)!!.requireView().findViewById<View>(R.id.tv_add).performClick()
        assertTrue(Host.idleUntil({ page(activity) is CollegePresaleProductFragment }, 10_000))
        val picker = page(activity)!!
        assertEquals(1, picker.requireArguments().getInt("estimate_type"))
        assertEquals("选择商品", picker.requireView().findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(Host.server().requests("saleEstimate/checkSaleEstimate").single().body.contains("\"estimateType\":1"))
    }

    @Test
    fun bookingCart_plainCartFails_saysWhy_andStillShowsTheCombinations() {
        // nav_booking_manager_product's next-month page; its cart bar opens the cart sheet
        val page = PageHost.open(BookingManagerFragment().apply { arguments = bundleOf("MonthType" to "NextMonth") })
        val cartBar = page.requireView().findViewById<View>(R.id.view_scope)
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_goods) != null } }
        // The click guard goes by the real clock: a tap that it drops is made again, as a user would.
        assertTrue(Host.idleUntil({
            if (sheet() == null && !ShadowToast.showedToast("次月购物车同步失败")) cartBar.performClick()
            sheet() != null && ShadowToast.showedToast("次月购物车同步失败")
        }, 10_000))
        val sections = sheet()!!.findViewById<RecyclerView>(R.id.recycle_view).adapter as SmallPreShopCarAdapter
        assertEquals(listOf(SmallPreShopCarAdapter.ZHG_PRODUCT), sections.data.map { it.type })
        assertTrue(Host.server().requests("queryPreCommodityCart").first().body.contains("\"cartPattern\":\"1\""))
    }

    @Test
    fun offLineActive_moreOfARunningActivity_offersAttendanceAndStop() {
        // A link of type 47 (LinkPopClick): SmallOffLineMainActivity.start(context = context, false); the 进行中 tab.
        // The list is asked for by the signed-in user's mobile number.
        LocalUserInfoManager.saveInfo(Member().apply { mobileNumber = "13800000009" })
        val activity = openedBy<SmallOffLineMainActivity> { SmallOffLineMainActivity.start(it, false) }
        val root = activity.held<SmallOffLineActiveFragment>()!!.requireView()
        root.findViewById<DslTabLayout>(R.id.tab_layout).setCurrentItem(2, true, true)
        val list = root.findViewById<RecyclerView>(R.id.recycle_view)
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
    fun trialShop_specAddRefused_closesTheSpecSheet_andSaysWhy() {
        // WantContainerNavActivity.start(context, TYPE_TRIAL_SHOP_PRODUCT); a product of several specs opens the spec sheet
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, WantContainerNavActivity.Type.TYPE_TRIAL_SHOP_PRODUCT) }
        val list = activity.held<TrialShopFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler2)
        val row = {
            FragmentHost.layOut(list)
            list.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<TextView>(R.id.commodity_name)?.text.toString() == "旺仔牛奶试吃装" }
        }
        assertTrue(Host.idleUntil({ row() != null }, 10_000))
        row()!!.findViewById<View>(R.id.commodity_car).performClick()
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_status_bottom) != null } }
        assertTrue(Host.idleUntil({ sheet() != null }, 10_000))
        val shown = sheet()!!
        shown.findViewById<View>(R.id.tv_status_bottom).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("试吃品库存不足") }, 10_000))
        assertTrue(!shown.isShowing)
        val body = Host.server().requests("updateFreeCartItem").single().body
        assertTrue(body, body.contains("\"productTemplateKey\":\"501\"") && body.contains("\"quantity\":\"1\""))
    }
}
