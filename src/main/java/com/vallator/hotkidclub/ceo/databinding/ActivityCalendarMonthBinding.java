/*
 * Gives typed access to the views of the activity_calendar_month layout. Its title bar is not a
 * view but the binding of an included layout. The protected constructor stores the references it
 * is given and registers that included binding as contained by this one. The static inflate and
 * bind methods build instances: the non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the others, which call ViewDataBinding with this class's layout
 * resource.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityCalendarMonthBinding extends ViewDataBinding {
  /**
   * Holds a whole binding for the included layout, so the title bar's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final LinearLayoutCompat linNotJoinNum;

  @NonNull
  public final LinearLayoutCompat linNotPassNum;

  @NonNull
  public final LinearLayoutCompat linPassNum;

  @NonNull
  public final LinearLayoutCompat linRequireExamsNum;

  @NonNull
  public final LinearLayoutCompat llWeek;

  @NonNull
  public final ShapeRecyclerView recycleRecord;

  @NonNull
  public final ShapeConstraintLayout slTop;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final AppCompatImageView tvLeft;

  @NonNull
  public final TextView tvMovingWork;

  @NonNull
  public final AppCompatImageView tvRight;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTrainNum;

  /**
   * _localFieldCount counts the observables the subclass tracks; the subclass here passes 1, for
   * the included binding.
   */
  protected ActivityCalendarMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, AppCompatImageView imgCircle,
      LinearLayoutCompat linNotJoinNum, LinearLayoutCompat linNotPassNum,
      LinearLayoutCompat linPassNum, LinearLayoutCompat linRequireExamsNum,
      LinearLayoutCompat llWeek, ShapeRecyclerView recycleRecord, ShapeConstraintLayout slTop,
      TextView tvExam, AppCompatImageView tvLeft, TextView tvMovingWork,
      AppCompatImageView tvRight, TextView tvTask, TextView tvTime, TextView tvTitleDesc,
      TextView tvTitleTime, TextView tvTrainNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Records this binding as the include's container, so a rebind that the included binding asks
    // for goes through this one. It must come after the field is assigned.
    setContainedBinding(this.constraintTitleBar);
    this.imgCircle = imgCircle;
    this.linNotJoinNum = linNotJoinNum;
    this.linNotPassNum = linNotPassNum;
    this.linPassNum = linPassNum;
    this.linRequireExamsNum = linRequireExamsNum;
    this.llWeek = llWeek;
    this.recycleRecord = recycleRecord;
    this.slTop = slTop;
    this.tvExam = tvExam;
    this.tvLeft = tvLeft;
    this.tvMovingWork = tvMovingWork;
    this.tvRight = tvRight;
    this.tvTask = tvTask;
    this.tvTime = tvTime;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleTime = tvTitleTime;
    this.tvTrainNum = tvTrainNum;
  }

  /**
   * Delegates with the default component. With attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static ActivityCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_calendar_month, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarMonthBinding>inflateInternal(inflater, R.layout.activity_calendar_month, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller has to add the returned root
   * view to a container.
   */
  @NonNull
  public static ActivityCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_calendar_month, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarMonthBinding>inflateInternal(inflater, R.layout.activity_calendar_month, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_calendar_month, because
   * the layout id passed on is fixed.
   */
  public static ActivityCalendarMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCalendarMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that the inherited bind returns.
    return (ActivityCalendarMonthBinding)bind(component, view, R.layout.activity_calendar_month);
  }
}
