/*
 * Holds typed handles for the offline item inventory dialog's seven views and exposes inflate and
 * bind entry points for R.layout.dialog_offline_item_inventory. Inflating creates the tree and the
 * binding together, while bind attaches a binding to an existing tree. The subclass constructor
 * supplies the views, and this constructor just stores them.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView;

public abstract class DialogOfflineItemInventoryBinding extends ViewDataBinding {

    /**
     * Unlike the other dialog bindings here, this one exposes the root view itself; the subclass
     * fills this field from slot 0.
     */
    public final ShapeConstraintLayout clSaleBoxNum;

    public final LinearLayout llSaleRetail;

    public final LinearLayout llSaleWholesale;

    public final SimpleNumRegulatorView regulatorSaleRetail;

    public final SimpleNumRegulatorView regulatorSaleWholesale;

    public final TextView tvSaleUnit;

    /**
     * tvTitle is typed AppCompatTextView rather than TextView, so the layout must declare that
     * class at this id for the subclass cast to succeed.
     */
    public final AppCompatTextView tvTitle;

    /**
     * Argument order is alphabetical by field name, and subclasses depend on that order when
     * passing views.
     */
    protected DialogOfflineItemInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeConstraintLayout clSaleBoxNum, LinearLayout llSaleRetail, LinearLayout llSaleWholesale,
            SimpleNumRegulatorView regulatorSaleRetail, SimpleNumRegulatorView regulatorSaleWholesale,
            TextView tvSaleUnit, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSaleBoxNum = clSaleBoxNum;
        this.llSaleRetail = llSaleRetail;
        this.llSaleWholesale = llSaleWholesale;
        this.regulatorSaleRetail = regulatorSaleRetail;
        this.regulatorSaleWholesale = regulatorSaleWholesale;
        this.tvSaleUnit = tvSaleUnit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogOfflineItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fetch DataBindingUtil.getDefaultComponent() and forward to
        // the deprecated ones, which take an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOfflineItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOfflineItemInventoryBinding>inflateInternal(inflater, R.layout.dialog_offline_item_inventory, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOfflineItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOfflineItemInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller attaches getRoot() where it is
        // needed.
        return ViewDataBinding.<DialogOfflineItemInventoryBinding>inflateInternal(inflater, R.layout.dialog_offline_item_inventory, null, false, component);
    }

    @NonNull
    public static DialogOfflineItemInventoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOfflineItemInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout id is what makes the cast to this class valid.
        return (DialogOfflineItemInventoryBinding)bind(component, view, R.layout.dialog_offline_item_inventory);
    }
}
