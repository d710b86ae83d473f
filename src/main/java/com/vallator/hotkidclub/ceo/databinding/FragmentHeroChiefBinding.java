package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_hero_chief.
 */
public abstract class FragmentHeroChiefBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected FragmentHeroChiefBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardTop, RecyclerView rvView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.rvView = rvView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentHeroChiefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeroChiefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroChiefBinding>inflateInternal(inflater, R.layout.fragment_hero_chief, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeroChiefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeroChiefBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroChiefBinding>inflateInternal(inflater, R.layout.fragment_hero_chief, null, false, component);
  }

  public static FragmentHeroChiefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeroChiefBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeroChiefBinding)bind(component, view, R.layout.fragment_hero_chief);
  }
}
