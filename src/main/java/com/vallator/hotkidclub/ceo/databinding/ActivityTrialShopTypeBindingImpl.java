/*
 * Concrete binding for activity_trial_shop_type. It finds all eighteen identified views in one
 * pass over the inflated tree and hands them to the parent constructor. No expressions, variables
 * or observed fields are bound, so the dirty-flag word only records whether a rebind was
 * requested, and executeBindings just clears it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ActivityTrialShopTypeBindingImpl extends ActivityTrialShopTypeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Null because this layout includes no other layouts that have bindings of their own.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
    // take slots 1 through 18, which gives the array size of 19 passed to mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraint_title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_trial_shop_car, 4);
    sViewsWithIds.put(R.id.tv_trial_shop_car, 5);
    sViewsWithIds.put(R.id.ll_tips, 6);
    sViewsWithIds.put(R.id.tv_amount, 7);
    sViewsWithIds.put(R.id.tv_group_amount, 8);
    sViewsWithIds.put(R.id.v1, 9);
    sViewsWithIds.put(R.id.recycler1, 10);
    sViewsWithIds.put(R.id.srl_view, 11);
    sViewsWithIds.put(R.id.component_classify, 12);
    sViewsWithIds.put(R.id.menuList, 13);
    sViewsWithIds.put(R.id.priceSort, 14);
    sViewsWithIds.put(R.id.sortView, 15);
    sViewsWithIds.put(R.id.saleSort, 16);
    sViewsWithIds.put(R.id.recycler2, 17);
    sViewsWithIds.put(R.id.view_alpha, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTrialShopTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings searches the tree once and returns the views it found, indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityTrialShopTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match both its slot in sViewsWithIds and the alphabetical parameter order of
    // the parent constructor. For instance, slot 12 (component_classify) is passed first and slot
    // 1 (constraint_title_bar) second.
    super(bindingComponent, root, 0
      , (com.vallator.hotkidclub.ceo.bb.view.ClassifyScreenComponent) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (android.widget.CheckBox) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[17]
      , (android.widget.CheckBox) bindings[16]
      , (com.vallator.hotkidclub.ceo.common.widget.SortSelectorView) bindings[15]
      , (com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (com.hjq.shape.view.ShapeTextView) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (android.view.View) bindings[18]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, then tags the root with this binding so later lookups
    // on it return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings true
        // until the next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored: every id and value is accepted and reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observed fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are reset, because no view here depends on bound data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
