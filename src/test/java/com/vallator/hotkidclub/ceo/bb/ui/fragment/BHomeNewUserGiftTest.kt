package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.widget.home.component.FreshManWindow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The B home's newcomer area (asseType 20, FreshManWindow), as a signed-in partner (token-76) whose home page
 * (hpPageConfigure/pageList) shows it.
 */
@RunWith(RobolectricTestRunner::class)
class BHomeNewUserGiftTest {

    private var screen: ActivityController<BMainActivity>? = null

    @Before
    fun signIn() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        MMKVUtils.setAndroidScreenWidth(Resources.getSystem().displayMetrics.widthPixels)
        TokenManager.saveToken("token-76")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M76","name":"测试76","mobileNumber":"13800000076",
            "businessCode":1,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
    }

    @After
    fun signOut() {
        screen?.pause()?.stop()?.destroy()
        BaseInfoManager.logout()
        TokenManager.removeToken()
    }

    private fun View.freshMan(): FreshManWindow? =
        if (this is FreshManWindow && isShown) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).freshMan() } }

    @Test
    fun newcomerArea_ofANewUser_opensTheGiftPageOfItsLink() {
        screen = Robolectric.buildActivity(BMainActivity::class.java, startedBy { BMainActivity.start(it) }).setup()
        val main = screen!!.get()
        assertTrue(Host.idleUntil({ main.window.decorView.freshMan() != null }, 5000))
        main.window.decorView.freshMan()!!.performClick()
        // level/usersIsNew answers true: the newcomer gift page opens with the area's link.
        var gift: Intent? = null
        assertTrue(Host.idleUntil({
            shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == WebH5TGPageActivity::class.java.name }?.let { gift = it }
            gift != null
        }, 5000))
        assertEquals("https://h5.shop.example/new-user-gift", gift!!.getStringExtra("H5_URL"))
        assertEquals(1, Host.server().requests("level/usersIsNew").size)
    }
}
