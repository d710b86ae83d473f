package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_college_banner_view.
 */
public abstract class ItemCollegeBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner imageBanner;

  protected ItemCollegeBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner imageBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
  }

  @NonNull
  public static ItemCollegeBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeBannerViewBinding>inflateInternal(inflater, R.layout.item_college_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeBannerViewBinding>inflateInternal(inflater, R.layout.item_college_banner_view, null, false, component);
  }

  public static ItemCollegeBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollegeBannerViewBinding)bind(component, view, R.layout.item_college_banner_view);
  }
}
