/*
 * Holds typed references to the three views of the item_user_info_view layout, one image and two
 * text views, and provides static factories that inflate that layout or attach to an existing
 * view. The overloads without a component argument add DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those in turn call ViewDataBinding with this layout's
 * resource id, and a concrete subclass finds the views.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public abstract class ItemUserInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * Each field is set once here from a view the subclass has already found; this class does no
   * lookup of its own.
   */
  protected ItemUserInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemUserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back without a parent, so the caller
    // has to add it to one.
    return ViewDataBinding.<ItemUserInfoViewBinding>inflateInternal(inflater, R.layout.item_user_info_view, null, false, component);
  }

  @NonNull
  public static ItemUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoViewBinding>inflateInternal(inflater, R.layout.item_user_info_view, root, attachToRoot, component);
  }

  public static ItemUserInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_user_info_view, the layout id
    // passed here.
    return (ItemUserInfoViewBinding) bind(component, view, R.layout.item_user_info_view);
  }
}
