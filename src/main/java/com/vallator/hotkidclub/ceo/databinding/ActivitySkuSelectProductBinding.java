package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout;

/**
 * Binding of activity_sku_select_product.
 */
public abstract class ActivitySkuSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final ClassifySmartRefreshLayout srlView;

  @NonNull
  public final ShapeCheckBox tvCheck;

  @NonNull
  public final ShapeButton tvGoods;

  @NonNull
  public final TextView tvNumber;

  protected ActivitySkuSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, FrameLayout flCheck, RecyclerView recycler1, RecyclerView recycler2, ClassifySmartRefreshLayout srlView, ShapeCheckBox tvCheck, ShapeButton tvGoods, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.flCheck = flCheck;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.srlView = srlView;
    this.tvCheck = tvCheck;
    this.tvGoods = tvGoods;
    this.tvNumber = tvNumber;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivitySkuSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkuSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkuSelectProductBinding>inflateInternal(inflater, R.layout.activity_sku_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkuSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkuSelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkuSelectProductBinding>inflateInternal(inflater, R.layout.activity_sku_select_product, null, false, component);
  }

  public static ActivitySkuSelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkuSelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySkuSelectProductBinding)bind(component, view, R.layout.activity_sku_select_product);
  }
}
