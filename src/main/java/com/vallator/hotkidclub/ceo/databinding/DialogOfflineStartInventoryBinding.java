/*
 * Declares the typed views of the offline start-of-inventory dialog and the static factories for
 * R.layout.dialog_offline_start_inventory. inflate creates the tree and its binding, and bind
 * wraps a tree that already exists. In both cases the concrete subclass passes the views into the
 * constructor, which only assigns the final fields.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView;

public abstract class DialogOfflineStartInventoryBinding extends ViewDataBinding {

    public final ShapeButton btnCancel;

    public final ShapeButton btnConform;

    public final LinearLayout llRetail;

    public final LinearLayout llWholesale;

    public final SimpleNumRegulatorView regulatorRetail;

    public final SimpleNumRegulatorView regulatorWholesale;

    public final TextView tvStartTip;

    public final TextView tvTitle;

    public final TextView tvUnit;

    /**
     * Views must be passed in this alphabetical order, which the subclass reads from differently
     * numbered slots.
     */
    protected DialogOfflineStartInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton btnCancel, ShapeButton btnConform, LinearLayout llRetail, LinearLayout llWholesale,
            SimpleNumRegulatorView regulatorRetail, SimpleNumRegulatorView regulatorWholesale, TextView tvStartTip,
            TextView tvTitle, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConform = btnConform;
        this.llRetail = llRetail;
        this.llWholesale = llWholesale;
        this.regulatorRetail = regulatorRetail;
        this.regulatorWholesale = regulatorWholesale;
        this.tvStartTip = tvStartTip;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static DialogOfflineStartInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so callers only supply an inflater, an optional
        // parent and whether to attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOfflineStartInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and with attachToRoot false the parent only contributes layout
        // parameters.
        return ViewDataBinding.<DialogOfflineStartInventoryBinding>inflateInternal(inflater, R.layout.dialog_offline_start_inventory, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOfflineStartInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOfflineStartInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree comes back detached, so the caller must place binding.getRoot() itself.
        return ViewDataBinding.<DialogOfflineStartInventoryBinding>inflateInternal(inflater, R.layout.dialog_offline_start_inventory, null, false, component);
    }

    @NonNull
    public static DialogOfflineStartInventoryBinding bind(@NonNull View view) {
        // For a tree already inflated from this layout; pass its root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOfflineStartInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout id is what makes the cast to this binding class hold.
        return (DialogOfflineStartInventoryBinding)bind(component, view, R.layout.dialog_offline_start_inventory);
    }
}
