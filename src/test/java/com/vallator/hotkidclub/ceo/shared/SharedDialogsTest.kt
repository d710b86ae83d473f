package com.vallator.hotkidclub.ceo.shared

import android.app.Application
import android.graphics.Bitmap
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.vallator.hotkidclub.ceo.wxapi.WXEntryActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.view.GraphicVerificationDialog
import com.vallator.hotkidclub.ceo.utils.view.SelfDialog
import com.vallator.hotkidclub.ceo.widget.dialog.impl.PreSaleDialogImpl
import com.vallator.hotkidclub.ceo.widget.dialog.impl.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The part's dialogs and the WeChat entry screen, opened the way their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedDialogsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun selfDialog_showsTheQuestion_andConfirmRunsTheAction() {
        val activity = host()
        var deleted = 0
        // SmallBOrderDetailButtonGroup.deleteOrder()
        val dialog = SelfDialog.Builder(activity)
            .setThemeResId(R.style.SelfDialog)
            .setPositiveText(activity.getString(R.string.sure))
            .setNegativeText(activity.getString(R.string.cancel))
            .setContentText(activity.getString(R.string.if_decide_to_delete_order))
            .onYesOnClickListener { deleted++ }
            .build()
        dialog.show()
        assertEquals(activity.getString(R.string.if_decide_to_delete_order), dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_title).visibility)
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        assertEquals(1, deleted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun graphicVerification_reportsTheCodeOnceFourCharactersAreTyped() {
        val activity = host()
        var captcha: String? = null
        // BusinessLoginActivity: the picture captcha before an SMS code is sent
        val dialog = GraphicVerificationDialog.Builder(activity)
            .setDefaultInputEndListener { captcha = it }
            .setInputMaxLength(4)
            .build()
        dialog.refreshImageBitmap(Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888))
        assertTrue(dialog.isShowing)
        val input = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_verifycode)
        input.setText("ab1")
        assertEquals(null, captcha)
        input.setText("ab1C")
        assertEquals("ab1C", captcha)
        assertFalse(input.isFocusable)
    }

    @Test
    fun changeQuantity_stepsByTheBuyUnit_andRefusesMoreThanTheMaximum() {
        val activity = host()
        var committed = -1
        // BookingManagerClassifyRightAdapter: tapping the number of a row's stepper
        val dialog = ChangeQuartityDialog(activity).apply {
            setquartity(6)
            setBuyAddNum(6)
            setMaxNum(18)
            setMinNum(6)
            setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                override fun onYesClick(currentQuartity: Int) {
                    committed = currentQuartity
                }

                override fun onNoClick() {}
            })
        }
        dialog.show()
        val number = dialog.findViewById<EditText>(R.id.dialog_num)
        dialog.findViewById<View>(R.id.dialog_num_add).performClick()
        assertEquals("12", number.text.toString())
        number.setText("30")
        dialog.findViewById<View>(R.id.dialog_num_confirm).performClick()
        assertEquals("最多只能购买18", ShadowToast.getTextOfLatestToast())
        assertEquals("18", number.text.toString())
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.dialog_num_confirm).performClick()
        assertEquals(18, committed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun preSaleDialog_showsTheServerMessage_staysOnOutsideTaps_andClosesOnConfirm() {
        val activity = host()
        // PreSaleSubmitOrderFragment: a refused submission (code other than -1) shows the server's message
        val builder = PreSaleDialogImpl.Builder(activity, "本月已提交过预测订单", Result.APPEND_TYPE)
        builder.show()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("本月已提交过预测订单", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertFalse(builder.isShowing)
    }

    @Test
    fun wxEntry_passesAnAuthCodeOnAsTheRequestsBroadcast_andCloses() {
        val app = RuntimeEnvironment.getApplication()
        val host = host()
        // WeChat answers a SendAuth request through its SDK's sender, which opens <package>.wxapi.WXEntryActivity.
        val resp = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            code = "AUTH-CODE-1"
            state = "wx_login_state"
        }
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it) }
        }
        assertTrue(MMessageActV2.send(host, args))
        // WeChat adds its token as it sends, which the SDK's handleIntent checks.
        val intent = shadowOf(host).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        val sent = shadowOf(app).broadcastIntents.last { it.action == "wx_login_state" }
        assertEquals("AUTH-CODE-1", sent.getStringExtra("auth_result"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertTrue(activity.isFinishing)
    }
}
