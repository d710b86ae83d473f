package com.vallator.hotkidclub.ceo.common.widget

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The common/widget dialogs opened the way their screens open them.
 */
@RunWith(RobolectricTestRunner::class)
class CommonWidgetDialogsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun buyAndSendTip_confirmReportsYesAndCloses() {
        // SelectedAttributeDialog: Add2ShopCarBuyAndSendTipDialog().apply { call = {...}; show(supportFragmentManager, "") }
        val activity = host()
        val answers = mutableListOf<Boolean>()
        val dialog = Add2ShopCarBuyAndSendTipDialog().apply { call = { answers += it } }
        dialog.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<Button>(R.id.btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), answers)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun timeout_buttonsReportRecollectAndReturn() {
        // FaceNotTimeLivenessExpActivity: mTimeoutDialog = TimeoutDialog(this); setDialogListener(this); show()
        val taps = mutableListOf<String>()
        val dialog = TimeoutDialog(host())
        dialog.setDialogListener(object : TimeoutDialog.OnTimeoutDialogClickListener {
            override fun onRecollect() { taps += "recollect" }
            override fun onReturn() { taps += "return" }
        })
        dialog.show()
        dialog.findViewById<View>(R.id.btn_dialog_recollect).performClick()
        dialog.findViewById<View>(R.id.btn_dialog_return).performClick()
        assertEquals(listOf("recollect", "return"), taps)
    }
}
