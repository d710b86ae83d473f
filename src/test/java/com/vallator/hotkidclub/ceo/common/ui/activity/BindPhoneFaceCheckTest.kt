package com.vallator.hotkidclub.ceo.common.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.droidlover.xdroidmvp.router.Router
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.typePictureCode
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** Binding a number after a WeChat login, for a member the server asks to pass the face check (isLivenessFlag 1). */
@RunWith(RobolectricTestRunner::class)
class BindPhoneFaceCheckTest {

    @Test
    fun bindPhone_aMemberToCheck_passesTheFaceCheck_bindsTheFacePhoto_andOpensTheMainScreen() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The camera sees a face.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        FaceNottimeLivenessActivity.faceInView = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
        // The login chain opens it after a WeChat login that no number is bound to (InterceptSelectBusinessLine).
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.newIntent(host).to(BindPhoneActivity::class.java).launch()
        val screen = Robolectric.buildActivity(BindPhoneActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(R.id.user_login_name_edit).setText("13800000001")
        screen.findViewById<TextView>(R.id.tv_count_down_time).performClick()
        typePictureCode("AB12")
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("验证码发送成功") }, 5000))
        screen.findViewById<EditText>(R.id.ceo_user_login_smscode_edit).setText("2468")
        screen.findViewById<Button>(R.id.btn_bind_phone_num).performClick()
        // weixinApi/app/bind answers the member with isLivenessFlag 1: the face check opens.
        // The started list also holds the screen's own opening: the face check is the one for a result after it.
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        assertTrue(Host.idleUntil({
            started = generateSequence { shadowOf(screen).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == FaceNotTimeLivenessExpActivity::class.java.name }
            started != null
        }, 5000))
        val check = started!!
        val faceCheck = Robolectric.buildActivity(FaceNotTimeLivenessExpActivity::class.java, check.intent).setup()
        val face = faceCheck.get()
        assertTrue(face.isFinishing)
        shadowOf(screen).receiveResult(check.intent, shadowOf(face).resultCode, shadowOf(face).resultIntent)
        // The face photo goes up to the object store and is bound to the member, as a WeChat login's (4) face crop (1).
        val binding = askedFor("userApi/liveDetectionBinding")
        assertTrue(binding, Regex("\"liveDetectionPhotos\":\"http://127\\.0\\.0\\.1:\\d+/photos/image/\\d{8}/[^\"]+\"").containsMatchIn(binding))
        assertTrue(binding, binding.contains("\"liveDetectionPhotosType\":1") && binding.contains("\"loginMethod\":4")
            && binding.contains("\"memberKey\":\"M01\""))
        // Bound: the login goes on to the main screen.
        assertTrue(Host.idleUntil({ generateSequence { shadowOf(screen).nextStartedActivity }.any { it.component?.className == BMainActivity::class.java.name } }, 10_000))
    }
}
