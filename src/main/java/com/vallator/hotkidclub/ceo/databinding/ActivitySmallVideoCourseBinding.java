package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mx.oblenex.MXVideoStd;
import com.vallator.hotkidclub.ceo.R;

/**
 * Exposes the views of activity_small_video_course that carry ids, in the order the binding passes them.
 */
public abstract class ActivitySmallVideoCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final LinearLayout frameVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MXVideoStd mxVideoStd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ActivitySmallVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameImage, LinearLayout frameVideo, ImageView ivClose, ImageView ivImage, LinearLayout llRoot, MXVideoStd mxVideoStd, TabLayout tabLayout, View titleBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameImage = frameImage;
    this.frameVideo = frameVideo;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.llRoot = llRoot;
    this.mxVideoStd = mxVideoStd;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivitySmallVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallVideoCourseBinding>inflateInternal(inflater, R.layout.activity_small_video_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallVideoCourseBinding>inflateInternal(inflater, R.layout.activity_small_video_course, null, false, component);
  }

  public static ActivitySmallVideoCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallVideoCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmallVideoCourseBinding)bind(component, view, R.layout.activity_small_video_course);
  }
}
