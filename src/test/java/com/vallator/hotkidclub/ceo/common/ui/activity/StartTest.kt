package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The launcher as a launcher starts it: the privacy agreement on first start and what its two buttons do,
 * and a start with a saved login.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @After
    fun tearDown() {
        // The user store is static and outlives the test's application.
        BaseInfoManager.logout()
    }

    private fun launch(): StartupActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(StartupActivity::class.java, intent).setup().get()
    }

    /** Lets the double-click guard's half second pass before a tap. */
    private fun pause() {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun agreementDialog(): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("the agreement dialog shows", dialog)
        assertTrue(dialog.isShowing)
        return dialog
    }

    private fun nextScreen(activity: StartupActivity): String? {
        Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun firstStart_showsTheAgreement_andAgreeingStoresItAndOpensLogin() {
        val app = RuntimeEnvironment.getApplication()
        val activity = launch()
        val dialog = agreementDialog()
        val content = dialog.findViewById<TextView>(R.id.tv_agreemen_content).text.toString()
        assertTrue(content, content.contains("《旺铺商户通用户协议》"))

        pause()
        dialog.findViewById<TextView>(R.id.tv_agree).performClick()
        assertTrue(SPUtils.getData(app, "IS_FIRST_USER", false))
        // The launch chain starts 1.5 s later; not logged in, it ends at the login screen.
        assertEquals(LoginActivity::class.java.name, nextScreen(activity))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun declining_finishesTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val activity = launch()
        val dialog = agreementDialog()
        pause()
        dialog.findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(dialog.isShowing)
        assertFalse(SPUtils.getData(app, "IS_FIRST_USER", false))
    }

    @Test
    fun aSavedLogin_opensTheMainScreen() {
        SPUtils.saveData(RuntimeEnvironment.getApplication(), "IS_FIRST_USER", true)
        val member = Gson().fromJson("""{"memberKey":"M1","name":"测试","businessCode":1,"detailInfo":{}}""", Member::class.java)
        TokenManager.saveToken("token-1")
        LocalUserInfoManager.login(member)
        val activity = launch()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(BMainActivity::class.java.name, nextScreen(activity))
    }
}
