package com.vallator.hotkidclub.ceo.common

import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.ForgetPassWordActivity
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
 * The screens the login leads to, opened as the login opens them, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    @Before
    fun setUp() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    /** The login's "forget password" link: Router.newIntent(context).to(ForgetPassWordActivity).launch(). */
    private fun openForgetPassword(): ForgetPassWordActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.newIntent(host).to(ForgetPassWordActivity::class.java).launch()
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(ForgetPassWordActivity::class.java, intent).create().start().postCreate(null).get()
    }

    @Test
    fun forgetPassword_asksThePictureCodeForAValidNumber() {
        val activity = openForgetPassword()
        activity.findViewById<EditText>(R.id.et_login_num).setText("13800138000")
        activity.findViewById<CheckBox>(R.id.check_agreement_passwrod).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        activity.findViewById<Button>(R.id.bt_send_message).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("commonApi/captchaCode").isNotEmpty() }, 5000))
    }

    @Test
    fun forgetPassword_refusesAWrongNumber() {
        val activity = openForgetPassword()
        activity.findViewById<EditText>(R.id.et_login_num).setText("12345")
        activity.findViewById<Button>(R.id.bt_send_message).performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("commonApi/captchaCode").isEmpty())
    }
}
