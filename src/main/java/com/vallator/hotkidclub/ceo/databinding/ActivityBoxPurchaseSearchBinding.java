/*
 * Exposes the views of the activity_box_purchase_search layout as final typed fields. These
 * include a top bar with back, search icon, edit box, clear and search controls, a keyword
 * RecyclerView, a popular section and a history section with delete controls. Two different
 * TagFlowLayout classes are used, one imported from com.zhy.view.flowlayout and one from
 * cn.droidlover.xdroidmvp.flowlayot, so the two flow fields are not interchangeable. Every inflate
 * and bind factory ends in ViewDataBinding with this layout's id, and the shorter overloads fill
 * in DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityBoxPurchaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final LinearLayout llDeleteEdit;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycleKeyword;

  @NonNull
  public final LinearLayout rlHistoryContainer;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final EditText searchEdtv;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Flow layout of the com.zhy.view.flowlayout type named by the import above.
   */
  @NonNull
  public final TagFlowLayout tagFlowHistory;

  /**
   * A different TagFlowLayout class from the one above, written fully qualified because the simple
   * name is already taken by the import.
   */
  @NonNull
  public final cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout tagFlowPopular;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes the views in the same order as the fields are declared; the concrete subclass passes
   * them out of its bindings array, so this parameter order must match its casts.
   */
  protected ActivityBoxPurchaseSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteHistory, ImageView ivDeleteSearch,
      LinearLayout llDeleteEdit, LinearLayout llPopular, LinearLayout llTop,
      RecyclerView recycleKeyword, LinearLayout rlHistoryContainer, ImageView searchBack,
      EditText searchEdtv, ImageView searchIcon, TagFlowLayout tagFlowHistory,
      cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout tagFlowPopular, TextView tvDeleteAll,
      TextView tvFinish, TextView tvSearch) {
    // Lets ViewDataBinding record the root view and the count of observed fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivDeleteSearch = ivDeleteSearch;
    this.llDeleteEdit = llDeleteEdit;
    this.llPopular = llPopular;
    this.llTop = llTop;
    this.recycleKeyword = recycleKeyword;
    this.rlHistoryContainer = rlHistoryContainer;
    this.searchBack = searchBack;
    this.searchEdtv = searchEdtv;
    this.searchIcon = searchIcon;
    this.tagFlowHistory = tagFlowHistory;
    this.tagFlowPopular = tagFlowPopular;
    this.tvDeleteAll = tvDeleteAll;
    this.tvFinish = tvFinish;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityBoxPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default component; a caller needing its own component has to
    // use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties these factories to activity_box_purchase_search; a non-null root only
    // lends layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityBoxPurchaseSearchBinding>inflateInternal(inflater, R.layout.activity_box_purchase_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoxPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root still has to be placed, for
    // example with setContentView.
    return ViewDataBinding.<ActivityBoxPurchaseSearchBinding>inflateInternal(inflater, R.layout.activity_box_purchase_search, null, false, component);
  }

  public static ActivityBoxPurchaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxPurchaseSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree having come from activity_box_purchase_search, the layout
    // id passed here.
    return (ActivityBoxPurchaseSearchBinding)bind(component, view, R.layout.activity_box_purchase_search);
  }
}
