/*
 * Part of the XXPermissions stand-in (com.hjq.permissions): a permission of an answered request, with
 * whether the system will no longer ask the user for it.
 */
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

final class RequestedPermission implements IPermission {

    private final String mName;
    final boolean doNotAskAgain;

    RequestedPermission(String name, boolean doNotAskAgain) {
        mName = name;
        this.doNotAskAgain = doNotAskAgain;
    }

    @Override
    public String getPermissionName() {
        return mName;
    }

    @Override
    public String toString() {
        return mName;
    }
}
