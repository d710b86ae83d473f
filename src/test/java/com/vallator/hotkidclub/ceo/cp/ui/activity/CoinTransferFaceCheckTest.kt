package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceNotTimeLivenessExpActivity
import com.vallator.hotkidclub.ceo.cp.bean.CoinAmountBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerSelectBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** The coin transfer: the complete form, the risk notice's face check passed, the transfer saved. */
@RunWith(RobolectricTestRunner::class)
class CoinTransferFaceCheckTest : ScreenTestBase() {

    @Test
    fun transfer_passesTheFaceCheck_isSaved_andTheScreenCloses() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"detailInfo\":{}}", Member::class.java))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        // The coin account's transfer button: SmallCoinTransferActivity.start(context); a partner transfers their own coins.
        val screen = openedBy<SmallCoinTransferActivity> { SmallCoinTransferActivity.start(it) }
        val shadow = shadowOf(screen)
        // The receiver, picked on the partner list.
        screen.findViewById<View>(R.id.tv_in_select).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("PARTNER_BEAN", PartnerSelectBean("M03", "陈晓东 13800000003")))
        assertTrue(screen.shows("陈晓东 13800000003"))
        // The coins, picked on the coin list (its result code 10001).
        screen.findViewById<View>(R.id.tv_transfer_select).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, 10001,
            Intent().putExtra("list", arrayListOf(CoinAmountBean("S1", 0, "通用币", 1200.0, 1))))
        // The agreement's photo, from the gallery; it goes up to the object store.
        val agreement = screen.findViewById<ImageAdapterComponent>(R.id.image_adapter_component)
        agreement.findViewById<RecyclerView>(R.id.rv_photo).row(0).performClick()
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.radio_gallery) != null }.findViewById<View>(R.id.radio_gallery).performClick()
        val photo = java.io.File.createTempFile("agreement", ".png").apply { writeText("photo bytes") }
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path })))
        assertTrue(Host.idleUntil({ agreement.data.orEmpty().isNotEmpty() }, 10_000))
        val url = agreement.data!!.single().img
        assertTrue(url, Regex("http://127\\.0\\.0\\.1:\\d+/photos/image/\\d{8}/[^/]+").matches(url))
        assertTrue(Host.server().requests("/" + url.substringAfterLast('/')).any { it.method == "PUT" })
        Thread.sleep(1010)
        screen.findViewById<View>(R.id.btn_confirm).performClick()
        // The form is complete: the stand-in is asked whether the partner has a transfer pending.
        val check = askedFor("goldCoinTransferApplyRecord/checkGoldCoinTransferApplyRecord")
        assertTrue(check, check.contains("\"initiatorType\":\"2\"") && check.contains("\"memberKey\":\"M02\""))
        // None is pending: the risk notice shows, its button going to the face check.
        val notice = { ShadowDialog.getShownDialogs().lastOrNull { (it.findViewById<TextView>(R.id.tv_title)?.text ?: "") == "风险提示" } }
        assertTrue(Host.idleUntil({ notice()?.isShowing == true }, 10_000))
        // The camera sees a face; the notice's 人脸识别 opens the check.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        FaceNottimeLivenessActivity.faceInView = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
        notice()!!.findViewById<View>(R.id.btn_conform).performClick()
        val started = shadow.nextStartedActivityForResult
        assertEquals(FaceNotTimeLivenessExpActivity::class.java.name, started.intent.component!!.className)
        val faceCheck = Robolectric.buildActivity(FaceNotTimeLivenessExpActivity::class.java, started.intent).setup()
        val face = faceCheck.get()
        assertTrue(face.isFinishing)
        shadow.receiveResult(started.intent, shadowOf(face).resultCode, shadowOf(face).resultIntent)
        // The face photo goes up too and is compared with the member's stored one (similarFlag 1): the transfer is saved.
        val saved = askedFor("goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecord")
        assertTrue(saved, Regex("\"faceImage\":\"http://127\\.0\\.0\\.1:\\d+/photos/image/\\d{8}/[^\"]+\"").containsMatchIn(saved))
        assertTrue(saved, saved.contains("\"applyFaceImageType\":2") && saved.contains("\"transferInMemberKey\":\"M03\"")
            && saved.contains("\"faceSimilarity\":\"92\"") && saved.contains(url))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("提交成功") }, 10_000))
        assertTrue(screen.isFinishing)
    }
}
