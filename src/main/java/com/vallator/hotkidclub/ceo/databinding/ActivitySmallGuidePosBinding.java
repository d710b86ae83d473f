/*
 * Gives typed access to the views of the activity_small_guide_pos layout: the state tip and
 * examine labels, a scroll container, text rows for time, dealer, terminal, venue, item and
 * competitors, the confirm button with its frame, and the nested toolbar binding. Instances come
 * either from the inflate overloads, which inflate the layout, or from bind, which wraps an
 * inflated root. ViewDataBinding creates the concrete subclass on both paths and passes each
 * located view to the protected constructor, which stores it in a final field.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ActivitySmallGuidePosBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeFrameLayout frameBtn;

  @NonNull
  public final ToolbarBinding includeBar;

  /**
   * This is the NestedScrollView that mapBindings found by its id. It is not the layout's root,
   * which is a LinearLayout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvCompetitors;

  @NonNull
  public final TextView tvDealer;

  /**
   * A ShapeTextView, like tvStateTip, rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvExamine;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final ShapeTextView tvStateTip;

  @NonNull
  public final TextView tvTerminal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVenue;

  /**
   * Views arrive in alphabetical field order, not tree order; the subclass does the matching from
   * slots to parameters. _localFieldCount sizes ViewDataBinding's listener slots.
   */
  protected ActivitySmallGuidePosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, ShapeFrameLayout frameBtn,
      ToolbarBinding includeBar, NestedScrollView rootView, TextView tvCompetitors, TextView tvDealer,
      ShapeTextView tvExamine, TextView tvItem, ShapeTextView tvStateTip, TextView tvTerminal,
      TextView tvTime, TextView tvVenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.frameBtn = frameBtn;
    this.includeBar = includeBar;
    this.rootView = rootView;
    this.tvCompetitors = tvCompetitors;
    this.tvDealer = tvDealer;
    this.tvExamine = tvExamine;
    this.tvItem = tvItem;
    this.tvStateTip = tvStateTip;
    this.tvTerminal = tvTerminal;
    this.tvTime = tvTime;
    this.tvVenue = tvVenue;
  }

  @NonNull
  public static ActivitySmallGuidePosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, which may be null. root supplies layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallGuidePosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmallGuidePosBinding>inflateInternal(inflater, R.layout.activity_small_guide_pos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmallGuidePosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmallGuidePosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<ActivitySmallGuidePosBinding>inflateInternal(inflater, R.layout.activity_small_guide_pos, null, false, component);
  }

  public static ActivitySmallGuidePosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmallGuidePosBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_small_guide_pos, otherwise the lookup does not
    // produce this type.
    return (ActivitySmallGuidePosBinding)bind(component, view, R.layout.activity_small_guide_pos);
  }
}
