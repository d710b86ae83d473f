package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog.ChooseVoucherFragment
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The CEO agent order's coupon row: the coupons its items can use (orderApi/placeAvaliableCouponList).
 */
@RunWith(RobolectricTestRunner::class)
class PayAgentOrderCouponTest : ScreenTestBase() {

    @Test
    fun agentOrder_couponRowOffersTheUsableCoupons() {
        // A CEO of the Nanjing area (the agent order page's setting), signed in through the offline chain.
        LocalOfflineInfoManager.login(Gson().fromJson("""{"member":{"memberKey":"M21","name":"测试21","mobileNumber":"13800000021",
            "businessCode":0,"isPartTimeJob":"0","isCEO":1,"ceoArea":{"province":"江苏省","city":"南京市","district":"玄武区",
            "area":"南京","areaCode":"A3201"},"detailInfo":{}},"token":"token-21","memberFlag":2}""", UserInfo::class.java))
        try {
            // An order's buy-again: PayAgentOrderActivity.start(context, items)
            val order = openedBy<PayAgentOrderActivity> { PayAgentOrderActivity.start(it, listOf(ItemsBean("5001", 2))) }
            assertTrue(order.shows("江苏省 南京市 玄武区 中山路1号"))
            val asked = askedFor("orderApi/placeAvaliableCouponList")
            assertTrue(asked, asked.contains("\"orderType\":2"))
            // The answer's coupons don't include the order's own (none): the row reads 不使用优惠券 and opens them.
            val title = order.findViewById<TextView>(R.id.tv_coupon_title)
            assertTrue(Host.idleUntil({ title.text.toString() == "不使用优惠券" }, 5000))
            order.findViewById<View>(R.id.ll_choose_coupon).performClick()
            val page = { order.held<ChooseVoucherFragment>() }
            assertTrue(Host.idleUntil({ page()?.view != null }, 5000))
            val list = page()!!.requireView().findViewById<RecyclerView>(R.id.recycler_voucher)
            assertTrue(Host.idleUntil({ list.adapter?.itemCount == 1 }, 5000))
            assertEquals("饼干满99减10", list.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        } finally {
            BaseInfoManager.logout()
            TokenManager.removeToken()
        }
    }
}
