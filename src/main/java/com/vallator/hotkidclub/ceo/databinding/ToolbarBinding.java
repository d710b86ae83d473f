package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of toolbar: the title bar that screens include as includeBar; rootBar is its root.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView ivWantWant;

  @NonNull
  public final LinearLayout rootBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarAskIcon;

  @NonNull
  public final ImageView toolbarMsgSettingIcon;

  @NonNull
  public final TextView toolbarSmallTitle;

  @NonNull
  public final TextView tvRightTitle;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView centerTitle, ImageView ivWantWant, LinearLayout rootBar, Toolbar toolbar, ImageView toolbarAskIcon, ImageView toolbarMsgSettingIcon, TextView toolbarSmallTitle, TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.ivWantWant = ivWantWant;
    this.rootBar = rootBar;
    this.toolbar = toolbar;
    this.toolbarAskIcon = toolbarAskIcon;
    this.toolbarMsgSettingIcon = toolbarMsgSettingIcon;
    this.toolbarSmallTitle = toolbarSmallTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
