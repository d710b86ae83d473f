package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

/**
 * Exposes the views of dialog_arrange_inventory. Each field is final and refers to one view for
 * the life of the binding. The layout root is not among them; the subclass keeps it privately.
 */
public abstract class DialogArrangeInventoryBinding extends ViewDataBinding {

    @NonNull
    public final com.hjq.shape.view.ShapeButton btnCancel;
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnConform;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llRetail;
    @NonNull
    public final android.widget.LinearLayout llWholesale;
    @NonNull
    public final com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView regulatorRetail;
    @NonNull
    public final com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView regulatorWholesale;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInventory;
    @NonNull
    public final android.widget.TextView tvSpecs;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvYearMonth;

    /**
     * Inflates the view hierarchy rooted at {@code root}. The root will be used as the parent
     * of the inflated views.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @param root     The root to be used as the parent of the inflated views
     * @param component   The bindingComponent associated with your library
     * @return The new instance of DialogArrangeInventoryBinding for the inflated View hierarchy
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout params. With
        // true, the view is added to it at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_arrange_inventory, root, attachToRoot, component);
    }

    /**
     * Inflates the view hierarchy rooted at {@code root}. The root will be used as the parent
     * of the inflated views.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @param root     The root to be used as the parent of the inflated views
     * @return The new instance of DialogArrangeInventoryBinding for the inflated View hierarchy
     */
    @NonNull
    public static DialogArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil. If none was set, null is
        // passed, the same as the deprecated overload with no component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a View hierarchy from the specified view layout.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @param component   The bindingComponent associated with your library
     * @return The new instance of DialogArrangeInventoryBinding for the inflated View hierarchy
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params on the XML root take effect only once the caller adds
        // the view to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_arrange_inventory, null, false, component);
    }

    /**
     * Inflates a View hierarchy from the specified view layout.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @return The new instance of DialogArrangeInventoryBinding for the inflated View hierarchy
     */
    @NonNull
    public static DialogArrangeInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the XML layout dialog_arrange_inventory to a supplied root.
     * @param view the root view of the XML layout that has been inflated.
     * @param component   The bindingComponent associated with your library
     * @return The new instance of DialogArrangeInventoryBinding for the inflated View hierarchy
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static DialogArrangeInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_arrange_inventory, because the result is
        // cast to this type.
        return (DialogArrangeInventoryBinding)bind(component, view, R.layout.dialog_arrange_inventory);
    }

    /**
     * Binds the XML layout dialog_arrange_inventory to a supplied root.
     * @param view the root view of the XML layout that has been inflated.
     * @return The new instance of DialogArrangeInventoryBinding for the inflated View hierarchy
     */
    @NonNull
    public static DialogArrangeInventoryBinding bind(@NonNull View view) {
        // Binds with the default component, which may be null if none was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass passes 0 for localFieldCount because nothing is observed. Many parameters share
     * a type (two buttons, two linear layouts, two regulators, several text views), so a swapped
     * argument compiles but misassigns views. For example, exchanging regulatorRetail and
     * regulatorWholesale would still compile.
     */
    protected DialogArrangeInventoryBinding(Object bindingComponent, View root, int localFieldCount
            , com.hjq.shape.view.ShapeButton btnCancel
            , com.hjq.shape.view.ShapeButton btnConform
            , com.hjq.shape.layout.ShapeLinearLayout llContent
            , android.widget.LinearLayout llRetail
            , android.widget.LinearLayout llWholesale
            , com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView regulatorRetail
            , com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView regulatorWholesale
            , androidx.recyclerview.widget.RecyclerView rvView
            , androidx.appcompat.widget.AppCompatTextView tvInventory
            , android.widget.TextView tvSpecs
            , android.widget.TextView tvTitle
            , android.widget.TextView tvUnit
            , androidx.appcompat.widget.AppCompatTextView tvYearMonth
    ) {
        // The superclass constructor runs before the fields are set, so every view field is null
        // while it runs.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConform = btnConform;
        this.llContent = llContent;
        this.llRetail = llRetail;
        this.llWholesale = llWholesale;
        this.regulatorRetail = regulatorRetail;
        this.regulatorWholesale = regulatorWholesale;
        this.rvView = rvView;
        this.tvInventory = tvInventory;
        this.tvSpecs = tvSpecs;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvYearMonth = tvYearMonth;
    }

}
