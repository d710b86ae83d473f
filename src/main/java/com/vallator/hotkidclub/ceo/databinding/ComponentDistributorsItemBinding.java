package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.vallator.hotkidclub.ceo.R;

/**
 * Binding of component_distributors_item.
 */
public abstract class ComponentDistributorsItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText edJobTypeDesc;

  @NonNull
  public final ImageView imgExampleDoor;

  @NonNull
  public final ImageView imgExampleInDoor;

  @NonNull
  public final LinearLayout llVisitTarget;

  @NonNull
  public final RecyclerView recyclerTarget;

  @NonNull
  public final RecyclerView rvDoorImage;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDoorTxt;

  protected ComponentDistributorsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edJobTypeDesc, ImageView imgExampleDoor, ImageView imgExampleInDoor, LinearLayout llVisitTarget,
      RecyclerView recyclerTarget, RecyclerView rvDoorImage, RecyclerView rvImage, TextView tvDoorTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edJobTypeDesc = edJobTypeDesc;
    this.imgExampleDoor = imgExampleDoor;
    this.imgExampleInDoor = imgExampleInDoor;
    this.llVisitTarget = llVisitTarget;
    this.recyclerTarget = recyclerTarget;
    this.rvDoorImage = rvDoorImage;
    this.rvImage = rvImage;
    this.tvDoorTxt = tvDoorTxt;
  }

  @NonNull
  public static ComponentDistributorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDistributorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDistributorsItemBinding>inflateInternal(inflater, R.layout.component_distributors_item, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentDistributorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentDistributorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentDistributorsItemBinding>inflateInternal(inflater, R.layout.component_distributors_item, null, false, component);
  }

  public static ComponentDistributorsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDistributorsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentDistributorsItemBinding)bind(component, view, R.layout.component_distributors_item);
  }
}
