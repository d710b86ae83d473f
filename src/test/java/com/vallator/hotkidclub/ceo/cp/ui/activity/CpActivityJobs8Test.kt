package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The camera and the full-screen PDF page, opened as their callers open them. */
@RunWith(RobolectricTestRunner::class)
class CpActivityJobs8Test {

    @Test
    fun camera_asksForTheCameraBeforeStarting_andSaysSoWhenRefused() {
        // FaceDetectionHelper: startActivityLauncher.launch(CameraXActivity.startIntent(activity, 0)), the front lens.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val camera = Robolectric.buildActivity(CameraXActivity::class.java, CameraXActivity.startIntent(host, 0)).setup().get()
        assertTrue(Host.idleUntil({ shadowOf(camera).lastRequestedPermission != null }, 5000))
        val asked = shadowOf(camera).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == camera.getString(R.string.granted_faild) }, 5000))
        camera.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(camera.isFinishing)
    }

    @Test
    fun pdfFullScreen_loadsTheCoursewareItWasGiven() {
        // SmallVideoPPTFragment: PDFFullScreenActivity.start(mActivity, linkPop.name.urlToPDF(), 2)
        val pdf = openedBy<PDFFullScreenActivity> { PDFFullScreenActivity.start(it, "http://127.0.0.1/pdf/viewer.html?file=a.pdf", 2) }
        assertEquals("http://127.0.0.1/pdf/viewer.html?file=a.pdf", shadowOf(pdf.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
