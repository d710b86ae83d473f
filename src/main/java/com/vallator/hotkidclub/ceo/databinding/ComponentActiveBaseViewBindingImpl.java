/*
 * Builds the concrete binding for the active base view layout. It locates six id-bearing views in
 * a single pass over the hierarchy and passes them to the parent constructor. No variables,
 * includes or observed fields exist, so the only state is one dirty flag. invalidateAll sets it,
 * and executeBindings clears it.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallator.hotkidclub.ceo.R;

public class ComponentActiveBaseViewBindingImpl extends ComponentActiveBaseViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are no includes. Slot 0 is the root, and slots 1 to 6 are the views with ids, seven in
    // total.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.recycle_tag_view, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_adder, 4);
    // For example, R.id.tv_category maps to slot 5, which the constructor casts to the expandable
    // text view held in tvCategory.
    sViewsWithIds.put(R.id.tv_category, 5);
    sViewsWithIds.put(R.id.tv_phone, 6);
  }
  // views
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootLayout;

  public ComponentActiveBaseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentActiveBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The constructor arguments are ordered by field, not by slot: the tag list comes from slot
      // 2 and the title from slot 1.
      super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.vallator.hotkidclub.ceo.widget.expandabletextview.ExpandableTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's inflation tag so that setRootTag can attach this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initializer value to bit 0x1 and schedules the first bind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
      // No expressions exist, so running bindings only resets the flags.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
