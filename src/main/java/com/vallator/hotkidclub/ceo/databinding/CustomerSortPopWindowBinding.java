package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

/**
 * Exposes the views of customer_sort_pop_window. The fields are final, so each refers to one view
 * for the life of the binding. The concrete views come from the subclass.
 */
public abstract class CustomerSortPopWindowBinding extends ViewDataBinding {

    @NonNull
    public final com.hjq.shape.view.ShapeButton btnCancel;
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnConfirm;
    @NonNull
    public final android.widget.LinearLayout btnGroup;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView link;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout llTop;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rbEndTime;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rbStartTime;
    @NonNull
    public final android.widget.RadioGroup rgTimeDetail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOutcome;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout slRoot;

    /**
     * Inflates the view hierarchy rooted at {@code root}. The root will be used as the parent
     * of the inflated views.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @param root     The root to be used as the parent of the inflated views
     * @param component   The bindingComponent associated with your library
     * @return The new instance of CustomerSortPopWindowBinding for the inflated View hierarchy
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static CustomerSortPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout params. With
        // true, the view is added to the root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.customer_sort_pop_window, root, attachToRoot, component);
    }

    /**
     * Inflates the view hierarchy rooted at {@code root}. The root will be used as the parent
     * of the inflated views.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @param root     The root to be used as the parent of the inflated views
     * @return The new instance of CustomerSortPopWindowBinding for the inflated View hierarchy
     */
    @NonNull
    public static CustomerSortPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil. If none was set, null is
        // passed, matching the deprecated overload with no component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a View hierarchy from the specified view layout.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @param component   The bindingComponent associated with your library
     * @return The new instance of CustomerSortPopWindowBinding for the inflated View hierarchy
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static CustomerSortPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params on the XML root apply only after the caller adds the
        // view to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.customer_sort_pop_window, null, false, component);
    }

    /**
     * Inflates a View hierarchy from the specified view layout.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @return The new instance of CustomerSortPopWindowBinding for the inflated View hierarchy
     */
    @NonNull
    public static CustomerSortPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the XML layout customer_sort_pop_window to a supplied root.
     * @param view the root view of the XML layout that has been inflated.
     * @param component   The bindingComponent associated with your library
     * @return The new instance of CustomerSortPopWindowBinding for the inflated View hierarchy
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static CustomerSortPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated customer_sort_pop_window, because the result is
        // cast to this type.
        return (CustomerSortPopWindowBinding)bind(component, view, R.layout.customer_sort_pop_window);
    }

    /**
     * Binds the XML layout customer_sort_pop_window to a supplied root.
     * @param view the root view of the XML layout that has been inflated.
     * @return The new instance of CustomerSortPopWindowBinding for the inflated View hierarchy
     */
    @NonNull
    public static CustomerSortPopWindowBinding bind(@NonNull View view) {
        // Binds with the default component, which may be null if none was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass passes 0 for localFieldCount because nothing is observed. Several parameters
     * share a type (two buttons, two radio buttons, two shape layouts), so a reordered argument
     * still compiles but puts the wrong view in a field.
     */
    protected CustomerSortPopWindowBinding(Object bindingComponent, View root, int localFieldCount
            , com.hjq.shape.view.ShapeButton btnCancel
            , com.hjq.shape.view.ShapeButton btnConfirm
            , android.widget.LinearLayout btnGroup
            , android.widget.FrameLayout container
            , android.widget.TextView link
            , com.hjq.shape.layout.ShapeLinearLayout llTop
            , com.hjq.shape.view.ShapeRadioButton rbEndTime
            , com.hjq.shape.view.ShapeRadioButton rbStartTime
            , android.widget.RadioGroup rgTimeDetail
            , androidx.recyclerview.widget.RecyclerView rvOutcome
            , com.hjq.shape.layout.ShapeLinearLayout slRoot
    ) {
        // The superclass constructor runs first, so every view field is null while it runs.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnGroup = btnGroup;
        this.container = container;
        this.link = link;
        this.llTop = llTop;
        this.rbEndTime = rbEndTime;
        this.rbStartTime = rbStartTime;
        this.rgTimeDetail = rgTimeDetail;
        this.rvOutcome = rvOutcome;
        this.slRoot = slRoot;
    }

}
