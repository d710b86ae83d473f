/*
 * Gives typed access to the views of fragment_partner_visit_info: a ConstraintLayout, three
 * TextViews, a refresh container and a ShapeRecyclerView list. Overloads without a component fetch
 * DataBindingUtil's default component and forward to their counterparts. Those inflate or bind
 * with that layout id and return this type.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class FragmentPartnerVisitInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * Typed as a TextView rather than an image view, so only text APIs are available on it without a
   * cast.
   */
  @NonNull
  public final TextView imgArrow;

  /**
   * Declared as ShapeRecyclerView, the type the subclass casts slot 5 to.
   */
  @NonNull
  public final ShapeRecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSort;

  /**
   * Stores the six views in the order the subclass passes them. That order follows this parameter
   * list, not the slot numbers of the ids.
   */
  protected FragmentPartnerVisitInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, TextView imgArrow,
      ShapeRecyclerView recycleView, SmartRefreshLayout refresh, TextView tvRank, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.imgArrow = imgArrow;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvRank = tvRank;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentPartnerVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_visit_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartnerVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartnerVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPartnerVisitInfoBinding>inflateInternal(inflater, R.layout.fragment_partner_visit_info, null, false, component);
  }

  /**
   * Binds a view that already shows this layout, using the default component.
   */
  public static FragmentPartnerVisitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartnerVisitInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPartnerVisitInfoBinding)bind(component, view, R.layout.fragment_partner_visit_info);
  }
}
