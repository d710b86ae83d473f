package com.vallator.hotkidclub.ceo.cp.ui.activity.holly

import android.view.View
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WithdrawResultActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The customer-service chat: HollyIMActivity.open is the callers' hook for the chat SDK, and it opens
 * nothing here (its body is empty in the program), so a "contact service" tap leaves the caller as it is.
 */
@RunWith(RobolectricTestRunner::class)
class HollyScreensTest {

    @Before
    fun setUp() {
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    @Test
    fun contactService_onAFailedWithdrawal_opensNoScreenAndKeepsTheResult() {
        // CashManageActivity.onWithdrawSuccess with no data: the result screen with the server's message
        val intent = startedBy {
            Router.newIntent(it).to(WithdrawResultActivity::class.java).putInt("type", -1).putString("message", "提现失败，请联系客服").launch()
        }
        // Created and started, short of resume (BaseActivity.onResume reports to the analytics SDK).
        val screen = Robolectric.buildActivity(WithdrawResultActivity::class.java, intent).create().start().postCreate(null).get()
        val contact = screen.findViewById<View>(R.id.contactServerTv)
        assertEquals(View.VISIBLE, contact.visibility)
        contact.performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
