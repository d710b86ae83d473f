package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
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

    /** SmallConfirmOrderActivity's coin payment: CoinPaymentDialog.Builder(activity).setOrderViewModel(vm).setPayListener(..).show(), the password typed. */
    private fun payWith(password: String): (String) -> Boolean {
        com.vallator.hotkidclub.ceo.host.Host.server().clear()
        com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils.setAndroidUUID("test-device")
        val outcome = ArrayList<String>()
        val activity = host()
        val vm = androidx.lifecycle.ViewModelProvider(activity)[com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel::class.java]
        CoinPaymentDialog.Builder(activity).setOrderViewModel(vm).setPayListener(object : CoinPaymentDialog.Builder.PayCallback {
            override fun payCancel() { outcome += "cancel" }
            override fun paySuccess() { outcome += "paid" }
            override fun paymentFace() { outcome += "face" }
        }).show()
        shown().findViewById<android.widget.EditText>(R.id.edit_hollow).setText(password)
        return { it in outcome }
    }

    @Test
    fun coinPayment_theRightPasswordPasses_andThePaymentGoesOn() {
        val outcome = payWith("135790")
        // transactionPassword/verifyTransactionPwdByUserId answers true: the sheet closes and the payment goes on.
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ outcome("paid") }, 5000))
        val body = com.vallator.hotkidclub.ceo.host.Host.server().requests("transactionPassword/verifyTransactionPwdByUserId").single().body
        assertTrue(body, body.contains("\"password\":\"135790\""))
    }

    @Test
    fun coinPayment_aWrongPasswordSaysHowManyTriesAreLeft() {
        val outcome = payWith("000000")
        val desc = shown().findViewById<TextView>(R.id.tv_desc)
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ desc.visibility == View.VISIBLE }, 5000))
        assertEquals("支付密码不正确，请重新输入\n再输入错误2次，将进行人脸识别", desc.text.toString())
        assertFalse(outcome("paid"))
    }

    @Test
    fun identityCheck_theTextedCodeOpensTheSalary() {
        com.vallator.hotkidclub.ceo.host.Host.server().clear()
        com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils.setAndroidUUID("test-device")
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.login(com.google.gson.Gson().fromJson(
            """{"memberKey":"M02","mobileNumber":"13800000002","detailInfo":{}}""", com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        var opened = 0
        // SmallBMeFragment's salary row: IdentityCheckDialog.Builder(context).setViewModel(this).setOnClick { SmallBProfitActivity.start(context) }.show()
        val activity = host()
        IdentityCheckDialog.Builder(activity).setViewModel(activity).setOnClick { opened++ }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.tv_send_code).performClick()
        // member/getSmsCodeForSalary answers true: the code is on its way.
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ ShadowToast.showedToast("验证码发送成功，请注意查收") }, 5000))
        dialog.findViewById<android.widget.EditText>(R.id.et_code).setText("246810")
        Thread.sleep(600)
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        // member/checkSmsCodeForSalary answers true: the dialog closes and the salary opens.
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ opened == 1 }, 5000))
        assertFalse(dialog.isShowing)
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.server().requests("member/checkSmsCodeForSalary").single().body.contains("\"validationCode\":\"246810\""))
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.logOut()
    }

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

    @Test
    fun carPayType_pickingAutonomyReportsItAndCloses() {
        val picked = mutableListOf<Int>()
        // BShopCarFragment: a small-B user picks how the order is placed.
        CarPayTypeDialog.Builder(host()).setOrderType(CarPayTypeDialog.TYPE_ORDER_NORMAL).setCallBack { picked += it }.show()
        val dialog = shown()
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.tv_autonomy).performClick()
        assertEquals(listOf(CarPayTypeDialog.ORDER_TYPE_AUTONOMY), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun departure_namesTheDayTheAccountCloses_andKnowCloses() {
        // DepartureHomeActivity: DepartureDialog.Builder(this).show()
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M1","isPartTimeJob":"2","lastDepartureTime":"2027-01-31","detailInfo":{}}""", Member::class.java))
        try {
            DepartureDialog.Builder(host()).show()
            val dialog = shown()
            val tip = dialog.findViewById<TextView>(R.id.tv_tip).text.toString()
            assertTrue(tip, tip.contains("2027-01-31") && tip.contains("申请发票"))
            dialog.findViewById<View>(R.id.btn_know).performClick()
            assertFalse(dialog.isShowing)
        } finally {
            BaseInfoManager.logout()
        }
    }

    @Test
    fun questionFeedback_confirmAndCancelReportWhichAndClose() {
        // SmallBOpinionActivity: QuestionFeedbackDialog.Builder(this, callback).show()
        val answers = mutableListOf<Boolean>()
        val activity = host()
        QuestionFeedbackDialog.Builder(activity) { answers += it }.show()
        shown().findViewById<View>(R.id.confirm).performClick()
        assertFalse(shown().isShowing)
        QuestionFeedbackDialog.Builder(activity) { answers += it }.show()
        shown().findViewById<View>(R.id.cancel).performClick()
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun tryEmpOrder_confirmHandsBackTheTickedSources() {
        // PayResultActivity: TryEmpOrderDialog.Builder(context).setData(selectInfoList).setConformListener { ... }.show()
        var chosen: List<Any>? = null
        TryEmpOrderDialog.Builder(host()).setData(listOf("朋友推荐", "门店海报")).setConformListener { chosen = it }.show()
        val dialog = shown()
        dialog.findViewById<RecyclerView>(R.id.rv_source).row(1).findViewById<CheckBox>(R.id.cb_source).isChecked = true
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(listOf("门店海报"), chosen!!.map { (it as SourceBean).source })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun infoCompletionApply_listsOnlyTheUnfinishedItems_andATapReportsIt() {
        // SmallConfirmOrderActivity: SmallInfoCompletionApplyDialog.Builder(mActivity).setData(list).setOnClick { status, id -> }.show()
        val list = listOf(
            CheckOrderPlaceInfoResponse(true, null, "已完成", "营业执照", 1, "A1", null),
            CheckOrderPlaceInfoResponse(false, null, "待补充", "门头照片", 2, "A2", null))
        val tapped = mutableListOf<Pair<Int, String>>()
        SmallInfoCompletionApplyDialog.Builder(host()).setData(list).setOnClick { status, id -> tapped += status to id }.show()
        val rows = texts(shown().window!!.decorView)
        assertEquals(listOf("门头照片\n待补充"), rows.map { it.text.toString() })
        rows[0].performClick()
        assertEquals(listOf(2 to "A2"), tapped)
    }

    @Test
    fun reject_needsAReason_thenHandsItBack() {
        // StatementAuditActivity: RejectDialog.Builder(this).setTitle("驳回意见")...setOnClick { reviewUpdateApply(no, 3, it) }.show()
        val reasons = mutableListOf<String>()
        RejectDialog.Builder(host()).setTitle("驳回意见").setInputHint("请填写驳回意见").setOnClick { reasons += it }.show()
        val dialog = shown()
        assertEquals("驳回意见", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<TextView>(R.id.ev_text).text = " 金额不符 "
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(listOf("金额不符"), reasons)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun wantCoinTransfer_anEmptyReasonIsRefusedWithTheHint_thenTheReasonIsHandedBack() {
        // WantCoinTransferHistoryActivity: SmallWantCoinTransferDialog.Builder(mActivity).setHintText(...).setOnClick { reason -> }.show()
        val reasons = mutableListOf<String>()
        SmallWantCoinTransferDialog.Builder(host()).setHintText("请填写拒绝转移旺金币理由").setOnClick { reasons += it }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals("请填写拒绝转移旺金币理由", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<TextView>(R.id.ev_text).text = "数量有误"
        assertEquals("4/100", dialog.findViewById<TextView>(R.id.tv_text_count).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(listOf("数量有误"), reasons)
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
