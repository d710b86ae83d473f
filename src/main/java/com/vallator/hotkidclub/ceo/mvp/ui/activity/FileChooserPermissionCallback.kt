/*
 * Handles the permission result for a page's file chooser: when permission is granted it opens the
 * picker with the saved chooser parameters, and when it is denied it shows a toast built from the
 * WebView's resources.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.webkit.WebChromeClient
import android.webkit.WebView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

class FileChooserPermissionCallback(
    private val activity: WebViewActivity,
    private val fileChooserParams: WebChromeClient.FileChooserParams?,
    private val webView: WebView
) : PermissionsAdapter.OnPermissionCallback {

    override fun onGranted(granted: List<String>) {
        activity.openImageChooserActivity(fileChooserParams)
    }

    override fun onDenied(denied: List<String>) {
        val string = webView.resources.getString(R.string.granted_faild)
        string.showToast()
    }
}
