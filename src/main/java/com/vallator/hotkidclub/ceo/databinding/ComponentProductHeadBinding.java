/*
 * Exposes the image, short name text and two tag views of the component_product_head layout as
 * final fields. It also offers inflate and bind factories that produce a binding for that layout
 * through the data binding library, using DataBindingUtil.getDefaultComponent() unless a component
 * is passed to a deprecated overload.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ComponentProductHeadBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgImage;
    @NonNull
    public final android.widget.TextView tvProductShortName;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvTag1;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvTag2;
    /**
     * tvTag1 and tvTag2 share a type, so swapping them in a call compiles but binds the wrong
     * views. Callers must keep this parameter order.
     */
    protected ComponentProductHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgImage
        , android.widget.TextView tvProductShortName
        , com.hjq.shape.view.ShapeTextView tvTag1
        , com.hjq.shape.view.ShapeTextView tvTag2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgImage = imgImage;
        this.tvProductShortName = tvProductShortName;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
    }
    // static methods
    @NonNull
    public static ComponentProductHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the returned view
        // is not yet in the hierarchy.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentProductHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, which is cast to this type.
        return (ComponentProductHeadBinding)inflateInternal(inflater, R.layout.component_product_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentProductHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the overload below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentProductHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ComponentProductHeadBinding)inflateInternal(inflater, R.layout.component_product_head, null, false, bindingComponent);
    }
    @NonNull
    public static ComponentProductHeadBinding bind(@NonNull View view) {
        // For a view already inflated from component_product_head. The result is cast from
        // ViewDataBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentProductHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentProductHeadBinding)bind(bindingComponent, view, R.layout.component_product_head);
    }
}
