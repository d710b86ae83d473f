/*
 * Exposes the views of the item_visit_customer_manager_pass layout to the code that fills one row.
 * The layout has text fields, icons, several clickable-looking containers and four ShapeTextView
 * labels. The inflate overloads build a new tree from the layout resource, and bind wraps a tree
 * that already exists. The short forms add the default binding component and then pass the call on
 * to the forms that call ViewDataBinding. A subclass finds all of the views and passes them in one
 * call to the protected constructor, so each field refers to a fixed view for the life of the
 * binding.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.vallator.hotkidclub.ceo.R;

public abstract class ItemVisitCustomerManagerPassBinding extends ViewDataBinding {
  /**
   * clLastBuy, lastBuy and tvLastBuy are three separate views with separate fields, and setting
   * text on one leaves the others unchanged. The same holds for clLastVisit, lastVisit and
   * tvLastVisit.
   */
  @NonNull
  public final LinearLayout clLastBuy;

  @NonNull
  public final LinearLayout clLastVisit;

  /**
   * Unlike clToDrafts and clToVisit, which are plain ConstraintLayouts, this one is a
   * ShapeConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout clToDetail;

  @NonNull
  public final ConstraintLayout clToDrafts;

  @NonNull
  public final ConstraintLayout clToVisit;

  /**
   * Held as a ShapeLinearLayout, so shape drawing from that library applies to this container.
   */
  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final ImageView ivDrafts;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivVisit;

  @NonNull
  public final TextView lastBuy;

  @NonNull
  public final TextView lastVisit;

  /**
   * Despite its name, this field holds an ImageView, not a divider View.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ImageView navFlag;

  /**
   * status, tvLevel, tvOperate and tvType are the four fields typed as ShapeTextView. The other
   * text fields are plain TextViews.
   */
  @NonNull
  public final ShapeTextView status;

  @NonNull
  public final TextView tvAmount;

  /**
   * tvCustomerName and tvName are different views, so code that fills one has to fill the other
   * separately.
   */
  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvLastBuy;

  @NonNull
  public final TextView tvLastVisit;

  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvOperate;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvToVisit;

  @NonNull
  public final ShapeTextView tvType;

  /**
   * Takes 31 views, ordered alphabetically by field name, and stores each in the field of the same
   * name. A caller that passes two views of the same type in swapped positions still compiles, but
   * the views end up in the wrong fields.
   */
  protected ItemVisitCustomerManagerPassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clLastBuy, LinearLayout clLastVisit,
      ShapeConstraintLayout clToDetail, ConstraintLayout clToDrafts, ConstraintLayout clToVisit,
      ShapeLinearLayout container, ImageView ivDrafts, ImageView ivLoc, ImageView ivTime,
      ImageView ivVisit, TextView lastBuy, TextView lastVisit, ImageView line, LinearLayout llLoc,
      LinearLayout llName, ImageView navFlag, ShapeTextView status, TextView tvAmount,
      TextView tvCustomerName, TextView tvDistance, TextView tvInventory, TextView tvLastBuy,
      TextView tvLastVisit, ShapeTextView tvLevel, TextView tvLoc, TextView tvName,
      ShapeTextView tvOperate, TextView tvOrder, TextView tvPhone, TextView tvToVisit,
      ShapeTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLastBuy = clLastBuy;
    this.clLastVisit = clLastVisit;
    this.clToDetail = clToDetail;
    this.clToDrafts = clToDrafts;
    this.clToVisit = clToVisit;
    this.container = container;
    this.ivDrafts = ivDrafts;
    this.ivLoc = ivLoc;
    this.ivTime = ivTime;
    this.ivVisit = ivVisit;
    this.lastBuy = lastBuy;
    this.lastVisit = lastVisit;
    this.line = line;
    this.llLoc = llLoc;
    this.llName = llName;
    this.navFlag = navFlag;
    this.status = status;
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvDistance = tvDistance;
    this.tvInventory = tvInventory;
    this.tvLastBuy = tvLastBuy;
    this.tvLastVisit = tvLastVisit;
    this.tvLevel = tvLevel;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvToVisit = tvToVisit;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemVisitCustomerManagerPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result is the same as inflating through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitCustomerManagerPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. With attachToRoot true, the row is added to root at once. With
    // false, root only supplies layout parameters, and the caller or a RecyclerView adds the row
    // later.
    return ViewDataBinding.<ItemVisitCustomerManagerPassBinding>inflateInternal(inflater, R.layout.item_visit_customer_manager_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitCustomerManagerPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitCustomerManagerPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned with no parent. The caller has to attach it, and the root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ItemVisitCustomerManagerPassBinding>inflateInternal(inflater, R.layout.item_visit_customer_manager_pass, null, false, component);
  }

  public static ItemVisitCustomerManagerPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitCustomerManagerPassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up against this layout's id, and the returned ViewDataBinding is cast to
    // this type.
    return (ItemVisitCustomerManagerPassBinding)bind(component, view, R.layout.item_visit_customer_manager_pass);
  }
}
