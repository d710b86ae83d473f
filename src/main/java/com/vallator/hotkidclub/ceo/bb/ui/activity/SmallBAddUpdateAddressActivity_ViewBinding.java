/*
 * Attaches click listeners to the save button and the address-details view, both forwarding to the
 * activity's onClick, without storing either view in an activity field. unbind only removes those
 * two listeners.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallator.hotkidclub.ceo.R;

/**
 * Only listeners are bound here, so the target's fields are never touched by construction or
 * unbind.
 */
public final class SmallBAddUpdateAddressActivity_ViewBinding implements Unbinder {
    private SmallBAddUpdateAddressActivity target;

    /**
     * These two references are the only way unbind can reach the clicked views, since the activity
     * has no fields for them.
     */
    private View view7f09010f;
    private View view7f0900a0;

    public SmallBAddUpdateAddressActivity_ViewBinding(SmallBAddUpdateAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmallBAddUpdateAddressActivity_ViewBinding(final SmallBAddUpdateAddressActivity target, View source) {
        this.target = target;

        View view;
        // Required even though no field is set, so a layout without btn_save_address fails
        // construction.
        view = Utils.findRequiredView(source, R.id.btn_save_address, "method 'onClick'");
        view7f09010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Shares onClick with the save button, so the handler must tell the two apart by the view
        // passed in.
        view = Utils.findRequiredView(source, R.id.address_details_tv, "method 'onClick'");
        view7f0900a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw at the check.
        SmallBAddUpdateAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing both listeners releases the captured activity from the views.
        view7f09010f.setOnClickListener(null);
        view7f09010f = null;
        view7f0900a0.setOnClickListener(null);
        view7f0900a0 = null;
    }
}
