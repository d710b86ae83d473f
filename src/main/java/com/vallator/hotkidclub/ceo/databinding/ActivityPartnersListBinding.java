/*
 * Holds typed references for the partners list screen, and provides the static factories for the
 * activity_partners_list layout. The views are the included white title bar, a RecyclerView, a
 * level row with its text view, a search EditText and a search text view. The constructor assigns
 * fields in a different order from its parameters, but only the parameter order matters to
 * callers. It registers the title bar as a contained binding, so the title bar is driven through
 * this one. The short inflate and bind overloads fill in the default component and delegate to the
 * deprecated ones.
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

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivityPartnersListBinding extends ViewDataBinding {
  /**
   * This field holds a binding for the included title bar layout, not a plain view.
   */
  @NonNull
  public final CommonHeadViewWhiteBinding constraintTitleBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Callers must pass views in parameter order: title bar, RecyclerView, level row, level text,
   * search field, search text.
   */
  protected ActivityPartnersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeadViewWhiteBinding constraintTitleBar, RecyclerView recycleView, LinearLayout llLevel, TextView tvLevel, EditText etSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearch = tvSearch;
    this.etSearch = etSearch;
    this.tvLevel = tvLevel;
    this.llLevel = llLevel;
    this.constraintTitleBar = constraintTitleBar;
    // Makes this binding the container of the title bar binding, so the title bar's rebind
    // requests go through here.
    setContainedBinding(this.constraintTitleBar);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_partners_list and returns the binding created for it.
    return ViewDataBinding.<ActivityPartnersListBinding>inflateInternal(inflater, R.layout.activity_partners_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityPartnersListBinding>inflateInternal(inflater, R.layout.activity_partners_list, null, false, component);
  }

  public static ActivityPartnersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_partners_list for the cast to hold.
    return (ActivityPartnersListBinding)bind(component, view, R.layout.activity_partners_list);
  }
}
