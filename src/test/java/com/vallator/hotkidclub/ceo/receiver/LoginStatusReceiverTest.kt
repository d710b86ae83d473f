package com.vallator.hotkidclub.ceo.receiver

import android.os.Looper
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenInterceptor
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's login-status receiver, reached by the broadcast a refused token sends. */
@RunWith(RobolectricTestRunner::class)
class LoginStatusReceiverTest {

    @After
    fun tearDown() {
        BaseInfoManager.logout()
    }

    @Test
    fun aRefusedToken_signsTheUserOutAndOpensLogin() {
        val member = Gson().fromJson("""{"memberKey":"M1","name":"测试","businessCode":1,"detailInfo":{}}""", Member::class.java)
        TokenManager.saveToken("token-1")
        LocalUserInfoManager.login(member)

        TokenInterceptor.boardCastAction("com.vallator.hotclub.ceo.LOGIN_DISPLAY")
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(LocalUserInfoManager.isLogin())
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }
}
