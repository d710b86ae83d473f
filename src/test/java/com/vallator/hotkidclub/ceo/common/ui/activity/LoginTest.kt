package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The password login, opened as the launch chain opens it (LoginActivity.start(activity, "启动页")), against
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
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
}
