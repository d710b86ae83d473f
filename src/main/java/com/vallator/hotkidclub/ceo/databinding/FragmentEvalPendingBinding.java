/*
 * Gives typed access to the two views of the fragment_eval_pending layout, a refresh container and
 * a list. Every inflate and bind overload without a component fetches DataBindingUtil's default
 * component and forwards to its counterpart, which calls ViewDataBinding with that layout id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentEvalPendingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Stores the two views the subclass found: refresh is the root view of the layout, and
   * recycleView is a view inside it.
   */
  protected FragmentEvalPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentEvalPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvalPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eval_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvalPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving it to the caller to add the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvalPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvalPendingBinding>inflateInternal(inflater, R.layout.fragment_eval_pending, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component; the overload below
   * narrows the result to this type with a cast.
   */
  public static FragmentEvalPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvalPendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEvalPendingBinding)bind(component, view, R.layout.fragment_eval_pending);
  }
}
