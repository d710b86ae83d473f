package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

/**
 * Exposes the views of condition_filter_pop_window. Each field is final, so it refers to the same
 * view for the life of the binding. The subclass supplies the concrete views from the inflated
 * hierarchy.
 */
public abstract class ConditionFilterPopWindowBinding extends ViewDataBinding {

    @NonNull
    public final com.hjq.shape.view.ShapeButton btnCancel;
    @NonNull
    public final com.hjq.shape.view.ShapeButton btnConfirm;
    @NonNull
    public final android.widget.LinearLayout btnGroup;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout llTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    /**
     * Inflates the view hierarchy rooted at {@code root}. The root will be used as the parent
     * of the inflated views.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @param root     The root to be used as the parent of the inflated views
     * @param component   The bindingComponent associated with your library
     * @return The new instance of ConditionFilterPopWindowBinding for the inflated View hierarchy
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static ConditionFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout params and
        // the view is not added to it. With attachToRoot true, the view is added to the root
        // immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.condition_filter_pop_window, root, attachToRoot, component);
    }

    /**
     * Inflates the view hierarchy rooted at {@code root}. The root will be used as the parent
     * of the inflated views.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @param root     The root to be used as the parent of the inflated views
     * @return The new instance of ConditionFilterPopWindowBinding for the inflated View hierarchy
     */
    @NonNull
    public static ConditionFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil. If none was ever
        // set, this passes null, the same as the deprecated overload with no component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a View hierarchy from the specified view layout.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @param component   The bindingComponent associated with your library
     * @return The new instance of ConditionFilterPopWindowBinding for the inflated View hierarchy
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static ConditionFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params on the XML root take effect only once the
        // caller adds the view to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.condition_filter_pop_window, null, false, component);
    }

    /**
     * Inflates a View hierarchy from the specified view layout.
     *
     * @param inflater The LayoutInflater to use to inflate the hierarchy
     * @return The new instance of ConditionFilterPopWindowBinding for the inflated View hierarchy
     */
    @NonNull
    public static ConditionFilterPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as the two-argument overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the XML layout condition_filter_pop_window to a supplied root.
     * @param view the root view of the XML layout that has been inflated.
     * @param component   The bindingComponent associated with your library
     * @return The new instance of ConditionFilterPopWindowBinding for the inflated View hierarchy
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static ConditionFilterPopWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated condition_filter_pop_window. The result is cast
        // to this type, so a view from another layout cannot yield this binding.
        return (ConditionFilterPopWindowBinding)bind(component, view, R.layout.condition_filter_pop_window);
    }

    /**
     * Binds the XML layout condition_filter_pop_window to a supplied root.
     * @param view the root view of the XML layout that has been inflated.
     * @return The new instance of ConditionFilterPopWindowBinding for the inflated View hierarchy
     */
    @NonNull
    public static ConditionFilterPopWindowBinding bind(@NonNull View view) {
        // Binds with the default component; see the inflate overloads for what that means when
        // none is set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass passes 0 for localFieldCount because this layout observes no fields. The views
     * must arrive in this exact order, because several share a type and a swap would still
     * compile.
     */
    protected ConditionFilterPopWindowBinding(Object bindingComponent, View root, int localFieldCount
            , com.hjq.shape.view.ShapeButton btnCancel
            , com.hjq.shape.view.ShapeButton btnConfirm
            , android.widget.LinearLayout btnGroup
            , android.widget.FrameLayout container
            , com.hjq.shape.layout.ShapeLinearLayout llTop
            , androidx.recyclerview.widget.RecyclerView recycleView
    ) {
        // The superclass constructor runs before any view field is assigned, so those fields are
        // still null while it runs.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnGroup = btnGroup;
        this.container = container;
        this.llTop = llTop;
        this.recycleView = recycleView;
    }

}
