package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;

/**
 * The forced update prompt of the main screens, shown when the installed version is below the
 * minimum version the server asks for: one {@link UpdateVersionDialog} a page, reused while that
 * page is alive.
 */
public class VersionUpdateDialog {

    private static final VersionUpdateDialog INSTANCE = new VersionUpdateDialog();

    private UpdateVersionDialog.Builder mBuilder;

    private VersionUpdateDialog() {
    }

    public static VersionUpdateDialog getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mBuilder == null || mBuilder.getActivity() != activity) {
            mBuilder = new UpdateVersionDialog.Builder(activity);
        }
        mBuilder.show();
    }
}
