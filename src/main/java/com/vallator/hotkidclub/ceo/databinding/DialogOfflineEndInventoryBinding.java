/*
 * Declares the typed view handles for the offline end-of-inventory dialog and the static entry
 * points that create them. inflate builds the view tree from R.layout.dialog_offline_end_inventory
 * and returns the binding, while bind wraps a tree that is already inflated. Either way the
 * concrete subclass supplies the views to the constructor, which only stores them. The fields are
 * final, so each view reference is fixed for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView;

public abstract class DialogOfflineEndInventoryBinding extends ViewDataBinding {

    public final ShapeButton btnCancel;

    public final ShapeButton btnConform;

    public final ShapeConstraintLayout clEndInventoryBoxNum;

    public final LinearLayout llEndRetail;

    public final LinearLayout llEndWholesale;

    public final LinearLayout llReplenishRetail;

    public final LinearLayout llReplenishWholesale;

    public final RecyclerView recyclerView;

    public final SimpleNumRegulatorView regulatorEndRetail;

    public final SimpleNumRegulatorView regulatorEndWholesale;

    public final SimpleNumRegulatorView regulatorReplenishRetail;

    public final SimpleNumRegulatorView regulatorReplenishWholesale;

    public final TextView tvDateConsumeInventoryBoxNum;

    public final TextView tvEndTip;

    public final TextView tvEndUnit;

    public final TextView tvReplenishUnit;

    public final TextView tvStartTip;

    public final TextView tvTitle;

    /**
     * Parameters arrive in alphabetical field order, not layout order, and a subclass must pass
     * each view in its position or the views land in the wrong fields. _localFieldCount is the
     * number of observable fields the binding tracks, and it is passed straight to
     * ViewDataBinding.
     */
    protected DialogOfflineEndInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton btnCancel, ShapeButton btnConform, ShapeConstraintLayout clEndInventoryBoxNum,
            LinearLayout llEndRetail, LinearLayout llEndWholesale, LinearLayout llReplenishRetail,
            LinearLayout llReplenishWholesale, RecyclerView recyclerView, SimpleNumRegulatorView regulatorEndRetail,
            SimpleNumRegulatorView regulatorEndWholesale, SimpleNumRegulatorView regulatorReplenishRetail,
            SimpleNumRegulatorView regulatorReplenishWholesale, TextView tvDateConsumeInventoryBoxNum,
            TextView tvEndTip, TextView tvEndUnit, TextView tvReplenishUnit, TextView tvStartTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConform = btnConform;
        this.clEndInventoryBoxNum = clEndInventoryBoxNum;
        this.llEndRetail = llEndRetail;
        this.llEndWholesale = llEndWholesale;
        this.llReplenishRetail = llReplenishRetail;
        this.llReplenishWholesale = llReplenishWholesale;
        this.recyclerView = recyclerView;
        this.regulatorEndRetail = regulatorEndRetail;
        this.regulatorEndWholesale = regulatorEndWholesale;
        this.regulatorReplenishRetail = regulatorReplenishRetail;
        this.regulatorReplenishWholesale = regulatorReplenishWholesale;
        this.tvDateConsumeInventoryBoxNum = tvDateConsumeInventoryBoxNum;
        this.tvEndTip = tvEndTip;
        this.tvEndUnit = tvEndUnit;
        this.tvReplenishUnit = tvReplenishUnit;
        this.tvStartTip = tvStartTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogOfflineEndInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so callers need not supply a
        // component. With attachToRoot false, root only supplies layout parameters and the caller
        // adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOfflineEndInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root, typed as this
        // class.
        return ViewDataBinding.<DialogOfflineEndInventoryBinding>inflateInternal(inflater, R.layout.dialog_offline_end_inventory, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOfflineEndInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOfflineEndInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, so the caller must attach
        // binding.getRoot() itself.
        return ViewDataBinding.<DialogOfflineEndInventoryBinding>inflateInternal(inflater, R.layout.dialog_offline_end_inventory, null, false, component);
    }

    @NonNull
    public static DialogOfflineEndInventoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the view passed should be that layout's
        // root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOfflineEndInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the bind call is given this layout id, so it yields the binding
        // class for dialog_offline_end_inventory.
        return (DialogOfflineEndInventoryBinding)bind(component, view, R.layout.dialog_offline_end_inventory);
    }
}
