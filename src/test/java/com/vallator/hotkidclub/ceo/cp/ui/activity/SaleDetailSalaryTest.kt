package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.view.View
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sales detail's earnings card: the bonus detail link follows whether the member's salary is shown. */
@RunWith(RobolectricTestRunner::class)
class SaleDetailSalaryTest : ScreenTestBase() {

    @After
    fun signOut() = BaseInfoManager.logout()

    @Test
    fun saleDetail_aMemberWhoseSalaryIsNotShown_getsNoBonusDetail() {
        // M72, whose salary slip is not shown; the work bench's sales card: SmallBSaleDetailActivity.start(context)
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M72","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        val activity = openedBy<SmallBSaleDetailActivity> { SmallBSaleDetailActivity.start(it) }
        val bonus = activity.findViewById<View>(R.id.component_me_earning).findViewById<View>(R.id.tv_bonus_detail)
        // member/isShowSalaryInfo answers false for M72: the link is hidden.
        assertTrue(Host.idleUntil({ bonus.visibility == View.INVISIBLE }, 5000))
        assertTrue(Host.server().requests("member/isShowSalaryInfo").single().query.contains("memberKey=M72"))
    }
}
