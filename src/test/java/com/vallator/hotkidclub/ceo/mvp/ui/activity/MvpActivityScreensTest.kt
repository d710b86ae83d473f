package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.droidlover.xdroidmvp.router.Router
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The mvp screens of mvp/ui/activity, opened as their callers open them, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MvpActivityScreensTest : ScreenTestBase() {

    /** Created and started, short of resume (BaseActivity.onResume reports to the analytics SDK). */
    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).create().start().postCreate(null).get()

    private fun text(activity: AppCompatActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun withdrawResult(type: Int, message: String) = open(WithdrawResultActivity::class.java, startedBy {
        // CashManageActivity.onWithdrawFail / the withdraw answer
        Router.newIntent(it).to(WithdrawResultActivity::class.java).putInt("type", type).putString("message", message).launch()
    })

    @Test
    fun withdrawResult_aFailureShowsItsReason_orTheServiceLinkWhenTheServerSaysSo() {
        val failed = withdrawResult(-1, "余额不足")
        assertEquals("提现", text(failed, R.id.center_title))
        assertEquals(View.VISIBLE, failed.findViewById<View>(R.id.failContent).visibility)
        assertEquals("余额不足", text(failed, R.id.failReasonTv))
        val service = withdrawResult(-1, "请联系客服处理")
        assertEquals(View.VISIBLE, service.findViewById<View>(R.id.contactServerTv).visibility)
        assertEquals(View.GONE, service.findViewById<View>(R.id.failReasonTv).visibility)
        assertEquals(View.VISIBLE, withdrawResult(0, "").findViewById<View>(R.id.successContent).visibility)
    }

    @Test
    fun recommend_showsItsTitle() {
        val activity = open(RecommendActivity::class.java, startedBy { RecommendActivity.start(it, "") })
        assertEquals("邀请有奖", text(activity, R.id.center_title))
    }

    @Test
    fun historyIncome_asksForTheFirstPage() {
        val activity = open(SmallHistoryIncomeActivity::class.java, startedBy { SmallHistoryIncomeActivity.open(it) })
        assertEquals("历史收入", text(activity, R.id.center_title))
        assertTrue(Host.idleUntil({ Host.server().requests().isNotEmpty() }, 5000))
    }

    @Test
    fun payResult_aPaidOrderWarnsOfAnUnusualDevice() {
        // PayRetailOrderActivity: PayResultActivity.start(this, BundleWrapper(true, false, amount).attachOrderCode(code)...)
        val wrapper = PayResultActivity.BundleWrapper(true, false, 12.5).attachOrderCode("O1001")
        val activity = open(PayResultActivity::class.java, startedBy { PayResultActivity.start(it, wrapper) })
        // memberPay/checkDeviceNumberAndMemberKey answers a warning: it shows under the result.
        val risk = (activity as AppCompatActivity).findViewById<TextView>(R.id.tv_risk)
        assertTrue(risk.text.toString(), Host.idleUntil({ risk.isShown && risk.text.toString() == "本次支付的设备与常用设备不一致，如非本人操作请及时修改密码" }, 5000))
    }

    @Test
    fun smallBPayResult_aPaidOrderSaysSo() {
        // SmallConfirmOrderActivity: SmallBPayResultActivity.start(mActivity, PayResultActivity.BundleWrapper(true, true, amount))
        val wrapper = PayResultActivity.BundleWrapper(true, true, 12.5).attachOrderCode("O1001")
        val activity = open(SmallBPayResultActivity::class.java, startedBy { SmallBPayResultActivity.start(it, wrapper) })
        assertEquals("订单支付", text(activity, R.id.center_title))
        assertEquals("订单支付成功", text(activity, R.id.tv_status))
        // orderApi/queryOrderDeliveryDay for the paid order: when it should arrive.
        assertTrue(Host.idleUntil({ text(activity, R.id.tv_time) == "预计12月20日到货，请注意查收!" }, 5000))
        assertTrue(Host.server().requests("orderApi/queryOrderDeliveryDay").single().body.contains("\"code\":\"O1001\""))
    }

    @Test
    fun payResult_aPaidOrderShowsThePaymentBanner_whichOpensItsLotteryPage() {
        // PayRetailOrderActivity after paying: PayResultActivity.start(this, BundleWrapper(true, false, amount).attachOrderCode(code))
        val wrapper = PayResultActivity.BundleWrapper(true, false, 36.0).attachOrderCode("O1001")
        val activity = open(PayResultActivity::class.java, startedBy { PayResultActivity.start(it, wrapper) })
        assertTrue(askedFor("bannerPayment/configure").contains("\"activityType\":1"))
        val banner = activity.findViewById<View>(R.id.img_pay_success_link)
        assertTrue(Host.idleUntil({ banner.visibility == View.VISIBLE }, 5000))
        banner.performClick()
        val lottery = shadowOf(activity).nextStartedActivity
        assertEquals(com.vallator.hotkidclub.ceo.common.ui.activity.WebLuckDrawActivity::class.java.name, lottery.component!!.className)
        assertEquals("https://h5.shop.example/lotterydraw/index.html", lottery.getStringExtra("LOTTERY_URL"))
    }

    @Test
    fun payAgentOrder_forTheBPartner_showsTheItemsTotalsAndAddress_andSubmittingPlacesThem() {
        // 13800000001 as BMainActivity saves it from member/profile (a CEO of the Nanjing area); the cart tab's
        // settle answer opens the order: PayAgentOrderActivity.start(activity, list, 1, isReceivedCoupon)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M01\",\"mobileNumber\":\"13800000001\",\"businessCode\":1,\"isCEO\":1," +
            "\"ceoArea\":{\"province\":\"江苏省\",\"city\":\"南京市\"},\"detailInfo\":{}}", Member::class.java))
        try {
            val order = openedBy<PayAgentOrderActivity> { PayAgentOrderActivity.start(it, mutableListOf(ItemsBean("5001", 2)), 1, false) }
            assertTrue(order.shows("旺仔牛奶"))
            val item = order.findViewById<RecyclerView>(R.id.recyclerview).row(0)
            assertEquals("X2", item.findViewById<TextView>(R.id.tv_product_num).text.toString())
            assertEquals("¥120", text(order, R.id.tv_allprice))
            assertEquals("-¥20", text(order, R.id.tv_subtract))
            assertEquals("¥100", text(order, R.id.tv_count_should_pay))
            assertEquals("张三", text(order, R.id.tv_receiver_name))
            assertEquals("江苏省 南京市 玄武区 中山路1号", text(order, R.id.tv_address))
            Host.server().clear()
            order.findViewById<View>(R.id.tv_post_order).performClick()
            val placed = askedFor("orderApi/place")
            assertTrue(placed, placed.contains("\"addressCode\":\"AD1\"") && placed.contains("\"productTemplateCode\":\"P1\",\"quantity\":2"))
            // The pay ways are offered for the placed order.
            assertTrue(Host.idleUntil({ shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }, 5000))
            PayPop.getInstance().dissmis()
        } finally {
            LocalUserInfoManager.logOut()
        }
    }
}
