package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_arrange_activity.
 */
public abstract class FragmentArrangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final LinearLayout llManagerJob;

  @NonNull
  public final LinearLayout llQuota;

  @NonNull
  public final LinearLayout llQuota2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvChild;

  @NonNull
  public final TextView tvPartnerJob;

  @NonNull
  public final TextView tvSupreme;

  protected FragmentArrangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, ImageView imgActive, LinearLayout llManagerJob, LinearLayout llQuota, LinearLayout llQuota2, RecyclerView recyclerView, SmartRefreshLayout refresh, TextView tvCat, TextView tvChild, TextView tvPartnerJob, TextView tvSupreme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.imgActive = imgActive;
    this.llManagerJob = llManagerJob;
    this.llQuota = llQuota;
    this.llQuota2 = llQuota2;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvCat = tvCat;
    this.tvChild = tvChild;
    this.tvPartnerJob = tvPartnerJob;
    this.tvSupreme = tvSupreme;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static FragmentArrangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArrangeActivityBinding>inflateInternal(inflater, R.layout.fragment_arrange_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArrangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentArrangeActivityBinding>inflateInternal(inflater, R.layout.fragment_arrange_activity, null, false, component);
  }

  public static FragmentArrangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrangeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArrangeActivityBinding)bind(component, view, R.layout.fragment_arrange_activity);
  }
}
