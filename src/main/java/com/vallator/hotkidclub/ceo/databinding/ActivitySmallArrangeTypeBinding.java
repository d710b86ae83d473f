/*
 * Holds the views of the arrange-type screen: the included white title-bar binding, a
 * RecyclerView, a submit ShapeTextView and a bottom view, each stored once as a public final
 * field. The inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.activity_small_arrange_type, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallArrangeTypeBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recycleArrange;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final View viewBottom;

  /**
   * The fields are set only here. The subclass supplies them in this parameter order and passes 1
   * as the local field count for the title bar.
   */
  protected ActivitySmallArrangeTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar,
      RecyclerView recycleArrange, ShapeTextView tvSubmit, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.recycleArrange = recycleArrange;
    this.tvSubmit = tvSubmit;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivitySmallArrangeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallArrangeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the returned binding belongs to
    // the layout's own root view.
    return ViewDataBinding.<ActivitySmallArrangeTypeBinding>inflateInternal(inflater, R.layout.activity_small_arrange_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallArrangeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallArrangeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to attach the root view.
    return ViewDataBinding.<ActivitySmallArrangeTypeBinding>inflateInternal(inflater, R.layout.activity_small_arrange_type, null, false, component);
  }

  public static ActivitySmallArrangeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallArrangeTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_small_arrange_type.
    return (ActivitySmallArrangeTypeBinding)bind(component, view, R.layout.activity_small_arrange_type);
  }
}
