package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The contract screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class ContractScreensTest : ScreenTestBase() {
    @Test
    fun updateBank_showsTheContractHolder_andAsksForTheCodeBeforeChecking() {
        // My contracts opens it with the contract's bank: SmallUpdateBankActivity.start(context, bean)
        val bean = ContractBankBean("6222000011112222", "HT1", "310101199001011234", "M1", "张三", "13800000001")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallUpdateBankActivity.start(host, bean)
        val activity = Robolectric.buildActivity(SmallUpdateBankActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("张三", activity.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("13800000001", activity.findViewById<EditText>(R.id.ed_phone_num).text.toString())
        activity.findViewById<EditText>(R.id.ed_bank_num).setText("6222000033334444")
        activity.findViewById<View>(R.id.btn_update).performClick()
        // No code typed: nothing is checked or changed.
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("verificationCode/checkVerificationCode").isEmpty())
    }

    @Test
    fun contractNav_checksTheContractOfTheMember() {
        // The me page: SmallBContractNavActivity.start(context)
        val activity = openedBy<SmallBContractNavActivity> { SmallBContractNavActivity.start(it) }
        assertEquals("合同签约", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("contract/checkContract").contains("\"memberKey\""))
    }

    @Test
    fun contractSignProgress_withoutAContract_opensTheEditStep() {
        // My contracts: SmallBContractSignProgressNavActivity.start(this, 0)
        val activity = openedBy<SmallBContractSignProgressNavActivity> { SmallBContractSignProgressNavActivity.start(it, 0) }
        assertEquals("合同签约 ", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(activity.navPage() is com.vallator.hotkidclub.ceo.cp.ui.fragment.InfoInsertEditorProgressFragment)
    }

    @Test
    fun realName_asksForTheAuthentication() {
        // The contract pages: SmallRealNameActivity.start(context)
        openedBy<SmallRealNameActivity> { SmallRealNameActivity.start(it) }
        sentBody("authentication/query")
        assertEquals("memberKey=", Host.server().requests("authentication/query").single().query)
    }
}
