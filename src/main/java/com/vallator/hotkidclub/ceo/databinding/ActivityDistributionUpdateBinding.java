/*
 * Exposes the views of the activity_distribution_update layout as typed public fields. These are a
 * white header binding, a list, four text views and a submit text view. The static inflate and
 * bind methods all lead to ViewDataBinding.inflateInternal or bind with that one layout id, and
 * the overloads without a component use DataBindingUtil's default. A subclass finds the views and
 * passes them to the constructor, which stores each in a final field.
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityDistributionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ShapeRecyclerView recycleView;

  @NonNull
  public final AppCompatTextView tvBranch;

  @NonNull
  public final AppCompatTextView tvDistributionScope;

  @NonNull
  public final AppCompatTextView tvDistributionTip;

  @NonNull
  public final AppCompatTextView tvProductId;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Parameters follow the field order, alphabetical by name. A subclass must pass the views in
   * this order regardless of their slot numbers.
   */
  protected ActivityDistributionUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      ShapeRecyclerView recycleView, AppCompatTextView tvBranch,
      AppCompatTextView tvDistributionScope, AppCompatTextView tvDistributionTip,
      AppCompatTextView tvProductId, ShapeTextView tvSubmit) {
    // _localFieldCount sets how many observed fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recycleView = recycleView;
    this.tvBranch = tvBranch;
    this.tvDistributionScope = tvDistributionScope;
    this.tvDistributionTip = tvDistributionTip;
    this.tvProductId = tvProductId;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityDistributionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the returned view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with the activity_distribution_update layout id.
    return ViewDataBinding.<ActivityDistributionUpdateBinding>inflateInternal(inflater, R.layout.activity_distribution_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDistributionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment give a detached view.
    return ViewDataBinding.<ActivityDistributionUpdateBinding>inflateInternal(inflater, R.layout.activity_distribution_update, null, false, component);
  }

  public static ActivityDistributionUpdateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributionUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view holding the activity_distribution_update layout.
    return (ActivityDistributionUpdateBinding)bind(component, view, R.layout.activity_distribution_update);
  }
}
