package com.vallator.hotkidclub.ceo.cp.ui.dialog

import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosDetailInfo
import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.cp.bean.WarehouseBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SpecialChooseSkuBatchListResponseList
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.mvp.model.response.PtItemNameResponse
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.MultiStructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.network.SpecialAreaBean
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cp dialogs that no other test opens yet, each shown the way its screen shows it on a plain host
 * activity (DialogRows): pickers report what is tapped and close, notices show what they are given and
 * close, forms refuse an empty confirm.
 */
@RunWith(RobolectricTestRunner::class)
class CpCartAndFormDialogsTest {

    private inline fun <reified T> bean(json: String): T = Gson().fromJson(json, T::class.java)

    @Before
    fun toasts() {
        Toaster.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun pickers_reportWhatTheyAreConfirmedWithAndClose() {
        val picks = listOf(
            // SmallBApplyAdventAfterSaleActivity: the batches of a product, one ticked.
            Pick("BatchSelect", { a, r ->
                BatchSelectDialog.Builder(a) { list -> r(list.filter { it.isCheck }.map { it.orderId }) }
                    .show(listOf(bean<SpecialChooseSkuBatchListResponseList>("""{"isCheck":true,"isEnable":true,"orderId":"O1","boxNum":2,"productGroupAliasName":"休闲"}""")), "箱")
            }, click(R.id.btn_conform), listOf("O1")),
            // SelectComponent: the distributor of a chain customer, without a search box.
            Pick("SmallBIntentionBottom", { a, r ->
                SmallBIntentionBottomDialog(a, null) { list -> r(list.map { it.data }) }.apply {
                    setTitle("选择所属经销商")
                    setHideSearchView()
                    updateAdapter(mutableListOf(SelectCommonBean("东区经销商"), SelectCommonBean("西区经销商")), false)
                }.show()
            }, {
                it.tapRow(R.id.recycler_view, 1, R.id.checkBox)
                it.tap(R.id.tv_confirm)
            }, listOf("西区经销商")),
            // SmallConfirmOrderActivity: the coin payment's password sheet; its title cancels the payment.
            Pick("CoinPayment", { a, r ->
                CoinPaymentDialog.Builder(a).setPayListener(object : CoinPaymentDialog.Builder.PayCallback {
                    override fun payCancel() = r("cancel")
                    override fun paySuccess() = r("paid")
                    override fun paymentFace() = r("face")
                }).show()
            }, click(R.id.tv_title), "cancel"),
            // PartnerCompanyInfoProgressFragment: a warehouse edited in place (its row 2), complete.
            Pick("SmallRepository", { a, r ->
                SmallRepositoryDialog.Builder(a) {}.setOnClick { b, position -> r(position to b.warehouseArea) }
                    .setUpdate(WarehouseBean("上海市", "上海市", "浦东新区", "川沙镇", "川沙路1号", "200", "/sdcard/door.jpg", "121.5", "31.2"))
                    .show(2)
            }, click(R.id.btn_conform), 2 to "200"),
            // SmallGuideInputActivity: a product's guide sales, boxes and amount filled in before.
            Pick("TerminalInputSpu.guide", { a, r ->
                TerminalInputSpuDialog.Builder(a)
                    .setData(bean<GuideActPosDetailInfo>("""{"fullCaseNum":6,"singlePackUnit":"袋","caseNumber":2,"saleAmount":30.0}"""))
                    .setOnGuideConfirmClickListener { boxes, units, amount -> r(Triple(boxes, units, amount)) }.show()
            }, click(R.id.btn_confirm), Triple(2, 0, 30.0)),
            // BookingManagerFragment's cart bar: the month cart, over its minimum, goes to checkout.
            Pick("SmallPreShopCar", { a, r ->
                SmallPreShopCarDialog.Builder(a, "1").setCallBack({ r(it) }, { _, _ -> }, { _, _ -> })
                    .setDetailInfo(bean<UpdateFreeCarAmountBean>("""{"totalCartCount":120,"cartAmount":88.5}"""), 0.0).show()
            }, click(R.id.tv_goods), 3),
            // SmallTrialProductActivity: the first item, flavour and spec are chosen; the add button hands the spec and count on.
            Pick("SelectedTrialBottom", { a, r ->
                SelectedTrialBottomDialog(a, bean<Array<PtItemNameResponse>>("""[{"ptItemName":"牛奶","saleStatus":1,"ptItemFlavorResponseList":[
                    {"ptItemFlavor":"原味","saleStatus":1,"templateDetailList":[{"ptKey":501,"displayName":"原味245ml","ptItemSpec":"245ml","inventory":50,"status":"1","supplyPrice":3.5,"unit":"罐"}]}]}]""").toList(),
                    callback = { spec, count, dialog, _ -> r(spec.displayName to count); dialog.dismiss() }).show()
            }, click(R.id.tv_status_bottom), "原味245ml" to 1),
        )
        assertEquals(emptyList<String>(), wrongPicks(picks))
    }

    @Test
    fun guideInput_withoutACaseSize_takesABox_andConfirmsIt() {
        // SmallGuideInputActivity: a product whose case size is not given.
        val reports = mutableListOf<Triple<Int, Int, Double>>()
        TerminalInputSpuDialog.Builder(host())
            .setData(bean<GuideActPosDetailInfo>("""{"singlePackUnit":"袋","saleAmount":30.0}"""))
            .setOnGuideConfirmClickListener { boxes, units, amount -> reports += Triple(boxes, units, amount) }.show()
        val dialog = shown()
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.ed_box_num).findViewById<View>(R.id.fl_add).performClick()
        dialog.tap(R.id.btn_confirm)
        assertEquals(listOf(Triple(1, 0, 30.0)), reports)
    }

    @Test
    fun notices_showWhatTheyAreGivenAndClose() {
        val notices = listOf(
            // SmallProductDetailActivity: the full-reduction offer of a product.
            Notice("FullDiscount", {
                FullDiscountDialog.Builder(it).setData(bean<NormalActReductionBean>(
                    """{"startTime":"2026.12.01","endTime":"2026.12.31","ruleDescList":[],"ptInfoList":[]}""")).show()
            }, R.id.tv_time, "活动时间：2026.12.01-2026.12.31", R.id.tv_title),
            // A partner's business card.
            Notice("BusinessCard", {
                BusinessCardDialog.Builder(it).setData(bean<MemberVCard>("""{"name":"张三","mobileNumber":"13812345678","isPartTimeJob":1}"""),
                    it.contentResolver).show()
            }, R.id.name_hhr, "张三", R.id.cancel_hhr),
        )
        assertEquals(emptyList<String>(), wrongNotices(notices))
    }

    /** A cart pop-up over the cart bar: shown by [open] with its code callback, it lists [rows] items. */
    private class CartPop(val name: String, val rows: Int, val open: (AppCompatActivity, View, (Int) -> Unit) -> Unit)

    @Test
    fun cartPops_listTheCart_andTheShopButtonReportsCheckoutAndCloses() {
        val pops = listOf(
            // TrialShopFragment's cart bar: the trial cart's items.
            CartPop("TrialShopItem", 1) { a, bar, r ->
                TrialShopItemPopupWindow(a, 0).show(a, 1, mutableListOf(bean<CartItemList>("""{"productTemplateKey":"PT1","quantity":2}""")), bar, r)
            },
            // SmallBGiveAwayActivity's cart bar: the gifts chosen in the special area.
            CartPop("OptionalSpecialArea", 2) { a, bar, r ->
                OptionalSpecialAreaDialog(a).apply { setViewModel(a) }
                    .show("ACT1", bean<Array<SpecialAreaBean>>("""[{"ptKey":"P1","name":"旺仔牛奶","quantity":1},{"ptKey":"P2","name":"旺旺雪饼","quantity":2}]""").toMutableList(), bar, r)
            },
        )
        val wrong = pops.mapNotNull { pop ->
            val activity = host()
            val bar = TextView(activity).also { activity.setContentView(it) }
            val codes = mutableListOf<Int>()
            pop.open(activity, bar, codes::add)
            val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            val rows = window.contentView.findViewById<RecyclerView>(R.id.recycle_view).adapter?.itemCount
            window.contentView.findViewById<View>(R.id.tv_goods).performClick()
            if (rows == pop.rows && codes == listOf(3) && !window.isShowing) null else "${pop.name}: rows=$rows, $codes, showing=${window.isShowing}"
        }
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun forms_refuseAnEmptyConfirm() {
        val forms = listOf(
            Refusal("BatchSelect.none", { a, r ->
                BatchSelectDialog.Builder(a) { r(it) }.show(listOf(bean<SpecialChooseSkuBatchListResponseList>("""{"orderId":"O1","productGroupAliasName":"休闲"}""")), "箱")
            }, "请至少选择一个批次"),
            Refusal("SmallRepository", { a, r -> SmallRepositoryDialog.Builder(a) {}.setOnClick { b, _ -> r(b) }.show() }, "请输入完整仓库信息"),
            // SmallOffLineActiveFragment: stopping an offline activity needs its stop dates first.
            Refusal("SmallOfflineActStop", { a, r ->
                SmallOfflineActStopDialog.Builder(a).setData(null, listOf(SelectCommonBean("天气原因", "R1")))
                    .setCallBack { _, _, reason, _ -> r(reason) }.show()
            }, "请选择时间"),
            Refusal("TerminalInputSpu.guide", { a, r ->
                TerminalInputSpuDialog.Builder(a).setData(bean<GuideActPosDetailInfo>("""{"fullCaseNum":6}"""))
                    .setOnGuideConfirmClickListener { boxes, _, _ -> r(boxes) }.show()
            }, "请输入销售数量", R.id.btn_confirm),
            // The distribution range of a partner: confirming needs a third-level area.
            Refusal("MultiStructureAddress", { a, r ->
                MultiStructureAddressDialog.Builder(a, "3", { _, _, _, _ -> }, { r(it) }).show()
            }, "请选择三级地", R.id.tv_confirm),
        )
        assertEquals(emptyList<String>(), wrongRefusals(forms))
    }
}
