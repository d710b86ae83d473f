package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The cart tab of the main screens (BShopCarFragment): the free-delivery line of a CEO's cart, and a small B's
 * cart that can't be loaded.
 */
@RunWith(RobolectricTestRunner::class)
class BShopCarAnswersTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @Test
    fun cart_ofACeo_showsHowMuchIsLeftToFreeDelivery() {
        // A CEO (token-07); BMainActivity's cart tab: BShopCarFragment.newInstance(false)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M07\",\"mobileNumber\":\"13800000007\",\"businessCode\":0,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-07")
        try {
            val page = PageHost.open(BShopCarFragment.newInstance(false)).requireView()
            // member/cartApi/discountInfo: free delivery from 99; the cart's ticked line (2 x 18.5) leaves 62.
            val line = page.findViewById<TextView>(R.id.tv_msg)
            assertTrue(Host.idleUntil({ line.text.toString() == "全场满99元包邮,你离包邮只差 ¥62" }, 5000))
        } finally {
            LocalUserInfoManager.logOut()
            TokenManager.removeToken()
        }
    }

    @Test
    fun smallBCart_thatWontLoad_saysSo_andTakesTheCartsTotalForItsBadge() {
        // A small B (token-72) whose cart list the stand-in refuses (member/cartApi/get, code 500).
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M72\",\"mobileNumber\":\"13800000072\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-72")
        val counts = listOf(true, false).associateWith { ShopCarManager.getInstance().getQuality(it) }
        val total = LocalUserInfoManager.getBBTotalPrice()
        try {
            // SmallBMainActivity's cart tab: BShopCarFragment.newInstance(false)
            PageHost.open(BShopCarFragment.newInstance(false))
            assertTrue(Host.idleUntil({ ShadowToast.showedToast("购物车暂时无法加载") }, 5000))
            // The cart manager then asks the cart's total (cartApi/queryCartTotalAmount), which the cart tab's badge shows.
            assertTrue(askedFor("cartApi/queryCartTotalAmount").contains("\"memberKey\":\"M72\""))
            assertTrue(Host.idleUntil({ LocalUserInfoManager.getBBTotalPrice() == 66.5 }, 5000))
        } finally {
            counts.forEach { (agency, count) -> ShopCarManager.getInstance().updateValidQuality(agency, count) }
            LocalUserInfoManager.setBBTotalPrice(total)
            LocalUserInfoManager.logOut()
            TokenManager.removeToken()
        }
    }
}
