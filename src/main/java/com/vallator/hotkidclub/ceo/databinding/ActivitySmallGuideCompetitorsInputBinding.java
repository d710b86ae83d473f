/*
 * Declares the typed view handles for the activity_small_guide_competitors_input layout, along
 * with the static inflate and bind entry points. Each overload routes to the ViewDataBinding
 * helpers with R.layout.activity_small_guide_competitors_input. The resulting subclass passes the
 * views into the protected constructor. No layout variables exist, so the binding serves only as a
 * holder for these views and the included toolbar binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class ActivitySmallGuideCompetitorsInputBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnConfirm;

    @NonNull
    public final EditText etPriceCount;

    @NonNull
    public final ShapeFrameLayout frameBtn;

    /**
     * Binding of the included toolbar layout, not a view; the subclass registers and observes it
     * as its only local field.
     */
    @NonNull
    public final ToolbarBinding includeBar;

    @NonNull
    public final RoundImageView ivExample;

    @NonNull
    public final RecyclerView recycleImgView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvName4;

    @NonNull
    public final TextView tvOrderImg;

    @NonNull
    public final TextView tvOrderItem;

    /**
     * The subclass supplies these arguments from fixed slots of its bindings array; each is kept
     * in a final field and never reassigned.
     */
    protected ActivitySmallGuideCompetitorsInputBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeButton btnConfirm, EditText etPriceCount,
        ShapeFrameLayout frameBtn, ToolbarBinding includeBar, RoundImageView ivExample,
        RecyclerView recycleImgView, RecyclerView recycleView, TextView tvName4, TextView tvOrderImg,
        TextView tvOrderItem) {
        // _localFieldCount sizes the base class's local field tracking; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etPriceCount = etPriceCount;
        this.frameBtn = frameBtn;
        this.includeBar = includeBar;
        this.ivExample = ivExample;
        this.recycleImgView = recycleImgView;
        this.recycleView = recycleView;
        this.tvName4 = tvName4;
        this.tvOrderImg = tvOrderImg;
        this.tvOrderItem = tvOrderItem;
    }

    /**
     * With attachToRoot false, root only contributes layout parameters and the inflated view is
     * returned unattached.
     */
    @NonNull
    public static ActivitySmallGuideCompetitorsInputBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
    */
    @NonNull
    @Deprecated
    public static ActivitySmallGuideCompetitorsInputBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        // Looks the binding up by layout id, so the object is the type registered for this layout,
        // returned as the abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_guide_competitors_input, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivitySmallGuideCompetitorsInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #inflate(LayoutInflater)} instead
    */
    @NonNull
    @Deprecated
    public static ActivitySmallGuideCompetitorsInputBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Equivalent to the three-argument form with a null root and attachToRoot false, but with
        // a caller-chosen component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_small_guide_competitors_input, null, false, _bindingComponent);
    }

    /**
     * Expects the root view of an existing activity_small_guide_competitors_input inflation.
     */
    public static ActivitySmallGuideCompetitorsInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    @deprecated use {@link #bind(View)} instead
    */
    @Deprecated
    public static ActivitySmallGuideCompetitorsInputBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // The cast holds only when the view was inflated from the layout named here.
        return (ActivitySmallGuideCompetitorsInputBinding)bind(_bindingComponent, view, R.layout.activity_small_guide_competitors_input);
    }
}
