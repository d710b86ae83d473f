package com.vallator.hotkidclub.ceo.mvp.login

import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One-key login where the operator's SDK can't run (its stand-in): the other way in is the password login. */
@RunWith(RobolectricTestRunner::class)
class OneLoginActivityTest {

    @Test
    fun withoutOneKeyLogin_theOtherLoginButtonOpensThePasswordLogin() {
        // LoginActivity.start: OneLoginActivity.start(mContext) while a pre-login result is valid
        val screen = openedBy<OneLoginActivity> { OneLoginActivity.start(it) }
        screen.findViewById<View>(R.id.login_button_other).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }
}
