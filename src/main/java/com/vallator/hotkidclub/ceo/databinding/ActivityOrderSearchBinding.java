/*
 * Exposes the fourteen views of activity_order_search as typed public fields: a top bar with back
 * and search icons, an EditText and a search text, a RecyclerView, a popular section, a history
 * section with delete controls and two tag flow layouts. No nested binding is held, so the binding
 * is only a set of view references. inflate builds the layout from its resource and bind wraps an
 * existing view built from it; the overloads without a component pass DataBindingUtil's default
 * component, and every path ends in a ViewDataBinding call keyed by this one layout id.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {

  public final ImageView ivDeleteHistory;

  public final LinearLayout llDeleteEdit;

  public final LinearLayout llPopular;

  public final LinearLayout llTop;

  public final RecyclerView recycleKeyword;

  public final LinearLayout rlHistoryContainer;

  public final ImageView searchBack;

  public final EditText searchEdtv;

  public final ImageView searchIcon;

  /**
   * Tag layout from the com.zhy flow layout package; it is a different class from tagFlowPopular's
   * and the two are not interchangeable.
   */
  public final TagFlowLayout tagFlowHistory;

  /**
   * Declared with its fully qualified name because its simple name clashes with the imported
   * TagFlowLayout used by tagFlowHistory.
   */
  public final cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout tagFlowPopular;

  public final TextView tvDeleteAll;

  public final TextView tvFinish;

  public final TextView tvSearch;

  /**
   * Parameter order follows the field declarations, alphabetical by name, not the order of the
   * views in the layout; the subclass must cast each slot to the matching position.
   */
  protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteHistory, LinearLayout llDeleteEdit, LinearLayout llPopular,
      LinearLayout llTop, RecyclerView recycleKeyword, LinearLayout rlHistoryContainer,
      ImageView searchBack, EditText searchEdtv, ImageView searchIcon, TagFlowLayout tagFlowHistory,
      cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout tagFlowPopular, TextView tvDeleteAll,
      TextView tvFinish, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteHistory = ivDeleteHistory;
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

  public static ActivityOrderSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout parameters and the new tree is returned
    // unattached.
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  public static ActivityOrderSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is supplied, so the caller must attach the returned view itself.
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  public static ActivityOrderSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_order_search.
    return (ActivityOrderSearchBinding)bind(component, view, R.layout.activity_order_search);
  }
}
