package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_live_banner_view.
 */
public abstract class ItemLiveBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final cn.droidlover.xdroidmvp.banner.Banner imageBanner;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final AppCompatImageView tvLeft;

  @NonNull
  public final AppCompatImageView tvRight;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ItemLiveBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.droidlover.xdroidmvp.banner.Banner imageBanner, TextView tvCalendar, AppCompatImageView tvLeft, AppCompatImageView tvRight, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
    this.tvCalendar = tvCalendar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ItemLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBannerViewBinding>inflateInternal(inflater, R.layout.item_live_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBannerViewBinding>inflateInternal(inflater, R.layout.item_live_banner_view, null, false, component);
  }

  public static ItemLiveBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveBannerViewBinding)bind(component, view, R.layout.item_live_banner_view);
  }
}
