/*
 * Declares the typed views of the activity_small_work_bench_sub layout and the static ways to
 * obtain them. inflate builds a new tree from R.layout.activity_small_work_bench_sub, and bind
 * wraps a tree that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and fall through to the deprecated ones, which call into
 * ViewDataBinding with the layout id. includeBar is itself a ToolbarBinding, so callers reach the
 * toolbar's views through it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

public abstract class ActivitySmallWorkBenchSubBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final WorkDownloadView workDownload;

  /**
   * Each field is set once from views the subclass has already mapped; _localFieldCount tells the
   * base how many observable local fields to track.
   */
  protected ActivitySmallWorkBenchSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar, RecyclerView recycleView,
      WorkDownloadView workDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.workDownload = workDownload;
  }

  @NonNull
  public static ActivitySmallWorkBenchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallWorkBenchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params for the tree's top view.
    return ViewDataBinding.<ActivitySmallWorkBenchSubBinding>inflateInternal(inflater, R.layout.activity_small_work_bench_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallWorkBenchSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySmallWorkBenchSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivitySmallWorkBenchSubBinding>inflateInternal(inflater, R.layout.activity_small_work_bench_sub, null, false, component);
  }

  public static ActivitySmallWorkBenchSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallWorkBenchSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the cast relies on
    // the view having been inflated from that layout.
    return (ActivitySmallWorkBenchSubBinding)bind(component, view, R.layout.activity_small_work_bench_sub);
  }
}
