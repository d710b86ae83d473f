/*
 * Gives typed references to the views of the activity_small_select_partner_address layout: the
 * included toolbar binding, an empty-state ShapeLinearLayout, two RecyclerViews with their
 * surrounding LinearLayoutCompat sections, a SmartRefreshLayout and two TextViews. An instance
 * comes from inflate, which creates the tree from the layout resource, or from bind, which
 * attaches to a tree that already exists. Either way, the subclass constructor sets every final
 * field before the object is returned, so callers can use the fields straight away.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallSelectPartnerAddressBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final LinearLayoutCompat llChainSystemAddress;

  @NonNull
  public final LinearLayoutCompat llChainSystemAddressTip;

  @NonNull
  public final LinearLayoutCompat llDistributionAddress;

  /**
   * This is a ShapeLinearLayout from com.hjq.shape, unlike the three LinearLayoutCompat sections
   * above it.
   */
  @NonNull
  public final ShapeLinearLayout llSelectEmpty;

  /**
   * Two lists share this binding: recycleView matches the recycle_view id, and
   * recyclerViewChainSystem matches recyclerViewChainSystem. Keep them apart when wiring adapters.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerViewChainSystem;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDistributionAddressTip;

  @NonNull
  public final TextView tvRemark;

  /**
   * Only subclasses call this. The view parameters follow the field names in alphabetical order,
   * not the layout order, so two swapped arguments of the same type, such as the
   * LinearLayoutCompat or RecyclerView pairs, would still compile.
   */
  protected ActivitySmallSelectPartnerAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding includeBar,
      LinearLayoutCompat llChainSystemAddress, LinearLayoutCompat llChainSystemAddressTip,
      LinearLayoutCompat llDistributionAddress, ShapeLinearLayout llSelectEmpty,
      RecyclerView recycleView, RecyclerView recyclerViewChainSystem, SmartRefreshLayout refresh,
      TextView tvDistributionAddressTip, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.llChainSystemAddress = llChainSystemAddress;
    this.llChainSystemAddressTip = llChainSystemAddressTip;
    this.llDistributionAddress = llDistributionAddress;
    this.llSelectEmpty = llSelectEmpty;
    this.recycleView = recycleView;
    this.recyclerViewChainSystem = recyclerViewChainSystem;
    this.refresh = refresh;
    this.tvDistributionAddressTip = tvDistributionAddressTip;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivitySmallSelectPartnerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so this overload and the two-argument
    // one behave the same.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSelectPartnerAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySmallSelectPartnerAddressBinding>inflateInternal(inflater, R.layout.activity_small_select_partner_address, null, false, component);
  }

  @NonNull
  public static ActivitySmallSelectPartnerAddressBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallSelectPartnerAddressBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallSelectPartnerAddressBinding>inflateInternal(inflater, R.layout.activity_small_select_partner_address, root, attachToRoot, component);
  }

  public static ActivitySmallSelectPartnerAddressBinding bind(@NonNull View view) {
    // The cast in the overload below holds only when view is the root of
    // activity_small_select_partner_address, because bind looks up the binding class by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallSelectPartnerAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySmallSelectPartnerAddressBinding)bind(component, view, R.layout.activity_small_select_partner_address);
  }
}
