package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebLuckDrawActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pay result's lottery offer (LuckDialogImpl), as a paid retail order opens the result. */
@RunWith(RobolectricTestRunner::class)
class PayResultLotteryTest : ScreenTestBase() {

    @After
    fun forgetScreens() {
        // The activity stack is static and outlives the test's application.
        AppManager.activityStack.removeAll { it is PayResultActivity }
    }

    private fun offer(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.tv_desc)?.text?.toString() == text
    }

    @Test
    fun payResult_aPaidOrderWithDrawChancesOffersTheWheel_andDrawingOpensIt() {
        // PayRetailOrderActivity: PayResultActivity.start(this, BundleWrapper(true, false, amount).attachOrderCode(code).attachPlaceAt(placedAt))
        val wrapper = PayResultActivity.BundleWrapper(true, false, 25.0).attachOrderCode("O1").attachPlaceAt("1700000000")
        // Created and started, short of resume (BaseActivity.onResume reports to the analytics SDK).
        val screen = Robolectric.buildActivity(PayResultActivity::class.java, startedBy { PayResultActivity.start(it, wrapper) })
            .create().start().postCreate(null).get()
        val text = "您已获得2次大转盘活动抽奖机会！"
        assertTrue(Host.idleUntil({ offer(text) != null }, 10_000))
        assertTrue(sentBody("lotterySuccessOrderReminder").contains("\"orderCode\":\"O1\""))
        val dialog = offer(text)!!
        assertEquals("立即抽奖", dialog.findViewById<TextView>(R.id.tv_right).text.toString())
        dialog.findViewById<View>(R.id.tv_right).performClick()
        assertFalse(dialog.isShowing)
        val draw = shadowOf(screen).nextStartedActivity
        assertEquals(WebLuckDrawActivity::class.java.name, draw.component!!.className)
        assertEquals("http://127.0.0.1/luck?act=1", draw.getStringExtra("LOTTERY_URL"))
        assertTrue(screen.isFinishing)
    }
}
