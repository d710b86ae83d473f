/*
 * Exposes the views of the assessment-standard layout as typed, final fields: a back image, two
 * recycler views, a refresh container, a toolbar and a right-hand text button. It provides static
 * factories that either inflate R.layout.activity_assessment_standard or wrap a view tree that is
 * already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which ends in ViewDataBinding.inflateInternal or bind.
 * The concrete subclass locates the views and passes them to the protected constructor, which is
 * the only place the fields are set.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityAssessmentStandardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleViewExplain;

  @NonNull
  public final RecyclerView recycleViewRule;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Takes the two RecyclerView instances as separate parameters, and each one is stored in its own
   * field; _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityAssessmentStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recycleViewExplain,
      RecyclerView recycleViewRule, SmartRefreshLayout refresh, Toolbar toolbar,
      TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleViewExplain = recycleViewExplain;
    this.recycleViewRule = recycleViewRule;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityAssessmentStandardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssessmentStandardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAssessmentStandardBinding>inflateInternal(inflater, R.layout.activity_assessment_standard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssessmentStandardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssessmentStandardBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false yields a detached root without layout parameters.
    return ViewDataBinding.<ActivityAssessmentStandardBinding>inflateInternal(inflater, R.layout.activity_assessment_standard, null, false, component);
  }

  public static ActivityAssessmentStandardBinding bind(View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentStandardBinding bind(View view, Object component) {
    // The layout id lets the base bind pick the binding class for the existing view; the cast
    // assumes that view was inflated from this layout.
    return (ActivityAssessmentStandardBinding)bind(component, view, R.layout.activity_assessment_standard);
  }
}
