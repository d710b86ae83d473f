/*
 * Declares the typed view handles for the fragment_apply_authorization_first layout, along with
 * static ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil's default component. A subclass hands the
 * already-cast views to the protected constructor, which sets each final field exactly once, so
 * callers can read the fields but never reassign them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

/**
 * Abstract, so an instance is always a subclass for this layout returned by inflate or bind.
 */
public abstract class FragmentApplyAuthorizationFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeConstraintLayout clExplain;

  @NonNull
  public final RelativeLayout commit;

  @NonNull
  public final RelativeLayout distributionName;

  @NonNull
  public final TextView distributionNameTitle;

  @NonNull
  public final RelativeLayout distributionScope;

  @NonNull
  public final TextView distributionScopeTitle;

  /**
   * The only EditText handle here. Its text is read from the view itself, because this class
   * declares no bound variables.
   */
  @NonNull
  public final EditText etDistributionName;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explainContext;

  @NonNull
  public final ImageView more1;

  @NonNull
  public final ImageView more2;

  @NonNull
  public final RelativeLayout productLine;

  @NonNull
  public final TextView productLineTitle;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Only the handle is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMarketScope;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDistributionScope;

  @NonNull
  public final TextView tvProductLine;

  /**
   * Receives views the subclass has already cast from its slot array. _localFieldCount goes to the
   * base class so it can size its tracking of observed fields.
   */
  protected FragmentApplyAuthorizationFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ShapeConstraintLayout clExplain,
      RelativeLayout commit, RelativeLayout distributionName, TextView distributionNameTitle,
      RelativeLayout distributionScope, TextView distributionScopeTitle, EditText etDistributionName,
      TextView explain, TextView explainContext, ImageView more1, ImageView more2,
      RelativeLayout productLine, TextView productLineTitle, RelativeLayout rlToolbar,
      RecyclerView rvMarketScope, TextView title, Toolbar toolbar, TextView tvCommit,
      TextView tvDistributionScope, TextView tvProductLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clExplain = clExplain;
    this.commit = commit;
    this.distributionName = distributionName;
    this.distributionNameTitle = distributionNameTitle;
    this.distributionScope = distributionScope;
    this.distributionScopeTitle = distributionScopeTitle;
    this.etDistributionName = etDistributionName;
    this.explain = explain;
    this.explainContext = explainContext;
    this.more1 = more1;
    this.more2 = more2;
    this.productLine = productLine;
    this.productLineTitle = productLineTitle;
    this.rlToolbar = rlToolbar;
    this.rvMarketScope = rvMarketScope;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCommit = tvCommit;
    this.tvDistributionScope = tvDistributionScope;
    this.tvProductLine = tvProductLine;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the new view to
   * root, and false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentApplyAuthorizationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAuthorizationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped. inflateInternal inflates this layout id and returns
    // the binding created for it.
    return ViewDataBinding.<FragmentApplyAuthorizationFirstBinding>inflateInternal(inflater, R.layout.fragment_apply_authorization_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAuthorizationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: it delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAuthorizationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyAuthorizationFirstBinding>inflateInternal(inflater, R.layout.fragment_apply_authorization_first, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The default component is supplied, and the
   * layout id lets the base class pick the matching binding.
   */
  public static FragmentApplyAuthorizationFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAuthorizationFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns to this layout's type.
    return (FragmentApplyAuthorizationFirstBinding)bind(component, view, R.layout.fragment_apply_authorization_first);
  }
}
