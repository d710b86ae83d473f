package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The small-B home page's first pop-ups for a manager whose real name is not done yet (getYrialAccomplish). */
@RunWith(RobolectricTestRunner::class)
class HomeRealNameCardTest {

    @After
    fun tearDown() {
        MMKVUtils.setFiscalFlag(false)
        BaseInfoManager.logout()
    }

    @Test
    fun aManagerWithoutRealName_getsTheRealNameCard() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        MMKVUtils.setFiscalFlag(false)
        // M73, a manager (job "4"); the home tab: SmallBMainActivity.start(context, 0)
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M73","mobileNumber":"13900000073","businessCode":2,"isPartTimeJob":"4","detailInfo":{}}""", Member::class.java))
        openedBy<SmallBMainActivity> { SmallBMainActivity.start(it, 0) }
        val title = { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() } }
        assertTrue(Host.server().requests().map { it.path }.toString(), Host.idleUntil({ title() == "实名认证" }, 10_000))
        assertTrue(Host.server().requests("root-ceo-member/getYrialAccomplish").last().body.contains("\"memberKey\":\"M73\""))
    }
}
