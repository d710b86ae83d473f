/*
 * Opens the system document picker through the given launcher once permissions are granted, and
 * shows a failure toast when they are denied.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

/**
 * 选择文件
 */
class FileChooserPermissionCallback(
    private val launcher: ActivityResultLauncher<Intent>,
    private val mimeTypes: Array<out String>?
) : PermissionsAdapter.OnPermissionCallback {
    override fun onGranted(granted: MutableList<String>) {
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/*"
            if (!mimeTypes.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        }.also(launcher::launch)
    }

    override fun onDenied(denied: MutableList<String>) {
        getResString(R.string.granted_faild).showToast()
    }
}
