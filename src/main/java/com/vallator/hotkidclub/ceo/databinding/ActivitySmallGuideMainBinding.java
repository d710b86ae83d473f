/*
 * Exposes the views of activity_small_guide_main as typed, non-null fields, with static factories
 * that inflate that layout or wrap an existing root view. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed. The concrete subclass finds
 * the six views and hands them to the protected constructor, which only stores them. Here the
 * title bar is a plain ConstraintLayout field, not a nested binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallGuideMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnClock;

    @NonNull
    public final ShapeButton btnLogout;

    /**
     * A ConstraintLayout view, not a nested binding, so title-bar children are reached through
     * their own fields, such as tvTitle.
     */
    @NonNull
    public final ConstraintLayout includeTitleBar;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Only stores the references; the argument order matters, since btnClock and tvTitle are both
     * TextView.
     */
    protected ActivitySmallGuideMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnClock, ShapeButton btnLogout,
        ConstraintLayout includeTitleBar, DslTabLayout tabLayout, TextView tvTitle,
        ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClock = btnClock;
        this.btnLogout = btnLogout;
        this.includeTitleBar = includeTitleBar;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static ActivitySmallGuideMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallGuideMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // applied against a container.
        return ViewDataBinding.<ActivitySmallGuideMainBinding>inflateInternal(inflater, R.layout.activity_small_guide_main, null, false, component);
    }

    @NonNull
    public static ActivitySmallGuideMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmallGuideMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        return ViewDataBinding.<ActivitySmallGuideMainBinding>inflateInternal(inflater, R.layout.activity_small_guide_main, viewGroup, attachToViewGroup, component);
    }

    public static ActivitySmallGuideMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmallGuideMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root of activity_small_guide_main; the base result is cast to
        // this type.
        return (ActivitySmallGuideMainBinding)bind(component, view, R.layout.activity_small_guide_main);
    }
}
