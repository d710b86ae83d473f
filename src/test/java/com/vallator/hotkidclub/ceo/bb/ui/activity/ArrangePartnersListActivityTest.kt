package com.vallator.hotkidclub.ceo.bb.ui.activity

import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.SmallBArrangeUploadActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The partner list of a display activity, opened as the arrange activity list's substitute upload opens it. */
@RunWith(RobolectricTestRunner::class)
class ArrangePartnersListActivityTest : ScreenTestBase() {

    private fun open(actJoinType: Int) = openedBy<ArrangePartnersListActivity> {
        // SmallBArrangeActivityManagerFragment: ArrangePartnersListActivity.start(requireContext(), PartnersSourceEnum.PartnersArrange,
        // item.id, mActivityType, mStoreAreaControlFlag, mInventoryCheckFlag, actJoinType, memberKeyList)
        ArrangePartnersListActivity.start(it, PartnersSourceEnum.PartnersArrange, "A1", 1, 2, 0, actJoinType, arrayListOf("K1"))
    }

    @Test
    fun pickingAPartner_opensTheUploadFormForThatPartner_onceTheAuditIsNormal() {
        val activity = open(0)
        activity.clickArrange("K77", "4")
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmallBArrangeUploadActivity::class.java.name, next.component?.className)
        assertEquals("K77", next.getStringExtra("partnersMemberKey"))
        assertEquals(true, next.getBooleanExtra("partnersJob", false))
    }

    @Test
    fun aPartnerOutsideTheActivitysGroup_isRefused() {
        val activity = open(1)
        activity.clickArrange("K77", "4")
        assertEquals("当前陈列活动限制部分合伙人参与，该合伙人不在此指定人群范围内", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(Host.server().requests("displayActivity/isAbnormal").isEmpty())
    }
}
