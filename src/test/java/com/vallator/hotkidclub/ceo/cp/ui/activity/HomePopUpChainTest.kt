package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The small-B home page's pop-up chain (HomeDialogViewModel over HomeDialogRepository), run as the page
 * runs it when it opens on its home tab: SmallBMainActivity.start(context, 0) after a small-B login.
 */
@RunWith(RobolectricTestRunner::class)
class HomePopUpChainTest {

    @Before
    fun setUp() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        // The annual report is offered once per device: not yet shown.
        MMKVUtils.setFiscalFlag(false)
    }

    @After
    fun tearDown() {
        MMKVUtils.setFiscalFlag(false)
        BaseInfoManager.logout()
    }

    private fun openHomeAs(memberKey: String, mobile: String, job: String): SmallBMainActivity {
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"$memberKey","mobileNumber":"$mobile","businessCode":2,"isPartTimeJob":"$job","detailInfo":{}}""",
            Member::class.java))
        return openedBy { SmallBMainActivity.start(it, 0) }
    }

    private fun shownText(id: Int): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun homePage_firstOffersTheMembersAnnualReport() {
        openHomeAs("M91", "13900000091", "0")
        assertTrue(Host.server().requests().map { it.path }.toString(), Host.idleUntil({ shownText(R.id.tv_title) == "您的2025年度报告已生成" }, 10_000))
        assertTrue(askedFor("memberInfoQuery/queryMemberRealNameAndContractForceCheck").contains("\"memberKey\":\"M91\""))
        assertTrue(Host.server().requests("root-ceo-member/hasAnnualReport").single().body.contains("\"memberKey\":\"M91\""))
        assertTrue(MMKVUtils.isFiscalFlag())
    }

    @Test
    fun withoutAReport_aDirectorWhoMustAuthenticateGetsTheAuthenticationDialogWithoutAClose() {
        openHomeAs("M92", "13900000092", "2")
        assertTrue(Host.server().requests().map { it.path }.toString(), Host.idleUntil({ shownText(R.id.tv_authentication) != null }, 10_000))
        // The chain went through the home poster and the welcome words, which had nothing to show.
        assertTrue(Host.server().requests("hpPopWindow/getWindow").single().body.contains("\"memberKey\":\"M92\""))
        assertEquals(1, Host.server().requests("salutatory/getSalutatoryInfo").size)
        assertEquals("memberKey=M92", Host.server().requests("authentication/authenticationPopUp").single().query)
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).visibility)
    }

    @Test
    fun aNewPartnerWithoutAReportGetsTheNewcomerTasks() {
        openHomeAs("M94", "13900000094", "0")
        assertTrue(Host.server().requests().map { it.path }.toString(), Host.idleUntil({ shownText(R.id.tv_title) == "新手任务" }, 10_000))
        val body = Host.server().requests("target/queryNewTargetInfoForPartnerMember").single().body
        assertTrue(body, body.contains("\"memberKey\":\"M94\"") && body.contains("\"channelId\""))
    }
}
