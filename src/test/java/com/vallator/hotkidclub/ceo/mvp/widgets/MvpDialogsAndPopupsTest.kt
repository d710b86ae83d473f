package com.vallator.hotkidclub.ceo.mvp.widgets

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.dialog.Notice
import com.vallator.hotkidclub.ceo.cp.ui.dialog.Pick
import com.vallator.hotkidclub.ceo.cp.ui.dialog.click
import com.vallator.hotkidclub.ceo.cp.ui.dialog.host
import com.vallator.hotkidclub.ceo.cp.ui.dialog.shown
import com.vallator.hotkidclub.ceo.cp.ui.dialog.tap
import com.vallator.hotkidclub.ceo.cp.ui.dialog.wrongNotices
import com.vallator.hotkidclub.ceo.cp.ui.dialog.wrongPicks
import com.vallator.hotkidclub.ceo.mvp.adapter.DialogSkuAdapter
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeBirthdayDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.HeadImageDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.utils.view.SmallSelfDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.vallator.hotkidclub.ceo.host.Host
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.mvp.model.response.CartDiscountInfoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger
import java.time.Duration
import java.util.Calendar
import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.ListView
import android.widget.PopupWindow
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.net.SweetAlertDialog
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.coupondialog.CouponDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.utils.ThirdShareUtils
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

/**
 * The mvp dialogs and the order pages' own dialog that no other test opens, shown the way their
 * pages show them on a plain host activity.
 * The mvp pop-ups and sheets no other test opens, shown as their screens show them.
 */
@RunWith(RobolectricTestRunner::class)
class MvpDialogsAndPopupsTest {

    @Test
    fun notices_showWhatTheyAreGivenAndClose() {
        val notices = listOf(
            // BProductDetailActivity: SkuDateDialog(this, data, type).show()
            Notice("SkuDate", { SkuDateDialog(it, listOf(DialogSkuAdapter.Data("原味", "2026-11-01")), SkuDateDialog.FLAG_PRODUCE_TIME).show() },
                0, "", R.id.btn_cancel),
            // RegisterActivity: an unregistered number.
            Notice("LoginRemind", { LoginRemindDialog.Builder(it, LoginRemindDialog.NO_ACCOUNT).show() },
                R.id.tv_info, "您尚未注册商家，如需注册请联系客服 400-000-0000", R.id.tv_confirm),
        )
        assertEquals(emptyList<String>(), wrongNotices(notices))
    }

    @Test
    fun smallSelf_yesRunsTheAction_noOnlyCloses() {
        // SmallBOrderDetailButtonGroup: confirming receipt of an order.
        val picks = listOf("yes" to R.id.btn_positive, "no" to R.id.btn_negative).map { (answer, button) ->
            Pick("SmallSelf.$answer", { a, r ->
                SmallSelfDialog.Builder(a).setThemeResId(R.style.SelfDialog)
                    .onYesOnClickListener { r("yes") }.onNoOnClickListener { r("no") }
                    .setTitleText("提示").setPositiveText("确认").setNegativeText("取消")
                    .setContentText1("确认已收到货品？").build().show()
            }, click(button), answer)
        }
        assertEquals(emptyList<String>(), wrongPicks(picks))
    }

    @Test
    fun headImage_theTappedIconIsReportedByItsNumberOnConfirm() {
        val picked = mutableListOf<Int>()
        // UserInfoActivity: new HeadImageDialog(this, currentPositionHeadIamge).setOnchangeIconListener(this).show()
        HeadImageDialog(host(), 2).setOnchangeIconListener { picked += it }.show()
        val dialog = shown()
        assertEquals("选择头像", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<RecyclerView>(R.id.recyclerView).row(3).performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(listOf(4), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun headImage_confirmWithoutATap_reportsTheHighlightedIcon() {
        val picked = mutableListOf<Int>()
        // UserInfoActivity: the user's current avatar (2) comes highlighted; confirming keeps it.
        HeadImageDialog(host(), 2).setOnchangeIconListener { picked += it }.show()
        val dialog = shown()
        assertEquals(View.VISIBLE, dialog.findViewById<RecyclerView>(R.id.recyclerView).row(1).findViewById<View>(R.id.seller_cash_head_select_iv).visibility)
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(listOf(2), picked)
    }

    @Test
    fun changeBirthday_startsAtTheStoredDate_andConfirmReportsIt() {
        val picked = mutableListOf<Long>()
        // UserInfoActivity: new ChangeBirthdayDialog(this, birthday).setOnchangeBirthdayListener(this).show()
        ChangeBirthdayDialog(host(), "1990-05-06").setOnchangeBirthdayListener { picked += it }.show()
        val dialog = shown()
        val picker = dialog.findViewById<DatePicker>(R.id.date_picker)
        assertEquals(listOf(1990, 4, 6), listOf(picker.year, picker.month, picker.dayOfMonth))
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        val day = Calendar.getInstance().apply { timeInMillis = picked.single() }
        assertEquals(listOf(1990, 4, 6), listOf(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE)))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reLogin_agreeSignsOutAndOpensTheLoginScreen() {
        val activity = host()
        // SmallConfirmOrderActivity: the order server asks the user to sign in again.
        ReLoginDialog(activity)
        val dialog = shown()
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun reasonPops_loadTheReasonsForTheStatus_andATappedOneIsReportedAndCloses() {
        // SmallBOrderDetailButtonGroup (cancel an order) and SmallBApplyAfterSaleActivity (an after-sale reason).
        val pops = listOf<Pair<String, (AppCompatActivity, (String) -> Unit) -> Unit>>(
            "CancelOrderPopWindow" to { a, r -> CancelOrderPopWindow().setListener { r(it.reason) }.show(a, "10") },
            "AfterSaleReasonPopWindow" to { a, r -> AfterSaleReasonPopWindow().setListener { r(it.reason) }.show(a, "10") },
        )
        val wrong = pops.mapNotNull { (name, show) ->
            Host.server().clear()
            val reasons = mutableListOf<String>()
            show(host()) { reasons += it }
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            val list = popup.contentView.findViewById<RecyclerView>(R.id.dataRecycler)
            Host.idleUntil({ (list.adapter?.itemCount ?: 0) == 2 }, 5000)
            val asked = Host.server().requests("appapi/root-ceo-order/saleAfterApi/querySaleReasonsByStatus").single().body
            list.row(1).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            if (asked.contains("\"status\":\"10\"") && reasons == listOf("信息填写错误") && !popup.isShowing) null
            else "$name: asked $asked, reported $reasons, showing=${popup.isShowing}"
        }
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun structureAddress_asksForTheTopLevelOnOpen_andATappedGroupAsksForItsChildren() {
        val asked = mutableListOf<List<Any>>()
        // BatchDownloadBillActivity: StructureAddressDialog.Builder(this, "2", areaInfoCallback), shown from the product field.
        val builder = StructureAddressDialog.Builder(host(), "2", { level, code, name, position -> asked += listOf(level, code, name, position) })
        builder.setTitle("请选择产品组-分公司")
        builder.show()
        assertEquals(listOf(listOf<Any>("1", "", "", -1)), asked)
        builder.updateView(listOf(StructureBean("G1", "休闲", currentLevel = "1", nextLevel = "2")), -1)
        val dialog = shown()
        assertEquals("请选择产品组-分公司", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        Thread.sleep(510)
        dialog.findViewById<RecyclerView>(R.id.rv_addressList).row(0).performClick()
        assertEquals(listOf<Any>("2", "G1", "休闲", 0), asked.last())
    }

    @Test
    fun versionUpdate_showsTheReleaseNotes_andWithoutAnApkAddressCloses() {
        val settings = NetUrlManger.mmkv
        settings.removeValueForKey("APP_UPDATE_URL")
        settings.encode("APP_VERSION_CONTENT", "修复登录\\n优化首页")
        try {
            // SmallBMainActivity: the installed version is below the required one; VersionUpdateDialog shows an UpdateVersionDialog.
            VersionUpdateDialog.getInstance().show(host())
            val dialog = shown()
            assertEquals("修复登录\n优化首页\n", dialog.findViewById<TextView>(R.id.tv_version_info).text.toString())
            dialog.findViewById<View>(R.id.btn_download).performClick()
            assertFalse(dialog.isShowing)
        } finally {
            settings.removeValueForKey("APP_VERSION_CONTENT")
        }
    }

    @Test
    fun discountDetail_showsTheCartAmountAndCoupon_andCloseDismisses() {
        val activity = host()
        val discount = Gson().fromJson("""{"cartAllAmount":128.5,"couponDiscountAmount":20}""", CartDiscountInfoBean::class.java)
        // BShopCarFragment: the discount detail under the cart total.
        DiscountDetailPopWindow().show(activity, discount, 108.5, false)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals("¥128.5", popup.contentView.findViewById<TextView>(R.id.tv_total_price).text.toString())
        assertEquals("-¥20", popup.contentView.findViewById<TextView>(R.id.tv_coupon_amount).text.toString())
        popup.contentView.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(popup.isShowing)
    }

    @Test
    fun selectAddress_showsTheAddresses_andATappedOneIsReportedAndCloses() {
        val addresses = listOf(
            Gson().fromJson("""{"addressCode":"A1","province":"上海市","city":"浦东新区"}""", AddressBean::class.java),
            Gson().fromJson("""{"addressCode":"A2","province":"江苏省","city":"苏州市"}""", AddressBean::class.java))
        val picked = mutableListOf<AddressBean>()
        // BaseProductDetailActivity: SelectAddressDialog(this, addressList) { p.choiceDeliveryAddress(it) }.show()
        val dialog = SelectAddressDialog(host(), addresses) { picked += it }
        dialog.show()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_addressList)!!
        assertEquals("江苏省 苏州市", list.row(1).findViewById<TextView>(R.id.tv_address).text.toString().trim())
        Thread.sleep(510)
        list.row(1).performClick()
        assertEquals(listOf(addresses[1]), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aboutGoToGrade_listsTheStores_andOnceOpensTheAppsPageInTheChosenOne() {
        val activity = host()
        val store = android.content.pm.PackageInfo().apply {
            packageName = "com.example.market"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.example.market"; nonLocalizedLabel = "应用市场" }
        }
        AboutGoToGradeDialog.newInstance().show(activity, listOf(store))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = shown()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_app_store)
        assertEquals("应用市场", list.row(0).findViewById<TextView>(R.id.app_name).text.toString())
        dialog.findViewById<View>(R.id.btn_once).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=com.vallator.hotkidclub.ceo", opened.data.toString())
        assertEquals("com.example.market", opened.`package`)
    }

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
