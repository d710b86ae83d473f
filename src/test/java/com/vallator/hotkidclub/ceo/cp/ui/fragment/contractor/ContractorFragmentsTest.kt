package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke.SmallBAnKeSignNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.navPage
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke.AnKeBankCardAuthenticationProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke.AnKeCertificationProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke.AnKeSignProgressFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContractBean
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The contract-signing steps (the plain and the AnKe flow), opened in a BaseMActivity with the
 * arguments their graphs pass, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ContractorFragmentsTest {

    @Before
    fun clearRequests() = PageHost.reset()

    private fun Fragment.view(id: Int) = requireView().findViewById<TextView>(id)

    /** Both flows' first step: submit stays off until the agreement box is ticked. */
    private fun assertSubmitWaitsForTheTick(fragment: Fragment) {
        assertFalse(fragment.view(R.id.tv_submit).isEnabled)
        fragment.requireView().findViewById<CheckBox>(R.id.ck_potential).isChecked = true
        assertTrue(fragment.view(R.id.tv_submit).isEnabled)
    }

    @Test
    fun certificationInstructions_showTheNotes_andSubmitWaitsForTheAgreementTick() {
        // The signing graph's first step.
        val fragment = PageHost.open(CertificationInstructionsProgressFragment())
        assertEquals("合同签约", fragment.view(R.id.tv_title).text.toString())
        assertTrue(fragment.view(R.id.tv_precautions).text.startsWith("1. 请使用本人身份证完成实名认证"))
        assertSubmitWaitsForTheTick(fragment)
    }

    @Test
    fun contractSign_underReviewShowsAReviewButtonThatIsOff() {
        // The graph opens this step with the sign URL and the contract status ("3": waiting for review).
        val fragment = PageHost.open(ContractSignProgressFragment().apply {
            arguments = bundleOf("signUrl" to "https://sign.example/c/1", "status" to "3")
        })
        assertEquals("审核中", fragment.view(R.id.tv_submit).text.toString())
        assertFalse(fragment.view(R.id.tv_submit).isEnabled)
        assertEquals("https://sign.example/c/1", fragment.view(R.id.tv_sign).text.toString())
    }

    @Test
    fun anKeCertification_showsTheNotes_andSubmitWaitsForTheAgreementTick() {
        // The AnKe signing graph's first step.
        val fragment = PageHost.open(AnKeCertificationProgressFragment())
        assertEquals("合同签约", fragment.view(R.id.tv_title).text.toString())
        assertTrue(fragment.view(R.id.tv_agreement_message).text.contains("《造旺计划用户协议》"))
        assertSubmitWaitsForTheTick(fragment)
    }

    @Test
    fun anKeSign_asksForTheContractsLink_andOffersToStartSigning() {
        // The graph opens this step with the contract number.
        val fragment = PageHost.open(AnKeSignProgressFragment().apply { arguments = bundleOf("contractNo" to "HT2026001") })
        assertTrue(Host.idleUntil({ fragment.view(R.id.tv_submit).text.toString() == "开始签约" }, 10_000))
        assertEquals("https://sign.example/anke/HT2026001", fragment.view(R.id.tv_sign).text.toString())
        val sent = Host.server().requests("contractCompanyApi/getYztSignLinkUrl")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"contractNo\":\"HT2026001\""))
    }

    @Test
    fun bankCard_startsWithSubmitOff_untilTheFormIsFilled() {
        // The signing graph's second step (goto_bank_certification_view), with no stored details.
        val fragment = PageHost.open(BankCardAuthenticationProgressFragment())
        assertEquals("合同签约", fragment.view(R.id.tv_title).text.toString())
        assertFalse(fragment.view(R.id.tv_submit).isEnabled)
    }

    @Test
    fun anKeBankCard_afterTheCertification_showsTheMembersBankCard_locked() {
        // SmallBMeContractActivity: SmallBAnKeSignNavActivity.start(activity, contract, authentication); a contract
        // not signed yet starts with the certification, whose ticked Submit goes on to the bank card step
        val contract = Gson().fromJson("{\"contractNo\":\"CN1\",\"status\":0}", CompanyContractBean::class.java)
        val activity = openedBy<SmallBAnKeSignNavActivity> { SmallBAnKeSignNavActivity.start(it, contract, null) }
        val certification = activity.navPage()!!.requireView()
        certification.findViewById<CheckBox>(R.id.ck_potential).isChecked = true
        certification.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(Host.idleUntil({ activity.navPage() is AnKeBankCardAuthenticationProgressFragment }, 5000))
        val card = activity.navPage()!!.requireView().findViewById<EditText>(R.id.ed_bank_id)
        assertTrue(Host.idleUntil({ card.text.toString() == "6222020200112345678" }, 5000))
        assertFalse(card.isEnabled)
    }
}
