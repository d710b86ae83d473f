package com.vallator.hotkidclub.ceo.utils.permissions;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 权限申请的统一入口：with(context).permission(...).request(callback)，
 * 全部授予才回调 onGranted，有任何一个被拒回调 onDenied（只带被拒的权限名）。
 */
public class PermissionsAdapter {

    private final XXPermissions mPermissions;

    private PermissionsAdapter(Context context) {
        mPermissions = XXPermissions.with(context);
    }

    public static PermissionsAdapter with(Context context) {
        return new PermissionsAdapter(context);
    }

    public static PermissionsAdapter with(Fragment fragment) {
        return new PermissionsAdapter(fragment.requireContext());
    }

    public PermissionsAdapter permission(String... permissions) {
        mPermissions.permission(permissions);
        return this;
    }

    public PermissionsAdapter permission(List<String> permissions) {
        mPermissions.permission(permissions.toArray(new String[0]));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        mPermissions.request(new PermissionsRequestCallback(callback));
    }

    /**
     * 读写图片的权限（Android 13 起为 READ_MEDIA_IMAGES，之前为读写外部存储），再加上传入的权限
     */
    public static List<String> getReadWritePermission(String... permissions) {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Collections.addAll(list, permissions);
        return list;
    }

    public interface OnPermissionCallback {
        void onGranted(List<String> granted);

        default void onDenied(List<String> denied) {
        }
    }
}
