package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of fragment_visit_customer_arrange_photo_business_bd.
 */
public abstract class FragmentVisitCustomerArrangePhotoBusinessBdBinding extends ViewDataBinding {
  @NonNull
  public final View componentTake;

  @NonNull
  public final ShapeTextView tvLast;

  @NonNull
  public final ShapeTextView tvNext;

  protected FragmentVisitCustomerArrangePhotoBusinessBdBinding(Object _bindingComponent, View _root, int _localFieldCount, View componentTake, ShapeTextView tvLast, ShapeTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentTake = componentTake;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentVisitCustomerArrangePhotoBusinessBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerArrangePhotoBusinessBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCustomerArrangePhotoBusinessBdBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_arrange_photo_business_bd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitCustomerArrangePhotoBusinessBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitCustomerArrangePhotoBusinessBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitCustomerArrangePhotoBusinessBdBinding>inflateInternal(inflater, R.layout.fragment_visit_customer_arrange_photo_business_bd, null, false, component);
  }

  public static FragmentVisitCustomerArrangePhotoBusinessBdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitCustomerArrangePhotoBusinessBdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitCustomerArrangePhotoBusinessBdBinding)bind(component, view, R.layout.fragment_visit_customer_arrange_photo_business_bd);
  }
}
