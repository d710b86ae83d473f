package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The partner's address form, opened as the partner application's address step opens it.
 */
@RunWith(RobolectricTestRunner::class)
class AddressJobs7Test : ScreenTestBase() {

    @Test
    fun partnerSaveAddress_opensANewAddress() = checkJobs(listOf(
        // PartnerHarvestAddressProgressFragment: SmallBPartnerSaveAddressActivity.open(activity, -1, ...) for a new entry
        ScreenJob("saveAddress", R.id.center_title to "添加地址", shows = "若修改收货地址，需审核，请妥善操作") {
            SmallBPartnerSaveAddressActivity.open(it, -1, false, "1", 1, false) },
    ))
}
