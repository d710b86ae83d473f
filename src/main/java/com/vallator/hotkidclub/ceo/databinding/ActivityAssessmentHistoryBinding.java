/*
 * Exposes the views of the assessment-history layout as typed, final fields and provides static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. Those overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_assessment_history, which build the concrete subclass. Because the fields are
 * assigned only in the protected constructor, they keep the same view objects for the life of the
 * binding.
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

public abstract class ActivityAssessmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Called by the concrete subclass with views it has already found in the inflated hierarchy;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityAssessmentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recycleView,
      SmartRefreshLayout refresh, Toolbar toolbar, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityAssessmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssessmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityAssessmentHistoryBinding>inflateInternal(inflater, R.layout.activity_assessment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssessmentHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssessmentHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the returned root has no layout parameters until
    // a caller adds it to a container.
    return ViewDataBinding.<ActivityAssessmentHistoryBinding>inflateInternal(inflater, R.layout.activity_assessment_history, null, false, component);
  }

  public static ActivityAssessmentHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentHistoryBinding bind(View view, Object component) {
    // The layout id lets the base bind choose which binding class to build around the existing
    // view, and the result is cast to this type.
    return (ActivityAssessmentHistoryBinding)bind(component, view, R.layout.activity_assessment_history);
  }
}
