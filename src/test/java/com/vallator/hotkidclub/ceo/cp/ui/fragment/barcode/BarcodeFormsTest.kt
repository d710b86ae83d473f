package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.materialspinner.MaterialSpinner
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallApplyBarcodeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shownDialogWith
import org.robolectric.shadows.ShadowToast

/**
 * The barcode-fee forms sent again from a list row: SmallBarcodeFragment's row opens
 * SmallApplyBarcodeActivity.start(context, false, barcodeCostStatus, costFlowId), whose graph starts on the
 * application form (status 3, rejected) or on the write-off form (status 6, write-off rejected).
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeFormsTest {

    @Before
    fun clearRequests() = PageHost.reset()

    private fun rowOpens(state: Int, costId: String): AppCompatActivity =
        openedBy<SmallApplyBarcodeActivity> { SmallApplyBarcodeActivity.start(it, false, state, costId) }

    private fun page(activity: AppCompatActivity): View? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment?.view

    /** The rejected application CF-REJECT once its form holds what queryApplyInfoDetail answered. */
    private fun rejectedApplication(): Pair<AppCompatActivity, View> {
        val activity = rowOpens(3, "CF-REJECT")
        assertTrue(Host.idleUntil({ page(activity)?.findViewById<TextView>(R.id.tv_customer_name)?.text?.toString() == "旺旺百货" }, 5000))
        return activity to page(activity)!!
    }

    @Test
    fun rejectedApplication_resubmitted_showsTheSkusAppliedBefore_andOnceConfirmedIsSentAndCloses() {
        val (activity, form) = rejectedApplication()
        assertEquals("协议期限超过一年", form.findViewById<TextView>(R.id.tv_reject).text.toString())
        form.findViewById<View>(R.id.btn_goto).performClick()
        // actBarcodeCostApplyApi/checkApplySku: 雪饼 was applied for twice at this customer already.
        assertTrue(Host.idleUntil({ shownDialogWith(R.id.btn_confirm)?.findViewById<RecyclerView>(R.id.recycle_view)?.adapter?.itemCount == 1 }, 5000))
        val diff = shownDialogWith(R.id.btn_confirm)!!
        val applied = diff.findViewById<RecyclerView>(R.id.recycle_view).row(0)
        assertEquals("雪饼 原味 520g", applied.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("已申请2次", applied.findViewById<TextView>(R.id.tv_desc).text.toString())
        diff.findViewById<View>(R.id.btn_confirm).performClick()
        // actBarcodeCostApplyApi/applyActBarcodeCost takes it: its message shows and the form closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertTrue(ShadowToast.showedToast("提交成功"))
        val body = Host.server().requests("actBarcodeCostApplyApi/applyActBarcodeCost").single().body
        listOf("\"costFlowID\":\"CF-REJECT\"", "\"customerId\":\"C2009\"", "\"storeCustomerIdList\":[\"ST1\"]", "\"totalAmount\":200.0",
            "\"customerProfile\":\"连锁超市，2家门店\"").forEach { assertTrue(body, body.contains(it)) }
    }

    @Test
    fun rejectedApplication_skuRow_listsTheGroupsSkus_andTheOneAddedCountsInTheTotal() {
        val (_, form) = rejectedApplication()
        form.findViewById<View>(R.id.tv_can_store_sku).performClick()
        // actBarcodeCostApplyApi/getActBarcodeCostSku answers the product group's SKUs.
        assertTrue(Host.idleUntil({ shownDialogWith(R.id.input_sku) != null }, 5000))
        val dialog = shownDialogWith(R.id.input_sku)!!
        val spinner = dialog.findViewById<MaterialSpinner>(R.id.spinner_view)
        assertEquals(listOf("雪饼 原味 520g", "仙贝 原味 400g"), spinner.getItems<String>())
        // The drop-down leaves out the shown (first) SKU: its one row is 仙贝.
        spinner.expand()
        spinner.listView.performItemClick(View(form.context), 0, 0)
        assertEquals("仙贝 原味 400g", spinner.text.toString())
        dialog.findViewById<EditText>(R.id.input_sku).setText("120")
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        val skus = form.findViewById<RecyclerView>(R.id.recycle_can_store_sku)
        assertEquals(2, skus.adapter!!.itemCount)
        // (200 + 120) for its one store
        assertEquals("320", form.findViewById<TextView>(R.id.tv_total).text.toString())
    }

    @Test
    fun rejectedWriteOff_resubmitted_sendsTheAmountAndTheLoadedPhotos_andCloses() {
        val activity = rowOpens(6, "CF-REJECT2")
        val amount = { page(activity)?.findViewById<EditText>(R.id.ed_cost_name)?.text?.toString() }
        assertTrue(Host.idleUntil({ amount() == "450" }, 5000))
        val form = page(activity)!!
        assertEquals("发票抬头不符", form.findViewById<TextView>(R.id.tv_reject).text.toString())
        assertEquals("重新提交", form.findViewById<TextView>(R.id.btn_goto).text.toString())
        form.findViewById<View>(R.id.btn_goto).performClick()
        // checkReimbursementBefore has no objection; actBarcodeCostApplyApi/applyReimbursementCost takes the
        // write-off (its photos are on the server already: nothing is uploaded) and the form closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        val body = Host.server().requests("actBarcodeCostApplyApi/applyReimbursementCost").single().body
        listOf("\"costFlowId\":\"CF-REJECT2\"", "\"applyAmount\":\"450\"", "\"applyType\":\"0\"",
            "\"invoiceImages\":\"https://img.shop.example/res/barcode/invoice.png\"").forEach { assertTrue(body, body.contains(it)) }
    }
}
