/*
 * Declares typed fields for an order search results screen: a search bar with back button, icon,
 * text box and search button, and a filter area with type, start time and end time texts. It also
 * holds a refreshable RecyclerView. Unlike the opinion screens it has no included layouts, so
 * every field is a plain view. The inflate and bind factories all route to
 * activity_order_search_result, and a concrete subclass finds the views.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityOrderSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView searchBack;

  /**
   * Typed as EditText, so callers can read and change the search text directly.
   */
  @NonNull
  public final EditText searchEdtv;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvCheckEndTime;

  @NonNull
  public final TextView tvCheckStartTime;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvFlagTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  /**
   * The fourteen views arrive in alphabetical order of field name. The subclass must pass them in
   * exactly this order, because several share the TextView type and a swap would compile but bind
   * the wrong view.
   */
  @NonNull
  public final ImageView ivDeleteSearch;

  protected ActivityOrderSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter, LinearLayout llTop,
      RecyclerView recyclerView, SmartRefreshLayout refresh, ImageView searchBack,
      EditText searchEdtv, ImageView searchIcon, TextView tvCheckEndTime,
      TextView tvCheckStartTime, TextView tvCheckType, TextView tvFlagTime, TextView tvSearch,
      TextView tvView1, TextView tvView2, ImageView ivDeleteSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteSearch = ivDeleteSearch;
    this.clFilter = clFilter;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchBack = searchBack;
    this.searchEdtv = searchEdtv;
    this.searchIcon = searchIcon;
    this.tvCheckEndTime = tvCheckEndTime;
    this.tvCheckStartTime = tvCheckStartTime;
    this.tvCheckType = tvCheckType;
    this.tvFlagTime = tvFlagTime;
    this.tvSearch = tvSearch;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
  }

  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivityOrderSearchResultBinding>inflateInternal(inflater, R.layout.activity_order_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is left unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityOrderSearchResultBinding>inflateInternal(inflater, R.layout.activity_order_search_result, null, false, component);
  }

  public static ActivityOrderSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the activity_order_search_result layout id and casts the result to this type.
    return (ActivityOrderSearchResultBinding)bind(component, view, R.layout.activity_order_search_result);
  }
}
