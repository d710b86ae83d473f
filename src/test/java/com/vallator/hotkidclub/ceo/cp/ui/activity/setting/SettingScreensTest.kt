package com.vallator.hotkidclub.ceo.cp.ui.activity.setting

import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.library.SwitchView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import org.junit.After
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import org.robolectric.shadows.ShadowDialog

/**
 * The about and message-setting pages the settings screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest : ScreenTestBase() {

    @After
    fun signOut() {
        LocalUserInfoManager.logOut()
        TokenManager.removeToken()
    }

    @Test
    fun about_listsItsThreeRows_andThePrivacyRowOpensTheAgreement() {
        // SystemSettingActivity, row 关于我们: AboutActivity.start(mActivity)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AboutActivity.start(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertEquals("关于", activity.findViewById<TextView>(R.id.center_title).text.toString())

        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val names = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString()
        }
        assertEquals(listOf("经营证照", "隐私协议", "用户协议"), names)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(WebAgreementActivity::class.java.name, privacy.component!!.className)
        assertEquals("隐私协议", privacy.getStringExtra("web_title"))
    }

    @Test
    fun systemMsg_showsTheStoredIndividualization_andSwitchingItOffStoresIt() {
        // SystemSettingActivity, row 消息设置: SystemMsgActivity.start(mActivity)
        LocalUserInfoManager.setIndividualization(true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SystemMsgActivity.start(host)
        val activity = Robolectric.buildActivity(SystemMsgActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        assertEquals("消息设置", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val customer = activity.findViewById<SwitchView>(R.id.sv_enable_customer)
        assertTrue(customer.isOpened)

        activity.toggleToOff(customer)
        assertFalse(customer.isOpened)
        assertFalse(LocalUserInfoManager.getIndividualization())
    }

    @Test
    fun paymentSetting_showsThePasswordNotEnabled_andEnablesTheSetOne() {
        // The settings page of the small B partner M02: PaymentSettingActivity.start(context)
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","mobileNumber":"13800000002","detailInfo":{}}""", Member::class.java))
        val activity = openedBy<PaymentSettingActivity> { PaymentSettingActivity.start(it) }
        assertEquals("支付设置", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        sentBody("payApi/rechargeQueryBalance")
        val enable = activity.findViewById<TextView>(R.id.tv_enable)
        assertEquals("待开启", enable.awaitedText())
        // The balance says a password is set (hasPwd 1): enabling is a direct call.
        enable.performClick()
        sentBody("transactionPassword/openTransactionPwd")
        assertTrue(Host.idleUntil({ enable.text.toString() == "已开启" }, 5000))
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("支付密码已开启"))
    }

    @Test
    fun systemSetting_addsThePaymentRowForAnAccountWithABalance() {
        // SmallMeFragment's settings row, for the small B partner M02: SystemSettingActivity.start(context)
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","mobileNumber":"13800000002","detailInfo":{}}""", Member::class.java))
        val activity = openedBy<SystemSettingActivity> { SystemSettingActivity.start(it) }
        val rows = activity.findViewById<RecyclerView>(R.id.recycle_view)
        // The payment row goes in at the fourth place once the balance answers.
        assertTrue(Host.idleUntil({ rows.row(3).reads("支付设置") }, 5000))
    }

    @Test
    fun systemSetting_switchingTheIdentity_reloadsTheMember_andOpensItsMainScreen() {
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","mobileNumber":"13800000002","detailInfo":{}}""", Member::class.java))
        TokenManager.saveToken("token-02")
        val activity = openedBy<SystemSettingActivity> { SystemSettingActivity.start(it) }
        val rows = activity.findViewById<RecyclerView>(R.id.recycle_view)
        val adapter = rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // member/queryChangeIdentity says the account may switch: the 身份切换 row is added last.
        assertTrue(Host.idleUntil({ adapter.data.any { (it as com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean).menuName == "身份切换" } }, 5000))
        Thread.sleep(600)
        adapter.onItemClickListener!!.onItemClick(adapter, rows.row(adapter.data.size - 1), adapter.data.size - 1)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val choices = dialog.findViewById<RecyclerView>(R.id.recycle_view)
        choices.row(0).findViewById<android.view.View>(R.id.checkBox).performClick()
        dialog.findViewById<android.view.View>(R.id.btn_conform).performClick()
        // member/changeIdentity answers true: the member is read again (member/profile) and its main screen opens.
        assertTrue(sentBody("member/changeIdentity").contains("\"ex1\":3"))
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        assertEquals(com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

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

private fun android.view.View.reads(text: String): Boolean =
    (this is TextView && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })
