package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The display-arrangement view model that the arrange screens and the company quota screen share.
 */
@RunWith(RobolectricTestRunner::class)
class ArrangeViewModelTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun isAbnormal_asksForThePartner_andPassesTheActivityOnWhenTheAuditIsNormal() {
        // ArrangePartnersListActivity: mViewModel.queryIsAbnormal(actId, partnersMemberKey)
        val model = SmallBArrangeViewModel(ApplicationProvider.getApplicationContext<Application>())
        val states = mutableListOf<Lcee<String>>()
        model.isAbnormalLiveData.observeForever { states.add(it) }

        model.queryIsAbnormal("A1", "K77")

        assertTrue(Host.idleUntil({ states.isNotEmpty() }, 5000))
        val body = Host.server().requests("displayActivity/isAbnormal").single().body
        assertTrue(body, body.contains("\"memberKey\":\"K77\""))
        assertEquals(Status.Content, states.single().status)
        assertEquals("A1", states.single().data)
    }
}
