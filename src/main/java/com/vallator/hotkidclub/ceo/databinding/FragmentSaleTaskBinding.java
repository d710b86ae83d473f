/*
 * Gives typed access to four views of the fragment_sale_task layout: a LinearLayout data area, a
 * ShapeTextView tip, a SmartRefreshLayout and a RecyclerView. Instances come from inflate, which
 * builds the tree from R.layout.fragment_sale_task, or from bind, which wraps an existing tree.
 * The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones. The fields are set only by the constructor.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentSaleTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ShapeTextView tvTaskTip;

  /**
   * The view parameters follow alphabetical field order. The subclass casts its slots positionally
   * in that same order, so both lists must change together.
   */
  protected FragmentSaleTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataView, RecyclerView recycleView, SmartRefreshLayout refresh,
      ShapeTextView tvTaskTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvTaskTip = tvTaskTip;
  }

  @NonNull
  public static FragmentSaleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a binding whose root has no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is built detached, and binding.getRoot() is what the
    // caller places in a container.
    return ViewDataBinding.<FragmentSaleTaskBinding>inflateInternal(inflater, R.layout.fragment_sale_task, null, false, component);
  }

  @NonNull
  public static FragmentSaleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout params. The tree is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentSaleTaskBinding>inflateInternal(inflater, R.layout.fragment_sale_task, root, attachToRoot, component);
  }

  public static FragmentSaleTaskBinding bind(@NonNull View view) {
    // This wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type. The cast assumes the view was inflated from
    // fragment_sale_task.
    return (FragmentSaleTaskBinding)bind(component, view, R.layout.fragment_sale_task);
  }
}
