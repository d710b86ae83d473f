/*
 * Holds typed references to the views of the fragment_visit_customer_info layout, so a fragment
 * can reach its search box, icons, list, refresh container and text labels without looking views
 * up by id. Callers get an instance from an inflate overload, which builds the view tree from the
 * layout, or from bind, which wraps a view that already exists. The shorter overloads supply the
 * default binding component and delegate to the deprecated overloads that do the work.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentVisitCustomerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeRecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvRank;

  /**
   * A concrete subclass calls this once it has located the views; every field is final, so these
   * references stay fixed for the life of the binding.
   */
  protected FragmentVisitCustomerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMap, EditText etSearch, ImageView ivClear,
      ImageView ivSearch, ShapeRecyclerView recycleView, SmartRefreshLayout refreshLayout,
      TextView tvAddress, TextView tvMap, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMap = clMap;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvMap = tvMap;
    this.tvRank = tvRank;
  }

  /**
   * When attachToRoot is true the new view is added to root; when false, root (which may be null)
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentVisitCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this layout id decides which XML the binding is built from.
    return ViewDataBinding.<FragmentVisitCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is left detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<FragmentVisitCustomerInfoBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_info, null, false, component);
  }

  @NonNull
  public static FragmentVisitCustomerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this creates no views; it wraps the existing tree rooted at view.
    return (FragmentVisitCustomerInfoBinding)bind(component, view, R.layout.fragment_visit_customer_info);
  }
}
