package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The subsidy application, as a subsidy row opens it: SmallApplySubsidyActivity.start(context, id, type).
 */
@RunWith(RobolectricTestRunner::class)
class SubsidyFormsTest : ScreenTestBase() {
    @Test
    fun applySubsidy_paidInCoins_isSentWithoutAnInvoice_andCloses() {
        val activity = openedBy<SmallApplySubsidyActivity> { SmallApplySubsidyActivity.start(it, "1", 0) }
        assertEquals("2000", activity.findViewById<TextView>(R.id.tv_apply_price).awaitedText())
        activity.findViewById<View>(R.id.radio_want).performClick()
        activity.findViewById<View>(R.id.btn_commit).performClick()
        // companySubsidyApi/auditSubsidyStatus takes it (no invoice photo: nothing goes to OSS) and the form closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        val body = Host.server().requests("companySubsidyApi/auditSubsidyStatus").single().body
        listOf("\"id\":\"1\"", "\"distributeWay\":2", "\"image\":\"\"", "\"audited\":true").forEach { assertTrue(body, body.contains(it)) }
    }
}
