package com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The partner update screens, opened as their start() opens them.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerUpdateScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun markUpdate_asksForTheApplicationItWasOpenedWith() {
        val activity = openedBy<SmallPartnerMarkUpdateActivity> { SmallPartnerMarkUpdateActivity.start(it, "A100") }
        assertEquals("变更产品组", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("memberAccountApply/queryMemberAccountDetail").isNotEmpty() }, 5000))
        val body = Host.server().requests("memberAccountApply/queryMemberAccountDetail").single().body
        assertTrue(body, body.contains("\"memberApplyId\":\"A100\""))
    }
}
