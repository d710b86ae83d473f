/*
 * Fills the gallery-select dialog's view fields from an inflated tree whose root is a
 * ShapeConstraintLayout. mapBindings places the six views that have ids into slots 1 to 6 of a
 * 7-entry array, as sViewsWithIds directs. The private constructor passes them to the base in its
 * parameter order. With no variables or observed fields, the dirty-flag methods only track whether
 * a rebind has been requested.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.vallator.hotkidclub.ceo.R;

public class DialogGallerySelectViewBindingImpl extends DialogGallerySelectViewBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here are indexes into the bindings array, so the 7 passed to mapBindings must be
   * larger than the largest slot, 6.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.radio_group, 3);
    sViewsWithIds.put(R.id.radio_camera, 4);
    sViewsWithIds.put(R.id.radio_gallery, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
  }

  // views
  @NonNull private final ShapeConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogGallerySelectViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogGallerySelectViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two radio buttons come from slots 4 and 5 and their group from slot 3. tvTitle sits in
    // slot 1 but is the last argument, because the base's parameters run in alphabetical order of
    // field name.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ShapeRadioButton) bindings[4]
        , (ShapeRadioButton) bindings[5]
        , (RadioGroup) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ShapeConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first executeBindings runs even though
    // nothing was set.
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
    // This reads under the same lock that invalidateAll and executeBindings write under, so a
    // caller never sees a partly written 64-bit flag.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
