package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_pr_active_info.
 */
public abstract class ActivitySmallPrActiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnRecharge;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final ShapeTextView tvActiveTime;

  @NonNull
  public final TextView tvBindAct;

  @NonNull
  public final TextView tvProductGroup;

  protected ActivitySmallPrActiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnRecharge, ToolbarBinding includeBar, RecyclerView recycleView, DslTabLayout tabLayout, TextView tvActiveName, ShapeTextView tvActiveTime, TextView tvBindAct, TextView tvProductGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.tabLayout = tabLayout;
    this.tvActiveName = tvActiveName;
    this.tvActiveTime = tvActiveTime;
    this.tvBindAct = tvBindAct;
    this.tvProductGroup = tvProductGroup;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySmallPrActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPrActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallPrActiveInfoBinding>inflateInternal(inflater, R.layout.activity_small_pr_active_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallPrActiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallPrActiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallPrActiveInfoBinding>inflateInternal(inflater, R.layout.activity_small_pr_active_info, null, false, component);
  }

  public static ActivitySmallPrActiveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallPrActiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallPrActiveInfoBinding)bind(component, view, R.layout.activity_small_pr_active_info);
  }
}
