package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo

import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBUserInfoAdapter
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user info screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoScreensTest : ScreenTestBase() {

    @After
    fun signOut() {
        LocalUserInfoManager.logOut()
        TokenManager.removeToken()
    }
    @Test
    fun userInfo_showsTheProfileTheServerHolds() {
        // The small B partner M02 signed in; the me page: SmallBUserInfoActivity.start(context)
        TokenManager.saveToken("token-02")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","name":"测试02","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        val activity = opensShowing<SmallBUserInfoActivity>("个人信息", "member/profile") { SmallBUserInfoActivity.start(it) }
        // The rows: name, birthday, gender, entry date, identity... as the answer's member gives them.
        val rows = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_view).adapter as SmallBUserInfoAdapter
        assertTrue(Host.idleUntil({ rows.data[2].value == "女" }, 5000))
        assertEquals("2021-03-01", rows.data[3].value)
    }

    @Test
    fun userInfoEditor_showsThePartnerInfoAndTheRejection() {
        // The info page's edit button: launch(SmallBUserInfoEditorActivity.start(context, state)), state 3: rejected
        val activity = opensShowing<SmallBUserInfoEditorActivity>("编辑资料", "businessPartner/queryCompanyPartnerInfo") {
            it.startActivity(SmallBUserInfoEditorActivity.start(it, "3")) }
        assertEquals("310115199001011234", activity.findViewById<TextView>(R.id.ed_card).awaitedText())
        assertEquals("营业执照与门头不符", activity.findViewById<TextView>(R.id.ed_rejected_reason).text.toString())
        assertEquals("重新提交", activity.findViewById<TextView>(R.id.tv_submit).text.toString())
    }

    @Test
    fun userInfoEditor_aResubmissionIsSent_andTheEditorClosesWithItsResult() {
        val activity = opensShowing<SmallBUserInfoEditorActivity>("编辑资料", "businessPartner/queryCompanyPartnerInfo") {
            it.startActivity(SmallBUserInfoEditorActivity.start(it, "3")) }
        assertEquals("310115199001011234", activity.findViewById<TextView>(R.id.ed_card).awaitedText())
        activity.findViewById<TextView>(R.id.ed_team_number).text = "8"
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // businessPartner/submitCompanyPartnerInfo answers true: the editor closes with result 190 (the info page reloads).
        val body = sentBody("businessPartner/submitCompanyPartnerInfo")
        assertTrue(body, body.contains("\"idNumber\":\"310115199001011234\"") && body.contains("\"teamNumbers\":\"8\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(190, org.robolectric.Shadows.shadowOf(activity).resultCode)
    }
}
