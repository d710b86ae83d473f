package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke.SmallBAnKeSignNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.InfoInsertEditorProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.BankCardAuthenticationProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.ContractSignProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke.AnKeBankCardAuthenticationProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke.AnKeSignProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContractBean
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The contract signing jobs: the distribution contract's form, and the bank card steps of the plain and
 * the AnKe signing, each through its own Submit; and the prompt to sign that the real-name page shows.
 */
@RunWith(RobolectricTestRunner::class)
class ContractSigningJobsTest : ScreenTestBase() {

    /** An authentication on record, with the ID card photos already on the server (nothing to upload). */
    private val authentication = AuthenticationInfoBean(
        "6222020200112345678", "张三", "13800000002", "https://img.example/h4/id-front.jpg", "1",
        "310101199001011234", "https://img.example/h4/id-back.jpg"
    )

    @Test
    fun contractForm_submitted_movesTheProgressToTheNextStep() {
        // My contracts: SmallBContractSignProgressNavActivity.start(this, 0); with no contract the edit step opens
        val screen = openedBy<SmallBContractSignProgressNavActivity> { SmallBContractSignProgressNavActivity.start(it, 0) }
        assertTrue(Host.idleUntil({ screen.navPage() is InfoInsertEditorProgressFragment }, 10_000))
        Thread.sleep(1010)
        screen.navPage()!!.requireView().findViewById<View>(R.id.tv_submit).performClick()
        // contract/saveOrUpdateContract answers the saved contract: the progress shows its third step.
        val progress = screen.findViewById<ImageView>(R.id.img_progress)
        assertTrue(Host.idleUntil({ shadowOf(progress.drawable).createdFromResId == R.mipmap.icon_progress_3 }, 10_000))
        assertEquals(1, Host.server().requests("contract/saveOrUpdateContract").size)
    }

    @Test
    fun contractorBankCard_submitted_opensTheSigningWithItsLink() {
        // SmallNewTaskFragment: SmallBContractorAgreementNavActivity.start(activity, "1", null, null, authentication)
        val screen = openedBy<SmallBContractorAgreementNavActivity> {
            SmallBContractorAgreementNavActivity.start(it, "1", null, null, authentication)
        }
        val instructions = screen.navPage()!!.requireView()
        instructions.findViewById<CheckBox>(R.id.ck_potential).isChecked = true
        instructions.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(Host.idleUntil({ screen.navPage() is BankCardAuthenticationProgressFragment }, 10_000))
        val submit = screen.navPage()!!.requireView().findViewById<View>(R.id.tv_submit)
        assertTrue(Host.idleUntil({ submit.isEnabled }, 5000))
        submit.performClick()
        // contract/saveThirdContract answers the sign link: the signing step shows it.
        assertTrue(Host.idleUntil({ screen.navPage() is ContractSignProgressFragment }, 10_000))
        val link = screen.navPage()!!.requireView().findViewById<TextView>(R.id.tv_sign)
        assertEquals("https://sign.example/third/TC2026001", link.text.toString())
        val sent = Host.server().requests("contract/saveThirdContract").single().body
        assertTrue(sent, sent.contains("\"bankAccount\":\"6222020200112345678\""))
    }

    @Test
    fun anKeBankCard_submitted_opensTheContractsSigning() {
        // SmallBMeContractActivity: SmallBAnKeSignNavActivity.start(activity, contract, authentication); a contract
        // not signed yet starts with the certification, whose ticked Submit goes on to the bank card step
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\"}", Member::class.java))
        val contract = Gson().fromJson("{\"contractNo\":\"CN1\",\"status\":0,\"contractCompanyType\":2}", CompanyContractBean::class.java)
        val screen = openedBy<SmallBAnKeSignNavActivity> { SmallBAnKeSignNavActivity.start(it, contract, authentication) }
        val certification = screen.navPage()!!.requireView()
        certification.findViewById<CheckBox>(R.id.ck_potential).isChecked = true
        certification.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(Host.idleUntil({ screen.navPage() is AnKeBankCardAuthenticationProgressFragment }, 10_000))
        val submit = screen.navPage()!!.requireView().findViewById<View>(R.id.tv_submit)
        assertTrue(Host.idleUntil({ submit.isEnabled }, 5000))
        Thread.sleep(1010)
        submit.performClick()
        // contractCompanyApi/addContractCompanyContract answers contract HT2026001, not signed yet: its signing opens.
        assertTrue(Host.idleUntil({ screen.navPage() is AnKeSignProgressFragment }, 10_000))
        val link = screen.navPage()!!.requireView().findViewById<TextView>(R.id.tv_sign)
        assertTrue(Host.idleUntil({ link.text.toString() == "https://sign.example/anke/HT2026001" }, 10_000))
        val sent = Host.server().requests("contractCompanyApi/addContractCompanyContract").single().body
        assertTrue(sent, sent.contains("\"idNumber\":\"310101199001011234\""))
    }

    @Test
    fun realName_ofAManagerWhoHasNotSigned_promptsToSign_andOpensMyContracts() {
        // contract/querySigningContract answers that M74 has a contract to sign.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M74\"}", Member::class.java))
        val screen = openedBy<SmallRealNameActivity> { SmallRealNameActivity.start(it) }
        val prompt = {
            ShadowDialog.getShownDialogs().lastOrNull { d ->
                d.isShowing && d.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "您尚未完成合同签约，为了不影响您正常使用，请尽快去签约"
            }
        }
        assertTrue(Host.idleUntil({ prompt() != null }, 10_000))
        assertTrue(Host.server().requests("contract/querySigningContract").single().body.contains("\"memberKey\":\"M74\""))
        prompt()!!.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(SmallBMeContractActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
