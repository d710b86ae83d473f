package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.app.Application
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The cp dialogs opened the way their screens open them, on a plain host activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CpDialogsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shown(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun attendanceClockTip_continueRunsTheRangeRequestAndCloses_cancelOnlyCloses() {
        val activity = host()
        var requests = 0
        // AttendanceCardActivity: clock-out outside the range asks first.
        AttendanceClockTipDialog.Builder(activity).setCall { requests++ }.show()
        val dialog = shown()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_clock).performClick()
        assertEquals(1, requests)
        assertFalse(dialog.isShowing)

        AttendanceClockTipDialog.Builder(activity).setCall { requests++ }.show()
        shown().findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(1, requests)
        assertFalse(shown().isShowing)
    }

    @Test
    fun belongStoreType_pickingBranchReportsItsCodeAndLabel() {
        val activity = host()
        val picked = mutableListOf<Pair<Int, String>>()
        // SmallBCustomerActivity keeps one builder and shows it with the stored store type.
        val builder = OpenBelongStoreTypeDialog.Builder(activity) { index, value -> picked += index to value }
        builder.show(0)
        val dialog = shown()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_branch_store).performClick()
        assertEquals(listOf(2 to "分店"), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun logoff_showsTheNoticeAndTheButtonsClose() {
        val activity = host()
        // SystemAccountActivity's unregister notice.
        SmallLogoffDialog.Builder(activity)
            .setCancelVisible(true)
            .setTitle("注销账号")
            .setCancelText("取消")
            .setConformText("确认注销")
            .show()
        val dialog = shown()
        assertEquals("注销账号", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("确认注销", dialog.findViewById<TextView>(R.id.btn_conform).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun payAgentPayment_rowReportsOnlinePaymentAndCloses() {
        val activity = host()
        val chosen = mutableListOf<Int>()
        // SmallPayPreAgentOrderActivity: the payment-type row opens it with the current type.
        PayAgentPaymentDialog.Builder(activity).setCurrentType(1).setOnChooseClick { chosen += it }.show()
        val dialog = shown()
        assertFalse(dialog.findViewById<CheckBox>(R.id.cb_wechat).isChecked)
        dialog.findViewById<View>(R.id.ll_wechat).performClick()
        assertEquals(listOf(0), chosen)
        assertTrue(dialog.findViewById<CheckBox>(R.id.cb_wechat).isChecked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun superiorRating_asksForACurrency_thenReportsTheChosenOneAndCloses() {
        val activity = host()
        // The program's application sets up the toast library; this test runs on a plain one.
        Toaster.init(RuntimeEnvironment.getApplication())
        val chosen = mutableListOf<Int>()
        // SmallSuperiorRatingActivity: a row's button opens it and sends the chosen currency.
        SuperiorRatingDialog.Builder(activity).setOnClick { chosen += it }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请先选择领取币种类型", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.btn_rmb).performClick()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(listOf(1), chosen)
        assertFalse(dialog.isShowing)
    }
}
