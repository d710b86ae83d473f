/*
 * Declares four typed views of the onsite visit layout and static factories for the binding. The
 * factories either inflate R.layout.component_track_onsite_visit or bind a tree that already
 * exists. Each factory goes through ViewDataBinding with that layout id and casts the result to
 * this type. The protected constructor stores each view once, for a concrete subclass that has
 * found the views.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

public abstract class ComponentTrackOnsiteVisitBinding extends ViewDataBinding {
  /**
   * WithCountEditTextView is a project view class; the object passed in must be of this class or a
   * subclass.
   */
  @NonNull
  public final WithCountEditTextView editVisitRecord;

  /**
   * Also a project view class, under the same type rule as editVisitRecord.
   */
  @NonNull
  public final ImageAdapterComponent imageAdapterComponent;

  @NonNull
  public final AppCompatTextView tvBranchBelongTip;

  @NonNull
  public final AppCompatTextView tvVisitResult;

  protected ComponentTrackOnsiteVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WithCountEditTextView editVisitRecord,
      ImageAdapterComponent imageAdapterComponent, AppCompatTextView tvBranchBelongTip,
      AppCompatTextView tvVisitResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVisitRecord = editVisitRecord;
    this.imageAdapterComponent = imageAdapterComponent;
    this.tvBranchBelongTip = tvBranchBelongTip;
    this.tvVisitResult = tvVisitResult;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  @NonNull
  public static ComponentTrackOnsiteVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the new tree stays unattached and root is used only for layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ComponentTrackOnsiteVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ComponentTrackOnsiteVisitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_track_onsite_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTrackOnsiteVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the caller must attach the returned root view.
   */
  @Deprecated
  @NonNull
  public static ComponentTrackOnsiteVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ComponentTrackOnsiteVisitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.component_track_onsite_visit, null, false, component);
  }

  @NonNull
  public static ComponentTrackOnsiteVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another type.
   */
  @Deprecated
  @NonNull
  public static ComponentTrackOnsiteVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentTrackOnsiteVisitBinding)bind(component, view, R.layout.component_track_onsite_visit);
  }
}
