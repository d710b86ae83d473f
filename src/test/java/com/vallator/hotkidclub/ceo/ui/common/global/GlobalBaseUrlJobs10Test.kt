package com.vallator.hotkidclub.ceo.ui.common.global

import android.view.View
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
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The environment switch, confirmed: the program signs out on the server it used, then turns to the chosen one. */
@RunWith(RobolectricTestRunner::class)
class GlobalBaseUrlJobs10Test {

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
