/*
 * Declares typed fields for the seven id'd views of fragment_small_guide_active_child, which
 * include a round head image, three text views, an empty-image label, a refresh layout and a list.
 * Static inflate and bind overloads all lead to the library's inflateInternal or bind for this
 * layout. The overloads without a component use the default DataBindingComponent. A subclass
 * supplies the views through the protected constructor, which only assigns them.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView;

public abstract class FragmentSmallGuideActiveChildBinding extends ViewDataBinding {
  /**
   * Like every field below, it is non-null and assigned once from the slot that the subclass maps
   * to its id.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ShapeTextView tvImageEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass's casts must
   * match this list.
   */
  protected FragmentSmallGuideActiveChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead, RecyclerView recycleView,
      SmartRefreshLayout smartRefresh, TextView tvAge, ShapeTextView tvImageEmpty, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.recycleView = recycleView;
    this.smartRefresh = smartRefresh;
    this.tvAge = tvAge;
    this.tvImageEmpty = tvImageEmpty;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentSmallGuideActiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallGuideActiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmallGuideActiveChildBinding>inflateInternal(inflater, R.layout.fragment_small_guide_active_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmallGuideActiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmallGuideActiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentSmallGuideActiveChildBinding>inflateInternal(inflater, R.layout.fragment_small_guide_active_child, null, false, component);
  }

  public static FragmentSmallGuideActiveChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmallGuideActiveChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_small_guide_active_child layout.
    return (FragmentSmallGuideActiveChildBinding)bind(component, view, R.layout.fragment_small_guide_active_child);
  }
}
