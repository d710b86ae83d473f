package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import com.vallator.hotkidclub.ceo.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.runner.RunWith
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.ProductTagAdapter
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallBuyAndSendShopCarItem
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.robolectric.Robolectric

/**
 * The cart page, shown as the main screens show it.
 */
@RunWith(RobolectricTestRunner::class)
class CarFragmentsTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @Test
    fun smallCar_asksForTheCartRebatesOfTheCart() {
        // SmallBMainActivity's cart tab: SmallCarFragment.newInstance(showBackNav)
        PageHost.open(SmallCarFragment.newInstance(true))
        assertTrue(Host.idleUntil({ Host.server().requests("orderRebate/queryCartOrderRebate").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("orderRebate/queryCartOrderRebate").first().query.contains("source=0"))
    }

    @Test
    fun smallCar_withProductsInIt_showsTheVehicleRebateRule() {
        val page = PageHost.open(SmallCarFragment.newInstance(true))
        val tips = page.requireView().findViewById<TextView>(R.id.tv_ridge_tips)
        // orderRebate/queryCartOrderRebate's vehicle rebate rule, under the cart's products.
        assertTrue(Host.idleUntil({ tips.isShown && tips.text.isNotEmpty() }, 5000))
        assertEquals("订单总进货价满5,000元，乳品返2%，饮料休闲返1.5%；", tips.text.toString())
    }

    @Test
    fun smallCar_unTickingAll_sendsTheCartUnselected_andShowsTheAnswer() {
        val page = PageHost.open(SmallCarFragment.newInstance(true)).requireView()
        val all = page.findViewById<CheckBox>(R.id.all_check_box)
        // The cart's one line (雪饼 520g, selected) is in, and its combination package under it.
        assertTrue(Host.idleUntil({ all.isChecked }, 5000))
        page.shown("牛奶组合装")
        all.performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("member/cartApi/update").isNotEmpty() }, 5000))
        val body = Host.server().requests("member/cartApi/update").single().body
        assertTrue(body, body.contains("\"productTemplateKey\":\"5001\"") && body.contains("\"isSelect\":\"0\""))
        // member/cartApi/update answers the cart with the line unselected: the line is listed again, the bar unticked.
        assertTrue(Host.idleUntil({ page.reads("雪饼 520g") }, 5000))
        assertFalse(all.isChecked)
        // The combination packages in the cart are unticked with it (cartApi/selectAllCartItem), and
        // their section is asked again.
        assertTrue(sent("cartApi/selectAllCartItem").contains("\"isSelect\":0"))
        assertTrue(Host.idleUntil({ Host.server().requests("actCombinationCart/queryActCombinationCart").size >= 2 }, 5000))
    }

    @Test
    fun smallCar_unTickingACombinationPackage_sendsIt_andReloadsThePackages() {
        val page = PageHost.open(SmallCarFragment.newInstance(true)).requireView()
        val name = page.shown("牛奶组合装")
        val asked = Host.server().requests("actCombinationCart/queryActCombinationCart").size
        (name.parent as View).findViewById<View>(R.id.check_box).performClick()
        val body = sent("actCombinationCart/updateCartSelectStatus")
        assertTrue(body, body.contains("\"actCombinationId\":\"AC1\"") && body.contains("\"isSelect\":0"))
        // The answer (true) reloads the combination packages.
        assertTrue(Host.idleUntil({ Host.server().requests("actCombinationCart/queryActCombinationCart").size > asked }, 5000))
    }

    @Test
    fun smallCar_deletingACombinationGroup_sendsIt_andReloadsThePackages() {
        val page = PageHost.open(SmallCarFragment.newInstance(true)).requireView()
        val group = page.shown("已加购1组")
        val asked = Host.server().requests("actCombinationCart/queryActCombinationCart").size
        (group.parent as View).findViewById<View>(R.id.tv_delete).performClick()
        assertTrue(sent("actCombinationCart/deleteActCombinationCart").contains("\"insertionId\":\"CI1\""))
        assertTrue(Host.idleUntil({ Host.server().requests("actCombinationCart/queryActCombinationCart").size > asked }, 5000))
    }

    @Test
    fun smallCar_clearingTheInvalidLines_sendsThem_andReloadsTheCart() {
        // The small B M06, whose cart holds a line gone off sale (旺仔牛奶, 5010).
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M06\",\"mobileNumber\":\"13800000006\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-06")
        try {
            val page = PageHost.open(SmallCarFragment.newInstance(true)).requireView()
            val clear = page.shown("清空失效商品")
            val asked = Host.server().requests("member/cartApi/get").size
            clear.performClick()
            assertTrue(sent("member/cartApi/updateInvalidItems").contains("\"ptKeyList\":[\"5010\"]"))
            // Cleared (true): the cart is asked again.
            assertTrue(Host.idleUntil({ Host.server().requests("member/cartApi/get").size > asked }, 5000))
        } finally {
            LocalUserInfoManager.logOut()
            TokenManager.removeToken()
        }
    }

    private fun sent(path: String): String {
        assertTrue(path, Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        return Host.server().requests(path).single().body
    }

    /**
     * The shown text view that reads the text, once the answer is in (waits at most 5 s), the cart's list laid
     * out on a tall screen: the combination packages come below the cart's lines.
     */
    private fun View.shown(text: String): TextView {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        var found: TextView? = null
        fun View.find() {
            if (found != null) return
            if (this is TextView && isShown && this.text.toString() == text) found = this
            if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).find() }
        }
        assertTrue(text, Host.idleUntil({ list.measure(0, 0); list.layout(0, 0, 1080, 6000); find(); found != null }, 5000))
        return found!!
    }

    @Test
    fun smallCar_tappingTheReduction_showsItsRulesAndProducts() {
        val page = PageHost.open(SmallCarFragment.newInstance(true)).requireView()
        val reductions = page.findViewById<RecyclerView>(R.id.fd_recycle_view)
        assertTrue(Host.idleUntil({ reductions.adapter!!.itemCount == 1 }, 5000))
        reductions.row(0).findViewById<View>(R.id.tv_goto_cell).performClick()
        // actProductReductionActivityApi/queryActProductReductionInfoByActId (actReductionId RD1) fills FullDiscountDialog.
        assertTrue(Host.idleUntil({ ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_time) != null }, 5000))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("活动时间：2026.12.01-2026.12.31", dialog.findViewById<TextView>(R.id.tv_time).text.toString())
        assertTrue(Host.server().requests("queryActProductReductionInfoByActId").single().body.contains("\"actReductionId\":\"RD1\""))
        val products = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("仙贝 400g", products.row(1).findViewById<TextView>(R.id.commodity_name).text.toString())
        dialog.dismiss()
    }

    @Test
    fun smallCarLine_withALimitButNoActivityTag_listsTheLimitTag() {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).setup().get()
        val line = SmallBuyAndSendShopCarItem(activity, 1)
        val item = ShopCarItem().apply {
            wpProductTemplate = CommodityStandardsBean().apply { inventory = 20 }
            normalLimitCount = 2; startSaleNum = 1; buyAddNum = 1; quantity = 1; unit = "袋"
        }
        line.otherConvert(MyBaseViewHolder(line), item, null)
        val tags = line.findViewById<RecyclerView>(R.id.recycle_tag)
        assertEquals(View.VISIBLE, tags.visibility)
        assertEquals(listOf("限购2袋"), (tags.adapter as ProductTagAdapter).data.map { it.tagName })
    }

    private fun View.reads(text: String): Boolean =
        (this is TextView && isShown && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })
}
