package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.materialspinner.MaterialSpinner
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The return entry of a terminal order (WithdrawInputActivity): a return entered for a batch, then submitted.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawInputSubmitTest : ScreenTestBase() {

    @Test
    fun withdrawInput_submitsTheEnteredReturn_saysSo_andCloses() {
        // The order manager's return button: WithdrawInputActivity.start(mActivity, headerKey)
        val screen = openedBy<WithdrawInputActivity> { WithdrawInputActivity.start(it, "H2") }
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(rows.lists("仙贝_原味"))
        rows.row(0).findViewById<View>(R.id.tv_spu_input).performClick()
        // The return dialog: the batch month 2024-03 picked, one box to return, confirmed.
        val dialog = { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<View>(R.id.tv_spu_time) != null } }
        assertTrue(Host.idleUntil({ dialog() != null }, 5000))
        dialog()!!.findViewById<MaterialSpinner>(R.id.tv_spu_time).listView.performItemClick(null, 0, 0)
        dialog()!!.findViewById<View>(R.id.ed_box_num).findViewById<View>(R.id.fl_add).performClick()
        dialog()!!.findViewById<View>(R.id.btn_confirm).performClick()
        val submit = screen.findViewById<View>(R.id.tv_submit)
        assertTrue(Host.idleUntil({ submit.isEnabled }, 5000))
        submit.performClick()
        val body = askedFor("terminalOrderApi/addTerminalOrder")
        assertTrue(body, body.contains("\"orderHeaderKey\":\"H2\"") && body.contains("\"sku\":\"S2\"")
                && body.contains("\"productionDate\":\"2024-03\"") && body.contains("\"refundQuantity\":1"))
        // Saved: the screen says so and closes.
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
        assertTrue(ShadowToast.showedToast("提交成功"))
    }
}
