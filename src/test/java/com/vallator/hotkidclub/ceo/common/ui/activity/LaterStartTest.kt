package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Intent
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.bean.SparkleBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBusinessMainActivity
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvvm.util.login.intercept.InterceptChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Later starts of the launcher (the agreement given): the splash ad, a C user, a saved business-line login. */
@RunWith(RobolectricTestRunner::class)
class LaterStartTest {

    @Before
    fun setUp() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        SPUtils.saveData(RuntimeEnvironment.getApplication(), "IS_FIRST_USER", true)
    }

    @After
    fun tearDown() {
        InterceptChain.adInfo = null
        BaseInfoManager.logout()
    }

    private fun memberOf(json: String) = Gson().fromJson(json, Member::class.java)

    private fun launch() = Robolectric.buildActivity(StartupActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()

    /** The screens the program opens within [millis] (Robolectric hands the latest first). */
    private fun screensOpened(count: Int, millis: Long = 5000): List<String?> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val opened = mutableListOf<String?>()
        Host.idleUntil({
            while (app.peekNextStartedActivity() != null) opened += app.nextStartedActivity.component?.className
            opened.size >= count
        }, millis)
        return opened
    }

    @Test
    fun aSavedAdShowsOverTheMainScreen_andTheServersNextAdIsKeptForTheNextStart() {
        // The guide was seen; the last start kept an ad (StartupActivity.loadSplashImageUrlSuccess).
        SPUtils.saveData(RuntimeEnvironment.getApplication(), "IS_SHOW_GUIDE", true)
        MMKVUtils.setSplashPageData(SparkleBean("S0", 1, null, "http://127.0.0.1/splash/S0.png"))
        TokenManager.saveToken("token-1")
        LocalUserInfoManager.login(memberOf("""{"memberKey":"M1","name":"测试","businessCode":0,"detailInfo":{}}"""))
        launch()
        // InterceptShowSplash comes after InterceptToMain: the ad opens over the main screen.
        assertEquals(setOf(BMainActivity::class.java.name, SplashActivity::class.java.name), screensOpened(2).toSet())
        assertEquals("S1", MMKVUtils.getSplashPageData()?.id)
    }

    @Test
    fun aSavedLoginOfACUser_isSignedOutAndSentToTheLogin() {
        // A member without organisation details is a C user (LocalUserInfoManager.isCC).
        TokenManager.saveToken("token-1")
        LocalUserInfoManager.login(memberOf("""{"memberKey":"C1","name":"测试","businessCode":0}"""))
        launch()
        assertEquals(LoginActivity::class.java.name, screensOpened(1).firstOrNull())
        assertFalse(LocalUserInfoManager.isLogin())
    }

    @Test
    fun aSavedBusinessLineLogin_opensTheSmallBusinessMainScreen() {
        LocalBusinessInfoManager.login(UserInfo().apply {
            member = memberOf("""{"memberKey":"M11","name":"测试11","businessCode":0,"detailInfo":{}}""")
            token = "token-11"
        })
        launch()
        assertEquals(SmallBusinessMainActivity::class.java.name, screensOpened(1).firstOrNull())
    }
}
