/*
 * Gives typed, non-null access to the views of activity_small_guide_long_salary, with static
 * factories that either inflate that layout or wrap an existing root. All inflate and bind
 * overloads lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout
 * id, using DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass
 * finds the views and passes them to the protected constructor, which only stores them. The
 * toolbar comes as a nested ToolbarBinding, while cludeView is kept as a plain View.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallGuideLongSalaryBinding extends ViewDataBinding {

    /**
     * Typed only as View, so any widget-specific call needs a cast by the caller.
     */
    @NonNull
    public final View cludeView;

    @NonNull
    public final ToolbarBinding includeBar;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TextView tvActName;

    @NonNull
    public final TextView tvActTime;

    @NonNull
    public final TextView tvMonthlyActualDays;

    @NonNull
    public final TextView tvMonthlyActualSalary;

    @NonNull
    public final TextView tvMonthlyLateEarlyDeduction;

    @NonNull
    public final ShapeTextView tvSalaryDetail;

    @NonNull
    public final TextView tvStatus;

    /**
     * The arguments are positional and five of them are TextView, so swapping two in a caller
     * compiles but sends text to the wrong view.
     */
    protected ActivitySmallGuideLongSalaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View cludeView, ToolbarBinding includeBar,
        RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvActName, TextView tvActTime,
        TextView tvMonthlyActualDays, TextView tvMonthlyActualSalary,
        TextView tvMonthlyLateEarlyDeduction, ShapeTextView tvSalaryDetail, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cludeView = cludeView;
        this.includeBar = includeBar;
        this.recycleView = recycleView;
        this.refresh = refresh;
        this.tvActName = tvActName;
        this.tvActTime = tvActTime;
        this.tvMonthlyActualDays = tvMonthlyActualDays;
        this.tvMonthlyActualSalary = tvMonthlyActualSalary;
        this.tvMonthlyLateEarlyDeduction = tvMonthlyLateEarlyDeduction;
        this.tvSalaryDetail = tvSalaryDetail;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ActivitySmallGuideLongSalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallGuideLongSalaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated without a parent and is not attached, so its layout_ attributes are
        // not resolved against any container.
        return ViewDataBinding.<ActivitySmallGuideLongSalaryBinding>inflateInternal(inflater, R.layout.activity_small_guide_long_salary, null, false, component);
    }

    @NonNull
    public static ActivitySmallGuideLongSalaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallGuideLongSalaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        // viewGroup may be null; attachToViewGroup decides whether the root is added to it or
        // whether it only supplies layout parameters.
        return ViewDataBinding.<ActivitySmallGuideLongSalaryBinding>inflateInternal(inflater, R.layout.activity_small_guide_long_salary, viewGroup, attachToViewGroup, component);
    }

    public static ActivitySmallGuideLongSalaryBinding bind(@NonNull View view) {
        // The view should be the root of activity_small_guide_long_salary, since the base result
        // is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmallGuideLongSalaryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivitySmallGuideLongSalaryBinding)bind(component, view, R.layout.activity_small_guide_long_salary);
    }
}
