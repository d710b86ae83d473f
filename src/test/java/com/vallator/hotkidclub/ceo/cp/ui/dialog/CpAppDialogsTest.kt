package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBTransparentWebView
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The cp dialogs whose code reaches the program's application (money formatting, statistics),
 * opened the way their screens open them on the program's test application.
 */
@RunWith(RobolectricTestRunner::class)
class CpAppDialogsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shown(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun coinPayInfo_showsOrderAndDeliveryAmounts_andConfirmPays() {
        var paid = 0
        // SmallBOrderDetailButtonGroup: the coin payment asks with the product and delivery amounts.
        CoinPayInfoTipDialog.Builder(host()).setShowPrice(12.5, 3.0)
            .setOnclickListener(object : CoinPayInfoTipDialog.Builder.PayCallback {
                override fun paySuccess() { paid++ }
            }).show()
        val dialog = shown()
        assertEquals(formatMoney(12.5), dialog.findViewById<TextView>(R.id.tv_order_price).text.toString())
        assertEquals(formatMoney(3.0), dialog.findViewById<TextView>(R.id.tv_order_delivery).text.toString())
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(1, paid)
        assertFalse(dialog.isShowing)
    }


    @Test
    fun fiscal_withoutATitleShowsTheDefault_andGoOpensTheReport() {
        val activity = host()
        // SmallBMainActivity: the yearly report pop-up.
        SmallFiscalDialog.Builder(activity).setData(null, "/h5/fiscal?year=2025").show()
        val dialog = shown()
        assertEquals("您的年度报告已生成", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_goto).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SmallBTransparentWebView::class.java.name, started.component!!.className)
        assertFalse(dialog.isShowing)
    }
}
