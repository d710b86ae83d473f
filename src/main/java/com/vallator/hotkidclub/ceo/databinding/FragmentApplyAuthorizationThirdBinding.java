/*
 * Declares the view handles for the fragment_apply_authorization_third layout, with two EditText
 * fields and several row containers. Each inflate overload delegates to
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload to
 * ViewDataBinding.bind. DataBindingUtil's default component is supplied when the caller gives
 * none. A subclass supplies the cast views through the protected constructor, where each final
 * field is set once and read by callers from then on.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract, so only a subclass created by inflate or bind for this layout is ever returned.
 */
public abstract class FragmentApplyAuthorizationThirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeConstraintLayout clExplain;

  @NonNull
  public final RelativeLayout commit;

  @NonNull
  public final RelativeLayout distributionScope;

  /**
   * Editable field whose text is read from the view, as this class declares no bound variables.
   */
  @NonNull
  public final EditText etProductLine;

  /**
   * The second EditText handle. Like etProductLine, it has no two-way binding here.
   */
  @NonNull
  public final EditText etStreet;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explainContext;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView more2;

  @NonNull
  public final RelativeLayout productLine;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView second;

  @NonNull
  public final RelativeLayout street;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvDistributionScope;

  /**
   * Views arrive already cast and in this parameter order. Adding one means adding a field, a
   * parameter and an assignment together.
   */
  protected FragmentApplyAuthorizationThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ShapeConstraintLayout clExplain,
      RelativeLayout commit, RelativeLayout distributionScope, EditText etProductLine,
      EditText etStreet, TextView explain, TextView explainContext, TextView first,
      ImageView more2, RelativeLayout productLine, RelativeLayout rlToolbar, TextView second,
      RelativeLayout street, TextView title, Toolbar toolbar, TextView tvCommit,
      TextView tvDeliver, TextView tvDistributionScope) {
    // Hands the component, root and local field count to the base class before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clExplain = clExplain;
    this.commit = commit;
    this.distributionScope = distributionScope;
    this.etProductLine = etProductLine;
    this.etStreet = etStreet;
    this.explain = explain;
    this.explainContext = explainContext;
    this.first = first;
    this.more2 = more2;
    this.productLine = productLine;
    this.rlToolbar = rlToolbar;
    this.second = second;
    this.street = street;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvDeliver = tvDeliver;
    this.tvDistributionScope = tvDistributionScope;
  }

  @NonNull
  public static FragmentApplyAuthorizationThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated view to root, while false
    // leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAuthorizationThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed through the generic
    // argument.
    return ViewDataBinding.<FragmentApplyAuthorizationThirdBinding>inflateInternal(inflater, R.layout.fragment_apply_authorization_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAuthorizationThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAuthorizationThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyAuthorizationThirdBinding>inflateInternal(inflater, R.layout.fragment_apply_authorization_third, null, false, component);
  }

  /**
   * Binds a view that already exists and was inflated from this layout.
   */
  public static FragmentApplyAuthorizationThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAuthorizationThirdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows the base type returned.
    return (FragmentApplyAuthorizationThirdBinding)bind(component, view, R.layout.fragment_apply_authorization_third);
  }
}
