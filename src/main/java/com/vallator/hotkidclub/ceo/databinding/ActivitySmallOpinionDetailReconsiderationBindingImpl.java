/*
 * Fills in the reconsideration binding by mapping its inflated views into an 8-slot array and
 * passing each slot to the parent class. The toolbar include sits at slot 2 under root slot 0, and
 * the edit-with-count include sits at slot 3 under the ShapeLinearLayout at slot 1. Dirty state in
 * mDirtyFlags uses bit 0 for editFrame, bit 1 for includeBar and bit 2 for a full refresh.
 * executeBindings clears that state and only runs the two included bindings, since the layout has
 * no variables of its own.
 */
package com.vallator.hotkidclub.ceo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vallator.hotkidclub.ceo.R;

public class ActivitySmallOpinionDetailReconsiderationBindingImpl extends ActivitySmallOpinionDetailReconsiderationBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 8 is the total slot count and must equal the size given to mapBindings in the public
    // constructor.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {R.layout.toolbar});
    // Parent index 1 is the ShapeLinearLayout kept as mboundView1, and it holds the
    // edit-with-count include at slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"widget_edittext_with_count"},
        new int[] {3},
        new int[] {R.layout.widget_edittext_with_count});
    // Slots 4 to 7 must match the casts in the private constructor, for example rv_image at 4 is
    // read as rvImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_image, 4);
    sViewsWithIds.put(R.id.tv_upload_video, 5);
    sViewsWithIds.put(R.id.recycle_video_view, 6);
    sViewsWithIds.put(R.id.btn_commit, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ShapeLinearLayout mboundView1;

  public ActivitySmallOpinionDetailReconsiderationBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySmallOpinionDetailReconsiderationBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches the ids 0 (editFrame) and 1 (includeBar) handled in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (com.hjq.shape.view.ShapeButton) bindings[7]
        , (com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBinding) bindings[3]
        , (com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    setContainedBinding(this.editFrame);
    setContainedBinding(this.includeBar);
    // Root and slot-1 views are kept privately, because the parent class exposes no field for
    // them; their mapping tags are cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, and invalidateAll is the final step because it uses
    // the nested bindings set above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment discards earlier bits and leaves only 0x4, which forces a pass without tying it
      // to a field.
      mDirtyFlags = 0x4L;
    }
    includeBar.invalidateAll();
    editFrame.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then the toolbar binding and then the edit
    // binding, returning at the first one with work left.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeBar.hasPendingBindings()) {
      return true;
    }
    if (editFrame.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The lifecycle owner is passed on to both included bindings, so they follow the same owner as
    // this one.
    super.setLifecycleOwner(lifecycleOwner);
    includeBar.setLifecycleOwner(lifecycleOwner);
    editFrame.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change report by local field id, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeEditFrame((com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBinding) object, fieldId);
      case 1 :
        return onChangeIncludeBar((com.vallator.hotkidclub.ceo.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEditFrame(
      com.vallator.hotkidclub.ceo.databinding.WidgetEdittextWithCountBinding EditFrame, int fieldId) {
    // Only fieldId 0 sets 0x1; for example, a report with fieldId 3 returns false and leaves the
    // flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeBar(
      com.vallator.hotkidclub.ceo.databinding.ToolbarBinding IncludeBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work runs, so changes that arrive during the pass are kept
      // for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeBar);
    executeBindingsOn(editFrame);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as accepted, and nothing is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): editFrame
      flag 1 (0x2L): includeBar
      flag 2 (0x4L): null
  flag mapping end*/
}
