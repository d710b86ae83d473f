/*
 * Declares typed references to the views of the fragment_me_study_record layout as public final
 * fields, with static factories that either inflate that layout or bind an already inflated view.
 * A concrete subclass supplies every field through the protected constructor, casting each one
 * from the slot array that the binding library fills. The included white header is kept as a
 * nested binding and registered as contained, so it is refreshed along with this one. Factories
 * called without a component fall back to DataBindingUtil's default component.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentMeStudyRecordBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included header layout, not a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final LinearLayoutCompat lin1;

  @NonNull
  public final LinearLayoutCompat lin2;

  @NonNull
  public final LinearLayoutCompat lin3;

  @NonNull
  public final LinearLayoutCompat lin4;

  @NonNull
  public final LinearLayoutCompat lin5;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewMedal;

  @NonNull
  public final TextView tvDeductionGold;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final TextView tvMedalTip;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvStudyComplete;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final ShapeView viewBg;

  /**
   * The subclass passes these arguments by position, so reordering parameters of the same type,
   * such as the LinearLayoutCompat or TextView runs, would silently swap fields without any
   * compile error.
   */
  protected FragmentMeStudyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, LinearLayoutCompat lin1,
      LinearLayoutCompat lin2, LinearLayoutCompat lin3, LinearLayoutCompat lin4,
      LinearLayoutCompat lin5, RecyclerView recycleView, RecyclerView recycleViewMedal,
      TextView tvDeductionGold, TextView tvMedalCount, TextView tvMedalTip, TextView tvMore,
      TextView tvNumber, TextView tvRewardGold, TextView tvStudy, TextView tvStudyComplete,
      TextView tvStudyCount, ShapeView viewBg) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    // Registering the header as contained lets it take part in this binding's lifecycle and
    // rebinds.
    setContainedBinding(this.constraintTitleBar);
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.recycleView = recycleView;
    this.recycleViewMedal = recycleViewMedal;
    this.tvDeductionGold = tvDeductionGold;
    this.tvMedalCount = tvMedalCount;
    this.tvMedalTip = tvMedalTip;
    this.tvMore = tvMore;
    this.tvNumber = tvNumber;
    this.tvRewardGold = tvRewardGold;
    this.tvStudy = tvStudy;
    this.tvStudyComplete = tvStudyComplete;
    this.tvStudyCount = tvStudyCount;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentMeStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns its binding typed as this class; a
    // view with no parent is only attached when attachToRoot is true.
    return ViewDataBinding.<FragmentMeStudyRecordBinding>inflateInternal(inflater, R.layout.fragment_me_study_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMeStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeStudyRecordBinding>inflateInternal(inflater, R.layout.fragment_me_study_record, null, false, component);
  }

  public static FragmentMeStudyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeStudyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_me_study_record, because the result is cast straight
    // to this type.
    return (FragmentMeStudyRecordBinding)bind(component, view, R.layout.fragment_me_study_record);
  }
}
