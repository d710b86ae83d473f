/*
 * Creates, shows and dismisses one loading dialog kept in a single field, so every show call
 * replaces the dialog that later cancel and isShow calls act on. The AppCompatActivity variants
 * also register a lifecycle observer that dismisses the current dialog when that activity is
 * destroyed; the plain Activity variant does not. A dialog is shown only while its activity is not
 * finishing. Cancelling skips the dismiss when the dialog's activity is finishing or destroyed.
 */
package com.vallator.hotkidclub.ceo.mvp.net;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public class LoadingDialog {

    /**
     * Holds the most recently created dialog; each show call cancels the earlier one before
     * replacing it.
     */
    public SweetAlertDialog dialog;

    /**
     * Shows a loading dialog with the given message; it is dismissed when the activity is destroyed.
     */
    public SweetAlertDialog showDialogForLoading(AppCompatActivity pActivity, String pMsg, boolean pCancelable) {

        // Each call adds another observer. At ON_DESTROY it dismisses whatever dialog the field
        // holds then, which may be newer than the one this call created.
        pActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (null != dialog && event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss();
            }
        });


        cancelDialogForLoading();
        dialog = new SweetAlertDialog(pActivity, pMsg, pCancelable);
        // The dialog is still created and returned when the activity is finishing, but it is not
        // shown.
        if ((pActivity != null) && !pActivity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Shows a non-cancelable loading dialog; it is dismissed when the activity is destroyed.
     */
    public SweetAlertDialog showDialogForLoading(AppCompatActivity pActivity) {

        pActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (null != dialog && event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss();
            }
        });

        cancelDialogForLoading();
        this.dialog = new SweetAlertDialog(pActivity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleText("请稍候...");
        if ((pActivity != null) && !pActivity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Shows a non-cancelable loading dialog.
     */
    public SweetAlertDialog showDialogForLoading(Activity pActivity) {
        // No lifecycle observer is added here, so the caller must cancel this dialog itself.
        cancelDialogForLoading();
        this.dialog = new SweetAlertDialog(pActivity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleText("请稍候...");
        if ((pActivity != null) && !pActivity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    public void cancelDialogForLoading() {
        // Does nothing when no dialog exists or it is not showing. Any exception from the context
        // check or dismiss is printed, not rethrown.
        if (null != dialog && dialog.isShowing()) {
            try {
                // skip dismissing when the owning activity is already going away
                Context baseContext = dialog.getContext();
                if (baseContext instanceof Activity) {
                    Activity currentActivity = (Activity) baseContext;
                    if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
                        return;
                    }
                }
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isShow() {
        if (dialog != null) {
            return this.dialog.isShowing();
        }
        return false;
    }
}
