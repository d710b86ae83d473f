package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallPreShopCarAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The shops whose cart is the free cart (trial, gold and the booking list), opened as the program opens them
 * through WantContainerNavActivity: their products, a cart bar with the cart's count and total, the trial spec
 * sheet's refused add, and the booking cart sheet when one of its two cart requests fails.
 */
@RunWith(RobolectricTestRunner::class)
class FreeCartShopPagesTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun trialShop_cartBarShowsTheTrialCartsCountTotalAndQuota() {
        // SmallMeFragment's trial entry: WantContainerNavActivity.start(context, "type_trial_shop_product")
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_trial_shop_product") }
        val page = activity.held<TrialShopFragment>()!!.requireView()
        val total = page.findViewById<TextView>(R.id.tv_cart_amount)
        assertTrue(Host.idleUntil({ total.text.toString() == "合计：7" }, 10_000))
        assertEquals("剩余额度173元", page.findViewById<TextView>(R.id.tv_month_amount).text.toString())
        assertTrue(Host.idleUntil({ page.findViewById<TextView>(R.id.tv_trial_shop_car).text.toString() == "2" }, 5000))
        assertTrue(Host.server().requests("getCeoFreeCartAmount").single().body.contains("\"cartType\":0"))
    }

    @Test
    fun trialShop_cartSheetClearedOnceConfirmed_closesAndCountsTheCartAgain() {
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_trial_shop_product") }
        val page = activity.held<TrialShopFragment>()!!.requireView()
        assertTrue(Host.idleUntil({ page.findViewById<TextView>(R.id.tv_cart_amount).text.toString() == "合计：7" }, 10_000))
        // The click guard keeps the last click of earlier tests (a static): a click on a view of its own clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
        page.findViewById<View>(R.id.view_scope).performClick()
        val sheet = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }
        assertTrue(Host.idleUntil({ sheet()?.isShowing == true }, 5000))
        sheet()!!.contentView.findViewById<View>(R.id.tv_delete_all).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("removeFreeCartItem").isNotEmpty() }, 5000))
        val body = Host.server().requests("removeFreeCartItem").single().body
        assertTrue(body, body.contains("\"removeAllFlag\":true") && body.contains("\"cartType\":0"))
        assertTrue(Host.idleUntil({ sheet()?.isShowing == false }, 5000))
        assertTrue(Host.idleUntil({ Host.server().requests("getCeoFreeCartAmount").size == 2 }, 5000))
    }

    @Test
    fun goldShop_listsTheGoldProducts_andItsCartBarShowsTheGoldCart() {
        // LinkPopClick, link 12: WantContainerNavActivity.start(context, "type_gold_shop_product")
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_gold_shop_product") }
        val page = activity.held<GoldShopFragment>()!!.requireView()
        val products = page.findViewById<RecyclerView>(R.id.recycler2)
        val name = {
            FragmentHost.layOut(products)
            products.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.commodity_name)?.text?.toString()
        }
        assertTrue(Host.idleUntil({ name() == "雪饼 520g" }, 10_000))
        val total = page.findViewById<TextView>(R.id.tv_cart_amount)
        assertTrue(Host.idleUntil({ total.text.toString() == "¥18.5" }, 5000))
        assertEquals("剩余额度161.5元", page.findViewById<TextView>(R.id.tv_month_amount).text.toString())
        assertTrue(Host.server().requests("categoryApi/cultureCommoditiesByCategory").any { it.body.contains("\"queryFlag\":2") })
    }

    @Test
    fun bookingList_nextMonth_listsTheBookableProducts_theReductionAndTheBookingCart() {
        // The booking H5 page's toBookingManagerList {"MonthType":"NextMonth"}: navigate(action_to_booking_manager_list, MonthType)
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_booking_manager_product") }
        activity.findNavController(R.id.nav_home).navigate(R.id.action_to_booking_manager_list, bundleOf("MonthType" to "NextMonth"))
        assertTrue(Host.idleUntil({ activity.navPage() is BookingManagerFragment }, 5000))
        val products = (activity.navPage() as BookingManagerFragment).mRightRecyclerView
        val page = activity.window.decorView
        val sendTime = {
            FragmentHost.layOut(products)
            products.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_send_time)?.text?.toString()
        }
        assertTrue(Host.idleUntil({ sendTime() == "次月发货：2027年1月上旬" }, 10_000))
        val total = page.findViewById<TextView>(R.id.tv_cart_amount)
        assertTrue(Host.idleUntil({ total.text.toString() == "合计：¥1800" }, 5000))
        assertEquals("预订满3000元免运费", page.findViewById<TextView>(R.id.tv_small_free).text.toString())
        // The cart's reduction rules show their panel.
        assertTrue(Host.idleUntil({ page.findViewById<android.view.View>(R.id.ll_fd).visibility == android.view.View.VISIBLE }, 5000))
        assertTrue(Host.server().requests("getCeoFreeCartAmount").any { it.body.contains("\"cartType\":3") && it.body.contains("\"cartPattern\":\"1\"") })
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

    @Test
    fun bookingCart_plainCartFails_saysWhy_andStillShowsTheCombinations() {
        // nav_booking_manager_product's next-month page; its cart bar opens the cart sheet
        val page = PageHost.open(BookingManagerFragment().apply { arguments = bundleOf("MonthType" to "NextMonth") })
        val cartBar = page.requireView().findViewById<View>(R.id.view_scope)
        val sheet = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_goods) != null } }
        // The cart's summary comes first and refreshes the carts in the background: the plain one fails there too.
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("次月购物车同步失败") }, 10_000))
        // That refresh's combination cart may still be on its way, and would add its section to the tap's: the
        // page is left until it asks nothing more for half a second.
        var asked = -1
        var since = 0L
        assertTrue(Host.idleUntil({
            val now = Host.server().requests().size
            if (now != asked) { asked = now; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 500
        }, 10_000))
        // One tap, past the click guard's real-clock interval: a second tap would load the cart a second time.
        Thread.sleep(1010)
        cartBar.performClick()
        assertTrue(Host.idleUntil({ sheet() != null }, 10_000))
        val sections = sheet()!!.findViewById<RecyclerView>(R.id.recycle_view).adapter as SmallPreShopCarAdapter
        assertEquals(listOf(SmallPreShopCarAdapter.ZHG_PRODUCT), sections.data.map { it.type })
        assertTrue(Host.server().requests("queryPreCommodityCart").first().body.contains("\"cartPattern\":\"1\""))
    }
    @Test
    fun bookingCart_currentMonth_listsTheCartsProducts() {
        // The booking H5 page's toBookingManagerList {"MonthType":"CurrentMonth"}; its cart bar opens the cart sheet
        val earlier = ShadowDialog.getShownDialogs().toSet()
        val page = PageHost.open(BookingManagerFragment().apply { arguments = bundleOf("MonthType" to "CurrentMonth") })
        val view = page.requireView()
        // The cart's summary comes first: the bar counts it.
        assertTrue(Host.idleUntil({ view.findViewById<TextView>(R.id.tv_cart_amount).text.toString() == "合计：¥1800" }, 10_000))
        view.findViewById<View>(R.id.view_scope).performClick()
        // This page's sheet: of the dialogs shown since the test began, the one holding the cart's sections.
        val sheet = { ShadowDialog.getShownDialogs().lastOrNull { it !in earlier && it.isShowing && it.findViewById<View>(R.id.tv_goods) != null } }
        assertTrue(Host.idleUntil({ sheet()?.let { shows(it.findViewById(R.id.recycle_view), "仙贝 400g*12袋") } == true }, 10_000))
        assertTrue(Host.server().requests("queryPreCommodityCart").any { it.body.contains("\"cartPattern\":\"0\"") })
    }

    /** Whether [view] or a view inside it (its lists laid out) shows [text]. */
    private fun shows(view: View, text: String): Boolean {
        if (view is RecyclerView) FragmentHost.layOut(view)
        if (view is TextView && view.text.toString() == text && view.isShown) return true
        return view is android.view.ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }
    }

    private fun lines(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { (list.row(it) as TextView).text.toString() }

    @Test
    fun goldShop_tipsRowDropsDownTheCoinsByProductGroupAndSpu() {
        // SmallBTabClassifyFragment's gold tab: GoldShopFragment.newInstance()
        val page = PageHost.open(GoldShopFragment.newInstance())
        val tips = page.requireView().findViewById<View>(R.id.ll_tips)
        assertTrue(Host.idleUntil({ tips.visibility == View.VISIBLE }, 10_000))
        tips.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val content = popup.contentView
        assertEquals("通用日金币：100.0", content.findViewById<TextView>(R.id.tv_commonTypeTotalAmount).text.toString())
        assertEquals(listOf("饼干产品组币 : 50"), lines(content.findViewById(R.id.recycle_pop_commonType)))
        assertEquals(listOf("旺仔牛奶专属币 : 30"), lines(content.findViewById(R.id.recycle_pop_spuAmountList)))
    }
}
