package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.utils.SmsCodeUtils
import com.vallator.hotkidclub.ceo.widget.VerificationCodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The password login's other answers from the stand-in (userApi/loginByPassword by number): a refused sign-in,
 * and the login chain's business-line and device-check steps on the way to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobs10Test {

    @Before
    fun setUp() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @After
    fun tearDown() {
        BaseInfoManager.logout()
        // The texted code's countdown is shared by the whole app (SmsCodeActivity opens it).
        SmsCodeUtils.stopTimer()
        SmsCodeUtils.stop_date = 0
    }

    /** Opens the login as the launch chain does and signs in with the number. */
    private fun signIn(phone: String) {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LoginActivity.start(host, "启动页")
        val activity = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(host).nextStartedActivity)
            .create().start().postCreate(null).get()
        activity.findViewById<TextView>(R.id.tv_password_login).performClick()
        activity.findViewById<EditText>(R.id.et_login_num).setText(phone)
        activity.findViewById<EditText>(R.id.et_password).setText("secret1")
        activity.findViewById<CheckBox>(R.id.check_agreement_message).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.findViewById<Button>(R.id.login_ceo_btn).performClick()
    }

    /** The next screen that the program opens (waits at most 5 s). */
    private fun next(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Host.idleUntil({ app.peekNextStartedActivity() != null }, 5000)
        return app.nextStartedActivity
    }

    private fun nextScreen(): String? = next()?.component?.className

    @Test
    fun aSignInTheServerRefuses_showsItsMessage_andOpensNothing() {
        signIn("13800000099")
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "账号或密码错误" }, 5000))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(LocalUserInfoManager.isLogin())
        assertEquals("", TokenManager.accessToken)
    }

    @Test
    fun aLoginWithBusinessLines_asksForOne_andTheChosenLineOpensItsMainScreen() {
        signIn("13800000031")
        val next = next()
        assertEquals(SelectBusinessLineActivity::class.java.name, next?.component?.className)
        val select = Robolectric.buildActivity(SelectBusinessLineActivity::class.java, next).setup().get()
        select.findViewById<RecyclerView>(R.id.rv_business_line).row(1).performClick()
        // The line's login answer (userApi/loginBusinessLine, businessCode 2) is a small B member.
        assertEquals(SmallBMainActivity::class.java.name, nextScreen())
        val body = Host.server().requests("userApi/loginBusinessLine")[0].body
        assertTrue(body, body.contains("\"businessCode\":2") && body.contains("\"mobile\":\"13800000031\""))
        assertEquals("token-31b", TokenManager.accessToken)
    }

    @Test
    fun aLoginOnANewDevice_asksForTheTextedCode_andTheRightCodeOpensTheMainScreen() {
        signIn("13800000032")
        val next = next()
        assertEquals(SmsCodeActivity::class.java.name, next?.component?.className)
        val sms = Robolectric.buildActivity(SmsCodeActivity::class.java, next).setup().get()
        val code = sms.findViewById<VerificationCodeView>(R.id.verificationCodeView)
        "1234".forEachIndexed { i, c -> (code.getChildAt(i) as EditText).apply { requestFocus(); setText(c.toString()) } }
        assertEquals(BMainActivity::class.java.name, nextScreen())
        assertTrue(Host.server().requests("userApi/checkSmsCodeCode")[0].body.contains("\"validationCode\":\"1234\""))
        assertTrue(LocalUserInfoManager.isLogin())
    }
}
