/*
 * Declares typed handles for the views of the activity_profit_appeal_success layout: a title bar
 * include, an image, two text views and two shape buttons. It also provides static factories to
 * inflate or bind that layout. The subclass fixes every handle in the protected constructor and
 * registers the header as a contained binding. Component-less overloads fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityProfitAppealSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView appealSuccess;

  /**
   * Binding of the included header layout, not a view itself.
   */
  @NonNull
  public final CommonHeadViewBinding constraintTitleBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvReturnMain;

  @NonNull
  public final ShapeTextView tvReturnMyProfit;

  /**
   * The view parameters arrive in field-name order, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityProfitAppealSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appealSuccess, CommonHeadViewBinding constraintTitleBar,
      ImageView img, TextView tvContent, ShapeTextView tvReturnMain,
      ShapeTextView tvReturnMyProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealSuccess = appealSuccess;
    this.constraintTitleBar = constraintTitleBar;
    // Makes the header a child of this binding; it must follow the assignment so a non-null field
    // is registered.
    setContainedBinding(this.constraintTitleBar);
    this.img = img;
    this.tvContent = tvContent;
    this.tvReturnMain = tvReturnMain;
    this.tvReturnMyProfit = tvReturnMyProfit;
  }

  @NonNull
  public static ActivityProfitAppealSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root to its window or container.
    return ViewDataBinding.<ActivityProfitAppealSuccessBinding>inflateInternal(inflater, R.layout.activity_profit_appeal_success, null, false, component);
  }

  @NonNull
  public static ActivityProfitAppealSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitAppealSuccessBinding>inflateInternal(inflater, R.layout.activity_profit_appeal_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitAppealSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitAppealSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding created for view, so view should be the root of
    // activity_profit_appeal_success.
    return (ActivityProfitAppealSuccessBinding)bind(component, view, R.layout.activity_profit_appeal_success);
  }
}
