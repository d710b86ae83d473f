package com.vallator.hotkidclub.ceo.ui.common.global

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The environment switch screen, opened as the settings open it.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalBaseUrlScreenTest {

    @Test
    fun showsTheDeviceId_andASwitchAsksFirst_cancelKeepsTheServer() {
        MMKVUtils.setAndroidUUID("test-device")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // SystemSettingActivity: GlobalBaseUrlActivity.open(mActivity)
        GlobalBaseUrlActivity.open(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(GlobalBaseUrlActivity::class.java, intent).create().start().postCreate(null).get()
        assertEquals("环境切换", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertEquals("设备号：\ntest-device", activity.findViewById<TextView>(R.id.tv_device_id).text.toString())
        val before = Api.API_BASE_URL
        activity.findViewById<View>(R.id.btn_switch_pre_release).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(before, Api.API_BASE_URL)
    }
}
