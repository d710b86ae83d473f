package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A partner's addresses: the tip on the receipt seal, as the member's seal setting asks. */
@RunWith(RobolectricTestRunner::class)
class AddressSealTipTest : ScreenTestBase() {

    @After
    fun reset() = LocalUserInfoManager.savePartJob(null)

    @Test
    fun addressManager_ofAPartner_showsTheReceiptSealTipOfItsSetting() {
        // A full-time partner's me page: SmallBAddressManagerActivity.start(activity)
        LocalUserInfoManager.savePartJob("0")
        val activity = opensShowing<SmallBAddressManagerActivity>("我的地址") { SmallBAddressManagerActivity.start(it as android.app.Activity) }
        val tip = activity.findViewById<View>(R.id.ll_tip)
        // memberInfoQuery/queryMemberAddressUseWantReceiptSeal answers flag 1: the tip with the first seal template.
        assertTrue(Host.idleUntil({ tip.visibility == View.VISIBLE }, 5000))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_stand_1).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_stand_2).visibility)
        assertTrue(Host.server().requests("memberInfoQuery/queryMemberAddressUseWantReceiptSeal").isNotEmpty())
    }
}
