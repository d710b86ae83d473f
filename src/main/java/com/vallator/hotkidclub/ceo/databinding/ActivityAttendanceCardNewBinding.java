/*
 * Declares the typed view handles for the redesigned attendance layout,
 * R.layout.activity_attendance_card_new, and the static ways to inflate or bind it. It shares the
 * header binding and many field names with ActivityAttendanceCardBinding, but it is a separate
 * type, so the two cannot be cast to each other. A concrete subclass locates the views and passes
 * them to the protected constructor, which assigns each final field once. The inflate and bind
 * overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.utils.SolidProgressView;

/**
 * Instances are obtained through inflate or bind, which return the subclass registered for
 * activity_attendance_card_new as this type.
 */
public abstract class ActivityAttendanceCardNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cardingTime;

  @NonNull
  public final TextView chooseStore;

  @NonNull
  public final TextView chooseStoreTv;

  @NonNull
  public final ShapeConstraintLayout clClockIn;

  @NonNull
  public final ShapeConstraintLayout clClockOut;

  /**
   * A child binding for the included title bar. It is registered in the constructor so that it
   * follows this binding's lifecycle owner and rebinds.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TextView data;

  /**
   * A ConstraintLayout Group rather than a container. It references views by id, so setting its
   * visibility affects every member view at once.
   */
  @NonNull
  public final Group groupLine;

  @NonNull
  public final ImageView iconGoWork;

  @NonNull
  public final View iconGoWorkDivide;

  @NonNull
  public final ImageView iconOutWork;

  @NonNull
  public final AppCompatImageView imgAttendance;

  @NonNull
  public final ImageView ivOutPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShapeLinearLayout llDesc;

  @NonNull
  public final LinearLayout llOutTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView outTime;

  /**
   * A custom view from the app's utils package. Its behaviour is defined there, and this binding
   * only holds the reference.
   */
  @NonNull
  public final SolidProgressView pvProgress;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final TextView relocation;

  @NonNull
  public final LinearLayout smartRefresh;

  @NonNull
  public final TableRow tablerow;

  @NonNull
  public final ImageView temporaryCardStore;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOutChooseStore;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView view1;

  @NonNull
  public final LinearLayout workCarding;

  @NonNull
  public final ShapeTextView workOutStatus;

  @NonNull
  public final ShapeTextView workStatus;

  @NonNull
  public final TextView workTime;

  @NonNull
  public final TextView workTip;

  /**
   * Takes the views in the same order as the fields are declared, address first and workTip last.
   * The subclass supplies them positionally from its bindings array, so inserting or reordering a
   * parameter shifts every later assignment. _localFieldCount sets how many observed fields
   * ViewDataBinding tracks.
   */
  protected ActivityAttendanceCardNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView cardingTime, TextView chooseStore,
      TextView chooseStoreTv, ShapeConstraintLayout clClockIn, ShapeConstraintLayout clClockOut,
      CommonHeadViewWhiteBinding constraintTitleBar, TextView data, Group groupLine,
      ImageView iconGoWork, View iconGoWorkDivide, ImageView iconOutWork,
      AppCompatImageView imgAttendance, ImageView ivOutPic, ImageView ivPic,
      ShapeLinearLayout llDesc, LinearLayout llOutTime, LinearLayout llTime, TextView outTime,
      SolidProgressView pvProgress, ImageView refreshIv, TextView relocation,
      LinearLayout smartRefresh, TableRow tablerow, ImageView temporaryCardStore, TextView tvArrow,
      TextView tvComplete, TextView tvConfirm, TextView tvCycle, TextView tvDesc,
      TextView tvOutChooseStore, TextView tvOutTime, TextView tvStartTime, TextView tvTarget,
      TextView tvTips, TextView tvTitle, ShapeView view1, LinearLayout workCarding,
      ShapeTextView workOutStatus, ShapeTextView workStatus, TextView workTime, TextView workTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cardingTime = cardingTime;
    this.chooseStore = chooseStore;
    this.chooseStoreTv = chooseStoreTv;
    this.clClockIn = clClockIn;
    this.clClockOut = clClockOut;
    this.constraintTitleBar = constraintTitleBar;
    // Must follow the assignment, because it registers the stored header as a child binding.
    // Without it the header would miss this binding's lifecycle owner and rebind passes.
    setContainedBinding(this.constraintTitleBar);
    this.data = data;
    this.groupLine = groupLine;
    this.iconGoWork = iconGoWork;
    this.iconGoWorkDivide = iconGoWorkDivide;
    this.iconOutWork = iconOutWork;
    this.imgAttendance = imgAttendance;
    this.ivOutPic = ivOutPic;
    this.ivPic = ivPic;
    this.llDesc = llDesc;
    this.llOutTime = llOutTime;
    this.llTime = llTime;
    this.outTime = outTime;
    this.pvProgress = pvProgress;
    this.refreshIv = refreshIv;
    this.relocation = relocation;
    this.smartRefresh = smartRefresh;
    this.tablerow = tablerow;
    this.temporaryCardStore = temporaryCardStore;
    this.tvArrow = tvArrow;
    this.tvComplete = tvComplete;
    this.tvConfirm = tvConfirm;
    this.tvCycle = tvCycle;
    this.tvDesc = tvDesc;
    this.tvOutChooseStore = tvOutChooseStore;
    this.tvOutTime = tvOutTime;
    this.tvStartTime = tvStartTime;
    this.tvTarget = tvTarget;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.workCarding = workCarding;
    this.workOutStatus = workOutStatus;
    this.workStatus = workStatus;
    this.workTime = workTime;
    this.workTip = workTip;
  }

  @NonNull
  public static ActivityAttendanceCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component, which may be null if none was installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the new attendance layout. attachToParent decides whether the tree is added to
    // parent or only uses it for layout parameters.
    return ViewDataBinding.<ActivityAttendanceCardNewBinding>inflateInternal(inflater, R.layout.activity_attendance_card_new, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAttendanceCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless variant, whose root layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached. The caller must attach it, for
    // example as activity content.
    return ViewDataBinding.<ActivityAttendanceCardNewBinding>inflateInternal(inflater, R.layout.activity_attendance_card_new, null, false, component);
  }

  /**
   * Binds to an existing tree whose root came from activity_attendance_card_new. A root from
   * another layout does not yield this type.
   */
  public static ActivityAttendanceCardNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceCardNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind selects by the given layout id, and the cast narrows the result to this
    // class.
    return (ActivityAttendanceCardNewBinding)bind(component, view, R.layout.activity_attendance_card_new);
  }
}
