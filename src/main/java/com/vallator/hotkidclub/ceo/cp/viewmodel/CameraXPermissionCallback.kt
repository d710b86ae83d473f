/*
 * Launches the CameraX capture screen through the given launcher once permissions are granted,
 * passing the requested lens facing, and shows a failure toast when they are denied.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.CameraXActivity
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

/**
 * CameraX权限回调
 */
class CameraXPermissionCallback(
    private val start: ActivityResultLauncher<Intent>,
    private val act: Activity,
    private val lensFacing: Int
) : PermissionsAdapter.OnPermissionCallback {
    override fun onGranted(granted: MutableList<String>) {
        // This class only starts the screen; the capture result comes back through the callback
        // registered with start.
        start.launch(CameraXActivity.startIntent(act, lensFacing))
    }

    override fun onDenied(denied: MutableList<String>) {
        // The denied list is not read, and nothing is retried.
        getResString(R.string.granted_faild).showToast()
    }
}
