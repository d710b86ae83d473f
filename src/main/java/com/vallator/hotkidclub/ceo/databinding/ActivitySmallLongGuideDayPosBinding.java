/*
 * Gives typed access to the activity_small_long_guide_day_pos layout: a ShapeButton, an EditText,
 * two ShapeLinearLayouts, a RecyclerView, the nested toolbar binding, six TextViews and one
 * ShapeTextView. A concrete subclass passes every view into the protected constructor, which keeps
 * each in a final field for the binding's life. The static inflate and bind factories all reach
 * ViewDataBinding with this single layout id, and the overloads without a component argument fill
 * in DataBindingUtil's default component.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallLongGuideDayPosBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnCommit;
    @NonNull
    public final EditText etPriceCount;
    /**
     * A nested binding for the included toolbar, not a View; use its own fields to reach the
     * toolbar's views.
     */
    @NonNull
    public final ToolbarBinding includeBar;
    @NonNull
    public final ShapeLinearLayout llBtn;
    @NonNull
    public final RecyclerView recycleView;
    /**
     * Kept in its own field under this name, distinct from the binding's getRoot() accessor.
     */
    @NonNull
    public final ShapeLinearLayout rootView;
    @NonNull
    public final TextView tvCompetitors;
    @NonNull
    public final TextView tvDealer;
    @NonNull
    public final ShapeTextView tvExamine;
    @NonNull
    public final TextView tvOrderItem;
    @NonNull
    public final TextView tvTerminal;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVenue;
    /**
     * Thirteen arguments after the first three, in alphabetical order of field name; six of them
     * are plain TextViews, so swapping tvDealer and tvTerminal, for example, would still compile
     * and wire the wrong views.
     */
    protected ActivitySmallLongGuideDayPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton btnCommit, EditText etPriceCount, ToolbarBinding includeBar, ShapeLinearLayout llBtn,
            RecyclerView recycleView, ShapeLinearLayout rootView, TextView tvCompetitors, TextView tvDealer,
            ShapeTextView tvExamine, TextView tvOrderItem, TextView tvTerminal, TextView tvTime, TextView tvVenue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etPriceCount = etPriceCount;
        this.includeBar = includeBar;
        this.llBtn = llBtn;
        this.recycleView = recycleView;
        this.rootView = rootView;
        this.tvCompetitors = tvCompetitors;
        this.tvDealer = tvDealer;
        this.tvExamine = tvExamine;
        this.tvOrderItem = tvOrderItem;
        this.tvTerminal = tvTerminal;
        this.tvTime = tvTime;
        this.tvVenue = tvVenue;
    }

    @NonNull
    public static ActivitySmallLongGuideDayPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmallLongGuideDayPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater rules, root provides the new view's layout params, and attachToRoot
        // alone decides whether the view is added to it.
        return ViewDataBinding.<ActivitySmallLongGuideDayPosBinding>inflateInternal(inflater, R.layout.activity_small_long_guide_day_pos, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmallLongGuideDayPosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params and must be
        // attached by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmallLongGuideDayPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, matching the no-parent inflate above.
        return ViewDataBinding.<ActivitySmallLongGuideDayPosBinding>inflateInternal(inflater, R.layout.activity_small_long_guide_day_pos, null, false, component);
    }
    public static ActivitySmallLongGuideDayPosBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than building new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmallLongGuideDayPosBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup being made for this class's own layout id.
        return (ActivitySmallLongGuideDayPosBinding)bind(component, view, R.layout.activity_small_long_guide_day_pos);
    }
}
