/*
 * Gives typed access to the views of the activity_small_guide_performance_summary layout: a nested
 * toolbar binding, a RecyclerView and three ShapeTextViews. Each static inflate and bind factory
 * ends in ViewDataBinding's inflation or binding for that one layout id. A concrete subclass
 * supplies the views through the protected constructor, which stores each in a final field for the
 * binding's life.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallGuidePerformanceSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includeBar;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final ShapeTextView tvActiveName;
    @NonNull
    public final ShapeTextView tvActivePrice;
    @NonNull
    public final ShapeTextView tvActiveTime;
    /**
     * The view arguments come in alphabetical order of field name, not layout order, and the three
     * ShapeTextViews share a type, so passing them in the wrong order would still compile.
     */
    protected ActivitySmallGuidePerformanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding includeBar, RecyclerView recycleView, ShapeTextView tvActiveName,
            ShapeTextView tvActivePrice, ShapeTextView tvActiveTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBar = includeBar;
        this.recycleView = recycleView;
        this.tvActiveName = tvActiveName;
        this.tvActivePrice = tvActivePrice;
        this.tvActiveTime = tvActiveTime;
    }

    @NonNull
    public static ActivitySmallGuidePerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmallGuidePerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater rules, root is used for the inflated view's layout params even when
        // attachToRoot is false; it is attached only when attachToRoot is true.
        return ViewDataBinding.<ActivitySmallGuidePerformanceSummaryBinding>inflateInternal(inflater, R.layout.activity_small_guide_performance_summary, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmallGuidePerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmallGuidePerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmallGuidePerformanceSummaryBinding>inflateInternal(inflater, R.layout.activity_small_guide_performance_summary, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySmallGuidePerformanceSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmallGuidePerformanceSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is made with this class's own layout id.
        return (ActivitySmallGuidePerformanceSummaryBinding)bind(component, view, R.layout.activity_small_guide_performance_summary);
    }
}
