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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_small_long_guide_month_pos.
 */
public abstract class ActivitySmallLongGuideMonthPosBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeFrameLayout frameBtn;

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeTextView tvExamine;

  @NonNull
  public final TextView tvTime;

  protected ActivitySmallLongGuideMonthPosBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnConfirm, ShapeFrameLayout frameBtn, ToolbarBinding includeBar, RecyclerView recycleView, ShapeTextView tvExamine, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.frameBtn = frameBtn;
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.tvExamine = tvExamine;
    this.tvTime = tvTime;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivitySmallLongGuideMonthPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallLongGuideMonthPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallLongGuideMonthPosBinding>inflateInternal(inflater, R.layout.activity_small_long_guide_month_pos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallLongGuideMonthPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallLongGuideMonthPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallLongGuideMonthPosBinding>inflateInternal(inflater, R.layout.activity_small_long_guide_month_pos, null, false, component);
  }

  public static ActivitySmallLongGuideMonthPosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallLongGuideMonthPosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallLongGuideMonthPosBinding)bind(component, view, R.layout.activity_small_long_guide_month_pos);
  }
}
