package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.hjq.toast.Toaster
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBCustomerContainerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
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
 * The customer base-info step's business licence photo, which it hands to Baidu OCR (a stand-in that can't
 * recognise here).
 */
@RunWith(RobolectricTestRunner::class)
class CustomerLicenceOcrTest {

    @Test
    fun licencePhoto_whenOcrCannotRun_saysSo_andEmptiesTheLicenceFields() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        Toaster.init(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // CustomerAuditStatusActivity: SmallBCustomerContainerActivity.start(this, customerId, id, "1"); the base info step
        val screen = openedBy<SmallBCustomerContainerActivity> { SmallBCustomerContainerActivity.start(it, "C1", "ID1", "1") }
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager2)
        assertTrue(Host.idleUntil({ pager.adapter != null }, 5000))
        pager.setCurrentItem(1, false)
        assertTrue(Host.idleUntil({ screen.held<CustomerDetailInfoFragment>()?.isResumed == true }, 5000))
        val page = screen.held<CustomerDetailInfoFragment>()!!.requireView()
        val number = page.findViewById<EditText>(R.id.ed_customer_business_number)
        assertTrue(Host.idleUntil({ number.text.toString() == "91310000MA1" }, 5000))
        number.clearFocus()
        page.findViewById<View>(R.id.img_businessLicense_photo).performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult
        val photo = File.createTempFile("licence", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        val taken = arrayListOf(LocalMedia().apply { compressPath = photo.path })
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, taken))
        // The photo is still uploaded after the toast; a failed upload may toast after it.
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("营业执照识别不可用") }, 5000))
        assertEquals("", number.text.toString())
        assertEquals("", page.findViewById<EditText>(R.id.ed_customer_business_name).text.toString())
    }
}
