package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of item_event_announcement_view.
 */
public abstract class ItemEventAnnouncementViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected ItemEventAnnouncementViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAdder, TextView tvContent, TextView tvMore, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdder = tvAdder;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEventAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEventAnnouncementViewBinding>inflateInternal(inflater, R.layout.item_event_announcement_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEventAnnouncementViewBinding>inflateInternal(inflater, R.layout.item_event_announcement_view, null, false, component);
  }

  public static ItemEventAnnouncementViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventAnnouncementViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventAnnouncementViewBinding)bind(component, view, R.layout.item_event_announcement_view);
  }
}
