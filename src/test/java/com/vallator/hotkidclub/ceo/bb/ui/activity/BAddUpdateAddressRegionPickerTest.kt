package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import org.junit.After
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeAddressDialog
import com.vallator.hotkidclub.ceo.ui.seller.cash.dialog.wheelview.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The address form's region picker (ChangeAddressDialog, the AddressSeletorDialog without its town column). */
@RunWith(RobolectricTestRunner::class)
class BAddUpdateAddressRegionPickerTest : ScreenTestBase() {

    @After
    fun forgetScreens() {
        // The activity stack is static and outlives the test's application.
        AppManager.activityStack.removeAll { it is BAddUpdateAddressActivity }
    }

    @Test
    fun addAddress_theRegionPickerCascadesFromTheProvince_andFillsTheRegionField() {
        // BAddressManagerActivity's add button (from the me page): BAddUpdateAddressActivity.open(this, null, isLimitAddress)
        val screen = Robolectric.buildActivity(BAddUpdateAddressActivity::class.java, startedBy { BAddUpdateAddressActivity.open(it, null, false) })
            .create().start().postCreate(null).get()
        val field = screen.findViewById<TextView>(R.id.address_details_tv)
        field.performClick()
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker is ChangeAddressDialog && picker.isShowing)
        assertEquals(View.GONE, picker.findViewById<View>(R.id.wv_address_street).visibility)
        // A new province resets its city and district to their first.
        picker.findViewById<WheelView>(R.id.wv_address_province).currentItem = 2
        picker.findViewById<View>(R.id.tvConfirm).performClick()
        assertFalse(picker.isShowing)
        assertEquals("广东省 广州市 荔湾区", field.text.toString())
    }
}
