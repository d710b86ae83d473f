/*
 * Connects the home-page dialog's guidelines and images, found by id under a ConstraintLayout
 * root, to the fields of DialogHomePageBinding. mapBindings fills a 7-entry array using
 * sViewsWithIds, and the private constructor casts each slot. invalidateAll queues one rebind,
 * which only clears the dirty flag because there are no variables to apply.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallator.hotkidclub.ceo.R;

public class DialogHomePageBindingImpl extends DialogHomePageBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * image_content takes slot 5 and image_close takes slot 6, and the constructor's indexes depend
   * on these numbers.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_1, 1);
    sViewsWithIds.put(R.id.guideline_2, 2);
    sViewsWithIds.put(R.id.guideline_3, 3);
    sViewsWithIds.put(R.id.guideline_4, 4);
    sViewsWithIds.put(R.id.image_content, 5);
    sViewsWithIds.put(R.id.image_close, 6);
  }

  // views
  @NonNull private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogHomePageBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogHomePageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // imageClose gets slot 6 ahead of imageContent's slot 5, because the base lists close before
    // content. Both are ImageView, so swapping the two indexes would swap the images with no error
    // raised.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding from that view finds
    // this instance.
    setRootTag(root);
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
    // There are zero local fields, so no field change is ever reported as needing a rebind.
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
