package com.vallator.hotkidclub.ceo.common

import android.graphics.RectF
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ChangePromotionBottomDialog
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.common.widget.ShopCarGuideDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import android.content.Intent
import com.vallator.hotkidclub.ceo.common.ui.activity.AfterSaleDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.ApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.BindPhoneActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MessageCenterActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.MessageCenterListActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.OldCashManageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RefundProgressActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillZoneActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import org.robolectric.RuntimeEnvironment
import android.graphics.Bitmap
import android.util.Base64
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceLivenessExpActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/**
 * The common screens and dialogs that no other test opens, opened as their callers open them, against the
 * API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CommonJobs7Test : ScreenTestBase() {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun screens_openAsTheirCallersOpenThem_andShowTheirTitle() {
        val app = RuntimeEnvironment.getApplication()
        checkScreens(listOf(
            // AgentOrderDetailActivity / the after-sale lists: AfterSaleDetailActivity.start(context, code)
            OpenedScreen("AfterSaleDetail", { startedBy { AfterSaleDetailActivity.start(it, "AS1") } }, "售后详情"),
            // The order screens: RefundProgressActivity.start(context, orderBean)
            OpenedScreen("RefundProgress", { startedBy { RefundProgressActivity.start(it, OrderBean()) } }, "退款进度"),
            // The launch chain's business-line step, for a WeChat sign-in without a phone.
            OpenedScreen("BindPhone", { startedBy { BindPhoneActivity.start(it, null) } }, "绑定手机号"),
            // The home page's seckill row: SeckillZoneActivity.open(context, start, end), a session still to come.
            OpenedScreen("SeckillZone", { startedBy { SeckillZoneActivity.open(it, System.currentTimeMillis() + 3_600_000, System.currentTimeMillis() + 7_200_000) } }, "距本场开始"),
            OpenedScreen("MessageCenter", { Intent(app, MessageCenterActivity::class.java) }, "消息中心"),
            OpenedScreen("MessageCenterList", { Intent(app, MessageCenterListActivity::class.java).putExtra("Message_Type", "1") }, "消息中心"),
        ))
    }

    /** A face crop as the liveness check hands it over: a small picture in Base64. */
    private fun crop(): ImageInfo {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return ImageInfo().also {
            ImageInfo::class.java.getDeclaredField("base64").apply { isAccessible = true }.set(it, Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        }
    }

    @Test
    fun faceLiveness_aCompletedCheckHandsTheBestCropBackAsAFile() {
        // AttendanceCardActivity / DailySignInActivity: launch(Intent(this, FaceLivenessExpActivity::class.java)), read "cropImg" on 189
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(FaceLivenessExpActivity::class.java, Intent(app, FaceLivenessExpActivity::class.java)).setup().get()
        FaceNottimeLivenessActivity::class.java.getDeclaredField("mIsCompletion").apply { isAccessible = true }.setBoolean(screen, true)
        screen.onLivenessCompletion(FaceStatusNewEnum.OK, "", hashMapOf("0_0_0.4" to crop(), "1_0_0.9" to crop()), hashMapOf(), 0)
        assertEquals(189, shadowOf(screen).resultCode)
        val path = shadowOf(screen).resultIntent.getStringExtra("cropImg")!!
        assertTrue(path, File(path).length() > 0)
    }

    @Test
    fun seeGift_asksForTheGiftsOfTheActivityItWasOpenedFor() {
        // AgentOrderDetailActivity: SeeGiftBottomDialog(context, productBean.activityProductKey, true).show()
        val dialog = SeeGiftBottomDialog(host(), "ACT7", true)
        dialog.show()
        assertTrue(sentBody("queryActivityProductById").contains("\"activityId\":\"ACT7\""))
        dialog.findViewById<View>(R.id.cancel)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun changePromotion_asksForTheActivitiesOfTheCartLinesProduct() {
        // CShopCarFragment: ChangePromotionBottomDialog(activity, ruleID, actID, activityID) { requestShopCarData() }
        ChangePromotionBottomDialog(host(), 7, 1, "ACT7").show()
        assertTrue(sentBody("queryActivityCommodityListByPtKeyAndRepeat").contains("\"ptKeyList\":[7]"))
    }
}
