package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke

import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The AnKe contract-signing steps, opened in a BaseMActivity with the arguments of their graph,
 * against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AnKeFragmentsTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    private fun open(fragment: Fragment): Fragment {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).create().start().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun Fragment.view(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun certification_showsTheNotes_andSubmitWaitsForTheAgreementTick() {
        // The AnKe signing graph's first step.
        val fragment = open(AnKeCertificationProgressFragment())
        assertEquals("合同签约", fragment.view(R.id.tv_title).text.toString())
        assertTrue(fragment.view(R.id.tv_agreement_message).text.contains("《造旺计划用户协议》"))
        assertFalse(fragment.view(R.id.tv_submit).isEnabled)
        fragment.requireView().findViewById<CheckBox>(R.id.ck_potential).isChecked = true
        assertTrue(fragment.view(R.id.tv_submit).isEnabled)
    }

    @Test
    fun sign_asksForTheContractsLink_andOffersToStartSigning() {
        // The graph opens this step with the contract number.
        val fragment = open(AnKeSignProgressFragment().apply { arguments = bundleOf("contractNo" to "HT2026001") })
        assertTrue(Host.idleUntil({ fragment.view(R.id.tv_submit).text.toString() == "开始签约" }, 10_000))
        assertEquals("https://sign.example/anke/HT2026001", fragment.view(R.id.tv_sign).text.toString())
        val sent = Host.server().requests("contractCompanyApi/getYztSignLinkUrl")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"contractNo\":\"HT2026001\""))
    }
}
