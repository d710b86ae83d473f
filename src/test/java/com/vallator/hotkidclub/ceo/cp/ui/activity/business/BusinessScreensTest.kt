package com.vallator.hotkidclub.ceo.cp.ui.activity.business

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The business entry screen, opened as its callers open it.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessScreensTest : ScreenTestBase() {
    @Test
    fun business_opensTheBusinessEntryForm() {
        // The customer pages: SmallBBusinessActivity.start(context)
        opensShowing<SmallBBusinessActivity>("业务信息录入") { SmallBBusinessActivity.start(it) }
    }
}
