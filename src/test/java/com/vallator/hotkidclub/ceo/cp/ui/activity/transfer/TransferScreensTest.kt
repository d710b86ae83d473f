package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import org.junit.Test
import android.view.View
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * The supervisor rating screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class TransferScreensTest : ScreenTestBase() {
    @Test
    fun superiorRating_loadsTheMonthsAndShowsEachRewardState() {
        // SmallSuperiorRatingActivity.start(context)
        val intent = startedBy { SmallSuperiorRatingActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallSuperiorRatingActivity::class.java, intent).setup().get()
        assertEquals("主管评分", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        assertEquals(1, Host.server().requests("appapi/root-ceo-marketing/supervisorRateApi/list").size)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("2024-05", first.findViewById<TextView>(R.id.tv_method).text.toString())
        assertEquals("领取奖励", first.findViewById<TextView>(R.id.btn_click).text.toString())
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("已发放", second.findViewById<TextView>(R.id.btn_click).text.toString())
    }

    @Test
    fun superiorRating_claimingAMonthsRewardInRmb_sendsIt_andReloadsTheMonths() {
        val intent = startedBy { SmallSuperiorRatingActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallSuperiorRatingActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_click).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_rmb).performClick()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        val body = sentBody("supervisorRateApi/getReward")
        assertTrue(body, body.contains("\"month\":\"2024-05\"") && body.contains("\"currencyType\":1"))
        assertTrue(Host.idleUntil({ Host.server().requests("supervisorRateApi/list").size == 2 }, 5000))
    }

    @Test
    fun superiorLevel_opensWithItsTitle() {
        // A link of type "28" opens it: SmallSuperiorLevelActivity.start(context)
        val intent = startedBy { SmallSuperiorLevelActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallSuperiorLevelActivity::class.java, intent).setup().get()
        assertEquals("给上级主管评分", activity.findViewById<TextView>(R.id.center_title).text.toString())
    }

    @Test
    fun transferConfirmed_showsTheOrdersAccount_andRefusesASubmitWithoutVoucher() {
        // The agent order detail opens it: SmallTransferConfirmedActivity.start(context, 2, grandTotal, code, receiver, bank, bankAccount)
        val intent = startedBy { SmallTransferConfirmedActivity.start(it, 2, 1280.5, "O1", "某某商贸", "工商银行", "6222000011112222") }
        val activity = Robolectric.buildActivity(SmallTransferConfirmedActivity::class.java, intent).setup().get()
        assertEquals("¥1280.5", activity.findViewById<TextView>(R.id.tv_order_price).text.toString())
        assertEquals("6222000011112222", activity.findViewById<TextView>(R.id.tv_account_number).text.toString())
        activity.findViewById<android.view.View>(R.id.btn_sure).performClick()
        assertEquals("请先上传付款凭证", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("appapi/root-ceo-order/addCompanyPayImg").isEmpty())
    }

    @Test
    fun transferConfirmed_sendsThePickedVoucherWithTheOrdersAccount_andCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA)
        val intent = startedBy { SmallTransferConfirmedActivity.start(it, 2, 1280.5, "O1", "某某商贸", "工商银行", "6222000011112222") }
        val activity = Robolectric.buildActivity(SmallTransferConfirmedActivity::class.java, intent).setup().get()
        // The voucher cell opens the picture picker; it answers one compressed photo.
        activity.findViewById<View>(R.id.image_upload).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("voucher", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; compressPath = photo.path; isCompressed = true })))
        activity.findViewById<View>(R.id.btn_sure).performClick()
        val body = sentBody("appapi/root-ceo-order/addCompanyPayImg")
        listOf("\"orderCode\":\"O1\"", "\"acceptor\":\"某某商贸\"", "\"bank\":\"工商银行\"", "\"bankAccount\":\"6222000011112222\"").forEach { assertTrue(body, body.contains(it)) }
        // The voucher is taken (true): the screen closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }

    @Test
    fun applySubsidy_showsTheAmountOfTheSubsidyOfTheIntent() {
        // A subsidy row: SmallApplySubsidyActivity.start(context, id, type)
        val activity = openedBy<SmallApplySubsidyActivity> { SmallApplySubsidyActivity.start(it, "2", 4) }
        assertEquals("申请补贴", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(sentBody("companySubsidyApi/getSubsidyDetail").contains("\"id\":\"2\""))
        assertEquals("1500", activity.findViewById<TextView>(R.id.tv_apply_price).awaitedText())
        // A paid subsidy can't be sent again.
        assertEquals("已发放", activity.findViewById<TextView>(R.id.btn_commit).text.toString())
    }

    @Test
    fun applySubsidy_cashChosenWithoutAnInvoice_asksForTheInvoice() {
        // A subsidy to apply for (type 0): the payout way is chosen in the radio group.
        val activity = openedBy<SmallApplySubsidyActivity> { SmallApplySubsidyActivity.start(it, "1", 0) }
        assertEquals("2000", activity.findViewById<TextView>(R.id.tv_apply_price).awaitedText())
        activity.findViewById<View>(R.id.radio_rmb).performClick()
        activity.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(ShadowToast.showedToast("请选择发票"))
        assertTrue(Host.server().requests("companySubsidyApi/auditSubsidyStatus").isEmpty())
    }

    @Test
    fun saleOrderDetails_asksForTheLastSixMonths() {
        // The target page: SmallSaleOrderDetailsActivity.start(context)
        val activity = openedBy<SmallSaleOrderDetailsActivity> { SmallSaleOrderDetailsActivity.start(it) }
        assertEquals("订单明细", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(sentBody("smallTargetApi/queryOrderDetailList").contains("\"pageNumber\":1"))
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(list.lists("订单编号：SO202405120001"))
        assertTrue(list.lists("+¥330"))
        assertTrue(list.lists("运输中"))
    }

    @Test
    fun workSubsidy_listsTheMonthsSubsidiesUnderTheNotice() {
        // The work bench: SmallWorkSubsidyActivity.start(context)
        val activity = opensShowing<SmallWorkSubsidyActivity>("创业补贴", "companySubsidyApi/getSubsidyList") { SmallWorkSubsidyActivity.start(it) }
        assertTrue(activity.shows("创业补贴按月发放，请于次月10日前提交申请，逾期视为自动放弃"))
        assertTrue(activity.shows("2024-05"))
        assertTrue(activity.shows("申请补贴"))
        assertTrue(activity.shows("已发放"))
    }
}
