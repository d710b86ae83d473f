package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The task centre's check of the rebate settings (targetSetting/checkTargetSetting), as the work bench opens it
 * for a member (M76) who hasn't chosen how rebates are paid.
 */
@RunWith(RobolectricTestRunner::class)
class TaskSettingCheckTest : ScreenTestBase() {

    @After
    fun signOut() = BaseInfoManager.logout()

    @Test
    fun taskCentre_ofAMemberWithoutRebateSettings_asksForThem_andOpensTheSettings() {
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M76","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        val activity = openedBy<SmallTaskCentreActivity> { SmallTaskCentreActivity.start(it) }
        val prompt = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "您尚未确认返利的发放方式，完成返利领取设置才可开启任务哦~" } }
        assertTrue(Host.idleUntil({ prompt() != null }, 5000))
        assertTrue(Host.server().requests("targetSetting/checkTargetSetting").first().query.contains("memberKey=M76"))
        prompt()!!.findViewById<View>(R.id.btn_conform).performClick()
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), SmallTaskSettingActivity::class.java.name in started)
    }
}
