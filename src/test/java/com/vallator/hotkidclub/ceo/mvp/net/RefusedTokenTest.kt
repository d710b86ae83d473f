package com.vallator.hotkidclub.ceo.mvp.net

import android.content.Intent
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.StartupActivity
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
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
import org.robolectric.shadows.ShadowToast

/** A saved token that the server refuses (code 2000) on the launcher's first request leads back to the login. */
@RunWith(RobolectricTestRunner::class)
class RefusedTokenTest {

    @After
    fun tearDown() {
        BaseInfoManager.logout()
    }

    @Test
    fun aRefusedToken_signsOut_andOpensTheLogin() {
        val app = RuntimeEnvironment.getApplication()
        MMKVUtils.setAndroidUUID("test-device")
        SPUtils.saveData(app, "IS_FIRST_USER", true)
        SPUtils.saveData(app, "IS_SHOW_GUIDE", true)
        // TokenInterceptor sends it as the TOKEN header; the stand-in refuses it on hpSparkleScreen/getSparkleScreen.
        TokenManager.saveToken("token-expired")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M1","name":"测试","businessCode":0,"detailInfo":{}}""", Member::class.java))
        Robolectric.buildActivity(StartupActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }, 5000))
        assertFalse(LocalUserInfoManager.isLogin())
        assertEquals("", TokenManager.accessToken)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), LoginActivity::class.java.name in opened)
    }
}
