package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    fun smallBPayResult_aPaidOrderSaysSo() {
        // SmallConfirmOrderActivity: SmallBPayResultActivity.start(mActivity, PayResultActivity.BundleWrapper(true, true, amount))
        val wrapper = PayResultActivity.BundleWrapper(true, true, 12.5).attachOrderCode("O1001")
        val activity = open(SmallBPayResultActivity::class.java, startedBy { SmallBPayResultActivity.start(it, wrapper) })
        assertEquals("订单支付", text(activity, R.id.center_title))
        assertEquals("订单支付成功", text(activity, R.id.tv_status))
    }
}
