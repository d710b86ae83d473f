/*
 * Gives typed access to the views of the activity_partner_terminal_order_manager layout: a search
 * field and its text view, an included toolbar, five summary text views, a time label and a
 * refreshable list. Each inflate or bind overload passes
 * R.layout.activity_partner_terminal_order_manager to a ViewDataBinding helper. The concrete
 * subclass then supplies every view to the protected constructor, which stores it in a final
 * field.
 */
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnerTerminalOrderManagerBinding extends ViewDataBinding {
  /**
   * An EditText rather than a TextView, so its typed content can be read directly through this
   * field.
   */
  @NonNull
  public final EditText editSearch;

  /**
   * Binding of the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The four month-related views share no type beyond TextView; each shows whatever text the
   * caller sets.
   */
  @NonNull
  public final TextView tvMonthActualSales;

  @NonNull
  public final TextView tvMonthReturn;

  @NonNull
  public final TextView tvMonthReturnRate;

  @NonNull
  public final TextView tvMonthSales;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observed slots; the concrete subclass passes 1, for
   * includeBar.
   */
  protected ActivityPartnerTerminalOrderManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, ToolbarBinding includeBar,
      RecyclerView recycleView, SmartRefreshLayout refresh, TextView tvMonthActualSales,
      TextView tvMonthReturn, TextView tvMonthReturnRate, TextView tvMonthSales,
      TextView tvPeople, TextView tvSearch, TextView tvTime) {
    // Fields are assigned in parameter order, which differs from the subclass's slot order; for
    // example, editSearch is slot 2 but comes before includeBar, which is slot 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.includeBar = includeBar;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvMonthActualSales = tvMonthActualSales;
    this.tvMonthReturn = tvMonthReturn;
    this.tvMonthReturnRate = tvMonthReturnRate;
    this.tvMonthSales = tvMonthSales;
    this.tvPeople = tvPeople;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityPartnerTerminalOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerTerminalOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerTerminalOrderManagerBinding>inflateInternal(inflater, R.layout.activity_partner_terminal_order_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerTerminalOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the form that inflates with a null parent and attachToRoot false, so the view is
    // never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerTerminalOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerTerminalOrderManagerBinding>inflateInternal(inflater, R.layout.activity_partner_terminal_order_manager, null, false, component);
  }

  public static ActivityPartnerTerminalOrderManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerTerminalOrderManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id through DataBindingUtil; the
    // cast assumes that binding is of this class.
    return (ActivityPartnerTerminalOrderManagerBinding)bind(component, view, R.layout.activity_partner_terminal_order_manager);
  }
}
