/*
 * Stand-in for getActivity's XXPermissions (com.hjq.permissions.permission.base.IPermission, 26.x), which
 * Maven Central does not serve: one permission of a request's answer, known by its name.
 */
package com.hjq.permissions.permission.base;

public interface IPermission {

    String getPermissionName();
}
