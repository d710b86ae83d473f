package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView;

/**
 * Binding of fragment_harves_address_info_progress.
 */
public abstract class FragmentHarvesAddressInfoProgressBinding extends ViewDataBinding {
  @NonNull
  public final WorkDownloadView downloadView;

  @NonNull
  public final ShapeLinearLayout llAdder;

  @NonNull
  public final LinearLayout llStand1;

  @NonNull
  public final LinearLayout llStand2;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTip;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final TextView tvStandDown1;

  @NonNull
  public final TextView tvStandDown2;

  @NonNull
  public final ShapeTextView tvSubmit;

  protected FragmentHarvesAddressInfoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkDownloadView downloadView, ShapeLinearLayout llAdder, LinearLayout llStand1, LinearLayout llStand2, LinearLayoutCompat llTip, RecyclerView recyclerView, TextView tvAddress, AppCompatTextView tvAddressTip, ShapeTextView tvBack, TextView tvStandDown1, TextView tvStandDown2, ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadView = downloadView;
    this.llAdder = llAdder;
    this.llStand1 = llStand1;
    this.llStand2 = llStand2;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvBack = tvBack;
    this.tvStandDown1 = tvStandDown1;
    this.tvStandDown2 = tvStandDown2;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentHarvesAddressInfoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHarvesAddressInfoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHarvesAddressInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_harves_address_info_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHarvesAddressInfoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHarvesAddressInfoProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHarvesAddressInfoProgressBinding>inflateInternal(inflater, R.layout.fragment_harves_address_info_progress, null, false, component);
  }

  public static FragmentHarvesAddressInfoProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHarvesAddressInfoProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHarvesAddressInfoProgressBinding)bind(component, view, R.layout.fragment_harves_address_info_progress);
  }
}
