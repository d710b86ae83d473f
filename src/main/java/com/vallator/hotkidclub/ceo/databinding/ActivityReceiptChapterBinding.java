package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent;

/**
 * Binding of activity_receipt_chapter.
 */
public abstract class ActivityReceiptChapterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCommit;

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final ImageAdapterComponent imageAdapterComponent;

  @NonNull
  public final TextView tvStandDown1;

  protected ActivityReceiptChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btnCommit, CommonHeadViewWhiteBinding constraintTitleBar, ImageAdapterComponent imageAdapterComponent, TextView tvStandDown1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.constraintTitleBar = constraintTitleBar;
    this.imageAdapterComponent = imageAdapterComponent;
    this.tvStandDown1 = tvStandDown1;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ActivityReceiptChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptChapterBinding>inflateInternal(inflater, R.layout.activity_receipt_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptChapterBinding>inflateInternal(inflater, R.layout.activity_receipt_chapter, null, false, component);
  }

  public static ActivityReceiptChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiptChapterBinding)bind(component, view, R.layout.activity_receipt_chapter);
  }
}
