/*
 * Fills DialogInventoryBinding's ten view fields from an inflated dialog_inventory tree whose root
 * is a ShapeLinearLayout. The static sViewsWithIds table tells mapBindings which slot of the
 * bindings array each id goes to. The private constructor casts those slots into the base's
 * parameters. Nothing is observed or bound from variables, so after construction the binding only
 * sets and clears one dirty bit.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView;

public class DialogInventoryBindingImpl extends DialogInventoryBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 10 and the root takes slot 0, so the array needs 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_year_month, 2);
    sViewsWithIds.put(R.id.ll_wholesale, 3);
    sViewsWithIds.put(R.id.regulator_wholesale, 4);
    sViewsWithIds.put(R.id.ll_retail, 5);
    sViewsWithIds.put(R.id.regulator_retail, 6);
    sViewsWithIds.put(R.id.tv_unit, 7);
    sViewsWithIds.put(R.id.btn_cancel, 8);
    sViewsWithIds.put(R.id.btn_conform, 9);
    sViewsWithIds.put(R.id.rv_view, 10);
  }

  // views
  @NonNull private final ShapeLinearLayout mboundView0;

  /**
   * With -1L, hasPendingBindings reports true from the start, even before invalidateAll lowers the
   * value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogInventoryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 must equal the highest slot plus one or the casts below run past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogInventoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // btn_cancel from slot 8 and btn_conform from slot 9 come first. ll_retail from slot 5 then
    // goes ahead of ll_wholesale from slot 3, as the base orders them, and the regulators likewise
    // take 6 then 4. Swapping a pair of indexes would exchange the retail and wholesale widgets
    // with no error, since both sides share a type.
    super(bindingComponent, root, 0
        , (ShapeButton) bindings[8]
        , (ShapeButton) bindings[9]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (SimpleNumRegulatorView) bindings[6]
        , (SimpleNumRegulatorView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ShapeLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any value other than 0 counts as pending, and 0x1 is the only bit this class uses.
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
    // Taking the flags and zeroing them under the lock makes hasPendingBindings return false once
    // this finishes.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
