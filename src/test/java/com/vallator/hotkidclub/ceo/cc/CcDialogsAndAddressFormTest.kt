package com.vallator.hotkidclub.ceo.cc

import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.rxbus.RxBus
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.ui.activity.CAddUpdateAddressActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CClassifyActivity
import com.vallator.hotkidclub.ceo.cc.widget.CouponWindowCenterDialog
import com.vallator.hotkidclub.ceo.cc.widget.HomePageDialog
import com.vallator.hotkidclub.ceo.cc.widget.HomePageEvent
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The customer-version dialogs no other test opens, and the address form's picker and radio groups.
 */
@RunWith(RobolectricTestRunner::class)
class CcDialogsAndAddressFormTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun addressForm_thePickerFillsTheArea_andSavingSendsTheTickedGenderAndTag() {
        Host.server().clear()
        // CAddressManagerActivity's add button: CAddUpdateAddressActivity.open(activity, null)
        val form = openedBy<CAddUpdateAddressActivity> { CAddUpdateAddressActivity.open(it, null) }
        assertTrue(form.findViewById<RadioButton>(R.id.rb_sexual_man).isChecked)
        assertTrue(form.findViewById<RadioButton>(R.id.rb_address_tag_other).isChecked)
        // The area row opens the province/city/district picker (ChangeAddressDialog, the address selector without towns).
        form.findViewById<TextView>(R.id.address_details_tv).performClick()
        val picker = ShadowDialog.getLatestDialog()
        assertEquals(android.view.View.GONE, picker.findViewById<android.view.View>(R.id.wv_address_street).visibility)
        picker.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        assertEquals("北京市 市辖区 东城区", form.findViewById<TextView>(R.id.address_details_tv).text.toString())
        form.findViewById<TextView>(R.id.editReceiverName).text = "张三"
        form.findViewById<TextView>(R.id.editReceiverPhone).text = "13812345678"
        form.findViewById<TextView>(R.id.editDetailAddress).text = "东华门大街1号"
        form.findViewById<RadioButton>(R.id.rb_sexual_woman).performClick()
        form.findViewById<RadioButton>(R.id.rb_address_tag_company).performClick()
        assertFalse(form.findViewById<RadioButton>(R.id.rb_address_tag_other).isChecked)
        form.findViewById<android.view.View>(R.id.btn_save_address).performClick()
        val sent = askedFor("appapi/root-ceo-member/member/addressApi/add")
        assertTrue(sent, sent.contains("\"tag\":\"COMPANY\"") && sent.contains("\"receiverGender\":0") && sent.contains("\"district\":\"东城区\""))
    }

    @Test
    fun homePagePoster_aTapPostsItsLinkToTheHomePageAndCloses() {
        val activity = host()
        val posted = mutableListOf<LinkPOP?>()
        val subscriber = Any()
        RxBusImpl.get().subscribe(subscriber, object : RxBus.Callback<HomePageEvent>() {
            override fun onEvent(t: HomePageEvent?) {
                posted += t?.linkPOP
            }
        })
        try {
            // CMainActivity: the poster of the home page's pop-up setting.
            val link = LinkPOP("1", "http://127.0.0.1/act.html", null, "活动", null)
            val poster = HomePageDialog.newInstance("http://127.0.0.1/poster.png", link)
            poster.show(activity.supportFragmentManager, "HomePageDialog")
            activity.supportFragmentManager.executePendingTransactions()
            poster.requireView().findViewById<android.view.View>(R.id.image_content).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(listOf(link), posted)
            assertFalse(poster.isAdded)
        } finally {
            RxBusImpl.get().unregister(subscriber)
        }
    }

    @Test
    fun homePagePoster_withoutALink_showsAndATapOnlyCloses() {
        val activity = host()
        // SmallBMainActivity: a pop-up setting with an image but no link.
        val poster = HomePageDialog.newInstance("http://127.0.0.1/poster.png", null)
        poster.show(activity.supportFragmentManager, "HomePageDialog")
        activity.supportFragmentManager.executePendingTransactions()
        poster.requireView().findViewById<android.view.View>(R.id.image_content).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(poster.isAdded)
    }

    @Test
    fun couponList_aCategoryCouponOpensItsCategoryAndCloses() {
        val activity = host()
        val coupon = CouponBean().apply { categoryKey = 5; name = "休闲零食"; secondaryCategroy = 12; discount = 10.0 }
        // CMainActivity: the coupons handed out on opening the customer version.
        val dialog = CouponWindowCenterDialog.newInstance(arrayListOf(coupon))
        dialog.show(activity.supportFragmentManager, "CouponWindowCenterDialog")
        activity.supportFragmentManager.executePendingTransactions()
        val list = dialog.requireView().findViewById<ListView>(R.id.lv_coupon)
        val row = list.adapter.getView(0, null, list)
        assertEquals("10", row.findViewById<TextView>(R.id.tv_money_mount).text.toString())
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CClassifyActivity::class.java.name, started.component!!.className)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
