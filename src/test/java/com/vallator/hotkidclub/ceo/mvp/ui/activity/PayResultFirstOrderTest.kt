package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The result page of an agent order of the channel whose orders are not paid in the app, for a member on
 * trial as an employee: it asks where the first order came from and tells the sales system.
 */
@RunWith(RobolectricTestRunner::class)
class PayResultFirstOrderTest : ScreenTestBase() {

    @After
    fun forget() {
        AppManager.activityStack.removeAll { it is PayResultActivity }
        LocalUserInfoManager.logOut()
    }

    @Test
    fun payResult_ofATrialEmployeesFirstOrder_asksItsSource_andSendsTheTickedOne() {
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M73","mobileNumber":"13800000073","isTryEmp":"1","channelId":"T06023033001","businessCode":1,"detailInfo":{}}""", Member::class.java))
        // PayAgentOrderActivity.onGetPayOrderInfoSuccess, channel T06023033001 (no payment):
        // PayResultActivity.start(context, BundleWrapper(true, true, 0.0).attachIntegral(0).attachExperience(0).attachOrderCode(code).attachPlaceAt(placedAt))
        val wrapper = PayResultActivity.BundleWrapper(true, true, 0.0).attachIntegral(0).attachExperience(0)
            .attachOrderCode("O7301").attachPlaceAt("1700000000")
        // Created and started, short of resume (BaseActivity.onResume reports to the analytics SDK).
        Robolectric.buildActivity(PayResultActivity::class.java, startedBy { PayResultActivity.start(it, wrapper) })
            .create().start().postCreate(null).get()
        val asked = askedFor("orderApi/checkFirstOrderMemberKey")
        assertTrue(asked, asked.contains("\"orderCode\":\"O7301\"") && asked.contains("\"memberKey\":\"M73\""))
        // One first order: the sources show as boxes to tick.
        val sheet = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<RecyclerView>(R.id.rv_source) != null } }
        assertTrue(Host.idleUntil({ (sheet()?.findViewById<RecyclerView>(R.id.rv_source)?.adapter?.itemCount ?: 0) == 3 }, 10_000))
        val dialog: Dialog = sheet()!!
        dialog.findViewById<RecyclerView>(R.id.rv_source).row(1).findViewById<View>(R.id.cb_source).performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(!dialog.isShowing)
        val body = askedFor("orderApi/checkFirstOrderMemberKeyNoticeToSFA")
        assertTrue(body, body.contains("\"selectInfoList\":[\"业务员推荐\"]") && body.contains("\"memberKey\":\"M73\""))
    }
}
