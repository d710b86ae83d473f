/*
 * Stand-in for getActivity's Toast library (com.hjq.toast.ToastParams, 12.x): what Toaster.show shows.
 * priorityType 0 replaces the toast on screen, 1 queues behind it.
 */
package com.hjq.toast;

import android.widget.Toast;

public class ToastParams {

    public CharSequence text;

    public int duration = Toast.LENGTH_SHORT;

    public int priorityType;
}
