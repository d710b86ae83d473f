package com.vallator.hotkidclub.ceo.ui.common.global

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The environment switch screen, opened as the settings open it.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalBaseUrlScreenTest {

    @After
    fun tearDown() {
        // Back to the stand-in, as TestPApplication set it up.
        RetrofitUrlManager.getInstance().setGlobalDomain(Host.server().url())
        HttpUtils.RES_URL = Host.server().url() + "/res"
        Api.cleanCache()
        NetRepository.getInstance().resetApi()
        BaseInfoManager.logout()
    }

    @Test
    fun showsTheDeviceId_andASwitchAsksFirst_cancelKeepsTheServer() {
        MMKVUtils.setAndroidUUID("test-device")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // SystemSettingActivity: GlobalBaseUrlActivity.open(mActivity)
        GlobalBaseUrlActivity.open(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(GlobalBaseUrlActivity::class.java, intent).create().start().postCreate(null).get()
        assertEquals("环境切换", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertEquals("设备号：\ntest-device", activity.findViewById<TextView>(R.id.tv_device_id).text.toString())
        val before = Api.API_BASE_URL
        activity.findViewById<View>(R.id.btn_switch_pre_release).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(before, Api.API_BASE_URL)
    }

    /** The environment switch, confirmed: the program signs out on the server it used, then turns to the chosen one. */
    @Test
    fun confirmingTheSwitch_signsOut_andPointsTheProgramAtTheChosenServer() {
        Host.server().clear()
        TokenManager.saveToken("token-1")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M1","name":"测试","businessCode":1,"detailInfo":{}}""", Member::class.java))
        // SystemSettingActivity: GlobalBaseUrlActivity.open(mActivity)
        val activity = openedBy<GlobalBaseUrlActivity> { GlobalBaseUrlActivity.open(it) }
        activity.findViewById<View>(R.id.btn_switch_pre_release).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(Host.idleUntil({ app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }, 5000))
        val body = Host.server().requests("userApi/logout")[0].body
        assertTrue(body, body.contains("\"memberKey\":\"M1\""))
        assertEquals("https://stg-srv.demo.example/", RetrofitUrlManager.getInstance().globalDomain.toString())
        assertEquals("https://stg-srv.demo.example/", Api.API_BASE_URL)
        assertEquals("https://stg-img.demo.example/res", HttpUtils.RES_URL)
        assertFalse(LocalUserInfoManager.isLogin())
        assertEquals("", TokenManager.accessToken)
    }
}
