package com.vallator.hotkidclub.ceo.cp.ui.activity.business

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The business entry form (业务信息录入): a head photo, name, phone and the texted code, saved through its submit button. */
@RunWith(RobolectricTestRunner::class)
class BusinessEntryFormTest : ScreenTestBase() {

    @Test
    fun entryForm_savesTheBusinessPersonWithTheTextedCode_andCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        // The customer pages: SmallBBusinessActivity.start(context)
        val activity = openedBy<SmallBBusinessActivity> { SmallBBusinessActivity.start(it) }
        Thread.sleep(1010)
        activity.findViewById<android.view.View>(R.id.img_photo_circle).performClick()
        // The gallery hands back one photo for the head picture.
        val shadow = shadowOf(activity)
        val photo = java.io.File.createTempFile("head", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { compressPath = photo.path })))
        activity.findViewById<EditText>(R.id.ed_business_name).setText("周敏")
        activity.findViewById<EditText>(R.id.ed_business_phone).setText("13900000031")
        activity.findViewById<EditText>(R.id.ed_customer_code).setText("123456")
        val submit = activity.findViewById<android.view.View>(R.id.tv_submit)
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The head photo goes to the upload (no OSS host here), then the record is saved.
        assertTrue(Host.idleUntil({ Host.server().requests("BusinessPeople/saveBusinessPeople").isNotEmpty() }, 10_000))
        val body = Host.server().requests("BusinessPeople/saveBusinessPeople").single().body
        listOf("\"businessName\":\"周敏\"", "\"mobileNumber\":\"13900000031\"", "\"validationCode\":\"123456\"").forEach { assertTrue(body, body.contains(it)) }
        // The save answers true: the form closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }
}
