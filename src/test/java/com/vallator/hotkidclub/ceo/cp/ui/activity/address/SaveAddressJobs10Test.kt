package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The partner's new address (PartnerHarvestAddressProgressFragment: SmallBPartnerSaveAddressActivity.open(activity, -1, ...)). */
@RunWith(RobolectricTestRunner::class)
class SaveAddressJobs10Test {

    @Test
    fun theSealPhotosCameraChoice_opensTheCameraOnTheAppsOwnFile() {
        // open() gives the Intent its caller launches
        val screen = openScreen { SmallBPartnerSaveAddressActivity.open(it, -1, false, "1", 1, false) } as SmallBPartnerSaveAddressActivity
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        // the grid's add cell, then the sheet's camera choice
        screen.findViewById<RecyclerView>(R.id.recycle_img_view).row(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.radio_camera).performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content://com.vallator.hotkidclub.ceo.fileprovider", "${output.scheme}://${output.authority}")
    }
}
