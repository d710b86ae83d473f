package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager

import android.widget.TextView
import androidx.core.os.bundleOf
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.ShowAuthorizationFragment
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
 * The customer-manager pages, opened in a BaseMActivity with the arguments their navigation
 * actions carry, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerManagerFragmentsTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun showAuthorization_asksForTheCustomersAuthorization_andShowsItsValidity() {
        // ApplyPassState: navigate(R.id.action_to_nav_show_authorization_fragment, customerId)
        val activity = Robolectric.buildActivity(BaseMActivity::class.java).create().start().get()
        val fragment = ShowAuthorizationFragment().apply { arguments = bundleOf("customerId" to "C2001") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val validity = { fragment.requireView().findViewById<TextView>(R.id.tv_validity).text.toString() }
        assertTrue(Host.idleUntil({ validity().isNotEmpty() }, 10_000))
        assertEquals("2026-01-01-2026-12-31", validity())
        val sent = Host.server().requests("authorization/getAuthorizationInfo")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body, sent[0].body.contains("\"customerId\":\"C2001\""))
    }
}
