/*
 * Binds the views of a dialog layout whose root is a ShapeConstraintLayout to the fields of its
 * abstract binding base. At construction, mapBindings walks the inflated tree and puts each view
 * listed in sViewsWithIds into its slot of an 18-entry array. The private constructor then casts
 * those slots into the base's fields. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only record and clear that a rebind was asked for.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.vallator.hotkidclub.ceo.R;

public class DialogConfirmOrderWjbDetailBindingImpl extends DialogConfirmOrderWjbDetailBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, so these ids use slots 1 to 17, and the 18 passed below is that highest slot plus one.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_1, 3);
    sViewsWithIds.put(R.id.tv_gold_rule, 4);
    sViewsWithIds.put(R.id.tv_title_2, 5);
    sViewsWithIds.put(R.id.ll_gold_count, 6);
    sViewsWithIds.put(R.id.tv_gold_count, 7);
    sViewsWithIds.put(R.id.tv_product_text, 8);
    sViewsWithIds.put(R.id.tv_gold_product, 9);
    sViewsWithIds.put(R.id.iv_gold_product, 10);
    sViewsWithIds.put(R.id.recycle_gold_product, 11);
    sViewsWithIds.put(R.id.ll_wjb_freight, 12);
    sViewsWithIds.put(R.id.tv_freight_text, 13);
    sViewsWithIds.put(R.id.tv_gold_freight, 14);
    sViewsWithIds.put(R.id.tv_freight_tips, 15);
    sViewsWithIds.put(R.id.iv_gold_freight, 16);
    sViewsWithIds.put(R.id.recycle_gold_freight, 17);
  }

  // views
  @NonNull private final ShapeConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's
   * invalidateAll lowers it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogConfirmOrderWjbDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DialogConfirmOrderWjbDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order. iv_close from slot 1 comes
    // first, then slot 16 and slot 10, so changing a slot number means changing the matching index
    // here too. A slot that holds a view of another type throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[16]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[12]
        , (RecyclerView) bindings[17]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so every field above is set before any rebind it schedules.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed inside one lock. A rebind request that arrives meanwhile
    // then sets a fresh bit instead of being wiped, and hasPendingBindings reports false
    // afterwards.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
