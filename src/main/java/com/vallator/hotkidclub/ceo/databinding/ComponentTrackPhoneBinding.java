/*
 * Holds typed references to the seven views of R.layout.component_track_phone and offers the
 * static ways to obtain them. Each inflate overload either inflates the layout itself or forwards
 * to one that does, filling in DataBindingUtil's default component when none is given, while bind
 * wraps a view that is already inflated. The constructor only stores what it receives, so the
 * subclass that calls it decides which inflated view ends up in each field.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.WithCountEditTextView;

public abstract class ComponentTrackPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editCustomerDetail;

  @NonNull
  public final WithCountEditTextView editPhoneRecord;

  @NonNull
  public final LinearLayoutCompat llIntentVisit;

  @NonNull
  public final AppCompatTextView tvBranchBelongTip;

  @NonNull
  public final AppCompatTextView tvCustomerAddress;

  @NonNull
  public final AppCompatTextView tvPhoneResult;

  @NonNull
  public final AppCompatTextView tvVisitDate;

  /**
   * Parameters arrive in field order, and four of them share the type AppCompatTextView, so
   * swapping two still compiles but points the fields at the wrong views.
   */
  protected ComponentTrackPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editCustomerDetail, WithCountEditTextView editPhoneRecord,
      LinearLayoutCompat llIntentVisit, AppCompatTextView tvBranchBelongTip,
      AppCompatTextView tvCustomerAddress, AppCompatTextView tvPhoneResult,
      AppCompatTextView tvVisitDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCustomerDetail = editCustomerDetail;
    this.editPhoneRecord = editPhoneRecord;
    this.llIntentVisit = llIntentVisit;
    this.tvBranchBelongTip = tvBranchBelongTip;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvPhoneResult = tvPhoneResult;
    this.tvVisitDate = tvVisitDate;
  }

  @NonNull
  public static ComponentTrackPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTrackPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ComponentTrackPhoneBinding>inflateInternal(inflater, R.layout.component_track_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTrackPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentTrackPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root is inflated without parent layout parameters.
    return ViewDataBinding.<ComponentTrackPhoneBinding>inflateInternal(inflater, R.layout.component_track_phone, null, false, component);
  }

  public static ComponentTrackPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTrackPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a component_track_phone layout for the lookup by layout id to
    // yield this type.
    return (ComponentTrackPhoneBinding)bind(component, view, R.layout.component_track_phone);
  }
}
