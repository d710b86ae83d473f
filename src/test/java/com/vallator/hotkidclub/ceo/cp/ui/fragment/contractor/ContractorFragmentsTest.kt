package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor

import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The contract-signing steps, opened in a BaseMActivity with the arguments their graph passes.
 */
@RunWith(RobolectricTestRunner::class)
class ContractorFragmentsTest {

    private fun open(fragment: Fragment): Fragment {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).create().start().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun Fragment.view(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun certificationInstructions_showTheNotes_andSubmitWaitsForTheAgreementTick() {
        // The signing graph's first step.
        val fragment = open(CertificationInstructionsProgressFragment())
        assertEquals("合同签约", fragment.view(R.id.tv_title).text.toString())
        assertTrue(fragment.view(R.id.tv_precautions).text.startsWith("1. 请使用本人身份证完成实名认证"))
        assertFalse(fragment.view(R.id.tv_submit).isEnabled)
        fragment.requireView().findViewById<CheckBox>(R.id.ck_potential).isChecked = true
        assertTrue(fragment.view(R.id.tv_submit).isEnabled)
    }

    @Test
    fun contractSign_underReviewShowsAReviewButtonThatIsOff() {
        // The graph opens this step with the sign URL and the contract status ("3": waiting for review).
        val fragment = open(ContractSignProgressFragment().apply {
            arguments = bundleOf("signUrl" to "https://sign.example/c/1", "status" to "3")
        })
        assertEquals("审核中", fragment.view(R.id.tv_submit).text.toString())
        assertFalse(fragment.view(R.id.tv_submit).isEnabled)
        assertEquals("https://sign.example/c/1", fragment.view(R.id.tv_sign).text.toString())
    }
}
