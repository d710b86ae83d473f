package com.vallator.hotkidclub.ceo.cp.ui.activity.setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The settings screen's sign-out, where one-key login (the GeYan SDK, a stand-in) answers that it is not available.
 */
@RunWith(RobolectricTestRunner::class)
class SettingJobs10Test : ScreenTestBase() {

    @After
    fun signOut() = LocalUserInfoManager.logOut()

    @Test
    fun signOut_withoutOneKeyLogin_opensTheProgramsOwnLoginScreen() {
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M1","mobileNumber":"13812345678","detailInfo":{}}""", Member::class.java))
        // SmallMeFragment's settings row: SystemSettingActivity.start(context)
        val screen = openedBy<SystemSettingActivity> { SystemSettingActivity.start(it) }
        // Its rows (the about row carries the install channel, which the package has none of: VasDolly stand-in).
        val list = screen.findViewById<RecyclerView>(R.id.recycle_view)
        val rows = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertTrue(rows.toString(), "关于我们" in rows)
        screen.findViewById<View>(R.id.btn_goto).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        assertTrue(sentBody("userApi/logout").contains("\"memberKey\":\"M1\""))
        val opened = { generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component?.className }.toList() }
        assertTrue(Host.idleUntil({ LoginActivity::class.java.name in opened() }, 5000))
        assertFalse(LocalUserInfoManager.isLogin())
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
    }
}
