/*
 * Stand-in for getActivity's XXPermissions (com.hjq.permissions.XXPermissions), which Maven Central does
 * not serve. A small working replacement: request() asks the system for the permissions not granted yet
 * (through the Activity's result registry, when the context is a ComponentActivity), then answers through
 * the callback from the real grant state (ContextCompat.checkSelfPermission).
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public void request(final OnPermissionCallback callback) {
        final Activity activity = findActivity(mContext);
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            answer(callback, null);
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + REQUEST_KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    answer(callback, activity);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /** asked: the Activity that has just asked the user, or null when nobody was asked. */
    private void answer(OnPermissionCallback callback, Activity asked) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (isGranted(permission)) {
                granted.add(new RequestedPermission(permission, false));
            } else {
                boolean doNotAskAgain = asked != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(asked, permission);
                denied.add(new RequestedPermission(permission, doNotAskAgain));
            }
        }
        callback.onResult(granted, denied);
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
