package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_search_chain_system.
 */
public abstract class ActivitySearchChainSystemBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final TextView tvSearch;

  protected ActivitySearchChainSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, EditText editSearch, RecyclerView recycler1, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.editSearch = editSearch;
    this.recycler1 = recycler1;
    this.tvSearch = tvSearch;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivitySearchChainSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChainSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChainSystemBinding>inflateInternal(inflater, R.layout.activity_search_chain_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchChainSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChainSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChainSystemBinding>inflateInternal(inflater, R.layout.activity_search_chain_system, null, false, component);
  }

  public static ActivitySearchChainSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchChainSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchChainSystemBinding)bind(component, view, R.layout.activity_search_chain_system);
  }
}
