/*
 * Declares typed references to the seven views of the activity_attendance_apply_destroy_vacation
 * layout, one of them the binding of an included header, plus static factories that produce an
 * instance. The inflate overloads fill in the default component and end in inflateInternal with
 * this layout id. The bind overloads wrap a view that is already inflated. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityAttendanceApplyDestroyVacationBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included header layout rather than a plain view; the constructor
   * registers it as contained in this binding.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatTextView edCustomerOpenType;

  @NonNull
  public final ShapeEditText edReason;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout smartRefresh;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final View viewBottom;

  /**
   * Parameters follow the fields' alphabetical order. A caller must pass the views in exactly this
   * order, because the View parameter would accept any of the others without a compile error.
   */
  protected ActivityAttendanceApplyDestroyVacationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      AppCompatTextView edCustomerOpenType, ShapeEditText edReason, RecyclerView recycleView,
      LinearLayout smartRefresh, ShapeTextView tvSubmit, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);this.constraintTitleBar = constraintTitleBar;
    // Runs after the field is assigned, since it registers the header binding just stored.
    setContainedBinding(this.constraintTitleBar);
    this.edCustomerOpenType = edCustomerOpenType;
    this.edReason = edReason;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityAttendanceApplyDestroyVacationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceApplyDestroyVacationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAttendanceApplyDestroyVacationBinding>inflateInternal(inflater, R.layout.activity_attendance_apply_destroy_vacation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendanceApplyDestroyVacationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceApplyDestroyVacationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityAttendanceApplyDestroyVacationBinding>inflateInternal(inflater, R.layout.activity_attendance_apply_destroy_vacation, null, false, component);
  }

  public static ActivityAttendanceApplyDestroyVacationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceApplyDestroyVacationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (ActivityAttendanceApplyDestroyVacationBinding)bind(component, view, R.layout.activity_attendance_apply_destroy_vacation);
  }
}
