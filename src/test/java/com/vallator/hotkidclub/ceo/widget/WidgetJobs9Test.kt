package com.vallator.hotkidclub.ceo.widget

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.StartupActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first start's agreement dialog (UserAgreementDialog): its two agreement links. */
@RunWith(RobolectricTestRunner::class)
class WidgetJobs9Test {

    @Before
    fun setUp() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @After
    fun forgetScreens() {
        // The activity stack is static and outlives the test's application.
        AppManager.activityStack.removeAll { it is StartupActivity }
    }

    @Test
    fun agreement_itsLinksOpenTheUserAndThePrivacyAgreement() {
        // The launcher on a first start (IS_FIRST_USER unset): UserAgreementDialog(context, null)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val screen = Robolectric.buildActivity(StartupActivity::class.java, launch).setup().get()
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agreemen_content)
        val text = content.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("《旺铺商户通用户协议》", "《旺铺商户通隐私协议》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        val opened = links.map {
            it.onClick(content)
            shadowOf(screen).nextStartedActivity
        }
        assertTrue(opened.all { it.component!!.className == WebAgreementActivity::class.java.name })
        assertEquals(listOf("用户协议", "隐私协议"), opened.map { it.getStringExtra("web_title") })
    }
}
