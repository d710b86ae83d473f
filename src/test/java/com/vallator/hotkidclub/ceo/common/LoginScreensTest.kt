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
import android.os.Bundle
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.BindPhoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RegisterActivity
import android.content.pm.PackageInfo
import android.view.View
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.vallator.hotkidclub.ceo.common.ui.activity.BusinessLoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBusinessMainActivity
import com.vallator.hotkidclub.ceo.wxapi.WXEntryActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertFalse
import java.time.Duration

/**
 * The screens the login leads to, opened as the login opens them, and the login's texted-code and WeChat
 * sign-ins, against the API stand-in.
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

    @After
    fun tearDown() = BaseInfoManager.logout()

    private fun codeSent() =
        assertTrue(ShadowToast.getTextOfLatestToast(), Host.idleUntil({ ShadowToast.showedToast("验证码发送成功") }, 5000))

    @Test
    fun forgetPassword_theTextedCodeResetsThePassword_andTheScreenCloses() {
        val activity = openForgetPassword()
        activity.findViewById<EditText>(R.id.et_login_num).setText("13800000002")
        activity.findViewById<CheckBox>(R.id.check_agreement_passwrod).isChecked = true
        activity.findViewById<Button>(R.id.bt_send_message).performClick()
        typePictureCode("AB12")
        codeSent()
        activity.findViewById<EditText>(R.id.et_message_num).setText("1234")
        activity.findViewById<EditText>(R.id.et_password).setText("secret2")
        activity.findViewById<Button>(R.id.login_ceo_btn).performClick()
        // user/forgetPasword answers the text the screen toasts before it closes.
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("密码重置成功") }, 5000))
        assertTrue(activity.isFinishing)
        assertTrue(askedFor("user/forgetPasword").contains("\"validationCode\":\"1234\""))
    }

    @Test
    fun forgetPassword_aWrongCodeShowsTheServersMessage_andStays() {
        val activity = openForgetPassword()
        activity.findViewById<EditText>(R.id.et_login_num).setText("13800000002")
        activity.findViewById<CheckBox>(R.id.check_agreement_passwrod).isChecked = true
        activity.findViewById<EditText>(R.id.et_message_num).setText("0000")
        activity.findViewById<EditText>(R.id.et_password).setText("secret2")
        activity.findViewById<Button>(R.id.login_ceo_btn).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("验证码错误") }, 5000))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun changePassword_theTextedCodeChangesIt_andSendsTheUserToTheLogin() {
        // The account settings' "修改密码" (SystemAccountActivity, UserInfoActivity) opens the register screen in CHANGEPW mode.
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","mobileNumber":"13800000002","detailInfo":{}}""", Member::class.java))
        TokenManager.saveToken("token-02")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.newIntent(host).to(RegisterActivity::class.java).data(Bundle().apply { putString("REGISTER_TYPE", "CHANGEPW") }).launch()
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("修改密码", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        activity.findViewById<TextView>(R.id.tv_count_down_timer).performClick()
        typePictureCode("AB12")
        codeSent()
        activity.findViewById<EditText>(R.id.ceo_user_login_smscode_edit).setText("1234")
        activity.findViewById<EditText>(R.id.ceo_user_login_pw_edit).setText("secret2")
        activity.findViewById<CheckBox>(R.id.check_agreement).isChecked = true
        activity.findViewById<Button>(R.id.btn_sure).performClick()
        // member/resetPassword answers: the user is signed out and the login opens.
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(LocalUserInfoManager.isLogin())
        assertTrue(askedFor("member/resetPassword").contains("\"mobileNumber\":\"13800000002\""))
    }

    @Test
    fun bindPhone_theTextedCodeBindsTheNumberToWeChat_andOpensTheMainScreen() {
        // The login chain opens it after a WeChat login that no number is bound to (InterceptSelectBusinessLine).
        // The login chain asks for the location first (GlobalLocationViewModel): the user allows it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.newIntent(host).to(BindPhoneActivity::class.java).launch()
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<EditText>(R.id.user_login_name_edit).setText("13800000001")
        activity.findViewById<TextView>(R.id.tv_count_down_time).performClick()
        typePictureCode("AB12")
        codeSent()
        activity.findViewById<EditText>(R.id.ceo_user_login_smscode_edit).setText("1234")
        activity.findViewById<Button>(R.id.btn_bind_phone_num).performClick()
        // weixinApi/app/bind answers the member the number belongs to.
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        assertEquals(BMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(askedFor("weixinApi/app/bind").contains("\"mobileNumber\":\"13800000001\""))
    }

    /** The login, as the launch chain opens it (LoginActivity.start(activity, "启动页")). */
    private fun openLogin(): LoginActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LoginActivity.start(host, "启动页")
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(host).nextStartedActivity).create().start().postCreate(null).get()
    }

    private fun nextScreen(activity: android.app.Activity): String? {
        Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun smsLogin_theTextedCodeSignsIn_andOpensTheMainScreen() {
        val activity = openLogin()
        activity.findViewById<EditText>(R.id.et_login_num).setText("13800000002")
        activity.findViewById<CheckBox>(R.id.check_agreement_message).isChecked = true
        activity.findViewById<Button>(R.id.bt_send_message).performClick()
        typePictureCode("AB12")
        codeSent()
        assertTrue(askedFor("commonApi/validationCode").contains("\"captcha\":\"AB12\""))
        // Four digits of the code sign in at once (userApi/registerOrLogin answers the number's member).
        activity.findViewById<EditText>(R.id.et_message_num).setText("1234")
        assertEquals(SmallBMainActivity::class.java.name, nextScreen(activity))
        assertEquals("M02", LocalUserInfoManager.getMemberKey())
    }

    @Test
    fun smsLogin_aWrongCodeShowsTheServersMessage() {
        val activity = openLogin()
        activity.findViewById<EditText>(R.id.et_login_num).setText("13800000002")
        activity.findViewById<CheckBox>(R.id.check_agreement_message).isChecked = true
        activity.findViewById<EditText>(R.id.et_message_num).setText("0000")
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("验证码错误") }, 5000))
        assertFalse(LocalUserInfoManager.isLogin())
    }

    @Test
    fun weChatLogin_theCodeWeChatAnswersSignsIn_andOpensTheMainScreen() {
        val activity = openLogin()
        activity.findViewById<CheckBox>(R.id.check_agreement_message).isChecked = true
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        activity.findViewById<TextView>(R.id.tv_wechat_login).performClick()
        weChatAnswers("WX-CODE-1")
        assertEquals(BMainActivity::class.java.name, nextScreen(activity))
        assertTrue(askedFor("weixinApi/app/auth").contains("\"code\":\"WX-CODE-1\""))
    }

    @Test
    fun businessLogin_theTextedCodeSignsTheStaffIn_andOpensTheirMainScreen() {
        // The login's "业务人员" choice opens it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BusinessLoginActivity.start(host)
        val activity = Robolectric.buildActivity(BusinessLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<EditText>(R.id.et_login_num).setText("13800000011")
        activity.findViewById<CheckBox>(R.id.check_agreement_message).isChecked = true
        activity.findViewById<Button>(R.id.bt_send_message).performClick()
        typePictureCode("AB12")
        codeSent()
        activity.findViewById<EditText>(R.id.et_message_num).setText("1234")
        // BusinessPeople/loginByMobileValidationCode answers a merchant salesman (memberFlag 1).
        assertEquals(SmallBusinessMainActivity::class.java.name, nextScreen(activity))
        assertTrue(askedFor("BusinessPeople/loginByMobileValidationCode").contains("\"validationCode\":\"1234\""))
    }

    @Test
    fun businessLogin_aSpaceTypedAfterTwoDigitsIsDropped() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BusinessLoginActivity.start(host)
        val activity = Robolectric.buildActivity(BusinessLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val number = activity.findViewById<EditText>(R.id.et_login_num)
        number.setText("13")
        number.append(" ")
        assertEquals("13", number.text.toString())
    }

    @Test
    fun businessLogin_aNumberThatIsNoStaffIsRefused() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BusinessLoginActivity.start(host)
        val activity = Robolectric.buildActivity(BusinessLoginActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        activity.findViewById<CheckBox>(R.id.check_agreement_message).isChecked = true
        activity.findViewById<EditText>(R.id.et_login_num).setText("13800000002")
        activity.findViewById<EditText>(R.id.et_message_num).setText("1234")
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("该手机号未登记为业务人员") }, 5000))
        assertFalse(LocalUserInfoManager.isLogin())
    }
}

/** Types [code] into the picture-code dialog that a send button brings (commonApi/captchaCode's picture). */
internal fun typePictureCode(code: String) {
    val shown = {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.et_verifycode) != null }
    }
    assertTrue("the picture code dialog shows", Host.idleUntil({ shown() != null }, 5000))
    shown()!!.findViewById<EditText>(R.id.et_verifycode).setText(code)
}

/** WeChat's answer to the login request: its SDK opens the app's WXEntryActivity with the code and the request's state. */
internal fun weChatAnswers(code: String) {
    val app = RuntimeEnvironment.getApplication()
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val resp = SendAuth.Resp().apply {
        errCode = BaseResp.ErrCode.ERR_OK
        this.code = code
        state = "com.vallator.hotclub.ceo.wechat_state_login"
    }
    val args = MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        token = "com.tencent.mm.openapi.token"
        content = "weixin://sendresp"
        bundle = Bundle().also { resp.toBundle(it) }
    }
    MMessageActV2.send(host, args)
    val intent = shadowOf(host).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
}
