package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_search_result_map.
 */
public abstract class ActivitySearchResultMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AutoCompleteTextView searchText;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  protected ActivitySearchResultMapBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgLocation, LinearLayout linTop, MapView mapView, RecyclerView recycleView, AutoCompleteTextView searchText, ShapeTextView tvCancel, ShapeTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocation = imgLocation;
    this.linTop = linTop;
    this.mapView = mapView;
    this.recycleView = recycleView;
    this.searchText = searchText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivitySearchResultMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultMapBinding>inflateInternal(inflater, R.layout.activity_search_result_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultMapBinding>inflateInternal(inflater, R.layout.activity_search_result_map, null, false, component);
  }

  public static ActivitySearchResultMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchResultMapBinding)bind(component, view, R.layout.activity_search_result_map);
  }
}
