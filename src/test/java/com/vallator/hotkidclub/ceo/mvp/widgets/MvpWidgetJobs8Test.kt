package com.vallator.hotkidclub.ceo.mvp.widgets

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog.CouponDialog
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.net.SweetAlertDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.utils.ThirdShareUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The mvp pop-ups and sheets no other test opens, shown as their screens show them.
 */
@RunWith(RobolectricTestRunner::class)
class MvpWidgetJobs8Test {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun popup(): PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    @Test
    fun cartCoupons_listsTheCartsUnclaimedCoupons_andClaimsTheTappedOne() {
        Toaster.init(RuntimeEnvironment.getApplication())
        Host.server().clear()
        val activity = host()
        val item = ShopCarItem().apply { productTemplateKey = "PT1"; quantity = 2 }
        // SmallShopCarFragment's coupon button: CouponPopWindow().show(context, the ticked cart items)
        CouponPopWindow().show(activity, listOf(item))
        val list = popup().contentView.findViewById<RecyclerView>(R.id.rv_coupon)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 1 }, 5000))
        val sent = Host.server().requests("appapi/root-ceo-order/member/cartApi/cartCouponList").single().body
        assertTrue(sent, sent.contains("\"PT1\"") && sent.contains("\"type\":\"3\""))
        assertEquals(0.5f, activity.window.attributes.alpha)
        val row = list.row(0)
        assertEquals("休闲零食满50减5", row.findViewById<TextView>(R.id.commodity_name).text.toString())
        row.findViewById<View>(R.id.tv_soon_get).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "领取成功" }, 5000))
        assertTrue(Host.server().requests("ceo/coupon/reward").single().body.contains("\"key\":301"))
        popup().contentView.findViewById<View>(R.id.tv_close).performClick()
        assertEquals(1f, activity.window.attributes.alpha)
    }

    @Test
    fun productDetailCoupons_aSignedOutClaimAsksForTheSignIn() {
        val activity = host()
        // The product detail page's coupon row: the page's coupons, claimed one by one.
        ProductDetailCouponPopWindow().show(activity, mutableListOf(CouponBean().apply { name = "满99减10"; discount = 10.0 }))
        val row = popup().contentView.findViewById<RecyclerView>(R.id.rv_coupon).row(0)
        assertEquals("立即领取", row.findViewById<TextView>(R.id.tv_soon_get).text.toString())
        row.findViewById<View>(R.id.tv_soon_get).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun orderCoupons_listTheValidCoupons_andConfirmHandsThemBack() {
        val activity = host()
        val coupons = CouponList().apply { valid = listOf(CouponBean().apply { discount = 5.0 }, CouponBean().apply { discount = 8.0 }) }
        val confirmed = mutableListOf<List<CouponBean>>()
        // PayAgentOrderActivity's coupon row: CouponDialog.newInstance(couponList).show(fragmentManager, "coupon")
        val dialog = CouponDialog.newInstance(coupons)
        dialog.setVoucherCallBack(object : CouponDialog.VoucherCallBack {
            override fun selectNone(list: List<CouponBean>) {}
            override fun confirm(list: List<CouponBean>) {
                confirmed += list
            }
        })
        dialog.show(activity.supportFragmentManager, "coupon")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_voucher)
        assertEquals(2, list.adapter!!.itemCount)
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(listOf(5.0, 8.0), confirmed.single().map { it.discount })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun tasteSpecs_askForTheProductsSpecificationsWhenOpened() {
        Host.server().clear()
        // CollegeProductFragment: a product's add button opens its specifications.
        SelectedEatAttributeDialog(host(), 301).show()
        val sent = askedFor("appapi/root-ceo-commodity/commodityApi/commodityTemplateList")
        assertTrue(sent, sent.contains("\"ptKey\":\"301\""))
    }

    @Test
    fun productSpecs_listTheBatchsFacts_andClose() {
        val activity = host()
        val product = com.google.gson.Gson().fromJson(
            """{"soldUnit":"箱","commodityBatchList":[{"productionDate":"2026-11-01","shelfLife":270,"flavour":"原味","spec":"245ml*24","skuBarcode":"6901"}]}""",
            CommodityStandardsBean::class.java)
        // The product detail page's spec row: the product's batch facts.
        ProductCommodityPopWindow().show(activity, product)
        val view = popup().contentView
        val rows = { id: Int -> (view.findViewById<RecyclerView>(id).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data }
        assertEquals(listOf("270天"), rows(R.id.rv_shelf_life))
        assertEquals(listOf("原味"), rows(R.id.rv_flavor))
        view.findViewById<View>(R.id.tv_close).performClick()
        assertFalse(popup().isShowing)
    }

    @Test
    fun productCouponSheet_listsTheCouponsAndCloses() {
        // BaseProductDetailActivity: the coupons of the product, in a bottom sheet.
        val sheet = CouponWindowBottomDialog(host(), listOf(CouponBean().apply { discount = 5.0 }, CouponBean().apply { discount = 8.0 }))
        sheet.show()
        assertEquals(2, sheet.findViewById<ListView>(R.id.list_view)!!.adapter.count)
        sheet.findViewById<View>(R.id.iv_close)!!.performClick()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun inviteShare_showsTheFriendTexts_andCopyingTheLinkCountsTheShareAndCloses() {
        Toaster.init(RuntimeEnvironment.getApplication())
        Host.server().clear()
        val activity = host()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The invite page: ThirdShareUtils.pullFriend(activity, title, link, image, description)
        ThirdShareUtils.pullFriend(activity, "邀请好友一起开店", "http://127.0.0.1/invite", "invite.png", "好友开店，你也有收益")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("邀请好友", dialog.findViewById<TextView>(R.id.tvEarnMoney).text.toString())
        assertTrue(dialog.findViewById<TextView>(R.id.tvDescribe).text.startsWith("只要好友通过您分享的链接购买会员礼包"))
        val targets = dialog.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(4, targets.adapter!!.itemCount)
        Thread.sleep(510)
        targets.row(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("http://127.0.0.1/invite"))
        assertFalse(dialog.isShowing)
        assertTrue(Host.idleUntil({ Host.server().requests("ceo/b/user/countStoreSpread").isNotEmpty() }, 5000))
    }

    @Test
    fun idNumberKeyboard_typesIntoTheField_deletesWithItsBackKey_andCloses() {
        val activity = host()
        val field = EditText(activity)
        // SmallRealNameActivity: the ID-number field opens the number keyboard.
        val keyboard = SmallBIDNumberInputBottomDialog(activity)
        keyboard.show(field)
        "3101X".forEach { keyboard.onKey(it.code, null) }
        keyboard.onKey(-1, null)
        assertEquals("3101", field.text.toString())
        assertEquals("3101", keyboard.findViewById<TextView>(R.id.textShow)!!.text.toString())
        keyboard.findViewById<View>(R.id.close)!!.performClick()
        assertFalse(keyboard.isShowing)
    }

    @Test
    fun loading_showsItsTextWhileARequestRuns_andGoesWithItsScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // A presenter's request: LoadingDialog().showDialogForLoading(activity, text, cancelable)
        val loading = LoadingDialog().showDialogForLoading(controller.get(), "提交中...", false)
        assertTrue(ShadowDialog.getLatestDialog() is SweetAlertDialog)
        assertTrue(loading.isShowing)
        assertTrue((loading.window!!.decorView as android.view.ViewGroup).let { reads(it, "提交中...") })
        controller.pause().stop().destroy()
        assertFalse(loading.isShowing)
    }

    private fun reads(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { reads(view.getChildAt(it), text) }
        else -> false
    }
}
