package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The coupon page of the order's coupon dialog (ChooseVoucherFragment), shown as the pay screens show it. */
@RunWith(RobolectricTestRunner::class)
class CouponDialogTest {

    @Test
    fun voucherPage_listsTheValidCoupons_andConfirmHandsBackThePickedOne() {
        // PayRetailOrderActivity: CouponDialog.newInstance(couponList).show(getSupportFragmentManager(), "coupon")
        val coupons = Gson().fromJson("{\"valid\":[{\"name\":\"满100减10\",\"over\":100,\"discount\":10},{\"name\":\"满50减5\",\"over\":50,\"discount\":5}]}", CouponList::class.java)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CouponDialog.newInstance(coupons)
        var confirmed: List<CouponBean>? = null
        dialog.setVoucherCallBack(object : CouponDialog.VoucherCallBack {
            override fun confirm(list: List<CouponBean>) { confirmed = list }
            override fun selectNone(list: List<CouponBean>) {}
        })
        dialog.show(screen.supportFragmentManager, "coupon")
        shadowOf(Looper.getMainLooper()).idle()

        val page = screen.held<ChooseVoucherFragment>()!!
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_voucher)
        assertEquals("满100减10", list.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        list.row(1).findViewById<View>(R.id.cb_select).performClick()
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(listOf(false, true), confirmed!!.map { it.isSelected })
    }

    @Test
    fun voucherPage_afterTheScreenTurns_useNoneStillWorks() {
        val coupons = Gson().fromJson("{\"valid\":[{\"name\":\"满100减10\",\"over\":100,\"discount\":10}]}", CouponList::class.java)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CouponDialog.newInstance(coupons).show(screen.get().supportFragmentManager, "coupon")
        shadowOf(Looper.getMainLooper()).idle()
        // The user turns the phone: the screen, the dialog and its page are made again from their saved state.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("coupon") as CouponDialog
        dialog.requireView().findViewById<View>(R.id.tv_use_none).performClick()
        assertTrue(dialog.requireDialog().isShowing)
    }
}
