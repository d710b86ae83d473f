package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.app.Application
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerWareHouses
import com.vallator.hotkidclub.ceo.widget.EditEmptyInputView
import android.widget.EditText
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun daySales_needsAQuantityAndAPriceForIt_thenReportsBoxesAndPrice() {
        val activity = host()
        Toaster.init(RuntimeEnvironment.getApplication())
        val sku = DistributionSkuBean(
            flavor = null, sku = "S1", skuImages = null, skuName = "原味", skuSpec = null,
            fullCaseNum = 12, singlePackUnit = "袋", saleBoxNum = null, saleUnitNum = null,
            saleVolumeBoxNum = 0, saleVolumeBoxPrice = null, saleVolumeUnitNum = 0,
            saleVolumeUnitPrice = null, skuSupplier = null, partnerMemberKey = null,
            partnerMemberCompanyName = null, skuSupplierShowName = null
        )
        val confirmed = mutableListOf<List<Any?>>()
        // SmallDayPerformanceActivity: a sales row's input opens it with the row's sku.
        DayPerformanceSalesDialog.Builder(activity).setData(sku)
            .setOnOptionalConfirmClickListener { box, unit, boxPrice, unitPrice ->
                confirmed += listOf(box, unit, boxPrice, unitPrice)
            }.show()
        val dialog = shown()
        assertEquals("SKU名称：原味", dialog.findViewById<TextView>(R.id.tv_sku_name).text.toString())

        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请输入销售数量", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<EditEmptyInputView>(R.id.ed_box_num).setShowNum(2)
        // The confirm button drops a second tap within 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("【原味箱】数量大于0，必须录入对应单价", ShadowToast.getTextOfLatestToast())
        assertTrue(confirmed.isEmpty())

        dialog.findViewById<EditText>(R.id.ed_amount).setText("30.5")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(listOf<List<Any?>>(listOf(2, 0, 30.5, 0.0)), confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun customerRepository_asksForBothFields_thenReportsTheWarehouseWithTheEditedRow() {
        val activity = host()
        Toaster.init(RuntimeEnvironment.getApplication())
        val saved = mutableListOf<Pair<CustomerWareHouses, Int>>()
        // CustomerOperatesStateFragment: editing the warehouse of row 2.
        SmallCustomerRepositoryDialog.Builder(activity).setOnClick { house, position -> saved += house to position }.show(2)
        val dialog = shown()
        dialog.findViewById<EditText>(R.id.edit_address).setText("张江路1号")
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals("请输入完整仓库信息", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.ed_warehouse_area).setText("120")
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(listOf(CustomerWareHouses("张江路1号", "120") to 2), saved)
        assertFalse(dialog.isShowing)
    }
}
