package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.widget.TextView
import androidx.core.os.bundleOf
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The barcode-fee pages, opened in a BaseMActivity with the arguments SmallApplyBarcodeActivity
 * hands its navigation graph, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeFragmentsTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun success_asksForTheApplication_andShowsItsCustomerAndAmounts() {
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).create().start().get()
        val fragment = SmallBarcodeSuccessFragment().apply {
            arguments = bundleOf("proxy" to false, "costID" to "CF1001")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val text = { id: Int -> fragment.requireView().findViewById<TextView>(id).text.toString() }
        assertTrue(Host.idleUntil({ text(R.id.tv_approval_name) == "旺旺便利店" }, 10_000))
        assertEquals("600", text(R.id.tv_approval_price1))
        assertEquals("500", text(R.id.tv_approval_price2))
        assertEquals("450", text(R.id.tv_approval_price3))
        val sent = Host.server().requests("actBarcodeCostApplyApi/queryApplyInfoDetail")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"costFlowId\":\"CF1001\""))
    }
}
