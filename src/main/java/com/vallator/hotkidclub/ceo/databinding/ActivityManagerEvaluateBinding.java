/*
 * Holds typed references to the views of the activity_manager_evaluate layout, with static
 * factories that inflate that layout or attach to a view already inflated from it. Instances come
 * from inflate or bind, which go through ViewDataBinding with R.layout.activity_manager_evaluate
 * and end in the protected constructor. There, each located view is copied once into a final
 * field. Besides plain views, the binding keeps two app component views, an
 * EditTextWithScrollView, five numbered groups of AndRatingBar, AppCompatTextView and
 * ShapeEditText fields, and the included title bar as a nested binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.ManagerEvaluateComponent;
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.PartnerJobEvaluateComponent;
import com.vallator.hotkidclub.ceo.widget.EditTextWithScrollView;
import com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar;

public abstract class ActivityManagerEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ManagerEvaluateComponent componentManager;

  @NonNull
  public final PartnerJobEvaluateComponent componentPartnerJob;

  /**
   * Binding of the included title bar, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final EditTextWithScrollView evText;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AndRatingBar rating1;

  @NonNull
  public final AndRatingBar rating2;

  @NonNull
  public final AndRatingBar rating3;

  @NonNull
  public final AndRatingBar rating4;

  @NonNull
  public final AndRatingBar rating5;

  @NonNull
  public final TextView tvContent;

  /**
   * Despite the tv prefix, the five tvDesc fields are ShapeEditText, so they accept input rather
   * than only showing text.
   */
  @NonNull
  public final ShapeEditText tvDesc1;

  @NonNull
  public final ShapeEditText tvDesc2;

  @NonNull
  public final ShapeEditText tvDesc3;

  @NonNull
  public final ShapeEditText tvDesc4;

  @NonNull
  public final ShapeEditText tvDesc5;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvQuestion1;

  @NonNull
  public final AppCompatTextView tvQuestion2;

  @NonNull
  public final AppCompatTextView tvQuestion3;

  @NonNull
  public final AppCompatTextView tvQuestion4;

  @NonNull
  public final AppCompatTextView tvQuestion5;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Each argument is copied into the field of the same name with no checks, so the implementation
   * must pass them in exactly this order. Runs of same-typed parameters, such as rating1 to
   * rating5 or tvDesc1 to tvDesc5, would still compile if swapped.
   */
  protected ActivityManagerEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardImage, ManagerEvaluateComponent componentManager,
      PartnerJobEvaluateComponent componentPartnerJob,
      CommonHeadViewWhiteBinding constraintTitleBar, EditTextWithScrollView evText,
      ImageView ivImage, AndRatingBar rating1, AndRatingBar rating2, AndRatingBar rating3,
      AndRatingBar rating4, AndRatingBar rating5, TextView tvContent, ShapeEditText tvDesc1,
      ShapeEditText tvDesc2, ShapeEditText tvDesc3, ShapeEditText tvDesc4, ShapeEditText tvDesc5,
      TextView tvJob, TextView tvName, AppCompatTextView tvQuestion1, AppCompatTextView tvQuestion2,
      AppCompatTextView tvQuestion3, AppCompatTextView tvQuestion4, AppCompatTextView tvQuestion5,
      ShapeTextView tvSubmit, TextView tvTextCount) {
    // The parent constructor runs first with the component, the root and the count of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.componentManager = componentManager;
    this.componentPartnerJob = componentPartnerJob;
    this.constraintTitleBar = constraintTitleBar;
    this.evText = evText;
    this.ivImage = ivImage;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
    this.tvContent = tvContent;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvQuestion5 = tvQuestion5;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id; component is forwarded as given and may be null.
    return ViewDataBinding.<ActivityManagerEvaluateBinding>inflateInternal(inflater, R.layout.activity_manager_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null root and attachToRoot false are passed through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerEvaluateBinding>inflateInternal(inflater, R.layout.activity_manager_evaluate, null, false, component);
  }

  @NonNull
  public static ActivityManagerEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_manager_evaluate layout; the library's result is cast
    // to this type.
    return (ActivityManagerEvaluateBinding)bind(component, view, R.layout.activity_manager_evaluate);
  }
}
