package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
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
        opensShowing<SmallBUserInfoActivity>("个人信息", "member/profile") { SmallBUserInfoActivity.start(it) }
    }

    @Test
    fun userInfoEditor_asksForThePartnerInfo() {
        // The info page's edit button: launch(SmallBUserInfoEditorActivity.start(context, state))
        opensShowing<SmallBUserInfoEditorActivity>("编辑资料", "businessPartner/queryCompanyPartnerInfo") { it.startActivity(SmallBUserInfoEditorActivity.start(it, "0")) }
    }
}
