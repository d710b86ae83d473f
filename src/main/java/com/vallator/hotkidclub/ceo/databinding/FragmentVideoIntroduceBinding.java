package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_video_introduce.
 */
public abstract class FragmentVideoIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoursePlayCount;

  @NonNull
  public final TextView tvCourseScore;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final WebView webView;

  protected FragmentVideoIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCoursePlayCount, TextView tvCourseScore, TextView tvCourseTime, TextView tvCourseTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoursePlayCount = tvCoursePlayCount;
    this.tvCourseScore = tvCourseScore;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoIntroduceBinding>inflateInternal(inflater, R.layout.fragment_video_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoIntroduceBinding>inflateInternal(inflater, R.layout.fragment_video_introduce, null, false, component);
  }

  public static FragmentVideoIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoIntroduceBinding)bind(component, view, R.layout.fragment_video_introduce);
  }
}
