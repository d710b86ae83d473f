/*
 * Exposes the views of the activity_box_search_result layout as final typed fields. They cover a
 * search bar with back, icon, edit box and clear button, a ConstraintLayout with a cart icon and
 * count label, a SmartRefreshLayout and a RecyclerView. The constructor is protected, so instances
 * come only from the static inflate and bind factories, and each of these ends in ViewDataBinding
 * with R.layout.activity_box_search_result. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityBoxSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so its refresh and load-more calls are
   * reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final EditText searchEdtv;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout shopcarContainer;

  @NonNull
  public final TextView shopcarCountTv;

  @NonNull
  public final ImageView shopcarIcon;

  /**
   * Takes the views in field declaration order; the concrete subclass passes them out of its
   * bindings array, so this parameter order must match its casts.
   */
  protected ActivityBoxSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteSearch, RecyclerView recyclerView,
      SmartRefreshLayout refresh, ImageView searchBack, EditText searchEdtv, ImageView searchIcon,
      ConstraintLayout shopcarContainer, TextView shopcarCountTv, ImageView shopcarIcon) {
    // Lets ViewDataBinding record the root view and the count of observed fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteSearch = ivDeleteSearch;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.searchBack = searchBack;
    this.searchEdtv = searchEdtv;
    this.searchIcon = searchIcon;
    this.shopcarContainer = shopcarContainer;
    this.shopcarCountTv = shopcarCountTv;
    this.shopcarIcon = shopcarIcon;
  }

  @NonNull
  public static ActivityBoxSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only lends layout parameters unless attachToRoot is true, in which case the
    // view is also added to it.
    return ViewDataBinding.<ActivityBoxSearchResultBinding>inflateInternal(inflater, R.layout.activity_box_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root still has to be placed by the
    // caller.
    return ViewDataBinding.<ActivityBoxSearchResultBinding>inflateInternal(inflater, R.layout.activity_box_search_result, null, false, component);
  }

  public static ActivityBoxSearchResultBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having come from activity_box_search_result, the layout id
    // passed here.
    return (ActivityBoxSearchResultBinding)bind(component, view, R.layout.activity_box_search_result);
  }
}
