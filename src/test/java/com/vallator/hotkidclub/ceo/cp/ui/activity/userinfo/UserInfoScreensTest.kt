package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user info screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoScreensTest : ScreenTestBase() {
    @Test
    fun userInfo_asksForTheProfile() {
        // The me page: SmallBUserInfoActivity.start(context)
        val activity = openedBy<SmallBUserInfoActivity> { SmallBUserInfoActivity.start(it) }
        assertEquals("个人信息", activity.findViewById<TextView>(R.id.center_title).text.toString())
        sentBody("member/profile")
    }

    @Test
    fun userInfoEditor_asksForThePartnerInfo() {
        // The info page's edit button: launch(SmallBUserInfoEditorActivity.start(context, state))
        val activity = openedBy<SmallBUserInfoEditorActivity> { it.startActivity(SmallBUserInfoEditorActivity.start(it, "0")) }
        assertEquals("编辑资料", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        sentBody("businessPartner/queryCompanyPartnerInfo")
    }
}
