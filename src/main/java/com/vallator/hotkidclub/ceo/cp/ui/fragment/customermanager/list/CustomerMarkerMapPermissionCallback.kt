/*
 * Opens the customer marker map screen once the requested permissions are granted. On denial it
 * shows a toast only when a coarse or fine location permission is among those denied.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.Manifest
import android.content.Context
import com.vallator.hotkidclub.ceo.common.ui.activity.CustomerMarkerMapActivity
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

internal class CustomerMarkerMapPermissionCallback(private val context: Context) : PermissionsAdapter.OnPermissionCallback {
    override fun onGranted(granted: MutableList<String>) {
        CustomerMarkerMapActivity.start(context)
    }

    override fun onDenied(denied: MutableList<String>?) {
        // A null denied list produces no toast.
        denied?.let {
            if (denied.contains(Manifest.permission.ACCESS_COARSE_LOCATION) || denied.contains(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                "定位失败，请开启定位权限".showToast()
            }
        }
    }
}
