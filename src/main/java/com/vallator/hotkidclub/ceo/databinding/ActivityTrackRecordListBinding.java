/*
 * Typed handle for the track-record list layout, exposing the included white header binding and a
 * recycler view. The static inflate and bind methods fix the resource to
 * activity_track_record_list and hand the work to ViewDataBinding, whose concrete subclass fills
 * the two fields.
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

import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityTrackRecordListBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Called by the subclass with views it has already located and cast.
   */
  protected ActivityTrackRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recycleView = recycleView;
  }

  /**
   * root supplies layout params and is the parent only if attachToRoot is true.
   */
  @NonNull
  public static ActivityTrackRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_track_record_list with the given component and returns its binding.
    return ViewDataBinding.<ActivityTrackRecordListBinding>inflateInternal(inflater, R.layout.activity_track_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackRecordListBinding>inflateInternal(inflater, R.layout.activity_track_record_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityTrackRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the cast expects.
    return (ActivityTrackRecordListBinding)bind(component, view, R.layout.activity_track_record_list);
  }
}
