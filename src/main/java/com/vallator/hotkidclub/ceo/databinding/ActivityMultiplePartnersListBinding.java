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
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_multiple_partners_list.
 */
public abstract class ActivityMultiplePartnersListBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  protected ActivityMultiplePartnersListBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeadViewWhiteBinding constraintTitleBar, EditText etSearch, RecyclerView recycleView, ShapeTextView tvConfirm, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitleBar = constraintTitleBar;
    this.etSearch = etSearch;
    this.recycleView = recycleView;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityMultiplePartnersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiplePartnersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiplePartnersListBinding>inflateInternal(inflater, R.layout.activity_multiple_partners_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiplePartnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiplePartnersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiplePartnersListBinding>inflateInternal(inflater, R.layout.activity_multiple_partners_list, null, false, component);
  }

  public static ActivityMultiplePartnersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiplePartnersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiplePartnersListBinding)bind(component, view, R.layout.activity_multiple_partners_list);
  }
}
