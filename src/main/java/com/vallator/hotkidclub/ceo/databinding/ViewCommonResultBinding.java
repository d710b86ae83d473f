package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of view_common_result: a result page with a title bar, an image, a title, two lines of text and a button.
 */
public abstract class ViewCommonResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContent;

  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  protected ViewCommonResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContent, CommonHeadViewWhiteBinding constraintTitleBar, TextView content1, TextView content2, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContent = btnContent;
    this.constraintTitleBar = constraintTitleBar;
    this.content1 = content1;
    this.content2 = content2;
    this.image = image;
    this.title = title;
    setContainedBinding(this.constraintTitleBar);
  }

  @NonNull
  public static ViewCommonResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultBinding>inflateInternal(inflater, R.layout.view_common_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultBinding>inflateInternal(inflater, R.layout.view_common_result, null, false, component);
  }

  public static ViewCommonResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonResultBinding)bind(component, view, R.layout.view_common_result);
  }
}
