package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.DepartureHomeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBusinessMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCustomerMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallGuideMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.merchant.ui.activity.MerchantActivity
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.utils.SmsCodeUtils
import com.vallator.hotkidclub.ceo.widget.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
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
 * The password login, opened as the launch chain opens it (LoginActivity.start(activity, "启动页")), against
 * the API stand-in; then its other answers: a refused sign-in, and the login chain's business-line and
 * device-check steps on the way to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @After
    fun tearDown() {
        // The user store is static and outlives the test's application.
        BaseInfoManager.logout()
        // The texted code's countdown is shared by the whole app (SmsCodeActivity opens it).
        SmsCodeUtils.stopTimer()
        SmsCodeUtils.stop_date = 0
    }

    private fun openLogin(): LoginActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LoginActivity.start(host, "启动页")
        val intent: Intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(LoginActivity::class.java, intent).create().start().postCreate(null).get()
    }

    private fun fill(activity: LoginActivity, phone: String) {
        activity.findViewById<TextView>(R.id.tv_password_login).performClick()
        activity.findViewById<EditText>(R.id.et_login_num).setText(phone)
        activity.findViewById<EditText>(R.id.et_password).setText("secret1")
        activity.findViewById<CheckBox>(R.id.check_agreement_message).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Each mode's fields sit in the container that the mode links show or hide. */
    @Test
    fun theModeLinks_showOneModesFieldsAtATime() {
        val activity = openLogin()
        val password = activity.findViewById<EditText>(R.id.et_password)
        val code = activity.findViewById<EditText>(R.id.et_message_num)
        // Shown: the view and every view that holds it are visible.
        fun shown(view: View) = generateSequence(view) { it.parent as? View }.all { it.visibility == View.VISIBLE }
        activity.findViewById<TextView>(R.id.tv_password_login).performClick()
        assertTrue(shown(password))
        assertFalse(shown(code))
        activity.findViewById<TextView>(R.id.tv_message_login).performClick()
        assertTrue(shown(code))
        assertFalse(shown(password))
    }

    @Test
    fun passwordLogin_sendsTheNumberToTheServer() {
        val activity = openLogin()
        fill(activity, "13800138000")
        activity.findViewById<Button>(R.id.login_ceo_btn).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("userApi/loginByPassword").isNotEmpty() }, 5000))
        val body = Host.server().requests("userApi/loginByPassword")[0].body
        assertTrue(body, body.contains("13800138000"))
    }

    @Test
    fun aWrongNumber_isRefusedWithoutARequest() {
        val activity = openLogin()
        fill(activity, "12345")
        activity.findViewById<Button>(R.id.login_ceo_btn).performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("userApi/loginByPassword").isEmpty())
    }

    /**
     * The stand-in answers loginByPassword by number (stubs/server-data/.../userApi/loginByPassword.json), one
     * member of each kind; the login chain (InterceptLoginUtils) picks the main screen from memberFlag, the
     * member's businessCode, job flag and dead status, and the user type chosen on this device.
     */
    @Test
    fun eachKindOfLogin_opensItsMainScreen() {
        val kinds = listOf(
            Triple("13800000001", 0, BMainActivity::class.java),               // partner, regular business
            Triple("13800000002", 0, SmallBMainActivity::class.java),          // partner, small B
            Triple("13800000005", 0, MerchantActivity::class.java),            // partner, merchant representative
            Triple("13800000012", 0, SmallGuideMainActivity::class.java),      // partner, guide BD
            Triple("13800000009", 0, DepartureHomeActivity::class.java),       // departed director
            Triple("13800000003", 1, SmallCustomerMainActivity::class.java),   // user type 1 chosen earlier
            Triple("13800000011", 0, SmallBusinessMainActivity::class.java),   // memberFlag 1: business chain
            Triple("13800000021", 0, BMainActivity::class.java))               // memberFlag 2: offline chain
        for ((phone, userType, main) in kinds) {
            LocalUserInfoManager.setUserType(userType)
            val activity = openLogin()
            fill(activity, phone)
            activity.findViewById<Button>(R.id.login_ceo_btn).performClick()
            assertTrue(phone, Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
            assertEquals(phone, main.name, shadowOf(activity).nextStartedActivity.component?.className)
            // The offline chain's screens (clock-in, daily inventory) read the offline user by login type 3.
            if (phone == "13800000021") assertEquals(3, BaseInfoManager.getLoginType())
            BaseInfoManager.logout()
            // The started screens are kept for the whole application: none may carry over to the next kind.
            while (shadowOf(activity).nextStartedActivity != null) Unit
        }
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
