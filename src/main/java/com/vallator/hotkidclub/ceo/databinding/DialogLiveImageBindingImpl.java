/*
 * Binds the one image view of the live-image dialog, found under a ShapeLinearLayout root, to
 * DialogLiveImageBinding.ivImage. sViewsWithIds puts iv_image into slot 1 of the 2-entry array
 * that mapBindings fills. The private constructor casts slot 0 to the root type and slot 1 to
 * ImageView. With no variables, the dirty-flag methods only note and clear a pending rebind.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public class DialogLiveImageBindingImpl extends DialogLiveImageBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
  }

  // views
  @NonNull private final ShapeLinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogLiveImageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 covers the root's slot 0 plus iv_image's slot 1, so any id added to the table with slot 2
    // would need this raised to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogLiveImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // Throws ClassCastException if the layout's root element is not a ShapeLinearLayout.
    this.mboundView0 = (ShapeLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the fields above are set before a rebind can run.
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
    // The lock makes reading and zeroing the 64-bit flag a single step as seen by other threads.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
