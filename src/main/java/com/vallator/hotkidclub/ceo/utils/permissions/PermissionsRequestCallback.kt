/*
 * Converts the permission library's result into PermissionsAdapter callbacks, passing only
 * permission names and choosing a single outcome per request.
 */
package com.vallator.hotkidclub.ceo.utils.permissions

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.permission.base.IPermission

class PermissionsRequestCallback(private val callback: PermissionsAdapter.OnPermissionCallback?) :
    OnPermissionCallback {
    override fun onResult(
        grantedList: MutableList<out IPermission>,
        deniedList: MutableList<out IPermission>
    ) {
        // One denied permission is enough to report a denial, so the granted names are then never
        // passed on.
        if (deniedList.isNotEmpty()) {
            callback?.onDenied(deniedList.map { it.permissionName })
        } else {
            callback?.onGranted(grantedList.map { it.permissionName })
        }
    }
}
