package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import com.google.gson.Gson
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
import com.vallator.hotkidclub.ceo.widget.badgeview.QBadgeView

/** The partner manager's "待我审核" title: the number of account changes waiting for the member's review. */
@RunWith(RobolectricTestRunner::class)
class PartnerReviewBadgeTest : ScreenTestBase() {

    @After
    fun signOut() = BaseInfoManager.logout()

    /** The badge drawn over the title (an overlay, not a view of the tree). */
    private fun SmallPartnerManagerActivity.badge(): QBadgeView =
        (javaClass.getDeclaredField("mBadgeView\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>).value as QBadgeView

    @Test
    fun partnerManager_badgesTheReviewsWaitingForTheMember() {
        // WorkAddCustomerItemView, for the small B partner M02: SmallPartnerManagerActivity.start(mContext)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        val activity = openedBy<SmallPartnerManagerActivity> { SmallPartnerManagerActivity.start(it) }
        // memberAccountUpdateApply/queryMemberAccountReviewCount answers 2.
        assertTrue(Host.idleUntil({ activity.badge().badgeNumber == 2 }, 5000))
        assertTrue(Host.server().requests("memberAccountUpdateApply/queryMemberAccountReviewCount").single().body.contains("\"opMemberKey\":\"M02\""))
    }
}
