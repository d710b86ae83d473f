package com.vallator.hotkidclub.ceo.mvp.widgets

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeGenderDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.IDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ShareSocialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The mvp dialogs opened the way their pages open them, on a plain host activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MvpDialogsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shown(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun changeGender_tappedRowIsReportedOnConfirm() {
        val activity = host()
        var picked: String? = null
        // UserInfoActivity: new ChangeGenderDialog(this, gender).setOnchangeGenderListener(this).show()
        ChangeGenderDialog(activity, ChangeGenderDialog.GENDER_M).setOnchangeGenderListener { picked = it }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.rl_gender_woman).performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals(ChangeGenderDialog.GENDER_F, picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun shareSocial_copyRunsTheCopyActionOnly_andCloses() {
        val activity = host()
        var wx = 0
        var copy = 0
        // BMyOrderActivity: ShareSocialDialog(this, wxShare, copyShare).show()
        ShareSocialDialog(activity, { wx++ }, { copy++ }).show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.tv_copy).performClick()
        assertEquals(0, wx)
        assertEquals(1, copy)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun commonBottom_showsTheQuestion_andConfirmCallsBack() {
        val activity = host()
        var confirmed = 0
        // SmallBusinessUserInfoActivity: CommonBottomDialog(mActivity, "确认退出账号?")
        val dialog = CommonBottomDialog(activity, "确认退出账号?")
        dialog.onConfirm = View.OnClickListener { confirmed++ }
        dialog.show()
        assertEquals("确认退出账号?", dialog.findViewById<TextView>(R.id.tv_head_select2)!!.text.toString())
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun deleteShopCar_namesThePartCount_andOnlyConfirmDeletes() {
        val activity = host()
        var deleted = 0
        DeleteShopCarDialog(activity, 3, 5).setCallBack { deleted++ }.show()
        val dialog = shown()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_dialog_content).text.toString().contains("3"))
        dialog.findViewById<View>(R.id.tv_dialog_cancel).performClick()
        assertEquals(0, deleted)

        DeleteShopCarDialog(activity, 5, 5).setCallBack { deleted++ }.show()
        val all = shown()
        assertEquals("您确定要删除所有商品吗？", all.findViewById<TextView>(R.id.tv_dialog_content).text.toString())
        all.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        assertEquals(1, deleted)
    }

    @Test
    fun hotLine_callOpensTheDiallerWithTheNumber() {
        val activity = host()
        // AboutActivity: new AboutCustomerServiceHotLineDialog().show(getFragmentManager(), tag)
        val dialog = AboutCustomerServiceHotLineDialog()
        @Suppress("DEPRECATION")
        dialog.show(activity.fragmentManager, "AboutCustomerServiceHotLineDialog")
        @Suppress("DEPRECATION")
        activity.fragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        dialog.dialog!!.findViewById<View>(R.id.tv_call).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:4000000000", started.data.toString())
    }

    @Test
    fun tips_adventAfterSaleRules_showTheRuleTextWithoutMarkup_andCloseDismisses() {
        val activity = host()
        // SmallBApplyAdventAfterSaleActivity.updateSaleNotice(content): TipsDialog(this, 8, content)
        TipsDialog(activity, TipsDialog.AFTER_SALE_AUTO, "<p>到期前<b>30</b>天可申请</p>")
        val dialog = shown()
        assertEquals("临期售后规则", dialog.findViewById<TextView>(R.id.tv_tip).text.toString())
        assertEquals("到期前30天可申请", dialog.findViewById<TextView>(R.id.tv_desc).text.toString().trim())
        dialog.findViewById<View>(R.id.tv_close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun integralRole_showsTheDeductionRate_andCommitCloses() {
        // IntegralDeductWindow: IntegralRoleDialog(mContext).setPointDeductionRate(rate); show()
        val dialog = IntegralRoleDialog(host())
        dialog.setPointDeductionRate(20)
        dialog.show()
        val condition = dialog.findViewById<TextView>(R.id.tv_condition).text.toString()
        assertTrue(condition, condition.contains("20%"))
        dialog.findViewById<View>(R.id.btn_commit).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun productNotExist_okClosesThePageItIsShownOn() {
        val activity = host()
        ProductNotExistDialog(activity).show()
        val dialog = shown() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun idNumberKeyboard_typesIntoTheFieldItWasShownFor_andDeletes() {
        // the real-name screens: idInput.show(editText) when the ID field is tapped
        val activity = host()
        val field = android.widget.EditText(activity)
        val keyboard = IDNumberInputBottomDialog(activity)
        keyboard.show(field)
        "11010X".forEach { keyboard.onKey(it.code, null) }
        keyboard.onKey(-1, null)
        assertEquals("11010", field.text.toString())
        keyboard.findViewById<View>(R.id.close)!!.performClick()
        assertFalse(keyboard.isShowing)
    }

    @Test
    fun orderQuestion_showsTheQuestionsInOne_andCloseDismisses() {
        // MyOrderDetailActivity: new OrderQuestionPopWindow().show(context)
        val activity = host()
        OrderQuestionPopWindow().show(activity)
        val pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(pop.isShowing)
        val questions = activity.resources.getStringArray(R.array.tx_order_question).joinToString("")
        assertEquals(questions, pop.contentView.findViewById<TextView>(R.id.tv_desc).text.toString())
        pop.contentView.findViewById<View>(R.id.tv_close).performClick()
        assertFalse(pop.isShowing)
    }

    @Test
    fun integralDeduct_limitBelowOneStep_submitsNoPoints() {
        // PayAgentOrderActivity.onIntegralGet: 300 points, but only 50 usable on this order
        val activity = host()
        var submitted = -1
        val window = IntegralDeductWindow(activity, 300, 50, 0, 100)
        window.setListener { _, points, _ -> submitted = points }
        window.show()
        val pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        pop.contentView.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals(0, submitted)
    }
}
