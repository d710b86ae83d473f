package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The work tab's account evaluation prompt (SmallCommonViewModel.queryEvaluatePopWindowConfig, the job the
 * unused EvaluatePopWindowConfig* handlers were cut from), as the tab runs it for a branch director.
 */
@RunWith(RobolectricTestRunner::class)
class WorkToolsEvaluatePromptTest {

    @Before
    fun setUp() {
        PageHost.reset()
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M93","mobileNumber":"13900000093","businessCode":2,"isPartTimeJob":"2","detailInfo":{}}""",
            Member::class.java))
    }

    @After
    fun tearDown() = BaseInfoManager.logout()

    @Test
    fun workTools_asksADirectorToEvaluateTheManagersNotYetEvaluated() {
        // SmallBMainActivity's work tab: SmallWorkToolsFragment.newInstance()
        PageHost.open(SmallWorkToolsFragment.newInstance())
        val tip = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_view1)?.text?.toString() }
        assertTrue(Host.server().requests().map { it.path }.toString(),
            Host.idleUntil({ tip()?.startsWith("尊敬的分公司总监，2026年第四季度评价工作开始") == true }, 10_000))
        assertEquals("memberKey=M93", Host.server().requests("user/evaluatePopWindowConfig").single().query)
        assertTrue(Host.server().requests("user/queryUserAccountManagerList").single().body.contains("\"memberKey\":\"M93\""))
    }
}
