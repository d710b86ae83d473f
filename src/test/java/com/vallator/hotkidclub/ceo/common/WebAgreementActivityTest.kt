package com.vallator.hotkidclub.ceo.common

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebAgreementActivityTest {

    /** The screen that opens the page, as the login and settings screens do. */
    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun openNext(): WebAgreementActivity {
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(WebAgreementActivity::class.java, intent).setup().get()
    }

    @Test
    fun privacyAgreementShowsItsPageWithoutAccepting() {
        WebAgreementActivity.open(caller, "隐私协议")
        val activity = openNext()
        assertEquals("隐私协议", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val url = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.endsWith("/APP/privacyPolicy/index-b-android.html"))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_agree).visibility)
    }

    @Test
    fun acceptingTheJobAgreementSavesTheHeldBackLogin() {
        val member = Member()
        member.mobileNumber = "13800001234"
        WebAgreementActivity.open(caller, "token-1", member)
        val activity = openNext()
        assertFalse(LocalUserInfoManager.getJobAgreement("13800001234"))
        activity.findViewById<TextView>(R.id.tv_agree).performClick()
        assertTrue(LocalUserInfoManager.getJobAgreement("13800001234"))
        assertEquals("token-1", TokenManager.accessToken)
        assertTrue(LocalUserInfoManager.isLogin())
        assertTrue(activity.isFinishing)
    }
}
