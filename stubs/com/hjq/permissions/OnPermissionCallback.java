/*
 * Stand-in for getActivity's XXPermissions (com.hjq.permissions.OnPermissionCallback), which Maven Central
 * does not serve. It takes both forms the program uses: the 26.x onResult(granted, denied) and the older
 * onGranted(permissions, allGranted) / onDenied(permissions, doNotAskAgain), which the default onResult
 * calls.
 */
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public interface OnPermissionCallback {

    default void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
        if (!grantedList.isEmpty()) {
            onGranted(namesOf(grantedList), deniedList.isEmpty());
        }
        if (!deniedList.isEmpty()) {
            boolean doNotAskAgain = false;
            for (IPermission permission : deniedList) {
                if (permission instanceof RequestedPermission && ((RequestedPermission) permission).doNotAskAgain) {
                    doNotAskAgain = true;
                }
            }
            onDenied(namesOf(deniedList), doNotAskAgain);
        }
    }

    default void onGranted(List<String> permissions, boolean allGranted) {
    }

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }

    private static List<String> namesOf(List<IPermission> permissions) {
        List<String> names = new ArrayList<>();
        for (IPermission permission : permissions) {
            names.add(permission.getPermissionName());
        }
        return names;
    }
}
