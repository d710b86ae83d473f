package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of activity_borrow_record_list.
 */
public abstract class ActivityBorrowRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected ActivityBorrowRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeBar, DslTabLayout tabLayout,
      RecyclerView recycleView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.tabLayout = tabLayout;
    this.recycleView = recycleView;
    this.refresh = refresh;
    setContainedBinding(this.includeBar);
  }

  @NonNull
  public static ActivityBorrowRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBorrowRecordListBinding>inflateInternal(inflater, R.layout.activity_borrow_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBorrowRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBorrowRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBorrowRecordListBinding>inflateInternal(inflater, R.layout.activity_borrow_record_list, null, false, component);
  }

  public static ActivityBorrowRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBorrowRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBorrowRecordListBinding)bind(component, view, R.layout.activity_borrow_record_list);
  }
}
