/*
 * Declares the views of fragment_visit_customer_ready as public final fields, plus the static
 * factories that create or attach a binding for that layout. The inflate overloads inflate the
 * layout and the bind overloads wrap an already inflated view. Both routes end in ViewDataBinding
 * calls keyed by R.layout.fragment_visit_customer_ready, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). A subclass passes the concrete views to
 * the protected constructor, which stores each in a final field exactly once.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component.VisitCustomerInStoreReadyComponent;

/**
 * Data binding for the fragment_visit_customer_ready layout.
 */
public abstract class FragmentVisitCustomerReadyBinding extends ViewDataBinding {

    /** The bottom. */
    @NonNull
    public final RelativeLayout bottom;

    /** The cl progress. */
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout clProgress;

    /** The component in store ready. */
    @NonNull
    public final VisitCustomerInStoreReadyComponent componentInStore;

    /** The name. */
    @NonNull
    public final LinearLayout name;

    /** The tv not visit days. */
    @NonNull
    public final TextView notVisitDays;

    /** The progress. */
    @NonNull
    public final ImageView progress;

    /** The tv store address. */
    @NonNull
    public final TextView storeAddress;

    /** The tv store name. */
    @NonNull
    public final TextView storeName;

    /** The top layout. */
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout topLayout;

    /** The tv last. */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvLast;

    /** The tv next. */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvNext;

    /** The tv type. */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvType;

    /** The Word 1. */
    @NonNull
    public final TextView word1;

    /** The Word 2. */
    @NonNull
    public final TextView word2;

    /** The Word 3. */
    @NonNull
    public final TextView word3;

    /** The Word 4. */
    @NonNull
    public final TextView word4;

    /** The Word 5. */
    @NonNull
    public final TextView word5;

    /**
     * Instantiates a new fragment visit customer ready binding.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     */
    protected FragmentVisitCustomerReadyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomRel
        , com.hjq.shape.layout.ShapeConstraintLayout clProgressSCL
        , VisitCustomerInStoreReadyComponent readyComponentInStore
        , LinearLayout nameLL
        , TextView notVisitDaysTV
        , ImageView progressIV
        , TextView storeAddressTV
        , TextView storeNameTV
        , com.hjq.shape.layout.ShapeConstraintLayout topLayoutSCL
        , com.hjq.shape.view.ShapeTextView tvLastTV
        , com.hjq.shape.view.ShapeTextView tvNextTV
        , com.hjq.shape.view.ShapeTextView tvTypeTV
        , TextView word1TV
        , TextView word2TV
        , TextView word3TV
        , TextView word4TV
        , TextView word5TV
    ) {
        // _localFieldCount is the number of observed fields the base class tracks, and
        // FragmentVisitCustomerReadyBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take the arguments purely by position. Adjacent parameters share types, such as
        // three ShapeTextView and five TextView in a row, so a swapped order in a subclass still
        // compiles but puts the wrong view in a field.
        this.bottom = bottomRel;
        this.clProgress = clProgressSCL;
        this.componentInStore = readyComponentInStore;
        this.name = nameLL;
        this.notVisitDays = notVisitDaysTV;
        this.progress = progressIV;
        this.storeAddress = storeAddressTV;
        this.storeName = storeNameTV;
        this.topLayout = topLayoutSCL;
        this.tvLast = tvLastTV;
        this.tvNext = tvNextTV;
        this.tvType = tvTypeTV;
        this.word1 = word1TV;
        this.word2 = word2TV;
        this.word3 = word3TV;
        this.word4 = word4TV;
        this.word5 = word5TV;
    }


    /**
     * Inflates the fragment_visit_customer_ready layout.
     *
     * @param inflater the inflater
     * @return the fragment visit customer ready binding
     */
    @NonNull
    public static FragmentVisitCustomerReadyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Routes through the two-argument overload, so the root is inflated with no parent and not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVisitCustomerReadyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // When attachToParent is true, the root is added to parent. When it is false, a non-null
        // parent only supplies layout params.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVisitCustomerReadyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // The cast relies on inflateInternal returning the binding type that matches this layout
        // id.
        return (FragmentVisitCustomerReadyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_customer_ready, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVisitCustomerReadyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // With a null parent and false, the returned root has no parent until the caller adds it.
        return (FragmentVisitCustomerReadyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visit_customer_ready, null, false, component);
    }


    /**
     * Binds an existing fragment_visit_customer_ready view.
     *
     * @param view the view
     * @return the fragment visit customer ready binding
     */
    @NonNull
    public static FragmentVisitCustomerReadyBinding bind(@NonNull final View view) {
        // Uses the default component. The view is expected to be the root of
        // fragment_visit_customer_ready.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVisitCustomerReadyBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Calls ViewDataBinding's static bind with the layout id and casts the result to this
        // type.
        return (FragmentVisitCustomerReadyBinding)bind(component, view, R.layout.fragment_visit_customer_ready);
    }

}
