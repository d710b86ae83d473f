/*
 * Gives typed access to the views of the activity_track_result_success layout: an included
 * title-bar binding and two ShapeTextView widgets. Callers get an instance from inflate, which
 * builds the views from the layout resource, or from bind, which wraps a view tree already built
 * from that same layout. Either way the data binding library creates the concrete subclass, which
 * passes the views it found to the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityTrackResultSuccessBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included header layout rather than a plain view, so the
   * header's own views are reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ShapeTextView tvChainInfo;

  @NonNull
  public final ShapeTextView tvNext;

  /**
   * Only the concrete subclass calls this, after it has found the views, and each reference is set
   * once here.
   */
  protected ActivityTrackResultSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      ShapeTextView tvChainInfo, ShapeTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.tvChainInfo = tvChainInfo;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityTrackResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This shortcut uses DataBindingUtil.getDefaultComponent(), so it behaves like the
    // four-argument form given the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackResultSuccessBinding>inflateInternal(inflater, R.layout.activity_track_result_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached and the caller places it, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackResultSuccessBinding>inflateInternal(inflater, R.layout.activity_track_result_success, null, false, component);
  }

  public static ActivityTrackResultSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackResultSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_track_result_success for the cast
    // to this binding type to hold.
    return (ActivityTrackResultSuccessBinding)bind(component, view, R.layout.activity_track_result_success);
  }
}
