package com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.hjq.toast.Toaster
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The partner update screen's ID card photo, which it hands to Baidu OCR (a stand-in that can't recognise here).
 */
@RunWith(RobolectricTestRunner::class)
class PartnerUpdateJobs10Test : ScreenTestBase() {

    @Test
    fun idCardFront_whenOcrCannotRun_saysSo_andLeavesTheIdNumberToBeTyped() {
        Toaster.init(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // The partner manager: SmallPartnerBaseUpdateActivity.start(activity, memberApplyId, memberUpdateFlowId)
        val screen = openedBy<SmallPartnerBaseUpdateActivity> { SmallPartnerBaseUpdateActivity.start(it, "MA1", "F1") }
        screen.findViewById<View>(R.id.img_card_front).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        val photo = File.createTempFile("card", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        val picked = arrayListOf(LocalMedia().apply { compressPath = photo.path })
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "身份证识别不可用" }, 5000))
        val idNumber = screen.findViewById<EditText>(R.id.tv_card_num)
        assertEquals("", idNumber.text.toString())
        assertTrue(idNumber.isFocusable)
    }
}
